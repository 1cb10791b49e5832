/*
 * Shows a GiftCardInputFragment's pin code retry countdown from TimerController callbacks. Each
 * tick writes the remaining time into textViewTimer. On finish the timer is hidden and the send
 * button comes back with the send-again label.
 */
package giftcard.navigation2

import android.text.format.DateUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.countdown.TimerController
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment

class GiftCardInputTimerListener(
    private val fragment: GiftCardInputFragment
) : TimerController.Listener {

    override fun onTick(millisLeft: Long) {
        with(fragment) {
            // Whole hours are dropped: 125000 ms gives 2 minutes and 5 seconds, shown as 02:05.
            binding.textViewTimer.text = getString(
                R.string.gift_card_input_pin_code_retry_time,
                "%02d:%02d".format(
                    millisLeft % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS,
                    millisLeft % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS
                )
            )
        }
    }

    override fun onFinished() {
        with(fragment.binding) {
            textViewTimer.isGone = true
            buttonSend.run {
                isVisible = true
                setText(R.string.gift_card_input_pin_code_send_again)
            }
        }
    }

}
