/*
 * Binds item_cart_owner_auth: bind finds a hint text and a change button under the LinearLayout
 * root, then finds the contactInfo view and hands it to ViewCartOwnerContactInfoBinding.bind,
 * keeping the nested binding as a field. The nested bind runs only after the two plain lookups
 * succeed.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** The checkout's owner row with the owner's contacts, the Russian Post name hint and "change". */
public final class ItemObviBexAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hint;

    @NonNull
    public final MaterialButton buttonChange;

    /**
     * A nested binding rather than a view; its fields are reached through contactInfo.
     */
    @NonNull
    public final ViewCartOwnerContactInfoBinding contactInfo;

    /**
     * Private; bind passes views it has already checked, plus the nested binding built from
     * contactInfo.
     */
    private ItemObviBexAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView hint, @NonNull MaterialButton buttonChange, @NonNull ViewCartOwnerContactInfoBinding contactInfo) {
        this.rootView = rootView;
        this.hint = hint;
        this.buttonChange = buttonChange;
        this.contactInfo = contactInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemObviBexAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemObviBexAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view this layout's root, which bind needs; the parent only
        // lends layout params.
        View root = inflater.inflate(R.layout.item_cart_owner_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemObviBexAuthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) break missingId;
            id = R.id.buttonChange;
            MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
            if (buttonChange == null) break missingId;
            // contactInfo is first found as a plain View, so its absence is reported as
            // R.id.contactInfo like the others.
            id = R.id.contactInfo;
            View contactInfoView = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoView == null) break missingId;
            // Delegates the inner lookups to the nested binding's own bind; what happens on a
            // missing view there is decided by that class.
            ViewCartOwnerContactInfoBinding contactInfo = ViewCartOwnerContactInfoBinding.bind(contactInfoView);
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemObviBexAuthBinding((LinearLayout) rootView, hint, buttonChange, contactInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
