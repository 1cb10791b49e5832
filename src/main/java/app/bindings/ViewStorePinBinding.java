/*
 * Wraps the view_store_pin layout: a FrameLayout root and one ImageView found by id. inflate
 * builds the view and passes it to bind. bind throws NullPointerException naming the id if the
 * image view is absent, or ClassCastException if the root is not a FrameLayout.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/view_store_pin.xml. */
public final class ViewStorePinBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imageViewLogo;

    /**
     * Public and unchecked, so a caller that builds it directly must pass the layout's real views.
     */
    public ViewStorePinBinding(@NonNull FrameLayout root, @NonNull ImageView imageViewLogo) {
        this.root = root;
        this.imageViewLogo = imageViewLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewStorePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating so that bind receives the layout's root, not the
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_store_pin, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewStorePinBinding bind(@NonNull View rootView) {
        // findViewById also matches the root itself. The cast throws ClassCastException if the id
        // belongs to a view that is not an ImageView.
        ImageView imageViewLogo = (ImageView) rootView.findViewById(R.id.imageViewLogo);
        if (imageViewLogo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewLogo));
        return new ViewStorePinBinding((FrameLayout) rootView, imageViewLogo);
    }
}
