/*
 * Binds the uploaded photo tile: inflate creates R.layout.item_uploaded_photo, and bind collects
 * the photo, the ProgressBar and the reload and delete icons from under the FrameLayout root. The
 * four lookups run in a fixed order and stop at the first absent view; its id is turned into a
 * resource name for the thrown NullPointerException, so a returned binding always has all four
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Binding of item_uploaded_photo.xml: a picked photo with its upload progress, reload and delete.
 */
public final class ItemUploadedPhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewPhoto;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView imageViewReload;

    @NonNull
    public final ImageView imageViewDelete;

    private ItemUploadedPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewPhoto, @NonNull ProgressBar progressBar, @NonNull ImageView imageViewReload, @NonNull ImageView imageViewDelete) {
        this.rootView = rootView;
        this.imageViewPhoto = imageViewPhoto;
        this.progressBar = progressBar;
        this.imageViewReload = imageViewReload;
        this.imageViewDelete = imageViewDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached, so bind always gets the tile itself; parent, when given,
        // only supplies layout params unless attachToParent asks for addView, which then needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_uploaded_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadedPhotoBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the error path can report it.
        int id;
        missingId: {
            id = R.id.imageViewPhoto;
            ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPhoto == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.imageViewReload;
            ImageView imageViewReload = ViewBindings.findChildViewById(rootView, id);
            if (imageViewReload == null) {
                break missingId;
            }
            // Last lookup: a layout with every view but imageViewDelete gets through three lookups
            // and still throws, naming imageViewDelete.
            id = R.id.imageViewDelete;
            ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDelete == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root; anything else throws ClassCastException.
            return new ItemUploadedPhotoBinding((FrameLayout) rootView, imageViewPhoto, progressBar, imageViewReload, imageViewDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
