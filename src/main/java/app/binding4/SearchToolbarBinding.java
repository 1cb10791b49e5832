/*
 * Binds an app bar that holds a toolbar and a search view. bind finds both children of the given
 * AppBarLayout by id and throws a NullPointerException naming the first one missing.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.SearchView;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout root;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  public SearchToolbarBinding(@NonNull AppBarLayout root,
      @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * rootView must be the AppBarLayout itself, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view not found. For example, it
    // names R.id.toolbar when only the search view is present.
    missingId: {
      id = R.id.searchView;
      // A view of another class under this id makes the explicit cast throw ClassCastException.
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new SearchToolbarBinding((AppBarLayout) rootView, searchView, toolbar);
    }
    // getResourceName turns the number back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
