/*
 * Binds a LinearLayout row holding one name TextView. bind finds the text view under the given
 * root, wraps both in a binding, and throws if the text view is absent.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kz.belmevo.android.app.R;

import viewlookup.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ShopNameItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  public ShopNameItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopNameItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to one shared error path. id is set before the
    // lookup so that path knows which view was missing.
    missingId: {
      id = R.id.textViewName;
      TextView nameView = (TextView) ViewFinder.findChildViewById(R.id.textViewName, rootView);
      if (nameView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ShopNameItemBinding((LinearLayout) rootView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
