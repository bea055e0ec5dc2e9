/*
 * Binds the login layout to a LoginActivity.LoginClickHandler. setClickHandler stores the handler,
 * sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2, so a first bind happens
 * even before any handler is given. executeBindings reads and clears the flags under
 * synchronized(this), wraps the handler in one reusable LoginClickListener and puts it on the four
 * tagged views.
 */
package com.belnorex.login_vip_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.BR;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.activity.LoginActivity;


public class ActivityLoginBindingImpl extends ActivityLoginBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view found by id to its slot in the bindings array. Slot 0 holds the root, and
     * slots 1 to 4 hold the views located through layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tip, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.termsCheckBox, 7);
        sViewsWithIds.put(R.id.terms, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ActivityLoginBindingImpl.LoginClickListener clickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: root at 0, tagged views at 1 to 4, and the ids above at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.mOneKeyLy.setTag(null);
        this.mOtherTv.setTag(null);
        this.mWxLy.setTag(null);
        this.mQqLy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this assignment narrows it to 0x2.
                // Overwriting pending bits loses nothing, because executeBindings treats 0x1 and
                // 0x2 alike through the 0x3 mask.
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
        // Only BR.clickHandler is accepted. Any other id returns false and leaves the handler
        // unchanged.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((LoginActivity.LoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable LoginActivity.LoginClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x1 records that the handler changed, and the rebind request then leads to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever trigger a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a handler set during binding raises a new
            // bit, and a later pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity.LoginClickHandler clickHandler = mClickHandler;
        ActivityLoginBindingImpl.LoginClickListener clickHandlerOnBLoginAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener local stays null, so the setters below remove
                // the click listeners from all four views.
                if (clickHandler != null) {
                    // read clickHandler
                    // read ClickHandler results in LoginClickHandler::onClick
                    if (clickListener == null) {
                        // Created once and reused; setValue only swaps the handler it forwards to.
                        clickListener = new ActivityLoginBindingImpl.LoginClickListener();
                    }
                    clickHandlerOnBLoginAndroidViewViewOnClickListener = clickListener.setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener, so the handler's onClick must tell them apart by
            // the view it receives.
            this.mOneKeyLy.setOnClickListener(clickHandlerOnBLoginAndroidViewViewOnClickListener);
            this.mOtherTv.setOnClickListener(clickHandlerOnBLoginAndroidViewViewOnClickListener);
            this.mWxLy.setOnClickListener(clickHandlerOnBLoginAndroidViewViewOnClickListener);
            this.mQqLy.setOnClickListener(clickHandlerOnBLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public LoginActivity.LoginClickHandler value;
        public LoginClickListener setValue(LoginActivity.LoginClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the views get no listener instead of a wrapper
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the stored handler. This object is only handed out while
            // that handler is non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
