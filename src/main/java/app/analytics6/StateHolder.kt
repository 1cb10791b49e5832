/*
 * Contract for something that can be shown, hidden and asked whether it is currently shown.
 */
package app.analytics6

interface StateHolder {
    fun onShow()
    fun onHide()
    fun isShown(): Boolean
}
