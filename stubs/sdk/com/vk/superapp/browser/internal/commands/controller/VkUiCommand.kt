// Stands in for the VK super-app kit's mini-app bridge commands (com.vk.superapp.browser.internal.commands.controller.VkUiCommand) (not in the tree, not served): the keys of the commands a page can run (those the tree names).
package com.vk.superapp.browser.internal.commands.controller

enum class VkUiCommand {
    ALLOW_MESSAGES_FROM_GROUP, ASK_WORKOUT_PERMISSIONS, COPY_TEXT, EMAIL, GEO, GET_STEPS, GET_STEPS_PERMISSIONS,
    GET_STEPS_STAT, GET_WORKOUTS, GET_WORKOUT_PERMISSIONS, JOIN_GROUP, KEEP_SCREEN_ON, LEAVE_GROUP, OPEN_CODE_READER,
    OPEN_CONTACTS, OPEN_VMOJI_CAPTURE, PHONE,
}
