/*
 * Holds typed references to the views of the activity_drawer layout. That layout includes a
 * DuoDrawerLayout, a container FrameLayout, a scrolling menu, and one icon and one row per menu
 * entry. A concrete subclass passes every view to the protected constructor, which stores each in
 * a public final field, so screen code reaches views by field instead of by id lookup. One
 * included layout arrives as its own binding object, not as a single view. The static inflate and
 * bind helpers build or attach the binding through ViewDataBinding for R.layout.activity_drawer,
 * and the overloads without a component use DataBindingUtil's default.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public abstract class ActivityDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtEmail;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DuoDrawerLayout drawer;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView icBackup;

  @NonNull
  public final ImageView icBackupPro;

  @NonNull
  public final ImageView icLoa;

  @NonNull
  public final ImageView icMusic;

  @NonNull
  public final ImageView icNoti;

  @NonNull
  public final ImageView icPolicy;

  @NonNull
  public final ImageView icPro;

  @NonNull
  public final ImageView icRate;

  @NonNull
  public final ImageView icReminder;

  @NonNull
  public final ImageView icSecond;

  @NonNull
  public final ImageView icServices;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icTheme;

  /**
   * This is a nested binding for an included layout, so its views are reached through
   * includeMain's own fields, not through fields on this class.
   */
  @NonNull
  public final ActivityAllDesireBinding includeMain;

  @NonNull
  public final TextView labelCommunication;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAdsSetting;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final CardView llCard;

  @NonNull
  public final LinearLayout llLoa;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llNoti;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final RelativeLayout llProfile1;

  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llSeconds;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final NestedScrollView recyclerDrawer;

  @NonNull
  public final LinearLayout txtAdd;

  /**
   * Typed only as View, because this element needs no widget-specific access.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The parameter list sets the order in which a subclass must pass the views. Every argument
   * after _localFieldCount is stored unchanged, and two of the same type, such as the
   * RelativeLayouts llProfile and llProfile1, can be swapped silently with no cast error.
   */
  protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtEmail, TextView TxtName, FrameLayout container, DuoDrawerLayout drawer,
      ImageView icAdd, ImageView icBackup, ImageView icBackupPro, ImageView icLoa,
      ImageView icMusic, ImageView icNoti, ImageView icPolicy, ImageView icPro, ImageView icRate,
      ImageView icReminder, ImageView icSecond, ImageView icServices, ImageView icSettings,
      ImageView icShare, ImageView icTheme, ActivityAllDesireBinding includeMain,
      TextView labelCommunication, LinearLayout llAdd, LinearLayout llAdsSetting,
      LinearLayout llBackup, CardView llCard, LinearLayout llLoa, LinearLayout llMusic,
      LinearLayout llNoti, LinearLayout llPolicy, LinearLayout llPro, RelativeLayout llProfile,
      RelativeLayout llProfile1, LinearLayout llRateus, LinearLayout llReminder,
      LinearLayout llSeconds, LinearLayout llServices, LinearLayout llShare, LinearLayout llTheme,
      ImageView placeholder, NestedScrollView recyclerDrawer, LinearLayout txtAdd,
      View viewDivider) {
    // Only the component, root and local field count reach ViewDataBinding. Everything after this
    // line assigns the final view fields once, and they are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtEmail = TxtEmail;
    this.TxtName = TxtName;
    this.container = container;
    this.drawer = drawer;
    this.icAdd = icAdd;
    this.icBackup = icBackup;
    this.icBackupPro = icBackupPro;
    this.icLoa = icLoa;
    this.icMusic = icMusic;
    this.icNoti = icNoti;
    this.icPolicy = icPolicy;
    this.icPro = icPro;
    this.icRate = icRate;
    this.icReminder = icReminder;
    this.icSecond = icSecond;
    this.icServices = icServices;
    this.icSettings = icSettings;
    this.icShare = icShare;
    this.icTheme = icTheme;
    // Stores the included layout's binding here. Callers can then use its views right after
    // construction without a separate bind call.
    this.includeMain = includeMain;
    this.labelCommunication = labelCommunication;
    this.llAdd = llAdd;
    this.llAdsSetting = llAdsSetting;
    this.llBackup = llBackup;
    this.llCard = llCard;
    this.llLoa = llLoa;
    this.llMusic = llMusic;
    this.llNoti = llNoti;
    this.llPolicy = llPolicy;
    this.llPro = llPro;
    this.llProfile = llProfile;
    this.llProfile1 = llProfile1;
    this.llRateus = llRateus;
    this.llReminder = llReminder;
    this.llSeconds = llSeconds;
    this.llServices = llServices;
    this.llShare = llShare;
    this.llTheme = llTheme;
    this.placeholder = placeholder;
    this.recyclerDrawer = recyclerDrawer;
    this.txtAdd = txtAdd;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before inflating. Whether the drawer tree joins root depends
    // only on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the activity_drawer id to choose the concrete binding. The explicit
    // type argument returns it as ActivityDrawerBinding.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the drawer tree into
    // its own container.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
  }

  public static ActivityDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated activity_drawer view. A view from any
    // other layout fails this cast.
    return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
  }
}
