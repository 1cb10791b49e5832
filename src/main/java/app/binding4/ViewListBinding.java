/*
 * Binds a layout that contains a RecyclerView with id recyclerView. inflate adds that layout's
 * views into a caller's parent and passes the parent to bind. bind finds the RecyclerView by id,
 * or throws NullPointerException naming the id when it is absent, and the parent then serves as
 * the root.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewListBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewListBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListBinding bind(@NonNull android.view.View rootView) {
    int id;
    // id is set before the lookup, so the message after the block can name the view that was not
    // found.
    missingId: {
      id = kz.belmevo.android.app.R.id.recyclerView;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewListBinding((View) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup parent) {
    // A null parent fails here with the message parent, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(kz.belmevo.android.app.R.layout.view_product_user_photos, parent);
    return bind(parent);
  }
}
