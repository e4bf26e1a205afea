/*
 * Holds one static method that does nothing and returns at once.
 */
package unnamed;

public abstract class NoOpHelperA {
  public static void runNothing() {
    // no-op
  }
}
