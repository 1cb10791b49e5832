/*
 * Turns a count of seconds into zero-padded hours, minutes and seconds text.
 */
package app.game.presentation

object DurationFormatter {

    fun formatDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        // 3725 gives 01:02:05; hours are not wrapped at 24.
        return "%02d:%02d:%02d".format(hours, minutes, remainingSeconds)
    }

}
