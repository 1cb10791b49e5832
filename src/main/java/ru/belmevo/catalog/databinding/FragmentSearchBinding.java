/*
 * Gives a search fragment typed access to its toolbar, search field, result list and empty view.
 * Either inflate overload builds fragment_search and routes the tree through bind, which resolves
 * the four children by id and throws NullPointerException naming the first one absent. Callers
 * then use the public fields directly; the binding keeps only these references and the
 * LinearLayout root.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

/**
 * Views of fragment_search.xml: the root LinearLayout, the toolbar and search bar, the suggestion list and its empty view.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyViewSearch;

  @NonNull
  public final EmptyRecyclerView recyclerViewSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyViewSearch, @NonNull EmptyRecyclerView recyclerViewSearch, @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyViewSearch = emptyViewSearch;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view by hand keeps inflate's return value as the layout root
    // rather than the parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Any null breaks out with id holding that view's id, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.emptyViewSearch;
      EmptyView emptyViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      EmptyRecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the root to be a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, emptyViewSearch, recyclerViewSearch, searchView, toolbar);
    }
    // Resolves the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
