// Stands in for the VK super-app kit's alert a mini app asks the host to show (com.vk.superapp.bridges.dto.VkAlertData,
// not served): only the alert's action type (R8 name a_2) the tree's dialog listeners hand back.
package com.vk.superapp.bridges.dto

sealed class VkAlertData {
    class a_2
}
