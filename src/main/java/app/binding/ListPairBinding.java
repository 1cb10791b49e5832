/*
 * Holds a root view and a recycler view, and returns the root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPairBinding implements ViewBinding {
	@NonNull
	public final View rootView;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Both are stored as given; the constructor never compares them, so the same view may fill
	 * both fields.
	 */
	public ListPairBinding(
			@NonNull View rootView,
			@NonNull RecyclerView recyclerView
	) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
