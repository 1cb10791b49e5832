package ru.belmevo.ordering.presentation.ordering.privacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.CheckboxBinding

internal class OrderingPrivacyView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the checkbox rows become its children.
     */
    private val binding: CheckboxBinding = CheckboxBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * Defaults are no-ops. The checkbox listeners read these properties on every toggle, so a
     * handler assigned after init still receives later changes.
     */
    var privacyPolicyChanged: (isChecked: Boolean) -> Unit = {}
    var clubRulesAgreedChanged: (isChecked: Boolean) -> Unit = {}

    init {
        orientation = VERTICAL

        with(binding.infoCheckboxPrivacy) {
            setCheckedListener { isChecked ->
                privacyPolicyChanged(isChecked)
            }
        }

        with(binding.infoCheckboxRulesAgreement) {
            setCheckedListener { isChecked ->
                clubRulesAgreedChanged(isChecked)
            }
        }
    }
}
