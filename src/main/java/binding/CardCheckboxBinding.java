/*
 * Holds the views of a card-with-checkbox layout under a ConstraintLayout root: a stateful button,
 * a material card, left and right icons, an information checkbox, and title and description text.
 * References are stored as given.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;

public final class CardCheckboxBinding implements ViewBinding {

    @NonNull
    public final StatefulMaterialButton button;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final InformationCheckboxView checkbox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ConstraintLayout root;

    public CardCheckboxBinding(@NonNull ConstraintLayout root, @NonNull StatefulMaterialButton button,
            @NonNull MaterialCardView card, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull InformationCheckboxView checkbox, @NonNull TextView titleText,
            @NonNull TextView descriptionText) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.checkbox = checkbox;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root, not the card.
        return root;
    }

}
