/*
 * Callback contract delivering a FirebaseAnalyticMapper to the screen event listener.
 */
package app.analytics7

import app.mapper.FirebaseAnalyticMapper

interface ScreenEventListener {

    fun onScreenEvent(screenEventMapper: FirebaseAnalyticMapper)
}
