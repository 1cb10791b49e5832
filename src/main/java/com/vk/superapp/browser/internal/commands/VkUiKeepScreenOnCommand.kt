/*
 * Keeps the device screen on for a requested number of seconds. execute checks the caller and the
 * "time" argument. keepScreenOn then sets the flag on the fragment's activity and replies
 * {"result": true} at once. It also starts a timer whose completion, observed on the main thread,
 * clears the flag; the subscription is held in the command's disposables.
 */
package com.vk.superapp.browser.internal.commands

import androidx.fragment.app.Fragment
import com.vk.core.util.Screen
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn
import io.reactivex.rxjava3.internal.operators.completable.CompletableTimer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class VkUiKeepScreenOnCommand(fragment: VkBrowserFragment) : VkUiBaseCommand() {

    @JvmField
    val fragment: Fragment = fragment

    override fun execute(args: String?) {
        try {
            // Null args skip all work, so neither a result nor an error is sent.
            args?.let { json ->
                val time = JSONObject(json).getInt("time")
                val appId = bridge?.presenter?.startTime
                // A null startTime never matches the list, so it also gets ACCESS_DENIED.
                if (!allowedGroupIds.contains(appId)) {
                    bridge?.apply {
                        sendError(JsApiMethodType.KEEP_SCREEN_ON, VkAppsErrors.Client.ACCESS_DENIED)
                    }
                } else if (time !in (0..MAX_SECONDS)) {
                    bridge?.apply {
                        sendError(JsApiMethodType.KEEP_SCREEN_ON, VkAppsErrors.Client.INVALID_PARAMS)
                    }
                } else {
                    keepScreenOn(time)
                }
            }
        } catch (e: Exception) {
            // A missing or non-integer "time", or malformed JSON, ends here as INVALID_PARAMS and
            // is logged.
            bridge?.apply {
                sendError(
                    JsApiMethodType.KEEP_SCREEN_ON,
                    VkAppsErrors.Client.INVALID_PARAMS
                )
            }
            WebLogger.d(e)
        }
    }

    fun keepScreenOn(time: Int) {
        fragment.activity?.let { Screen.setKeepScreenOn(it, true) }
        bridge?.let {
            it.sendResult(
                JsApiMethodType.KEEP_SCREEN_ON, JSONObject().put("result", true)
            )
        }
        // execute has already capped time, so this only matters for direct calls; for example,
        // 5000 becomes 1800.
        val timeout = time.coerceAtMost(MAX_SECONDS).toLong()

        val timer = CompletableTimer(timeout, TimeUnit.SECONDS, Schedulers.computation())
        // The timer fires on a computation thread, so the flag reset is moved to the main thread,
        // where window flags are changed.
        val observeOn = CompletableObserveOn(timer, AndroidSchedulers.mainThread())
        // doFinally also runs on disposal, so clearing the disposables before the timeout still
        // turns the flag off.
        val completable = observeOn.doFinally {
            fragment.activity?.let { Screen.setKeepScreenOn(it, false) }
        }
        val observer = completable.subscribe(
            {
                fragment.activity?.let { Screen.setKeepScreenOn(it, false) }
            },
            { t ->
                fragment.activity?.let { Screen.setKeepScreenOn(it, false) }
                bridge?.handleError(JsApiMethodType.KEEP_SCREEN_ON, t)
                WebLogger.d(t)
            }
        )
        disposables?.add(observer)
    }

    companion object {
        /**
         * Upper bound of the keep-on period in seconds, which is 30 minutes.
         */
        private const val MAX_SECONDS = 1800

        /**
         * Values that execute compares startTime against; any other value is denied.
         */
        @JvmField
        val allowedGroupIds = listOf<Long>(
            7573939,
            7475344,
            7405838,
            7388073,
            7942588,
            7914181
        )
    }
}
