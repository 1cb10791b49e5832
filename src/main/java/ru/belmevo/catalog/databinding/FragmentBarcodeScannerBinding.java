/*
 * Binds the barcode scanner screen: a FrameLayout root holding two included sub-layouts, each
 * wrapped in its own binding, plus six directly bound views. inflate creates the tree and calls
 * bind. bind walks the ids in order and hands each included view to its binding's bind. It casts
 * each other view to its declared class after a null check. The first missing id ends the walk
 * with an exception naming it; if none is missing, all eight results go to the private
 * constructor.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_barcode_scanner.xml: the root and its views by id.
 */
public final class FragmentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * A nested binding, not a view. Its own fields give access to the included layout's children,
   * and this binding only holds the result of its bind.
   */
  @NonNull
  public final ContentBarcodeScannerBinding contentBarcodeScanner;

  /**
   * Built the same way as contentBarcodeScanner, from the view found under its own id.
   */
  @NonNull
  public final ContentBarcodeScannerHelperBinding contentBarcodeScannerHelper;

  /**
   * Fields from here on are plain views, written with fully qualified class names rather than
   * imports.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBarcode;

  @NonNull
  public final android.widget.FrameLayout frameLayoutClose;

  @NonNull
  public final ru.belmevo.commonui.presentation.views.SearchView searchViewBarcode;

  @NonNull
  public final android.widget.FrameLayout frameLayoutFlash;

  @NonNull
  public final android.widget.ImageView imageViewFlash;

  /**
   * The last lookup in bind, so it is reported only when every earlier view is present.
   */
  @NonNull
  public final ru.belmevo.commonui.presentation.views.EmptyView emptyViewCameraDenied;

  /**
   * Private, so only bind creates instances. It stores its arguments without checks.
   */
  private FragmentBarcodeScannerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull ContentBarcodeScannerBinding contentBarcodeScanner, @NonNull ContentBarcodeScannerHelperBinding contentBarcodeScannerHelper, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBarcode, @NonNull android.widget.FrameLayout frameLayoutClose, @NonNull ru.belmevo.commonui.presentation.views.SearchView searchViewBarcode, @NonNull android.widget.FrameLayout frameLayoutFlash, @NonNull android.widget.ImageView imageViewFlash, @NonNull ru.belmevo.commonui.presentation.views.EmptyView emptyViewCameraDenied) {
    this.rootView = rootView;
    this.contentBarcodeScanner = contentBarcodeScanner;
    this.contentBarcodeScannerHelper = contentBarcodeScannerHelper;
    this.constraintLayoutBarcode = constraintLayoutBarcode;
    this.frameLayoutClose = frameLayoutClose;
    this.searchViewBarcode = searchViewBarcode;
    this.frameLayoutFlash = frameLayoutFlash;
    this.imageViewFlash = imageViewFlash;
    this.emptyViewCameraDenied = emptyViewCameraDenied;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is fetched as a plain View, checked for null, then cast or handed to a nested bind.
   * A wrong class therefore fails with ClassCastException at its cast line, not at the lookup.
   */
  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentBarcodeScanner;
      // The included layout's root is found by this id and passed on whole. A null result breaks
      // out before the nested bind is reached.
      View contentBarcodeScanner_ = ViewBindings.findChildViewById(rootView, id);
      if (contentBarcodeScanner_ == null) {
        break missingId;
      }
      // The nested bind runs inside this method with no catch, so any exception it throws for its
      // own missing views propagates out of this bind unchanged.
      ContentBarcodeScannerBinding contentBarcodeScanner = ContentBarcodeScannerBinding.bind(contentBarcodeScanner_);

      id = R.id.contentBarcodeScannerHelper;
      View contentBarcodeScannerHelper_ = ViewBindings.findChildViewById(rootView, id);
      if (contentBarcodeScannerHelper_ == null) {
        break missingId;
      }
      ContentBarcodeScannerHelperBinding contentBarcodeScannerHelper = ContentBarcodeScannerHelperBinding.bind(contentBarcodeScannerHelper_);

      id = R.id.constraintLayoutBarcode;
      View constraintLayoutBarcode_ = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBarcode_ == null) {
        break missingId;
      }
      // The explicit cast runs only after the null test above, so a missing view is reported by
      // name rather than failing in the cast.
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBarcode = (androidx.constraintlayout.widget.ConstraintLayout) constraintLayoutBarcode_;

      id = R.id.frameLayoutClose;
      View frameLayoutClose_ = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutClose_ == null) {
        break missingId;
      }
      android.widget.FrameLayout frameLayoutClose = (android.widget.FrameLayout) frameLayoutClose_;

      id = R.id.searchViewBarcode;
      View searchViewBarcode_ = ViewBindings.findChildViewById(rootView, id);
      if (searchViewBarcode_ == null) {
        break missingId;
      }
      ru.belmevo.commonui.presentation.views.SearchView searchViewBarcode = (ru.belmevo.commonui.presentation.views.SearchView) searchViewBarcode_;

      id = R.id.frameLayoutFlash;
      View frameLayoutFlash_ = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFlash_ == null) {
        break missingId;
      }
      android.widget.FrameLayout frameLayoutFlash = (android.widget.FrameLayout) frameLayoutFlash_;

      id = R.id.imageViewFlash;
      View imageViewFlash_ = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlash_ == null) {
        break missingId;
      }
      // Example: if frameLayoutFlash exists but this id does not, id holds R.id.imageViewFlash at
      // the break, and the message names the icon rather than its frame.
      android.widget.ImageView imageViewFlash = (android.widget.ImageView) imageViewFlash_;

      id = R.id.emptyViewCameraDenied;
      View emptyViewCameraDenied_ = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewCameraDenied_ == null) {
        break missingId;
      }
      ru.belmevo.commonui.presentation.views.EmptyView emptyViewCameraDenied = (ru.belmevo.commonui.presentation.views.EmptyView) emptyViewCameraDenied_;

      // The FrameLayout cast of the root comes last, after all eight children were found.
      return new FragmentBarcodeScannerBinding((android.widget.FrameLayout) rootView, contentBarcodeScanner, contentBarcodeScannerHelper, constraintLayoutBarcode, frameLayoutClose, searchViewBarcode, frameLayoutFlash, imageViewFlash, emptyViewCameraDenied);
    }
    // getResourceName converts the failed id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
