package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import app.di8.ProvidingFactory
import di.providers2.ProviderSwitchFactory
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
        // The background and error visibility follow warningShown. The warning text is applied in
        // both cases.
        if (warningShown) {
            getEditTextWrapper().editText.background = getEditTextWrapper().errorStateDrawable
            uxFormEmailLayoutBinding.errorTextView.visibility = View.VISIBLE
        } else {
            getEditTextWrapper().editText.background = getEditTextWrapper().borderStateDrawable
            uxFormEmailLayoutBinding.errorTextView.visibility = View.GONE
        }
        uxFormEmailLayoutBinding.errorTextView.text = warning
    }

    override fun getStringOptions(): Array<String> = arrayOf(
        getEditTextWrapper().text
    )

    /**
     * The single int option is the length of the current text.
     */
    override fun getIntOptions(): Array<Int> = arrayOf(
        getEditTextWrapper().text.length
    )

    override fun setVisible(value: Boolean) {
        super.setVisible(value)
        // Hiding the field clears its text, so a hidden field keeps no typed value.
        if (!value) {
            getEditTextWrapper().editText.setText(
                String.empty()
            )
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until inflateView has assigned the wrapper.
     */
    fun getEditTextWrapper(): FormEditTextWrapper = editTextWrapper

    override fun inflateView(campaignType: CampaignType, layoutInflater: LayoutInflater): View {
        val source = CommentBinding.inflate(layoutInflater).also {
            val fieldComponents = pagesComponent.fieldComponents
            // Field graph built in place: binding, field and text watcher are bound as instances
            val module = b.f_2()
            val bindingFactory = dagger.internal.d_2.a(it)
            val bindingProvider = dagger.internal.b_2.b(bindingFactory)
            val editTextDependencyProvider = dagger.internal.b_2.b(ProviderSwitchFactory(module, bindingFactory, 4))
            val fieldFactory = dagger.internal.d_2.a(field)
            val textWatcherFactory = dagger.internal.d_2.a(textWatcher)
            val editTextWrapperProvider = dagger.internal.b_2.b(
                ProvidingFactory.create(
                    editTextDependencyProvider,
                    fieldFactory,
                    fieldComponents.designProvider,
                    textWatcherFactory
                )
            )
            fieldsButtonsListener = pagesComponent.formComponent.fieldsButtonsListenerProvider.get()
            baseBinding = bindingProvider.get()
            prefApi = pagesComponent.sdkComponent.prefApiProvider.get()
            // Design must be set here, before the getDesign() calls below.
            design = fieldComponents.designProvider.get()
            this.uxFormEmailLayoutBinding = it
            // The wrapper is assigned inside the block so that restoreField below can reach it.
            editTextWrapper = editTextWrapperProvider.get()
            it.nameTextView.setTextColorType(getDesign().text01Color)
            it.nameTextView.text = field.value
            it.nameTextView.visibility =
                if (field.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.errorTextView.setTextColorType(getDesign().errorColorPrimary)
        }

        // This runs after the wrapper exists, since onValueRestored writes into its edit text.
        restoreField()
        return source.root
    }

    override fun getResult() = fieldResult

    val fieldResult = FieldResult<String>(field.id, FieldType.EMAIL)

    override fun onValueRestored(data: String) {
        editTextWrapper.editText.setText(data);
    }

    /**
     * The watcher is built during construction, before inflateView hands it to the wrapper
     * factory.
     */
    val textWatcher = FieldTextWatcher(this)

    override fun saveValue(data: String) {
        // The data argument is ignored and the current text is saved instead. Empty text saves
        // nothing and leaves any earlier value.
        if (getEditTextWrapper().text.length > 0) {
            super.saveValue(getEditTextWrapper().text)
        }
    }
}
