/*
 * Binds the block content: recyclerViewParams and the phone and email TextViews under a
 * LinearLayout root. It can be inflated on its own or bound to an existing view, as
 * MainFragmentBlockBinding does for its content child; either way bind looks the three views up in
 * order and throws a NullPointerException naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of main_layout_block_content.xml: the root LinearLayout and its views by id.
 */
public final class MainLayoutBlockContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewParams;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewEmail;

  private MainLayoutBlockContentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewParams, @NonNull TextView textViewPhone, @NonNull TextView textViewEmail) {
    this.rootView = rootView;
    this.recyclerViewParams = recyclerViewParams;
    this.textViewPhone = textViewPhone;
    this.textViewEmail = textViewEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, so nothing is attached and the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBlockContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the content root, which bind needs; attaching
    // happens after, by addView, with a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_block_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBlockContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First in the lookup order, so it is the id reported when several views are missing.
      id = R.id.recyclerViewParams;
      RecyclerView recyclerViewParams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParams == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new MainLayoutBlockContentBinding((LinearLayout) rootView, recyclerViewParams, textViewPhone, textViewEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
