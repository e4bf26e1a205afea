package com.zenmevio.freefire.ui

import com.zenmevio.freefire.MainActivity

// The Explore screens show and hide their host's bars through these. The program's MainActivity is
// the splash, which has no navigation, bottom bar or toolbar to show or hide, and never hosts these
// screens (a fragment cast to it elsewhere fails at the cast), so each does nothing.
fun MainActivity.setNavigationVisible(visible: Boolean) {}

fun MainActivity.setBottomNavVisible(visible: Boolean) {}

fun MainActivity.setToolbarVisibility(showToolbar: Boolean) {}
