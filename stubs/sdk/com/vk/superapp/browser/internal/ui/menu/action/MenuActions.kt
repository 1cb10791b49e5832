// Stands in for the VK super-app kit's mini app menu actions (com.vk.superapp.browser.internal.ui.menu.action, not in
// the tree, not served): a horizontal action shows its text and icon resources; an other action is a row of the list
// with its id, text, icon and icon tint (a theme attribute). The actions are the ones the kit's menu presenter names;
// their texts are the plain strings vk_menu_* and their icons the one placeholder shape vk_menu_action_icon.
package com.vk.superapp.browser.internal.ui.menu.action

import kz.belmevo.android.app.R

enum class HorizontalAction(private val textId: Int, private val iconId: Int) {
    SHARE(R.string.vk_menu_share, R.drawable.vk_menu_action_icon),
    ADD_TO_FAVORITES(R.string.vk_menu_add_to_favorites, R.drawable.vk_menu_action_icon),
    REMOVE_FROM_FAVORITES(R.string.vk_menu_remove_from_favorites, R.drawable.vk_menu_action_icon),
    HOME(R.string.vk_menu_home, R.drawable.vk_menu_action_icon),
    ALL_SERVICES(R.string.vk_menu_all_services, R.drawable.vk_menu_action_icon),
    ALL_GAMES(R.string.vk_menu_all_games, R.drawable.vk_menu_action_icon),
    ADD_TO_RECOMMENDATION(R.string.vk_menu_add_to_recommendation, R.drawable.vk_menu_action_icon),
    REMOVE_FROM_RECOMMENDATION(R.string.vk_menu_remove_from_recommendation, R.drawable.vk_menu_action_icon);

    fun getTextId(): Int = textId

    fun getIconId(): Int = iconId
}

enum class OtherAction(val id: Int, val textId: Int, val iconId: Int, val iconColor: Int) {
    COPY(1, R.string.vk_menu_copy, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    ALLOW_NOTIFICATIONS(2, R.string.vk_menu_allow_notifications, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    DISALLOW_NOTIFICATIONS(3, R.string.vk_menu_disallow_notifications, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    ALLOW_BADGES(4, R.string.vk_menu_allow_badges, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    DISALLOW_BADGES(5, R.string.vk_menu_disallow_badges, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    REPORT(6, R.string.vk_menu_report, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    CLEAR_CACHE(7, R.string.vk_menu_clear_cache, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    DELETE_MINI_APP(8, R.string.vk_menu_delete_mini_app, R.drawable.vk_menu_action_icon, R.attr.vk_destructive),
    DELETE_GAME(9, R.string.vk_menu_delete_game, R.drawable.vk_menu_action_icon, R.attr.vk_destructive),
    SHOW_DEBUG_MODE(10, R.string.vk_menu_show_debug_mode, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    HIDE_DEBUG_MODE(11, R.string.vk_menu_hide_debug_mode, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    FAVE_ADD(12, R.string.vk_menu_fave_add, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    FAVE_REMOVE(13, R.string.vk_menu_fave_remove, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    ADD_TO_PROFILE(14, R.string.vk_menu_add_to_profile, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    REMOVE_FROM_PROFILE(15, R.string.vk_menu_remove_from_profile, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground),
    HOME(16, R.string.vk_menu_home, R.drawable.vk_menu_action_icon, R.attr.vk_action_sheet_action_foreground);
}
