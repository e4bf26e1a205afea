package com.zenmevio.freefire.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenmevio.freefire.R;

/**
 * Base of the document and language screens: the shared toolbar (title and back), starting the
 * next screen, and the notification permission check.
 */
public class BaseActivity extends AppCompatActivity {

    /** Wires the back button of the shared toolbar, where the layout has one. */
    public void setupBase() {
        View back = findViewById(R.id.btn_back);
        if (back != null) back.setOnClickListener(v -> finish());
    }

    public void setToolbarTitle(String title) {
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        } else {
            setTitle(title);
        }
    }

    public void navigateToAndFinish(Class<?> target) {
        startActivity(new Intent(this, target));
        finish();
    }

    /** Before Android 13 notifications need no runtime permission. */
    public boolean hasNotificationPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }
}
