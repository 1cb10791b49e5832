/*
 * Keeps a paged screen's views: two state flippers, a floating button, two images, a page
 * indicator, a toolbar and a ViewPager2. The first flipper is returned as root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator;

public final class PagerScreenBinding implements ViewBinding {
	@NonNull
	public final StateViewFlipper stateFlipper;

	@NonNull
	public final FloatingActionButton fab;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final ImageView secondImageView;

	@NonNull
	public final PageIndicator pageIndicator;

	@NonNull
	public final StateViewFlipper secondStateFlipper;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * Parameters follow the field order. The two StateViewFlipper arguments and the two ImageView
	 * arguments each share a type, so swapping either pair compiles but changes which flipper
	 * getRoot returns or which image is which.
	 */
	public PagerScreenBinding(
		@NonNull StateViewFlipper stateFlipper,
		@NonNull FloatingActionButton fab,
		@NonNull ImageView imageView,
		@NonNull ImageView secondImageView,
		@NonNull PageIndicator pageIndicator,
		@NonNull StateViewFlipper secondStateFlipper,
		@NonNull MaterialToolbar toolbar,
		@NonNull ViewPager2 viewPager
	) {
		this.stateFlipper = stateFlipper;
		this.fab = fab;
		this.imageView = imageView;
		this.secondImageView = secondImageView;
		this.pageIndicator = pageIndicator;
		this.secondStateFlipper = secondStateFlipper;
		this.toolbar = toolbar;
		this.viewPager = viewPager;
	}

	/**
	 * Only stateFlipper is reported as root; secondStateFlipper is reached solely through its
	 * field.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return stateFlipper;
	}
}
