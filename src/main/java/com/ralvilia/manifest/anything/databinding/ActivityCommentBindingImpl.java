/*
 * Binds the comment screen's views: the public constructor has mapBindings walk the inflated tree
 * into a 17-slot array, using sViewsWithIds to put each identified view at a fixed index, and the
 * private constructor casts those slots into the parent's typed fields. The layout declares no
 * variables, so rebinding tracks only one dirty flag. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set. Every
 * read and write of the flag happens while synchronized on the binding.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvilia.manifest.anything.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root RelativeLayout, so identified views start at 1. Each index
        // here must match the bindings[] position cast in the private constructor; moving one
        // without the other hands a field the wrong view.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_list_replies, 4);
        sViewsWithIds.put(R.id.ll_post, 5);
        sViewsWithIds.put(R.id.send_post, 6);
        sViewsWithIds.put(R.id.tagAttachView, 7);
        sViewsWithIds.put(R.id.closeTag, 8);
        sViewsWithIds.put(R.id.tagName, 9);
        sViewsWithIds.put(R.id.Img_comment, 10);
        sViewsWithIds.put(R.id.Frm_bkgcomment, 11);
        sViewsWithIds.put(R.id.txt_imagecomment, 12);
        sViewsWithIds.put(R.id.send_message, 13);
        sViewsWithIds.put(R.id.btn_send, 14);
        sViewsWithIds.put(R.id.progressLoader, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array size: the root at slot 0 plus the sixteen ids mapped at 1 through
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Each cast must match the widget type at
        // that index, or a ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first rebind pass runs executeBindings once and then
        // reports nothing pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flag.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
