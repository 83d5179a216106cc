/*
 * Declares the views of the item_select_music layout, which shows one music entry, and one
 * MusicModal model variable. Static inflate and bind factories create an instance from the layout
 * id through ViewDataBinding; the overloads without a component fetch the default binding
 * component first. setModel is abstract, so ItemSelectMusicBindingImpl stores the model and
 * schedules the title text to be refreshed. getModel returns the stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.modal.MusicModal;

public abstract class ItemSelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgPlaypause;

  @NonNull
  public final ImageView ImgRadio;

  @NonNull
  public final RelativeLayout icMusic;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final ImageView llMenu;

  @NonNull
  public final TextView txtMusic;

  @Bindable
  protected MusicModal mModel;

  /**
   * Several fields share the ImageView type, so the argument order alone decides which view fills
   * ImgPlaypause, ImgRadio or llMenu.
   */
  protected ItemSelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgPlaypause, ImageView ImgRadio, RelativeLayout icMusic, LinearLayout llCb,
      ImageView llMenu, TextView txtMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPlaypause = ImgPlaypause;
    this.ImgRadio = ImgRadio;
    this.icMusic = icMusic;
    this.llCb = llCb;
    this.llMenu = llMenu;
    this.txtMusic = txtMusic;
  }

  /**
   * Implementations store the value in mModel and request a rebind. getModel returns null until
   * the first call.
   */
  public abstract void setModel(@Nullable MusicModal Model);

  @Nullable
  public MusicModal getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_music, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_select_music; when attachToRoot is true, the new root view is added
    // to root.
    return ViewDataBinding.<ItemSelectMusicBinding>inflateInternal(inflater, R.layout.item_select_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_music, null, false,
   *     component)
   */
  @Deprecated
  @NonNull
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return ViewDataBinding.<ItemSelectMusicBinding>inflateInternal(inflater, R.layout.item_select_music, null, false, component);
  }

  public static ItemSelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_select_music, since the binding class is
    // chosen by that layout id.
    return (ItemSelectMusicBinding)bind(component, view, R.layout.item_select_music);
  }
}
