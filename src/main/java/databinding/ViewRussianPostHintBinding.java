/*
 * Binds the icon and text of the view_russian_post_hint merge layout. inflate places the layout's
 * children into the given parent and binds that parent, so getRoot returns the hosting ViewGroup
 * rather than a view from the layout. bind finds the image first and the text second, and stops at
 * the first one absent with a NullPointerException that names its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The Russian Post name hint (view_russian_post_hint, a merge layout inflated into RussianPostHintView): its icon and text. */
public final class ViewRussianPostHintBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private ViewRussianPostHintBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRussianPostHintBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_russian_post_hint, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewRussianPostHintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;
            // The cast requires bind to be given a ViewGroup; the parent passed by inflate always
            // is one.
            return new ViewRussianPostHintBinding((ViewGroup) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
