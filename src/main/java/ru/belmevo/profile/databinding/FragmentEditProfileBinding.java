/*
 * Binds a LinearLayout root with a toolbar, a StateViewFlipper and a nested child bound through
 * ViewEditProfileBinding, which holds the profile form's own views. Both inflate overloads end in
 * bind. bind finds the three ids in turn, binds the nested child, and only then builds the
 * instance through the private constructor.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.SexSelectorView;

/**
 * Holds only the views this screen reaches directly. getRoot returns the same root that was given
 * to bind.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * The form's fields are reached as members of this nested binding rather than as fields of
     * this class.
     */
    @NonNull
    public final ViewEditProfileBinding viewEditProfile;

    private FragmentEditProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewEditProfileBinding viewEditProfile) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateViewFlipper = stateViewFlipper;
        this.viewEditProfile = viewEditProfile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens solely through the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw, with id still holding the id of
        // the view that was not found.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }

            id = R.id.viewEditProfile;
            // Only the container is found here. Its children are bound by
            // ViewEditProfileBinding.bind once this null check has passed.
            View viewEditProfileView = ViewBindings.findChildViewById(rootView, id);
            if (viewEditProfileView == null) {
                break missingId;
            }
            // If the nested tree lacks one of its own views, the exception from this bind
            // propagates out of this method unchanged.
            ViewEditProfileBinding viewEditProfile = ViewEditProfileBinding.bind(viewEditProfileView);

            return new FragmentEditProfileBinding((LinearLayout) rootView, toolbar, stateViewFlipper, viewEditProfile);
        }
        // For example, a tree with toolbar and stateViewFlipper but no viewEditProfile leaves id
        // at R.id.viewEditProfile, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
