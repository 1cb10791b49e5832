/*
 * Binds a LinearLayout section made of a title TextView and a RecyclerView. bind looks up the list
 * first and then the title through ViewLookup.findChildViewById. It throws a NullPointerException
 * naming the first id it cannot find; otherwise it casts the root to LinearLayout and builds the
 * binding.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

public final class ProductSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  public ProductSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSectionBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // This lookup takes the id first and the root second, the reverse of
      // ViewBindings.findChildViewById; bind treats a null result as a missing view.
      RecyclerView recyclerView = (RecyclerView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ProductSectionBinding((LinearLayout) rootView, recyclerView, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
