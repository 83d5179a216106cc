/*
 * Binds a comment row to a CommentReqmodel: the model's name and text go through
 * Constant.getEscapeString into the name and subject views, and its timestamp becomes a
 * relative-time string from TimeAgonew.DateDifference in the time view. Pending work is a bit
 * mask, mDirtyFlags, guarded by synchronized(this): setModel and onChangeModel set 0x1,
 * invalidateAll sets 0x2, and setModel and invalidateAll then request a rebind. executeBindings
 * takes and clears the mask, then rewrites all three text views when either bit is set.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.TimeAgonew;

public class RowCommentLayoutBindingImpl extends RowCommentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id, each number being its index in the bindings array the constructor
        // reads; indices 0 to 3 are the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.first_layout, 5);
        sViewsWithIds.put(R.id.placeholder, 6);
        sViewsWithIds.put(R.id.Frm_bkg, 7);
        sViewsWithIds.put(R.id.txt_image, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size, covering indices 0 to 8 so the highest id slot, 8, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot 0 the model uses in
        // setModel and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.llTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.txxSubject.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text views even before a model is
        // set, using timestamp 0 and null strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x2 still lies inside the 0x3 mask tested in
                // executeBindings, so a full rebind follows either way.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the model variable is accepted; any other id changes nothing and returns false.
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            setModel((com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel Model) {
        // Registers the model under slot 0 so its change events reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvilia.manifest.anything.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel Model, int fieldId) {
        // Only a change to all properties (BR._all) marks the model dirty; a single property id
        // returns false.
        if (fieldId == com.ralvilia.manifest.anything.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags set by another thread during the
            // view updates for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        java.lang.String escapedName = null;
        java.lang.String escapedText = null;
        java.lang.String DateDifferencetimestamp = null;
        java.lang.String modelName = null;
        com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel Model = mModel;
        long modelTimestamp = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the timestamp stays 0 and text and name stay null, and those
                // values still go to the helpers below.
                if (Model != null) {
                    // read Model.timestamp
                    modelTimestamp = Model.getTimestampnew();
                    // read Model.text
                    modelText = Model.getText();
                    // read Model.name
                    modelName = Model.getName();
                }


                // read TimeAgonew.DateDifference(modelTimestamp)
                DateDifferencetimestamp = TimeAgonew.DateDifference(modelTimestamp);
                // read Constant.getEscapeString(Model.text)
                escapedText = Constant.getEscapeString(modelText);
                // read Constant.getEscapeString(Model.name)
                escapedName = Constant.getEscapeString(modelName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llTime, DateDifferencetimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, escapedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txxSubject, escapedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
        flag mapping end*/
}
