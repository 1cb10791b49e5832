/*
 * Supplies a new DashboardViewModel.ApplyUnreadNotificationsHelper on every get(). It does this
 * through one shared factory instance in InstanceHolder, which DashboardScreenFactory uses.
 */
package ru.belmevo.main.presentation.dashboard.viewmodel;

public final class DashboardViewModelFactory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new DashboardViewModel.ApplyUnreadNotificationsHelper();
  }

  public static final class InstanceHolder {
    public static final DashboardViewModelFactory INSTANCE =
        new DashboardViewModelFactory();
  }
}
