/*
 * Wraps the inflated invite-sportsman layout so callers reach its contact list, its empty state
 * view and its invite button as typed fields. Both inflate overloads end in the three-argument
 * one. That overload inflates the layout, optionally attaches the root, and hands the root to
 * bind. bind looks up each required child in a fixed order, then either returns a binding that
 * holds all three or throws, naming the first one that is absent.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding of view_invite_sportsman: the contacts, their empty state and the invite button. */
public final class ViewInviteSportsmanBinding implements ViewBinding {
    /**
     * The layout's root. bind casts the given view to FrameLayout, so any other root type fails
     * there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyRecyclerView recyclerViewContacts;

    @NonNull
    public final EmptyView emptyViewContacts;

    @NonNull
    public final Button buttonInvite;

    private ViewInviteSportsmanBinding(@NonNull FrameLayout rootView, @NonNull EmptyRecyclerView recyclerViewContacts, @NonNull EmptyView emptyViewContacts, @NonNull Button buttonInvite) {
        this.rootView = rootView;
        this.recyclerViewContacts = recyclerViewContacts;
        this.emptyViewContacts = emptyViewContacts;
        this.buttonInvite = buttonInvite;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInviteSportsmanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInviteSportsmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching is done by hand below, so attachToParent true needs a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_invite_sportsman, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInviteSportsmanBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so when a lookup returns null and the block is left, id
        // holds the missing view's id. For example, if the list is present but emptyViewContacts
        // is not, the exception names emptyViewContacts and buttonInvite is never searched.
        missingId: {
            id = R.id.recyclerViewContacts;
            EmptyRecyclerView recyclerViewContacts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContacts == null) {
                break missingId;
            }

            id = R.id.emptyViewContacts;
            EmptyView emptyViewContacts = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewContacts == null) {
                break missingId;
            }

            id = R.id.buttonInvite;
            Button buttonInvite = ViewBindings.findChildViewById(rootView, id);
            if (buttonInvite == null) {
                break missingId;
            }

            return new ViewInviteSportsmanBinding((FrameLayout) rootView, recyclerViewContacts, emptyViewContacts, buttonInvite);
        }
        // getResourceName turns the int id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
