/*
 * Connects the main screen layout to its click handler. The constructor maps five views, and
 * setHandler stores the handler and flags it dirty. executeBindings, run after requestRebind,
 * wraps the handler in one reused View.OnClickListener and attaches it to the image view.
 * Dirty-flag reads and writes are done under the binding's own lock.
 */
package com.dorvavan.rec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavan.transstor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are placed as follows: mTitle goes to slot 2, which becomes the frame
        // layout, mRv to slot 3 (the list) and mSettingView to slot 4. Slots 0 and 1, the drawer
        // and the image, are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.mRv, 3);
        sViewsWithIds.put(R.id.mSettingView, 4);
    }
    /**
     * Cached listener, reused across rebinds so that a new handler does not allocate a new
     * listener object.
     */
    public MainClickListener mHandlerClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.belnorex.module_mine.view.SettingView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Only the drawer and the image were located by tag, so only their tags are cleared.
        this.drawerLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation and bit 0x1 means the handler changed;
                // executeBindings checks both with mask 0x3.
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
        // Id 2 is the handler variable; any other id is reported as not set.
        if (2 == variableId) {
            setHandler((com.dorvavan.rec.activity.MainActivity.SettingIconClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorvavan.rec.activity.MainActivity.SettingIconClickListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // OR rather than assign, so a pending full invalidation is kept.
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
            // Read and clear under the lock, so a setHandler arriving during binding sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavan.rec.activity.MainActivity.SettingIconClickListener handler = mHandler;
        MainClickListener handlerClickListener = null;

        // Example: after construction the flags are 0x2 and setHandler makes them 0x3. Since 0x3 &
        // 0x3 is nonzero, the cached listener is pointed at the handler and attached to the image
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    if (mHandlerClickListener == null) {
                        mHandlerClickListener = new MainClickListener();
                    }
                    handlerClickListener = mHandlerClickListener.setHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler this passes null, removing any earlier click listener.
            this.imageView.setOnClickListener(handlerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class MainClickListener implements android.view.View.OnClickListener{
        public com.dorvavan.rec.activity.MainActivity.SettingIconClickListener handler;

        public MainClickListener setHandler(com.dorvavan.rec.activity.MainActivity.SettingIconClickListener value) {
            this.handler = value;
            // Returning null for a null handler means no listener is installed, so onClick is
            // never reached with a missing handler through this path.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.handleClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
