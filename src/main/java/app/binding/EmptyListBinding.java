/*
 * Holds a state flipper root, a nested scroll view, an empty-aware list and a second state
 * flipper, all set once by the constructor and never reassigned.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

public final class EmptyListBinding implements ViewBinding {

	/**
	 * Корневой элемент
	 * */

	@NonNull
	public final StateViewFlipper stateFlipper;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final EmptyRecyclerView emptyList;

	@NonNull
	public final StateViewFlipper secondaryStateFlipper;

	/**
	 * The two StateViewFlipper parameters come first and last; passing them in the other order
	 * still compiles but makes the secondary flipper the root.
	 */
	public EmptyListBinding(
			@NonNull StateViewFlipper stateFlipper,
			@NonNull NestedScrollView scrollView,
			@NonNull EmptyRecyclerView emptyList,
			@NonNull StateViewFlipper secondaryStateFlipper
	) {
		this.stateFlipper = stateFlipper;
		this.scrollView = scrollView;
		this.emptyList = emptyList;
		this.secondaryStateFlipper = secondaryStateFlipper;
	}

	/**
	 * Only stateFlipper is returned, never secondaryStateFlipper.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return stateFlipper;
	}
}
