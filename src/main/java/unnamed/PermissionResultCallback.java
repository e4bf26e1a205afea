package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.zenmevio.freefire.screens.PermissionActivity;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final PermissionActivity activity;

    public PermissionResultCallback(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionActivity permissionActivity = activity;
        // The result is cast to Boolean, so a result of any other type throws ClassCastException
        // here.
        PermissionActivity.onPermissionResult(permissionActivity, (Boolean) result);
    }
}
