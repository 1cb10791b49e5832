// Stands in for the VK ID kit's banned-user route (com.vk.auth.validation.VkBanRouterInfo, not served): the type a
// validation router's openBan takes. Nothing of it is read by the tree's built code.
package com.vk.auth.validation

class VkBanRouterInfo
