package tasks.view

import kz.belmevo.android.app.R

object TasksTabs {
    /**
     * Order sets tab positions: index 0 is available tasks, index 1 completed.
     */
    val tabTitleIds: List<Int> = listOf(
        R.string.dashboard_tasks_tab_available_title,
        R.string.dashboard_tasks_tab_completed_title,
    )
}
