/*
 * Holds a ViewBinding whose only view is a root MaterialCardView, which getRoot returns. It has no
 * inflate or bind method, so callers construct it with the card.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  public CardBinding(@NonNull MaterialCardView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
