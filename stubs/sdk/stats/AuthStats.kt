// Stands in for the VK ID kit's sign-in statistics (stats.AuthStats, R8 package, not served): [trackUserDenied]
// records that the user turned a sign-in step down (the step's screen, null when none). The kit's statistics are not
// sent from this build, so nothing is kept.
package stats

object AuthStats {
    @JvmStatic
    fun trackUserDenied(screen: Any?) {
    }
}
