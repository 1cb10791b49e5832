/*
 * Binds the three required views of the content_faq layout to typed fields. The constructor is
 * private and there is no inflate method, so an instance is made only by calling bind on a view
 * that is already inflated. FragmentFaqDialogBinding does exactly this to build its contentFaq
 * field. bind checks the button, the card and the list in that order and throws at the first one
 * that is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The questions about an order (content_faq) and the support card with its button. */
public final class ContentFaqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonSupport;

    @NonNull
    public final LinearLayout cardViewAnyFaq;

    @NonNull
    public final RecyclerView recyclerViewFaq;

    /**
     * Private, so every instance comes from bind, and each field is a view that was actually
     * found.
     */
    private ContentFaqBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSupport,
            @NonNull LinearLayout cardViewAnyFaq, @NonNull RecyclerView recyclerViewFaq) {
        this.rootView = rootView;
        this.buttonSupport = buttonSupport;
        this.cardViewAnyFaq = cardViewAnyFaq;
        this.recyclerViewFaq = recyclerViewFaq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentFaqBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return and reaches the throw below, with id still naming the view
        // that was just looked up. For example, if the button and card are found but the list is
        // not, the message names recyclerViewFaq.
        missingId: {
            id = R.id.buttonSupport;
            Button buttonSupport = ViewBindings.findChildViewById(rootView, id);
            if (buttonSupport == null) break missingId;
            id = R.id.cardViewAnyFaq;
            LinearLayout cardViewAnyFaq = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAnyFaq == null) break missingId;
            id = R.id.recyclerViewFaq;
            RecyclerView recyclerViewFaq = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFaq == null) break missingId;
            // The cast requires the bound view to be a LinearLayout. A root of another type fails
            // with ClassCastException instead of the missing-view message.
            return new ContentFaqBinding((LinearLayout) rootView, buttonSupport, cardViewAnyFaq, recyclerViewFaq);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
