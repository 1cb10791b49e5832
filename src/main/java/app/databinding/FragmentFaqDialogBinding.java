/*
 * Binds the FAQ dialog's layout: its included content_faq block, a close button and a state
 * flipper. bind finds the included block first and binds it right away through
 * ContentFaqBinding.bind. As a result, a problem inside that block is reported before the dialog's
 * own close button and flipper are checked. The constructor is private, so bind is the only way to
 * create an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** An order's questions and answers sheet: the close button and the state flipper over the questions (content_faq). */
public final class FragmentFaqDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a view. Its own fields give access to the block's button, card and
     * list, and contentFaq.getRoot() is the included block itself.
     */
    @NonNull
    public final ContentFaqBinding contentFaq;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    private FragmentFaqDialogBinding(@NonNull LinearLayout rootView, @NonNull ContentFaqBinding contentFaq,
            @NonNull ImageView imageViewClose, @NonNull StateViewFlipper stateViewFlipper) {
        this.rootView = rootView;
        this.contentFaq = contentFaq;
        this.imageViewClose = imageViewClose;
        this.stateViewFlipper = stateViewFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentFaq;
            // Looked up as a plain View because the field stores the nested binding, not this
            // view.
            View contentFaq = ViewBindings.findChildViewById(rootView, id);
            if (contentFaq == null) break missingId;
            // If a view inside the block is missing, this call throws with that inner id (for
            // example buttonSupport), and the lookups below never run. The block's root must also
            // be a LinearLayout because of the cast inside ContentFaqBinding.bind.
            ContentFaqBinding binding_contentFaq = ContentFaqBinding.bind(contentFaq);
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            return new FragmentFaqDialogBinding((LinearLayout) rootView, binding_contentFaq, imageViewClose, stateViewFlipper);
        }
        // Reached only when one of the dialog's own three ids is missing; missing inner ids are
        // reported by the nested bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
