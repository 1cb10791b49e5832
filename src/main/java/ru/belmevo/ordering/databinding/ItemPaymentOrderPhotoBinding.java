/*
 * Binds a layout that is a single ImageView. bind makes no child lookups, so it cannot fail for a
 * missing id, only for a root of the wrong type.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** One product photo of a submitted order. */
public final class ItemPaymentOrderPhotoBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Refers to the same ImageView object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final ImageView image;

    private ItemPaymentOrderPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentOrderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentOrderPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attachToRoot is false so the ImageView itself
        // comes back and bind can cast it. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_order_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentOrderPhotoBinding bind(@NonNull View rootView) {
        String missingId = null;
        // Both arguments are the root view cast once each, so image and getRoot() return the same
        // view; a non-ImageView root throws ClassCastException.
        return new ItemPaymentOrderPhotoBinding((ImageView) rootView, (ImageView) rootView);
    }
}
