/*
 * Binds a game card whose layout is merged straight into a parent view, so the parent itself
 * serves as the root. inflate adds the layout's views to the parent and only then builds the
 * binding, whose constructor finds every view by id in the parent's tree. Title, FinalTitle and
 * FinalEnergy each take an included row's root and find their children inside that row only. All
 * lookups happen once, at construction.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kz.belmevo.android.app.R;
import ru.belmevo.game.presentation.views.GameStatusView;

/** Binding for res/layout/game_view_game.xml (merged into a GameView): a game's card, with its title rows and final-game energy block. */
public final class GameViewBinding implements ViewBinding {

    /** The title row of a game (layout_game_title). */
    public static final class Title {
        @NonNull public final View root;
        @NonNull public final TextView textViewTitle;
        @NonNull public final GameStatusView statusView;

        /**
         * Lookups start at the row's root, so textViewTitle and statusView come from this row and
         * not from a view with the same id elsewhere in the card.
         */
        Title(@NonNull View root) {
            this.root = root;
            this.textViewTitle = root.findViewById(R.id.textViewTitle);
            this.statusView = root.findViewById(R.id.statusView);
        }
    }

    /** The final game's title row. */
    public static final class FinalTitle {
        @NonNull public final View root;
        @NonNull public final TextView textViewTitleFinal;
        @NonNull public final GameStatusView statusViewFinal;

        /**
         * As in Title, textViewTitleFinal and statusViewFinal are searched for only inside the
         * final title row.
         */
        FinalTitle(@NonNull View root) {
            this.root = root;
            this.textViewTitleFinal = root.findViewById(R.id.textViewTitleFinal);
            this.statusViewFinal = root.findViewById(R.id.statusViewFinal);
        }
    }

    /** The final game's energy earned out of the total. */
    public static final class FinalEnergy {
        @NonNull public final View root;
        @NonNull public final ImageView imageViewEnergy;
        @NonNull public final TextView textViewEnergyAmount;
        @NonNull public final LinearProgressIndicator progressIndicator;

        /**
         * The icon, amount text and progress bar are found inside the final energy block only.
         */
        FinalEnergy(@NonNull View root) {
            this.root = root;
            this.imageViewEnergy = root.findViewById(R.id.imageViewEnergy);
            this.textViewEnergyAmount = root.findViewById(R.id.textViewEnergyAmount);
            this.progressIndicator = root.findViewById(R.id.progressIndicator);
        }
    }

    /**
     * The parent given to inflate, not a view of this layout; getRoot returns it.
     */
    @NonNull private final View rootView;
    @NonNull public final LinearLayout linearLayoutContainer;
    @NonNull public final Title layoutTitle;
    @NonNull public final FinalTitle layoutFinalTitle;
    @NonNull public final TextView textViewGameDateTitle;
    @NonNull public final TextView textViewGameDate;
    @NonNull public final MaterialButton buttonAdditionalInfo;
    @NonNull public final MaterialButton buttonWinners;
    @NonNull public final TextView textViewReminder;
    @NonNull public final MaterialButton buttonStream;
    @NonNull public final TextView textViewEnergyEarningTitle;
    @NonNull public final TextView textViewEnergyEarningDates;
    @NonNull public final TextView textViewDescription;
    @NonNull public final TextView textViewEarnedEnergyTitle;
    @NonNull public final LinearLayout linearLayoutEarnedEnergy;
    @NonNull public final TextView textViewEarnedEnergy;
    @NonNull public final ImageView imageViewEarnedEnergy;
    @NonNull public final FinalEnergy layoutFinalEnergy;
    @NonNull public final MaterialButton buttonPrizes;
    @NonNull public final TextView textViewPrizesTitle;
    @NonNull public final RecyclerView recyclerViewPrizes;
    @NonNull public final MaterialButton buttonAllPrizes;

    /**
     * Private: inflate is the way in, because the lookups below only succeed once the layout's
     * views have been added to rootView.
     */
    private GameViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.linearLayoutContainer = rootView.findViewById(R.id.linearLayoutContainer);
        // Title's constructor calls findViewById on the row it gets, so if the layoutTitle view is
        // absent the lookup here gives null and construction fails with a NullPointerException;
        // the same holds for layoutFinalTitle and layoutFinalEnergy.
        this.layoutTitle = new Title(rootView.findViewById(R.id.layoutTitle));
        this.layoutFinalTitle = new FinalTitle(rootView.findViewById(R.id.layoutFinalTitle));
        this.textViewGameDateTitle = rootView.findViewById(R.id.textViewGameDateTitle);
        this.textViewGameDate = rootView.findViewById(R.id.textViewGameDate);
        this.buttonAdditionalInfo = rootView.findViewById(R.id.buttonAdditionalInfo);
        this.buttonWinners = rootView.findViewById(R.id.buttonWinners);
        this.textViewReminder = rootView.findViewById(R.id.textViewReminder);
        this.buttonStream = rootView.findViewById(R.id.buttonStream);
        this.textViewEnergyEarningTitle = rootView.findViewById(R.id.textViewEnergyEarningTitle);
        this.textViewEnergyEarningDates = rootView.findViewById(R.id.textViewEnergyEarningDates);
        this.textViewDescription = rootView.findViewById(R.id.textViewDescription);
        this.textViewEarnedEnergyTitle = rootView.findViewById(R.id.textViewEarnedEnergyTitle);
        this.linearLayoutEarnedEnergy = rootView.findViewById(R.id.linearLayoutEarnedEnergy);
        this.textViewEarnedEnergy = rootView.findViewById(R.id.textViewEarnedEnergy);
        this.imageViewEarnedEnergy = rootView.findViewById(R.id.imageViewEarnedEnergy);
        this.layoutFinalEnergy = new FinalEnergy(rootView.findViewById(R.id.layoutFinalEnergy));
        this.buttonPrizes = rootView.findViewById(R.id.buttonPrizes);
        this.textViewPrizesTitle = rootView.findViewById(R.id.textViewPrizesTitle);
        this.recyclerViewPrizes = rootView.findViewById(R.id.recyclerViewPrizes);
        this.buttonAllPrizes = rootView.findViewById(R.id.buttonAllPrizes);
    }

    /**
     * The host view that inflate merged the layout into, which may also contain views besides this
     * layout's.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Merges res/layout/game_view_game.xml into the game view. */
    @NonNull
    public static GameViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent this two-argument inflate attaches the views to parent, which a
        // merge root requires; a second call would add another copy, and findViewById would then
        // return the first matching view it meets.
        inflater.inflate(R.layout.game_view_game, parent);
        return new GameViewBinding(parent);
    }
}
