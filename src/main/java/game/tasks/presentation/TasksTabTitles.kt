/*
 * String resources for the two task tabs: available first, then completed.
 */
package game.tasks.presentation

import kz.belmevo.android.app.R

object TasksTabTitles {
    val tabTitles = listOf(
        R.string.game_dashboard_tasks_tab_available_title,
        R.string.game_dashboard_tasks_tab_completed_title
    )
}
