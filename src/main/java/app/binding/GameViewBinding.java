/*
 * Wraps a game card's root view and resolves every child view once, in the constructor, into
 * public fields that the game view's code then reads and sets. The title row is a nested Title
 * object built from the layoutTitle container, so its text and status are searched for inside that
 * container rather than across the whole card. A binding is created only through bind, which takes
 * a root that already holds the layout's views; nothing here inflates. No lookup result is
 * checked, so a binding is built even when an id is not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import kz.belmevo.android.app.R;
import ru.belmevo.bday.presentation.views.GameStatusView;

/** Binding for res/layout/bday_view_game.xml (merged into the campaign's GameView): a game's card. */
public final class GameViewBinding implements ViewBinding {

    /** The title row of a game (its title and status). */
    public static final class Title {
        @NonNull public final View root;
        @NonNull public final TextView textViewTitle;
        @NonNull public final GameStatusView statusView;

        /**
         * Searches only beneath the view passed in, so textViewTitle and statusView must be
         * descendants of the layoutTitle container for these fields to be found.
         */
        Title(@NonNull View root) {
            this.root = root;
            this.textViewTitle = root.findViewById(R.id.textViewTitle);
            this.statusView = root.findViewById(R.id.statusView);
        }
    }

    /**
     * The card's root exactly as handed to bind; getRoot returns it unchanged.
     */
    @NonNull private final View rootView;
    @NonNull public final LinearLayout linearLayoutContainer;
    @NonNull public final Title layoutTitle;
    @NonNull public final TextView textViewGameDateTitle;
    @NonNull public final TextView textViewGameDate;
    @NonNull public final MaterialButton buttonAdditionalInfo;
    @NonNull public final MaterialButton buttonWinners;
    @NonNull public final TextView textViewReminder;
    @NonNull public final MaterialButton buttonStream;
    @NonNull public final TextView textViewCurrencyEarningTitle;
    @NonNull public final TextView textViewCurrencyEarningDates;
    @NonNull public final TextView textViewDescription;
    @NonNull public final TextView textViewEarnedCurrencyTitle;
    @NonNull public final LinearLayout linearLayoutEarnedCurrency;
    @NonNull public final TextView textViewEarnedCurrency;
    @NonNull public final ImageView imageViewEarnedCurrency;
    @NonNull public final MaterialButton buttonPrizes;
    @NonNull public final TextView textViewPrizesTitle;
    @NonNull public final RecyclerView recyclerViewPrizes;
    @NonNull public final MaterialButton buttonAllPrizes;

    /**
     * Each lookup searches the whole tree under rootView by id. Order matters only for
     * layoutTitle, whose result Title searches in turn.
     */
    private GameViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.linearLayoutContainer = rootView.findViewById(R.id.linearLayoutContainer);
        // If the card has no layoutTitle view, Title calls findViewById on null and construction
        // fails with a NullPointerException before the remaining fields are set.
        this.layoutTitle = new Title(rootView.findViewById(R.id.layoutTitle));
        this.textViewGameDateTitle = rootView.findViewById(R.id.textViewGameDateTitle);
        this.textViewGameDate = rootView.findViewById(R.id.textViewGameDate);
        this.buttonAdditionalInfo = rootView.findViewById(R.id.buttonAdditionalInfo);
        this.buttonWinners = rootView.findViewById(R.id.buttonWinners);
        this.textViewReminder = rootView.findViewById(R.id.textViewReminder);
        this.buttonStream = rootView.findViewById(R.id.buttonStream);
        this.textViewCurrencyEarningTitle = rootView.findViewById(R.id.textViewCurrencyEarningTitle);
        this.textViewCurrencyEarningDates = rootView.findViewById(R.id.textViewCurrencyEarningDates);
        this.textViewDescription = rootView.findViewById(R.id.textViewDescription);
        this.textViewEarnedCurrencyTitle = rootView.findViewById(R.id.textViewEarnedCurrencyTitle);
        this.linearLayoutEarnedCurrency = rootView.findViewById(R.id.linearLayoutEarnedCurrency);
        this.textViewEarnedCurrency = rootView.findViewById(R.id.textViewEarnedCurrency);
        this.imageViewEarnedCurrency = rootView.findViewById(R.id.imageViewEarnedCurrency);
        this.buttonPrizes = rootView.findViewById(R.id.buttonPrizes);
        this.textViewPrizesTitle = rootView.findViewById(R.id.textViewPrizesTitle);
        this.recyclerViewPrizes = rootView.findViewById(R.id.recyclerViewPrizes);
        this.buttonAllPrizes = rootView.findViewById(R.id.buttonAllPrizes);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the game view that res/layout/bday_view_game.xml was merged into. */
    @NonNull
    public static GameViewBinding bind(@NonNull View rootView) {
        // The constructor does all the lookups, so one call resolves the entire card.
        return new GameViewBinding(rootView);
    }
}
