/*
 * Shows the languages screen by inflating its layout, running the shared base setup and setting
 * the toolbar title to a fixed string.
 */
package com.zenmevio.freefire.screens;

import android.os.Bundle;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.base.BaseActivity;

public class Languages extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        setupBase();
        setToolbarTitle("Languages");
    }
}
