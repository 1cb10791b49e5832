package app.auth3

import app.feedback.ui.FlowController
import io.reactivex.rxjava3.functions.Action

class CallbackRunnable(
    val target: Any?,
    val kind: Int
) : Action {

    // kind 0 wraps a plain function, any other kind wraps the flow controller
    override fun run() {
        // The target type must match kind, or run throws ClassCastException.
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            else -> (target as FlowController).pageResultListener.onStart()
        }
    }
}
