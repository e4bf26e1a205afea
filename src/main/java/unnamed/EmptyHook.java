/*
 * Holds one static method with an empty body; calling it has no effect.
 */
package unnamed;

public abstract class EmptyHook {
    public static void doNothing() {}
}
