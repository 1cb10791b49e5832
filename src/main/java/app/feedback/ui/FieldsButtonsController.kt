package app.feedback.ui

/** Hears a page's fields change and its buttons clicked. */
interface FieldsButtonsController {
    fun onFieldChanged(baseField: FormFieldBase)

    fun onButtonClicked(baseButton: ButtonViewHolder)
}
