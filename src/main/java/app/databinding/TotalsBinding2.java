/*
 * Keeps a totals header view and a totals view under a root typed only as View, which getRoot
 * returns. All three references are passed to the constructor and stored as final fields with no
 * checks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.ordering2.views.totals.ObtainPointTotalsHeaderView;
import ru.belmevo.ordering.presentation.views.TotalsView;

public final class TotalsBinding2 implements ViewBinding {
  @NonNull
  public final View rootLayout;

  @NonNull
  public final ObtainPointTotalsHeaderView headerView;

  @NonNull
  public final TotalsView totalsView;

  public TotalsBinding2(@NonNull View rootLayout,
      @NonNull ObtainPointTotalsHeaderView headerView, @NonNull TotalsView totalsView) {
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.totalsView = totalsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
