/*
 * Holds one static method with an empty body, so calls have no effect.
 */
package unnamed;

public abstract class NoOpHook {
    public static void doNothing() {}
}
