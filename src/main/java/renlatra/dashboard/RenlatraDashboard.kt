/*
 * Dashboard content: a header plus its ordered list of audio episodes.
 */
package renlatra.dashboard

import ru.belmevo.renlatra.data.model.AudioEpisode

data class RenlatraDashboard(
    val header: DashboardHeader,
    val episodes: List<AudioEpisode>,
)
