/*
 * Exposes ten views of the fragment_first_pager layout as final fields: four linear layouts, three
 * text views laid out in sequence, a name text view and two images. It creates the binding either
 * by inflating R.layout.fragment_first_pager or by binding to an existing tree. All four inflate
 * overloads end in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind. The variants that omit a component pass DataBindingUtil's default
 * component.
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

public abstract class FragmentFirstPagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final TextView llDisc;

    @NonNull
    public final TextView llDisc2;

    @NonNull
    public final TextView llDisc3;

    @NonNull
    public final ImageView llLogo;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final LinearLayout llWelcome;

    @NonNull
    public final ImageView next;

    @NonNull
    public final TextView tName;

    /**
     * The parameter order must match the order the subclass uses when it casts its resolved views.
     * Swapping two arguments of the same type would compile but bind the wrong view.
     */
    protected FragmentFirstPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnLayout, TextView llDisc, TextView llDisc2, TextView llDisc3,
        ImageView llLogo, LinearLayout llMain, LinearLayout llNext, LinearLayout llWelcome,
        ImageView next, TextView tName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.llDisc = llDisc;
        this.llDisc2 = llDisc2;
        this.llDisc3 = llDisc3;
        this.llLogo = llLogo;
        this.llMain = llMain;
        this.llNext = llNext;
        this.llWelcome = llWelcome;
        this.next = next;
        this.tName = tName;
    }

    @NonNull
    public static FragmentFirstPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. Whether the tree joins root depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFirstPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed to fragment_first_pager, and the result is typed to this binding.
        // A null component means no instance binding adapters are available.
        return ViewDataBinding.<FragmentFirstPagerBinding>inflateInternal(inflater, R.layout.fragment_first_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFirstPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFirstPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because no parent is passed, the caller must attach the returned root view itself, and
        // the root's layout parameters are not resolved until then.
        return ViewDataBinding.<FragmentFirstPagerBinding>inflateInternal(inflater, R.layout.fragment_first_pager, null, false, component);
    }

    public static FragmentFirstPagerBinding bind(@NonNull View view) {
        // Links a binding to a fragment_first_pager tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFirstPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a fragment_first_pager tree. Otherwise the
        // library binding does not match this type and the cast fails.
        return (FragmentFirstPagerBinding)bind(component, view, R.layout.fragment_first_pager);
    }
}
