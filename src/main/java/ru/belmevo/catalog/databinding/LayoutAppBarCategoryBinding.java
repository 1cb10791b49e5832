/*
 * Binds the category screen's app bar layout: a toolbar and the project's own SearchView type
 * below a LinearLayout root. inflate builds the view tree and calls bind. bind finds both views by
 * id and throws, naming the first one that is missing. The one-argument inflate passes no parent
 * and does not attach.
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
import ru.belmevo.commonui.presentation.views.SearchView;

/**
 * Views of layout_app_bar_category.xml: the root LinearLayout and its views by id.
 */
public final class LayoutAppBarCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SearchView searchView;

  private LayoutAppBarCategoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attaching under this
    // method's control; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_bar_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up first; when both views are missing, only the toolbar is named in
    // the error.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The result is cast to the imported SearchView from the commonui package, so a view with
      // this id of another SearchView class fails with ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new LayoutAppBarCategoryBinding((LinearLayout) rootView, toolbar, searchView);
    }
    // id holds the id whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
