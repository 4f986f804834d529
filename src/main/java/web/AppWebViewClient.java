package web;

import android.webkit.WebViewClient;

/**
 * The app's web view client: links the page follows open inside the same web view rather than
 * in a browser, so the view keeps a history that back can step through.
 */
public class AppWebViewClient extends WebViewClient {
}
