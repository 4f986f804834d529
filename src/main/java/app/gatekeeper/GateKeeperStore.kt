/*
 * Keeps gatekeeper flags per app id in concurrent maps keyed by flag name. setGateKeepers replaces
 * an app's whole set, and getGateKeepers returns a new list or null for an app never set.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {

    private val gateKeepersByApp:
            ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> =
        ConcurrentHashMap()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        return gateKeepersByApp[appId]?.values?.toList()
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val map = ConcurrentHashMap<String, GateKeeper>().apply {
            // A later entry with a repeated name replaces the earlier one.
            gateKeeperList.forEach { put(it.name, it) }
        }
        gateKeepersByApp[appId] = map
    }
}
