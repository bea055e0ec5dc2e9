/*
 * Binds a DialogModel.Data to the common dialog. setData and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads and clears those bits and, when either is set,
 * points both buttons at one shared click listener that forwards to the data's onClick. The
 * content view is only found by id and gets no binding.
 */
package com.torteren.lease_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteren.lease_base.R;

import binding.BR;

import dialog.DialogModel;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content is the one view found by id and lands in slot 3 of the four-slot array. Slots 1
        // and 2 hold the two buttons found by their tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.content, 3);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    public DataDataOnClickAndroidViewViewOnClickListener mDataOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 1 marks data as changed and bit 2 a full rebind; starting at -1 makes hasPendingBindings
     * true before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;


    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]

        );
         this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
         this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setData that runs during binding sets
        // a fresh bit and asks for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogModel.Data data = this.data;
        DataDataOnClickAndroidViewViewOnClickListener dataOnClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers both bits. After construction the flags are 2, and a following setData
        // makes them 3, so either case rewires the buttons.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                // read data::onClick
                if (mDataOnClickAndroidViewViewOnClickListener == null) {
                    mDataOnClickAndroidViewViewOnClickListener = new DataDataOnClickAndroidViewViewOnClickListener();
                }
                // The listener object is reused across rebinds. Its setData returns null for null
                // data, so both buttons then lose their click listener.
                dataOnClickAndroidViewViewOnClickListener = mDataOnClickAndroidViewViewOnClickListener.setData(data);
            }
        }



        if ((dirtyFlags & 3) != 0) {

            this.cancelButton.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (BR.data == variableId) {
            setData((DialogModel.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setData(@Nullable DialogModel.Data data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public static class DataDataOnClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener {
        public DialogModel.Data value;

        public DataDataOnClickAndroidViewViewOnClickListener setData(
                DialogModel.Data value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View param0) {
            value. onClick(param0);
        }
    }

}
