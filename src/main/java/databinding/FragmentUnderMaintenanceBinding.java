/*
 * Wraps the maintenance layout: a LinearLayout holding a message TextView and a
 * StatefulMaterialButton. inflate builds the tree and delegates to bind, which resolves both
 * children and throws if either is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** Views of fragment_under_maintenance.xml: the message and the refresh button. */
public final class FragmentUnderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final StatefulMaterialButton buttonRefresh;

  private FragmentUnderMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewMessage, @NonNull StatefulMaterialButton buttonRefresh) {
    this.rootView = rootView;
    this.textViewMessage = textViewMessage;
    this.buttonRefresh = buttonRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params and attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_under_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnderMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the missing one in it. For
    // example, if the message is found but the button is not, the error names buttonRefresh.
    missingId: {
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }
      id = R.id.buttonRefresh;
      StatefulMaterialButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }
      return new FragmentUnderMaintenanceBinding((LinearLayout) rootView, textViewMessage, buttonRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
