/*
 * Renders seconds as MM:SS; 125 gives 02:05, 3725 gives 62:05.
 */
package app.renlatra

class DurationFormatter {

  fun formatDuration(seconds: Long): String {
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    return "%02d:%02d".format(minutes, remainingSeconds)
  }
}
