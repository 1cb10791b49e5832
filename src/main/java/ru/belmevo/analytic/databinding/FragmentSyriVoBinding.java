/*
 * Binds the tags adjustment screen from fragment_tags_adjustment. The views are the toolbar, the
 * switch for custom values, the add, remove-all and reset buttons, and the list. inflate builds
 * the tree and passes it to bind. bind needs all six views and a LinearLayout root, and otherwise
 * throws.
 */
package ru.belmevo.analytic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_tags_adjustment.xml: the root LinearLayout and its views by id.
 */
public final class FragmentSyriVoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwitchMaterial switchUseCustomValues;

  @NonNull
  public final MaterialButton buttonAddTag;

  @NonNull
  public final MaterialButton buttonRemoveAll;

  @NonNull
  public final MaterialButton buttonReset;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSyriVoBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SwitchMaterial switchUseCustomValues, @NonNull MaterialButton buttonAddTag, @NonNull MaterialButton buttonRemoveAll, @NonNull MaterialButton buttonReset, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.switchUseCustomValues = switchUseCustomValues;
    this.buttonAddTag = buttonAddTag;
    this.buttonRemoveAll = buttonRemoveAll;
    this.buttonReset = buttonReset;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyriVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyriVoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by an explicit addView, not by the inflater, so parent only lends
    // layout params here. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_tags_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyriVoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared, and id is overwritten before each one.
    // After a break, id therefore holds the view that was missing, and the later lookups are never
    // tried.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.switchUseCustomValues;
      SwitchMaterial switchUseCustomValues = ViewBindings.findChildViewById(rootView, id);
      if (switchUseCustomValues == null) {
        break missingId;
      }

      id = R.id.buttonAddTag;
      MaterialButton buttonAddTag = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTag == null) {
        break missingId;
      }

      id = R.id.buttonRemoveAll;
      MaterialButton buttonRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveAll == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      MaterialButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      // The list is looked up last. A layout missing both the reset button and the list reports
      // only the reset button.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A non-LinearLayout root throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentSyriVoBinding((LinearLayout) rootView, toolbar, switchUseCustomValues, buttonAddTag, buttonRemoveAll, buttonReset, recyclerView);
    }
    // The message carries the resource name of the id that stopped the block, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
