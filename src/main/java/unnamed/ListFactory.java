/*
 * Builds an unmodifiable two-element list in which both elements must be non-null.
 */
package unnamed;

import java.util.List;

public abstract class ListFactory {
    public static List listOf(Object first, Object second) {
        return ListUtils.asUnmodifiableList(new Object[]{first, second});
    }
}
