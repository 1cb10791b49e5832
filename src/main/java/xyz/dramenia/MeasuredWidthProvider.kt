/*
 * Returns the progress view's current measured width, boxed as Any, on each call.
 */
package xyz.dramenia

import app.feedback.ui.ProgressState

class MeasuredWidthProvider(
    private val view: ProgressState
) : Function0<Any> {

    override fun invoke(): Any {
        return view.progressView.measuredWidth
    }

}
