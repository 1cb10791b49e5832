/*
 * Exposes the dashboard fragment and a snackbar host that may be null.
 */
package app.bday

import app.ui.snackbar.SnackbarHost
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment

interface BdayDashboardScreen {
    val snackbarHost: SnackbarHost?
    val fragment: BdayDashboardFragment
}
