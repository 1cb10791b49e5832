package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/**
 * Coordinator root with an EmptyView, an EmptyRecyclerView, a state flipper and a toolbar.
 */
public final class EmptyScreenBinding implements ViewBinding {
	@NonNull
	public final CoordinatorLayout root;

	@NonNull
	public final EmptyView emptyView;

	@NonNull
	public final EmptyRecyclerView emptyList;

	@NonNull
	public final StateViewFlipper stateFlipper;

	@NonNull
	public final MaterialToolbar toolbar;

	public EmptyScreenBinding(
		@NonNull CoordinatorLayout root,
		@NonNull EmptyView emptyView,
		@NonNull EmptyRecyclerView emptyList,
		@NonNull StateViewFlipper stateFlipper,
		@NonNull MaterialToolbar toolbar
	) {
		this.root = root;
		this.emptyView = emptyView;
		this.emptyList = emptyList;
		this.stateFlipper = stateFlipper;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}
}
