/*
 * Callback contract whose single method passes one image string to a listener.
 */
package com.ralvilia.manifest.anything.interfaces;

public interface ImageListener {
    void onImageCopy(String image);
}
