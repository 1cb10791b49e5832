// Stands in for the VK super-app kit's mini app menu actions (com.vk.superapp.browser.internal.ui.menu.action, not in
// the tree, not served): a horizontal action shows its text and icon resources; an other action is a row of the list.
// Only the members the tree's rows call; the actions themselves (the presenter names them) are not listed, as the
// kit's menu presenter stays out.
package com.vk.superapp.browser.internal.ui.menu.action

enum class HorizontalAction(private val textId: Int, private val iconId: Int) {
    ;

    fun getTextId(): Int = textId

    fun getIconId(): Int = iconId
}

enum class OtherAction
