/*
 * Holds direct references to a card view and the title text inside it, and reports the card as the
 * root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardWithTitleBinding implements ViewBinding {
	@NonNull
	public final MaterialCardView cardView;

	@NonNull
	public final TextView titleView;

	public CardWithTitleBinding(
			@NonNull MaterialCardView cardView,
			@NonNull TextView titleView
	) {
		this.cardView = cardView;
		this.titleView = titleView;
	}

	/**
	 * Returns the card itself rather than the title, so anything done through getRoot acts on the
	 * whole card.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return cardView;
	}
}
