/*
 * Holds one static method that does nothing and returns at once.
 */
package unnamed;

public abstract class EmptyHelperB {
  public static void doNothing() {
    // no-op
  }
}
