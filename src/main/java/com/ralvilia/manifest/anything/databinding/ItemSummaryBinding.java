/*
 * Holds references to the views of the item_summary layout: a relative layout, an image view and
 * eight text views, some of them labels paired with value fields. Static factories inflate that
 * layout or bind a view already inflated from it. The overloads without a component fetch the
 * default binding component and pass it to the component-taking overloads, which hand
 * R.layout.item_summary to ViewDataBinding. No data variable is declared, so callers set the text
 * of each view themselves.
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

public abstract class ItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llDesire;

  @NonNull
  public final ImageView llProgress;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView txtCreateDate;

  @NonNull
  public final TextView txtCreateDateLabel;

  @NonNull
  public final TextView txtDesire;

  @NonNull
  public final TextView txtLastVisualize;

  @NonNull
  public final TextView txtLastVisualizeLabel;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotolDesire;

  /**
   * Eight text views share one type, so only the argument order decides which view fills each
   * field; passing them in a different order would silently swap the texts shown. _localFieldCount
   * is passed on so the base class can size its table of observed fields.
   */
  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llDesire, ImageView llProgress, TextView totalCount, TextView txtCreateDate,
      TextView txtCreateDateLabel, TextView txtDesire, TextView txtLastVisualize,
      TextView txtLastVisualizeLabel, TextView txtTime, TextView txtTotolDesire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDesire = llDesire;
    this.llProgress = llProgress;
    this.totalCount = totalCount;
    this.txtCreateDate = txtCreateDate;
    this.txtCreateDateLabel = txtCreateDateLabel;
    this.txtDesire = txtDesire;
    this.txtLastVisualize = txtLastVisualize;
    this.txtLastVisualizeLabel = txtLastVisualizeLabel;
    this.txtTime = txtTime;
    this.txtTotolDesire = txtTotolDesire;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_summary, root, attachToRoot,
   *     component)
   */
  @Deprecated
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; a null root leaves it without
    // a parent.
    return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, R.layout.item_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_summary, null, false,
   *     component)
   */
  @Deprecated
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, R.layout.item_summary, null, false, component);
  }

  public static ItemSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_summary, because ViewDataBinding.bind
    // picks the binding class by that layout id.
    return (ItemSummaryBinding)bind(component, view, R.layout.item_summary);
  }
}
