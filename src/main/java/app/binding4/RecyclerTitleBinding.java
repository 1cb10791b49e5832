/*
 * Binds a RecyclerView and a title TextView found under a root View. The inflate method inflates
 * view_product_variant into the given parent and then calls bind on that parent, so the parent
 * itself becomes the binding's root. bind looks up each child by id and throws, naming the first
 * id it cannot find.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTitleBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    public RecyclerTitleBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static RecyclerTitleBinding bind(@NonNull android.view.View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw while id still holds the id that was being looked up.
    missingId: {
      id = kz.belmevo.android.app.R.id.recyclerView;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = kz.belmevo.android.app.R.id.title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerTitleBinding((View) rootView, recyclerView, title);
    }
    // For example, if recyclerView is found but title is missing, id is R.id.title and the message
    // ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerTitleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this overload attaches the inflated views to parent, which is
    // why bind receives parent rather than a separate inflated view.
    inflater.inflate(kz.belmevo.android.app.R.layout.view_product_variant, parent);
    return bind(parent);
  }
}
