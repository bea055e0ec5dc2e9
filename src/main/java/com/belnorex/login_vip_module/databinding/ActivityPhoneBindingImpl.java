/*
 * Connects the phone login layout to a PhoneLoginActivity.ClickHandler. setViewModel stores the
 * handler, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When either
 * bit is set, executeBindings wraps the handler twice: once as a click listener for the get-code
 * and login views, and once as an after-text-changed callback for the code field. The same two
 * wrapper objects are reused on later passes. A null handler yields null wrappers, which removes
 * both kinds of listener.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnorex.login_vip_module.BR;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;


public class ActivityPhoneBindingImpl extends ActivityPhoneBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root. Slots 1 to 3 are the tagged code field, get-code view and login view,
     * and the ids below fill slots 4 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(R.id.phoneEdit, 5);
        sViewsWithIds.put(R.id.tip, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.termsCheckBox, 8);
        sViewsWithIds.put(R.id.terms, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ActivityPhoneBindingImpl.PhoneClickListener clickListener;
    /**
     * Reused across rebinds; its setValue only replaces the handler.
     */
    public ActivityPhoneBindingImpl.AfterTextChangedImpl textWatcher;

    public ActivityPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.belnorex.base.widgets.CommonTitleBar) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the tags that mapBindings used to locate the three bound views.
        this.codeEdit.setTag(null);
        this.getCodeView.setTag(null);
        this.loginView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. executeBindings handles 0x2 the same way
                // as 0x1.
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
        // Only BR.viewModel is accepted. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((PhoneLoginActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginActivity.ClickHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the update is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then resetting means a handler set while bindings run raises a new bit,
            // which a later pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneLoginActivity.ClickHandler viewModel = mViewModel;
        ActivityPhoneBindingImpl.PhoneClickListener viewModelOnBLoginAndroidViewViewOnClickListener = null;
        ActivityPhoneBindingImpl.AfterTextChangedImpl viewModelOnCodeTextChangedAndroidTextEditableViewModelAfterTextChangedAndroidTextEditableJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both wrappers are built only for a non-null handler. Otherwise both locals stay
                // null.
                if (viewModel != null) {
                    // read viewModel
                    // read ViewModel results in ClickHandler::onClick
                    if (clickListener == null) {
                        clickListener = new ActivityPhoneBindingImpl.PhoneClickListener();
                    }
                    viewModelOnBLoginAndroidViewViewOnClickListener = clickListener.setValue(viewModel);
                    // read ViewModel.ClickHandler::onCodeTextChanged
                    {
                        if (textWatcher == null) {
                            textWatcher = new ActivityPhoneBindingImpl.AfterTextChangedImpl();
                        }
                        // This wraps the same handler as the click listener, so text changes and
                        // clicks reach one object.
                        viewModelOnCodeTextChangedAndroidTextEditableViewModelAfterTextChangedAndroidTextEditableJavaLangObject = textWatcher.setValue(viewModel);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the after-changed callback is supplied. When there is no handler it is null,
            // and codeEdit is left without this watcher.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnCodeTextChangedAndroidTextEditableViewModelAfterTextChangedAndroidTextEditableJavaLangObject, (androidx.databinding.InverseBindingListener)null);
            // getCodeView and loginView share one listener, so the handler's onClick distinguishes
            // them by the view argument.
            this.getCodeView.setOnClickListener(viewModelOnBLoginAndroidViewViewOnClickListener);
            this.loginView.setOnClickListener(viewModelOnBLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PhoneClickListener implements android.view.View.OnClickListener{
        public PhoneLoginActivity.ClickHandler value;
        public PhoneClickListener setValue(PhoneLoginActivity.ClickHandler value) {
            this.value = value;
            // A null handler gives a null listener rather than a wrapper that would call into
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public PhoneLoginActivity.ClickHandler value;
        public AfterTextChangedImpl setValue(PhoneLoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Hands codeEdit's Editable to the handler after each change.
            this.value.onCodeTextChanged(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
