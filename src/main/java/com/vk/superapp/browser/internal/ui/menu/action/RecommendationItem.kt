/*
 * Models entries of a recommendation list as either a web app or a single shared placeholder
 * object.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import com.vk.core.util.Screen
import com.vk.superapp.api.dto.app.WebApiApplication

sealed class RecommendationItem {

    class Recommendation(val webApp: WebApiApplication) : RecommendationItem() {

        /**
         * Computed on first access and then kept for the lifetime of this item.
         */
        val thumbnail by lazy {
            webApp.c.a(Screen.b(56)).a
        }

        /**
         * Equality depends only on webApp, so two items wrapping equal apps compare equal
         * regardless of thumbnail state.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Recommendation) return false

            if (webApp != other.webApp) return false

            return true
        }

        override fun hashCode(): Int {
            return webApp.a.toInt()
        }

        override fun toString(): String {
            return "Recommendation(webApp=$webApp)"
        }
    }

    object PlaceholderItem : RecommendationItem()

}
