/*
 * Click listener whose onClick only copies the fragment's static binding delegate array into a
 * local and does nothing else.
 */
package app.bday;

import android.view.View;

import reflection.DelegatedProperty;

import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment;

public final class BdayDashboardClickListener implements View.OnClickListener {
  @Override public void onClick(View view) {
    DelegatedProperty<Object>[] bindingDelegates = BdayDashboardFragment.bindingDelegates;
  }
}
