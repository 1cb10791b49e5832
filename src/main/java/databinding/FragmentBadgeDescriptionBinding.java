/*
 * Binds the badge description sheet: inflate creates the layout detached, optionally adds it to a
 * parent, and passes the layout root to bind. bind finds the close icon and then the description
 * text through ViewLookup, nesting the second lookup inside the first one's success, and builds
 * the binding only when both exist.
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

import kz.belmevo.android.app.R;
import viewlookup.ViewLookup;

/** Binding for res/layout/fragment_badge_description.xml. */
public final class FragmentBadgeDescriptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView textViewDescription;

    private FragmentBadgeDescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose,
            @NonNull TextView textViewDescription) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBadgeDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; with true, inflate would
        // return the parent instead, and the LinearLayout cast in bind would apply to the wrong
        // view.
        View root = inflater.inflate(R.layout.fragment_badge_description, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBadgeDescriptionBinding bind(@NonNull View rootView) {
        // id starts at the first lookup's id and is overwritten only when that lookup succeeds, so
        // on failure it names the view that was not found.
        int id = R.id.imageViewClose;
        // The cast to ImageView throws ClassCastException if a different widget carries this id.
        ImageView imageViewClose = (ImageView) ViewLookup.findChildViewById(id, rootView);
        if (imageViewClose != null) {
            id = R.id.textViewDescription;
            TextView textViewDescription = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (textViewDescription != null) {
                // LinearLayout is the expected root type, and the cast runs only after both
                // children are found.
                return new FragmentBadgeDescriptionBinding((LinearLayout) rootView, imageViewClose, textViewDescription);
            }
        }
        // Reached when either lookup returned null; for example, a found close icon with no
        // description leaves id at R.id.textViewDescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
