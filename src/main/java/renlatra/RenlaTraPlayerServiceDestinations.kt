package renlatra

import android.content.Context

/**
 * Where the audio-episode player service leads (built on the application context); the main screen holds it.
 */
class RenlaTraPlayerServiceDestinations(val context: Context)
