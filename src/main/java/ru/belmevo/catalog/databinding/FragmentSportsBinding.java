/*
 * Binds the sports screen from fragment_sports: an app bar holding a toolbar and search field, an
 * included header, a state flipper and the sports list, all under a CoordinatorLayout root.
 * inflate builds the tree and bind resolves the six children by id in declaration order. The
 * header is an included layout that gets its own IncludeBrandsHeaderBinding even though the screen
 * is about sports. The first missing view aborts bind with a NullPointerException naming its id.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

/**
 * Views of fragment_sports.xml: the app bar (toolbar, search bar, popular sports) over the alphabetical list of sport types.
 */
public final class FragmentSportsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SearchView searchView;

  /**
   * Binding of the included header layout, typed as IncludeBrandsHeaderBinding; its inner views
   * are resolved by that class's bind.
   */
  @NonNull
  public final IncludeBrandsHeaderBinding header;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSportsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar, @NonNull SearchView searchView, @NonNull IncludeBrandsHeaderBinding header, @NonNull StateViewFlipper stateViewFlipper, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.searchView = searchView;
    this.header = header;
    this.stateViewFlipper = stateViewFlipper;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view manually when asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, each one storing its id first, so a break reports exactly the
      // first view the layout lacks.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header's binding is created here, before stateViewFlipper and recyclerView are looked
      // up.
      IncludeBrandsHeaderBinding header = IncludeBrandsHeaderBinding.bind(headerView);

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout.
      return new FragmentSportsBinding((CoordinatorLayout) rootView, appBar, toolbar, searchView, header, stateViewFlipper, recyclerView);
    }
    // Converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
