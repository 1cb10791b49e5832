package app.feedback.ui

import androidx.appcompat.widget.AppCompatTextView
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Button

class ButtonComponent(button: Button, val pagesComponent: PagesComponent) : ButtonViewHolder(button) {
    override val layoutRes = R.layout.ux_form_button_layout
    /**
     * Both variants use the same layout, so the alternate layout looks identical.
     */
    override val layoutResAlt = R.layout.ux_form_button_layout
    lateinit var mUxFormButton: AppCompatTextView

    /**
     * Both handlers receive this component, so they act on its mUxFormButton.
     */
    override val clickHandler = FieldsButtonsListener(this)

    override val touchHandler = ButtonClickAction<FormFieldBase?>(this)
    override fun setActive(active: Boolean) = run { mUxFormButton.isEnabled = !active; Unit }
}
