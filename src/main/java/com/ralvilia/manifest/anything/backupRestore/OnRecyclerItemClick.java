/*
 * Row tap callback that gives the position and a code for the kind of tap.
 */
package com.ralvilia.manifest.anything.backupRestore;

public interface OnRecyclerItemClick {
    void onClick(int position, int type);
}
