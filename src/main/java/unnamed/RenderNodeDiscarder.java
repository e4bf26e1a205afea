/*
 * Discards the display list currently recorded in a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeDiscarder {

    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
