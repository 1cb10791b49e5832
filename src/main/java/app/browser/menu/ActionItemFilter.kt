/*
 * transform returns null for every item, and isSeparator is true only for items of type b_2.d_2.
 */
package app.browser.menu

import com.vk.superapp.browser.internal.ui.menu.action.b_2

internal class ActionItemFilter : ItemMenuListener {

    override fun transform(item: b_2): b_2? {
        return null
    }

    override fun isSeparator(item: b_2): Boolean {
        return item is b_2.d_2
    }
}
