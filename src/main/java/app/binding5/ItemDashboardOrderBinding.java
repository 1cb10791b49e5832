package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_dashboard_order.xml: the root LinearLayout and its views by id.
 */
public final class ItemDashboardOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewSum;

  private ItemDashboardOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewNumber, @NonNull TextView textViewStatus, @NonNull TextView textViewDate, @NonNull TextView textViewSum) {
    this.rootView = rootView;
    this.textViewNumber = textViewNumber;
    this.textViewStatus = textViewStatus;
    this.textViewDate = textViewDate;
    this.textViewSum = textViewSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewNumber;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewSum;
      TextView textViewSum = ViewBindings.findChildViewById(rootView, id);
      if (textViewSum == null) {
        break missingId;
      }

      return new ItemDashboardOrderBinding((LinearLayout) rootView, textViewNumber, textViewStatus, textViewDate, textViewSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
