/*
 * Gives typed access to the onboarding screen, whose root is a StateViewFlipper. bind casts the
 * root, and the constructor stores it as both rootView and stateViewFlipper, looks up two images,
 * the pager, toolbar, page indicator and next-page button by id, then exposes three of those views
 * again under second names.
 */
package ru.belmevo.bday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_fragment_on_boarding.xml. */
public final class BdayFragmentOnBoardingBinding implements ViewBinding {

    @NonNull
    private final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper rootView;
    @NonNull
    public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper;
    @NonNull
    public final android.widget.ImageView imageViewLeft;
    @NonNull
    public final android.widget.ImageView imageViewRight;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator pageIndicator;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButtonNextPage;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView secondImageView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

    private BdayFragmentOnBoardingBinding(@NonNull ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper rootView) {
        this.rootView = rootView;
        // The root doubles as the flipper, so no lookup is needed for it.
        this.stateViewFlipper = rootView;
        // Lookups return null for ids missing from the layout, whatever the @NonNull marks say.
        this.imageViewLeft = rootView.findViewById(R.id.imageViewLeft);
        this.imageViewRight = rootView.findViewById(R.id.imageViewRight);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.pageIndicator = rootView.findViewById(R.id.pageIndicator);
        this.floatingActionButtonNextPage = rootView.findViewById(R.id.floatingActionButtonNextPage);
        // These three aliases copy references already found above, so each pair points to one
        // view; they must stay after the lookups they copy, since Java rejects reading a blank
        // final field before it is set.
        this.imageView = imageViewLeft;
        this.secondImageView = imageViewRight;
        this.fab = floatingActionButtonNextPage;
    }

    @Override
    @NonNull
    public ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static BdayFragmentOnBoardingBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the root is not a StateViewFlipper.
        return new BdayFragmentOnBoardingBinding((ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper) rootView);
    }
}
