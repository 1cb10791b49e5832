/*
 * Binds the views of a merge layout for placing a bet: three option views, a badge, a group, a
 * container and two texts. The layout has no root of its own, so inflate() attaches it straight
 * into the given parent. It then looks each child up by id, and the parent itself becomes the
 * binding's root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.bets.presentation.views.BetOptionView;
import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BetOptionsBinding implements ViewBinding {
  /**
   * Plain View rather than a layout class, since the root is whatever parent was passed to
   * inflate().
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final BetOptionView firstOption;

  @NonNull
  public final BetOptionView secondOption;

  @NonNull
  public final BetOptionView thirdOption;

  /**
   * A ConstraintLayout Group, which switches the visibility of the views it references as one
   * unit.
   */
  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public BetOptionsBinding(@NonNull View rootView, @NonNull BadgeView badgeView,
      @NonNull BetOptionView firstOption, @NonNull BetOptionView secondOption,
      @NonNull BetOptionView thirdOption, @NonNull Group optionsGroup,
      @NonNull LinearLayout container, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.optionsGroup = optionsGroup;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates res/layout/bets_view_place_bet.xml (a merge layout) into the place-bet view. */
  @NonNull
  public static BetOptionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent, this two-argument inflate attaches the inflated children to parent,
    // which a merge layout requires.
    inflater.inflate(R.layout.bets_view_place_bet, parent);
    // findViewById searches parent and all its descendants, so the lookups see the newly attached
    // children along with anything parent already held.
    return new BetOptionsBinding(parent, parent.findViewById(R.id.badgeView), parent.findViewById(R.id.firstOption),
        parent.findViewById(R.id.secondOption), parent.findViewById(R.id.thirdOption), parent.findViewById(R.id.optionsGroup),
        parent.findViewById(R.id.container), parent.findViewById(R.id.titleText), parent.findViewById(R.id.subtitleText));
  }
}
