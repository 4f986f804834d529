package com.pk.connect.activities;

import app.common.CircleTransform;
import helpers.FileDownloader;
import app.common.PrefsManager;
import helpers.RewardDialog;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.models.GeneralResponse;
import com.pk.connect.models.home.HomeModel;
import com.pk.connect.models.home.MediaResponse;
import com.pk.connect.models.home.RESULT;
import com.pk.connect.network.ApiClient;
import com.pk.connect.network.ApiInterface;
import com.pk.connect.service.AppExecutors;
import com.pk.connect.utils.AppUtils;
import com.pk.connect.utils.LoadingIndicator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import adapters.CarouselImageAdapter;
import com.github.pgreze.reactions.PopupGravity;
import com.github.pgreze.reactions.ReactionsConfigBuilder;
import com.gtomato.android.ui.transformer.LinearViewTransformer;
import com.pk.connect.activities.new_login.WebViewActivity;

import bindings.GalleryItemBinding;
import bindings.NewsDetailBinding;

import dialogs.ReactionListDialog;
import dialogs.ShareDialog;

import okhttp3.ResponseBody;
import retrofit2.Call;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callbacks.ApiCallback;
import callbacks.ApiStatusListener;

import api.RequestManager;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener, ApiCallback, ApiStatusListener {
    private NewsDetailBinding binding;
    /**
     * Model for the item on screen. It is set from the intent extra or from the 1002 response,
     * changed in place by the like, bookmark and share handlers, and returned to the caller in
     * finish. It stays null until one of those two sources has provided it.
     */
    private RESULT newsResult;
    /**
     * newsId, newsTitle and newsDescription are copied from newsResult in bindNewsData; newsId can
     * also arrive alone from the "news_id" extra before any model exists. optionalUrl is opened in
     * WebViewActivity when the URL text is tapped, and trackingId is read from PrefsManager in
     * onCreate and passed to every RewardDialog.share call.
     */
    private String newsId = "", newsTitle = "", newsDescription = "", optionalUrl, trackingId;
    /**
     * mediaList backs GalleryAdapter in the exclusive layout and carouselMedia backs the carousel
     * adapter. Each is a fresh copy of the content media set, made when that view is set up.
     */
    private ArrayList<MediaResponse> mediaList, carouselMedia;
    /**
     * Set to true the first time a carousel item is clicked. The auto-advance runnable stops
     * rescheduling itself once it sees true, and no code in this class sets it back to false.
     */
    private boolean carouselPaused = false;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * runnables posted here run on the UI thread; onDestroy removes all of them.
     */
    private final Handler carouselHandler = new Handler();
    /**
     * There is at most one player at a time: showMedia and populateNewsView release the previous
     * instance before building a new one. It stays null when no video is bound, and the try blocks
     * around its uses absorb that case.
     */
    private SimpleExoPlayer exoPlayer;
    private Context appContext;
    /**
     * Written by shareMedia and read by ShareDialog and sendShareIntent to pick the attachment's
     * MIME type.
     */
    private int mediaKind; //1 -> Image, 2 -> Video
    /**
     * The share target chosen in ShareDialog. It is kept here because the intent is sent only
     * later, from the 707 success branch, through sendShareIntent.
     */
    private ResolveInfo shareResolveInfo;
    /**
     * Full message text built by shareLink or shareLinkWithImage and sent later as EXTRA_TEXT.
     */
    private String shareText;
    /**
     * Local file to attach to a share; null means the share goes out as text only.
     */
    private Uri shareImageUri;
    /**
     * Read by reactionLabel for the reaction popup's captions. Index i labels the i-th drawable
     * passed to withReactions in onCreate, so the two lists must stay in the same order and have
     * the same length.
     */
    private final String[] reactionLabels = {"Like", "Clap", "Insightful"};
    /**
     * Overwritten in each onBindViewHolder call, so it holds the URL of the gallery row bound most
     * recently, which is not necessarily a visible row.
     */
    private String currentMediaUrl;
    /**
     * Sent as the reaction kind with the like request and stored as likeType when the like
     * succeeds; onLikeChanged always sets it to "heart".
     */
    private String reactionType = "";
    /**
     * The like count as a string. updateReactionImages and populateNewsView copy it from the
     * model, and likeNews and unlikeNews parse it, so it must hold a number before the like icon
     * is touched.
     */
    private String totalLikes = "";
    private Integer likeCount = 0;
    /**
     * Records which request is pending: false while a like is pending, true while an unlike is
     * pending. onLikeResponse reads it to decide which way to flip isLike.
     */
    private boolean likedFlag = false;

    /**
     * Tap handler used when the item has a single media entry. It always shares the first entry of
     * the media set, together with the news title.
     */
    private void onShareMediaClicked(View view) {
        MediaResponse media = newsResult.getContentMediaSet().get(0);
        String newsTitle = newsResult.getNewsTitle();
        AppUtils.shareMediaItem(NewsDetailActivity.this, media, newsTitle);
    }

    /**
     * Called for every touch event delivered to the like icon. Returning false leaves each event
     * unconsumed, so the view's own touch handling still runs.
     */
    private boolean onLikeTouch(View view, MotionEvent motionEvent) {
        onLikeChanged(view, motionEvent, binding.content.likeCountText);
        return false;
    }

    /**
     * Carousel click handler. It stops auto-advance for good, then shares the item at the
     * carousel's current adapter position rather than the position argument it is given.
     */
    private void onCarouselPageSelected(RecyclerView.Adapter adapter, View view, int position, int type) {
        carouselPaused = true;
        AppUtils.shareMediaItem(NewsDetailActivity.this, carouselMedia.get(binding.content.carouselView.getCurrentAdapterPosition()), newsResult.getNewsTitle());
    }

    /**
     * Maps a popup index from 0 to 2 onto reactionLabels; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private CharSequence reactionLabel(Integer position) {
        return reactionLabels[position];
    }

    /**
     * Pauses the inline player, reads its playback position in milliseconds and passes the URL
     * with that offset to AppUtils.playVideo, so the full-screen view can continue from the same
     * point. Each step has its own try block, so a null player still opens full screen, starting
     * from 0.
     */
    private void onVideoFullscreenClicked(MediaResponse media, View view) {
        try {
            exoPlayer.setPlayWhenReady(false);
        } catch (Exception e) {

        }
        // Stays 0 when there is no player to ask, so full screen then starts from the beginning.
        long currentDuration = 0;
        try {
            currentDuration = exoPlayer.getCurrentPosition();
        } catch (Exception e) {
        }
        AppUtils.playVideo(appContext, media.getMediaUrl(), "", currentDuration);
    }

    /**
     * Set as the playerView tap action by showMedia, where the player is prepared but not started.
     * When the first media entry has type "2", populateNewsView runs afterwards and replaces it
     * with pauseVideo.
     */
    private void resumeVideo(View view) {
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Callback from ShareDialog with the app the user picked. The share is first recorded on the
     * server through shareNews; the intent goes to the app only when that request succeeds.
     */
    private void onShareAppSelected(ResolveInfo ri) {
        shareResolveInfo = ri;
        String packageName = ri.activityInfo.packageName;
        shareNews(packageName);
    }

    /**
     * Same pause-and-hand-off as onVideoFullscreenClicked, but it takes the URL from the first
     * entry of result's media set. populateNewsView wires it to the fullscreen button.
     */
    private void onVideoFullscreenFromResult(RESULT result, View view) {
        try {
            exoPlayer.setPlayWhenReady(false);
        } catch (Exception e) {
        }
        long currentDuration = 0;
        try {
            currentDuration = exoPlayer.getCurrentPosition();
        } catch (Exception e) {
        }
        AppUtils.playVideo(appContext, result.getContentMediaSet().get(0).getMediaUrl(), "", currentDuration);
    }

    private void pauseVideo(View view) {
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * Works as a toggle. Any isLike value other than "like", null included, sends a like with
     * reaction "heart"; "like" sends an unlike. likedFlag is set before the connectivity check, so
     * when offline the flag changes, a toast is shown and no request is made.
     */
    private void onLikeChanged(View view, MotionEvent event, TextView likeCountTv) {
        if (!"like".equalsIgnoreCase(newsResult.getIsLike())) {
            likedFlag = false;
            reactionType = "heart";
            if (checkConnectivity()) {
                likeNews();
            }
        } else {
            likedFlag = true;
            if (checkConnectivity()) {
                unlikeNews();
            }
        }
    }

    /**
     * The "yes" or "no" tag set here and in showBookmarked is the only bookmark state that the
     * 1001 response handler reads when it decides which way to flip.
     */
    private void showNotBookmarked() {
        binding.content.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
        binding.content.bookmarkIcon.setTag("no");
    }

    /**
     * Joins the comment and share phrases with a space and trims the result. For example, comments
     * "1" and shares "3" give the comment_1 text for 1, a space and the share_many text for 3,
     * while comments "0" and shares "0" give an empty string. Counts that cannot be parsed are
     * caught and left out. In both callers desc is the comment count view, which receives the bare
     * comment number.
     */
    private void updateCounts(AppCompatTextView tv, TextView desc, RESULT news) {
        StringBuilder builder = new StringBuilder();

        int comments = 0;
        try {
            // If parsing fails, comments stays 0: the comment phrase is skipped and desc later
            // shows "0".
            comments = Integer.parseInt(news.getCommentsCount());

            if (comments == 0) {
                // INVISIBLE hides the view but keeps its space in the layout; nothing in this
                // method makes it visible again.
                binding.content.commentCountText.setVisibility(View.INVISIBLE);
                Log.e("TAG", "" + comments);

            } else if (comments == 1) {
                builder.append(appContext.getString(R.string.comment_1, comments));
            } else if (comments > 1) {
                builder.append(appContext.getString(R.string.comment_many, comments));
            }
        } catch (Exception ex) {
            // Do nothing
        }
        // The separator is always added; the trim below removes it when either phrase is missing.
        builder.append(' ');
        try {
            // A share count of zero or less adds nothing; text that cannot be parsed is caught
            // below and adds nothing.
            int shares = Integer.parseInt(news.getShareCount());
            if (shares == 1) {
                builder.append(appContext.getString(R.string.share_1, shares));
            } else if (shares > 1) {
                builder.append(appContext.getString(R.string.share_many, shares));
            }
        } catch (Exception ex) {
            // Do nothing
        }
        builder.trimToSize();
        tv.setText(builder.toString().trim());
        desc.setText("" + comments);
    }

    /**
     * Chooses the layout by the number of reacting users sent with the item. With exactly one, it
     * shows one avatar and no text. With exactly two, it shows two avatars and "and N others",
     * where N is clickUserCount minus 2: 5 gives "and 3 others" and 2 gives blank. With a null
     * list, none, or three or more, it shows total_likes as text when that is nonzero, otherwise
     * it hides both avatars. At the end total_likes is stored in totalLikes for the like handlers.
     */
    private void updateReactionImages(RESULT news, ImageView iv1, ImageView iv2, TextView desc) {
        if (news.getReactionUserLists() != null && news.getReactionUserLists().size() == 1) {
            desc.setText("");
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.GONE);

            if (news.getReactionUserLists() != null && news.getReactionUserLists().get(0).getUserImage() != null &&
                    !news.getReactionUserLists().get(0).getUserImage().isEmpty()) {
                // Picasso loads the image asynchronously into iv1, showing the placeholder while
                // loading and on error, and applies CircleTransform to the loaded bitmap.
                Picasso.get().load(news.getReactionUserLists().get(0).getUserImage())
                        .placeholder(R.drawable.short_placeholder_image)
                        .error(R.drawable.short_placeholder_image)
                        .transform(new CircleTransform())
                        .into(iv1);
            } else {
                iv1.setImageResource(R.drawable.short_placeholder_image);
            }
        } else if (news.getReactionUserLists() != null && news.getReactionUserLists().size() == 2) {
            // parseInt is not guarded here, so a clickUserCount that is null or not a number
            // throws NumberFormatException out of this method.
            int othersCount = Integer.parseInt(news.getClickUserCount()) - 2;
            if (othersCount <= 0) {
                desc.setText("");
            } else {
                desc.setText(appContext.getString(R.string.and_s_others, String.valueOf(othersCount)));
            }

            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);

            if (news.getReactionUserLists() != null && news.getReactionUserLists().get(0).getUserImage() != null &&
                    !news.getReactionUserLists().get(0).getUserImage().isEmpty()) {
                Picasso.get().load(news.getReactionUserLists().get(0).getUserImage())
                        .placeholder(R.drawable.short_placeholder_image)
                        .error(R.drawable.short_placeholder_image)
                        .transform(new CircleTransform())
                        .into(iv1);
            } else {
                iv1.setImageResource(R.drawable.short_placeholder_image);
            }

            if (news.getReactionUserLists() != null && news.getReactionUserLists().get(1).getUserImage() != null &&
                    !news.getReactionUserLists().get(1).getUserImage().isEmpty()) {
                Picasso.get().load(news.getReactionUserLists().get(1).getUserImage())
                        .placeholder(R.drawable.short_placeholder_image)
                        .error(R.drawable.short_placeholder_image)
                        .transform(new CircleTransform())
                        .into(iv2);
            } else {
                iv2.setImageResource(R.drawable.short_placeholder_image);
            }
        } else {
            // An empty total_likes goes to the else branch. Text that is not a number throws from
            // parseInt. When the count is nonzero, the avatars keep whatever visibility they
            // already had.
            if (!news.getTotal_likes().isEmpty() && news.getTotal_likes() !=null && Integer.parseInt(news.getTotal_likes()) !=0) {
                desc.setText(news.getTotal_likes());
            } else {
                desc.setText("");
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
            }
        }
        // likeNews and unlikeNews later parse this value, so it must be numeric for a like toggle
        // to work.
        totalLikes = news.getTotal_likes();
    }

    /**
     * Renders one media entry into the single-media area. Type "1" loads mediaUrl into newsImage,
     * and every other type loads mediaThumb. Type "2" also builds a player for the video; it is
     * prepared but not started, and tapping it resumes playback. Any exception, including a null
     * media type, falls back to the placeholder image. The description is rendered as HTML
     * whatever path is taken.
     */
    private void showMedia(MediaResponse mediaObj) {
        try {
            String url = null;

            if (mediaObj.getMediaType().equals("1")) {
                url = mediaObj.getMediaUrl();
            } else {
                url = mediaObj.getMediaThumb();
            }

            if (mediaObj.getMediaType().equals("2")) {
                binding.content.playerView.setVisibility(View.VISIBLE);
                binding.content.newsImage.setVisibility(View.GONE);
                binding.content.videoLayout.setVisibility(View.VISIBLE);

                // Captures this media entry, so full screen plays exactly this URL even when it is
                // not the first in the set.
                binding.content.fullscreenButton.setOnClickListener(v -> onVideoFullscreenClicked(mediaObj, v));

                // The bandwidth meter and adaptive track selection let ExoPlayer pick a track from
                // the measured throughput.
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(appContext).build();
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(appContext, videoTrackSelectionFactory);

                // The old instance is released before it is replaced so its decoders and threads
                // are freed; losing the reference without releasing would keep them alive.
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
                exoPlayer = new SimpleExoPlayer.Builder(appContext).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
                binding.content.playerView.setPlayer(exoPlayer);

                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(appContext, Util
                        .getUserAgent(appContext, appContext.getString(R.string.app_name)));
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // The player reads the URL returned by the application's proxy cache server for
                // this media, not the raw media URL.
                Uri uri = Uri.parse(IpacApplication.getProxyCacheServer(appContext).getProxyUrl(mediaObj.getMediaUrl()));
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri));
                // Because playWhenReady is not set here, the player stays paused after preparing
                // until playerView is tapped.
                exoPlayer.prepare(mediaSource);

                binding.content.playerView.setOnClickListener(v -> {
                    resumeVideo(v);
                });

            } else {
                binding.content.newsImage.setVisibility(View.VISIBLE);
                binding.content.videoLayout.setVisibility(View.GONE);
                binding.content.playerView.setVisibility(View.GONE);
                binding.content.videoControls.setVisibility(View.GONE);
            }

            new LoadingIndicator(0, 0);

            // For type "2" the thumbnail is still loaded into newsImage, even though that view was
            // just hidden.
            Picasso.get().load(url).placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).into(binding.content.newsImage);
        } catch (Exception ex) {
            ex.printStackTrace();
            new LoadingIndicator(0, 0);

            Picasso.get().load(R.drawable.empty_image_placeholder).placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).into(binding.content.newsImage);
        }
        // newsDescription must already be set; bindNewsData assigns it before it calls this
        // method.
        binding.content.descriptionText.setText(HtmlCompat.fromHtml(newsDescription, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    /**
     * Logs a "news_share_click" analytics event carrying news_id, stores msg for sendShareIntent,
     * and shows ShareDialog with the attachment and its kind. The pick listener is attached right
     * after show, before the user can choose. Any exception is swallowed, so the share then ends
     * without a message.
     */
    private void showShareDialog(String newsId, String msg, Uri uri) {
        Bundle bundle = new Bundle();
        bundle.putString("news_id", newsId);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        firebaseAnalytics.logEvent("news_share_click", bundle);

        shareText = msg;
        try {
            ShareDialog dlg = new ShareDialog();
            dlg.setImageUri(uri);
            dlg.setMediaKind(mediaKind);
            dlg.show(getSupportFragmentManager(), dlg.getTag());

            dlg.setOnShareAppListener(ri -> onShareAppSelected(ri));
        } catch (Exception ex) {
            // Do nothing.
        }
    }

    private void sendShareIntent() {
        try {
            Intent msg = new Intent();
            msg.setAction(Intent.ACTION_SEND);
            msg.putExtra(Intent.EXTRA_TEXT, shareText);
            if (shareImageUri != null) {
                if (mediaKind == 1) {
                    msg.putExtra(Intent.EXTRA_STREAM, shareImageUri);
                    msg.setType("image/jpeg");
                } else {
                    msg.putExtra(Intent.EXTRA_STREAM, shareImageUri);
                    msg.setType("video/*");
                }
            } else {
                msg.setType("text/plain");
            }

            msg.setClassName(shareResolveInfo.activityInfo.packageName, shareResolveInfo.activityInfo.name);

            startActivity(msg);
        } catch (Exception ex) {
            // Do nothing.
        }
    }


    /**
     * contentMediaSet must be non-null; an empty set leaves the media views as they are. For type "2"
     * this builds a new player that starts as soon as it is ready and releases and replaces any
     * player created by showMedia.
     */
    private void populateNewsView(RESULT news) {
        // The same HTML rendering as the end of showMedia; repeating it here means a model that
        // reaches only this method still shows its description.
        binding.content.descriptionText.setText(HtmlCompat.fromHtml(newsDescription, HtmlCompat.FROM_HTML_MODE_COMPACT));

        // A nonzero, non-empty total_likes brings the local counters back in line with the server:
        // "12" sets totalLikes to "12", likeCount to 12 and the label to "12". For "0" or "" the
        // label is blanked and likeCount keeps its old value.
        if (!news.getTotal_likes().toString().equals("0") && !news.getTotal_likes().isEmpty()) {
            totalLikes = news.getTotal_likes();
            likeCount = Integer.parseInt(totalLikes);
            binding.content.likeCountText.setText(likeCount.toString());
        } else {
            binding.content.likeCountText.setText("");
        }
        binding.content.titleText.setText(HtmlCompat.fromHtml(newsTitle, HtmlCompat.FROM_HTML_MODE_COMPACT));
        // Reformats the created date between the two patterns; when formatDate returns null, the
        // raw server string is shown instead.
        String strDate = AppUtils.formatDate(news.getCreatedDate(), "dd MMM, yyyy", "yyyy-MM-dd HH:mm:ss");
        if (strDate == null) {
            strDate = news.getCreatedDate();
        }

        binding.content.dateText.setText(strDate);

        // Image Video Update

        if (news.getContentMediaSet().isEmpty()) {
            // No media to show.
        } else if (news.getContentMediaSet().get(0).getMediaType().equals("1")) {
            new LoadingIndicator(0, 0);

            // For an image item this loads into newsImage a second time, after showMedia already
            // loaded it through bindNewsData.
            Picasso.get().load(news.getContentMediaSet().get(0).getMediaUrl()).placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).into(binding.content.newsImage);
        } else if (news.getContentMediaSet().get(0).getMediaType().equals("2")) {
            binding.content.playerView.setVisibility(View.VISIBLE);
            binding.content.newsImage.setVisibility(View.GONE);
            binding.content.videoLayout.setVisibility(View.VISIBLE);

            // This captures the whole result and plays its first media entry in full screen.
            binding.content.fullscreenButton.setOnClickListener(v -> onVideoFullscreenFromResult(news, v));

            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(appContext).build();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(appContext, videoTrackSelectionFactory);

            if (exoPlayer != null) {
                exoPlayer.release();
            }
            exoPlayer = new SimpleExoPlayer.Builder(appContext).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
            // Unlike the player from showMedia, this one starts by itself as soon as it has
            // buffered.
            exoPlayer.setPlayWhenReady(true);
            binding.content.playerView.setPlayer(exoPlayer);

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(appContext, Util
                    .getUserAgent(appContext, appContext.getString(R.string.app_name)));
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            Uri uri = Uri.parse(IpacApplication.getProxyCacheServer(appContext).getProxyUrl(news.getContentMediaSet().get(0).getMediaUrl()));
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri));
            exoPlayer.prepare(mediaSource);

            // Here a tap pauses, where the player from showMedia resumes on tap.
            binding.content.playerView.setOnClickListener(v -> {
                pauseVideo(v);
            });
        }
        // A liked item shows the filled icon for its likeType; anything else shows the outline
        // icon.
        if ("like".equalsIgnoreCase(news.getIsLike())) {
            setLikeIcon(binding.content.likeIcon, news.getLikeType());
        } else {
            binding.content.likeIcon.setImageResource(R.drawable.ic_new_like_up);
        }
    }

    /**
     * Redraws after a like change. Unlike populateNewsView, it leaves the video alone, so playback
     * does not restart. The number shown is the locally adjusted likeCount, while blanking still
     * follows news's total_likes string.
     */
    private void refreshLikeState(RESULT news) {
        binding.content.descriptionText.setText(HtmlCompat.fromHtml(newsDescription, HtmlCompat.FROM_HTML_MODE_COMPACT));

        // The blank test reads the model's total_likes, which the like handlers do not change. For
        // example, liking an item whose total is "0" makes likeCount 1, but the label stays blank.
        if (!news.getTotal_likes().toString().equals("0")) {
            binding.content.likeCountText.setText(likeCount.toString());
        } else {
            binding.content.likeCountText.setText("");
        }
        binding.content.titleText.setText(HtmlCompat.fromHtml(newsTitle, HtmlCompat.FROM_HTML_MODE_COMPACT));
        String strDate = AppUtils.formatDate(news.getCreatedDate(), "dd MMM, yyyy", "yyyy-MM-dd HH:mm:ss");
        if (strDate == null) {
            strDate = news.getCreatedDate();
        }

        binding.content.dateText.setText(strDate);

        // Image Video Update

        if (news.getContentMediaSet().isEmpty()) {
            // No media to show.
        } else if (news.getContentMediaSet().get(0).getMediaType().equals("1")) {
            new LoadingIndicator(0, 0);

            Picasso.get().load(news.getContentMediaSet().get(0).getMediaUrl()).placeholder(R.drawable.empty_image_placeholder).error(R.drawable.empty_image_placeholder).into(binding.content.newsImage);
        } else if (news.getContentMediaSet().get(0).getMediaType().equals("2")) {

        }
        if ("like".equalsIgnoreCase(news.getIsLike())) {
            setLikeIcon(binding.content.likeIcon, news.getLikeType());
        } else {
            binding.content.likeIcon.setImageResource(R.drawable.ic_new_like_up);
        }
    }

    /**
     * The "yes" tag is what the 1001 handler reads on the next toggle to send the item back to
     * "no".
     */
    private void showBookmarked() {
        binding.content.bookmarkIcon.setImageResource(R.drawable.ic_bookmarkyes);
        binding.content.bookmarkIcon.setTag("yes");
    }

    /**
     * The count is lowered locally before the request is sent: totalLikes "5" becomes likeCount 4
     * and totalLikes "4". This happens whatever the response is. A totalLikes that is not a number
     * throws here before any request is queued.
     */
    private void unlikeNews() {
        AppUtils.setStatusBarColor(this, "#FFFFFF");
        ApiInterface restService = ApiClient.createService(this, ApiInterface.class);
        likeCount = Integer.parseInt(totalLikes) - 1;
        totalLikes = likeCount.toString();

        Call<ResponseBody> call = restService.dislikeApi(newsId);
        RequestManager helper = RequestManager.getInstance();
        // Queued through the loader variant with request id 9031.
        helper.enqueueWithLoader(this, call, this, 9031);
    }

    /**
     * Mirror of unlikeNews: totalLikes "5" becomes 6 locally before the request goes out, and
     * reactionType is sent as the reaction kind.
     */
    private void likeNews() {
        AppUtils.setStatusBarColor(this, "#FFFFFF");
        ApiInterface restService = ApiClient.createService(this, ApiInterface.class);
        Call<ResponseBody> call = restService.likeApi(newsId, reactionType);
        likeCount = Integer.parseInt(totalLikes) + 1;
        totalLikes = likeCount.toString();

        RequestManager helper = RequestManager.getInstance();
        helper.enqueueWithLoader(this, call, this, 9031);
    }

    /**
     * Records the share on the server with the chosen app's package name. Only a 707 success then
     * sends the intent and raises the share count; offline, a toast is shown and nothing is
     * shared.
     */
    private void shareNews(String packageName) {
        if (AppUtils.isNetworkConnected(this)) {
            AppUtils.setStatusBarColor(this, "#FFFFFF");
            ApiInterface restService = ApiClient.createService(this, ApiInterface.class);
            Call<ResponseBody> call = restService.shareNews(newsId, packageName);
            RequestManager helper = RequestManager.getInstance();
            helper.enqueue(this, call, this, 707);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Chooses what to attach. Type "2" with a non-blank URL becomes a video share (kind 2). Type
     * "2" without a URL becomes kind 1 with that blank URL, so it falls through to a text-only
     * share. Other types use the thumbnail, or mediaUrl when the thumbnail is blank, as kind 1.
     * Kind 1 downloads the bitmap through Picasso. Kind 2 saves the file on the network executor.
     * Both continue to RewardDialog for the link.
     */
    private void shareMedia(MediaResponse mediaObj) {
        String mediaUrl;
        if (mediaObj.getMediaType().equalsIgnoreCase("2")) {
            if (mediaObj.getMediaUrl() != null && !mediaObj.getMediaUrl().trim().isEmpty()) {
                // Video
                mediaKind = 2;
                mediaUrl = mediaObj.getMediaUrl();
            } else {
                mediaKind = 1;
                mediaUrl = mediaObj.getMediaUrl();
            }
        } else {
            // Image
            if (mediaObj.getMediaThumb() != null && !mediaObj.getMediaThumb().trim().isEmpty()) {
                // Thumbnail available
                mediaUrl = mediaObj.getMediaThumb();
            } else {
                // Thumbnail not available, use media URL instead
                mediaUrl = mediaObj.getMediaUrl();
            }
            mediaKind = 1;
        }

        if (mediaUrl != null && !mediaUrl.trim().isEmpty()) {
            AppUtils.setStatusBarColor(appContext, "#FFFFFF");
            if (mediaKind == 1) {
                Picasso.get().load(mediaUrl).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        shareNewsWithBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        // A failed image load still lets the share go ahead, as text only.
                        shareNewsWithBitmap(null);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                });
            } else {
                // Cleared before the background save starts, so an earlier share's file is not
                // still set while this one is being prepared.
                shareImageUri = null;

                final String urlToShare = mediaUrl;
                // Saving from a URL blocks, so it runs on the network executor; prepareShareImage
                // then returns to the main thread.
                AppExecutors.getInstance().networkIO().execute(() -> {
                    prepareShareImage(urlToShare);
                });
            }
        } else {
            shareNewsWithBitmap(null);
        }
    }

    /**
     * Gallery share path. It copies the bitmap as a mutable ARGB_8888, saves it to the cache under
     * the news title, asks RewardDialog for a link and opens the system chooser through
     * shareMediaIntent. This path skips ShareDialog and shareNews, so no 707 request is sent and
     * the share count is not raised.
     */
    private void shareImageResult(Bitmap img) {
        Uri uri = null;
        if (img != null) {
            final Bitmap bmp = img.copy(Bitmap.Config.ARGB_8888, true);
            uri = AppUtils.saveBitmapToCache(NewsDetailActivity.this, bmp, newsTitle);
        }

        final Uri uriToPass = uri;
        RewardDialog.share(newsId, trackingId, uri2 -> {
            NewsDetailActivity.this.shareMediaIntent(uriToPass, uri2);
        });
    }

    /**
     * Main share path after the image step. It stores the cached file in shareImageUri, or null
     * when there is no bitmap, then asks RewardDialog for the link and continues to shareLink and
     * ShareDialog.
     */
    private void shareNewsWithBitmap(Bitmap img) {
        shareImageUri = null;
        if (img != null) {
            final Bitmap bmp = img.copy(Bitmap.Config.ARGB_8888, true);
            shareImageUri = AppUtils.saveBitmapToCache(this, bmp, newsTitle);
        }

        AppUtils.setStatusBarColor(appContext, "#FFFFFF");
        RewardDialog.share(newsResult.getNewsId(), trackingId, uri -> NewsDetailActivity.this.shareLink(uri));
    }

    /**
     * Fetches the item through the home endpoint filtered by news_id. The progress view shown here
     * is hidden in the 1002 branch of onSuccess, which then calls bindNewsData.
     */
    private void loadNewsDetail() {
        if (AppUtils.isNetworkConnected(this)) {
            binding.progressView.setVisibility(View.VISIBLE);
            ApiInterface restService = ApiClient.createService(this, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("news_id", newsId);
            Call<ResponseBody> call = restService.home(params);
            RequestManager helper = RequestManager.getInstance();
            helper.enqueue(this, call, this, 1002);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Raises the share count on the device after the server has accepted a share. A count that
     * cannot be parsed is treated as 0, so null becomes "1" and "4" becomes "5"; the count text is
     * then redrawn.
     */
    private void incrementShareCount() {
        int count = 0;
        try {
            count = Integer.parseInt(newsResult.getShareCount());
        } catch (Exception ex) {
        }
        ++count;
        newsResult.setShareCount(String.valueOf(count));
        updateCounts(binding.countsText,binding.content.commentCountText, newsResult);
    }

    /**
     * Copies the model's fields and picks the layout. Category "1" shows the exclusive layout with
     * a vertical gallery. Otherwise the home section sets the action bar title, and any section
     * not matched shows the entertainment container. The media area then depends on the media set,
     * and the bookmark, counts and reactions are drawn last. showMedia runs before
     * populateNewsView, so for a first entry of type "2" the auto-playing player from
     * populateNewsView replaces the one from showMedia.
     */
    private void bindNewsData() {
        newsId = newsResult.getNewsId();
        newsTitle = newsResult.getNewsTitle();
        newsDescription = newsResult.getNewsDescription();
        String strDate = newsResult.getCreatedDate();
        optionalUrl = newsResult.getOptionalUrl();

        if ("1".equalsIgnoreCase(newsResult.getNewsCategory())) {
            binding.actionBar.setActionBarTitle(getString(R.string.exclusive));
            binding.exclusiveContainer.setVisibility(View.VISIBLE);
            binding.exclusiveDetail.descriptionText.setText(HtmlCompat.fromHtml(newsDescription, HtmlCompat.FROM_HTML_MODE_COMPACT));
            binding.exclusiveDetail.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.exclusiveDetail.titleText.setText(newsResult.getNewsTitle());
            // The exclusive layout uses a longer date pattern and falls back to the "created_at"
            // intent extra when the date cannot be formatted.
            strDate = AppUtils.formatDate(newsResult.getCreatedDate(), "MMMM dd',' hh:mm a", "yyyy-MM-dd HH:mm:ss");
            if (strDate == null) {
                strDate = getIntent().getStringExtra("created_at");
            }
            binding.exclusiveDetail.dateText.setText(strDate);

            if (newsResult.getOptionalUrl() != null && !newsResult.getOptionalUrl().trim().isEmpty()) {
                binding.exclusiveDetail.urlText.setVisibility(View.VISIBLE);
                binding.exclusiveDetail.urlText.setOnClickListener(this);
            } else {
                binding.exclusiveDetail.urlText.setVisibility(View.GONE);
            }

            mediaList = new ArrayList<>();
            // A copy, so GalleryAdapter keeps the media present at bind time even if the model's
            // list changes later.
            mediaList.addAll(newsResult.getContentMediaSet());
            binding.exclusiveDetail.galleryList.setLayoutManager(new LinearLayoutManager(NewsDetailActivity.this, RecyclerView.VERTICAL, false));
            GalleryAdapter adapter = new GalleryAdapter();
            binding.exclusiveDetail.galleryList.setAdapter(adapter);

            AppUtils.configureRecyclerView(binding.exclusiveDetail.galleryList);
            binding.exclusiveDetail.galleryList.setNestedScrollingEnabled(false);
            // The download button is made visible only here, for an exclusive item with at least
            // one media entry; other items leave it as it is in the layout.
            if (mediaList.size() > 0) {
                binding.content.downloadButton.setVisibility(View.VISIBLE);
            }

        } else if ("".equalsIgnoreCase(newsResult.getHomeSection())) {
            binding.actionBar.setActionBarTitle(getString(R.string.feed));

        } else if ("achievements".equalsIgnoreCase(newsResult.getHomeSection())) {
            binding.actionBar.setActionBarTitle(getString(R.string.achievments));

        } else if ("stories".equalsIgnoreCase(newsResult.getHomeSection())) {
            binding.actionBar.setActionBarTitle(getString(R.string.stories));

        } else if ("people_speaks".equalsIgnoreCase(newsResult.getHomeSection())) {
            binding.actionBar.setActionBarTitle(getString(R.string.mk_stalin));

        } else {
            binding.entertainmentContainer.setVisibility(View.VISIBLE);
            binding.actionBar.setActionBarTitle(getString(R.string.entertainment));
        }
        // populateNewsView sets this view again later, with the raw date as fallback when
        // formatting fails.
        binding.content.dateText.setText(AppUtils.formatDate( newsResult.getCreatedDate(), "dd MMM, yyyy",  "yyyy-MM-dd HH:mm:ss"));

        // Runs for every category, so URL visibility follows optionalUrl even outside the
        // exclusive layout.
        if (newsResult.getOptionalUrl() != null && !newsResult.getOptionalUrl().isEmpty()) {
            binding.exclusiveDetail.urlText.setVisibility(View.VISIBLE);
            binding.exclusiveDetail.urlText.setOnClickListener(this);
        } else {
            binding.exclusiveDetail.urlText.setVisibility(View.GONE);
        }

        // Html.fromHtml with a flags argument exists only from API 24, so older devices use the
        // single-argument form. LinkMovementMethod makes links in the description clickable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.content.descriptionText.setText(Html.fromHtml(newsResult.getNewsDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.content.descriptionText.setText(Html.fromHtml(newsResult.getNewsDescription()));
        }
        binding.content.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.content.titleText.setText(newsResult.getNewsTitle());

        // Two entries with the first of type "4" are shown as the single second entry. For
        // example, ["4", "1"] shows only the image. Any other set of two or more goes to the
        // carousel.
        if (newsResult.getContentMediaSet() != null && newsResult.getContentMediaSet().size() == 2 &&
                newsResult.getContentMediaSet().get(0).getMediaType().equals("4")) {
            binding.content.carouselView.setVisibility(View.GONE);
            binding.content.newsImage.setVisibility(View.VISIBLE);
            showMedia(newsResult.getContentMediaSet().get(1));
        } else if (newsResult.getContentMediaSet() != null && newsResult.getContentMediaSet().size() > 1) {
            binding.content.carouselView.setVisibility(View.VISIBLE);
            binding.content.mediaFrame.setVisibility(View.GONE);
            binding.content.newsImage.setVisibility(View.GONE);
            setupCarousel();
        } else if (newsResult.getContentMediaSet() != null && newsResult.getContentMediaSet().size() == 1) {
            binding.content.carouselView.setVisibility(View.GONE);
            binding.content.newsImage.setVisibility(View.VISIBLE);
            binding.content.newsImage.setOnClickListener(v -> onShareMediaClicked(v));
            showMedia(newsResult.getContentMediaSet().get(0));
        } else {
            binding.content.carouselView.setVisibility(View.GONE);
        }
        if ("yes".equalsIgnoreCase(newsResult.getIsBookmarked())) {
            showBookmarked();
        } else {
            showNotBookmarked();
        }

        populateNewsView(newsResult);
        updateCounts(binding.countsText,binding.content.commentCountText, newsResult);
        // updateReactionImages runs last and sets totalLikes again from the same total_likes that
        // populateNewsView read.
        updateReactionImages(newsResult, binding.reactionUserImageFirst, binding.reactionUserImageSecond, binding.reactionCountText);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        // Reads one of two launch forms. With "NEWS_EXTRA" it renders at once, and any exception
        // is only printed, leaving the screen partly filled. With only "news_id" it fetches the
        // item. Listeners are registered in every case, even before a fetched model arrives.
        if (getIntent().hasExtra("NEWS_EXTRA")) {
            try {
                newsResult = (RESULT) getIntent().getSerializableExtra("NEWS_EXTRA");
                bindNewsData();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (getIntent().hasExtra("news_id")) {
            // "NEWS_EXTRA" is absent in this branch, so newsResult is null here until the 1002
            // response replaces it.
            newsResult = (RESULT) getIntent().getSerializableExtra("NEWS_EXTRA");
            newsId = getIntent().getStringExtra("news_id");
            loadNewsDetail();
        }

        binding.actionBar.setOnLeftIconClickListener(this);
        binding.actionBar.setOnRightIconClickListener(this);
        binding.exclusiveDetail.urlText.setOnClickListener(this);
        binding.content.bookmarkIcon.setOnClickListener(this);
        binding.content.commentButton.setOnClickListener(this);
        binding.content.shareButton.setOnClickListener(this);
        binding.content.downloadButton.setOnClickListener(this);
        findViewById(R.id.rl_like).setOnClickListener(this);
        // The like icon reacts to touch events, not to clicks; rl_like's click opens the reaction
        // list instead.
        binding.content.likeIcon.setOnTouchListener((v, ev) -> onLikeTouch(v, ev));
    }

    /**
     * Copies the media set into the carousel, makes it infinite and starts auto-advance. Each tick
     * moves one item forward and wraps to 0 after the last: with 3 items, position 2 goes to 0 and
     * 0 goes to 1. A tick reschedules the next one 3000 ms later only while the carousel is not
     * paused and its position is within the media count, so one failed check ends the chain.
     */
    private void setupCarousel() {
        carouselMedia = new ArrayList<>();
        carouselMedia.addAll(newsResult.getContentMediaSet());
        binding.content.carouselView.setTransformer(new LinearViewTransformer());
        binding.content.carouselView.setExtraVisibleChilds(4);
        binding.content.carouselView.setInfinite(true);
        binding.content.carouselView.setClickToScroll(false);
        CarouselImageAdapter adapter = new CarouselImageAdapter(this, carouselMedia);
        binding.content.carouselView.setAdapter(adapter);
        binding.content.carouselView.setOnItemClickListener((carouselAdapter, view, position, type) -> onCarouselPageSelected(carouselAdapter, view, position, type));

        final Runnable carouselRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The range check compares the carousel's adapter position with the model's
                    // media count, which equals carouselMedia's size unless the model has changed
                    // since setup.
                    if (binding.content.carouselView.getCurrentAdapterPosition() < newsResult.getContentMediaSet().size() &&
                            !carouselPaused) {
                        int position;
                        if (binding.content.carouselView.getCurrentAdapterPosition() ==
                                newsResult.getContentMediaSet().size() - 1) {
                            position = 0;
                        } else {
                            position = binding.content.carouselView.getCurrentAdapterPosition() + 1;
                        }

                        binding.content.carouselView.smoothScrollToPosition(position);
                        carouselHandler.postDelayed(this, 3000);
                    }
                } catch (Exception ex) {
                    // Do nothing
                }
            }
        };

        // Scrolls to the current position first; the first advance comes 3000 ms later.
        binding.content.carouselView.smoothScrollToPosition(binding.content.carouselView.getCurrentPosition());
        carouselHandler.postDelayed(carouselRunnable, 3000);
    }

    /**
     * Replaces forward and back slashes with "_" so the title stays one file name under Downloads:
     * "A/B" becomes "A_B". String.valueOf turns a null title into "null".
     */
    private static String safeFileName(String name) {
        return String.valueOf(name).replaceAll("[\\\\/]", "_");
    }

    /**
     * Shows the no-internet toast as a side effect, so callers only have to skip their request
     * when it returns false.
     */
    private boolean checkConnectivity() {
        if (!AppUtils.isNetworkConnected(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    /**
     * Runs on the network executor; the blocking save finishes before the hop back to the main
     * thread, where RewardDialog is shown.
     */
    private void prepareShareImage(String url) {
        shareImageUri = AppUtils.saveImageFromUrl(NewsDetailActivity.this, url, newsResult.getNewsTitle());
        AppExecutors.getInstance().mainThread().execute(() -> shareLinkAfterImage());
    }

    /**
     * The message has four parts separated by blank lines: the news title, "Read more", the link
     * from RewardDialog, and "Shared Via" followed by the app name. Whatever shareImageUri holds
     * when this runs is attached.
     */
    private void shareLinkWithImage(Uri uri) {
        AppUtils.hideProgress();
        String msg = newsResult.getNewsTitle() + "\n\nRead more\n\n" + uri.toString() + "\n\nShared Via " +
                appContext.getString(R.string.app_name);
        showShareDialog(newsResult.getNewsId(), msg, shareImageUri);
    }

    /**
     * Reached after the background save; the link from RewardDialog becomes part of the message in
     * shareLinkWithImage.
     */
    private void shareLinkAfterImage() {
        RewardDialog.share(newsResult.getNewsId(), trackingId, uri -> NewsDetailActivity.this.shareLinkWithImage(uri));
    }

    /**
     * Builds the same message as shareLink but opens the system chooser instead of ShareDialog, so
     * there is no server share record and no count change. appContext is this activity, so the
     * chooser starts from it.
     */
    private void shareMediaIntent(Uri imageUri, Uri uri) {
        AppUtils.hideProgress();
        String msg = newsTitle + "\n\nRead more\n\n" + uri.toString() + "\n\nShared Via " +
                appContext.getString(R.string.app_name);

        Intent msgIntent = new Intent();
        msgIntent.setAction(Intent.ACTION_SEND);
        msgIntent.putExtra(Intent.EXTRA_TEXT, msg);
        if (imageUri != null) {
            msgIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            msgIntent.setType("image/jpeg");

        } else {
            msgIntent.setType("text/plain");
        }
        appContext.startActivity(Intent.createChooser(msgIntent, "Share Media"));
    }

    /**
     * Same message and dialog as shareLinkWithImage; it is used after the Picasso bitmap path and
     * the text-only fallbacks.
     */
    private void shareLink(Uri uri) {
        AppUtils.hideProgress();
        String msg = newsResult.getNewsTitle() + "\n\nRead more\n\n" + uri.toString() + "\n\nShared Via " +
                appContext.getString(R.string.app_name);
        showShareDialog(newsResult.getNewsId(), msg, shareImageUri);
    }


    /**
     * Flips the model's like state to match the request that was sent, stores reactionType as
     * likeType when a like succeeds, and redraws through refreshLikeState, which leaves the video
     * alone.
     */
    @Override
    public void onLikeResponse(int code, String response, int requestCode) throws IOException {
        AppUtils.hideProgress();

        try {
            if (likedFlag) {
                newsResult.setIsLike("dislike");
            } else {
                newsResult.setIsLike("like");
                newsResult.setLikeType(reactionType);
            }
            refreshLikeState(newsResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "heart", "fist" and "clap" all map to the same filled drawable. Any other value, null
     * included, leaves the current image unchanged.
     */
    public void setLikeIcon(ImageView view, String likeType) {
        if ("heart".equalsIgnoreCase(likeType)) {
            view.setImageResource(R.drawable.ic_vector_filled_heart);
        } else if ("fist".equalsIgnoreCase(likeType)) {
            view.setImageResource(R.drawable.ic_vector_filled_heart);

        } else if ("clap".equalsIgnoreCase(likeType)) {
            view.setImageResource(R.drawable.ic_vector_filled_heart);
        }
    }


    /**
     * Also called from the 707 branch of onSuccess when the share record is rejected. The
     * isFinishing check avoids a toast while the screen is closing.
     */
    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgress();
            AppUtils.showToast(this, getString(R.string.failure_msg));
        }
    }

    @Override
    public void onRequestCanceled(String url, int statusCode, String description) {
        AppUtils.hideProgress();
    }

    @Override
    public void onError(String url, int statusCode, String description) {

        if (!isFinishing()) {
            AppUtils.hideProgress();
            AppUtils.showToast(this, getString(R.string.failure_msg));
        }
    }

    /**
     * Hands the result back before closing. With a model, it returns RESULT_OK with the bookmark
     * state, the id and the whole, possibly changed, model so the caller can update its copy.
     * Without one, it returns RESULT_CANCELED.
     */
    @Override
    public void finish() {
        Intent data = new Intent();

        if (newsResult == null) {
            setResult(RESULT_CANCELED, data);
        } else {
            data.putExtra("is_bookmark", newsResult.getIsBookmarked());
            data.putExtra("news_id", newsId);
            data.putExtra("NEWS_EXTRA", newsResult);
            setResult(RESULT_OK, data);
        }
        super.finish();
        // Pauses the player view after finishing has been requested, so playback stops while the
        // screen closes.
        binding.content.playerView.onPause();

    }

    /**
     * Sends only news_id; the 1001 handler then flips the icon according to its current tag. It
     * returns quietly while no model has loaded yet.
     */
    public void bookmarkNews() {
        if (AppUtils.isNetworkConnected(this)) {
            if (newsResult == null) {
                return;
            }

            ApiInterface restService = ApiClient.createService(this, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("news_id", newsId);
            Call<ResponseBody> call = restService.bookmarkNews(params);
            RequestManager helper = RequestManager.getInstance();
            helper.enqueue(this, call, this, 1001);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is also the request code used by startActivityForResult for the comment screen.
        // Returning OK from there refetches the news so the new comment count shows. This is
        // separate from requestType 1002 in onSuccess, which is the API request id.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            loadNewsDetail();
        }
    }

    /**
     * Stops and releases the player when leaving by back; the try absorbs a null player. onDestroy
     * runs the same release later.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            exoPlayer.stop();
            exoPlayer.release();
        } catch (Exception e) {
        }

        finish();
    }

    /**
     * Handles every click registered in setupViews, branching on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_share: {
                List<MediaResponse> mList = newsResult.getContentMediaSet();
                if (mList != null && !mList.isEmpty()) {
                    MediaResponse mediaObj;
                    // The same rule as bindNewsData: a two-entry set whose first entry is type "4"
                    // shares the second entry.
                    if (mList.size() == 2 && mList.get(0).getMediaType().equals("4")) {
                        mediaObj = mList.get(1);
                    } else {
                        mediaObj = mList.get(0);
                    }
                    shareMedia(mediaObj);
                } else {
                    // With no media, the share goes out as text only.
                    shareNewsWithBitmap(null);
                }
            }
            break;

            case R.id.img_comment:
                Intent i = new Intent(this, NewsCommentActivity.class);
                i.putExtra("news_id", newsId);
                i.putExtra("news_title", newsResult.getNewsTitle());
                // Request code 1002 makes onActivityResult reload the item when the comment screen
                // returns RESULT_OK.
                startActivityForResult(i, 1002);
                break;

            case R.id.tv_url:
                startActivityForResult(new Intent(this, WebViewActivity.class)
                        .putExtra("URL_EXTRA", optionalUrl)
                        .putExtra("TITLE_EXTRA", binding.actionBar.getActionBarTitle()), -1);
                break;

            case R.id.iv_left_icon:
                NewsDetailActivity.this.onBackPressed();

                break;

            case R.id.iv_right_icon:
                final Intent in = new Intent(getApplicationContext(), NotificationListActivity.class);
                startActivity(in);
                // Finishing here also passes the current model back to the caller through finish.
                NewsDetailActivity.this.finish();
                break;

            case R.id.iv_bookmark:
                bookmarkNews();
                break;

            case R.id.detailimg_download:
            {
                // When permission is missing it is requested and nothing is downloaded; the user
                // has to tap again after granting it.
                if (AppUtils.isStoragePermissionMissing(NewsDetailActivity.this)) {
                    AppUtils.requestStoragePermission(NewsDetailActivity.this);
                } else {
                    String url = newsResult.getContentMediaSet().get(0).getMediaUrl();
                    // Video versus image is decided only by ".mp4" appearing anywhere in the URL,
                    // which sets the MIME type and the file extension.
                    boolean videoExtension = newsResult.getContentMediaSet().get(0).getMediaUrl().contains(".mp4");

                    try {
                        if (videoExtension) {
                            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                            Uri uri = Uri.parse(url);
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request
                                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                                    .setAllowedOverRoaming(false)
                                    .setTitle(url)
                                    .setMimeType("video/mp4")
                                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File.separator + safeFileName(newsResult.getNewsTitle()) + ".mp4");
                            // enqueue returns at once; the system service performs the transfer
                            // and shows a notification when it completes.
                            downloadManager.enqueue(request);
                            Toast.makeText(this, "Download Complete", Toast.LENGTH_SHORT).show();
                        } else {
                            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                            Uri uri = Uri.parse(url);
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                                    .setAllowedOverRoaming(false)
                                    .setTitle(url)
                                    .setMimeType("image/jpeg")
                                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File.separator + safeFileName(newsResult.getNewsTitle()) + ".jpg");
                            downloadManager.enqueue(request);
                            Toast.makeText(this, "Download Complete", Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                    }
                    // The analytics event is logged even when the download request threw and was
                    // swallowed above.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                    firebaseAnalytics.logEvent("gallery_image_download", null);

                    break;
                }
                break;
            }
            // Opens the list of users who reacted to this item.
            case R.id.rl_like: {
                new ReactionListDialog(NewsDetailActivity.this, newsId).show();
            }
            break;
            default:
                break;
        }
    }

    /**
     * The order matters. The binding comes first because every helper uses it. appContext and
     * trackingId must be set before setupViews, which may render and share at once. The player
     * area is sized only after the views exist. The player height keeps a 148:264 ratio to the
     * screen width: a 1080 px wide display gives 1080 × 148 / 264 ≈ 605 px. The reaction popup is
     * configured with margins of 15sdp, and half that vertically.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        appContext=this;

        trackingId = PrefsManager.getInstance().getString(this, PrefsManager.KEY_TRACKING_ID);

        setupViews();
        ConstraintLayout playerLayout = findViewById(R.id.layout_player);
        ViewGroup.LayoutParams playerParams = playerLayout.getLayoutParams();

        // getDefaultDisplay().getWidth() is the full display width in pixels, so the height
        // follows the device width and not the parent layout's width.
        playerParams.height = (int) (((float) 148 / 264) * getWindowManager().getDefaultDisplay().getWidth());
        playerLayout.setLayoutParams(playerParams);
        boolean isFromNotification = getIntent().getBooleanExtra("is_from_notification", false);
        if (isFromNotification) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.logEvent("notification_news", null);
        }
        final int offset = getResources().getDimensionPixelSize(R.dimen._15sdp);
        new ReactionsConfigBuilder(this)
                .withHorizontalMargin(offset)
                .withVerticalMargin(offset / 2)
                .withReactionTexts(position -> reactionLabel(position))
                .withPopupMargin(offset)
                .withPopupGravity(PopupGravity.PARENT_LEFT)
                .withReactions(new int[]{
                        R.drawable.ic_new_like_up_fill,
                        R.drawable.ic_clap,
                        R.drawable.ic_insightful_fill})
                .build();
        // Shows likeCount as populateNewsView may have left it. When no positive total was read,
        // this prints "0" where populateNewsView had left the label blank.
        binding.content.likeCountText.setText(likeCount.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so the carousel runnable cannot
        // touch views after destroy.
        carouselHandler.removeCallbacksAndMessages(null);

        try {
            exoPlayer.stop();
            exoPlayer.release();
        } catch (Exception e) {
        }
    }

    /**
     * Only pauses the player; the player and its position survive for when the user returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestEnded() {
        AppUtils.hideProgress();
    }

    /**
     * Skipped when the activity is finishing. Otherwise it parses with Gson and branches on
     * request id: 1001 flips the bookmark, 1002 replaces and renders the model, 707 sends the
     * pending share intent and raises the count. Any other id only hides the progress indicator.
     */
    @Override
    public void onSuccess(int responseCode, String response, int requestType) throws IOException {
        if (!isFinishing()) {
            AppUtils.hideProgress();
            Gson gson = new Gson();
            if (requestType == 1001) {
                GeneralResponse bookmarkResponse = gson.fromJson(response, GeneralResponse.class);
                if (bookmarkResponse.getCode() == 200) {
                    // The new state comes from the icon's tag, not from the response body, so a
                    // 200 always toggles whatever is currently shown.
                    if ("yes".equalsIgnoreCase((String) binding.content.bookmarkIcon.getTag())) {
                        newsResult.setIsBookmarked("no");
                        showNotBookmarked();
                    } else {
                        newsResult.setIsBookmarked("yes");
                        showBookmarked();
                    }
                } else {
                    AppUtils.showToast(NewsDetailActivity.this, bookmarkResponse.getMessage());
                }
            } else if (requestType == 1002) {
                HomeModel model = gson.fromJson(response, HomeModel.class);
                binding.progressView.setVisibility(View.GONE);
                if (model.getCODE() == 200) {
                    // An empty result list leaves the screen as it was, with the progress view
                    // already hidden.
                    if (!model.getRESULT().isEmpty()) {
                        newsResult = model.getRESULT().get(0);
                        bindNewsData();
                    }
                } else {
                    AppUtils.showToast(NewsDetailActivity.this, model.getMESSAGE());
                }
            } else if (requestType == 707) {
                GeneralResponse result = gson.fromJson(response, GeneralResponse.class);
                if (result.getCode() == 200) {
                    // The intent is sent before the count is raised; a failed send is swallowed,
                    // so the count still goes up by one.
                    sendShareIntent();
                    incrementShareCount();
                } else {
                    onFailure();
                }
            }
        }
    }

    /**
     * Row holder for the exclusive gallery. Its listeners are set once in the constructor and read
     * the row position when clicked. Tapping the image calls onShareClicked, which shares through
     * AppUtils. The share button calls onImageLoadClicked, which loads the bitmap and shares a
     * RewardDialog link.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {
        private GalleryItemBinding binding;

        GalleryViewHolder(View view) {
            super(view);
            binding = GalleryItemBinding.bind(view);

            binding.image.setOnClickListener(v -> onShareClicked(v));
            binding.shareButton.setOnClickListener(v -> onImageLoadClicked(v));
            binding.downloadButton.setOnClickListener(v -> onDownloadClicked(v));
        }

        private void onShareClicked(View v) {
            MediaResponse media = mediaList.get(getAdapterPosition());
            // The title comes from the text on screen in the exclusive layout, trimmed, not from
            // the model.
            String newsTitle = NewsDetailActivity.this.binding.exclusiveDetail.titleText.getText().toString().trim();
            AppUtils.shareMediaItem(NewsDetailActivity.this, media, newsTitle);
        }

        /**
         * Loads the full-size image, then goes through shareImageResult; a failed load still
         * shares the link without an image.
         */
        private void onImageLoadClicked(View v) {
            String url = mediaList.get(getBindingAdapterPosition()).getMediaUrl();

            AppUtils.setStatusBarColor(appContext, "#FFFFFF");
            Picasso.get().load(url).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    shareImageResult(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    shareImageResult(null);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            });

        }

        private void onDownloadSuccess(String process, String path, File fullPath) {
            Toast.makeText(appContext, R.string.success_toast, Toast.LENGTH_SHORT).show();
        }

        private void onDownloadFailure(String process, String message) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        }

        /**
         * Takes the file name from the last path segment: ".../img/photo.jpg" gives "photo.jpg".
         * String.split drops trailing empty strings, so a URL made only of slashes yields no
         * segments and uses the fixed fallback name. The current time in milliseconds is passed as
         * the first value after the context.
         */
        private void onDownloadClicked(View v) {
            if (AppUtils.isStoragePermissionMissing(NewsDetailActivity.this)) {
                AppUtils.requestStoragePermission(NewsDetailActivity.this);
            } else {
                final String newsUrl = mediaList.get(getAdapterPosition()).getMediaUrl();
                String fileName;
                String[] urlList = newsUrl.split("/");
                if (urlList.length > 0) {
                    fileName = urlList[urlList.length - 1];
                } else {
                    fileName = "Sample App download";
                }
                FileDownloader.download(appContext, System.currentTimeMillis(), "image", FileDownloader.DOWNLOAD_DIR,
                        newsUrl, fileName,
                        ((path, name, fullPath) -> {
                            onDownloadSuccess(path, name, fullPath);
                        }),
                        ((process, message) -> onDownloadFailure(process, message)));
            }
        }
    }

    /**
     * Binds mediaList rows in the exclusive gallery; mediaList is set in bindNewsData before this
     * adapter is attached.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<GalleryViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
            if (mediaList != null && !mediaList.isEmpty()) {
                currentMediaUrl = mediaList.get(position).getMediaUrl();
                // fit() waits until the view is measured and scales the image to its size;
                // centerCrop fills it without distortion.
                Picasso.get().load(mediaList.get(position).getMediaUrl()).fit().centerCrop()
                        .placeholder(R.drawable.empty_image_placeholder)
                        .error(R.drawable.empty_image_placeholder)
                        .into(holder.binding.image);
            }
        }

        @NonNull
        @Override
        public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(appContext).inflate(R.layout.simple_image_view_gallery, parent, false);
            return new GalleryViewHolder(v);
        }

        @Override
        public int getItemCount() {
            // A null mediaList counts as an empty gallery.
            return mediaList != null ? mediaList.size() : 0;
        }
    }
}
