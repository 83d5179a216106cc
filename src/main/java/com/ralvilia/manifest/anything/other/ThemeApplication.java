/*
 * Application subclass holding one app-wide static int, currentPosition, which starts at 0.
 */
package com.ralvilia.manifest.anything.other;

import android.app.Application;

public class ThemeApplication extends Application {

    public static int currentPosition = 0;

}
