/*
 * Holds typed references to the views of the activity_add_reminder layout and provides static
 * factories that inflate the layout or attach to a view tree already inflated from it. Each
 * factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_reminder, which return a concrete subclass whose constructor sets the
 * final fields. The component-free overloads supply DataBindingUtil.getDefaultComponent() and call
 * the deprecated component-taking overloads, so the layout id appears in only those three calls.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvilia.manifest.anything.R;

public abstract class ActivityAddReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the ten views one to one in declaration order; callers must pass them in exactly this
   * order since the parameters are matched by position, not by type alone, and several share a
   * type such as FrameLayout.
   */
  protected ActivityAddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout bannerView, RelativeLayout btnAdd,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgNoData,
      LinearLayout llTop, RelativeLayout noData, RecyclerView rvReminders, Toolbar toolbar) {
    // _localFieldCount sets how many observable fields the superclass allocates listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.btnAdd = btnAdd;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNoData = imgNoData;
    this.llTop = llTop;
    this.noData = noData;
    this.rvReminders = rvReminders;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is true the inflated layout becomes a child of root; otherwise root, possibly
   * null, only provides layout parameters.
   */
  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is retained for binding adapters declared as instance methods.
   */
  @NonNull
  @Deprecated
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReminderBinding>inflateInternal(inflater, R.layout.activity_add_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached and with no container
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReminderBinding>inflateInternal(inflater, R.layout.activity_add_reminder, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere from activity_add_reminder and only the typed
   * references are needed.
   */
  public static ActivityAddReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_add_reminder, because bind
    // chooses the binding class from that layout id.
    return (ActivityAddReminderBinding)bind(component, view, R.layout.activity_add_reminder);
  }
}
