/*
 * Holds three executors and hands them out through accessors: one background thread for disk work,
 * a pool of three threads for network work, and one that posts tasks to the Android main looper.
 * getInstance creates the shared instance on first call and returns that same object afterwards.
 */
package com.pk.connect.service

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class AppExecutors(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val mainThread: Executor
) {

    fun diskIO(): Executor {
        return diskIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    fun networkIO(): Executor {
        return networkIO
    }

    // Runs tasks on the main looper
    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Posting queues the task for a later pass of the main looper, even when it is called
            // from the main thread.
            handler.post(command)
        }
    }

    companion object {
        @JvmField
        var appExecutors: AppExecutors? = null

        @JvmStatic
        fun getInstance(): AppExecutors {
            if (appExecutors == null) {
                val diskIO = Executors.newSingleThreadExecutor()
                // At most three network tasks run at once, and any others wait in the pool's
                // queue.
                val networkIO = Executors.newFixedThreadPool(3)
                val mainThread = MainThreadExecutor()
                appExecutors = AppExecutors(diskIO, networkIO, mainThread)
            }
            return appExecutors as AppExecutors
        }
    }
}
