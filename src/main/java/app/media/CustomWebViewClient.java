package app.media;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the pages a web screen opens inside its own WebView instead of handing them to a browser.
 */
public class CustomWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
