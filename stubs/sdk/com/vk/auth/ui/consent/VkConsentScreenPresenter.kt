// Stands in for the VK ID kit's consent screen presenter (com.vk.auth.ui.consent.VkConsentScreenPresenter, not
// served): only the view it drives ([a], R8 name), set when the view attaches.
package com.vk.auth.ui.consent

class VkConsentScreenPresenter {
    /** The attached consent view, null before it attaches. */
    var a: VkConsentView? = null
}
