/*
 * Shifts a RenderNode vertically by an offset, returning the boolean result of that call.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeOffsetter {

    public static boolean offsetTopAndBottom(RenderNode renderNode, int offset) {
        return renderNode.offsetTopAndBottom(offset);
    }
}
