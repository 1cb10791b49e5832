/*
 * Tracks the latest progress dialog handed out. Asking for a new one dismisses the previous one,
 * and destroying the screen's view or the screen dismisses the tracked dialog and drops it.
 */
package app.plugins

import android.content.Context
import app.views.ProgressDialogHolder2
import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * Hands out the screen's blocking progress dialog and dismisses it when the screen's view goes.
 */
class LoadableProgressDialogPlugin(private val context: Context) : EventHandler {

    private var progressDialog: ProgressDialogHolder2? = null

    fun showProgressDialog(message: String?): ProgressDialogHolder2 =
        ProgressDialogHolder2(context, message).also {
            // Dismissing the old dialog first keeps a replaced dialog from staying on screen with
            // nothing tracking it.
            progressDialog?.dialog?.dismiss()
            progressDialog = it
        }

    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.OnDestroyViewEvent || event is FragmentEvent.OnDestroyEvent) {
            progressDialog?.dialog?.dismiss()
            progressDialog = null
        }
    }
}
