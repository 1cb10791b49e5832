/*
 * Pairs a frame root and a toolbar with a nested InnerContentBinding, whose views are reached
 * through innerBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class FrameToolbarBinding implements ViewBinding {

	/**
	 * Корневой элемент
	 * */

	@NonNull
	public final FrameLayout frame;

	@NonNull
	public final InnerContentBinding innerBinding;

	@NonNull
	public final MaterialToolbar toolbar;

	public FrameToolbarBinding(
			@NonNull FrameLayout frame,
			@NonNull InnerContentBinding innerBinding,
			@NonNull MaterialToolbar toolbar
	) {
		this.frame = frame;
		this.innerBinding = innerBinding;
		this.toolbar = toolbar;
	}

	/**
	 * Returns frame, not the nested binding's root.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return frame;
	}
}
