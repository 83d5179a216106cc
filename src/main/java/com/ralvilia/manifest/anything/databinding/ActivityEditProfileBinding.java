/*
 * Declares the typed view fields for activity_edit_profile and the static ways to obtain a
 * binding. The inflate variants create the layout and its binding together, while bind wraps a
 * view that is already inflated. Each variant without a component argument forwards to the
 * deprecated one with DataBindingUtil's default component, which reaches ViewDataBinding by the
 * layout id R.layout.activity_edit_profile. The subclass ActivityEditProfileBindingImpl supplies
 * the views that fill the fields.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_edit_profile: the photo, the change and remove rows and
 * the done button that appears once a new photo is ready.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView done, LinearLayout llAdd, LinearLayout llRemove, CircleImageView profile,
      ProgressBar progressLoader, Toolbar toolbar) {
    // _localFieldCount is how many observable fields the base tracks;
    // ActivityEditProfileBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.llAdd = llAdd;
    this.llRemove = llRemove;
    this.profile = profile;
    this.progressLoader = progressLoader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters for the new view, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is inflated detached and its layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Returns a binding for a view that is already inflated rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_profile; the cast relies on that layout id.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
