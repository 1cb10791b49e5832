/*
 * Wraps the item_show_all_card layout, whose root is a MaterialCardView, and exposes that root a
 * second time as card. inflate creates the view and passes it to bind, which checks only for null
 * and casts. No child views are looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/**
 * Views of item_show_all_card.xml: the root MaterialCardView, which is also the card clicked.
 */
public final class ItemShowAllCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * card and rootView hold the same object, so setting a listener or style on card also changes
   * what getRoot returns.
   */
  public ItemShowAllCardBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
    this.card = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowAllCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowAllCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent shapes the root's layout params; the root is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_all_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowAllCardBinding bind(@NonNull View rootView) {
    // A null root throws under the name rootView, since there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a MaterialCardView fails here with ClassCastException.
    return new ItemShowAllCardBinding((MaterialCardView) rootView);
  }
}
