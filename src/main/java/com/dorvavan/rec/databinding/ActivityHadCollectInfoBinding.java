/*
 * Holds a typed, non-null reference to a layout's title bar. The reference is set once in the
 * constructor, which also passes the binding component, root and observed-field count up to
 * ViewDataBinding.
 */
package com.dorvavan.rec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnorex.base.widgets.CommonTitleBar;

public abstract class ActivityHadCollectInfoBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar titleBar;

    public ActivityHadCollectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }
}
