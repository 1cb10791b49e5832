/*
 * Binds a layout whose root is a single TextView, created either by inflating it or from an
 * existing view. inflate always builds the view detached, optionally adds it to parent, and then
 * delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** A single text (a cart line's count on the delivery-method screen). */
public final class SingleTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /** The text itself (the root). */
    @NonNull
    public final TextView text;

    /**
     * The constructor is private, so instances come only from bind or from inflate through bind.
     */
    private SingleTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        this.text = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the view; parent only supplies layout
        // parameters, and the view is added by hand below when attachToParent is true.
        View root = inflater.inflate(R.layout.view_delivery_cart_product_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // The given view must itself be a TextView; otherwise the cast throws ClassCastException.
        return new SingleTextBinding((TextView) rootView);
    }
}
