/*
 * An activity that shows the terms and conditions layout with a toolbar title, padding the root
 * view for the system bars and closing on the back button.
 */
package com.zenmevio.freefire.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.utils.LanguageHelper;
import com.zenmevio.freefire.utils.StatusBarUtils;

/**
 * Shows the terms screen: its title and the back button.
 */
public class TermsAndConditions extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        StatusBarUtils.applyStatusBarStyle(this);
        setContentView(R.layout.activity_terms_and_conditions);
        // Because EdgeToEdge lets content draw under the system bars, the root view is padded by
        // their insets, which are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.terms_condition);
        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener((view) -> onBackClicked(view));
    }

    @Override
    public void attachBaseContext(Context context) {
        // Resources for this screen resolve through the context that
        // LanguageHelper.wrapWithSavedLocale returns.
        super.attachBaseContext(LanguageHelper.wrapWithSavedLocale(context));
    }

    /**
     * Finishing the activity returns to whatever screen launched it.
     */
    private void onBackClicked(View view) {
        finish();
    }
}
