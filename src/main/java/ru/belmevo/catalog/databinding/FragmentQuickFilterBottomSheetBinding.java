/*
 * Gives typed access to the quick filter bottom sheet layout: a toolbar, a SearchView, a
 * RecyclerView of values and an apply button. Both inflate overloads end in bind, which looks up
 * the four children in order and casts the root to LinearLayout. All four are required, and the
 * first missing one makes bind throw with its resource name.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.SearchView;

/**
 * Views of fragment_quick_filter_bottom_sheet.xml: the toolbar (reset), the values' search bar, the values and the apply button.
 */
public final class FragmentQuickFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toolbar bound under the generic id R.id.toolbar, which other layouts here use as well; the
   * search covers only this root's tree.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton buttonApply;

  private FragmentQuickFilterBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton buttonApply) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.buttonApply = buttonApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to add the root to a container.
   */
  @NonNull
  public static FragmentQuickFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only. If attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_quick_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickFilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first absent view. For example,
    // without searchView the break leaves id at R.id.searchView, and the lookup for recyclerView
    // never runs.
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // All four views were found; the cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentQuickFilterBottomSheetBinding((LinearLayout) rootView, toolbar, searchView, recyclerView, buttonApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
