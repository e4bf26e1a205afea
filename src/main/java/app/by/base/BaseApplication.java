package app.by.base;

import android.app.Application;

/**
 * Base of MainApplication, which passes 0 as its mode.
 */
public class BaseApplication extends Application {

    public final int mode;

    public BaseApplication(int mode) {
        this.mode = mode;
    }
}
