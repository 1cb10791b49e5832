/*
 * Holds the views of one screen whose root is a ConstraintLayout, as an androidx ViewBinding: the
 * constructor stores a stateful button, an input field, an image and a title alongside the root,
 * and getRoot exposes that root as a plain View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ConstraintScreenBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final StatefulMaterialButton statefulButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    public ConstraintScreenBinding(@NonNull ConstraintLayout root,
                                   @NonNull StatefulMaterialButton statefulButton,
                                   @NonNull EditText inputField,
                                   @NonNull ImageView imageView,
                                   @NonNull TextView titleView) {
        this.root = root;
        this.statefulButton = statefulButton;
        this.inputField = inputField;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * Returns the ConstraintLayout field widened to View, meeting the ViewBinding contract so
     * callers can attach the screen without knowing its layout type.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
