/*
 * A background work job that fills the app's shared ExoPlayer cache with the start of each URL
 * passed in under "KEY_STORY_DATA". doWork starts one concurrent coroutine per URL and waits for
 * all of them before reporting success. When no URL array is given, nothing is cached and the job
 * still succeeds.
 */
package com.pk.connect.utils

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.pk.connect.IpacApplication
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PreCachingService(
    appContext: Context, params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    private var cacheFactory: CacheDataSource.Factory? = null
    private val cache: SimpleCache


    init {
        // The cache comes from the application, so bytes written here can be read later by
        // playback that uses the same cache.
        cache = IpacApplication.getExoCache()
    }

    override suspend fun doWork() : Result {
        // setting cache factory to precache data in it
       return coroutineScope {
           // All coroutines share this one factory and each sets its cache and upstream source
           // before creating a data source.
           cacheFactory =
            CacheDataSource.Factory()


        // setting urls to start caching
        val urls:Array<String>?  = inputData.getStringArray("KEY_STORY_DATA")
        val coroutineList = urls?.map { url ->
                        async {
                            val uri = Uri.parse( url )
                            // The range starts at position 0 and is 500 * 1024 = 512000 bytes
                            // long, so only the head of each media file is fetched.
                            val dataSpec =
                                DataSpec(uri, 0, (500 * 1024).toLong(), null)
                            val factory =
                                DefaultDataSourceFactory(
                                    applicationContext,
                                    Util.getUserAgent(
                                        applicationContext,
                                        "exo"
                                    )
                                )

                            // creating a data source that reads through the cache
                            val dataSource =
                                cacheFactory!!.setCache(cache).setUpstreamDataSourceFactory(factory).createDataSource()
                            // cache() blocks this coroutine while it reads the range through the
                            // data source, storing the bytes as they arrive.
                            CacheWriter(dataSource, dataSpec, null, null).cache()

                        }
            }
            // If any download throws, awaitAll rethrows and the scope cancels the other downloads.
            coroutineList?.awaitAll()
           Result.success()
    }

        }
}
