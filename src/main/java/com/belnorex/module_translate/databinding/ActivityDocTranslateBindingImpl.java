/*
 * Maps the doc-translate view tree into an eleven-slot array and wires one shared click listener
 * to four views. Slot 0 is the root. Slots 1 to 4 are changeView, docLayout, translateButton and
 * moreRecordView, which have no entry in sViewsWithIds, and slots 5 to 10 come from the id table.
 * Two dirty bits drive rebinding: setHandler sets 0x1, invalidateAll sets 0x2, and executeBindings
 * re-attaches the listener whenever either is set.
 */
package com.belnorex.module_translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_translate.R;

public class ActivityDocTranslateBindingImpl extends ActivityDocTranslateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 5 because 0 is the root and 1 to 4 are taken by the clickable views.
        sViewsWithIds.put(R.id.mTitle, 5);
        sViewsWithIds.put(R.id.targetLanguageText, 6);
        sViewsWithIds.put(R.id.sourceLanguageText, 7);
        sViewsWithIds.put(R.id.fileIconView, 8);
        sViewsWithIds.put(R.id.filePathText, 9);
        sViewsWithIds.put(R.id.mRv, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public ClickListenerImpl clickListenerImpl;

    public ActivityDocTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one past the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityDocTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnorex.base.widgets.CommonTitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.changeView.setTag(null);
        this.docLayout.setTag(null);
        this.translateButton.setTag(null);
        this.moreRecordView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. This is harmless because executeBindings
                // treats both bits alike.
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
        // Only variable id 1 is accepted; returning false for any other id tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setHandler((com.belnorex.module_translate.activity.DocTranslateActivity.TranslateClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.belnorex.module_translate.activity.DocTranslateActivity.TranslateClickHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a bit set after this point causes a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnorex.module_translate.activity.DocTranslateActivity.TranslateClickHandler handler = mHandler;
        ClickListenerImpl handlerOnClick = null;
        // Mask 0x3 covers both bits: after only setHandler the flags are 0x1, after only
        // invalidateAll they are 0x2, and either case re-wires all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // The listener object is created once and reused; later passes only swap its
                // handler.
                if (clickListenerImpl == null) {
                    clickListenerImpl = new ClickListenerImpl();
                }
                handlerOnClick = clickListenerImpl.setValue(handler);
            }
            // With a null handler the variable stays null, so all four views lose their click
            // listener.
            this.changeView.setOnClickListener(handlerOnClick);
            this.docLayout.setOnClickListener(handlerOnClick);
            this.translateButton.setOnClickListener(handlerOnClick);
            this.moreRecordView.setOnClickListener(handlerOnClick);
        }
    }
    public static class ClickListenerImpl implements android.view.View.OnClickListener {
        public com.belnorex.module_translate.activity.DocTranslateActivity.TranslateClickHandler value;

        public ClickListenerImpl setValue(com.belnorex.module_translate.activity.DocTranslateActivity.TranslateClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This line is never reached with a null value, because setValue returns null instead
            // of this for one, and the views then carry no listener.
            this.value.onClick(arg0);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
