/*
 * Declares the main screen binding: final, non-null references to a drawer layout, a list, an
 * image view and a frame layout. It also holds one bindable click-handler variable, whose setter
 * the concrete binding implements.
 */
package com.dorvavan.rec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavan.rec.activity.MainActivity;
import com.belnorex.module_mine.view.SettingView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Read when bindings run; set it through setHandler so the change is flagged and a rebind
     * scheduled, since a direct assignment does neither.
     */
    @Bindable
    public MainActivity.SettingIconClickListener mHandler;

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , RecyclerView recyclerView
        , ImageView imageView
        , SettingView mSettingView
        , FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
    /**
     * Implementations store the handler, mark it dirty and request a rebind.
     */
    public abstract void setHandler(@Nullable MainActivity.SettingIconClickListener topBarListener);
}
