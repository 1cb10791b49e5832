/*
 * Fills a given ViewGroup with the self-pickup options layout and binds its two option item views.
 * Unlike the inflate methods that create a separate root, this one attaches the layout to parent.
 * parent therefore becomes the binding's root, and both lookups search inside it. Each missing
 * option throws a NullPointerException that names its resource.
 */
package app.databinding;

import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.ordering.presentation.ordering2.views.option.self.SelfObtainPointOptionItemView;

public final class SelfObtainPointOptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SelfObtainPointOptionItemView firstOptionView;

  @NonNull
  public final SelfObtainPointOptionItemView secondOptionView;

  public SelfObtainPointOptionsBinding(@NonNull View rootView,
      @NonNull SelfObtainPointOptionItemView firstOptionView,
      @NonNull SelfObtainPointOptionItemView secondOptionView) {
    this.rootView = rootView;
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    /** The two own-store pickup options (SelfObtainPointOptionView): inflated into the view itself. */
    @NonNull
    public static SelfObtainPointOptionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent because parent is non-null. Its return value
        // would be parent itself, so it is not kept.
        inflater.inflate(R.layout.view_self_obtain_point_options, parent);
        SelfObtainPointOptionItemView firstOptionView = ViewBindings.findChildViewById(parent, R.id.firstOptionView);
        if (firstOptionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.firstOptionView)));
        }
        // The second lookup runs only after the first succeeds, so an error always names the first
        // missing id in order.
        SelfObtainPointOptionItemView secondOptionView = ViewBindings.findChildViewById(parent, R.id.secondOptionView);
        if (secondOptionView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.secondOptionView)));
        }
        return new SelfObtainPointOptionsBinding(parent, firstOptionView, secondOptionView);
    }
}
