/*
 * Callback with one method for each button of a two-button dialog.
 */
package com.ralvilia.manifest.anything.util;

public interface AdsTwoButtonDialogListener {

    public void onOk();


    public void onCancel();
}
