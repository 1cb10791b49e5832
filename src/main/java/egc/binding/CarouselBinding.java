/*
 * Holds the four children of a constraint-layout header: two images, a list and a pager. bind
 * looks them up one by one, in a fixed order, inside a labeled block. The first lookup that yields
 * null jumps out of the block, and the ID left in id names the missing view in the thrown
 * exception. EgcCreateLayoutBinding.bind also builds this binding for its headerDesign child.
 */
package egc.binding;

import android.view.View;
import viewlookup.ViewLookup;
import kz.belmevo.android.app.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrowDown;

  @NonNull
  public final RecyclerView recyclerViewColorList;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Filled from the view with ID imageViewPointer, which is the second image the constructor
   * takes.
   */
  @NonNull
  public final ImageView pointerView;

  public CarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull RecyclerView itemList, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.imageViewArrowDown = firstImage;
    this.recyclerViewColorList = itemList;
    this.viewPager = pager;
    // secondImage is stored last, not next to firstImage, so the constructor's argument order
    // differs from the field order.
    this.pointerView = secondImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewArrowDown;
      ImageView firstImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.imageViewPointer;
      ImageView secondImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.recyclerViewColorList;
      RecyclerView itemList = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (itemList == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 pager = (ViewPager2) ViewLookup.findChildView(id, rootView);
      if (pager == null) {
        break missingId;
      }
      return new CarouselBinding((ConstraintLayout) rootView, firstImage, secondImage, itemList, pager);
    }
    // Reached only by a break. For example, if the pager is missing, id still holds R.id.viewPager
    // from the last assignment, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
