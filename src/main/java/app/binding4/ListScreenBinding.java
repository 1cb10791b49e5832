/*
 * Binds the catalog dashboard screen. Its CoordinatorLayout root holds a container, a content
 * layout, a scroll view, a quick-start guide background, a list, a search view, a tab bar, a state
 * flipper and a pager. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and throws on the first one missing. The resulting binding
 * exposes every view as a final field, so callers avoid repeated lookups.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;
import ru.belmevo.commonui.presentation.views.quickstartguide.QuickStartGuideBackgroundView;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QuickStartGuideBackgroundView guideBackground;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final ViewPager2 pager;

  public ListScreenBinding(@NonNull CoordinatorLayout root, @NonNull FrameLayout container,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull QuickStartGuideBackgroundView guideBackground, @NonNull RecyclerView list,
      @NonNull SearchView searchView, @NonNull TabLayout tabLayout,
      @NonNull StateViewFlipper stateFlipper, @NonNull ViewPager2 pager) {
    this.root = root;
    this.container = container;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.guideBackground = guideBackground;
    this.list = list;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.stateFlipper = stateFlipper;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /** Inflates fragment_catalog_dashboard.xml (the catalog tab) and binds its views. */
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done below by hand, which means bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_catalog_dashboard, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it. With
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout itself, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the views below rootView, so a child nested deep in the tree is
      // still found.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.guideBackground;
      QuickStartGuideBackgroundView guideBackground = ViewBindings.findChildViewById(rootView, id);
      if (guideBackground == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // This line is reached only when all nine children were found.
      return new ListScreenBinding((CoordinatorLayout) rootView, container, contentLayout, scrollView, guideBackground,
          list, searchView, tabLayout, stateFlipper, pager);
    }
    // getResourceName turns the numeric id back into its resource name. For example, if the pager
    // is absent, the message ends in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
