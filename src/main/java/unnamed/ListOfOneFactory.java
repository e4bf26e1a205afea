/*
 * Builds an unmodifiable single-element list, and a null element throws NullPointerException.
 */
package unnamed;

import java.util.List;

public abstract class ListOfOneFactory {
    public static List listOf(Object element) {
        return ListUtils.asUnmodifiableList(new Object[]{element});
    }
}
