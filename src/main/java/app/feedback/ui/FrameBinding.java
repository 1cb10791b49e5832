/*
 * Holds a typed reference to the image layout's single icon view under a FrameLayout root; inflate
 * creates the layout and bind finds the icon by id.
 */
package app.feedback.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final ImageView fieldIcon;

    @NonNull
    public final FrameLayout root;

    public FrameBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.root = frameLayout;
        this.fieldIcon = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and without attaching; the caller adds getRoot() to a container.
     */
    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ux_form_image_layout, null, false));
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // Only one id is checked. If the icon is absent, the exception names it; otherwise the
        // root is cast to FrameLayout, which throws ClassCastException for any other root type.
        int id;
        missingId: {
            id = R.id.uxFormImageIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            return new FrameBinding((FrameLayout) rootView, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
