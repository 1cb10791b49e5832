/*
 * Binds a question row whose root view is itself the question's TextView.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** One question about an order (item_faq): the row is the question's text. */
public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textViewQuestion;

    private ItemFaqBinding(@NonNull TextView rootView, @NonNull TextView textViewQuestion) {
        this.rootView = rootView;
        this.textViewQuestion = textViewQuestion;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * There is no inflate here, so callers inflate item_faq themselves and pass in the result.
     */
    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        // No lookup follows that would dereference rootView, so without this check a null would be
        // cast and stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textViewQuestion = (TextView) rootView;
        // The same object fills both fields, so getRoot() and textViewQuestion return one view;
        // the cast throws ClassCastException if the root is not a TextView.
        return new ItemFaqBinding(textViewQuestion, textViewQuestion);
    }
}
