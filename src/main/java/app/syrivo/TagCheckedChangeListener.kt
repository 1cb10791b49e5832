/*
 * Handles a compound button's checked change and picks its action by the position it was built
 * with. Position 0 passes the new state to the SyriVo screen's view model. Every other position
 * switches the hint text between the active and inactive strings.
 */
package app.syrivo

import android.widget.CompoundButton
import createreview.TagsAdjustmentView
import kz.belmevo.android.app.R
import ru.belmevo.analytic.presentation.syrivo.SyriVoFragment

class TagCheckedChangeListener(private val receiver: Any, private val position: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * Position 0 needs a SyriVoFragment receiver and any other position a
     * TagsAdjustmentView; any other receiver throws ClassCastException.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) = when (position) {
        // setUseModifiedTags launches the use case and posts its Result2 to
        // useModifiedTagsLiveData.
        0 -> (receiver as SyriVoFragment).viewModel.setUseModifiedTags(isChecked)
        else -> (receiver as TagsAdjustmentView).hintTextView.setText(
            if (isChecked) R.string.hide_my_data_review_active_hint
            else R.string.hide_my_data_review_inactive_hint
        )
    }
}
