package helpers;

import android.net.Uri;

/**
 * The link a shared news item carries: it names the item and the sharer's tracking id, so a share
 * can be credited to the one who made it.
 */
public class RewardDialog {

    public interface ShareLinkListener {
        void onLinkReady(Uri uri);
    }

    public static void share(String newsId, String trackingId, ShareLinkListener listener) {
        Uri.Builder builder = Uri.parse("https://links.example/").buildUpon()
                .appendQueryParameter("item_type", "news")
                .appendQueryParameter("news_id", newsId);
        if (trackingId != null && !trackingId.trim().isEmpty()) {
            builder.appendQueryParameter("tracking_id", trackingId);
        }
        listener.onLinkReady(builder.build());
    }
}
