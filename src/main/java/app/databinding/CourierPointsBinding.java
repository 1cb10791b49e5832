/*
 * Binds a row whose root is a CourierObtainPointsView. bind casts the root once and passes it as
 * both fields, so rootView and firstPoints refer to the same view whenever the binding is built
 * through bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.ordering2.views.obtainpoints.courier.CourierObtainPointsView;

public final class CourierPointsBinding implements ViewBinding {
  @NonNull
  public final CourierObtainPointsView rootView;

  @NonNull
  public final CourierObtainPointsView firstPoints;

  public CourierPointsBinding(@NonNull CourierObtainPointsView rootView,
      @NonNull CourierObtainPointsView firstPoints) {
    this.rootView = rootView;
    this.firstPoints = firstPoints;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    /** A courier obtain point's row (item_courier_obtain_point): the row is the obtain point's view. */
    @NonNull
    public static CourierPointsBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the row's root is any other view type; no children are
        // searched.
        CourierObtainPointsView view = (CourierObtainPointsView) rootView;
        return new CourierPointsBinding(view, view);
    }
}
