/*
 * Shows a free-text comment input in a feedback form. inflateView builds the layout and a
 * FormEditTextWrapper whose text watcher calls fieldHelper, which notifies a FieldValueListener
 * and then saves the text. The wrapper and binding are lateinit, so every other override here
 * depends on inflateView having run first.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import xyz.dramenia.empty
import xyz.dramenia.setTextColorType
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType

internal class CommentFieldView(
    field: Field,
    private val pagesComponent: PagesComponent
) :
    FormFieldBase(field) {
    private lateinit var uxFormCommentLayoutBinding: CommentBinding

    lateinit var mUxFormCommentEditTextWrapper: FormEditTextWrapper
    @JvmField
    val result = FieldResult<String>(field.id, FieldType.COMMENT)
    override fun getResult() = result

    /**
     * Receives every text change from the wrapper's watcher. The FieldValueListener is notified
     * before the value is saved.
     */
    private val fieldHelper = object : TextChangeListener {
        override fun onTextChanged(data: String) {
            FieldValueListener(this@CommentFieldView).onTextChanged(data)
            saveValue(data)
        }
    }


    override fun inflateView(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        val layout = CommentBinding.inflate(layoutInflater).apply {
            fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
            baseBinding = this
            prefApi = pagesComponent.appComponent.prefApiProvider.get()
            design = pagesComponent.campaignComponent.designProvider.get()
            mUxFormCommentEditTextWrapper = FormEditTextWrapper(comment, field, design, fieldHelper)

            uxFormCommentLayoutBinding = this
            commentTitle.setTextColorType(design.text01Color)
            // The title is hidden when the field has no value, so an empty label takes no space in
            // the layout.
            commentTitle.isVisible = !field.value.isNullOrEmpty()
            commentTitle.text = field.value
            commentError.setTextColorType(design.errorColorPrimary)

            // This runs last, after the wrapper and binding fields have been assigned.
            restoreSavedValue()
        }

        return layout.root
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        if (!visible) {
            // Hiding the field clears its text. That change goes through the text watcher like any
            // other edit.
            mUxFormCommentEditTextWrapper.view.setText(String.empty())
        }
    }

    override fun onValueRestored(data: String) {
        mUxFormCommentEditTextWrapper.view.setText(data)
    }

    override fun saveValue(data: String) {
        // The data argument is not used. The wrapper's current text is read instead, and only
        // non-empty text reaches the base class.
        if (mUxFormCommentEditTextWrapper.getText().isNotEmpty()) {
            super.saveValue(mUxFormCommentEditTextWrapper.getText())
        }
    }

    override fun onWarningChanged(warning: String) {
        // warningShown comes from the base class. The label text is set to warning in both
        // branches, even when the label is hidden.
        if (warningShown) {
            mUxFormCommentEditTextWrapper.view.background = mUxFormCommentEditTextWrapper.errorStateDrawable
            uxFormCommentLayoutBinding.commentError.isVisible = true
        } else {
            mUxFormCommentEditTextWrapper.view.background = mUxFormCommentEditTextWrapper.borderStateDrawable
            uxFormCommentLayoutBinding.commentError.isVisible = false
        }
        uxFormCommentLayoutBinding.commentError.text = warning
    }

    /**
     * Holds one entry, the text length: "hello" gives [5].
     */
    override val intOptions: Array<Int> get() = arrayOf(mUxFormCommentEditTextWrapper.getText().length)

    override val stringOptions: Array<String>
        get() {
            return arrayOf(mUxFormCommentEditTextWrapper.getText())
        }
}
