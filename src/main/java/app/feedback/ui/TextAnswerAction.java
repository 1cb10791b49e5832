/*
 * Copies the radio group's first selected value, as a string, into the field result.
 */
package app.feedback.ui;

public final class TextAnswerAction implements AnswerAction {
    public final RadioFieldHolder owner;

    public TextAnswerAction(RadioFieldHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RadioFieldHolder owner = this.owner;
        SelectionGroupWrapper controller = owner.getRadioGroupWrapper();
        String[] selected = controller.getSelectedValues();
        // True for a non-empty selection: length 0 gives 1^1=0, and length 1 gives 0^1=1.
        boolean hasSelection = ((selected.length == 0 ? 1 : 0) ^ 1) != 0;
        if (hasSelection) {
            // Only the first value is used; any further selected values are dropped.
            owner.result.setFieldValue(selected[0]);
        } else {
            owner.result.setFieldValue(null);
        }
        // Runs after the result is set, so onFieldChanged sees the new value, or null.
        owner.clearWarning();
        owner.getFieldsButtonsListener().onFieldChanged(owner);
    }
}
