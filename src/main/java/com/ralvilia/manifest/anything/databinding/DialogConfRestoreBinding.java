/*
 * Holds typed references to the views of the dialog_conf_restore layout: a close icon, two card
 * views and two text views. Every static factory ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. The constructor only stores the views it is given, so the fields are set
 * once and never reassigned.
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

public abstract class DialogConfRestoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icClose;

    @NonNull
    public final CardView llMarge;

    @NonNull
    public final CardView lldelete;

    @NonNull
    public final TextView txtDelete;

    @NonNull
    public final TextView txtMarge;

    /**
     * Subclasses find the views and pass them in; the component, root and _localFieldCount go
     * straight to the base class.
     */
    protected DialogConfRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView icClose, CardView llMarge, CardView lldelete, TextView txtDelete,
                                       TextView txtMarge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icClose = icClose;
        this.llMarge = llMarge;
        this.lldelete = lldelete;
        this.txtDelete = txtDelete;
        this.txtMarge = txtMarge;
    }

    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Fills in whatever DataBindingUtil holds as its default component, then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters. The type argument fixes the returned type.
        return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, null, false, component);
    }

    public static DialogConfRestoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfRestoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        // The base result is cast to this type.
        return (DialogConfRestoreBinding)bind(component, view, R.layout.dialog_conf_restore);
    }
}
