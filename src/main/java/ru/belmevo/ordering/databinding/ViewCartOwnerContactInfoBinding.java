/*
 * Gives typed access to the root LinearLayout and the fio, email and phone TextViews of the owner
 * contact layout. Both inflate overloads build R.layout.view_cart_owner_contact_info and pass the
 * root to bind. bind looks up fio, email and phone in that order. The first one missing ends the
 * lookup with a NullPointerException carrying its resource name.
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
import kz.belmevo.android.app.R;

/** The owner's name, e-mail and phone (in the checkout's owner row). */
public final class ViewCartOwnerContactInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fio;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView phone;

    private ViewCartOwnerContactInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView fio, @NonNull TextView email, @NonNull TextView phone) {
        this.rootView = rootView;
        this.fio = fio;
        this.email = email;
        this.phone = phone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCartOwnerContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCartOwnerContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_cart_owner_contact_info, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCartOwnerContactInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.fio;
            TextView fio = ViewBindings.findChildViewById(rootView, id);
            if (fio == null) break missingId;
            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) break missingId;
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) break missingId;
            // Reached only when all three views were found; a root that is not a LinearLayout
            // fails this cast.
            return new ViewCartOwnerContactInfoBinding((LinearLayout) rootView, fio, email, phone);
        }
        // Turns the missing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
