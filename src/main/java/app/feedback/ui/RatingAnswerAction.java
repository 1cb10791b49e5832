/*
 * Stores each new rating in its rating field's result.
 */
package app.feedback.ui;

public final class RatingAnswerAction implements RatingListener {
    public final RatingFieldView owner;

    public RatingAnswerAction(RatingFieldView owner) {
        this.owner = owner;
    }

    /**
     * The value is set first, then the warning is cleared, then onFieldChanged fires, so listeners
     * read the rating just set.
     */
    @Override
    public final void onRatingChanged(int rating) {
        RatingFieldView owner = this.owner;
        owner.result.setFieldValue(rating);
        owner.clearWarning();
        owner.getFieldsButtonsListener().onFieldChanged(owner);
    }
}
