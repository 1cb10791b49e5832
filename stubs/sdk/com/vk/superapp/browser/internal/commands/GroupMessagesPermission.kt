// Stands in for the VK super-app kit's permission to receive a community's messages (com.vk.superapp.browser.internal
// .commands, not served): what the allow-messages command asks the bridge whether the page holds. Only the type.
package com.vk.superapp.browser.internal.commands

class GroupMessagesPermission
