/*
 * Returns the platform's shared accessibility action for paging content up.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class PageUpActionHelper {
  public static AccessibilityNodeInfo.AccessibilityAction pageUpAction() {
    return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
  }
}
