/*
 * Ties a SimpleExoPlayer to a lifecycle owner: playback stops on pause and restarts on resume. On
 * destroy, the player and a cache shared by all instances are released. player must be assigned
 * before any of these events or a mute call reaches it.
 */
package com.master.exoplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.cache.SimpleCache

class ExoPlayerHelper() : LifecycleObserver {

    companion object {
        /**
         * Held in the companion, so one instance's onDestroy releases and clears it for every
         * instance.
         */
        private var cache: SimpleCache? = null
    }

    lateinit var player: SimpleExoPlayer

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected fun onDestroy() {
        cache?.release()
        cache = null
        player.playWhenReady = false
        player.release()
    }

    fun mute() {
        player.volume = 0f
    }

    fun unmute() {
        player.volume = 1f
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected fun onPause() {
        player.playWhenReady = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected fun onResume() {
        player.playWhenReady = true
    }

    interface Listener {
    }
}
