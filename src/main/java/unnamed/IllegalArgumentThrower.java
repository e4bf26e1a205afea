/*
 * Always throws IllegalArgumentException without a message; its argument is ignored.
 */
package unnamed;

public abstract class IllegalArgumentThrower {
  public static void throwIllegalArgument(Object object) {
    throw new IllegalArgumentException();
  }
}
