package tracker

/**
 * Has no members; only its type is required by the handler's constructor.
 */
public class TrackerFeatureToggle
