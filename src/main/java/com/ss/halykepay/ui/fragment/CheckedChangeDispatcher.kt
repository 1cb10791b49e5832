/*
 * Routes a switch's checked change by kind: 0 goes to the fragment's static bonus-switch handler,
 * and every other value shows or hides the custom endpoint field.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import android.widget.CompoundButton
import ru.belmevo.main.databinding.FragmentDebugBinding

/**
 * Shared checked-change listener: [kind] selects which handler runs for [target].
 */
class CheckedChangeDispatcher(
    val target: Any,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        checked: Boolean
    ) {
        when (kind) {
            0 -> HalykIDFragment.onGoBonusSwitchChanged(target as HalykIDFragment, compoundButton, checked)
            else -> {
                // Any kind other than 0 needs target to be the debug binding, or this cast throws
                // ClassCastException.
                val textInputLayout = (target as FragmentDebugBinding).textInputLayoutCustomEndpoint
                textInputLayout.visibility = if (checked) View.VISIBLE else View.GONE
            }
        }
    }
}
