/*
 * Binds a close-and-title header, which is a ConstraintLayout holding a close image and a title
 * text. Other bindings hold it as a nested field. It can be built from views already found, or
 * with bind, which looks each ID up under an existing root in turn and reports the first one that
 * is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBinding;
import viewlookup.ViewLookup;

public final class CloseTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView title;

    public CloseTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CloseTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so a break out of this labeled block jumps to
        // the error code with id still naming the view that was not found. Success returns from
        // inside the block.
        missingId: {
            id = R.id.imageViewClose;
            ImageView closeImage = (ImageView) ViewLookup.findChildView(id, rootView);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView title = (TextView) ViewLookup.findChildView(id, rootView);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException even when both children are found.
            return new CloseTitleBinding((ConstraintLayout) rootView, closeImage, title);
        }
        // getResourceName turns the integer ID into its package:type/name form for the message;
        // for example, the message ends in id/textViewTitle when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
