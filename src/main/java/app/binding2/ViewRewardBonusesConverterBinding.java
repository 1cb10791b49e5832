/*
 * Holds the converter's views: its root, the exchange and exchange-all buttons, the bonuses and
 * points input fields, the bonuses field's layout and the exchange-rate text. It does no lookups
 * and has no bind or inflate. The caller resolves each view and passes it to the public
 * constructor, which stores it as given.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/**
 * The bonuses-to-points converter (RewardBonusesConverterView, layout view_reward_bonuses_converter): the view
 * itself, the exchange buttons, the two amount fields and the exchange rate.
 */
public final class ViewRewardBonusesConverterBinding implements ViewBinding {
    /**
     * Kept as a ConstraintLayout but returned from getRoot as a plain View, so code that needs the
     * layout type uses this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StatefulMaterialButton buttonExchange;

    @NonNull
    public final MaterialButton buttonExchangeAll;

    @NonNull
    public final TextInputEditText editTextBonuses;

    @NonNull
    public final TextInputEditText editTextPoints;

    @NonNull
    public final TextInputLayout textInputBonuses;

    @NonNull
    public final TextView textViewExchangeRate;

    /**
     * Both edit texts share one type, so passing editTextPoints where editTextBonuses belongs
     * compiles without error; callers must keep the argument order.
     */
    public ViewRewardBonusesConverterBinding(@NonNull ConstraintLayout rootView, @NonNull StatefulMaterialButton buttonExchange,
            @NonNull MaterialButton buttonExchangeAll, @NonNull TextInputEditText editTextBonuses,
            @NonNull TextInputEditText editTextPoints, @NonNull TextInputLayout textInputBonuses,
            @NonNull TextView textViewExchangeRate) {
        this.rootView = rootView;
        this.buttonExchange = buttonExchange;
        this.buttonExchangeAll = buttonExchangeAll;
        this.editTextBonuses = editTextBonuses;
        this.editTextPoints = editTextPoints;
        this.textInputBonuses = textInputBonuses;
        this.textViewExchangeRate = textViewExchangeRate;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constraint root that was passed to the constructor.
        return rootView;
    }
}
