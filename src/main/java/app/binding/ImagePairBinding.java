/*
 * Exposes two image fields and, when built by bind, points both at the one root image view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {

	@NonNull
	public final ImageView firstImage;

	@NonNull
	public final ImageView secondImage;

	public ImagePairBinding(
			@NonNull ImageView firstImage,
			@NonNull ImageView secondImage
	) {
		this.firstImage = firstImage;
		this.secondImage = secondImage;
	}

	/**
	 * Returns firstImage, which after bind is the same object as secondImage.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return firstImage;
	}

	/** Binds res/layout/bday_item_repeat_count.xml: one image, the root, shown as both images. */
	@NonNull
	public static ImagePairBinding bind(@NonNull View rootView) {
		// The cast throws ClassCastException if the root is not an ImageView.
		return new ImagePairBinding((ImageView) rootView, (ImageView) rootView);
	}
}
