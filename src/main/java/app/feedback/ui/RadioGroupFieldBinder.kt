/*
 * Builds one inflated radio row for each field option inside the group and keeps a holder for each
 * row in option order. It reports the ids of the checked rows.
 */
package app.feedback.ui

import android.view.LayoutInflater
import kz.belmevo.android.app.R
import ru.telnotro.widget.exradiolayout.RadioFrameLayout
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field

class RadioGroupFieldBinder(
    val radioGroupWrapperBinding: UxFormRadioLayoutBinding,
    private val design: Design,
    private val groupChangeListener: AnswerAction,
    field: Field,
) : SelectionGroupWrapper {
    val optionHolders = ArrayList<RadioOptionHolder>()

    init {
        // Notifies once per checked option when the group changes for the first time
        radioGroupWrapperBinding.uxFormRadioGroup.setOnFirstChangeListener {
            for (v in optionHolders) {
                if (v.checkBox.isChecked) groupChangeListener.run()
            }
        }

        // Null options leave the group empty, and selectedValues is then an empty array. Rows are
        // inflated with attachToRoot false and added explicitly, so the holders and the views stay
        // in the same order.
        field.options?.forEach {
            val view = LayoutInflater.from(radioGroupWrapperBinding.uxFormRadioGroup.context)
                .inflate(R.layout.ux_form_radio_button, radioGroupWrapperBinding.uxFormRadioGroup, false) as RadioFrameLayout
            optionHolders.add(RadioOptionHolder(view, it, design, groupChangeListener))
            radioGroupWrapperBinding.uxFormRadioGroup.addView(view)
        }
    }

    /**
     * Recomputed from the current check states on every read.
     */
    override val selectedValues: Array<String> get() = getSelectedIds()

    fun getSelectedIds(): Array<String> {
        val result = ArrayList<String>()

        for (v in optionHolders) {
            if (v.checkBox.isChecked) {
                result.add(v.option.id)
            }
        }

        return result.toTypedArray()
    }
}
