// Stands in for the VK kit's sheet-button adapters (com.vk.core.ui.bottomsheet.PositiveClickListener and
// NegativeClickListener, not served): a sheet button that runs the given action.
package com.vk.core.ui.bottomsheet

import actions.ButtonAction

class PositiveClickListener(private val action: () -> Unit) : ButtonAction {
    override fun onClick(which: Int) = action()
}

class NegativeClickListener(private val action: () -> Unit) : ButtonAction {
    override fun onClick(which: Int) = action()
}
