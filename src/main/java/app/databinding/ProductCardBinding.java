/*
 * Wraps a product card whose root is a constraint layout, giving typed access to its button, two
 * view stubs, images, badge list and text views. bind looks up each required child under the given
 * root, one after another. Only when every lookup succeeds does it cast the root to
 * ConstraintLayout and build the object. The first lookup that returns null stops the chain and
 * leads to an exception naming that view. The stub fields hold the ViewStub objects, not the views
 * they later inflate into.
 */
package app.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

import viewlookup.ViewLookup;

public final class ProductCardBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  /**
   * This is the same object passed to bind, cast to ConstraintLayout once all children are found.
   */
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final MaterialButton buttonShowRec;
  /**
   * This holds the stub itself; once inflated, a ViewStub removes itself from the layout, so this
   * reference then no longer points at a view in the card.
   */
  @NonNull
  public final ViewStub counterStub;
  @NonNull
  public final ImageView actionsView;
  @NonNull
  public final TextView textViewExpressAvailable;
  @NonNull
  public final TextView textViewItemPrice;
  @NonNull
  public final ShapeableImageView imageViewIcon;
  @NonNull
  public final TextView mainPrice;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView textViewParams;
  @NonNull
  public final TextView textViewOnlyIntPickup;
  @NonNull
  public final TextView textViewExpressUnavailable;
  /**
   * The second price is typed as StrikeThroughTextView, so unlike the other price fields it cannot
   * be given a plain TextView.
   */
  @NonNull
  public final StrikeThroughTextView textViewSecondPrice;
  @NonNull
  public final ImageView servicesImage;
  /**
   * Like counterStub, this is a stub reference that the layout replaces with the inflated view
   * once the stub is inflated.
   */
  @NonNull
  public final ViewStub servicesStub;
  @NonNull
  public final TextView servicesText;
  /**
   * The badge list is held only as a view; no adapter or layout manager is set here, so the caller
   * must attach them before badges can show.
   */
  @NonNull
  public final RecyclerView recyclerViewBadges;
  /**
   * Arguments follow a different order from the fields: images, the badge list and the stubs come
   * first, then the text views ordered by their ids. Most of these are TextView, so swapping two
   * of them still compiles and only shows up at run time.
   */
  public ProductCardBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton buttonShowRec,
      @NonNull ViewStub counterStub, @NonNull ImageView actionsView,
      @NonNull ShapeableImageView imageViewIcon, @NonNull ImageView servicesImage,
      @NonNull RecyclerView recyclerViewBadges, @NonNull ViewStub servicesStub,
      @NonNull TextView textViewExpressAvailable, @NonNull TextView textViewExpressUnavailable,
      @NonNull TextView textViewItemPrice, @NonNull TextView mainPrice, @NonNull TextView name,
      @NonNull TextView textViewOnlyIntPickup, @NonNull TextView textViewParams,
      @NonNull StrikeThroughTextView textViewSecondPrice, @NonNull TextView servicesText) {
    this.root = root;
    this.buttonShowRec = buttonShowRec;
    this.counterStub = counterStub;
    this.actionsView = actionsView;
    this.textViewExpressAvailable = textViewExpressAvailable;
    this.textViewItemPrice = textViewItemPrice;
    this.imageViewIcon = imageViewIcon;
    this.mainPrice = mainPrice;
    this.name = name;
    this.textViewParams = textViewParams;
    this.textViewOnlyIntPickup = textViewOnlyIntPickup;
    this.textViewExpressUnavailable = textViewExpressUnavailable;
    this.textViewSecondPrice = textViewSecondPrice;
    this.servicesImage = servicesImage;
    this.servicesStub = servicesStub;
    this.servicesText = servicesText;
    this.recyclerViewBadges = recyclerViewBadges;
  }
  // Looks up every required child; throws naming the first one that is missing.
  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // id tracks the view being searched, so after any failed check it names the first missing one
    // for the message below.
    int id;
    // Lookups run in this fixed order, starting with the price barrier. If several views are
    // missing, only the first in this order is reported.
    id = R.id.barrierPrice;
    // ViewLookup takes the id first and the root second, the reverse of the ViewBindings helper
    // that the other bindings here call.
    Barrier barrierPrice = ViewLookup.findChildViewById(R.id.barrierPrice, rootView);
    if (barrierPrice != null) {
      id = R.id.buttonShowRec;
      MaterialButton buttonShowRec = ViewLookup.findChildViewById(R.id.buttonShowRec, rootView);
      if (buttonShowRec != null) {
        id = R.id.counterViewStub;
        ViewStub counterStub = ViewLookup.findChildViewById(R.id.counterViewStub, rootView);
        if (counterStub != null) {
          id = R.id.frameLayoutCounter;
          FrameLayout frameLayoutCounter = ViewLookup.findChildViewById(R.id.frameLayoutCounter, rootView);
          if (frameLayoutCounter != null) {
            id = R.id.imageViewActions;
            ImageView actionsView = ViewLookup.findChildViewById(R.id.imageViewActions, rootView);
            if (actionsView != null) {
              id = R.id.imageViewIcon;
              ShapeableImageView imageViewIcon = ViewLookup.findChildViewById(R.id.imageViewIcon, rootView);
              if (imageViewIcon != null) {
                id = R.id.imageViewServices;
                ImageView servicesImage = ViewLookup.findChildViewById(R.id.imageViewServices, rootView);
                if (servicesImage != null) {
                  id = R.id.recyclerViewBadges;
                  RecyclerView recyclerViewBadges = ViewLookup.findChildViewById(R.id.recyclerViewBadges, rootView);
                  if (recyclerViewBadges != null) {
                    id = R.id.servicesViewStub;
                    ViewStub servicesStub = ViewLookup.findChildViewById(R.id.servicesViewStub, rootView);
                    if (servicesStub != null) {
                      id = R.id.textViewExpressAvailable;
                      TextView textViewExpressAvailable = ViewLookup.findChildViewById(R.id.textViewExpressAvailable, rootView);
                      if (textViewExpressAvailable != null) {
                        id = R.id.textViewExpressUnavailable;
                        TextView textViewExpressUnavailable = ViewLookup.findChildViewById(R.id.textViewExpressUnavailable, rootView);
                        if (textViewExpressUnavailable != null) {
                          id = R.id.textViewItemPrice;
                          TextView textViewItemPrice = ViewLookup.findChildViewById(R.id.textViewItemPrice, rootView);
                          if (textViewItemPrice != null) {
                            id = R.id.textViewMainPrice;
                            TextView mainPrice = ViewLookup.findChildViewById(R.id.textViewMainPrice, rootView);
                            if (mainPrice != null) {
                              id = R.id.textViewName;
                              TextView name = ViewLookup.findChildViewById(R.id.textViewName, rootView);
                              if (name != null) {
                                id = R.id.textViewOnlyIntPickup;
                                TextView textViewOnlyIntPickup = ViewLookup.findChildViewById(R.id.textViewOnlyIntPickup, rootView);
                                if (textViewOnlyIntPickup != null) {
                                  id = R.id.textViewParams;
                                  TextView textViewParams = ViewLookup.findChildViewById(R.id.textViewParams, rootView);
                                  if (textViewParams != null) {
                                    id = R.id.textViewSecondPrice;
                                    StrikeThroughTextView textViewSecondPrice = ViewLookup.findChildViewById(R.id.textViewSecondPrice, rootView);
                                    if (textViewSecondPrice != null) {
                                      id = R.id.textViewServices;
                                      TextView servicesText = ViewLookup.findChildViewById(R.id.textViewServices, rootView);
                                      if (servicesText != null) {
                                        // The root is cast only after every child is found, so a
                                        // root of the wrong type surfaces as ClassCastException
                                        // rather than as a missing-view error. The argument order
                                        // here follows the constructor, not the lookup order.
                                        return new ProductCardBinding((ConstraintLayout) rootView,
                                            buttonShowRec, counterStub, actionsView, imageViewIcon,
                                            servicesImage, recyclerViewBadges, servicesStub,
                                            textViewExpressAvailable, textViewExpressUnavailable, textViewItemPrice, mainPrice,
                                            name, textViewOnlyIntPickup, textViewParams, textViewSecondPrice,
                                            servicesText);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when some lookup returned null. getResourceName turns the stored id
    // into its full name; for example, if the name view is absent, the message ends with
    // id/textViewName. The exception type is NullPointerException, so callers that handle a
    // missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
