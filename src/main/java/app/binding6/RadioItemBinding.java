/*
 * Holds the views of a selectable list row: two images, a RadioButton, title and subtitle texts,
 * and a plain View. All of them sit under a ConstraintLayout root that getRoot returns.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RadioItemBinding implements ViewBinding {
    @NonNull
    public final ImageView imageViewAction;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View viewClickableArea;

    /**
     * Parameters are mapped by position: leftIcon fills imageViewAction, rightIcon fills
     * imageViewIcon and divider fills viewClickableArea. Parameter and field names differ, so only
     * the order counts when calling this.
     */
    public RadioItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon,
                            @NonNull ImageView rightIcon, @NonNull RadioButton radioButton,
                            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View divider) {
        this.root = rootLayout;
        this.imageViewAction = leftIcon;
        this.imageViewIcon = rightIcon;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewClickableArea = divider;
    }

    @Override // app.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() { return this.root; }
}
