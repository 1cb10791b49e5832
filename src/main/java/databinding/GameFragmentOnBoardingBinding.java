/*
 * Wraps an onboarding layout whose root is itself a StateViewFlipper holding a toolbar, a
 * ViewPager2 with a PageIndicator, a FloatingActionButton and two ImageViews. Only bind exists, so
 * the caller supplies an already inflated root. bind looks up each child by id and hands them to
 * the constructor, which also exposes the root under a second name.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

/** Binding for res/layout/game_fragment_on_boarding.xml (the game's onboarding): the pages, their pictures and the next button. */
public final class GameFragmentOnBoardingBinding implements ViewBinding {

    @NonNull
    private final StateViewFlipper rootView;
    /**
     * Same object as rootView, set from it in the constructor, so code can drive the flipper
     * through this name or through getRoot.
     */
    @NonNull
    public final StateViewFlipper stateViewFlipper;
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
     * Takes no separate flipper argument because the flipper is the root.
     */
    private GameFragmentOnBoardingBinding(@NonNull StateViewFlipper rootView, @NonNull MaterialToolbar toolbar,
            @NonNull ViewPager2 viewPager, @NonNull PageIndicator pageIndicator,
            @NonNull FloatingActionButton floatingActionButtonNextPage, @NonNull ImageView imageViewLeft,
            @NonNull ImageView imageViewRight) {
        this.rootView = rootView;
        this.stateViewFlipper = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.floatingActionButtonNextPage = floatingActionButtonNextPage;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
    }

    @Override
    @NonNull
    public StateViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentOnBoardingBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the root cast to StateViewFlipper happens
        // before any child lookup. Each lookup result is cast to its parameter type through
        // findViewById's generic return.
        return new GameFragmentOnBoardingBinding((StateViewFlipper) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.viewPager), rootView.findViewById(R.id.pageIndicator),
                rootView.findViewById(R.id.floatingActionButtonNextPage), rootView.findViewById(R.id.imageViewLeft),
                rootView.findViewById(R.id.imageViewRight));
    }
}
