/*
 * Wraps a coordinator-layout screen made of a toolbar, a state flipper and a nested
 * ProfileFormBinding, so the form's views are reached through innerBinding rather than held here
 * directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ContainerBinding implements ViewBinding {
	@NonNull
	public final CoordinatorLayout root;

	/**
	 * This is a binding object, not a view; getRoot here returns the coordinator root, not
	 * innerBinding's root.
	 */
	@NonNull
	public final ProfileFormBinding innerBinding;

	@NonNull
	public final StateViewFlipper stateFlipper;

	@NonNull
	public final MaterialToolbar toolbar;

	public ContainerBinding(
			@NonNull CoordinatorLayout root,
			@NonNull ProfileFormBinding innerBinding,
			@NonNull StateViewFlipper stateFlipper,
			@NonNull MaterialToolbar toolbar
	) {
		this.root = root;
		this.innerBinding = innerBinding;
		this.stateFlipper = stateFlipper;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}
}
