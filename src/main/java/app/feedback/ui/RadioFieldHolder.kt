package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.feedback.di.SwitchingFactory
import xyz.dramenia.setTextColorType
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType

class RadioFieldHolder(field: Field, val pagesComponent: PagesComponent) :
    FormFieldBase(field) {

    val result = FieldResult(field.id, FieldType.RADIO_BUTTONS)

    lateinit var radioGroupWrapper: RadioGroupFieldBinder
    lateinit var uxFormRadioLayoutBinding: UxFormRadioLayoutBinding
    val radioListener = TextAnswerAction(this)

    override fun inflateView(
        campaignType: CampaignType,
        layoutInflater: LayoutInflater
    ): View {

        val binding = UxFormRadioLayoutBinding.inflate(layoutInflater)

        val bindingFactory = InstanceFactory.create(binding)
        val bindingProvider = DoubleCheck.provider(bindingFactory)
        val listenerFactory = InstanceFactory.create(radioListener)
        val fieldFactory = InstanceFactory.create(field)
        val designProvider = pagesComponent.campaignComponent.designProvider
        // factory 10 builds the radio group wrapper from the binding, design, listener and field
        val wrapperProvider = DoubleCheck.provider(
            SwitchingFactory(bindingFactory, designProvider, listenerFactory, fieldFactory, 10)
        )

        this.fieldsButtonsListener = pagesComponent.pagesComponentImpl.transformManagerProvider.get()
        this.baseBinding = bindingProvider.get()
        this.prefApi = pagesComponent.appComponent.prefApiProvider.get()
        this.design = pagesComponent.campaignComponent.designProvider.get()


        // DoubleCheck memoizes the wrapper, so repeated get() calls return the same binder.
        this.radioGroupWrapper = wrapperProvider.get() as RadioGroupFieldBinder
        this.uxFormRadioLayoutBinding = binding

        binding.uxFormRadioErrorTextView.setTextColorType(design.errorColorPrimary)
        binding.uxFormRadioTextView.setTextColorType(design.text01Color)
        // The label is hidden when field.value is null or empty.
        binding.uxFormRadioTextView.isVisible = !field.value.isNullOrEmpty()
        binding.uxFormRadioTextView.text = field.value

        // This runs after radioGroupWrapper is assigned because onValueRestored and saveValue read
        // it, and an uninitialized lateinit throws.
        restoreSavedValue()

        return binding.root
    }

    /**
     * Hiding the field also drops its answer, so a field that is shown again later starts
     * unselected.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        if (!visible) {
            with(radioGroupWrapper) {


                // check(-1) clears the group's selection, after which every unchecked option has
                // its checked styling removed.
                this.radioGroupWrapperBinding.uxFormRadioGroup.check(-1)
                optionHolders.forEach { holder ->
                    if (!holder.optionView.isChecked) {
                        holder.applyCheckedState(false)
                    }

                }
            }
        }
    }

    /**
     * Every option whose id equals data gets checked. If none matches, the selection is left as it
     * was.
     */
    override fun onValueRestored(data: String) {

        with(radioGroupWrapper) {
            optionHolders.forEach { option ->
                if (option.value.id == data) {
                    option.optionView.isChecked = true
                }
            }
        }
    }

    /**
     * The data argument is ignored and the first selected id is saved instead. With nothing
     * selected, nothing is saved and any earlier value stays.
     */
    override fun saveValue(data: String) {
        if (radioGroupWrapper.getSelectedIds().isNotEmpty())
            super.saveValue(radioGroupWrapper.getSelectedIds()[0])
    }

    override fun getResult(): BaseResult = result

    /**
     * The error text is updated even while hidden, so it is already current when warningShown
     * turns true.
     */
    override fun onWarningChanged(warning: String) {
        with(uxFormRadioLayoutBinding) {
            if (warningShown) uxFormRadioErrorTextView.visibility = View.VISIBLE
            else uxFormRadioErrorTextView.visibility = View.GONE
            uxFormRadioErrorTextView.text = warning
        }

        with(radioGroupWrapper) {
            optionHolders.forEach {

                with(it.container) {
                    // While a warning is shown, every option gets the error background. Otherwise
                    // checked options get their checked look and the rest are reset.
                    if (warningShown) background = it.errorBackground
                    else {
                        if (it.optionView.isChecked) {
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

    /**
     * This gives the positions of checked options in list order, e.g. [2] when only the third
     * option is checked.
     */
    override fun getIntOptions(): Array<Int> {
        return radioGroupWrapper.optionHolders.mapIndexedNotNull { index, holder ->
            if (holder.optionView.isChecked) {
                index
            } else {
                null
            }
        }.toTypedArray()
    }

    /**
     * This returns option ids, whereas getIntOptions returns positions.
     */
    override fun getStringOptions(): Array<String> {
        return radioGroupWrapper.getSelectedIds()
    }

}
