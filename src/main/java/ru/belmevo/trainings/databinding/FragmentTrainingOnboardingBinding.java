/*
 * Wraps the fragment_training_onboarding layout, whose root is a FrameLayout rather than a
 * LinearLayout. It holds a state flipper, a toolbar, a ViewPager2, a PageIndicator and an extended
 * floating action button. inflate builds the tree and passes it to bind. bind finds the five
 * children by id and hands them with the root to the private constructor. Nothing here connects
 * the pager to the indicator or the button; that wiring is left to the code that holds this
 * binding.
 */
package ru.belmevo.trainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

/** Binding for res/layout/fragment_training_onboarding.xml. */
public final class FragmentTrainingOnboardingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * A ViewPager2, so its pages come from an adapter set by the caller; this binding only exposes
     * the widget.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final PageIndicator pageIndicator;

    @NonNull
    public final ExtendedFloatingActionButton fabNext;

    private FragmentTrainingOnboardingBinding(@NonNull FrameLayout rootView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager, @NonNull PageIndicator pageIndicator, @NonNull ExtendedFloatingActionButton fabNext) {
        this.rootView = rootView;
        this.stateViewFlipper = stateViewFlipper;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.fabNext = fabNext;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Declared to return FrameLayout, a narrower type than the View that ViewBinding.getRoot
        // promises, so callers get the frame without casting.
        return rootView;
    }

    @NonNull
    public static FragmentTrainingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the onboarding root is returned detached, without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrainingOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater. The manual addView below replaces it, so bind
        // always receives the layout's own FrameLayout root.
        View root = inflater.inflate(R.layout.fragment_training_onboarding, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrainingOnboardingBinding bind(@NonNull View rootView) {
        StateViewFlipper stateViewFlipper = rootView.findViewById(R.id.stateViewFlipper);
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
        PageIndicator pageIndicator = rootView.findViewById(R.id.pageIndicator);
        ExtendedFloatingActionButton fabNext = rootView.findViewById(R.id.fabNext);
        // Throws ClassCastException unless rootView is a FrameLayout; a LinearLayout root from
        // another layout fails here. Missing ids produce null fields, because no lookup is
        // checked.
        return new FragmentTrainingOnboardingBinding((FrameLayout) rootView, stateViewFlipper, toolbar, viewPager, pageIndicator, fabNext);
    }
}
