package tasks.view

import kz.belmevo.android.app.R

object TasksTabs {
    /**
     * Order sets tab positions: index 0 is available tasks, index 1 completed.
     */
    val tabTitleIds: List<Int> = listOf(
        R.string.bday_dashboard_tasks_available,
        R.string.bday_dashboard_tasks_done,
    )
}
