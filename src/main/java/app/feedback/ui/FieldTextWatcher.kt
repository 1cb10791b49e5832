package app.feedback.ui

/**
 * Stores the text entered in the e-mail field as its answer (an emptied field stores null), clears the warning,
 * tells the page and keeps the text for a later showing.
 */
class FieldTextWatcher(private val emailField: EmailField) : TextChangeListener {
    override fun onTextChanged(data: String) {
        emailField.fieldResult.setFieldValue(data.ifEmpty { null })
        emailField.clearWarning()
        emailField.fieldsButtonsListener.onFieldChanged(emailField)
        emailField.saveValue(data)
    }
}
