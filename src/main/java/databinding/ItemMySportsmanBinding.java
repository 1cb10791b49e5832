/*
 * Holds the five child views of one sportsman row under a LinearLayout root, so an adapter can
 * fill them without repeated lookups. The only inflate here takes a parent and an attach flag,
 * then bind looks up the status icon, name, phone, description and delete text in that order. A
 * binding is built only if all five are found; the first one missing ends the block and is
 * reported by resource name. The root is cast to LinearLayout, so another root type fails with
 * ClassCastException.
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

/** Binding for R.layout.item_my_sportsman: a sportsman's status, name, phone, the pending note and the delete/cancel action. */
public final class ItemMySportsmanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewStatus;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewPhone;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewDelete;

    private ItemMySportsmanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewStatus, @NonNull TextView textViewName, @NonNull TextView textViewPhone, @NonNull TextView textViewDescription, @NonNull TextView textViewDelete) {
        this.rootView = rootView;
        this.imageViewStatus = imageViewStatus;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
        this.textViewDescription = textViewDescription;
        this.textViewDelete = textViewDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMySportsmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps one path for both flag
        // values; with attachToParent true a null parent would throw at addView.
        View root = inflater.inflate(R.layout.item_my_sportsman, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMySportsmanBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error code below, with
        // id still set to the view that was searched for.
        missingId: {
            id = R.id.imageViewStatus;
            ImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStatus == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewPhone;
            TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhone == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewDelete;
            TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (textViewDelete == null) {
                break missingId;
            }

            return new ItemMySportsmanBinding((LinearLayout) rootView, imageViewStatus, textViewName, textViewPhone, textViewDescription, textViewDelete);
        }
        // getResourceName turns the int id into its readable package:type/entry name, so the
        // message tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
