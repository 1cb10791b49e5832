/*
 * Keeps GateKeeper values in nested concurrent maps keyed by two strings.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {

    val entries = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()
}
