/*
 * Holds a coordinator root with its list and toolbar, each assigned once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Экран, который показывает только список и toolbar.
 * */

public final class ListToolbarBinding implements ViewBinding {
	@NonNull
	public final CoordinatorLayout root;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final MaterialToolbar toolbar;

	public ListToolbarBinding(
			@NonNull CoordinatorLayout root,
			@NonNull RecyclerView recyclerView,
			@NonNull MaterialToolbar toolbar
	) {
		this.root = root;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	/**
	 * Returns the coordinator root; the list and toolbar are reached only through their own
	 * fields.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}
}
