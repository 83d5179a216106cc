/*
 * Holds typed references to the music screen's thirteen views, from the app bar and toolbar to the
 * banner frames and the two RecyclerViews, and offers the static ways to create or look up such a
 * binding. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions that pass
 * R.layout.activity_music to ViewDataBinding. A subclass must call the protected constructor with
 * every view already found.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvilia.manifest.anything.R;

/**
 * Holds the views of activity_music: the banner slots, the upload button and the two
 * music lists, default tracks and the user's own uploads.
 */
public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout btnUpload;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout llDefaultMusic;

  @NonNull
  public final LinearLayout llDefaultMusicRv;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final RecyclerView rvMusicDefault;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLabel;

  /**
   * Parameters are in alphabetical order of field name, appBar through txtLabel, and each is
   * stored unchanged in its final field.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout bannerView, LinearLayout btnUpload, View divider,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, LinearLayout llDefaultMusic,
      LinearLayout llDefaultMusicRv, LinearLayout llTop, RecyclerView rvMusic,
      RecyclerView rvMusicDefault, Toolbar toolbar, TextView txtLabel) {
    // Gives ViewDataBinding the root and the number of observable fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.btnUpload = btnUpload;
    this.divider = divider;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llDefaultMusic = llDefaultMusic;
    this.llDefaultMusicRv = llDefaultMusicRv;
    this.llTop = llTop;
    this.rvMusic = rvMusic;
    this.rvMusicDefault = rvMusicDefault;
    this.toolbar = toolbar;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated tree is also added to
    // root.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot(), for example through
    // setContentView.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind above forwards here with the default component.
   */
  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_music; the cast relies on that layout id.
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
