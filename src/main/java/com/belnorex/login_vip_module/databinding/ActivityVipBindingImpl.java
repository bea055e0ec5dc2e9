/*
 * Binds the VIP layout to a VipActivity.PayClickHandler. setViewModel stores the handler and sets
 * bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings build or reuse one
 * VipClickListener and set it on both the pay view and the close icon. A null handler leaves both
 * views without a click listener.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.BR;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.VipActivity;


public class ActivityVipBindingImpl extends ActivityVipBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root takes slot 0, and the tagged close icon and pay view take slots 1 and 2. The ids
     * below fill slots 3 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.mComboRv, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.termsCheckBox, 6);
        sViewsWithIds.put(R.id.terms, 7);
        sViewsWithIds.put(R.id.mPayWayRv, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ActivityVipBindingImpl.VipClickListener clickListener;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all, indexed 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            );
        // Clears the tags that mapBindings used to find the two clickable views.
        this.payView.setTag(null);
        this.closeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and replaces the all-bits starting value.
                // executeBindings treats 0x2 like 0x1, so no update is lost.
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
        // Accepts only the id BR.viewModel. Any other id returns false and leaves the handler unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((VipActivity.PayClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipActivity.PayClickHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the bit cannot be lost to a
            // concurrent clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset together, so a handler set during binding raises a new bit for
            // another pass.
            mDirtyFlags = 0;
        }
        VipActivity.PayClickHandler viewModel = mViewModel;
        ActivityVipBindingImpl.VipClickListener viewModelOnPayAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Skipped for a null handler, so the listener local stays null and both views lose
                // their listener.
                if (viewModel != null) {
                    // read viewModel
                    // read ViewModel results in PayClickHandler::onClick
                    if (clickListener == null) {
                        clickListener = new ActivityVipBindingImpl.VipClickListener();
                    }
                    // The same instance is reused on each rebind; setValue only swaps the handler.
                    viewModelOnPayAndroidViewViewOnClickListener = clickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.payView.setOnClickListener(viewModelOnPayAndroidViewViewOnClickListener);
            // Pay and close share one listener, so PayClickHandler.onClick must tell them apart by
            // the view it receives.
            this.closeView.setOnClickListener(viewModelOnPayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class VipClickListener implements android.view.View.OnClickListener{
        public VipActivity.PayClickHandler value;
        public VipClickListener setValue(VipActivity.PayClickHandler value) {
            this.value = value;
            // Null in gives null out, so no wrapper is installed for a missing handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
