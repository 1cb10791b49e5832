package preferences

import android.content.Context

/**
 * The tracker's preference storage, as TrackerApplicationLifecycleObserver receives it.
 */
class TrackerPreferencesStorage(context: Context)
