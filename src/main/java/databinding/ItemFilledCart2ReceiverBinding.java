/*
 * Inflates or binds the filled receiver row and exposes its LinearLayout root, three text fields,
 * the textViewRussianPost and imageViewRussianPost pair, and the change button. inflate builds the
 * tree and calls bind. bind checks the six child ids one by one in a fixed order and throws a
 * NullPointerException naming the first id that is not found, so a binding is only created when
 * all six exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The new checkout's receiver row. */
public final class ItemFilledCart2ReceiverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * fio, phone and email keep the layout's own id names, since view binding derives field names
     * from view ids.
     */
    @NonNull
    public final TextView fio;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView textViewRussianPost;

    @NonNull
    public final ImageView imageViewRussianPost;

    @NonNull
    public final MaterialButton buttonChange;

    /**
     * Reached only from bind once all six lookups are non-null; the argument order follows this
     * parameter list.
     */
    private ItemFilledCart2ReceiverBinding(@NonNull LinearLayout rootView, @NonNull TextView fio, @NonNull TextView phone, @NonNull TextView email, @NonNull TextView textViewRussianPost, @NonNull ImageView imageViewRussianPost, @NonNull MaterialButton buttonChange) {
        this.rootView = rootView;
        this.fio = fio;
        this.phone = phone;
        this.email = email;
        this.textViewRussianPost = textViewRussianPost;
        this.imageViewRussianPost = imageViewRussianPost;
        this.buttonChange = buttonChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilledCart2ReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the row gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilledCart2ReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; with attachToParent true, parent must
        // be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_filled_cart2_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilledCart2ReceiverBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the six lookups, so after a break it holds the id that
        // just failed.
        int id;
        missingId: {
            // Lookups go in field order: fio, phone, email, textViewRussianPost,
            // imageViewRussianPost, buttonChange. If fio and phone are found but email is not, id
            // is R.id.email and the later three are never looked up.
            id = R.id.fio;
            TextView fio = ViewBindings.findChildViewById(rootView, id);
            if (fio == null) break missingId;
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) break missingId;
            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) break missingId;
            id = R.id.textViewRussianPost;
            TextView textViewRussianPost = ViewBindings.findChildViewById(rootView, id);
            if (textViewRussianPost == null) break missingId;
            id = R.id.imageViewRussianPost;
            ImageView imageViewRussianPost = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRussianPost == null) break missingId;
            // This is the last required lookup; only when it succeeds is the binding built.
            id = R.id.buttonChange;
            MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
            if (buttonChange == null) break missingId;
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemFilledCart2ReceiverBinding((LinearLayout) rootView, fio, phone, email, textViewRussianPost, imageViewRussianPost, buttonChange);
        }
        // getResourceName turns the failing id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
