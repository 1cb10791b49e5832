/*
 * Holds typed references to a screenshot list item: a check icon, a number text and an image under
 * a ConstraintLayout root. inflate creates the item and can add it to a parent; bind resolves the
 * three children by id.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ThumbBinding implements ViewBinding {
    /**
     * Holds the item image view, according to bind.
     */
    @NonNull
    public final ImageView thumbDown;

    /**
     * Holds the check icon view, according to bind.
     */
    @NonNull
    public final ImageView thumbUp;

    /**
     * Holds the item number text.
     */
    @NonNull
    public final TextView thumbValue;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Argument order is root, check icon, number, then image.
     */
    public ThumbBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2) {
        this.root = constraintLayout;
        this.thumbUp = imageView;
        this.thumbValue = textView;
        this.thumbDown = imageView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * The parent is passed to inflate so the root gets layout params from it, but attaching is
     * done by addView; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ux_form_attach_screenshot_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: check icon, number, then image; a break reports that
        // id's resource name.
        int id;
        missingId: {
            id = R.id.uxFormAttachScreenshotItemCheckIcon;
            ImageView up = ViewBindings.findChildViewById(rootView, id);
            if (up == null) break missingId;
            id = R.id.uxFormAttachScreenshotItemNumber;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) break missingId;
            id = R.id.uxFormAttachScreenshotItemImage;
            ImageView down = ViewBindings.findChildViewById(rootView, id);
            if (down == null) break missingId;
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ThumbBinding((ConstraintLayout) rootView, up, value, down);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
