/*
 * Gives access to the MiraVanFragment dashboard and, when one exists, a SnackbarHost.
 */
package app.miravan

import app.ui.snackbar.SnackbarHost
import ru.belmevo.game.presentation.dashboard.MiraVanFragment

public interface MiraVanHost {

    public fun getDashboardFragment(): MiraVanFragment

    public fun getSnackbarHost(): SnackbarHost?
}
