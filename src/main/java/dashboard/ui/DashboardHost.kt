/*
 * Gives access to the dashboard fragment and to a snackbar host, if one exists.
 */
package dashboard.ui

import app.ui.snackbar.SnackbarHost
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment

interface DashboardHost {
    fun getDashboardFragment(): DashboardFragment
    fun getSnackbarHost(): SnackbarHost?
}
