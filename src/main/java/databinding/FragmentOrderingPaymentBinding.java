/*
 * Binds the ordering payment layout to typed fields: the close image, a StateViewFlipper and the
 * payments recycler view. inflate builds the view tree and passes its root to bind, which searches
 * below the root for each id in turn. It returns the binding only when all three views are
 * present; otherwise it throws a NullPointerException with the missing view's resource name.
 * getRoot gives the fragment the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** The checkout's payment method sheet: the close button over a state flipper holding the methods. */
public final class FragmentOrderingPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final RecyclerView recyclerViewPayments;

    private FragmentOrderingPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerViewPayments) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.stateViewFlipper = stateViewFlipper;
        this.recyclerViewPayments = recyclerViewPayments;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false keeps the parent's layout params on the root while
        // the result stays the root itself. A true attachToParent then adds it by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_ordering_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderingPaymentBinding bind(@NonNull View rootView) {
        int id;
        // When a break happens, id always holds the id being looked up. If the flipper is missing,
        // for example, id is R.id.stateViewFlipper and the payments list is never searched.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) break missingId;
            id = R.id.recyclerViewPayments;
            RecyclerView recyclerViewPayments = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPayments == null) break missingId;
            // The cast needs the layout's root to be a LinearLayout.
            return new FragmentOrderingPaymentBinding((LinearLayout) rootView, imageViewClose, stateViewFlipper, recyclerViewPayments);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
