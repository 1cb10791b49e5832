/*
 * Turns the add-photo tile layout into a typed object exposing its FrameLayout root and the add
 * icon. inflate builds the view tree and hands it to bind, which finds the icon by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_add_photo.xml: the "add a photo" tile of a question's or review's photos.
 */
public final class ItemAddPhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewAdd;

    private ItemAddPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewAdd) {
        this.rootView = rootView;
        this.imageViewAdd = imageViewAdd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent but false lets the root take layout params suited to parent
        // without being attached; it is attached here only on request, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path below, with id
        // still set to the view that was missing.
        missingId: {
            id = R.id.imageViewAdd;
            ImageView imageViewAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAdd == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new ItemAddPhotoBinding((FrameLayout) rootView, imageViewAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
