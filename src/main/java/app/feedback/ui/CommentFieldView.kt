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
import javax.inject.Inject

internal class CommentFieldView(
    field: Field,
    private val pagesComponent: PagesComponent
) :
    FormFieldBase(field) {
    /**
     * This is assigned in inflateView, so onWarningChanged must not run before inflation.
     */
    private lateinit var uxFormCommentLayoutBinding: ItemBinding

    @Inject
    lateinit var mUxFormCommentEditTextWrapper: FormEditTextWrapper
    override val result = FieldResult(field.id, FieldType.COMMENT)

    private val fieldHelper = object : TextChangeListener {
        override fun onTextChanged(data: String) {
            saveValue(data)
        }
    }


    /**
     * Injection happens before restoreSavedValue, because onValueRestored needs the wrapper to be
     * set.
     */
    override fun inflateView(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        val layout = ItemBinding.inflate(layoutInflater).apply {
            pagesComponent.commentFieldComponentFactory()
                .create(this, field, fieldHelper)
                .inject(this@CommentFieldView)

            uxFormCommentLayoutBinding = this
            uxFormCommentTextView.setTextColorType(design.text01Color)
            // The label is hidden when the field has no value text.
            uxFormCommentTextView.isVisible = !field.value.isNullOrEmpty()
            uxFormCommentTextView.text = field.value
            uxFormCommentErrorTextView.setTextColorType(design.errorColorPrimary)

            restoreSavedValue()
        }

        return layout.root
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // Hiding the field clears its text. That empty text is then never saved, because saveValue
        // skips empty input.
        if (!visible) {
            mUxFormCommentEditTextWrapper.view.setText(String.empty())
        }
    }

    override fun onValueRestored(data: String) {
        mUxFormCommentEditTextWrapper.view.setText(data)
    }

    /**
     * The argument is ignored in favour of the current text, and only non-empty text is passed on.
     */
    override fun saveValue(data: String) {
        if (mUxFormCommentEditTextWrapper.getText().isNotEmpty()) {
            super.saveValue(mUxFormCommentEditTextWrapper.getText())
        }
    }

    /**
     * The whole background is swapped between the two state lists. The warning text is set in both
     * cases.
     */
    override fun onWarningChanged(warning: String) {
        if (warningShown) {
            mUxFormCommentEditTextWrapper.view.background = mUxFormCommentEditTextWrapper.errorStateDrawable
            uxFormCommentLayoutBinding.uxFormCommentErrorTextView.isVisible = true
        } else {
            mUxFormCommentEditTextWrapper.view.background = mUxFormCommentEditTextWrapper.borderStateDrawable
            uxFormCommentLayoutBinding.uxFormCommentErrorTextView.isVisible = false
        }
        uxFormCommentLayoutBinding.uxFormCommentErrorTextView.text = warning
    }

    /**
     * The single int option is the comment's character count.
     */
    override fun getIntOptions(): Array<Int> = arrayOf(mUxFormCommentEditTextWrapper.getText().length)

    override val stringOptions: Array<String>
        get() {
            return arrayOf(mUxFormCommentEditTextWrapper.getText())
        }
}
