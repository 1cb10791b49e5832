/*
 * Holds the views of the email entry screen: a toolbar, an input layout with its edit text, and a
 * save button, all under a LinearLayout root. bind receives an already inflated root, casts it,
 * and finds each of the four children by id. The private constructor stores them in final fields
 * for the screen code to read.
 */
package ru.belmevo.game.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/** Binding for res/layout/game_fragment_set_email.xml (the email the game needs to take part). */
public final class GameFragmentSetEmailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Both the wrapping input layout and its edit text are bound. The text is read from
     * editTextEmail, and the wrapper is held as a separate object.
     */
    @NonNull
    public final ValidationTextInputLayout textInputLayoutEmail;
    @NonNull
    public final TextInputEditText editTextEmail;
    @NonNull
    public final StatefulMaterialButton buttonSave;

    private GameFragmentSetEmailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull ValidationTextInputLayout textInputLayoutEmail, @NonNull TextInputEditText editTextEmail,
            @NonNull StatefulMaterialButton buttonSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.editTextEmail = editTextEmail;
        this.buttonSave = buttonSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentSetEmailBinding bind(@NonNull View rootView) {
        // findViewById searches the whole tree, so the edit text is found even when it sits inside
        // the input layout. A root that is not a LinearLayout throws ClassCastException.
        return new GameFragmentSetEmailBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.textInputLayoutEmail), rootView.findViewById(R.id.editTextEmail),
                rootView.findViewById(R.id.buttonSave));
    }
}
