/*
 * A one-method callback with no arguments, named BackScreen.
 */
package com.ralvilia.manifest.anything.util;

public interface adBackScreenListener {
    void BackScreen();
}
