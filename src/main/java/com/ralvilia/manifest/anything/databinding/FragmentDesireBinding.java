/*
 * Binds the fragment_desire layout: an empty-state image inside a frame layout, plus a
 * RecyclerView. It also carries one bindable PostModel variable named model. Views are fixed at
 * construction, while the model can be set later through the abstract setModel. The static
 * factories inflate R.layout.fragment_desire or bind an existing tree through the library's
 * inflateInternal and bind methods, using the default component unless one is given.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;

public abstract class FragmentDesireBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNoData;

    @NonNull
    public final FrameLayout noData;

    @NonNull
    public final RecyclerView rvDesire;

    @Bindable
    protected PostModel mModel;

    /**
     * Receives the three resolved views. The model field is left unset, so getModel returns null
     * until setModel is called.
     */
    protected FragmentDesireBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgNoData, FrameLayout noData, RecyclerView rvDesire) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNoData = imgNoData;
        this.noData = noData;
        this.rvDesire = rvDesire;
    }

    /**
     * Left abstract so that the concrete binding decides how storing a model interacts with its
     * dirty-flag tracking.
     */
    public abstract void setModel(@Nullable PostModel model);

    @Nullable
    public PostModel getModel() {
        // Returns whatever setModel last stored, and may return null.
        return mModel;
    }

    @NonNull
    public static FragmentDesireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDesireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.fragment_desire and returns it typed as this binding. The component
        // may be null.
        return ViewDataBinding.<FragmentDesireBinding>inflateInternal(inflater, R.layout.fragment_desire, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDesireBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component, for callers that have no parent container
        // at hand.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDesireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the returned root must be attached to a hierarchy by the
        // caller.
        return ViewDataBinding.<FragmentDesireBinding>inflateInternal(inflater, R.layout.fragment_desire, null, false, component);
    }

    public static FragmentDesireBinding bind(@NonNull View view) {
        // Binds to a fragment_desire tree that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDesireBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_desire for the narrowing cast to match the library's
        // returned binding.
        return (FragmentDesireBinding)bind(component, view, R.layout.fragment_desire);
    }
}
