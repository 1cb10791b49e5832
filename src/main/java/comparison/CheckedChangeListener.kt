/*
 * Switch listener that chooses its action from the type given with the target. Type 0 passes the
 * new checked state to the comparison fragment's view model. Any other type shows the active or
 * inactive hint on the form's first label.
 */
package comparison

import android.widget.CompoundButton
import app.binding4.FormWithValidationBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment

class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {

    private val target: Any
    private val type: Int

    constructor(target: Any, type: Int) {
        this.target = target
        this.type = type
    }

    /**
     * A type that does not match the target's class makes the cast throw ClassCastException.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val fragment = target as ComparisonFragment
                fragment.viewModel.onSwitchCheckedChange(isChecked)
            }
            else -> {
                val binding = target as FormWithValidationBinding
                binding.labelFirst.setText(if (isChecked) R.string.hide_my_data_question_active_hint else R.string.hide_my_data_question_inactive_hint)
            }
        }
    }
}
