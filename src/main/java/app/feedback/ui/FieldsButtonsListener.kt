/*
 * Each run is passed to the host's presenter as a click, if a presenter is set.
 */
package app.feedback.ui

class FieldsButtonsListener(private val host: ButtonComponent) : AnswerAction {
    override fun run() {
        host.presenter?.onButtonClicked(host)
    }
}
