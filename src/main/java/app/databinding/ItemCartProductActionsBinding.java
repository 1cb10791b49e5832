/*
 * Binds the four views of the item_cart_product_actions layout: two frames, the favourite icon and
 * its progress bar. Callers can inflate it on its own with inflate. ItemCartProductBinding instead
 * binds the actions block it finds inside a cart line. bind looks the views up in a fixed order
 * and stops at the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The actions under a swiped cart line: add to favourites (or a progress bar while that runs) and remove. */
public final class ItemCartProductActionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameStart;

    @NonNull
    public final ImageView imageViewFavorite;

    @NonNull
    public final ProgressBar progressBarFavorite;

    @NonNull
    public final FrameLayout frameEnd;

    /**
     * Private, so bind is the only way to create an instance, and every field is a view that was
     * found in the layout.
     */
    private ItemCartProductActionsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameStart, @NonNull ImageView imageViewFavorite, @NonNull ProgressBar progressBarFavorite, @NonNull FrameLayout frameEnd) {
        this.rootView = rootView;
        this.frameStart = frameStart;
        this.imageViewFavorite = imageViewFavorite;
        this.progressBarFavorite = progressBarFavorite;
        this.frameEnd = frameEnd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartProductActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartProductActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. It must be non-null when attachToParent is
        // true, because it is then used for addView.
        View root = inflater.inflate(R.layout.item_cart_product_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartProductActionsBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return and reaches the throw with id set to the view that was not
        // found. For example, if frameStart and imageViewFavorite are found but
        // progressBarFavorite is not, the message names progressBarFavorite and frameEnd is never
        // looked up.
        missingId: {
            id = R.id.frameStart;
            // findChildViewById skips the root itself but searches every level of its children, so
            // these views may sit at any depth under the root.
            FrameLayout frameStart = ViewBindings.findChildViewById(rootView, id);
            if (frameStart == null) break missingId;
            id = R.id.imageViewFavorite;
            ImageView imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFavorite == null) break missingId;
            id = R.id.progressBarFavorite;
            ProgressBar progressBarFavorite = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFavorite == null) break missingId;
            id = R.id.frameEnd;
            FrameLayout frameEnd = ViewBindings.findChildViewById(rootView, id);
            if (frameEnd == null) break missingId;
            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups have succeeded.
            return new ItemCartProductActionsBinding((LinearLayout) rootView, frameStart, imageViewFavorite, progressBarFavorite, frameEnd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
