/*
 * Holds a StateViewFlipper root with a view pager, a page indicator, a toolbar, a floating action
 * button, two images and a second StateViewFlipper, all fixed once the constructor runs. getRoot
 * returns the outer flipper, so the whole tree is attached or removed through it. The inner
 * flipper is reached only through its field.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a StateViewFlipper root with a ViewPager2, a page indicator and toolbar controls.
 */
public final class PagedToolbarBinding implements ViewBinding {

    @NonNull
    public final StateViewFlipper rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final PageIndicator pageIndicator;

    @NonNull
    public final StateViewFlipper secondStateFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * pager and pageIndicator are independent references, and nothing here links the indicator to
     * the pager's pages.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * These are positional parameters. firstImage and secondImage share a type, as do rootView and
     * secondStateFlipper, so a reordered call compiles while binding the wrong views.
     */
    public PagedToolbarBinding(
        @NonNull StateViewFlipper rootView,
        @NonNull FloatingActionButton fab,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage,
        @NonNull PageIndicator pageIndicator,
        @NonNull StateViewFlipper secondStateFlipper,
        @NonNull MaterialToolbar toolbar,
        @NonNull ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.fab = fab;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.pageIndicator = pageIndicator;
        this.secondStateFlipper = secondStateFlipper;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
