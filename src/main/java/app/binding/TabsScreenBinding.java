/*
 * Holds a tabbed screen's views: a coordinator root, a badge view, a state flipper, a tab layout,
 * a toolbar and a ViewPager2 pager. The coordinator is returned as root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.BadgeView;

public final class TabsScreenBinding implements ViewBinding {
	@NonNull
	public final CoordinatorLayout root;

	@NonNull
	public final BadgeView badgeView;

	@NonNull
	public final StateViewFlipper stateFlipper;

	/**
	 * tabLayout and pager are stored independently, and no link between them is made here, so
	 * callers that want tabs to follow pages must connect the two themselves.
	 */
	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final ViewPager2 pager;

	public TabsScreenBinding(
		@NonNull CoordinatorLayout root,
		@NonNull BadgeView badgeView,
		@NonNull StateViewFlipper stateFlipper,
		@NonNull TabLayout tabLayout,
		@NonNull MaterialToolbar toolbar,
		@NonNull ViewPager2 pager
	) {
		this.root = root;
		this.badgeView = badgeView;
		this.stateFlipper = stateFlipper;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.pager = pager;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}
}
