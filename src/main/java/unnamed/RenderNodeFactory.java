/*
 * Creates a platform RenderNode, passing the given string as its name.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {

    public static RenderNode createRenderNode(String param) {
        return new RenderNode(param);
    }
}
