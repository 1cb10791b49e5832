/*
 * Builds a binding for an address list screen from an already inflated root by finding five
 * required children by id, and fails fast when any of them is absent. bind tries the ids in a
 * fixed order and remembers the last one tried. Only when all five are found does it call the
 * constructor. The root must itself be a StateViewFlipper and is stored in two fields.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import kz.belmevo.android.app.R;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewFinder;

public final class AddressListBinding implements ViewBinding {
    @NonNull
    public final MaterialButton createButton;
    @NonNull
    public final StatefulMaterialButton saveButton;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final StateViewFlipper rootFlipper;
    @NonNull
    public final StateViewFlipper stateFlipper;

    /**
     * The first parameter goes to stateFlipper and the last to rootFlipper; bind passes the same
     * root view for both.
     */
    public AddressListBinding(@NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialButton createButton,
                              @NonNull StatefulMaterialButton saveButton, @NonNull EmptyView emptyView,
                              @NonNull LinearLayout footerLayout, @NonNull EmptyRecyclerView recyclerView,
                              @NonNull StateViewFlipper stateFlipper) {
        this.stateFlipper = stateViewFlipper;
        this.createButton = createButton;
        this.saveButton = saveButton;
        this.emptyView = emptyView;
        this.footer = footerLayout;
        this.recyclerView = recyclerView;
        this.rootFlipper = stateFlipper;
    }

    @NonNull
    public static AddressListBinding bind(@NonNull View rootView) {
        // viewId always holds the id of the latest lookup, so when a lookup returns null and
        // control falls out of the nested checks, the exception names exactly that view.
        int viewId;

        viewId = R.id.buttonCreateNew;
        MaterialButton createButton = (MaterialButton) ViewFinder.findChildViewById(viewId, rootView);
        if (createButton != null) {
            viewId = R.id.buttonSave;
            StatefulMaterialButton saveButton = (StatefulMaterialButton) ViewFinder.findChildViewById(viewId, rootView);
            if (saveButton != null) {
                viewId = R.id.emptyViewAddresses;
                EmptyView emptyView = (EmptyView) ViewFinder.findChildViewById(viewId, rootView);
                if (emptyView != null) {
                    viewId = R.id.linearLayoutFooter;
                    LinearLayout footer = (LinearLayout) ViewFinder.findChildViewById(viewId, rootView);
                    if (footer != null) {
                        viewId = R.id.recyclerView;
                        EmptyRecyclerView recyclerView = (EmptyRecyclerView) ViewFinder.findChildViewById(viewId, rootView);
                        if (recyclerView != null) {
                            // The root is cast, not searched for, so a root that is not a
                            // StateViewFlipper fails here with ClassCastException instead of the
                            // missing-view message.
                            return new AddressListBinding((StateViewFlipper) rootView, createButton, saveButton,
                                    emptyView, footer, recyclerView, (StateViewFlipper) rootView);
                        }
                    }
                }
            }
        }

        // Example: if buttonCreateNew and buttonSave are found but emptyViewAddresses is not,
        // viewId is R.id.emptyViewAddresses and the message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the flipper from the first constructor argument.
     */
    @Override // app.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() { return this.stateFlipper; }
}
