/*
 * However the dialog is dismissed, sends the welsarix view model to the dashboard deep link.
 */
package app.welsarix

import android.content.DialogInterface
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment

class WelsarixDismissListener(private val fragment: SportsmanWelsarixFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val viewModel = fragment.viewModel
        viewModel.navigate(viewModel.outDestinations.openDashboard())
    }

}
