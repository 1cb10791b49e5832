/*
 * Copies the smiles group's first selected value, parsed as an int, into the field result.
 */
package app.feedback.ui;

public final class NumberAnswerAction implements AnswerAction {
    public final SmilesField owner;

    public NumberAnswerAction(SmilesField owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SmilesField owner = this.owner;
        SelectionGroupWrapper controller = owner.getSmilesGroupWrapper();
        String[] selected = controller.getSelectedValues();
        // True when any value is selected: length 0 gives 1^1=0, so false; length 2 gives 0^1=1,
        // so true.
        boolean hasSelection = ((selected.length == 0 ? 1 : 0) ^ 1) != 0;
        if (hasSelection) {
            // Only the first value is used; Integer.parseInt throws NumberFormatException if it is
            // not a decimal integer.
            int value = Integer.parseInt(selected[0]);
            owner.result.setFieldValue(value);
        } else {
            owner.result.setFieldValue(null);
        }
        // Runs after the result is set, so the listener sees the new value, or null when nothing
        // is selected.
        owner.clearWarning();
        owner.getFieldsButtonsListener().onFieldChanged(owner);
    }
}
