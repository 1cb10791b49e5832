/*
 * Holds typed references to the views of one badge list item: a ConstraintLayout root, a
 * BadgeView, a ShapeableImageView and two TextViews. The static bind looks each child up by id and
 * either returns a complete binding or throws; getRoot hands back the root layout.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgeBinding implements ViewBinding {
    @NonNull
    public final BadgeView badge;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout rootView;

    public BadgeBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView badge,
            @NonNull ShapeableImageView image, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.badge = badge;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /** Binds the views of item_service_stream_item.xml by id. */
    @NonNull
    public static BadgeBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block so that a failed lookup can break out with id still
        // naming the view that was not found.
        int id;
        missingId: {
            id = R.id.badgeView;
            BadgeView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.imageView;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The subtitle field is filled from the view with id textViewDateTime.
            id = R.id.textViewDateTime;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout; any other type makes this cast throw
            // ClassCastException.
            return new BadgeBinding((ConstraintLayout) rootView, badge, image, title, subtitle);
        }
        // Only the first missing id is reported: if badgeView is found but imageView is not, the
        // message names imageView and the last two ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
