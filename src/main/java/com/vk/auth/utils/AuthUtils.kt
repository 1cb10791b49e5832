/*
 * Small shared helpers for the auth screens: pixel conversion from the system density, deferred
 * keyboard hide and show, a check for light view backgrounds, and toggling the light navigation
 * bar flag on a window.
 */
package com.vk.auth.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.graphics.ColorUtils
import keyboard.KeyboardUtils

object AuthUtils {
    fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        val padding = dp * density
        // Rounds down, so 1.5 dp at density 2.0 gives 3 px and 1.3 dp at density 2.0 gives 2 px.
        return Math.floor(padding.toDouble()).toInt()
    }

    fun hideKeyboard(context: Context) {
        val handler = KeyboardUtils.handler
        // Message 24 is handled by KeyboardUtils' handler after a 50 ms delay.
        handler.sendMessageDelayed(handler.obtainMessage(24, KeyboardUtils.KeyboardRequest(context)), 50L)
    }

    fun isLightBackground(view: View?): Boolean {
        val color = (view?.background as? ColorDrawable)?.color
        // A null view, or a background that is not a ColorDrawable, counts as light; otherwise a
        // luminance of 0.5 or more is light.
        return color == null || ColorUtils.calculateLuminance(color) >= 0.5
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun requestFocusAndShowKeyboard(view: View) {
        view.requestFocus()
        // Without window focus, the listener waits for the first focus gain, schedules the
        // keyboard, then removes itself so it fires only once.
        if (view.hasWindowFocus()) {
            KeyboardUtils.scheduleDelayedFlush(view)
        } else {
            view.viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        KeyboardUtils.scheduleDelayedFlush(view)
                        view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            })
        }
    }

    fun setLightNavigationBar(window: Window, lightNavBar: Boolean) {
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR needs API 26; below that the call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decorView = window.decorView
            var systemUiVisibility = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (lightNavBar) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }
}
