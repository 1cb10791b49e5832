/*
 * Runnable that shows a parsed-error snackbar on the fragment, offset by the root view's height
 * plus its top padding. It returns early when the fragment has no view, so a task that runs after
 * the view is gone does nothing.
 */
package ordering.payment

import app.error4.ErrorInfo
import ru.belmevo.ordering.presentation.orderingpayment.OrderingPaymentFragment
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults

class ParsedErrorTask(
    private val fragment: OrderingPaymentFragment,
    private val parsedError: ErrorInfo,
) : Runnable {
    override fun run() {
        if (fragment.view == null) return

        with(fragment.binding) {
            // For example, a height of 800 and top padding of 40 give an offset of 840.
            fragment.showParsedErrorSnackbarDefaults(parsedError, root.height + root.paddingTop)
        }
    }
}
