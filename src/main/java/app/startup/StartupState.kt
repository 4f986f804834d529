/*
 * Holds one process-wide flag, private to this object, that markInitialized sets to true.
 */
package app.startup

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object StartupState {
    private val TAG: String? = StartupState::class.java.canonicalName

    private var initialized = false

    @JvmStatic
    public fun markInitialized() {
        initialized = true
    }
}
