/*
 * Turns a Header into a copy with canShowMore set to false, keeping its title and icon;
 * isApplicable accepts only headers, and transform returns null for any other item.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import app.browser.menu.ItemMenuListener

class MenuItemMapper : ItemMenuListener {

    override fun transform(item: MenuItem): MenuItem? = when (item) {
        is MenuItem.Header -> MenuItem.Header(item.title, item.iconUrl, false)
        else -> null
    }

    override fun isApplicable(item: MenuItem): Boolean = item is MenuItem.Header
}
