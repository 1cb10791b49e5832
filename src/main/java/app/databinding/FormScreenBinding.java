/*
 * Holds the views of a two-input form screen under a FrameLayout root: a toolbar, a message, two
 * labels, two input layouts, two edit texts and two stateful buttons. The constructor only stores
 * the references it receives, and getRoot returns the FrameLayout; nothing is looked up or
 * checked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.TextViewNoClipping;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * StatefulMaterialButton is a project button type; both buttons are held here only by
     * reference.
     */
    @NonNull
    public final StatefulMaterialButton button;

    @NonNull
    public final StatefulMaterialButton buttonSecond;

    @NonNull
    public final AppCompatEditText editFirst;

    @NonNull
    public final AppCompatEditText editSecond;

    /**
     * inputFirst and editFirst are separate references; this class does not tie the edit text to
     * its input layout.
     */
    @NonNull
    public final ValidationTextInputLayout inputFirst;

    @NonNull
    public final ValidationTextInputLayout inputSecond;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final TextViewNoClipping message;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The parameters come in alphabetical name order, not screen order: button, buttonSecond,
     * editFirst, editSecond, inputFirst, inputSecond, labelFirst, labelSecond, message, toolbar.
     * Each same-typed pair can be swapped without a compile error, so match the names carefully at
     * call sites.
     */
    public FormScreenBinding(@NonNull FrameLayout rootView, @NonNull StatefulMaterialButton button,
            @NonNull StatefulMaterialButton buttonSecond, @NonNull AppCompatEditText editFirst,
            @NonNull AppCompatEditText editSecond, @NonNull ValidationTextInputLayout inputFirst,
            @NonNull ValidationTextInputLayout inputSecond, @NonNull TextView labelFirst,
            @NonNull TextView labelSecond, @NonNull TextViewNoClipping message,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.buttonSecond = buttonSecond;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.message = message;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
