// Stands in for the VK ID kit's e-mail-required screen data (com.vk.auth.screendata.VkEmailRequiredData, not served):
// the type a validation router's openEmailRequired takes. Nothing of it is read by the tree's built code.
package com.vk.auth.screendata

class VkEmailRequiredData
