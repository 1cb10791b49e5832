/*
 * Inflates or binds the layout that pairs a detail label with a RecyclerView of its values,
 * exposing both plus the root LinearLayout. inflate creates the tree and passes it to bind. bind
 * looks up the label first, then the list, and stops at the first one it cannot find, so a binding
 * is only returned when both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_author_details_selectable.xml: an author detail's label and its values to pick from.
 */
public final class ItemAuthorDetailsSelectableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewAuthorDetailLabel;

    @NonNull
    public final RecyclerView recyclerViewAuthorDetailValues;

    private ItemAuthorDetailsSelectableBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAuthorDetailLabel, @NonNull RecyclerView recyclerViewAuthorDetailValues) {
        this.rootView = rootView;
        this.textViewAuthorDetailLabel = textViewAuthorDetailLabel;
        this.recyclerViewAuthorDetailValues = recyclerViewAuthorDetailValues;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorDetailsSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created with parent's layout params but is not attached; it is added to
        // parent afterwards only when attachToParent is true, which then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_author_details_selectable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorDetailsSelectableBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress; after a break it identifies the missing view for the
        // error message.
        int id;
        missingId: {
            id = R.id.textViewAuthorDetailLabel;
            TextView textViewAuthorDetailLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewAuthorDetailLabel == null) {
                break missingId;
            }
            // This lookup runs only once the label has been found, so a missing list reports
            // R.id.recyclerViewAuthorDetailValues rather than the label's id.
            id = R.id.recyclerViewAuthorDetailValues;
            RecyclerView recyclerViewAuthorDetailValues = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAuthorDetailValues == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ItemAuthorDetailsSelectableBinding((LinearLayout) rootView, textViewAuthorDetailLabel, recyclerViewAuthorDetailValues);
        }
        // getResourceName converts the numeric id into its readable name for the message, e.g. a
        // name ending in id/textViewAuthorDetailLabel when the label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
