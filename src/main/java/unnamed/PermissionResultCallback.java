/*
 * Casts each activity result to Boolean and passes it with the stored Permission screen to
 * Permission.onPermissionResult; a non-Boolean result throws ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.zenmevio.freefire.screens.Permission;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final Permission activity;

    public PermissionResultCallback(Permission activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Permission permissionActivity = activity;
        Permission.onPermissionResult(permissionActivity, (Boolean) result);
    }
}
