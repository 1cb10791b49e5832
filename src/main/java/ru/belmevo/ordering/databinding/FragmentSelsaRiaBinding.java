/*
 * Holds typed references to the views of the fragment_parking_waiting layout, so a screen can
 * reach the queue number, the phone block and the two buttons without looking them up again. A
 * caller either inflates the layout through inflate, which passes the new root on to bind, or
 * hands an already inflated root straight to bind. bind looks up each required child in a fixed
 * order and either builds the holder or throws, naming the first view it could not find. All
 * references are final and set once in the private constructor.
 */
package ru.belmevo.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/** Curbside pickup, waiting at the parking (fragment_parking_waiting): the place in the queue, the shop's phone, the ways on. */
public final class FragmentSelsaRiaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewQueueNumber;

    @NonNull
    public final ConstraintLayout constraintLayoutPhone;

    @NonNull
    public final TextView textViewPhone;

    @NonNull
    public final MaterialButton buttonToOrder;

    @NonNull
    public final MaterialButton buttonCatalog;

    /**
     * Private, so bind is the only way to build an instance, and each argument has already passed
     * its null check there.
     */
    private FragmentSelsaRiaBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewQueueNumber, @NonNull ConstraintLayout constraintLayoutPhone, @NonNull TextView textViewPhone, @NonNull MaterialButton buttonToOrder, @NonNull MaterialButton buttonCatalog) {
        this.rootView = rootView;
        this.textViewQueueNumber = textViewQueueNumber;
        this.constraintLayoutPhone = constraintLayoutPhone;
        this.textViewPhone = textViewPhone;
        this.buttonToOrder = buttonToOrder;
        this.buttonCatalog = buttonCatalog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelsaRiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand: the inflater still uses parent to build the root's
        // layout params, and it returns the new root rather than the parent, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.fragment_parking_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelsaRiaBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a null result breaks out of the block, it
        // still holds the identifier that failed; if textViewPhone is absent, the first two checks
        // pass and the message names textViewPhone.
        missingId: {
            id = R.id.textViewQueueNumber;
            TextView textViewQueueNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewQueueNumber == null) break missingId;
            id = R.id.constraintLayoutPhone;
            ConstraintLayout constraintLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPhone == null) break missingId;
            id = R.id.textViewPhone;
            TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhone == null) break missingId;
            id = R.id.buttonToOrder;
            MaterialButton buttonToOrder = ViewBindings.findChildViewById(rootView, id);
            if (buttonToOrder == null) break missingId;
            id = R.id.buttonCatalog;
            MaterialButton buttonCatalog = ViewBindings.findChildViewById(rootView, id);
            if (buttonCatalog == null) break missingId;
            // The root itself is cast, not looked up; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FragmentSelsaRiaBinding((LinearLayout) rootView, textViewQueueNumber, constraintLayoutPhone, textViewPhone, buttonToOrder, buttonCatalog);
        }
        // Reached only through a break; the numeric id is turned back into its resource name so
        // the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
