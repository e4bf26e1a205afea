/*
 * Returns the platform's shared accessibility action for paging content to the left.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class PageLeftActionHelper {
  public static AccessibilityNodeInfo.AccessibilityAction pageLeftAction() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
  }
}
