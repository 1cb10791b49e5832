/*
 * Records an NPS score in its field's result each time a value arrives.
 */
package app.feedback.ui;

public final class IntAnswerAction implements IntCallback {
    public final NpsField owner;

    public IntAnswerAction(NpsField owner) {
        this.owner = owner;
    }

    /**
     * The value is stored and the warning cleared before the listener runs, so onFieldChanged sees
     * the new score.
     */
    @Override
    public final void onValue(int score) {
        NpsField owner = this.owner;
        owner.fieldResult.setFieldValue(score);
        owner.clearWarning();
        owner.getFieldsButtonsListener().onFieldChanged(owner);
    }
}
