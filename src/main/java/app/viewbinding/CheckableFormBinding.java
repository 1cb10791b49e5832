/*
 * Holds a constraint layout root together with an action button, a checkbox and three text views,
 * each set once and read through public final fields. getRoot returns the layout as the tree's
 * root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout root with a button, checkbox, and text views.
 */
public final class CheckableFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StatefulMaterialButton actionButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The three TextView parameters share one type. Swapping them in a call still compiles but
     * binds firstText, secondText and thirdText to the wrong views.
     */
    public CheckableFormBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull StatefulMaterialButton actionButton,
        @NonNull CheckBox checkBox,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
