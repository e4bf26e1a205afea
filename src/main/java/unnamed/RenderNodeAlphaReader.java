package unnamed;

import android.graphics.RenderNode;

/**
 * Returns the alpha currently set on a RenderNode.
 */
public abstract class RenderNodeAlphaReader {
    public static float readAlpha(RenderNode node) {
        return node.getAlpha();
    }
}
