/*
 * Provides typed views of the fragment_app_update layout: a LinearLayout root with a toolbar, two
 * TextViews and a MaterialButton. inflate builds the tree and passes it to bind. bind looks up the
 * four children in order and returns the binding only when all are present; otherwise it throws,
 * naming the first missing id. Fields are final, so callers always reach the views found at bind
 * time.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_app_update.xml: the root LinearLayout and its views by id.
 */
public final class FragmentAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final MaterialButton buttonUpdate;

  private FragmentAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull MaterialButton buttonUpdate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.buttonUpdate = buttonUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false; attaching
    // is left to attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, textViewTitle, textViewDescription, then buttonUpdate, and id is
    // updated before each one. For example, if only buttonUpdate is missing, the three earlier
    // views are found, id is R.id.buttonUpdate at the break, and the message names it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with
      // ClassCastException.
      return new FragmentAppUpdateBinding((LinearLayout) rootView, toolbar, textViewTitle, textViewDescription, buttonUpdate);
    }
    // This line is reached only through a break, so id is always the id of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
