/*
 * Holds the many views of a profile-editing screen inside a NestedScrollView. They are five plain
 * buttons and a stateful save button, a card, six text inputs with five validating layouts, two
 * images, a sex selector, a divider and a nested AddressFormBinding. The constructor sets every
 * reference once from 24 arguments in a fixed order, and getRoot returns the scroll view. Fields
 * of the same type differ only by position, so callers must pass them exactly in the declared
 * order.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.SexSelectorView;

public final class ProfileEditBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * firstButton through fifthButton are plain MaterialButtons, unlike saveButton, and mean
     * nothing beyond their argument slot.
     */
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
    public final StatefulMaterialButton saveButton;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * There are six inputs but only five layouts, so at least one input has no matching
     * ValidationTextInputLayout field here. This class does not guarantee that input n pairs with
     * layout n.
     */
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final TextInputEditText fourthInput;
    @NonNull
    public final TextInputEditText fifthInput;
    @NonNull
    public final TextInputEditText sixthInput;
    /**
     * avatarImage and photoImage are both ImageViews and differ only by their argument slot.
     */
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final SexSelectorView sexSelector;
    @NonNull
    public final ValidationTextInputLayout firstLayout;
    @NonNull
    public final ValidationTextInputLayout secondLayout;
    @NonNull
    public final ValidationTextInputLayout thirdLayout;
    @NonNull
    public final ValidationTextInputLayout fourthLayout;
    @NonNull
    public final ValidationTextInputLayout fifthLayout;
    /**
     * A nested AddressFormBinding, held as a binding object, so its views are read through its own
     * fields.
     */
    @NonNull
    public final AddressFormBinding profileSection;
    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View divider;

    public ProfileEditBinding(@NonNull NestedScrollView scrollView,
                              @NonNull MaterialButton firstButton,
                              @NonNull MaterialButton secondButton,
                              @NonNull MaterialButton thirdButton,
                              @NonNull MaterialButton fourthButton,
                              @NonNull MaterialButton fifthButton,
                              @NonNull StatefulMaterialButton saveButton,
                              @NonNull MaterialCardView cardView,
                              @NonNull TextInputEditText firstInput,
                              @NonNull TextInputEditText secondInput,
                              @NonNull TextInputEditText thirdInput,
                              @NonNull TextInputEditText fourthInput,
                              @NonNull TextInputEditText fifthInput,
                              @NonNull TextInputEditText sixthInput,
                              @NonNull ImageView avatarImage,
                              @NonNull ImageView photoImage,
                              @NonNull SexSelectorView sexSelector,
                              @NonNull ValidationTextInputLayout firstLayout,
                              @NonNull ValidationTextInputLayout secondLayout,
                              @NonNull ValidationTextInputLayout thirdLayout,
                              @NonNull ValidationTextInputLayout fourthLayout,
                              @NonNull ValidationTextInputLayout fifthLayout,
                              @NonNull AddressFormBinding profileSection,
                              @NonNull View divider) {
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.saveButton = saveButton;
        this.cardView = cardView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.sexSelector = sexSelector;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.profileSection = profileSection;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
