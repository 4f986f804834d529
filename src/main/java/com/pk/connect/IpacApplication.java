/*
 * Sets up process-wide services when the app process starts: a Picasso singleton with an OkHttp
 * disk cache, an ExoPlayer SimpleCache, the emoji provider, a process lifecycle observer and
 * Branch. It registers itself for activity lifecycle callbacks, and those callbacks keep track of
 * the last started activity, whether MainMenuNewActivity is in the foreground and whether a
 * YoutubeLiveActivity exists. Static getters expose the context, the instance, the cache and the
 * menu flag, and they return null or false until onCreate has run. The video proxy cache server is
 * built on first request and then kept on the application object. initTwitter reads the two static
 * key fields, so they must be set before it is called.
 */
package com.pk.connect;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.pk.connect.activities.new_login.MainMenuNewActivity;
import com.pk.connect.helpers.AppLifecycleListener;
import com.pk.connect.live.YoutubeLiveActivity;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.vanniktech.emoji.EmojiManager;

import androidx.multidex.MultiDex;

import java.io.File;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import app.common.LocaleHelper;

import com.vanniktech.emoji.google.GoogleEmojiProvider;

public class IpacApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static Context appContext;
    private static SimpleCache exoCache;
    private static boolean mainMenuVisible;
    private static IpacApplication instance;
    /** Twitter app keys, set from the server's answer before initTwitter runs. */
    public static String twitterConsumerKey;
    public static String twitterSecretKey;

    private WeakReference<Activity> activityRef;
    private boolean youtubeLiveActive;
    private com.danikula.videocache.HttpProxyCacheServer proxyCacheServer;

    public static com.danikula.videocache.HttpProxyCacheServer getProxyCacheServer(Context context) {
        // The cast throws ClassCastException unless the context's application object is an
        // IpacApplication.
        IpacApplication app = (IpacApplication) context.getApplicationContext();
        // Built on the first call and reused by every later call.
        if (app.proxyCacheServer == null) {
            app.proxyCacheServer = app.buildProxyCacheServer();
        }
        return app.proxyCacheServer;
    }

    private com.danikula.videocache.HttpProxyCacheServer buildProxyCacheServer() {
        return new com.danikula.videocache.HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024L * 1024L * 1024L) // 1GB disk cache
                .build();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // MultiDex has to be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
        // The flag stays true from creation to destruction of a YoutubeLiveActivity, including
        // while that activity is stopped in the background.
        if (activity instanceof YoutubeLiveActivity) {
            youtubeLiveActive = true;
        }
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        if (activity instanceof YoutubeLiveActivity) {
            youtubeLiveActive = false;
        }
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        // Clears the reference only when the stopped activity is the one last started, so a late
        // stop of an older activity does not drop a newer one.
        if (activityRef != null && activityRef.get() == activity) activityRef = null;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the locale from LocaleHelper again after every configuration change.
        LocaleHelper.applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Picasso picasso = new Picasso.Builder(this)
                .downloader(new OkHttp3Downloader(this, Long.MAX_VALUE))
                .build();

        // Picasso allows the singleton to be set only once and before any Picasso.get() call, so
        // this has to run early in onCreate.
        Picasso.setSingletonInstance(picasso);

        // Forces the light theme whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        appContext = this;

        // 200 × 1024 × 1024 = 209,715,200 bytes, above which the least recently used cached media
        // is evicted.
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024);
        StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(this);
        // Only one SimpleCache may hold a given folder at a time, and the static guard stops a
        // second instance from being built on the same directory.
        if (exoCache == null) {
            exoCache = new SimpleCache(new File(getCacheDir(), "exoCache"), evictor, databaseProvider);
        }

        registerActivityLifecycleCallbacks(this);

        EmojiManager.install(new GoogleEmojiProvider());

        instance = this;

        // Observes the whole process moving between foreground and background, not single
        // activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());

        io.branch.referral.Branch.getAutoInstance(this);
        io.branch.referral.Branch.enableLogging();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    /** Starts Twitter Kit with the keys in twitterConsumerKey and twitterSecretKey. */
    public void initTwitter() {
        com.twitter.sdk.android.core.Twitter.initialize(new com.twitter.sdk.android.core.TwitterConfig.Builder(this)
                .twitterAuthConfig(new com.twitter.sdk.android.core.TwitterAuthConfig(twitterConsumerKey, twitterSecretKey)).build());
    }

    /**
     * Returns null before onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static IpacApplication getInstance() {
        return instance;
    }

    public static SimpleCache getExoCache() {
        return exoCache;
    }

    public static boolean isMainMenuVisible() {
        return mainMenuVisible;
    }

    public boolean isYoutubeLiveActive() {
        return youtubeLiveActive;
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        // Any pause clears the flag, and the next resume sets it again.
        mainMenuVisible = false;
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        // True only while a MainMenuNewActivity is the resumed activity.
        mainMenuVisible = (activity instanceof MainMenuNewActivity);
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        // Held weakly so that a finished activity can still be garbage collected.
        activityRef = new WeakReference<>(activity);
    }
}
