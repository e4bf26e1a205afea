/*
 * Declares a class that holds only a private Android Context and has no methods.
 */
package com.galsaren.popupdialog;

import android.content.Context;

public class PopupDialog {

    private Context context;

}
