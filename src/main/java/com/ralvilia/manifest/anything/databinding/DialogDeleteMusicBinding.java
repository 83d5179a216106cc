/*
 * Gives typed access to the views of the dialog_delete_music layout: a close icon, one card view
 * and two text views, all fixed at construction. Callers either inflate the layout through the
 * inflate overloads, which all reach inflateInternal with R.layout.dialog_delete_music, or wrap an
 * existing root view through bind.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class DialogDeleteMusicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icClose;

    @NonNull
    public final CardView llOk;

    @NonNull
    public final TextView txtDelete;

    @NonNull
    public final TextView txtTitle;

    /**
     * Stores the four views as the subclass hands them in after locating them; no view lookup
     * happens here.
     */
    protected DialogDeleteMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icClose,
                                       CardView llOk, TextView txtDelete, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icClose = icClose;
        this.llOk = llOk;
        this.txtDelete = txtDelete;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogDeleteMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // The no-component overload supplies DataBindingUtil's default component and then uses the
        // deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot keep LayoutInflater's meaning: attach when true, otherwise use
        // root only for layout parameters.
        return ViewDataBinding.<DialogDeleteMusicBinding>inflateInternal(inflater, R.layout.dialog_delete_music, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<DialogDeleteMusicBinding>inflateInternal(inflater, R.layout.dialog_delete_music, null, false, component);
    }

    public static DialogDeleteMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing root of this layout rather than inflating. The component may be null.
        return (DialogDeleteMusicBinding)bind(component, view, R.layout.dialog_delete_music);
    }
}
