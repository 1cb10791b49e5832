/*
 * Copies each text change of the comment field into the field's result, storing null for empty
 * text and the text itself otherwise, then clears the field's warning and notifies the field
 * buttons listener.
 */
package app.feedback.ui

import hooks.HookMarker

import xyz.dramenia.SdkHooks

/**
 * Stores the text entered in the comment field.
 */
internal class FieldValueListener(val commentField: CommentFieldView) : TextChangeListener {

    override fun onTextChanged(value: String) {
        val length = value.length
        SdkHooks.trigger(HookMarker.DEFAULT)
        when (length) {
            0 -> {
                commentField.result.setFieldValue(null)
            }
            else -> {
                commentField.result.setFieldValue(value)
            }
        }
        commentField.clearWarning()
        commentField.fieldsButtonsListener.onFieldChanged(commentField)
    }
}
