/*
 * Attaches view_call_center's views to a given parent and binds two required children, the
 * StateViewFlipper and textViewPhone. inflate must come first: bind only searches the parent, so
 * calling it on an empty parent throws on stateViewFlipper.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding of view_call_center, a merge layout: the parent it is inflated into, its state flipper and the phone. */
public final class ViewCallCenterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final TextView textViewPhone;

    private ViewCallCenterBinding(@NonNull View rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull TextView textViewPhone) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.textViewPhone = textViewPhone;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the very container passed in, not a new view; adding it to another ViewGroup
        // while it still has a parent throws IllegalStateException.
        return rootView;
    }

    @NonNull
    public static ViewCallCenterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_call_center, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCallCenterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that came back null;
        // with stateViewFlipper found but textViewPhone absent, the message names textViewPhone.
        missingId: {
            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }

            id = R.id.textViewPhone;
            TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhone == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; rootView is stored as a plain View, with no
            // cast.
            return new ViewCallCenterBinding(rootView, stateViewFlipper, textViewPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
