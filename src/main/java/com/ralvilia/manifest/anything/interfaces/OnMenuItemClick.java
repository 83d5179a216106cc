/*
 * Callback with three position-based methods; only one also receives the clicked View.
 */
package com.ralvilia.manifest.anything.interfaces;

import android.view.View;

public interface OnMenuItemClick {
    void onClick(int pos, View view);
    void onItemClick(int pos);
    void onManifestClick(int pos);
}
