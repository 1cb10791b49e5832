// Stands in for the VK super-app kit's mini-app browser screen (com.vk.superapp.browser.ui.VkBrowserFragment, not
// served): the fragment type the kit's commands are made for. The kit's page is not rebuilt.
package com.vk.superapp.browser.ui

import androidx.fragment.app.Fragment

open class VkBrowserFragment : Fragment() {
    /** The screen's callbacks to its host (R8 name); [c] closes the screen. */
    interface a_2 {
        fun c()
    }
}
