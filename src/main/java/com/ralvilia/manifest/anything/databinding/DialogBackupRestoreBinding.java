/*
 * Exposes six views of the dialog_backup_restore layout as final typed fields: three ImageViews,
 * the two RelativeLayouts takeDriveBackup and restoreDriveBackup, and the title TextView. The
 * inflate overloads build the tree from R.layout.dialog_backup_restore, and bind wraps one already
 * inflated. Both paths go through ViewDataBinding with that layout id. The overloads that take no
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class DialogBackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icRestore;

  @NonNull
  public final ImageView icTakeDriveBackup;

  /**
   * The two RelativeLayout fields are whole row containers, while the matching icons are held
   * separately in icRestore and icTakeDriveBackup.
   */
  @NonNull
  public final RelativeLayout restoreDriveBackup;

  @NonNull
  public final RelativeLayout takeDriveBackup;

  @NonNull
  public final TextView txtTitle;

  /**
   * The three ImageViews are consecutive parameters of the same type, so a subclass must keep the
   * order icClose, icRestore, icTakeDriveBackup or the wrong view lands in each field.
   */
  protected DialogBackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, ImageView icRestore, ImageView icTakeDriveBackup,
      RelativeLayout restoreDriveBackup, RelativeLayout takeDriveBackup, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.icRestore = icRestore;
    this.icTakeDriveBackup = icTakeDriveBackup;
    this.restoreDriveBackup = restoreDriveBackup;
    this.takeDriveBackup = takeDriveBackup;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; only when attachToRoot is true is the tree also added to
    // it.
    return ViewDataBinding.<DialogBackupRestoreBinding>inflateInternal(inflater, R.layout.dialog_backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with a null parent and false, so the result is detached.
    return ViewDataBinding.<DialogBackupRestoreBinding>inflateInternal(inflater, R.layout.dialog_backup_restore, null, false, component);
  }

  @NonNull
  public static DialogBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a dialog_backup_restore tree, because the base bind looks
    // it up by that layout id.
    return (DialogBackupRestoreBinding)bind(component, view, R.layout.dialog_backup_restore);
  }
}
