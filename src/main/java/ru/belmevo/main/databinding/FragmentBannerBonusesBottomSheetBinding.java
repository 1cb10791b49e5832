/*
 * Gives typed access to the views of the fragment_banner_bonuses_bottom_sheet layout: a
 * LinearLayout root with an ImageView, a ShapeableImageView, two TextViews and a
 * StatefulMaterialButton. inflate builds the tree and bind checks that all five children exist in
 * a fixed order. bind either returns a full binding or throws, naming the first missing id.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/**
 * Views of fragment_banner_bonuses_bottom_sheet.xml: the bottom sheet of the bonuses banner: close, the banner, its title and text, the get button.
 */
public final class FragmentBannerBonusesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ShapeableImageView imageViewBanner;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewText;

  @NonNull
  public final StatefulMaterialButton buttonGet;

  /**
   * Unlike the static factories, this public constructor does no lookup or checks; a caller using
   * it directly must pass the matching views itself.
   */
  public FragmentBannerBonusesBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull ShapeableImageView imageViewBanner, @NonNull TextView textViewTitle, @NonNull TextView textViewText, @NonNull StatefulMaterialButton buttonGet) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewBanner = imageViewBanner;
    this.textViewTitle = textViewTitle;
    this.textViewText = textViewText;
    this.buttonGet = buttonGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBonusesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBonusesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only sets layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_banner_bonuses_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBonusesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the right view. For example, with
    // imageViewClose and imageViewBanner found but textViewTitle absent, the message names
    // textViewTitle and the last two lookups are skipped.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      // The generic lookup result is checked against ShapeableImageView at this assignment, so a
      // view with this id of another type throws ClassCastException.
      ShapeableImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewText;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      id = R.id.buttonGet;
      // StatefulMaterialButton is the app's own class; the view with this id must be of that
      // class, or the assignment throws ClassCastException.
      StatefulMaterialButton buttonGet = ViewBindings.findChildViewById(rootView, id);
      if (buttonGet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBannerBonusesBottomSheetBinding((LinearLayout) rootView, imageViewClose, imageViewBanner, textViewTitle, textViewText, buttonGet);
    }
    // Reached only after a break, so id names the first of the five children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
