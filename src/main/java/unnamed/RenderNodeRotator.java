package unnamed;

import android.graphics.RenderNode;

/**
 * Sets a RenderNode's Z rotation in degrees and returns whether the value changed.
 */
public abstract class RenderNodeRotator {
    public static boolean rotateZ(RenderNode node, float rotation) {
        return node.setRotationZ(rotation);
    }
}
