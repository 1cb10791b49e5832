/*
 * Binds the main activity's layout, activity_main. The views are the custom bottom navigation and
 * its container, the services button, the navigation host container and the active stream view.
 * inflate creates the tree from the layout, and bind collects the five views by id. If one is
 * absent, bind throws NullPointerException with the resource name of the first one missing. The
 * root must be a LinearLayout.
 */
package ru.belmevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.belmevo.android.app.R;
import ru.belmevo.app.presentation.mainscreen.MainBottomNavigationView;
import ru.belmevo.stream.presentation.views.ActiveStreamView;

/**
 * Binding of activity_main.xml (MainActivity).
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MainBottomNavigationView bottomNavigationView;

    @NonNull
    public final FrameLayout bottomNavigationViewContainer;

    @NonNull
    public final FloatingActionButton fabServices;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final ActiveStreamView viewActiveStream;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull MainBottomNavigationView bottomNavigationView,
            @NonNull FrameLayout bottomNavigationViewContainer, @NonNull FloatingActionButton fabServices,
            @NonNull FragmentContainerView navHostFragment, @NonNull ActiveStreamView viewActiveStream) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomNavigationViewContainer = bottomNavigationViewContainer;
        this.fabServices = fabServices;
        this.navHostFragment = navHostFragment;
        this.viewActiveStream = viewActiveStream;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the tree itself. Attaching happens through addView only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups share one exit. Each sets id before searching, so the break leaves the
        // exception code with the id of the view not found. For example, a layout lacking
        // fabServices stops there, and nav_host_fragment is never searched.
        missingId: {
            id = R.id.bottomNavigationView;
            MainBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.bottomNavigationViewContainer;
            FrameLayout bottomNavigationViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationViewContainer == null) {
                break missingId;
            }

            id = R.id.fabServices;
            FloatingActionButton fabServices = ViewBindings.findChildViewById(rootView, id);
            if (fabServices == null) {
                break missingId;
            }

            // The layout id keeps its underscores, nav_host_fragment, while the field is
            // navHostFragment. Searches for this view by id must use the underscored form.
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.viewActiveStream;
            ActiveStreamView viewActiveStream = ViewBindings.findChildViewById(rootView, id);
            if (viewActiveStream == null) {
                break missingId;
            }

            // The constructor runs only once every view is found. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationView,
                    bottomNavigationViewContainer, fabServices, navHostFragment, viewActiveStream);
        }
        // getResourceName turns the stored id into its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
