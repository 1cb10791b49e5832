/*
 * Binds a RelativeLayout item with a ShapeableImageView, a title TextView and a description
 * TextView. The static bind method looks up the three children by id through ViewFinder, in the
 * order image, description, title, and stops at the first one that comes back null. The
 * constructor just stores what bind hands it.
 */
package app.binding4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import viewlookup.ViewFinder;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

public final class ItemImageTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    public ItemImageTextBinding(@NonNull RelativeLayout rootView,
                                @NonNull ShapeableImageView imageView,
                                @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
        this.root = rootView;
        this.imageView = imageView;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemImageTextBinding bind(@NonNull final View rootView) {
        // Declared without a value; the first lookup always assigns it, so it is definitely set by
        // the time the throw below reads it.
        int viewId;

        // Each lookup also records its id in viewId, so after a failed lookup viewId names the
        // missing view. On success the root is cast to RelativeLayout, so the item's outer view
        // must be one.
        final ShapeableImageView imageView = (ShapeableImageView) ViewFinder.findChildViewById(viewId = R.id.imageView, rootView);
        if (imageView != null) {
            final TextView textViewDescription = (TextView) ViewFinder.findChildViewById(viewId = R.id.textViewDescription, rootView);
            if (textViewDescription != null) {
                final TextView textViewTitle = (TextView) ViewFinder.findChildViewById(viewId = R.id.textViewTitle, rootView);
                if (textViewTitle != null) {
                    return new ItemImageTextBinding((RelativeLayout) rootView, imageView, textViewDescription, textViewTitle);
                }
            }
        }

        // Reached only when a lookup returned null. For example, if the image and description are
        // found but the title is not, viewId holds R.id.textViewTitle and the message ends with
        // its resource name, id/textViewTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
