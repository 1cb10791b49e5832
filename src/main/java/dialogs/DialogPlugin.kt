package dialogs

import android.app.Dialog
import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * Keeps the dialog a screen shows so that one dialog is open at a time and none outlives the
 * screen's view.
 */
class DialogPlugin : EventHandler {

    private var dialog: Dialog? = null

    fun show(dialog: Dialog) {
        this.dialog?.dismiss()
        this.dialog = dialog
        dialog.show()
    }

    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.OnDestroyViewEvent) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
