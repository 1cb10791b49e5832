/*
 * Handles a successful label load. It stores the caller's custom labels followed by the loaded
 * ones in the presenter's labels cache, then shows that combined list on the view.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import com.vk.superapp.api.dto.identity.WebIdentityLabel

internal class LabelsLoadHandler(
    private val impl: VkIdentityEditContractCommon.PresenterImpl,
    private val labels: ArrayList<WebIdentityLabel>
) : (List<WebIdentityLabel>) -> Unit {
    override fun invoke(p1: List<WebIdentityLabel>) {
        impl.labels = labels.toList() + p1.toList()
        impl.view.showLabels(impl.labels)
    }
}
