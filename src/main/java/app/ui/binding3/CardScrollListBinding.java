/*
 * Groups the views of a scrolling layout: a NestedScrollView root with a card, a list and two text
 * views. It has no bind method, so every instance comes from the constructor with views the caller
 * found. FlipperToolbarBinding holds one of these as its cardBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardScrollListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores the references in parameter order as given, with no lookup or validation.
   */
  public CardScrollListBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView card, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = rootView;
    this.card = card;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
