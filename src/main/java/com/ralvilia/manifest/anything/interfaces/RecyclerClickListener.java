package com.ralvilia.manifest.anything.interfaces;

/**
 * Passes the clicked position along with the delVis value.
 */
public interface RecyclerClickListener {
    void onClick(int pos ,int delVis);
}
