package com.yy.qxqlive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the live rooms' pay page: its title bar and the web view of the H5 pay page. Views assigned once in the constructor.
 */
public abstract class ActivityPayInterceptBinding extends ViewDataBinding {

    @NonNull
    public final com.yy.qxqlive.widget.NavigationBar titleBar;

    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityPayInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.yy.qxqlive.widget.NavigationBar titleBar,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
