/*
 * Reads the page address from the arguments when the view is built. It loads that address in a
 * WebView with JavaScript and DOM storage on, and hides the progress view once loading finishes.
 */
package hamburger;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import fragments.HubPageFragment;

import com.pk.connect.R;

/**
 * Shows the page named by the "URL_EXTRA" argument (the drawer's FAQ and privacy pages); the
 * progress bar stays up until the page has loaded.
 */
public class WebViewFragment extends HubPageFragment {

    /**
     * Set only in onCreateView. It is null before then, and also when the argument bundle or the
     * URL_EXTRA entry is missing.
     */
    public String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_view, container, false);
        final View progress = root.findViewById(R.id.pb_webview);
        WebView webView = root.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links open inside this WebView. onPageFinished can run more
        // than once, but it only ever hides the progress view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
        url = getArguments() != null ? getArguments().getString("URL_EXTRA") : null;
        // With no URL nothing loads, so onPageFinished never runs and the progress view stays
        // shown.
        if (url != null) webView.loadUrl(url);
        return root;
    }
}
