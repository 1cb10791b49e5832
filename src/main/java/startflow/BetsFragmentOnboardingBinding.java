/*
 * Holds typed references to the views of the onboarding layout. bind() looks up each child of a
 * given root by its R.id once and stores it in a final field, and getRoot() returns that root so
 * the caller can attach it. A binding therefore stays tied to the one view tree it was made from,
 * and a newly inflated tree needs its own bind() call.
 */
package startflow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

/** Binding for res/layout/bets_fragment_onboarding.xml (the bets onboarding): the pages, their pictures and the next button. */
public final class BetsFragmentOnboardingBinding implements ViewBinding {

    /**
     * The view passed to bind(), kept as a FrameLayout and returned by getRoot().
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final PageIndicator pageIndicator;
    @NonNull
    public final FloatingActionButton floatingActionButtonNextPage;
    @NonNull
    public final ImageView imageViewLeft;
    @NonNull
    public final ImageView imageViewRight;

    /**
     * Private, so instances come only from bind(), which finds every view first and then hands
     * them all over together.
     */
    private BetsFragmentOnboardingBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull ViewPager2 viewPager, @NonNull PageIndicator pageIndicator,
            @NonNull FloatingActionButton floatingActionButtonNextPage, @NonNull ImageView imageViewLeft,
            @NonNull ImageView imageViewRight) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.floatingActionButtonNextPage = floatingActionButtonNextPage;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView is cast to FrameLayout, so a root of any other type throws ClassCastException.
     * findViewById searches the root and its descendants for each id.
     */
    @NonNull
    public static BetsFragmentOnboardingBinding bind(@NonNull View rootView) {
        return new BetsFragmentOnboardingBinding((FrameLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.viewPager), rootView.findViewById(R.id.pageIndicator),
                rootView.findViewById(R.id.floatingActionButtonNextPage), rootView.findViewById(R.id.imageViewLeft),
                rootView.findViewById(R.id.imageViewRight));
    }
}
