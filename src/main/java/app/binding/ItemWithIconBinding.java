/*
 * Stores a row's container, icon and label once, so callers can set the icon and text without
 * repeated lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Строка, отображающая иконку и текст.
 * */

public final class ItemWithIconBinding implements ViewBinding {

	/**
	 * Корневое представление
	 * */

	@NonNull
	public final LinearLayout container;

	/** Иконка элемента */

	@NonNull
	public final ImageView iconView;

	/** Текст элемента */

	@NonNull
	public final TextView labelView;

	/**
	 * Parameters follow the field order, and getRoot returns the container passed first.
	 */
	public ItemWithIconBinding(
			@NonNull LinearLayout container,
			@NonNull ImageView iconView,
			@NonNull TextView labelView
	) {
		this.container = container;
		this.iconView = iconView;
		this.labelView = labelView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return container;
	}
}
