/*
 * Binds a ConstraintLayout screen that combines a toolbar, a ViewPager2, a PageIndicator and a
 * floating action button, exposing each through a final field. The constructor only stores
 * references, so connecting the pager to the indicator or setting up the button happens in the
 * code that uses the binding.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

public final class PagerIndicatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final PageIndicator pageIndicator;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * All five arguments have distinct types, so passing them in the wrong order fails to compile.
     */
    public PagerIndicatorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FloatingActionButton fab, @NonNull PageIndicator pageIndicator, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.fab = fab;
        this.pageIndicator = pageIndicator;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
