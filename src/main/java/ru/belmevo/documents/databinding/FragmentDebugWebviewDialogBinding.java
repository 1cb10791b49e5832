/*
 * Exposes the views of a debug dialog layout: a toolbar and nine MaterialButtons under a
 * LinearLayout root. The one-argument inflate passes no parent and no attachment to the
 * three-argument form, and both end in bind. bind walks the ids in a fixed order inside a labeled
 * block and stores the current id before each lookup. On any miss, the single throw after the
 * block can then report which view was missing.
 */
package ru.belmevo.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_debug_webview_dialog.xml: the root LinearLayout, the toolbar and the screen's buttons.
 */
public final class FragmentDebugWebviewDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton buttonEgc;

  @NonNull
  public final MaterialButton buttonProductCard;

  @NonNull
  public final MaterialButton buttonProfileEdit;

  @NonNull
  public final MaterialButton buttonOrder;

  @NonNull
  public final MaterialButton buttonReferral;

  @NonNull
  public final MaterialButton buttonReferralNotAvailable;

  @NonNull
  public final MaterialButton buttonWellaTor;

  @NonNull
  public final MaterialButton buttonInstallmentPlan;

  @NonNull
  public final MaterialButton buttonCredit;

  /**
   * Private; only bind constructs it, and only after all ten views were found.
   */
  private FragmentDebugWebviewDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton buttonEgc, @NonNull MaterialButton buttonProductCard, @NonNull MaterialButton buttonProfileEdit, @NonNull MaterialButton buttonOrder, @NonNull MaterialButton buttonReferral, @NonNull MaterialButton buttonReferralNotAvailable, @NonNull MaterialButton buttonWellaTor, @NonNull MaterialButton buttonInstallmentPlan, @NonNull MaterialButton buttonCredit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.buttonEgc = buttonEgc;
    this.buttonProductCard = buttonProductCard;
    this.buttonProfileEdit = buttonProfileEdit;
    this.buttonOrder = buttonOrder;
    this.buttonReferral = buttonReferral;
    this.buttonReferralNotAvailable = buttonReferralNotAvailable;
    this.buttonWellaTor = buttonWellaTor;
    this.buttonInstallmentPlan = buttonInstallmentPlan;
    this.buttonCredit = buttonCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugWebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false lets parent provide layout params while leaving the decision to attach
    // to the flag; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_debug_webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugWebviewDialogBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still holds the failing id after a break.
    int id;
    // Any break skips the constructor call and lands on the throw below, so the block ends either
    // in a return or a break.
    missingId: {
      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when nothing matches.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonEgc;
      MaterialButton buttonEgc = ViewBindings.findChildViewById(rootView, id);
      if (buttonEgc == null) {
        break missingId;
      }

      id = R.id.buttonProductCard;
      MaterialButton buttonProductCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductCard == null) {
        break missingId;
      }

      id = R.id.buttonProfileEdit;
      MaterialButton buttonProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfileEdit == null) {
        break missingId;
      }

      id = R.id.buttonOrder;
      MaterialButton buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      id = R.id.buttonReferral;
      MaterialButton buttonReferral = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferral == null) {
        break missingId;
      }

      id = R.id.buttonReferralNotAvailable;
      MaterialButton buttonReferralNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralNotAvailable == null) {
        break missingId;
      }

      id = R.id.buttonWellaTor;
      MaterialButton buttonWellaTor = ViewBindings.findChildViewById(rootView, id);
      if (buttonWellaTor == null) {
        break missingId;
      }

      id = R.id.buttonInstallmentPlan;
      MaterialButton buttonInstallmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstallmentPlan == null) {
        break missingId;
      }

      id = R.id.buttonCredit;
      MaterialButton buttonCredit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCredit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new FragmentDebugWebviewDialogBinding((LinearLayout) rootView, toolbar, buttonEgc, buttonProductCard, buttonProfileEdit, buttonOrder, buttonReferral, buttonReferralNotAvailable, buttonWellaTor, buttonInstallmentPlan, buttonCredit);
    }
    // If the toolbar and the first four buttons are found but buttonOrder is not, id still holds
    // R.id.buttonOrder and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
