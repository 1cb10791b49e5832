/*
 * Wraps the view_cluster_pin layout: a FrameLayout root and one TextView found by id. inflate
 * builds the view and passes it to bind. bind throws NullPointerException naming the id if the
 * text view is absent, or ClassCastException if the root is not a FrameLayout.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/view_cluster_pin.xml. */
public final class ViewClusterPinBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView textViewCount;

    /**
     * Public and unchecked, so a caller that builds it directly must pass the layout's real views.
     */
    public ViewClusterPinBinding(@NonNull FrameLayout root, @NonNull TextView textViewCount) {
        this.root = root;
        this.textViewCount = textViewCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewClusterPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating so that bind receives the layout's root, not the
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_cluster_pin, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewClusterPinBinding bind(@NonNull View rootView) {
        // Unlike findChildViewById, findViewById also checks the root itself. The cast throws
        // ClassCastException if the id belongs to a view that is not a TextView.
        TextView textViewCount = (TextView) rootView.findViewById(R.id.textViewCount);
        if (textViewCount == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewCount));
        return new ViewClusterPinBinding((FrameLayout) rootView, textViewCount);
    }
}
