/*
 * Declares the view handles and the PostModel variable for the post list layout. The concrete
 * subclass supplies setModel and the view updates. The inflate overloads reach inflateInternal
 * with R.layout.item_post_layout, and the bind overloads wrap an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPostLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout FrmBkg;
    @NonNull
    public final ImageView btnLike;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TextView llTime;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView placeholder;
    @NonNull
    public final TextView question;
    @NonNull
    public final RelativeLayout secLayout;
    @NonNull
    public final TextView txtImage;
    @NonNull
    public final TextView txtLike;
    @NonNull
    public final TextView txtReplies;
    /**
     * Stays null until setModel runs, and getModel hands back this same reference.
     */
    @Bindable
    protected PostModel mModel;

    /**
     * Stores the twelve views resolved by the subclass in final fields, so the handles stay fixed
     * for the life of the binding.
     */
    protected ItemPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout FrmBkg, ImageView btnLike, CardView cardview, LinearLayout firstLayout,
        TextView llTime, TextView name, CircleImageView placeholder, TextView question,
        RelativeLayout secLayout, TextView txtImage, TextView txtLike, TextView txtReplies) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FrmBkg = FrmBkg;
        this.btnLike = btnLike;
        this.cardview = cardview;
        this.firstLayout = firstLayout;
        this.llTime = llTime;
        this.name = name;
        this.placeholder = placeholder;
        this.question = question;
        this.secLayout = secLayout;
        this.txtImage = txtImage;
        this.txtLike = txtLike;
        this.txtReplies = txtReplies;
    }

    /**
     * Implementations register the model for change tracking, mark it dirty and request a rebind.
     */
    public abstract void setModel(@Nullable PostModel Model);

    @Nullable
    public PostModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly. The three-argument overload above calls this one
     * with the default component.
     */
    @NonNull
    @Deprecated
    public static ItemPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPostLayoutBinding>inflateInternal(inflater, R.layout.item_post_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent layout parameters
        // until the caller attaches it.
        return ViewDataBinding.<ItemPostLayoutBinding>inflateInternal(inflater, R.layout.item_post_layout, null, false, component);
    }

    public static ItemPostLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_post_layout.
     */
    @Deprecated
    public static ItemPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPostLayoutBinding)bind(component, view, R.layout.item_post_layout);
    }
}
