/*
 * Counts down the resend delay on the verification screen. It refreshes the timer label once per
 * second and, at the end, swaps the label for the repeat-code button.
 */
package presentation.verification

import android.os.CountDownTimer
import android.view.View
import kz.belmevo.android.app.R
import ru.belmevo.verification.presentation.verification.VerificationFragment

internal class ResendTimer(
    private val fragment: VerificationFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        fragment.binding.content.run {
            textViewTimer.visibility = View.GONE
            buttonRepeatCode.visibility = View.VISIBLE
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, truncated: 125000 ms gives 125, shown as 02:05.
        val seconds = millisUntilFinished / 1000
        fragment.binding.content.textViewTimer.text = fragment.getString(
            R.string.resend_sms_timer_text_template,
            String.format("%02d:%02d", seconds / 60, seconds % 60)
        )
    }
}
