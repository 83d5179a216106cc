/*
 * Holds references to five views of the item_select_music_default layout: two image views, a
 * relative layout, a linear layout and a text view. Static factories inflate that layout or bind
 * an existing view from it. The overloads without a component fetch the default binding component
 * and pass it to the component-taking overloads, which hand the layout id to ViewDataBinding. No
 * data variable is declared, so callers write to the view fields directly.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class ItemSelectMusicDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgPlaypause;

  @NonNull
  public final ImageView ImgRadio;

  @NonNull
  public final RelativeLayout icMusic;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final TextView txtMusic;

  /**
   * ImgPlaypause and ImgRadio share a type, so the argument order decides which view fills each
   * field. _localFieldCount is passed on so the base class can size its table of observed fields.
   */
  protected ItemSelectMusicDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgPlaypause, ImageView ImgRadio, RelativeLayout icMusic,
      LinearLayout llCb, TextView txtMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPlaypause = ImgPlaypause;
    this.ImgRadio = ImgRadio;
    this.icMusic = icMusic;
    this.llCb = llCb;
    this.txtMusic = txtMusic;
  }

  @NonNull
  public static ItemSelectMusicDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_music_default, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemSelectMusicDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; a null root leaves it without
    // a parent.
    return ViewDataBinding.<ItemSelectMusicDefaultBinding>inflateInternal(inflater, R.layout.item_select_music_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMusicDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_music_default, null,
   *     false, component)
   */
  @Deprecated
  @NonNull
  public static ItemSelectMusicDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemSelectMusicDefaultBinding>inflateInternal(inflater, R.layout.item_select_music_default, null, false, component);
  }

  public static ItemSelectMusicDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectMusicDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_select_music_default, since the binding
    // class is chosen by that layout id.
    return (ItemSelectMusicDefaultBinding)bind(component, view, R.layout.item_select_music_default);
  }
}
