/*
 * Gathers the main screen's views into fourteen final fields: the root frame, two constraint
 * layouts, a nested NavigationBinding, two floating action buttons, two guide background views, a
 * state flipper, a title, an overlay frame and three plain views. The constructor stores each
 * argument in the field of the same name, and getRoot returns rootFrame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.belmevo.bday.presentation.views.PrizesAndGamesQuickStartGuideBackgroundView;
import ru.belmevo.bday.presentation.views.TasksQuickStartGuideBackgroundView;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class MainScreenBinding implements ViewBinding {

	/**
	 * Корневой элемент
	 */

	@NonNull
	public final FrameLayout rootFrame;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final ConstraintLayout bottomLayout;

	/**
	 * This is a nested binding object, not a view; its own views are reached through it.
	 */
	@NonNull
	public final NavigationBinding navigationBinding;

	@NonNull
	public final FloatingActionButton addButton;

	@NonNull
	public final FloatingActionButton secondaryFab;

	@NonNull
	public final PrizesAndGamesQuickStartGuideBackgroundView prizesGuide;

	@NonNull
	public final TasksQuickStartGuideBackgroundView tasksGuide;

	@NonNull
	public final StateViewFlipper stateFlipper;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final FrameLayout overlayFrame;

	/**
	 * The three divider fields are plain View, so any kind of view can be passed in for them.
	 */
	@NonNull
	public final View firstDivider;

	@NonNull
	public final View secondDivider;

	@NonNull
	public final View thirdDivider;

	/**
	 * Fourteen positional arguments, several of which share a type: two ConstraintLayouts, two
	 * FrameLayouts, two FloatingActionButtons and three Views. Same-typed arguments swapped by a
	 * caller still compile, so their order must follow the field order.
	 */
	public MainScreenBinding(
			@NonNull FrameLayout rootFrame,
			@NonNull ConstraintLayout contentLayout,
			@NonNull ConstraintLayout bottomLayout,
			@NonNull NavigationBinding navigationBinding,
			@NonNull FloatingActionButton addButton,
			@NonNull FloatingActionButton secondaryFab,
			@NonNull PrizesAndGamesQuickStartGuideBackgroundView prizesGuide,
			@NonNull TasksQuickStartGuideBackgroundView tasksGuide,
			@NonNull StateViewFlipper stateFlipper,
			@NonNull TextView titleText,
			@NonNull FrameLayout overlayFrame,
			@NonNull View firstDivider,
			@NonNull View secondDivider,
			@NonNull View thirdDivider
	) {
		this.rootFrame = rootFrame;
		this.contentLayout = contentLayout;
		this.bottomLayout = bottomLayout;
		this.navigationBinding = navigationBinding;
		this.addButton = addButton;
		this.secondaryFab = secondaryFab;
		this.prizesGuide = prizesGuide;
		this.tasksGuide = tasksGuide;
		this.stateFlipper = stateFlipper;
		this.titleText = titleText;
		this.overlayFrame = overlayFrame;
		this.firstDivider = firstDivider;
		this.secondDivider = secondDivider;
		this.thirdDivider = thirdDivider;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootFrame;
	}
}
