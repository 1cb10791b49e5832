/*
 * Keeps a shared BooleanRef and the swipe layout's enabled state in step with the swipe: opening
 * sets both true, closing sets both false, and deleting changes nothing.
 */
package app.ordering.products

import app.databinding.SwipeItemBinding
import kotlin.jvm.internal.Ref
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout

class SwipeStateListener(
    val swipeEnabledRef: Ref.BooleanRef,
    val binding: SwipeItemBinding
) : SwipeLayout.SwipeListener {
    override fun onOpen() {
        swipeEnabledRef.element = true
        binding.swipeLayout.isEnabled = true
    }

    override fun onDelete() {
        // no-op
    }

    override fun onClose() {
        swipeEnabledRef.element = false
        binding.swipeLayout.isEnabled = false
    }
}
