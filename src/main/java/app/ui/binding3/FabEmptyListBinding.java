/*
 * Binds a dashboard screen: a coordinator root with app bar and toolbar, a header bound as a
 * nested TrainingProgressBinding, an EmptyRecyclerView with its EmptyView, a StateViewFlipper and
 * a floating action button. bind finds each view by id under the inflated root and builds the
 * nested header binding along the way, so one call wires the whole tree. The constructor only
 * stores the results, and getRoot gives back the coordinator.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class FabEmptyListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a view but a binding over the header subtree, whose own views are read through its fields.
   * In bind, its root is the view found at id contentHeader.
   */
  @NonNull
  public final TrainingProgressBinding filterPanel;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final EmptyRecyclerView emptyRecycler;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public FabEmptyListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TrainingProgressBinding filterPanel, @NonNull EmptyView emptyView,
      @NonNull FloatingActionButton fab, @NonNull EmptyRecyclerView emptyRecycler,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.appBar = appBar;
    this.filterPanel = filterPanel;
    this.emptyView = emptyView;
    this.fab = fab;
    this.emptyRecycler = emptyRecycler;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** The trainings dashboard (res/layout/fragment_trainings_dashboard.xml) from its inflated root. */
  @NonNull
  public static FabEmptyListBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the app bar is found before the header is bound.
    // TrainingProgressBinding.bind in turn binds two CardImageTitleBinding cards, and a missing
    // child there throws NullPointerException that escapes from here, so no binding is returned.
    // If no view has id contentHeader, the null passed on makes the nested bind fail when it calls
    // findViewById. A root that is not a CoordinatorLayout fails the first cast.
    return new FabEmptyListBinding((CoordinatorLayout) rootView,
        (AppBarLayout) rootView.findViewById(R.id.appBarLayout),
        TrainingProgressBinding.bind(rootView.findViewById(R.id.contentHeader)),
        (EmptyView) rootView.findViewById(R.id.emptyViewTrainingsDashboard),
        (FloatingActionButton) rootView.findViewById(R.id.fabScrollTop),
        (EmptyRecyclerView) rootView.findViewById(R.id.recyclerViewDashboardSections),
        (StateViewFlipper) rootView.findViewById(R.id.stateViewFlipperDashboard),
        (MaterialToolbar) rootView.findViewById(R.id.toolbar));
  }
}
