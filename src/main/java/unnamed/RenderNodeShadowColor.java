package unnamed;

import android.graphics.RenderNode;

/**
 * Sets a RenderNode's spot shadow color and returns whether the value changed.
 */
public abstract class RenderNodeShadowColor {
    public static boolean setSpotShadowColor(RenderNode node, int color) {
        return node.setSpotShadowColor(color);
    }
}
