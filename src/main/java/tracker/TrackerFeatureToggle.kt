package tracker

/**
 * Whether the tracker is switched on in this build (read with the remote services list).
 */
public class TrackerFeatureToggle {
    val enabled: Boolean = true
}
