// Stand-in for com.just.agentweb.WebViewClient (AgentWeb is not served by the registry): the web
// client the app extends. http(s) pages load in the WebView; other schemes open the app that
// handles them, after asking (OpenOtherPageWays.ASK), directly (DERECT) or not at all (DISALLOW).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    private boolean handleUrl(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")
                || url.startsWith("about:") || url.startsWith("javascript:") || url.startsWith("data:")) {
            return false;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW) {
            return true;
        }
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return true;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK && context instanceof Activity) {
            new AlertDialog.Builder(context)
                    .setMessage("是否打开外部应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", (dialog, which) -> start(context, intent))
                    .show();
        } else {
            start(context, intent);
        }
        return true;
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app takes the link; the page stays.
        }
    }
}
