/*
 * Holds the views of the user-prize bottom sheet layout so callers reach them as fields rather
 * than by id. bind is the only way in: it casts the given root to LinearLayout, finds each view by
 * id in its tree, and wraps the included prize header in that layout's own binding; the private
 * constructor only stores what bind found.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.game.databinding.GameLayoutPrizeHeaderBinding;

/** Binding for res/layout/game_fragment_user_prize_bottom_sheet.xml (a prize the user has won: dates, code, links). */
public final class GameFragmentUserPrizeBottomSheetBinding implements ViewBinding {

    /**
     * Kept private and handed out only through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final GameLayoutPrizeHeaderBinding layoutPrizeHeader;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final LinearLayout linearLayoutDates;
    @NonNull
    public final TextView textViewDateStart;
    @NonNull
    public final TextView textViewDateEnd;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final Button buttonCopyCode;
    @NonNull
    public final Button buttonOpenPrize;
    @NonNull
    public final Button buttonAdditionalInfo;

    private GameFragmentUserPrizeBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull GameLayoutPrizeHeaderBinding layoutPrizeHeader, @NonNull TextView textViewTitle,
            @NonNull LinearLayout linearLayoutDates, @NonNull TextView textViewDateStart, @NonNull TextView textViewDateEnd,
            @NonNull TextView textViewDescription, @NonNull Button buttonCopyCode, @NonNull Button buttonOpenPrize,
            @NonNull Button buttonAdditionalInfo) {
        this.rootView = rootView;
        this.layoutPrizeHeader = layoutPrizeHeader;
        this.textViewTitle = textViewTitle;
        this.linearLayoutDates = linearLayoutDates;
        this.textViewDateStart = textViewDateStart;
        this.textViewDateEnd = textViewDateEnd;
        this.textViewDescription = textViewDescription;
        this.buttonCopyCode = buttonCopyCode;
        this.buttonOpenPrize = buttonOpenPrize;
        this.buttonAdditionalInfo = buttonAdditionalInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentUserPrizeBottomSheetBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the view passed is the layout's LinearLayout
        // root itself; findViewById matches descendants at any depth and returns the first view
        // with the id, so each field gets the first match in the tree.
        return new GameFragmentUserPrizeBottomSheetBinding((LinearLayout) rootView,
                GameLayoutPrizeHeaderBinding.bind(rootView.findViewById(R.id.layoutPrizeHeader)),
                rootView.findViewById(R.id.textViewTitle), rootView.findViewById(R.id.linearLayoutDates),
                rootView.findViewById(R.id.textViewDateStart), rootView.findViewById(R.id.textViewDateEnd),
                rootView.findViewById(R.id.textViewDescription), rootView.findViewById(R.id.buttonCopyCode),
                rootView.findViewById(R.id.buttonOpenPrize), rootView.findViewById(R.id.buttonAdditionalInfo));
    }
}
