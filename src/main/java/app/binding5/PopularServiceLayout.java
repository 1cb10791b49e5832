/*
 * Wraps a layout that consists of a single PopularServiceView. That view is both the only field
 * and the root returned by getRoot.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.main.presentation.views.PopularServiceView;

import androidx.viewbinding.ViewBinding;

public final class PopularServiceLayout implements ViewBinding {
  @NonNull
  public final PopularServiceView serviceView;

  public PopularServiceLayout(@NonNull PopularServiceView serviceView) {
    this.serviceView = serviceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return serviceView;
  }

}
