/*
 * Binds a header whose views are inflated straight into a caller-supplied ViewGroup, which then
 * serves as the root. inflate adds the layout to the parent and binds that parent, so the parent,
 * not an inflated view, becomes the binding's root and must hold the TextView and ImageView among
 * its descendants.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** An obtain point's totals header: the total and the expand arrow. */
public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final ImageView imageViewIcon;

    private ImageTextBinding(@NonNull ViewGroup rootView, @NonNull TextView textViewPrice, @NonNull ImageView imageViewIcon) {
        this.rootView = rootView;
        this.textViewPrice = textViewPrice;
        this.imageViewIcon = imageViewIcon;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required because the layout is added to it and then used as the root; a
        // null parent fails here rather than later.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so callers get no choice about
        // attaching.
        inflater.inflate(R.layout.view_obtain_point_totals_header, parent);
        return bind(parent);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textViewPrice;
            // Searched among all the parent's descendants, so if the parent already holds another
            // view with this id, whichever comes first in child order is taken.
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) break missingId;
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) break missingId;
            return new ImageTextBinding((ViewGroup) rootView, textViewPrice, imageViewIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
