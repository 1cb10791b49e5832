// Stands in for the VK ID kit's keyboard-inset observer (renamed package authui, not served): registered with the
// kit's ImeHeightTracker by a screen with an input, it keeps the screen's [container] above the keyboard by giving it
// the keyboard's height as its bottom padding, and takes the padding back when the keyboard hides.
package authui

import android.view.View
import vk.auth.ui.ImeHeightTracker

class KeyboardInsetsObserver(private val container: View) : ImeHeightTracker.ImeHeightListener {

    override fun onHeightChanged(height: Int) {
        container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, height)
    }

    override fun onHidden() {
        container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, 0)
    }
}
