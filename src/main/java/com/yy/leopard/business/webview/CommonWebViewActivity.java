/*
 * Opens a URL in a screen whose whole layout is built in code: a title bar, a 2dp progress bar,
 * and a WebView filling the rest. A bridge object cannot go in an Intent, so openActivity parks it
 * in the static PENDING_BRIDGES map under a unique key and passes only the key; initViews removes
 * it again and attaches it to this screen's WebView. The chrome client drives the progress bar and
 * the page title, and the web client hands non-http links to openInApp. onDestroy recycles the
 * bridge and destroys the WebView.
 */
package com.yy.leopard.business.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.ActivityBaseWebViewBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one of the app's H5 pages (or any page): a title bar with the page's title, the page, and
 * the JS bridge the opener gives (AndroidToJS by default). Links of the app's own scheme open the
 * app's screens instead of loading.
 */
public class CommonWebViewActivity extends BaseActivity<ActivityBaseWebViewBinding> {
    static final String KEY_TITLE = "KEY_TITLE";
    static final String KEY_URL = "KEY_URL";
    static final String KEY_BRIDGE = "KEY_BRIDGE";
    static final String KEY_SHOW_TITLE = "KEY_SHOW_TITLE";
    static final String KEY_TRANSPARENT = "KEY_TRANSPARENT";
    /** Bridges handed over to the screens being opened (they hold activities, so they stay in-process). */
    private static final Map<String, AndroidToJS> PENDING_BRIDGES = new HashMap<>();

    private WebView webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private AndroidToJS bridge;
    /**
     * When non-empty, titles reported by the page are ignored.
     */
    private String fixedTitle;

    public static void openActivity(Context context, String title, String url) {
        openActivity(context, title, url, null, true, false);
    }

    public static void openActivity(Context context, String title, String url, AndroidToJS bridge) {
        openActivity(context, title, url, bridge, true, false);
    }

    public static void openActivity(Context context, String title, String url, boolean showTitleBar, boolean transparent) {
        openActivity(context, title, url, null, showTitleBar, transparent);
    }

    /**
     * Opens url. title (may be empty) stays fixed, otherwise the page's own title shows;
     * showTitleBar shows the bar; transparent lets the screen below show through the page.
     */
    public static void openActivity(Context context, String title, String url, AndroidToJS bridge,
                                    boolean showTitleBar, boolean transparent) {
        // A null context or an empty url opens nothing, and any bridge passed is not parked
        // either.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_SHOW_TITLE, showTitleBar);
        intent.putExtra(KEY_TRANSPARENT, transparent);
        if (bridge != null) {
            // The identity hash joined with nanoTime gives each call its own key, so the same
            // bridge opened twice gets two entries.
            String key = String.valueOf(System.identityHashCode(bridge)) + System.nanoTime();
            synchronized (PENDING_BRIDGES) {
                PENDING_BRIDGES.put(key, bridge);
            }
            intent.putExtra(KEY_BRIDGE, key);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context, such as the application, requires
            // a new task, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_base_web_view;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initViews() {
        Intent intent = getIntent();
        String url = intent.getStringExtra(KEY_URL);
        fixedTitle = intent.getStringExtra(KEY_TITLE);
        boolean transparent = intent.getBooleanExtra(KEY_TRANSPARENT, false);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // The extra defaults to true, so the bar shows when the opener set nothing.
        content.addView(buildTitleBar(intent.getBooleanExtra(KEY_SHOW_TITLE, true)));
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        content.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(2)));
        webView = new WebView(this);
        // Height 0 with weight 1 makes the WebView take all the height left below the bar and the
        // progress bar.
        content.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ((ViewGroup) mBinding.getRoot()).addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Both the WebView and the root must be cleared for the screen below to show through.
        if (transparent) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            mBinding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading; openInApp returns false for http
                // and https, so those load in the page.
                return openInApp(request.getUrl().toString());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again when a new load starts.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // titleView exists even when the bar is hidden, so the title is set either way.
                if (TextUtils.isEmpty(fixedTitle) && titleView != null) {
                    titleView.setText(title);
                }
            }
        });

        String key = intent.getStringExtra(KEY_BRIDGE);
        if (key != null) {
            synchronized (PENDING_BRIDGES) {
                // Removed so that each parked bridge goes to exactly one screen; a repeated read
                // with the same key finds null.
                bridge = PENDING_BRIDGES.remove(key);
            }
        }
        if (bridge == null) {
            // Without a parked bridge the page still gets the base set of calls.
            bridge = new AndroidToJS();
        }
        // Wired before addJavascriptInterface and loadUrl, so the page's first calls already find
        // the activity, view and url.
        bridge.setActivity(this);
        bridge.setWebView(webView);
        bridge.setLoadUrl(url);
        webView.addJavascriptInterface(bridge, AndroidToJS.NAME);
        webView.loadUrl(url);
    }

    private View buildTitleBar(boolean show) {
        FrameLayout bar = new FrameLayout(this);
        bar.setBackgroundColor(getResources().getColor(R.color.web_title_background));
        bar.setVisibility(show ? View.VISIBLE : View.GONE);
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(48)));
        TextView back = new TextView(this);
        back.setText(R.string.web_back);
        back.setTextColor(getResources().getColor(R.color.web_title_text));
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(UIUtils.dp2px(16), 0, UIUtils.dp2px(16), 0);
        // Goes through onBackPressed, so it steps back in the page's history before closing the
        // screen.
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(this);
        titleView.setTextColor(getResources().getColor(R.color.web_title_text));
        titleView.setTextSize(17);
        titleView.setSingleLine(true);
        titleView.setText(fixedTitle);
        bar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return bar;
    }

    /** A link of the app's own scheme opens the app's screen (it is not loaded as a page). */
    boolean openInApp(String url) {
        // Null, http and https links load normally; every other scheme goes to an implicit view
        // intent.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            // When no activity handles the intent, startActivity throws ActivityNotFoundException,
            // a RuntimeException, which is swallowed here.
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (RuntimeException e) {
            // no screen of the app handles it
        }
        // true even when nothing opened, so such a link is never loaded as a page.
        return true;
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Recycled first, so bridge work already posted finds null fields instead of a destroyed
        // WebView.
        if (bridge != null) {
            bridge.recycle();
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
