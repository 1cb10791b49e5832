/*
 * Wraps a card root and its title text view so callers reach both without repeated lookups. bind
 * searches the given root for the title, casts the root itself to a card, and fails at once if the
 * title is absent.
 */
package egc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import kz.belmevo.android.app.R;

public final class CardTitleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView textViewTitle;

  public CardTitleBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.textViewTitle = titleView;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTitleBinding bind(@NonNull View rootView) {
    // A null result is treated as a missing title; if the found view is not a TextView, the cast
    // throws ClassCastException instead.
    TextView titleView = (TextView) ViewLookup.findChildView(R.id.textViewTitle, rootView);
    if (titleView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.textViewTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardTitleBinding((MaterialCardView) rootView, titleView);
  }
}
