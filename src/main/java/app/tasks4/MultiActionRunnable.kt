/*
 * Runs one of three deferred actions chosen by kind. Kind 0 hands a GaugeManager, a string and a
 * process state to GaugeManager.a. Kind 1 hands a repository, request and callback to
 * EpayRepository.l. Any other kind shows the keyboard for an edit field in a fragment.
 */
package app.tasks4

import android.app.Dialog
import android.os.Build
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.ss.halykepay.data.network.EpayRepository
import com.ss.halykepay.utils.EpayCallback
import keyboard.focusAndShowKeyboard
import requests.EpayRequest

class MultiActionRunnable(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
    val arg2: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                GaugeManager.a(target as GaugeManager?, arg as String?, arg2 as ApplicationProcessState?)
            }
            1 -> EpayRepository.l(target as EpayRepository?, arg as EpayRequest?, arg2 as EpayCallback?)
            else -> {
                val fragment = target as Fragment
                val dialog = arg as Dialog?
                val view = arg2 as EditText
                // Does nothing when the fragment has no view. On Android 10 (API 29) and later, a
                // given dialog's window is first set to show the soft keyboard whenever it gains
                // focus.
                if (fragment.view != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && dialog != null) {
                        dialog.window?.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                        )
                    }
                    fragment.focusAndShowKeyboard(view)
                }
            }
        }
    }
}
