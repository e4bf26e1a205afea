package unnamed;

import android.graphics.RenderNode;

/**
 * Sets a RenderNode's horizontal translation in pixels and returns whether the value changed.
 */
public abstract class RenderNodeTranslator {
    public static boolean translateX(RenderNode node, float translationX) {
        return node.setTranslationX(translationX);
    }
}
