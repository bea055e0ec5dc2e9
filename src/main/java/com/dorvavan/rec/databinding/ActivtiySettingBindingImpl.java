/*
 * Ties the settings screen layout to one click handler. The constructor maps eleven views and
 * clears the binding tags of those found by tag, and setHandler stores the handler and requests a
 * rebind. executeBindings then routes clicks from the icon and all eight item texts through one
 * shared listener to that handler. The handler's handleClick receives the clicked view, so telling
 * the items apart is left to the handler. Dirty flags are guarded by the binding's own lock.
 */
package com.dorvavan.rec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavan.transstor.R;

public class ActivtiySettingBindingImpl extends ActivtiySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the top bar is found by id, in slot 10. Slots 0 to 9 hold the root layout, the icon
        // and the eight texts, which mapBindings finds by binding tag.
        sViewsWithIds.put(R.id.topBar, 10);
    }
    /**
     * Created on the first bind with a non-null handler and reused afterwards.
     */
    public com.dorvavan.rec.databinding.ActivtiySettingBindingImpl.SettingClickListener clickListener;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivtiySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivtiySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Tags are cleared only on views that were found by tag; the top bar, found by id, is left
        // alone.
        this.iconImage.setTag(null);
        this.eighthItemText.setTag(null);
        this.seventhItemText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sixthItemText.setTag(null);
        this.fifthItemText.setTag(null);
        this.thirdItemText.setTag(null);
        this.secondItemText.setTag(null);
        this.fourthItemText.setTag(null);
        this.firstItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a handler change; the mask 0x3 in
                // executeBindings covers both.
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
        // Variable id 2 carries the handler; any other id returns false.
        if (2 == variableId) {
            setHandler((com.dorvavan.rec.activity.SettingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorvavan.rec.activity.SettingActivity.ClickHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // OR keeps any pending full-invalidation bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Snapshot and reset together under the lock, so a handler set mid-bind leaves its own
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavan.rec.activity.SettingActivity.ClickHandler handler = mHandler;
        com.dorvavan.rec.databinding.ActivtiySettingBindingImpl.SettingClickListener listenerClickListener = null;

        // Example: setHandler right after construction gives flags 0x3. The listener is created or
        // reused and pointed at the handler, and that same instance goes to all nine views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    if (clickListener == null) {
                        clickListener = new SettingClickListener();
                    }
                    listenerClickListener = clickListener.setListener(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler yields a null listener here, which removes click handling from all
            // nine views.
            this.iconImage.setOnClickListener(listenerClickListener);
            this.eighthItemText.setOnClickListener(listenerClickListener);
            this.seventhItemText.setOnClickListener(listenerClickListener);
            this.sixthItemText.setOnClickListener(listenerClickListener);
            this.fifthItemText.setOnClickListener(listenerClickListener);
            this.thirdItemText.setOnClickListener(listenerClickListener);
            this.secondItemText.setOnClickListener(listenerClickListener);
            this.fourthItemText.setOnClickListener(listenerClickListener);
            this.firstItemText.setOnClickListener(listenerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SettingClickListener implements android.view.View.OnClickListener{
        public com.dorvavan.rec.activity.SettingActivity.ClickHandler listener;

        public SettingClickListener setListener(com.dorvavan.rec.activity.SettingActivity.ClickHandler value) {
            this.listener = value;
            // Null in, null out, so a cleared handler detaches the listener instead of leaving one
            // that would call through null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            listener.handleClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
