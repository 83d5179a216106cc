/*
 * Callback passing a position together with the ImageView the caller supplies.
 */
package com.ralvilia.manifest.anything.interfaces;

import android.widget.ImageView;

public interface onPopupClick {
    void setonPopupClick(int position, ImageView image);
}
