package com.anchorfree.relinker

import android.content.Context

object ReLinker {
    /** Loads lib<name>.so from the app's native library folder. */
    @JvmStatic
    fun loadLibrary(context: Context, name: String) {
        System.loadLibrary(name)
    }
}
