/*
 * Holds one static method that does nothing and returns at once.
 */
package unnamed;

public abstract class EmptyHelperD {
  public static void noOpD() {
    // no-op
  }
}
