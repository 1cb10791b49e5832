/*
 * Binds the delivery address list dialog: a LinearLayout root with a close button, whose second
 * child holds the address list content. Instead of looking the list views up itself, bind passes
 * that child to FragmentDeliveryAddressContentBinding.bind and copies its public fields. Both
 * bindings therefore expose the same view objects.
 */
package ru.belmevo.deliveryaddresses.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Binding for res/layout/fragment_delivery_address_list_dialog.xml: the close button and the included list content. */
public final class FragmentDeliveryAddressListDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageViewClose;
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
     * Only the six content views are kept; the content binding object is dropped once its fields
     * are copied.
     */
    private FragmentDeliveryAddressListDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose,
            @NonNull FragmentDeliveryAddressContentBinding content) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.stateViewFlipper = content.stateViewFlipper;
        this.recyclerView = content.recyclerView;
        this.emptyViewAddresses = content.emptyViewAddresses;
        this.linearLayoutFooter = content.linearLayoutFooter;
        this.buttonSave = content.buttonSave;
        this.buttonCreateNew = content.buttonCreateNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryAddressListDialogBinding bind(@NonNull View rootView) {
        // Searched from the root, so the close button can sit anywhere in the tree.
        ImageView imageViewClose = rootView.findViewById(R.id.imageViewClose);
        if (imageViewClose == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewClose));
        // Picks the child by position: index 1 must be the included content and a FrameLayout.
        // With fewer than two children getChildAt returns null and the content bind throws
        // NullPointerException naming rootView.
        View content = ((LinearLayout) rootView).getChildAt(1);
        return new FragmentDeliveryAddressListDialogBinding((LinearLayout) rootView, imageViewClose, FragmentDeliveryAddressContentBinding.bind(content));
    }
}
