/*
 * Builds instances only through bind, which casts the given view to the root LinearLayout, looks
 * up the toolbar, state flipper, list and empty text by id, and hands them to the private
 * constructor. getRoot then returns that same LinearLayout, typed as such so callers need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

/**
 * Binding for res/layout/bday_fragment_prizes.xml (the campaign's prizes): a toolbar over a state flipper holding
 * the prizes list and its empty view.
 */
public final class EmptyScreenBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final StateViewFlipper stateViewFlipper;

	@NonNull
	public final EmptyRecyclerView recyclerViewPrizes;

	@NonNull
	public final TextView emptyViewPrizes;

	/**
	 * Private, so every instance comes from bind, which fixes the order in which the four
	 * looked-up views reach the fields.
	 */
	private EmptyScreenBinding(
		@NonNull LinearLayout root,
		@NonNull MaterialToolbar toolbar,
		@NonNull StateViewFlipper stateViewFlipper,
		@NonNull EmptyRecyclerView recyclerViewPrizes,
		@NonNull TextView emptyViewPrizes
	) {
		this.root = root;
		this.toolbar = toolbar;
		this.stateViewFlipper = stateViewFlipper;
		this.recyclerViewPrizes = recyclerViewPrizes;
		this.emptyViewPrizes = emptyViewPrizes;
	}

	@Override
	@NonNull
	public final LinearLayout getRoot() {
		return root;
	}

	/**
	 * The root must be a LinearLayout, or the cast throws ClassCastException. Each of the four ids
	 * must exist at or below the root, because findViewById returns null when no view has that id.
	 */
	@NonNull
	public static EmptyScreenBinding bind(@NonNull View rootView) {
		return new EmptyScreenBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
				rootView.findViewById(R.id.stateViewFlipper), rootView.findViewById(R.id.recyclerViewPrizes),
				rootView.findViewById(R.id.emptyViewPrizes));
	}
}
