/*
 * Binds the order status layout, which is a merge: inflate puts its children straight into the
 * given parent and then binds that parent, so the root held here is the caller's ViewGroup rather
 * than a view the layout created. bind finds the LinearLayout, TextView and ImageView under it in
 * that order and throws a NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** An order's status badge (OrderStatusView): the status text and the icon that opens its history. */
public final class OrderStatusBinding implements ViewBinding {
    /**
     * Plain View because the root is whatever container the layout was merged into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    private OrderStatusBinding(@NonNull View rootView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a <merge>: its views go straight into [parent], which becomes the root. */
    @NonNull
    public static OrderStatusBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to a non-null parent, which a merge layout needs; the
        // returned view is not used.
        inflater.inflate(R.layout.view_order_status, parent);
        return bind(parent);
    }

    @NonNull
    public static OrderStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) break missingId;
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) break missingId;
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            // The cast to View is a no-op; any root type is accepted.
            return new OrderStatusBinding((View) rootView, linearLayout, textView, imageView);
        }
        // id names the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
