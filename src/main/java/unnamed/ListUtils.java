/*
 * Copies an array into a new unmodifiable list and rejects null elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ListUtils {
    public static List asUnmodifiableList(Object[] elements) {
        // The capacity is preset to the array length, so adding the elements never resizes the
        // list.
        ArrayList list = new ArrayList(elements.length);
        int length = elements.length;
        int index;
        for(index = 0; index < length; ++index) {
            Object element = elements[index];
            // A null element throws NullPointerException: for example, {a, null} fails at index 1,
            // and no list is returned.
            Objects.requireNonNull(element);
            list.add(element);
        }

        return Collections.unmodifiableList(list);
    }
}
