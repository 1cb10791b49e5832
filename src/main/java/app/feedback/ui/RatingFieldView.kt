/*
 * Form field that shows a rating scale through a RatingWidget and reports the choice as an Int
 * result. inflateView builds the binding and wrapper and pulls design, prefApi and
 * fieldsButtonsListener from pagesComponent. The other overrides read those lateinit fields, so
 * inflateView must run first. The widget's selectedValue feeds saveValue, intOptions and
 * stringOptions, and hiding the field clears it.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.dramenia.setTextColorType

class RatingFieldView(
    field: Field,
    val pagesComponent: PagesComponent
) : FormFieldBase(field) {

    override fun inflateView(campaignType: CampaignType, layoutInflater: LayoutInflater): View {

        val view = UxFormRatingLayoutBinding.inflate(layoutInflater)

        val fieldComponents = pagesComponent.campaignComponent

        fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
        baseBinding = view
        prefApi = pagesComponent.appComponent.prefApiProvider.get()
        design = fieldComponents.designProvider.get()
        uxFormRatingLayoutBinding = view
        uxFormRatingWrapper = RatingWidget(view.uxFormRatingWidgetLayout, design, ratingHelper, field)

        uxFormRatingLayoutBinding.uxFormRatingErrorTextView.setTextColorType(design.errorColorPrimary)

        uxFormRatingLayoutBinding.uxFormRatingTextView.setTextColorType(design.text01Color)
        // The title row is shown only when the field has a non-empty value, which is also its
        // text.
        uxFormRatingLayoutBinding.uxFormRatingTextView.isVisible = !(field.value.isNullOrEmpty())
        uxFormRatingLayoutBinding.uxFormRatingTextView.text = field.value

        uxFormRatingLayoutBinding.uxFormRatingWidgetLayout.uxFormRatingWidgetNegativeTextView.setTextColorType(design.text03Color)
        uxFormRatingLayoutBinding.uxFormRatingWidgetLayout.uxFormRatingWidgetNegativeTextView.text = field.messages?.negative
        uxFormRatingLayoutBinding.uxFormRatingWidgetLayout.uxFormRatingWidgetPositiveTextView.setTextColorType(design.text03Color)
        uxFormRatingLayoutBinding.uxFormRatingWidgetLayout.uxFormRatingWidgetPositiveTextView.text = field.messages?.positive

        // Runs after every lateinit field above is assigned.
        restoreSavedValue()

        return (view.root)
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        if (!visible) {
            val wrapper = uxFormRatingWrapper
            // A hidden field drops its rating and goes back to the idle thumb and tint
            wrapper.selectedValue?.let {
                wrapper.isDragging = false
                wrapper.setThumbDrawable(wrapper.iconThumb)
                wrapper.updateProgressTint(wrapper.design.iconColor)
            }
            // Cleared even when nothing was selected, so after hiding, the options are empty and
            // saveValue stores nothing.
            wrapper.selectedValue = null
        }
    }

    /**
     * The passed value is ignored: the widget's selection is saved as its decimal string (4
     * becomes "4"), and nothing is saved when no rating is chosen.
     */
    override fun saveValue(value: String) {
        uxFormRatingWrapper.selectedValue?.let {
            super.saveValue(it.toString())
        }
    }

    /**
     * Result object returned by getResult, tagged with this field's id and the RATING type.
     */
    @JvmField
    val result = FieldResult<Int>(fieldId = field.id, type = FieldType.RATING)
    lateinit var uxFormRatingLayoutBinding: UxFormRatingLayoutBinding
    lateinit var uxFormRatingWrapper: RatingWidget
    val ratingHelper = RatingAnswerAction(this)

    override fun getResult(): BaseResult = result

    override fun onWarningChanged(warning: String) {
        // Visibility follows warningShown, not whether warning is empty.
        uxFormRatingLayoutBinding.uxFormRatingErrorTextView.isVisible = warningShown
        uxFormRatingLayoutBinding.uxFormRatingErrorTextView.text = warning
        val wrapper = uxFormRatingWrapper
        // isRatingSelected records that error styling was applied. Showing a warning sets it and
        // applies the error look. Clearing the warning restores the main look only if the flag was
        // set, then resets it; otherwise the widget is left as is.
        if (warningShown) {
            wrapper.isRatingSelected = warningShown
            wrapper.setThumbDrawable(wrapper.errorThumb)
            wrapper.updateProgressTint(wrapper.design.errorColorPrimary)
        } else if (wrapper.isRatingSelected) {
            wrapper.isRatingSelected = warningShown
            wrapper.setThumbDrawable(wrapper.mainThumb)
            wrapper.updateProgressTint(wrapper.design.mainColor)
        }
    }

    /**
     * A rating of 3 gives [3] here and ["3"] below; no rating gives an empty array.
     */
    override val intOptions: Array<Int> get() {
        return uxFormRatingWrapper.selectedValue?.let { arrayOf(it) } ?: emptyArray()
    }

    override val stringOptions: Array<String> get() {
        return uxFormRatingWrapper.selectedValue?.let { arrayOf("$it") } ?: emptyArray()
    }

    override fun onValueRestored(data: String) {
        val wrapper = uxFormRatingWrapper
        // data must be a decimal integer; anything else throws NumberFormatException here.
        val value = data.toInt()
        // Waits for the seek bar's layout, then applies the stored value to each position view
        // whose position matches it: thumb, tint, progress, selection and listener. With no match
        // the widget stays unchanged.
        wrapper.seekBar.doOnLayout {
            wrapper.positionViews.forEach { positionView ->
                if (positionView.position == value) {
                    wrapper.setThumbDrawable(wrapper.mainThumb)
                    wrapper.updateProgressTint(wrapper.design.mainColor)
                    wrapper.seekBar.progress = positionView.progressValue.value
                    wrapper.selectedValue = value
                    wrapper.onRatingChangeListener.onRatingChanged(value)
                }
            }
        }
    }
}
