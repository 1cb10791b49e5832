/*
 * Wraps a card whose only exposed child is a MaterialButton. It is the one binding in this package
 * with a static bind factory, which turns an inflated card view into a binding so callers can set
 * click handling on actionButton directly.
 */
package app.ui.binding3;

import android.view.View;

import kz.belmevo.android.app.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton actionButton;

  public CardButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The dashboard's questionnaire card (res/layout/item_training_dashboard_questionnaire.xml). */
  @NonNull
  public static CardButtonBinding bind(@NonNull View rootView) {
    // The cast of rootView throws ClassCastException unless the view passed in is a
    // MaterialCardView. findViewById searches that view and its descendants for R.id.actionButton,
    // so bind must receive the card root itself, not its parent.
    return new CardButtonBinding((MaterialCardView) rootView, (MaterialButton) rootView.findViewById(R.id.actionButton));
  }
}
