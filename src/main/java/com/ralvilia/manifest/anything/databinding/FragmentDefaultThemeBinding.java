/*
 * Exposes four views of the fragment_default_theme layout (an arrow image, a relative-layout
 * button area, an image and a linear layout) and creates the binding through static inflate and
 * bind factories. Each inflate variant delegates to ViewDataBinding.inflateInternal with
 * R.layout.fragment_default_theme, and each bind variant delegates to ViewDataBinding.bind.
 * Overloads without a component fill in DataBindingUtil's default one.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class FragmentDefaultThemeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RelativeLayout btnNext;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout llTheme;

    /**
     * The subclass resolves the views and hands them in. This constructor only forwards the
     * bookkeeping arguments to the base class and keeps the references.
     */
    protected FragmentDefaultThemeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrow, RelativeLayout btnNext, ImageView image,
        LinearLayout llTheme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.btnNext = btnNext;
        this.image = image;
        this.llTheme = llTheme;
    }

    @NonNull
    public static FragmentDefaultThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With root given and attachToRoot false, the tree is sized by root's layout parameters
        // but not added to it, which is the usual pattern when a fragment creates its view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDefaultThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component argument may be null, in which case the binding works without instance
        // binding adapters.
        return ViewDataBinding.<FragmentDefaultThemeBinding>inflateInternal(inflater, R.layout.fragment_default_theme, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDefaultThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDefaultThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied here, so the top view's layout_* attributes are not applied until
        // the view is placed in a container.
        return ViewDataBinding.<FragmentDefaultThemeBinding>inflateInternal(inflater, R.layout.fragment_default_theme, null, false, component);
    }

    public static FragmentDefaultThemeBinding bind(@NonNull View view) {
        // Resolves the binding for an already inflated fragment_default_theme tree, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDefaultThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned object is narrowed by cast. Binding a view inflated from another layout
        // does not yield this type.
        return (FragmentDefaultThemeBinding)bind(component, view, R.layout.fragment_default_theme);
    }
}
