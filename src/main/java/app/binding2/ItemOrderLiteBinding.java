/*
 * Binds an order list item showing an order's number, date and sum. inflate creates the tree from
 * item_order_lite and forwards it to bind. bind finds the three text views by id and returns a
 * binding only when all of them exist. The root must be a LinearLayout, because bind casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding for R.layout.item_order_lite: an order's number, date and sum. */
public final class ItemOrderLiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewOrderNumber;

    @NonNull
    public final TextView textViewOrderDate;

    @NonNull
    public final TextView textViewOrderSum;

    private ItemOrderLiteBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewOrderNumber, @NonNull TextView textViewOrderDate, @NonNull TextView textViewOrderSum) {
        this.rootView = rootView;
        this.textViewOrderNumber = textViewOrderNumber;
        this.textViewOrderDate = textViewOrderDate;
        this.textViewOrderSum = textViewOrderSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderLiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned root is the item itself. The parent, if given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.item_order_lite, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderLiteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order number, date, sum, and the first one not found breaks out with
        // id still naming it. If only the date is missing, the sum is never searched and the
        // exception names textViewOrderDate.
        missingId: {
            id = R.id.textViewOrderNumber;
            TextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderNumber == null) {
                break missingId;
            }

            id = R.id.textViewOrderDate;
            TextView textViewOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderDate == null) {
                break missingId;
            }

            id = R.id.textViewOrderSum;
            TextView textViewOrderSum = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderSum == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new ItemOrderLiteBinding((LinearLayout) rootView, textViewOrderNumber, textViewOrderDate, textViewOrderSum);
        }
        // Looks up the failing id's resource name so the exception says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
