/*
 * Returns the platform's shared accessibility action for showing a view's tooltip.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ShowTooltipActionHelper {
  public static AccessibilityNodeInfo.AccessibilityAction showTooltipAction() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
  }
}
