// Stands in for the VK kit's community picker sheet actions (com.vk.superapp.browser.internal.ui.communitypicker, not
// served): Add returns the community to the mini app (no notifications box was shown, so no notifications are asked
// for); Cancel does nothing, the sheet closes.
package com.vk.superapp.browser.internal.ui.communitypicker

import com.vk.superapp.api.dto.app.AppsGroupsContainer

internal class AddToCommunityListener(
    private val activity: VkCommunityPickerActivity,
    private val container: AppsGroupsContainer,
) : () -> Unit {
    override fun invoke() = activity.returnPickedGroup(container.group, false)
}

internal object CancelRequestListener : () -> Unit {
    override fun invoke() = Unit
}
