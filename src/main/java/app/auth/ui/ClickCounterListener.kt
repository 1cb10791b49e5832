/*
 * A click listener that calls the superapp router once a shared counter reaches a threshold.
 */
package app.auth.ui

import android.view.View
import app.navigation8.SuperappBridges
import kotlin.jvm.internal.Ref

class ClickCounterListener(
    private val clickCounter: Ref.IntRef,
    private val threshold: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The counter is pre-incremented, so a threshold of 3 fires on the third click and every
        // later one, since nothing here resets it.
        if (++clickCounter.element >= threshold) {
            SuperappBridges.superappUiRouter.a(view.context)
        }
    }
}
