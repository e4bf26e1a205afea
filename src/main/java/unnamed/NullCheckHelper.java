package unnamed;

public abstract class NullCheckHelper {
    /**
     * Returns normally only for null, for argument slots that must stay empty.
     */
    public static void checkNull(Object expectedNull) {
        // Only null is accepted; any other value fails like a bad cast.
        if (expectedNull != null) {
            throw new ClassCastException();
        }
    }
}
