/*
 * Holds one named on/off flag; GateKeeperStore indexes these by name.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
