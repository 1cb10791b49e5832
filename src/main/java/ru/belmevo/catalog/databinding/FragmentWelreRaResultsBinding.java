/*
 * Turns the inflated photo search results layout into typed references to its toolbar, state
 * flipper, results grid and empty view. Both inflate overloads end in bind. bind looks each view
 * up below the root in a fixed order, then either builds the binding or throws naming the first
 * view it could not find. The binding holds only these final references, fixed when it is built.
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
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/**
 * Views of fragment_search_by_image_results.xml: the toolbar, and the photo search results (a product grid with its empty view) in a state flipper.
 */
public final class FragmentWelreRaResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentWelreRaResultsBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView, @NonNull EmptyRecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelreRaResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build params for, and the
    // view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelreRaResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but false lets the inflater create layout params suited to parent without
    // adding the view; the add happens below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_by_image_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelreRaResultsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. id is set before each search, so a break
    // leaves it naming the missing view, and only a full set of views reaches the return.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWelreRaResultsBinding((LinearLayout) rootView, emptyView, recyclerView, stateViewFlipper, toolbar);
    }
    // Example: if emptyView is found but recyclerView is not, id still holds R.id.recyclerView,
    // and the message ends in the package:id/recyclerView form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
