/*
 * Gives typed access to the store pin with a like mark: inflate builds the layout and hands it to
 * bind, which finds the like and logo images and throws a NullPointerException naming any id it
 * cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/view_store_pin_with_like.xml. */
public final class ViewStorePinWithLikeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imageViewLike;

    @NonNull
    public final ImageView imageViewLogo;

    public ViewStorePinWithLikeBinding(@NonNull FrameLayout root, @NonNull ImageView imageViewLike, @NonNull ImageView imageViewLogo) {
        this.root = root;
        this.imageViewLike = imageViewLike;
        this.imageViewLogo = imageViewLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewStorePinWithLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached because inflating with attach true would return the
        // parent rather than the pin's own root; the root is then added by hand, so bind always
        // gets the inflated FrameLayout.
        View root = inflater.inflate(R.layout.view_store_pin_with_like, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewStorePinWithLikeBinding bind(@NonNull View rootView) {
        ImageView imageViewLike = (ImageView) rootView.findViewById(R.id.imageViewLike);
        // getResourceName turns the numeric id into its readable resource name for the message.
        if (imageViewLike == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewLike));
        ImageView imageViewLogo = (ImageView) rootView.findViewById(R.id.imageViewLogo);
        if (imageViewLogo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewLogo));
        // The root must be a FrameLayout, or the cast throws.
        return new ViewStorePinWithLikeBinding((FrameLayout) rootView, imageViewLike, imageViewLogo);
    }
}
