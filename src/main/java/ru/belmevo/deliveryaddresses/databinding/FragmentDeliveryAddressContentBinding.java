/*
 * Holds typed references to the delivery address content views under a FrameLayout root: a state
 * flipper, a list with its empty view, and a footer with save and create buttons. inflate creates
 * the layout without attaching it, adds it to the parent on request and hands it to bind. bind
 * looks up each view by id in turn and throws at the first one missing. The list dialog binding
 * also runs this bind on its included content, so these ids must exist in that child too.
 */
package ru.belmevo.deliveryaddresses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for res/layout/fragment_delivery_address_content.xml. */
public final class FragmentDeliveryAddressContentBinding implements ViewBinding {

    /**
     * Returned through getRoot; private so callers reach the root only via the ViewBinding
     * contract.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final EmptyView emptyViewAddresses;

    @NonNull
    public final LinearLayout linearLayoutFooter;

    @NonNull
    public final StatefulMaterialButton buttonSave;

    @NonNull
    public final MaterialButton buttonCreateNew;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentDeliveryAddressContentBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull EmptyRecyclerView recyclerView, @NonNull EmptyView emptyViewAddresses, @NonNull LinearLayout linearLayoutFooter, @NonNull StatefulMaterialButton buttonSave, @NonNull MaterialButton buttonCreateNew) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerView = recyclerView;
        this.emptyViewAddresses = emptyViewAddresses;
        this.linearLayoutFooter = linearLayoutFooter;
        this.buttonSave = buttonSave;
        this.buttonCreateNew = buttonCreateNew;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryAddressContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // root; attaching happens next only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_delivery_address_content, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryAddressContentBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView instead of at the first lookup.
        if (rootView == null) throw new NullPointerException("rootView");
        // findViewById searches the whole subtree including the root; each miss throws a
        // NullPointerException carrying the id's full resource name.
        StateViewFlipper stateViewFlipper = (StateViewFlipper) rootView.findViewById(R.id.stateViewFlipper);
        if (stateViewFlipper == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stateViewFlipper));
        EmptyRecyclerView recyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        EmptyView emptyViewAddresses = (EmptyView) rootView.findViewById(R.id.emptyViewAddresses);
        if (emptyViewAddresses == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyViewAddresses));
        LinearLayout linearLayoutFooter = (LinearLayout) rootView.findViewById(R.id.linearLayoutFooter);
        if (linearLayoutFooter == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.linearLayoutFooter));
        StatefulMaterialButton buttonSave = (StatefulMaterialButton) rootView.findViewById(R.id.buttonSave);
        if (buttonSave == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonSave));
        MaterialButton buttonCreateNew = (MaterialButton) rootView.findViewById(R.id.buttonCreateNew);
        if (buttonCreateNew == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonCreateNew));
        // The root must be a FrameLayout, otherwise this cast throws ClassCastException even after
        // all lookups succeeded.
        return new FragmentDeliveryAddressContentBinding((FrameLayout) rootView, stateViewFlipper, recyclerView, emptyViewAddresses, linearLayoutFooter, buttonSave, buttonCreateNew);
    }
}
