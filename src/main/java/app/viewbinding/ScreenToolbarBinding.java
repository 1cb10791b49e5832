/*
 * Holds a linear layout root with fifteen plain material buttons, one StatefulMaterialButton, two
 * text input fields, a content frame, a Lottie animation view and two toolbars. Every reference is
 * set once in the constructor and exposed as a public final field, and getRoot returns the linear
 * layout. Because so many arguments share a type, the order of the constructor's parameters is the
 * main rule a caller must keep.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root LinearLayout with buttons, text fields, toolbars, and an animation view.
 */
public final class ScreenToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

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

    @NonNull
    public final MaterialButton fifteenthButton;

    /**
     * This is declared after fifteenthButton among the fields but taken before it in the
     * constructor. The position in the call decides the binding, not the field order.
     */
    @NonNull
    public final StatefulMaterialButton statefulButton;

    /**
     * firstInput and secondInput share a type, so which field gets which edit text rests only on
     * argument position.
     */
    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * topToolbar and bottomToolbar also share a type, so which field gets which toolbar depends
     * only on argument position.
     */
    @NonNull
    public final MaterialToolbar topToolbar;

    @NonNull
    public final MaterialToolbar bottomToolbar;

    /**
     * There are twenty-three positional parameters, and fifteen of them are MaterialButton.
     * Swapping any two buttons, the two inputs or the two toolbars compiles silently, so follow
     * the exact order listed here, with statefulButton in the sixteenth slot between
     * fourteenthButton and fifteenthButton.
     */
    public ScreenToolbarBinding(
        @NonNull LinearLayout rootView,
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
        @NonNull StatefulMaterialButton statefulButton,
        @NonNull MaterialButton fifteenthButton,
        @NonNull TextInputEditText firstInput,
        @NonNull TextInputEditText secondInput,
        @NonNull FrameLayout contentFrame,
        @NonNull LottieAnimationView animationView,
        @NonNull MaterialToolbar topToolbar,
        @NonNull MaterialToolbar bottomToolbar
    ) {
        this.rootView = rootView;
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
        this.statefulButton = statefulButton;
        this.fifteenthButton = fifteenthButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.contentFrame = contentFrame;
        this.animationView = animationView;
        this.topToolbar = topToolbar;
        this.bottomToolbar = bottomToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root as a plain View, so the linear layout's own methods need the rootView
        // field.
        return rootView;
    }
}
