/*
 * Email input field for a campaign form. inflateView builds the comment layout, takes the
 * listener, preferences and design from the page components, wraps the edit text and then restores
 * any saved value. Warnings switch the edit text between error and border backgrounds and show or
 * hide the error text. The value is exposed as the text and its length, and is saved only when
 * non-empty; hiding the field clears its text.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import ru.ixrenia.sdk.api.network.entities.CampaignType
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.dramenia.empty
import xyz.dramenia.setTextColorType

class EmailField(
    field: Field, val pagesComponent: PagesComponent
) :
    FormFieldBase(field) {

    lateinit var uxFormEmailLayoutBinding: CommentBinding
    private lateinit var editTextWrapper: FormEditTextWrapper

    override fun onWarningChanged(warning: String) {
        // The style is chosen by warningShown, not by whether warning is empty, and the text is
        // set in both cases.
        if (warningShown) {
            getEditTextWrapper().view.background = getEditTextWrapper().errorStateDrawable
            uxFormEmailLayoutBinding.commentError.visibility = View.VISIBLE
        } else {
            getEditTextWrapper().view.background = getEditTextWrapper().borderStateDrawable
            uxFormEmailLayoutBinding.commentError.visibility = View.GONE
        }
        uxFormEmailLayoutBinding.commentError.text = warning
    }

    override val stringOptions: Array<String> get() = arrayOf(
        getEditTextWrapper().getText()
    )

    override val intOptions: Array<Int> get() = arrayOf(
        getEditTextWrapper().getText().length
    )

    override fun setVisible(value: Boolean) {
        super.setVisible(value)
        if (!value) {
            getEditTextWrapper().view.setText(
                String.empty()
            )
        }
    }

    /**
     * Throws if called before inflateView, because editTextWrapper is lateinit and is assigned
     * only there.
     */
    fun getEditTextWrapper(): FormEditTextWrapper = editTextWrapper

    override fun inflateView(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        val source = CommentBinding.inflate(layoutInflater).also {
            val fieldComponents = pagesComponent.campaignComponent
            fieldsButtonsListener = pagesComponent.transformManagerProvider.get()
            baseBinding = it
            prefApi = pagesComponent.appComponent.prefApiProvider.get()
            design = fieldComponents.designProvider.get()
            this.uxFormEmailLayoutBinding = it
            editTextWrapper = FormEditTextWrapper(it.comment, field, design, textWatcher)
            it.commentTitle.setTextColorType(design.text01Color)
            it.commentTitle.text = field.value
            it.commentTitle.visibility =
                if (field.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.commentError.setTextColorType(design.errorColorPrimary)
        }

        // Runs after the wrapper exists, because onValueRestored writes into the wrapper's view.
        restoreSavedValue()
        return source.root
    }

    override fun getResult() = fieldResult

    val fieldResult = FieldResult<String>(field.id, FieldType.EMAIL)

    override fun onValueRestored(data: String) {
        editTextWrapper.view.setText(data);
    }

    val textWatcher = FieldTextWatcher(this)

    override fun saveValue(data: String) {
        // The data argument is ignored and the current text is saved instead. An empty field
        // leaves any earlier saved value untouched.
        if (getEditTextWrapper().getText().length > 0) {
            super.saveValue(getEditTextWrapper().getText())
        }
    }
}
