/*
 * Declares the views of the item_replies_layout layout, which shows one reply, and its single
 * model variable of type CommentReqmodel. Static inflate and bind factories create an instance
 * from the layout id through ViewDataBinding; the overloads without a component fetch the default
 * binding component first. The model lives in the protected mModel field. setModel is abstract, so
 * ItemRepliesLayoutBindingImpl stores the value, observes it and schedules the views to be
 * refreshed, while getModel returns whatever was last stored.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRepliesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout Frmbkg;

  @NonNull
  public final CircleImageView babyimage;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final ImageView icReply;

  @NonNull
  public final FrameLayout imageFrm;

  @NonNull
  public final TextView llTime;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final CircleImageView placeholder;

  @NonNull
  public final FrameLayout profileImage;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtReplies;

  @Bindable
  protected CommentReqmodel mModel;

  /**
   * Several views share a type, so the position of each argument, not its type, decides which
   * field it fills; the implementation passes them in this exact order.
   */
  protected ItemRepliesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout Frmbkg, CircleImageView babyimage, ImageView btnLike,
      RelativeLayout firstLayout, ImageView icReply, FrameLayout imageFrm, TextView llTime,
      ImageView menu, TextView message, LinearLayout msgLayout, TextView name,
      RelativeLayout nameLayout, CircleImageView placeholder, FrameLayout profileImage,
      TextView txtImage, TextView txtLike, TextView txtReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Frmbkg = Frmbkg;
    this.babyimage = babyimage;
    this.btnLike = btnLike;
    this.firstLayout = firstLayout;
    this.icReply = icReply;
    this.imageFrm = imageFrm;
    this.llTime = llTime;
    this.menu = menu;
    this.message = message;
    this.msgLayout = msgLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.placeholder = placeholder;
    this.profileImage = profileImage;
    this.txtImage = txtImage;
    this.txtLike = txtLike;
    this.txtReplies = txtReplies;
  }

  /**
   * Implementations store the value in mModel and request a rebind. Until the first call, getModel
   * returns null.
   */
  public abstract void setModel(@Nullable CommentReqmodel Model);

  @Nullable
  public CommentReqmodel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replies_layout, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_replies_layout and returns the binding ViewDataBinding creates for
    // it. When attachToRoot is true, the result's root view is added to root.
    return ViewDataBinding.<ItemRepliesLayoutBinding>inflateInternal(inflater, R.layout.item_replies_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_replies_layout, null, false,
   *     component)
   */
  @Deprecated
  @NonNull
  public static ItemRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return ViewDataBinding.<ItemRepliesLayoutBinding>inflateInternal(inflater, R.layout.item_replies_layout, null, false, component);
  }

  public static ItemRepliesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRepliesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_replies_layout, because the binding class
    // is chosen by that layout id.
    return (ItemRepliesLayoutBinding)bind(component, view, R.layout.item_replies_layout);
  }
}
