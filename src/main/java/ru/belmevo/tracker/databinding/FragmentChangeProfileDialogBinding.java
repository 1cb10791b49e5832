/*
 * Holds direct references to the views of the profile-value edit sheet, so callers reach the
 * toolbar, close icon, text input, number picker and save button without repeated lookups.
 * Instances come only from bind. It casts the given root to LinearLayout, finds each child by id
 * below it and passes them to the private constructor. getRoot returns that same root, so a
 * binding always belongs to one inflated layout.
 */
package ru.belmevo.tracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/** Binding for res/layout/fragment_change_profile_dialog.xml (the edit sheet of one tracker-profile value). */
public final class FragmentChangeProfileDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final ValidationTextInputLayout textInputLayout;
    @NonNull
    public final TextInputEditText editTextValue;
    @NonNull
    public final NumberPicker numberPicker;
    @NonNull
    public final StatefulMaterialButton buttonSave;

    /**
     * Stores the arguments in the order bind passes them. The fields are final, so the references
     * never change after binding.
     */
    private FragmentChangeProfileDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView imageViewClose, @NonNull ValidationTextInputLayout textInputLayout, @NonNull TextInputEditText editTextValue, @NonNull NumberPicker numberPicker, @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageViewClose = imageViewClose;
        this.textInputLayout = textInputLayout;
        this.editTextValue = editTextValue;
        this.numberPicker = numberPicker;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A root that is not a LinearLayout throws ClassCastException. Each child is searched by id
     * below that root, so the layout's ids must match the R.id names used here.
     */
    @NonNull
    public static FragmentChangeProfileDialogBinding bind(@NonNull View rootView) {
        return new FragmentChangeProfileDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.imageViewClose),
                rootView.findViewById(R.id.textInputLayout),
                rootView.findViewById(R.id.editTextValue),
                rootView.findViewById(R.id.numberPicker),
                rootView.findViewById(R.id.buttonSave));
    }
}
