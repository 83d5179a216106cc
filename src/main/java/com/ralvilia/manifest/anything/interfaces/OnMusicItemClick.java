/*
 * Callback reporting a clicked position together with an int identifying the button.
 */
package com.ralvilia.manifest.anything.interfaces;

public interface OnMusicItemClick {
    void onClick(int pos,int button_id);
}
