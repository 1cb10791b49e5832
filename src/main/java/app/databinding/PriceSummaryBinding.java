/*
 * Binds a block of three text views: a label, a value and a hint. inflate adds the layout into the
 * given parent, finds each text view inside it and throws if any is absent, so a returned binding
 * always has all three.
 */
package app.databinding;

import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for a view or layout. */
public final class PriceSummaryBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, hence the plain View type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  public PriceSummaryBinding(@NonNull View rootView, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    /** An own-store pickup option (SelfObtainPointOptionItemView): inflated into the view itself. */
    @NonNull
    public static PriceSummaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent and no attachToRoot flag, the layout's views are attached to
        // parent at once; the lookups depend on that.
        inflater.inflate(R.layout.view_self_obtain_point_option_item, parent);
        // Checks run hint, value, label, which is not constructor order; the first missing ID in
        // this sequence is the one named in the exception.
        TextView hintText = ViewBindings.findChildViewById(parent, R.id.hintText);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.hintText)));
        }
        TextView valueText = ViewBindings.findChildViewById(parent, R.id.valueText);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.valueText)));
        }
        TextView labelText = ViewBindings.findChildViewById(parent, R.id.labelText);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.labelText)));
        }
        // labelText, valueText and hintText are all TextViews, so this argument order is the only
        // thing keeping each field on its own view.
        return new PriceSummaryBinding(parent, labelText, valueText, hintText);
    }
}
