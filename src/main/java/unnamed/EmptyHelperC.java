/*
 * Holds one static method that does nothing and returns at once.
 */
package unnamed;

public abstract class EmptyHelperC {
  public static void doNothingC() {
    // no-op
  }
}
