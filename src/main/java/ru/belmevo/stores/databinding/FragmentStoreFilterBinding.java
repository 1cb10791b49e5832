/*
 * Binds the store filter screen, whose LinearLayout root holds a toolbar, a state flipper and an
 * included content block. bind finds the toolbar and flipper, then finds the content view and
 * binds it through ViewStoreFilterContentBinding. The result therefore nests that second binding
 * in the content field. A missing view at either level ends in a NullPointerException naming the
 * missing id.
 */
package ru.belmevo.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** The stores filter (StoreFilterFragment): the toolbar with "reset", and the filter content in a state flipper. */
public final class FragmentStoreFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    /**
     * Nested binding over the included block, giving access to its own views: the city row, the
     * shop formats list, the convenience option and the apply button.
     */
    @NonNull
    public final ViewStoreFilterContentBinding content;

    private FragmentStoreFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewStoreFilterContentBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_store_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.content;
            // Looked up as a plain View because its real type is checked only by the nested bind,
            // which casts it to LinearLayout.
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) break missingId;
            // The nested bind runs only after all three outer views are found. If the content
            // lacks one of its own children, that bind throws with the inner id, such as
            // R.id.buttonApplyFilter, rather than R.id.content.
            return new FragmentStoreFilterBinding((LinearLayout) rootView, toolbar, stateViewFlipper,
                    ViewStoreFilterContentBinding.bind(content));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
