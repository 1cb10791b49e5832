/*
 * Runnable that asks the given strike-through text view to lay itself out again.
 */
package app.productset

import android.view.View
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView

class StrikeThroughLayoutRequester(
        view: StrikeThroughTextView
) : Runnable {
    val view: View = view

    override fun run() {
        view.requestLayout()
    }
}
