/*
 * Raw Comparator over LayoutNode values: each comparison casts both arguments and delegates to
 * LayoutNode.super__2.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class LayoutNodeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return LayoutNode.super__2(((LayoutNode) first), ((LayoutNode) second));
    }
}
