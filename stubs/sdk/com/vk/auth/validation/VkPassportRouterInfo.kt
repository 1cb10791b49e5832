// Stands in for the VK ID kit's passport route (com.vk.auth.validation.VkPassportRouterInfo, not served): the type a
// validation router's openPassport takes. Nothing of it is read by the tree's built code.
package com.vk.auth.validation

class VkPassportRouterInfo
