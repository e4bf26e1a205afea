/*
 * Reads the current elevation value of a platform RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeElevation {

    public static float getElevation(RenderNode renderNode) {
        return renderNode.getElevation();
    }
}
