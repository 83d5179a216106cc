/*
 * A one-method callback that receives a boolean isShow flag.
 */
package com.ralvilia.manifest.anything.util;

public interface adAppOpenListener {

    void afterEventAction(boolean isShow);
}
