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

import app.glue.AppInitializer;

/**
 * Binding for a product card: image, name, params, prices, express availability texts, services
 * row, badges list, a MaterialButton and two view stubs.
 */
public final class ProductCardBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final MaterialButton button;
  /**
   * This holds the ViewStub itself. After inflate, a stub removes itself from the hierarchy, so
   * this reference no longer points at a live view. Use the view that inflate returns instead.
   */
  @NonNull
  public final ViewStub counterStub;
  @NonNull
  public final ImageView actionsView;
  @NonNull
  public final TextView availableText;
  @NonNull
  public final TextView itemPrice;
  @NonNull
  public final ShapeableImageView imageIcon;
  @NonNull
  public final TextView mainPrice;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView params;
  @NonNull
  public final TextView pickupText;
  @NonNull
  public final TextView unavailableText;
  @NonNull
  public final StrikeThroughTextView secondPrice;
  @NonNull
  public final ImageView servicesImage;
  /**
   * The same applies to this stub: after inflate, use the returned view, not this field.
   */
  @NonNull
  public final ViewStub servicesStub;
  @NonNull
  public final TextView servicesText;
  @NonNull
  public final RecyclerView badgesRecycler;
  /**
   * Argument order differs from field order. Eleven arguments are TextView-typed, so a positional
   * swap compiles and binds text to the wrong view.
   */
  public ProductCardBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull ViewStub counterStub, @NonNull ImageView actionsView,
      @NonNull ShapeableImageView imageIcon, @NonNull ImageView servicesImage,
      @NonNull RecyclerView badgesRecycler, @NonNull ViewStub servicesStub,
      @NonNull TextView availableText, @NonNull TextView unavailableText,
      @NonNull TextView itemPrice, @NonNull TextView mainPrice, @NonNull TextView name,
      @NonNull TextView pickupText, @NonNull TextView params,
      @NonNull StrikeThroughTextView secondPrice, @NonNull TextView servicesText) {
    this.root = root;
    this.button = button;
    this.counterStub = counterStub;
    this.actionsView = actionsView;
    this.availableText = availableText;
    this.itemPrice = itemPrice;
    this.imageIcon = imageIcon;
    this.mainPrice = mainPrice;
    this.name = name;
    this.params = params;
    this.pickupText = pickupText;
    this.unavailableText = unavailableText;
    this.secondPrice = secondPrice;
    this.servicesImage = servicesImage;
    this.servicesStub = servicesStub;
    this.servicesText = servicesText;
    this.badgesRecycler = badgesRecycler;
  }
  // Looks up every required child; throws naming the first one that is missing.
  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. On any null result it names that view in the thrown
    // message.
    int id;
    id = R.id.barrierPrice;
    // barrierPrice must exist for binding to succeed, but the result does not keep it.
    Barrier barrierPrice = AppInitializer.findChildViewById(R.id.barrierPrice, rootView);
    if (barrierPrice != null) {
      id = R.id.buttonShowRec;
      MaterialButton button = AppInitializer.findChildViewById(R.id.buttonShowRec, rootView);
      if (button != null) {
        id = R.id.counterViewStub;
        // Stubs are found by their own IDs. If a stub was already inflated it is no longer in the
        // tree, so binding the same view again fails here.
        ViewStub counterStub = AppInitializer.findChildViewById(R.id.counterViewStub, rootView);
        if (counterStub != null) {
          id = R.id.frameLayoutCounter;
          // frameLayoutCounter is only checked for presence and is not stored in the binding.
          FrameLayout frameLayoutCounter = AppInitializer.findChildViewById(R.id.frameLayoutCounter, rootView);
          if (frameLayoutCounter != null) {
            id = R.id.imageViewActions;
            ImageView actionsView = AppInitializer.findChildViewById(R.id.imageViewActions, rootView);
            if (actionsView != null) {
              id = R.id.imageViewIcon;
              ShapeableImageView imageIcon = AppInitializer.findChildViewById(R.id.imageViewIcon, rootView);
              if (imageIcon != null) {
                id = R.id.imageViewServices;
                ImageView servicesImage = AppInitializer.findChildViewById(R.id.imageViewServices, rootView);
                if (servicesImage != null) {
                  id = R.id.recyclerViewBadges;
                  RecyclerView badgesRecycler = AppInitializer.findChildViewById(R.id.recyclerViewBadges, rootView);
                  if (badgesRecycler != null) {
                    id = R.id.servicesViewStub;
                    ViewStub servicesStub = AppInitializer.findChildViewById(R.id.servicesViewStub, rootView);
                    if (servicesStub != null) {
                      id = R.id.textViewExpressAvailable;
                      TextView availableText = AppInitializer.findChildViewById(R.id.textViewExpressAvailable, rootView);
                      if (availableText != null) {
                        id = R.id.textViewExpressUnavailable;
                        TextView unavailableText = AppInitializer.findChildViewById(R.id.textViewExpressUnavailable, rootView);
                        if (unavailableText != null) {
                          id = R.id.textViewItemPrice;
                          TextView itemPrice = AppInitializer.findChildViewById(R.id.textViewItemPrice, rootView);
                          if (itemPrice != null) {
                            id = R.id.textViewMainPrice;
                            TextView mainPrice = AppInitializer.findChildViewById(R.id.textViewMainPrice, rootView);
                            if (mainPrice != null) {
                              id = R.id.textViewName;
                              TextView name = AppInitializer.findChildViewById(R.id.textViewName, rootView);
                              if (name != null) {
                                id = R.id.textViewOnlyIntPickup;
                                TextView pickupText = AppInitializer.findChildViewById(R.id.textViewOnlyIntPickup, rootView);
                                if (pickupText != null) {
                                  id = R.id.textViewParams;
                                  TextView params = AppInitializer.findChildViewById(R.id.textViewParams, rootView);
                                  if (params != null) {
                                    id = R.id.textViewSecondPrice;
                                    StrikeThroughTextView secondPrice = AppInitializer.findChildViewById(R.id.textViewSecondPrice, rootView);
                                    if (secondPrice != null) {
                                      id = R.id.textViewServices;
                                      TextView servicesText = AppInitializer.findChildViewById(R.id.textViewServices, rootView);
                                      if (servicesText != null) {
                                        // The root must be a ConstraintLayout. Otherwise
                                        // ClassCastException is thrown even though all sixteen
                                        // children were found.
                                        return new ProductCardBinding((ConstraintLayout) rootView,
                                            button, counterStub, actionsView, imageIcon,
                                            servicesImage, badgesRecycler, servicesStub,
                                            availableText, unavailableText, itemPrice, mainPrice,
                                            name, pickupText, params, secondPrice,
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
    // This is reached only after some lookup returned null. The name has the form
    // package:id/entry, for example ending in id/textViewServices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
