package app.tracker.profile

import android.content.Context

/**
 * Holds only the supplied Context and exposes it as public.
 */
class TrackerProfileDestinations(
    val context: Context,
)
