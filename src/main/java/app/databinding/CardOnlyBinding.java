/*
 * Wraps a Material card view as a view binding; the root field and getRoot both yield the same
 * card instance given to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardOnlyBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  public CardOnlyBinding(@NonNull MaterialCardView root, @NonNull ImageView iconImage,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull TextView titleText) {
    // The card must be non-null, as its annotation requires, because getRoot promises a non-null
    // view.
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
