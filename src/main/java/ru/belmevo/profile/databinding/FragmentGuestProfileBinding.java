/*
 * Binds a view tree to eleven required children under a FrameLayout root. They include a
 * FrameLayout, a city TextView, a ViewStub, a content LinearLayout, a sign-in Button, a comparison
 * row with its counter, a ProfileBadgeMenuItemView and three menu TextViews. inflate builds the
 * tree from R.layout.fragment_guest_profile and calls bind. bind checks each id in field order
 * inside a labelled block and calls the private constructor only when every lookup succeeds. The
 * binding stores references only; setting text, visibility or clicks is up to whoever holds it.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.profile.presentation.profiletab.user.ProfileBadgeMenuItemView;

/**
 * All fields are final and set once by the private constructor, so one instance is tied to one
 * view tree; a new tree needs a new bind.
 */
public final class FragmentGuestProfileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutCityOrLocality;

    @NonNull
    public final TextView textViewCity;

    /**
     * Holds the stub itself. Once a ViewStub is inflated, Android removes it from the hierarchy,
     * so this field then points at a detached stub, and the view it inflated has to be obtained
     * another way.
     */
    @NonNull
    public final ViewStub viewStubLocality;

    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final Button buttonSignIn;

    @NonNull
    public final LinearLayout linearLayoutComparison;

    /**
     * Stored apart from linearLayoutComparison, so the counter's text can be set without searching
     * inside the row.
     */
    @NonNull
    public final TextView textViewComparisonCounter;

    /**
     * Typed as ProfileBadgeMenuItemView, so the view under this id must be that class, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ProfileBadgeMenuItemView menuItemSupportChat;

    @NonNull
    public final TextView textViewInformation;

    @NonNull
    public final TextView textViewNotifications;

    @NonNull
    public final TextView textViewLocale;

    /**
     * Five parameters are TextViews. Their order must match the call in bind, since swapping two
     * of them would compile and wire the fields to the wrong views.
     */
    private FragmentGuestProfileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayoutCityOrLocality, @NonNull TextView textViewCity, @NonNull ViewStub viewStubLocality, @NonNull LinearLayout linearLayoutContent, @NonNull Button buttonSignIn, @NonNull LinearLayout linearLayoutComparison, @NonNull TextView textViewComparisonCounter, @NonNull ProfileBadgeMenuItemView menuItemSupportChat, @NonNull TextView textViewInformation, @NonNull TextView textViewNotifications, @NonNull TextView textViewLocale) {
        this.rootView = rootView;
        this.frameLayoutCityOrLocality = frameLayoutCityOrLocality;
        this.textViewCity = textViewCity;
        this.viewStubLocality = viewStubLocality;
        this.linearLayoutContent = linearLayoutContent;
        this.buttonSignIn = buttonSignIn;
        this.linearLayoutComparison = linearLayoutComparison;
        this.textViewComparisonCounter = textViewComparisonCounter;
        this.menuItemSupportChat = menuItemSupportChat;
        this.textViewInformation = textViewInformation;
        this.textViewNotifications = textViewNotifications;
        this.textViewLocale = textViewLocale;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuestProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuestProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; attaching is done by the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_guest_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuestProfileBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the throw after this block, with id naming the first
        // view that was not found.
        missingId: {
            id = R.id.frameLayoutCityOrLocality;
            FrameLayout frameLayoutCityOrLocality = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutCityOrLocality == null) {
                break missingId;
            }

            id = R.id.textViewCity;
            TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
            if (textViewCity == null) {
                break missingId;
            }

            // bind expects the stub to be still in place, which holds on a freshly inflated tree.
            id = R.id.viewStubLocality;
            ViewStub viewStubLocality = ViewBindings.findChildViewById(rootView, id);
            if (viewStubLocality == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.buttonSignIn;
            Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = R.id.linearLayoutComparison;
            LinearLayout linearLayoutComparison = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutComparison == null) {
                break missingId;
            }

            id = R.id.textViewComparisonCounter;
            TextView textViewComparisonCounter = ViewBindings.findChildViewById(rootView, id);
            if (textViewComparisonCounter == null) {
                break missingId;
            }

            id = R.id.menuItemSupportChat;
            ProfileBadgeMenuItemView menuItemSupportChat = ViewBindings.findChildViewById(rootView, id);
            if (menuItemSupportChat == null) {
                break missingId;
            }

            id = R.id.textViewInformation;
            TextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
            if (textViewInformation == null) {
                break missingId;
            }

            id = R.id.textViewNotifications;
            TextView textViewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotifications == null) {
                break missingId;
            }

            id = R.id.textViewLocale;
            TextView textViewLocale = ViewBindings.findChildViewById(rootView, id);
            if (textViewLocale == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The FrameLayout cast on the
            // root comes last.
            return new FragmentGuestProfileBinding((FrameLayout) rootView, frameLayoutCityOrLocality, textViewCity, viewStubLocality, linearLayoutContent, buttonSignIn, linearLayoutComparison, textViewComparisonCounter, menuItemSupportChat, textViewInformation, textViewNotifications, textViewLocale);
        }
        // For example, a tree missing both buttonSignIn and textViewLocale reports only
        // buttonSignIn, because that lookup fails first and the later ones never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
