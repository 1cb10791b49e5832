/*
 * Holds the favorites list screen's views: the toolbar, a sort label, a state flipper, the
 * pull-to-refresh product list, and a scroll view with a fragment container. inflate builds
 * R.layout.fragment_favorites_list, and bind resolves all seven children by id in alphabetical
 * field order. It stops at the first missing view and throws with that view's name. Every field is
 * set once in the private constructor, so a held binding never changes which views it points to.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Views of fragment_favorites_list.xml: the toolbar, the sort label, the state flipper over the pull-to-refresh product grid and the empty state's scroll view and fragment container.
 */
public final class FragmentFavoritesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view for a fragment. This class only holds the reference and commits no fragment
   * itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerViewEmpty;

  @NonNull
  public final NestedScrollView nestedScrollViewEmptyProducts;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  /**
   * Found by id like the others. bind does not check how it nests with recyclerViewProducts, only
   * that both exist under the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A view under R.id.textViewSorting that is not a TextView throws ClassCastException at the
   * lookup.
   */
  @NonNull
  public final TextView textViewSorting;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFavoritesListBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fragmentContainerViewEmpty, @NonNull NestedScrollView nestedScrollViewEmptyProducts, @NonNull RecyclerView recyclerViewProducts, @NonNull StateViewFlipper stateViewFlipper, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewSorting, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainerViewEmpty = fragmentContainerViewEmpty;
    this.nestedScrollViewEmptyProducts = nestedScrollViewEmptyProducts;
    this.recyclerViewProducts = recyclerViewProducts;
    this.stateViewFlipper = stateViewFlipper;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewSorting = textViewSorting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with parent null and attach false, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters, and id is set before each
    // search, so a break leaves id on the view that failed. Example: a layout without
    // textViewSorting passes five checks, then throws naming textViewSorting, and toolbar is never
    // searched.
    missingId: {
      id = R.id.fragmentContainerViewEmpty;
      FragmentContainerView fragmentContainerViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewEmptyProducts;
      NestedScrollView nestedScrollViewEmptyProducts = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewEmptyProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewSorting;
      TextView textViewSorting = ViewBindings.findChildViewById(rootView, id);
      if (textViewSorting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFavoritesListBinding((LinearLayout) rootView, fragmentContainerViewEmpty, nestedScrollViewEmptyProducts, recyclerViewProducts, stateViewFlipper, swipeRefreshLayout, textViewSorting, toolbar);
    }
    // Reached only through a break. It turns the stored id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
