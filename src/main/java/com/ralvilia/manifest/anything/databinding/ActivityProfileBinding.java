/*
 * Declares the typed view fields, the bindable model slot and the static entry points for the
 * activity_profile layout; the concrete subclass supplies setModel and the view updates. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its deprecated counterpart. Those counterparts call inflateInternal or bind with
 * R.layout.activity_profile. The constructor stores each view once in a final field, so callers
 * can read the views straight after inflate.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_profile. Name, email, bio and phone come from the bound
 * RegisterModel; the counts, photo and owner-only buttons are set by the activity.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * All fifteen view fields are final and are set only by the constructor, from views the subclass
   * casts out of its slot array.
   */
  @NonNull
  public final TextView BtnLogOut;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnDeleteAc;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView editCamera;

  @NonNull
  public final RelativeLayout imgProfile;

  @NonNull
  public final LinearLayout llBookmark;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView txtTotolBookmark;

  @NonNull
  public final TextView txtTotolComment;

  @NonNull
  public final TextView txtTotolPost;

  @NonNull
  public final TextView userGmail;

  /**
   * Written by the subclass's setModel and read by getModel; it stays null until setModel runs.
   */
  @Bindable
  protected RegisterModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BtnLogOut, ImageView back, TextView btnDeleteAc, ImageView edit, ImageView editCamera,
      RelativeLayout imgProfile, LinearLayout llBookmark, LinearLayout llComment,
      LinearLayout llPost, CircleImageView profileImage, ProgressBar progressLoader,
      TextView txtTotolBookmark, TextView txtTotolComment, TextView txtTotolPost, TextView userGmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnLogOut = BtnLogOut;
    this.back = back;
    this.btnDeleteAc = btnDeleteAc;
    this.edit = edit;
    this.editCamera = editCamera;
    this.imgProfile = imgProfile;
    this.llBookmark = llBookmark;
    this.llComment = llComment;
    this.llPost = llPost;
    this.profileImage = profileImage;
    this.progressLoader = progressLoader;
    this.txtTotolBookmark = txtTotolBookmark;
    this.txtTotolComment = txtTotolComment;
    this.txtTotolPost = txtTotolPost;
    this.userGmail = userGmail;
  }

  public abstract void setModel(@Nullable RegisterModel Model);

  /**
   * Returns the last model passed to setModel, or null if none was set.
   */
  @Nullable
  public RegisterModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps an already inflated activity_profile view instead of inflating a new one.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_profile; the cast relies on that layout id.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
