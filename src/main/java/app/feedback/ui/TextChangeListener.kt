package app.feedback.ui

/** Hears the text of a form's input field change (each edit, setText included). */
interface TextChangeListener {
    fun onTextChanged(data: String)
}
