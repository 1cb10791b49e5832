/*
 * Binds the seller sheet. inflate builds the layout and passes its root to bind, which looks up
 * the close icon and four text views in order. A binding is returned only when all five are found.
 * The one-argument inflate covers the detached case: no parent and nothing attached.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_product_seller.xml: the root and its views by id.
 */
public final class FragmentProductSellerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imageViewClose;

  @NonNull
  public final android.widget.TextView textViewLegalName;

  @NonNull
  public final android.widget.TextView textViewAddress;

  @NonNull
  public final android.widget.TextView textViewInn;

  @NonNull
  public final android.widget.TextView textViewAbout;

  private FragmentProductSellerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageViewClose, @NonNull android.widget.TextView textViewLegalName, @NonNull android.widget.TextView textViewAddress, @NonNull android.widget.TextView textViewInn, @NonNull android.widget.TextView textViewAbout) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewLegalName = textViewLegalName;
    this.textViewAddress = textViewAddress;
    this.textViewInn = textViewInn;
    this.textViewAbout = textViewAbout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params from a parent, and the caller must place it.
   */
  @NonNull
  public static FragmentProductSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, and addView below does the
    // attaching. This way bind always receives the layout's own root; a true flag would have
    // returned the parent instead.
    View root = inflater.inflate(R.layout.fragment_product_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSellerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below, with id still
    // set to that lookup. Finding all five views returns from inside the block, so the throw runs
    // only on a miss.
    missingId: {
      id = R.id.imageViewClose;
      android.widget.ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewLegalName;
      android.widget.TextView textViewLegalName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegalName == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      android.widget.TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewInn;
      android.widget.TextView textViewInn = ViewBindings.findChildViewById(rootView, id);
      if (textViewInn == null) {
        break missingId;
      }

      id = R.id.textViewAbout;
      android.widget.TextView textViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even though all
      // five children were found.
      return new FragmentProductSellerBinding((android.widget.LinearLayout) rootView, imageViewClose, textViewLegalName, textViewAddress, textViewInn, textViewAbout);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
