/*
 * Applies the switch state: it stores the enabled flag only when it differs, calls setShowLeakUi
 * on every change and clears leaks when the switch is turned on.
 */
package debug

import android.widget.CompoundButton
import com.google.android.gms.internal.fitness.t0_2
import ru.belmevo.main.presentation.debug.DebugFragment

class DebugSwitchListener(private val fragment: DebugFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, checkedState: Boolean) {
        fragment.viewModel
        // A null t0_2.a throws UninitializedPropertyAccessException before any setting changes.
        val leakCanaryInstance = t0_2.a
            ?: throw UninitializedPropertyAccessException("lateinit property managerInternal has not been initialized")

        val settings = leakCanaryInstance.settings
        if (checkedState != settings.getIsEnabled()) {
            settings.setEnabled(checkedState)
        }

        val controller = leakCanaryInstance.controller
        controller.setShowLeakUi()

        if (checkedState) {
            controller.clearLeaks()
        }
    }
}
