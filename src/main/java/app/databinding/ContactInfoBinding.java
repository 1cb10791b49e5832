/*
 * Binds a contact block of three texts (email, fio and phone) under a LinearLayout root. bind
 * finds the three by ID under the given root, in the order email, fio, phone. It stops at the
 * first one that is absent and names it in a NullPointerException. RussianPostBinding nests this
 * binding as its infoLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBinding;
import viewlookup.ViewLookup;

public final class ContactInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView fio;

    @NonNull
    public final TextView phone;

    public ContactInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
            @NonNull TextView fio, @NonNull TextView phone) {
        this.rootView = rootView;
        this.email = email;
        this.fio = fio;
        this.phone = phone;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactInfoBinding bind(@NonNull View rootView) {
        int id;
        // Because the lookups run in order and each one breaks at once, only the first missing
        // view is reported; if both email and phone are absent, the message names textViewEmail.
        missingId: {
            id = R.id.textViewEmail;
            TextView email = (TextView) ViewLookup.findChildView(id, rootView);
            if (email == null) {
                break missingId;
            }

            id = R.id.textViewFio;
            TextView fio = (TextView) ViewLookup.findChildView(id, rootView);
            if (fio == null) {
                break missingId;
            }

            id = R.id.textViewPhone;
            TextView phone = (TextView) ViewLookup.findChildView(id, rootView);
            if (phone == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; otherwise the cast throws ClassCastException
            // after all three lookups have succeeded.
            return new ContactInfoBinding((LinearLayout) rootView, email, fio, phone);
        }
        // This line is reached only through a break. The resource name of the recorded ID becomes
        // part of the error text, and the lookup for it runs only on failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
