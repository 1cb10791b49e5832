/*
 * Gives the information screen typed, final references to its views, so no code has to look them
 * up by id again. inflate builds the fragment_information layout into a view tree and passes its
 * root to bind. bind finds the ten child views one by one in a fixed order, and either builds the
 * holder through the private constructor or throws on the first id it cannot find. Every field
 * points into the tree returned by getRoot, so a binding is only useful while that tree is.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.profile.presentation.information.CallCenterView;
import ru.belmevo.profile.presentation.views.InformationButtonView;

/** Binding of fragment_information: the information screen's toolbar, call center, rows and socials. */
public final class FragmentInformationBinding implements ViewBinding {
    /**
     * The layout's root, kept private and reached only through getRoot, so the ViewBinding
     * contract returns the same LinearLayout that bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ConstraintLayout constraintLayoutContent;

    @NonNull
    public final CallCenterView callCenterView;

    @NonNull
    public final InformationButtonView infoButtonHelp;

    @NonNull
    public final InformationButtonView infoButtonClubProgram;

    @NonNull
    public final InformationButtonView infoButtonPaymentDelivery;

    @NonNull
    public final InformationButtonView infoButtonAbout;

    @NonNull
    public final InformationButtonView infoButtonContacts;

    @NonNull
    public final TextView textViewSocial;

    @NonNull
    public final RecyclerView recyclerViewSocials;

    private FragmentInformationBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout constraintLayoutContent, @NonNull CallCenterView callCenterView, @NonNull InformationButtonView infoButtonHelp, @NonNull InformationButtonView infoButtonClubProgram, @NonNull InformationButtonView infoButtonPaymentDelivery, @NonNull InformationButtonView infoButtonAbout, @NonNull InformationButtonView infoButtonContacts, @NonNull TextView textViewSocial, @NonNull RecyclerView recyclerViewSocials) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.constraintLayoutContent = constraintLayoutContent;
        this.callCenterView = callCenterView;
        this.infoButtonHelp = infoButtonHelp;
        this.infoButtonClubProgram = infoButtonClubProgram;
        this.infoButtonPaymentDelivery = infoButtonPaymentDelivery;
        this.infoButtonAbout = infoButtonAbout;
        this.infoButtonContacts = infoButtonContacts;
        this.textViewSocial = textViewSocial;
        this.recyclerViewSocials = recyclerViewSocials;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the inflater has no container to build the
     * root's layout params from.
     */
    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so the inflater can make layout params
        // from the parent while the attaching, if any, is left to the next step.
        View root = inflater.inflate(R.layout.fragment_information, parent, false);
        // A true flag calls addView on parent, so the caller must pass a non-null parent in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, because the views are searched for below it and it
     * is cast to LinearLayout at the end.
     */
    @NonNull
    public static FragmentInformationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block past the return and lands on the
        // throw below, with id still set to the id just tried. For example, if the toolbar is
        // found but constraintLayoutContent is not, the second check breaks out, id holds
        // constraintLayoutContent's id, and the remaining eight lookups are skipped.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.constraintLayoutContent;
            ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutContent == null) {
                break missingId;
            }

            id = R.id.callCenterView;
            CallCenterView callCenterView = ViewBindings.findChildViewById(rootView, id);
            if (callCenterView == null) {
                break missingId;
            }

            id = R.id.infoButtonHelp;
            InformationButtonView infoButtonHelp = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonHelp == null) {
                break missingId;
            }

            id = R.id.infoButtonClubProgram;
            InformationButtonView infoButtonClubProgram = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonClubProgram == null) {
                break missingId;
            }

            id = R.id.infoButtonPaymentDelivery;
            InformationButtonView infoButtonPaymentDelivery = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonPaymentDelivery == null) {
                break missingId;
            }

            id = R.id.infoButtonAbout;
            InformationButtonView infoButtonAbout = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonAbout == null) {
                break missingId;
            }

            id = R.id.infoButtonContacts;
            InformationButtonView infoButtonContacts = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonContacts == null) {
                break missingId;
            }

            id = R.id.textViewSocial;
            TextView textViewSocial = ViewBindings.findChildViewById(rootView, id);
            if (textViewSocial == null) {
                break missingId;
            }

            id = R.id.recyclerViewSocials;
            RecyclerView recyclerViewSocials = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSocials == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new FragmentInformationBinding((LinearLayout) rootView, toolbar, constraintLayoutContent, callCenterView, infoButtonHelp, infoButtonClubProgram, infoButtonPaymentDelivery, infoButtonAbout, infoButtonContacts, textViewSocial, recyclerViewSocials);
        }
        // Turns the failing int id back into its full resource name for the message, so the error
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
