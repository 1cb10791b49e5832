// Stands in for the VK core kit's list scroll state (com.vk.core.ui.adapter.RecyclerViewState, not served): whether
// a modal sheet's list can still scroll up, down, both ways or not at all, as the sheet's scroll listener reports it.
package com.vk.core.ui.adapter

enum class RecyclerViewState {
    CAN_SCROLL_BOTH,
    CAN_SCROLL_TOP,
    CAN_SCROLL_BOTTOM,
    CANT_SCROLL
}
