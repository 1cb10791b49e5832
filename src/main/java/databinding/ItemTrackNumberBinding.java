/*
 * Binds one track number row: inflate creates R.layout.item_track_number, and bind finds the
 * TextView under the LinearLayout root and keeps both, throwing a NullPointerException with the
 * resource name when the TextView is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** One parcel track number of an order's delivery. */
public final class ItemTrackNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewTrackNumber;

    private ItemTrackNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTrackNumber) {
        this.rootView = rootView;
        this.textViewTrackNumber = textViewTrackNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrackNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached anywhere and gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrackNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row itself rather than parent;
        // attaching, when asked, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_track_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrackNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textViewTrackNumber;
            TextView textViewTrackNumber = ViewBindings.findChildViewById(rootView, id);
            // A null result skips the constructor and falls through to the error path with id
            // still set to textViewTrackNumber.
            if (textViewTrackNumber == null) break missingId;
            return new ItemTrackNumberBinding((LinearLayout) rootView, textViewTrackNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
