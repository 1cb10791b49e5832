/*
 * Resets a PinCodeEditText by clearing its error state, then emptying its text.
 */
package presentation.verification

import ru.belmevo.commonui.presentation.views.PinCodeEditText

internal class ClearPinRunnable(private val pinCodeEditText: PinCodeEditText) : Runnable {
    override fun run() {
        pinCodeEditText.setError(false)
        pinCodeEditText.setText("")
    }
}
