/*
 * Sets the Y pivot of a RenderNode, returning the call's boolean result.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodePivotY {

    public static boolean setPivotY(RenderNode renderNode, float pivotY) {
        return renderNode.setPivotY(pivotY);
    }
}
