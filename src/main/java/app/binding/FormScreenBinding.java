/*
 * Keeps the five views of a single-input form: the constraint root, a submit button, the text
 * input, the validation layout and a toolbar, each stored once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/**
 * Экран с одним полем ввода и toolbar.
 * */

public final class FormScreenBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final StatefulMaterialButton submitButton;

	@NonNull
	public final TextInputEditText input;

	@NonNull
	public final ValidationTextInputLayout validationLayout;

	@NonNull
	public final MaterialToolbar toolbar;

	public FormScreenBinding(
			@NonNull ConstraintLayout root,
			@NonNull StatefulMaterialButton submitButton,
			@NonNull TextInputEditText input,
			@NonNull ValidationTextInputLayout validationLayout,
			@NonNull MaterialToolbar toolbar
	) {
		this.root = root;
		this.submitButton = submitButton;
		this.input = input;
		this.validationLayout = validationLayout;
		this.toolbar = toolbar;
	}

	/**
	 * Returns the constraint layout root, so the toolbar, input and button are reached only
	 * through their own fields.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}
}
