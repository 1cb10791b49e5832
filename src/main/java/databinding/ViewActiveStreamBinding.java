/*
 * Binds an ImageView and an ActiveStreamPulseView from R.layout.view_active_stream, whose views
 * inflate adds into the caller's parent. The binding's root is that parent, kept as a plain View.
 * bind requires both ids among the root's children and reports the first absent one by name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.belmevo.android.app.R;
import ru.belmevo.stream.presentation.views.ActiveStreamPulseView;

/**
 * Binding of view_active_stream.xml, a merge layout inflated into ActiveStreamView (the live-stream pill).
 */
public final class ViewActiveStreamBinding implements ViewBinding {
    /**
     * Whatever view was passed to bind; after inflate it is the parent, not a view of the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewStream;

    @NonNull
    public final ActiveStreamPulseView pulseView;

    private ViewActiveStreamBinding(@NonNull View rootView, @NonNull ImageView imageViewStream,
            @NonNull ActiveStreamPulseView pulseView) {
        this.rootView = rootView;
        this.imageViewStream = imageViewStream;
        this.pulseView = pulseView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** A merge layout: its views are added to parent. */
    @NonNull
    public static ViewActiveStreamBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Guards the annotated parameter at run time: a null parent throws NullPointerException
        // with the message "parent" before the layout is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_active_stream, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewActiveStreamBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so when both views are absent the exception names
            // imageViewStream.
            id = R.id.imageViewStream;
            ImageView imageViewStream = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStream == null) {
                break missingId;
            }
            id = R.id.pulseView;
            ActiveStreamPulseView pulseView = ViewBindings.findChildViewById(rootView, id);
            if (pulseView == null) {
                break missingId;
            }
            // rootView is not cast, so binding succeeds for any View that has both children.
            return new ViewActiveStreamBinding(rootView, imageViewStream, pulseView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
