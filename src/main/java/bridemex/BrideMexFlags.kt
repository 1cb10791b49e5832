/*
 * Interface that exposes one read-only readiness flag.
 */
package bridemex

interface BrideMexFlags {
    val isReady: Boolean
}
