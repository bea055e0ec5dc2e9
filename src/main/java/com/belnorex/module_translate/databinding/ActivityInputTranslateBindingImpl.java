/*
 * Maps the input-translate view tree into a thirteen-slot array and routes clicks from seven views
 * through one reusable ClickListenerImpl to the current InputClickListener. Slots 1 to 7 hold
 * changeView, clearView, translateView, copyView, fullScreenView, shareView and playView, which
 * have no id entry. Slots 8 to 12 come from sViewsWithIds. setClickListener sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings consumes both.
 */
package com.belnorex.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_translate.R;

public class ActivityInputTranslateBindingImpl extends ActivityInputTranslateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped slots start at 8 because 1 to 7 belong to the views that receive the click
        // listener; inputEt (11) and resultTv (12) get no listener.
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.targetLanguageTv, 9);
        sViewsWithIds.put(R.id.sourceLanguageTv, 10);
        sViewsWithIds.put(R.id.inputEt, 11);
        sViewsWithIds.put(R.id.resultTv, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public ClickListenerImpl clickListenerImpl;

    public ActivityInputTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityInputTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 to 12 feed the layout, language and text fields, and the remaining slots go to
        // the clickable views in parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.changeView.setTag(null);
        this.clearView.setTag(null);
        this.translateView.setTag(null);
        this.copyView.setTag(null);
        this.fullScreenView.setTag(null);
        this.shareView.setTag(null);
        this.playView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs with bit 0x2 even if no listener is ever set; in that case
        // all seven views are left without a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout's listener variable uses id 2, and every other id is refused with false.
        if (2 == variableId) {
            setClickListener((com.belnorex.module_translate.activity.InputTranslateActivity.InputClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable com.belnorex.module_translate.activity.InputTranslateActivity.InputClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A listener change arriving mid-pass
        // therefore sets the bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnorex.module_translate.activity.InputTranslateActivity.InputClickListener clickListener = mClickListener;
        ClickListenerImpl clickListenerOnClick = null;
        // Either bit triggers rewiring: flags 0x1, 0x2 or 0x3 all pass this test, while 0 skips
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                if (clickListenerImpl == null) {
                    clickListenerImpl = new ClickListenerImpl();
                }
                // The shared instance is returned here, since the listener is non-null in this
                // branch.
                clickListenerOnClick = clickListenerImpl.setValue(clickListener);
            }
            // All seven views get the same object, so the tapped View is the only thing that
            // differs between their callbacks.
            this.changeView.setOnClickListener(clickListenerOnClick);
            this.clearView.setOnClickListener(clickListenerOnClick);
            this.translateView.setOnClickListener(clickListenerOnClick);
            this.copyView.setOnClickListener(clickListenerOnClick);
            this.fullScreenView.setOnClickListener(clickListenerOnClick);
            this.shareView.setOnClickListener(clickListenerOnClick);
            this.playView.setOnClickListener(clickListenerOnClick);
        }
    }
    public static class ClickListenerImpl implements android.view.View.OnClickListener {
        public com.belnorex.module_translate.activity.InputTranslateActivity.InputClickListener value;

        public ClickListenerImpl setValue(com.belnorex.module_translate.activity.InputTranslateActivity.InputClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * All bits are set initially, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
