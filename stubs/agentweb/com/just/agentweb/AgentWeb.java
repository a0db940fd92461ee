// Stand-in for com.just.agentweb.AgentWeb (AgentWeb is not served by the registry): builds a WebView
// (with a thin progress indicator) into the given parent, applies the settings and the app's chrome
// and web clients, loads URLs, forwards lifecycle and back keys, and calls page JavaScript.
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView mWebView;
    private final FrameLayout mWebParent;
    private final IAgentWebSettings mAgentWebSettings;
    private final UrlLoader mUrlLoader = new UrlLoader();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();
    private final JsAccessEntrace mJsAccessEntrace = new JsAccessEntrace();
    private final WebCreator mWebCreator = new WebCreator();

    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.activity;
        mWebParent = new FrameLayout(activity);
        mWebView = new WebView(activity);
        mWebParent.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar indicator = null;
        if (builder.useIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            mWebParent.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        }
        AbsAgentWebSettings settings = builder.settings != null ? builder.settings : AbsAgentWebSettings.getInstance();
        settings.toSetting(mWebView);
        mAgentWebSettings = settings;
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        chromeClient.indicator = indicator;
        mWebView.setWebChromeClient(chromeClient);
        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new DefaultWebClient();
        webViewClient.openOtherPageWays = builder.openOtherPageWays;
        mWebView.setWebViewClient(webViewClient);
        builder.parent.addView(mWebParent, builder.layoutParams);
        settings.bindAgentWeb(this);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        // This only walks the WebView's page history. The library's back() first leaves a
        // full-screen video if one is showing.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public final class UrlLoader {
        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }

        public void reload() {
            mWebView.reload();
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            if (mWebParent.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebParent.getParent()).removeView(mWebParent);
            }
            mWebView.destroy();
        }
    }

    public final class JsAccessEntrace {
        /** Calls the page's JavaScript function method with the params as string arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    String param = params[i];
                    if (param == null) {
                        js.append("null");
                    } else {
                        js.append('\'').append(param.replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                    }
                }
            }
            js.append(')');
            callJs(js.toString());
        }

        public void callJs(String js) {
            mWebView.post(() -> mWebView.evaluateJavascript(js, null));
        }
    }

    public final class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }

        public FrameLayout getWebParentLayout() {
            return mWebParent;
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.layoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.useIndicator = true;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.useIndicator = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        /**
         * The SecurityType chosen here is stored but never read in this stub. The library uses it
         * when checking objects added to the page as JavaScript interfaces.
         */
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        WebChromeClient webChromeClient;
        WebViewClient webViewClient;
        AbsAgentWebSettings settings;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = (AbsAgentWebSettings) settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
