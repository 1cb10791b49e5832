/*
 * Binds the nested filter screen under a LinearLayout root: a toolbar, a search view, a state
 * flipper, a list declared as EmptyRecyclerView, an EmptyView and an apply button. inflate builds
 * R.layout.fragment_filter_nested and passes the root to bind. bind requires all six children and
 * throws with the first missing id's resource name. The binding only holds references; it sets no
 * listeners and does not connect the list to the empty view.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

/**
 * Views of fragment_filter_nested.xml (a facet group's values): the root LinearLayout and its views by id.
 */
public final class FragmentFilterNestedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Declared as EmptyRecyclerView rather than RecyclerView, so the view under R.id.recyclerView
   * must be that class. A plain RecyclerView there throws ClassCastException at the lookup.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Looked up after searchView and before toolbar. All six views must be present for a binding to
   * exist.
   */
  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFilterNestedBinding(@NonNull LinearLayout rootView, @NonNull Button buttonApply, @NonNull EmptyView emptyView, @NonNull EmptyRecyclerView recyclerView, @NonNull SearchView searchView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterNestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterNestedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each search, and when a check breaks out, the code after the
    // block reads id to name the missing view. Example: if every view but emptyView exists,
    // buttonApply passes, emptyView fails, and the message names emptyView.
    missingId: {
      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new FragmentFilterNestedBinding((LinearLayout) rootView, buttonApply, emptyView, recyclerView, searchView, stateViewFlipper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
