/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor.
 */
package app.executor

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks: ArrayDeque<Runnable> = ArrayDeque()
    private var active: Runnable? = null
    private val lock = Any()

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.offer(Runnable {
                try {
                    command.run()
                } finally {
                    scheduleNext()
                }
            })
            if (active == null) {
                scheduleNext()
            }
        }
    }

    fun scheduleNext() {
        synchronized(lock) {
            // Each wrapper calls this when its task ends, even on an exception; an empty queue
            // sets active to null, so execute restarts the chain.
            if (tasks.poll().also { active = it } != null) {
                executor.execute(active!!)
            }
        }
    }
}
