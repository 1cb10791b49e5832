/*
 * Runs one of several deferred actions through a single Runnable. The constructor pairs a target
 * object with an integer kind, and run() casts the target to the type that kind expects and then
 * acts on it. If the kind and target don't match, the ClassCastException is thrown when run()
 * executes, not when the object is built. Kinds 0 to 8 are matched explicitly. Every other value,
 * negative ones included, falls through to the address-suggestions dialog branch.
 */
package app.callbacks9

import android.util.Log
import app.theme.showKeyboard
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.firebase.messaging.s0_2
import com.vk.auth.utils.AuthUtils
import com.vk.auth.validation.VkPhoneValidationManager
import core.disposables.DisposableTask
import countdown.CountdownTask
import logging.file.LogcatWriter
import ru.belmevo.geo.presentation.selectlocality.addressessuggests.AddressSuggestsBottomSheetDialog

class DispatchRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 builds s0_2 from the holder with 0 as its second argument and hands it to
            // that holder's own scheduler.
            0 -> (target as SchedulerHolder).run {
                val body = s0_2(this, 0)
                scheduler.schedule(body)
            }

            1 -> (target as CountdownTask).run {
                // The decrement and the checks happen under the task's lock, so concurrent ticks
                // can't both see the same count. A task already done ignores further ticks.
                // Example: count 1 goes to 0 and completes. A task still not done at count 0 goes
                // to -1 and fails with IllegalStateException.
                synchronized(lock) {
                    if (!isDone) {
                        --count
                        if (count <= 0L) {
                            if (count < 0L) {
                                fail(IllegalStateException())
                            } else {
                                complete()
                            }
                        }
                    }
                }
            }

            2 -> (target as DefaultTimeBar).run {
                f(false)
            }

            3 -> (target as com.journeyapps.barcodescanner.f_2).run {
                Log.d("f", "Finishing due to inactivity")
                a.finish()
            }

            4 -> (target as com.vk.auth.existingprofile.a_2).run {
                AuthUtils.e(o)
            }

            5 -> VkPhoneValidationManager.VkPhoneValidationDisposableImpl.a.u(
                target as VkPhoneValidationManager.VkPhoneValidationDisposableImpl
            )
            6 -> drainQueue()
            // The target may be null here, in which case nothing is invoked.
            7 -> (target as Function0<Unit>?).run {
                this?.invoke()
            }

            // Kind 8 only forwards to onDispose; anything beyond that lives in DisposableTask.
            8 -> (target as DisposableTask).onDispose()
            else -> (target as AddressSuggestsBottomSheetDialog).run {
                // Focus comes first and the caret is then placed at the query's length, at the end
                // of the query text when the field holds it. The keyboard is requested last, for a
                // field that already has focus.
                binding.inputLayout.editText.requestFocus()
                binding.inputLayout.editText.setSelection(args.query.length)
                showKeyboard(binding.inputLayout.editText)
            }
        }
    }

    private fun drainQueue() {
        val writer = target as LogcatWriter
        try {
            synchronized(writer.lock) {
                // Always fails here; the exception is swallowed below.
                throw NullPointerException()
            }
        } catch (e: Exception) {
            return
        }
    }
}
