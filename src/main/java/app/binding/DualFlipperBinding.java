/*
 * Holds two state flippers and reports the first as the root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class DualFlipperBinding implements ViewBinding {
	@NonNull
	public final StateViewFlipper firstFlipper;

	@NonNull
	public final StateViewFlipper secondFlipper;

	public DualFlipperBinding(
		@NonNull StateViewFlipper firstFlipper,
		@NonNull StateViewFlipper secondFlipper
	) {
		this.firstFlipper = firstFlipper;
		this.secondFlipper = secondFlipper;
	}

	/**
	 * secondFlipper is never returned here, so code that needs it must read the field directly.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return firstFlipper;
	}
}
