package app.feedback.ui

import android.view.LayoutInflater
import kz.belmevo.android.app.R
import ru.telnotro.widget.exradiolayout.RadioFrameLayout
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field

internal class RadioGroupFieldBinder(
    private val binding: RadioGroupWrapperBinding,
    private val design: Design,
    private val groupChangeListener: OnGroupChangeListener,
    field: Field,
) {
    private val optionHolders = ArrayList<RadioOptionHolder>()

    init {
        // Notifies once per checked option when the group changes for the first time
        binding.uxFormRadioGroup.setOnFirstChangeListener {
            for (v in optionHolders) {
                if (v.checkBox.b) groupChangeListener.onGroupChanged()
            }
        }

        // A null options list adds no views, and getSelectedIds() then returns an empty array.
        field.options?.forEach {
            val view = LayoutInflater.from(binding.uxFormRadioGroup.context)
                .inflate(R.layout.ux_form_radio_button, binding.uxFormRadioGroup, false) as RadioFrameLayout
            optionHolders.add(RadioOptionHolder(view, it, design, groupChangeListener))
            binding.uxFormRadioGroup.addView(view)
        }
    }

    /**
     * Ids come back in option order.
     */
    fun getSelectedIds(): Array<String> {
        val result = ArrayList<String>()

        for (v in optionHolders) {
            if (v.checkBox.b) {
                result.add(v.option.id)
            }
        }

        return result.toTypedArray()
    }
}
