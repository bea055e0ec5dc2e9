/*
 * Holds typed references to the title bar and RecyclerView of the doc-record layout; both are set
 * once in the constructor and never reassigned.
 */
package com.belnorex.module_translate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belnorex.base.widgets.CommonTitleBar;

public abstract class ActivityDocRecordBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the implementation passes 0.
     */
    public ActivityDocRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }
}
