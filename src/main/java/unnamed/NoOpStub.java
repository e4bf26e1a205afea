/*
 * Its single static method has an empty body; calling it does nothing.
 */
package unnamed;

public abstract class NoOpStub {
    public static void doNothing() {}
}
