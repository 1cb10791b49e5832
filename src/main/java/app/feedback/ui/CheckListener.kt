package app.feedback.ui

/** Stores the checked options' ids as the check-box field's answer (none checked: null) and tells the page. */
class CheckListener(private val owner: CheckBoxFieldComponent) : AnswerAction {
    override fun run() {
        val ids = owner.stringOptions
        owner.result.setFieldValue(if (ids.isEmpty()) null else ids)
        owner.clearWarning()
        owner.fieldsButtonsListener.onFieldChanged(owner)
    }
}
