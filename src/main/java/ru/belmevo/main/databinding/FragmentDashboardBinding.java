/*
 * Provides the views of the fragment_dashboard layout: a CoordinatorLayout root with an
 * AppBarLayout, a SearchView, a SwipeRefreshLayout, a StateViewFlipper and two RecyclerViews.
 * inflate builds the tree and always passes it to bind. bind resolves the six children in order
 * and returns a binding only when every one is found. Otherwise it throws NullPointerException
 * naming the first missing id. All fields are final and set once, so a binding keeps pointing at
 * the views found at bind time.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

/**
 * Views of fragment_dashboard.xml: the root CoordinatorLayout and its views by id.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Root type is CoordinatorLayout here, unlike the LinearLayout roots elsewhere; getRoot returns
   * this exact type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final RecyclerView recyclerViewContent;

  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerViewHeader, @NonNull RecyclerView recyclerViewContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.stateViewFlipper = stateViewFlipper;
    this.recyclerViewHeader = recyclerViewHeader;
    this.recyclerViewContent = recyclerViewContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false leaves attaching to the attachToParent branch, which calls
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appBarLayout, searchView, swipeRefreshLayout, stateViewFlipper,
    // recyclerViewHeader, recyclerViewContent, with id reassigned before each. For example, if
    // only recyclerViewHeader is missing, four views are found, the loop stops at the fifth, and
    // the message names recyclerViewHeader.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The SearchView type is the app's commonui class, not android.widget.SearchView; a view
      // with this id of another class throws ClassCastException at this assignment.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      // The two RecyclerViews are told apart only by id, so recyclerViewHeader and
      // recyclerViewContent must each be present under their own id.
      id = R.id.recyclerViewHeader;
      RecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewContent;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentDashboardBinding((CoordinatorLayout) rootView, appBarLayout, searchView, swipeRefreshLayout, stateViewFlipper, recyclerViewHeader, recyclerViewContent);
    }
    // The message carries the full resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
