/*
 * Groups the views of one row: a constraint-layout root, a stateful button, a check box and three
 * text views. Each is passed in once and kept in a final field, so later code reaches it without
 * looking it up again.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class CheckoutRowBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final StatefulMaterialButton button;

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	/**
	 * Arguments are positional, and the three TextView parameters share a type, so a caller that
	 * swaps them still compiles but fills the wrong fields.
	 */
	public CheckoutRowBinding(
			@NonNull ConstraintLayout root,
			@NonNull StatefulMaterialButton button,
			@NonNull CheckBox checkBox,
			@NonNull TextView firstText,
			@NonNull TextView secondText,
			@NonNull TextView thirdText
	) {
		this.root = root;
		this.button = button;
		this.checkBox = checkBox;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}
}
