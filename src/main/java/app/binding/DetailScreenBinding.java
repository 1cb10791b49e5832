/*
 * Keeps the views of a scrolling detail screen: a button, a title, a subtitle and an embedded
 * ImageCardBinding whose images are reached through contentBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DetailScreenBinding implements ViewBinding {
	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final MaterialButton button;

	@NonNull
	public final ImageCardBinding contentBinding;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	public DetailScreenBinding(
		@NonNull NestedScrollView scrollView,
		@NonNull MaterialButton button,
		@NonNull ImageCardBinding contentBinding,
		@NonNull TextView titleText,
		@NonNull TextView subtitleText
	) {
		this.scrollView = scrollView;
		this.button = button;
		this.contentBinding = contentBinding;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	/**
	 * Returns the scroll view, while the embedded ImageCardBinding's own getRoot returns its
	 * constraint layout instead.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return scrollView;
	}
}
