/*
 * Holds the pay web screen's title container and WebView, which the subclass constructor passes
 * in. It declares no bindable variables.
 */
package com.belnorex.login_vip_module.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayWebBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout titleContainer;
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount goes to the base class unchanged.
     */
    public ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout titleContainer, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleContainer = titleContainer;
        this.webView = webView;
    }
}
