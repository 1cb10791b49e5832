/*
 * Keeps a currency reward item's root together with its amount text and currency picture. bind
 * looks both views up once, so callers read them as fields rather than searching the view tree on
 * every use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

/** Binding for res/layout/bday_item_currency_reward.xml: a reward's amount and its currency's picture. */
public final class CurrencyRewardBinding implements ViewBinding {
	@NonNull
	private final View rootView;

	@NonNull
	public final TextView valueText;

	@NonNull
	public final ImageView imageView;

	private CurrencyRewardBinding(@NonNull View rootView, @NonNull TextView valueText, @NonNull ImageView imageView) {
		this.rootView = rootView;
		this.valueText = valueText;
		this.imageView = imageView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static CurrencyRewardBinding bind(@NonNull View rootView) {
		// Uses plain findViewById on the root and does not check either result, unlike the
		// bindings in this document that throw for a missing id.
		return new CurrencyRewardBinding(rootView, rootView.findViewById(R.id.textViewCurrencyRewardValue),
				rootView.findViewById(R.id.imageViewCurrencyReward));
	}
}
