/*
 * Single-method callback that reports only an int position to its listener.
 */
package com.ralvilia.manifest.anything.interfaces;

public interface onIclickpostion {
    void onIclickLisner(int pos);
}
