/*
 * Binds a MaterialCardView root to its one required child, textViewSportName, either after
 * inflating item_sport or from an existing view. If that child is absent, bind throws a
 * NullPointerException with its resource name.
 */
package ru.belmevo.wellator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/**
 * Views of item_sport.xml: one sport kind, a card with its name.
 */
public final class ItemSportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textViewSportName;

  /**
   * Public, so it can be created from a card and text view directly, without the id check in bind.
   */
  public ItemSportBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewSportName) {
    this.rootView = rootView;
    this.textViewSportName = textViewSportName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps root as the card itself; attachToParent true then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.item_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewSportName;
      TextView textViewSportName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSportName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast fails.
      return new ItemSportBinding((MaterialCardView) rootView, textViewSportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
