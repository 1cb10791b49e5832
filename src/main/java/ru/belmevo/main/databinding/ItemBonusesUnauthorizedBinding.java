/*
 * Holds the unauthorized-bonuses item: a root LinearLayout with a title TextView and an auth
 * button. Inflation always ends in bind. bind resolves textViewTitle and then buttonAuth, and
 * throws a NullPointerException naming whichever is missing first.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/**
 * Views of item_bonuses_unauthorized.xml: the root LinearLayout and its views by id.
 */
public final class ItemBonusesUnauthorizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MaterialButton buttonAuth;

  /**
   * Private. bind calls it only once both children are found, so neither field is ever null.
   */
  private ItemBonusesUnauthorizedBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull MaterialButton buttonAuth) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.buttonAuth = buttonAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as a null parent with no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemBonusesUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusesUnauthorizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only shapes the layout params, and
    // addView below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bonuses_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusesUnauthorizedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // If only buttonAuth is missing, id already holds R.id.buttonAuth when the block is left, so
      // the message names the button and not the title.
      id = R.id.buttonAuth;
      MaterialButton buttonAuth = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuth == null) {
        break missingId;
      }

      return new ItemBonusesUnauthorizedBinding((LinearLayout) rootView, textViewTitle, buttonAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
