/*
 * Binds the profile tab layout, whose FrameLayout root holds one FrameLayout child,
 * fragmentContainerProfile. inflate builds fragment_profile_tab, and bind finds that single child
 * or throws a NullPointerException naming its id.
 */
package ru.belmevo.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class FragmentProfileTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A child found by id below the root; it is a different view from rootView even though both
     * are FrameLayouts.
     */
    @NonNull
    public final FrameLayout fragmentContainerProfile;

    private FragmentProfileTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainerProfile) {
        this.rootView = rootView;
        this.fragmentContainerProfile = fragmentContainerProfile;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent but not attached, so parent only supplies layout params; a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentContainerProfile;
            FrameLayout fragmentContainerProfile = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerProfile == null) {
                break missingId;
            }

            // Reached only when the child was found; the cast requires a FrameLayout root.
            return new FragmentProfileTabBinding((FrameLayout) rootView, fragmentContainerProfile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
