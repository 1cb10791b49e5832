/*
 * Binds a contact row in the sportsman invitation list: initials, name, phone, status text and a
 * selection checkbox. The one-argument inflate forwards to the three-argument one with no parent.
 * That one inflates item_sportsman_contact and calls bind, which finds all five views by id or
 * throws for the first one missing. The root must be a LinearLayout, because bind casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Binding of item_sportsman_contact: a contact's initials, name, phone, invitation status and pick. */
public final class ItemSportsmanContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewNameIconText;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewPhone;

    @NonNull
    public final TextView textViewStatus;

    @NonNull
    public final CheckBox checkBoxSelected;

    private ItemSportsmanContactBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewNameIconText, @NonNull TextView textViewName, @NonNull TextView textViewPhone, @NonNull TextView textViewStatus, @NonNull CheckBox checkBoxSelected) {
        this.rootView = rootView;
        this.textViewNameIconText = textViewNameIconText;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
        this.textViewStatus = textViewStatus;
        this.checkBoxSelected = checkBoxSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportsmanContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container until
        // something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportsmanContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned root is the row itself and any
        // attaching happens just below.
        View root = inflater.inflate(R.layout.item_sportsman_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSportsmanContactBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups, each breaking out with id left at the one that failed. If textViewPhone is
        // absent, the status and checkbox are never searched and the message names textViewPhone.
        missingId: {
            id = R.id.textViewNameIconText;
            TextView textViewNameIconText = ViewBindings.findChildViewById(rootView, id);
            if (textViewNameIconText == null) {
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

            id = R.id.textViewStatus;
            TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatus == null) {
                break missingId;
            }

            id = R.id.checkBoxSelected;
            CheckBox checkBoxSelected = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSelected == null) {
                // The checkbox is the last lookup, so its absence is reported only after the four
                // text views were all found.
                break missingId;
            }

            // Only a complete set gets here. The cast to LinearLayout throws ClassCastException
            // for any other root type.
            return new ItemSportsmanContactBinding((LinearLayout) rootView, textViewNameIconText, textViewName, textViewPhone, textViewStatus, checkBoxSelected);
        }
        // getResourceName supplies the readable id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
