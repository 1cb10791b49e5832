/*
 * Gives typed access to fragment_receipt, a LinearLayout holding a close ImageView, an info
 * TextView, label and value TextViews for email and for phone, and a MaterialButton. The
 * three-argument inflate inflates the layout unattached, optionally adds it to the parent, and
 * passes the root to bind. bind requires all seven views. It checks them in a fixed order and
 * throws a NullPointerException naming the first id that is absent.
 */
package ru.belmevo.ordering.databinding;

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
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** An order's e-receipt sheet: where the receipt was sent (email, phone) and the button that opens the receipts. */
public final class FragmentReceiptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView textViewInfo;

    @NonNull
    public final TextView textViewEmail;

    @NonNull
    public final TextView textViewEmailValue;

    @NonNull
    public final TextView textViewPhone;

    @NonNull
    public final TextView textViewPhoneValue;

    @NonNull
    public final MaterialButton buttonOpenReceipts;

    private FragmentReceiptBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewInfo, @NonNull TextView textViewEmail, @NonNull TextView textViewEmailValue, @NonNull TextView textViewPhone, @NonNull TextView textViewPhoneValue, @NonNull MaterialButton buttonOpenReceipts) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewInfo = textViewInfo;
        this.textViewEmail = textViewEmail;
        this.textViewEmailValue = textViewEmailValue;
        this.textViewPhone = textViewPhone;
        this.textViewPhoneValue = textViewPhoneValue;
        this.buttonOpenReceipts = buttonOpenReceipts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. The addView below does so only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReceiptBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so the error names the first failure only. For
        // example, if textViewEmailValue is missing, id is R.id.textViewEmailValue and the phone
        // views and button are never searched.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.textViewInfo;
            TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewInfo == null) break missingId;
            // Each label and its value are separate required views, so a layout missing either one
            // fails binding.
            id = R.id.textViewEmail;
            TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmail == null) break missingId;
            id = R.id.textViewEmailValue;
            TextView textViewEmailValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmailValue == null) break missingId;
            id = R.id.textViewPhone;
            TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhone == null) break missingId;
            id = R.id.textViewPhoneValue;
            TextView textViewPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhoneValue == null) break missingId;
            id = R.id.buttonOpenReceipts;
            MaterialButton buttonOpenReceipts = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpenReceipts == null) break missingId;
            // All seven views were found. The cast requires the root to be a LinearLayout.
            return new FragmentReceiptBinding((LinearLayout) rootView, imageViewClose, textViewInfo, textViewEmail, textViewEmailValue, textViewPhone, textViewPhoneValue, buttonOpenReceipts);
        }
        // The missing view's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
