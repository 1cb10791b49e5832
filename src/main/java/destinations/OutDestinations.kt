package destinations

import android.content.Context

/**
 * The main screen's way out: its destinations are deep links read from string resources through this context.
 */
class OutDestinations(val context: Context)
