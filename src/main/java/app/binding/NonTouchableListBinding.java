/*
 * Pairs a root view with a list view and keeps both as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.NonTouchableRecyclerView;

/**
 * Список без способности обрабатывать сигналы касаний.
 * */

public final class NonTouchableListBinding implements ViewBinding {

	/**
	 * Корневой элемент
	 * */

	@NonNull
	public final View rootView;

	@NonNull
	public final NonTouchableRecyclerView list;

	/**
	 * rootView is typed as plain View, so any view can serve as root, while the list must be a
	 * NonTouchableRecyclerView.
	 */
	public NonTouchableListBinding(
			@NonNull View rootView,
			@NonNull NonTouchableRecyclerView list
	) {
		this.rootView = rootView;
		this.list = list;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
