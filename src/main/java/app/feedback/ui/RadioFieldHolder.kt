/*
 * Presents a single-choice field as a group of options wrapped by RadioGroupFieldBinder.
 * inflateView must run first, because it assigns the binder and binding that the visibility,
 * restore, save, warning and option getters all read, and touching them earlier throws for an
 * uninitialized lateinit property. The selected option ids are what gets saved and reported
 * through stringOptions, while intOptions gives their positions.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import xyz.dramenia.setTextColorType
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType

class RadioFieldHolder(field: Field, val pagesComponent: PagesComponent) :
    FormFieldBase(field) {

    @JvmField
    val result = FieldResult<String>(field.id, FieldType.RADIO_BUTTONS)

    lateinit var radioGroupWrapper: RadioGroupFieldBinder
    lateinit var uxFormRadioLayoutBinding: UxFormRadioLayoutBinding
    val radioListener = TextAnswerAction(this)

    override fun inflateView(
        campaignType: CampaignType,
        layoutInflater: LayoutInflater
    ): View {

        val binding = UxFormRadioLayoutBinding.inflate(layoutInflater)

        this.fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
        this.baseBinding = binding
        this.prefApi = pagesComponent.appComponent.prefApiProvider.get()
        this.design = pagesComponent.campaignComponent.designProvider.get()


        this.radioGroupWrapper = RadioGroupFieldBinder(binding, design, radioListener, field)
        this.uxFormRadioLayoutBinding = binding

        binding.uxFormRadioErrorTextView.setTextColorType(design.errorColorPrimary)
        binding.uxFormRadioTextView.setTextColorType(design.text01Color)
        binding.uxFormRadioTextView.isVisible = !field.value.isNullOrEmpty()
        binding.uxFormRadioTextView.text = field.value

        restoreSavedValue()

        return binding.root
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        if (!visible) {
            with(radioGroupWrapper) {


                // Hiding clears the group's selection with check(-1), and then the holders that
                // aren't checked are given the unchecked look through applyCheckedState(false).
                this.radioGroupWrapperBinding.uxFormRadioGroup.check(-1)
                optionHolders.forEach { holder ->
                    if (!holder.checkBox.isChecked) {
                        holder.applyCheckedState(false)
                    }

                }
            }
        }
    }

    override fun onValueRestored(data: String) {

        with(radioGroupWrapper) {
            // Every option whose id equals data is checked; with no match nothing changes.
            optionHolders.forEach { option ->
                if (option.option.id == data) {
                    option.checkBox.isChecked = true
                }
            }
        }
    }

    override fun saveValue(data: String) {
        // The data argument is not used: the first selected id is saved, and with nothing selected
        // the base saveValue is not called.
        if (radioGroupWrapper.getSelectedIds().isNotEmpty())
            super.saveValue(radioGroupWrapper.getSelectedIds()[0])
    }

    override fun getResult(): BaseResult = result

    override fun onWarningChanged(warning: String) {
        with(uxFormRadioLayoutBinding) {
            // warningShown drives both the error text's visibility and the options' backgrounds,
            // and the text is set either way.
            if (warningShown) uxFormRadioErrorTextView.visibility = View.VISIBLE
            else uxFormRadioErrorTextView.visibility = View.GONE
            uxFormRadioErrorTextView.text = warning
        }

        with(radioGroupWrapper) {
            optionHolders.forEach {

                with(it.checkBox) {
                    // With a warning, every option gets the error background; otherwise checked
                    // options get the checked background and icon, and the rest return to their
                    // default state.
                    if (warningShown) background = it.errorBackground
                    else {
                        if (it.checkBox.isChecked) {
                            background = it.checkedBackground
                            it.iconView.setImageDrawable(it.checkedIcon)

                        } else {
                            it.applyDefaultState()
                        }
                    }
                }

            }

        }


    }

    override val intOptions: Array<Int> get() {
        // Positions are zero-based in holder order, so with the second of three options checked
        // this gives [1].
        return radioGroupWrapper.optionHolders.mapIndexedNotNull { index, holder ->
            if (holder.checkBox.isChecked) {
                index
            } else {
                null
            }
        }.toTypedArray()
    }

    override val stringOptions: Array<String> get() {
        return radioGroupWrapper.getSelectedIds()
    }

}
