/*
 * Defines the closed set of menu rows. Each subtype fixes its viewType to an ActionsAdapter
 * constant, and the adapter returns that value from getItemViewType to choose a holder. As data
 * classes, rows compare by their content.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import adapter.ListItem
import com.vk.superapp.browser.internal.ui.menu.action.ActionsAdapter.Companion.VIEW_TYPE_HEADER
import com.vk.superapp.browser.internal.ui.menu.action.ActionsAdapter.Companion.VIEW_TYPE_HORIZONTAL_ACTIONS
import com.vk.superapp.browser.internal.ui.menu.action.ActionsAdapter.Companion.VIEW_TYPE_OTHER_ACTION
import com.vk.superapp.browser.internal.ui.menu.action.ActionsAdapter.Companion.VIEW_TYPE_RECOMMENDATIONS

sealed class MenuItem(val viewType: Int) : ListItem() {
    data class Header(
        val title: String,
        val iconUrl: String,
        val canShowMore: Boolean
    ): MenuItem(VIEW_TYPE_HEADER) {
        override fun getStartOffset(): Long = 1L
    }

    data class Recommendations(
        val title: String?,
        val data: List<RecommendationItem>
    ): MenuItem(VIEW_TYPE_RECOMMENDATIONS) {
        override fun getStartOffset(): Long = 2L
    }

    data class HorizontalActions(
        val actions: List<HorizontalAction>
    ) : MenuItem(VIEW_TYPE_HORIZONTAL_ACTIONS) {
        override fun getStartOffset(): Long = 3L
    }

    data class OtherActions(
        val action: OtherAction,
        val showHint: Boolean
    ) : MenuItem(VIEW_TYPE_OTHER_ACTION) {
        /**
         * The header, recommendations and horizontal-actions rows return the constants 1, 2 and 3,
         * while each other-action row uses its action's id, so rows for different actions return
         * different values.
         */
        override fun getStartOffset(): Long = action.id.toLong()
    }
}
