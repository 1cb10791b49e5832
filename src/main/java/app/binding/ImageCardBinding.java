/*
 * Keeps an image card's views: a constraint root, a frame, a plain image, a shapeable image and a
 * badge image, with the root returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final FrameLayout frame;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final ShapeableImageView shapeImage;

	@NonNull
	public final ImageView badgeImage;

	/**
	 * ShapeableImageView is itself an ImageView, so any of the three image views fits either
	 * ImageView slot; the argument order alone decides which field gets which view.
	 */
	public ImageCardBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull FrameLayout frame,
			@NonNull ImageView imageView,
			@NonNull ShapeableImageView shapeImage,
			@NonNull ImageView badgeImage
	) {
		this.rootLayout = rootLayout;
		this.frame = frame;
		this.imageView = imageView;
		this.shapeImage = shapeImage;
		this.badgeImage = badgeImage;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootLayout;
	}
}
