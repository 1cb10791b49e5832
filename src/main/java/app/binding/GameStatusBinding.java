/*
 * Holds a constraint root with a game status view and a title text, and returns the constraint
 * layout from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.bday.presentation.views.GameStatusView;

public final class GameStatusBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final GameStatusView statusView;

	@NonNull
	public final TextView titleText;

	/**
	 * The constructor only stores its three arguments and does no lookup or check, so the caller
	 * decides which views end up linked.
	 */
	public GameStatusBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull GameStatusView statusView,
			@NonNull TextView titleText
	) {
		this.rootLayout = rootLayout;
		this.statusView = statusView;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootLayout;
	}
}
