/*
 * Keeps a shared boolean flag and the swipe layout's enabled state in step: opening sets both true
 * and closing sets both false. Delete events are ignored.
 */
package app.ordering.listeners

import app.databinding.SwipeBinding
import kotlin.jvm.internal.Ref
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout

internal class SwipeStateListener(
    val enabledRef: Ref.BooleanRef,
    val binding: SwipeBinding
) : SwipeLayout.SwipeListener {
    override fun onOpen() {
        // The flag lives in a shared ref, so whoever created the ref sees the same value.
        enabledRef.element = true
        binding.swipeLayout.isEnabled = enabledRef.element
    }

    override fun onClose() {
        enabledRef.element = false
        binding.swipeLayout.isEnabled = enabledRef.element
    }

    override fun onDelete() {
        // intentional empty
    }
}
