/*
 * Gives typed access to ten views of the fragment_last_pager layout: a button row, previous and
 * next containers with their images, a logo, a welcome text and three text views. The binding is
 * obtained by inflating R.layout.fragment_last_pager or by binding to an existing tree. Both
 * inflation paths end in ViewDataBinding.inflateInternal and both binding paths end in
 * ViewDataBinding.bind. Overloads without a component supply the default one.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class FragmentLastPagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final ImageView llLogo;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final LinearLayout llPrev;

    @NonNull
    public final TextView llWelcome;

    @NonNull
    public final ImageView next;

    @NonNull
    public final ImageView prev;

    @NonNull
    public final TextView txtLaw;

    @NonNull
    public final TextView txtLaw1;

    @NonNull
    public final TextView txtLaw2;

    /**
     * The base class receives the component, root and local field count, and the views are kept in
     * final fields. Argument order must line up with the subclass's slot casts, because several
     * parameters share a type.
     */
    protected FragmentLastPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnLayout, ImageView llLogo, LinearLayout llNext, LinearLayout llPrev,
        TextView llWelcome, ImageView next, ImageView prev, TextView txtLaw, TextView txtLaw1,
        TextView txtLaw2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.llLogo = llLogo;
        this.llNext = llNext;
        this.llPrev = llPrev;
        this.llWelcome = llWelcome;
        this.next = next;
        this.prev = prev;
        this.txtLaw = txtLaw;
        this.txtLaw1 = txtLaw1;
        this.txtLaw2 = txtLaw2;
    }

    @NonNull
    public static FragmentLastPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. Passing attachToRoot true adds the
        // tree to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLastPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates fragment_last_pager under the given parent and casts the result to this binding
        // type. The component may be null.
        return ViewDataBinding.<FragmentLastPagerBinding>inflateInternal(inflater, R.layout.fragment_last_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLastPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLastPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With null and false, the tree has no parent, and the root's layout parameters wait until
        // the caller adds it to a container.
        return ViewDataBinding.<FragmentLastPagerBinding>inflateInternal(inflater, R.layout.fragment_last_pager, null, false, component);
    }

    public static FragmentLastPagerBinding bind(@NonNull View view) {
        // Attaches a binding to a fragment_last_pager tree that another part of the code has
        // inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLastPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the general binding for the view, and the cast narrows it. This
        // holds only for a fragment_last_pager root.
        return (FragmentLastPagerBinding)bind(component, view, R.layout.fragment_last_pager);
    }
}
