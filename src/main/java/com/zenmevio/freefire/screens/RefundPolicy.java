/*
 * Shows the refund policy screen from its static layout with the shared white status bar. Unlike
 * the privacy page it loads nothing from the network, and its toolbar back button finishes it
 * through onBackButtonClick.
 */
package com.zenmevio.freefire.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.utils.StatusBarUtils;

import unnamed.RefundPolicyClickListener;

/**
 * The refund policy page, opened from the Dashboard's drawer.
 */
public class RefundPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_policy);
        StatusBarUtils.applyStatusBarStyle(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.refund_policy_title);
        findViewById(R.id.btn_back).setOnClickListener(new RefundPolicyClickListener(this));
    }

    /**
     * Finishing returns to the screen beneath it.
     */
    public static void onBackButtonClick(RefundPolicy refundPolicy, View view) {
        refundPolicy.finish();
    }
}
