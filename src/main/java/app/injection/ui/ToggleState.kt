/*
 * Keeps one boolean flag that starts false: onShow clears it, onHide sets it, and isShown returns
 * it.
 */
package app.injection.ui

import app.analytics6.StateHolder

class ToggleState : StateHolder {
    private var enabled = false

    override fun onShow() {
        enabled = false
    }

    override fun onHide() {
        enabled = true
    }

    override fun isShown(): Boolean = enabled
}
