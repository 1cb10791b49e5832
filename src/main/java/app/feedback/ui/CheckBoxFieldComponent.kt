/*
 * Renders a check-box form field and keeps its checked options, saved value and warning styling in
 * step. inflateView creates the layout binding and the CheckGroupWrapper, and every other method
 * reads them through the lateinit properties, so inflateView has to run first. The saved value is
 * one comma-joined string: saveValue writes it and onValueRestored splits it back into checked
 * options.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.dramenia.setTextColorType

class CheckBoxFieldComponent(
    field: Field,
    private val pagesComponent: PagesComponent
) : FormFieldBase(field) {
    @JvmField
    val result = FieldResult<Array<String>>(field.id, FieldType.CHECK_BOXES)

    private val checkListener = CheckListener(this)

    override fun inflateView(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        return CheckBoxLayoutBinding.inflate(layoutInflater).apply {
            val form = pagesComponent.campaignComponent
            val field = this@CheckBoxFieldComponent.field
            fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
            baseBinding = this
            prefApi = pagesComponent.appComponent.prefApiProvider.get()
            design = form.designProvider.get()
            uxFormCheckLayoutBinding = this
            uxFormCheckGroupWrapper = CheckGroupWrapper(this, design, checkListener, field)
            uxFormCheckErrorTextView.setTextColorType(design.errorColorPrimary)
            uxFormCheckTextView.setTextColorType(design.text01Color)

            // The caption is shown only when the field has a non-empty value; its text is set
            // either way.
            if (field.value.isNullOrEmpty()) {
                uxFormCheckTextView.isVisible = false
            } else {
                uxFormCheckTextView.isVisible = true
            }
            uxFormCheckTextView.text = field.value

            // Runs after the wrapper is assigned, so anything it triggers can already read
            // uxFormCheckGroupWrapper.
            restoreSavedValue()
        }.root
    }

    private lateinit var uxFormCheckLayoutBinding: CheckBoxLayoutBinding
    private lateinit var uxFormCheckGroupWrapper: CheckGroupWrapper

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)

        if (!visible) {
            // On hide every option is reset; hasChanged latches true at the first checked one, so
            // [off, on, off] resets all three and runs the listener once, while all-off never runs
            // it.
            var hasChanged = false
            for (option in uxFormCheckGroupWrapper.options) {
                if (!hasChanged) {
                    hasChanged = option.checked
                }
                option.reset()
            }
            if (hasChanged) {
                uxFormCheckGroupWrapper.listener.run()
            }
        }
    }

    override fun onValueRestored(data: String) {
        // Each comma piece is compared with every option's data.id; "3,7" checks the options with
        // ids 3 and 7, pieces matching no option are ignored, and nothing is unchecked here.
        val values = data.split(",")
        uxFormCheckGroupWrapper.options.forEach { option ->
            values.forEach {
                if (option.data.id == it) {
                    option.checked = true
                }
            }
        }
    }

    override fun saveValue(data: String) {
        // The data argument is not used; the current selection is saved instead, and with nothing
        // checked super.saveValue is not called.
        if (uxFormCheckGroupWrapper.stringOptions().isNotEmpty()) {
            super.saveValue(uxFormCheckGroupWrapper.stringOptions().joinToString(","))
        }
    }

    override fun getResult(): BaseResult {
        return result
    }

    override fun onWarningChanged(warning: String) {
        // Error text visibility follows warningShown, not whether warning is empty.
        if (warningShown) {
            uxFormCheckLayoutBinding.uxFormCheckErrorTextView.isVisible = true
        } else {
            uxFormCheckLayoutBinding.uxFormCheckErrorTextView.isVisible = false
        }
        uxFormCheckLayoutBinding.uxFormCheckErrorTextView.text = warning

        val hasWarning = warningShown
        // With a warning every option gets the warning background; without one, checked options
        // get their checked background and icon and the rest are reset.
        uxFormCheckGroupWrapper.options.forEach {
            if (hasWarning) {
                it.rootView.background = it.warningBackground
            } else {
                if (it.checked) {
                    it.rootView.background = it.checkedBackground
                    it.iconView.setImageDrawable(it.checkedIcon)
                } else {
                    it.reset()
                }
            }
        }
    }

    override val intOptions: Array<Int> get() {
        // Positions of checked options; options at 0 and 2 of four checked gives [0, 2].
        return uxFormCheckGroupWrapper.options
            .mapIndexedNotNull { index, it -> if (it.checked) index else null }
            .toTypedArray()
    }

    override val stringOptions: Array<String> get() {
        return uxFormCheckGroupWrapper.stringOptions()
    }
}
