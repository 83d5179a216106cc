package com.ralvilia.manifest.anything.interfaces;

/**
 * Passes the clicked position along with a type code that names the action.
 */
public interface RecyclerClickListener {
    void onClick(int pos ,int type);
}
