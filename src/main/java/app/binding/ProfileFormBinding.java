/*
 * Holds the views of a form screen: a frame root, a submit button, an email input and an input
 * layout, an avatar image, a scroll view, a list and two texts. ContainerBinding embeds this type
 * as its innerBinding, so an instance can also be reached from there.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ProfileFormBinding implements ViewBinding {

	/**
	 * Корневой элемент
	 * */

	@NonNull
	public final FrameLayout rootLayout;

	@NonNull
	public final StatefulMaterialButton submitButton;

	/**
	 * emailInput and inputLayout are stored as independent fields; the constructor does not check
	 * how the two are related in the view tree.
	 */
	@NonNull
	public final TextInputEditText emailInput;

	@NonNull
	public final ShapeableImageView avatarImage;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextInputLayout inputLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	/**
	 * Nine positional arguments; titleText and subtitleText share the TextView type, so their
	 * order must match, or the two labels trade places without a compile error.
	 */
	public ProfileFormBinding(
			@NonNull FrameLayout rootLayout,
			@NonNull StatefulMaterialButton submitButton,
			@NonNull TextInputEditText emailInput,
			@NonNull ShapeableImageView avatarImage,
			@NonNull NestedScrollView scrollView,
			@NonNull RecyclerView recyclerView,
			@NonNull TextInputLayout inputLayout,
			@NonNull TextView titleText,
			@NonNull TextView subtitleText
	) {
		this.rootLayout = rootLayout;
		this.submitButton = submitButton;
		this.emailInput = emailInput;
		this.avatarImage = avatarImage;
		this.scrollView = scrollView;
		this.recyclerView = recyclerView;
		this.inputLayout = inputLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootLayout;
	}
}
