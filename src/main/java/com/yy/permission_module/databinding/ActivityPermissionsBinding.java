/*
 * Abstract binding for activity_permissions that holds final references to the close image and the
 * recycler view. ActivityPermissionsBindingImpl supplies both in constructor order, close first,
 * and _localFieldCount goes to ViewDataBinding unchanged.
 */
package com.yy.permission_module.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.recyclerView = recyclerView;
    }
}
