/*
 * Collects the views of a screen with a linear-layout root: fourteen plain material buttons, a
 * stateful submit button, a cancel button, two text inputs, an overlay frame, an animation view
 * and two toolbars. The constructor copies its twenty-three arguments into the fields of matching
 * names, and getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ScreenBinding implements ViewBinding {

	/**
	 * Корневой элемент
	 * */

	@NonNull
	public final LinearLayout rootLayout;

	/**
	 * The fourteen numbered buttons are told apart only by position, so their order in the
	 * constructor call decides which field gets which view.
	 */
	@NonNull
	public final MaterialButton firstButton;

	@NonNull
	public final MaterialButton secondButton;

	@NonNull
	public final MaterialButton thirdButton;

	@NonNull
	public final MaterialButton fourthButton;

	@NonNull
	public final MaterialButton fifthButton;

	@NonNull
	public final MaterialButton sixthButton;

	@NonNull
	public final MaterialButton seventhButton;

	@NonNull
	public final MaterialButton eighthButton;

	@NonNull
	public final MaterialButton ninthButton;

	@NonNull
	public final MaterialButton tenthButton;

	@NonNull
	public final MaterialButton eleventhButton;

	@NonNull
	public final MaterialButton twelfthButton;

	@NonNull
	public final MaterialButton thirteenthButton;

	@NonNull
	public final MaterialButton fourteenthButton;

	/**
	 * submitButton is the only field typed as a stateful button; every other button field is a
	 * plain MaterialButton.
	 */
	@NonNull
	public final StatefulMaterialButton submitButton;

	@NonNull
	public final MaterialButton cancelButton;

	/**
	 * The two inputs share a type, so swapped arguments compile and exchange firstInput with
	 * secondInput.
	 */
	@NonNull
	public final TextInputEditText firstInput;

	@NonNull
	public final TextInputEditText secondInput;

	@NonNull
	public final FrameLayout overlayFrame;

	@NonNull
	public final LottieAnimationView animationView;

	@NonNull
	public final MaterialToolbar toolbar;

	/**
	 * Two toolbars are stored, and neither is the root.
	 */
	@NonNull
	public final MaterialToolbar secondaryToolbar;

	/**
	 * Most arguments share the MaterialButton type, so the compiler checks only their count and
	 * types, not which button goes into which slot.
	 */
	public ScreenBinding(
			@NonNull LinearLayout rootLayout,
			@NonNull MaterialButton firstButton,
			@NonNull MaterialButton secondButton,
			@NonNull MaterialButton thirdButton,
			@NonNull MaterialButton fourthButton,
			@NonNull MaterialButton fifthButton,
			@NonNull MaterialButton sixthButton,
			@NonNull MaterialButton seventhButton,
			@NonNull MaterialButton eighthButton,
			@NonNull MaterialButton ninthButton,
			@NonNull MaterialButton tenthButton,
			@NonNull MaterialButton eleventhButton,
			@NonNull MaterialButton twelfthButton,
			@NonNull MaterialButton thirteenthButton,
			@NonNull MaterialButton fourteenthButton,
			@NonNull StatefulMaterialButton submitButton,
			@NonNull MaterialButton cancelButton,
			@NonNull TextInputEditText firstInput,
			@NonNull TextInputEditText secondInput,
			@NonNull FrameLayout overlayFrame,
			@NonNull LottieAnimationView animationView,
			@NonNull MaterialToolbar toolbar,
			@NonNull MaterialToolbar secondaryToolbar
	) {
		this.rootLayout = rootLayout;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.fourthButton = fourthButton;
		this.fifthButton = fifthButton;
		this.sixthButton = sixthButton;
		this.seventhButton = seventhButton;
		this.eighthButton = eighthButton;
		this.ninthButton = ninthButton;
		this.tenthButton = tenthButton;
		this.eleventhButton = eleventhButton;
		this.twelfthButton = twelfthButton;
		this.thirteenthButton = thirteenthButton;
		this.fourteenthButton = fourteenthButton;
		this.submitButton = submitButton;
		this.cancelButton = cancelButton;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.overlayFrame = overlayFrame;
		this.animationView = animationView;
		this.toolbar = toolbar;
		this.secondaryToolbar = secondaryToolbar;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootLayout;
	}
}
