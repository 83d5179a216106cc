/*
 * Typed handle for the dialog_filter layout: three check boxes, three card views, four text views
 * and a close icon, each assigned once in the constructor. The inflate overloads, with or without
 * a parent, converge on inflateInternal with R.layout.dialog_filter. The bind overloads wrap a
 * root view already inflated from that layout. The public overloads that take no component fill
 * one in from DataBindingUtil's default.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class DialogFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final CheckBox cbSelectcmt;

    @NonNull
    public final CheckBox cbSelectlike;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final CardView llAll;

    @NonNull
    public final CardView llMostCmt;

    @NonNull
    public final CardView llMostLike;

    @NonNull
    public final TextView txtAll;

    @NonNull
    public final TextView txtCmt;

    @NonNull
    public final TextView txtMostLike;

    @NonNull
    public final TextView txtTitle;

    /**
     * Views arrive by position. Three CheckBoxes, three CardViews and four TextViews each share a
     * type, so a swapped argument still compiles but puts the wrong view in a field.
     */
    protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelectAll,
                                  CheckBox cbSelectcmt, CheckBox cbSelectlike, ImageView icClose, CardView llAll,
                                  CardView llMostCmt, CardView llMostLike, TextView txtAll, TextView txtCmt,
                                  TextView txtMostLike, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.cbSelectcmt = cbSelectcmt;
        this.cbSelectlike = cbSelectlike;
        this.icClose = icClose;
        this.llAll = llAll;
        this.llMostCmt = llMostCmt;
        this.llMostLike = llMostLike;
        this.txtAll = txtAll;
        this.txtCmt = txtCmt;
        this.txtMostLike = txtMostLike;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates with the default component that DataBindingUtil holds at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // True attaches the new layout to root; false only borrows root's layout parameters,
        // following LayoutInflater.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must place it.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
    }

    public static DialogFilterBinding bind(@NonNull View view) {
        // For a view that already exists; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's result to this type using the dialog_filter layout id.
        return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
    }
}
