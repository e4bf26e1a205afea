/*
 * Holds one static method whose body is empty, so any call does nothing.
 */
package unnamed;

public abstract class EmptyStub {
    public static void doNothing() {}
}
