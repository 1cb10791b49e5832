/*
 * Binds a sort option row. bind finds the selected-sort icon and the sort name text inside a
 * ConstraintLayout root through ViewLookup, and throws with the name of the first id it cannot
 * find.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

public final class SortItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selectedSortIcon;

  @NonNull
  public final TextView sortNameView;

  public SortItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView selectedSortIcon,
      @NonNull TextView sortNameView) {
    this.root = root;
    this.selectedSortIcon = selectedSortIcon;
    this.sortNameView = sortNameView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SortItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's id. For example, a row lacking
    // textViewSortName reports that name.
    missingId: {
      id = R.id.imageViewSelectedSort;
      // ViewLookup takes the id before the view, the reverse of the argument order of
      // ViewBindings.findChildViewById.
      ImageView selectedSortIcon = (ImageView) ViewLookup.findChildViewById(R.id.imageViewSelectedSort, rootView);
      if (selectedSortIcon == null) {
        break missingId;
      }

      id = R.id.textViewSortName;
      TextView sortNameView = (TextView) ViewLookup.findChildViewById(R.id.textViewSortName, rootView);
      if (sortNameView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SortItemBinding((ConstraintLayout) rootView, selectedSortIcon, sortNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
