/*
 * Binds a block of two lists, a card, an image, a text and a button. Unlike most bindings here it
 * has no separate root: inflate adds the layout's views straight into the given parent, then finds
 * each required child inside that parent. A lookup that returns null stops inflation with a
 * NullPointerException naming the missing ID, so a half-built binding is never returned.
 */
package app.databinding;

import kz.belmevo.android.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** A view binding for a view or layout. */
public final class CardListBinding implements ViewBinding {
  /**
   * Typed as a plain View because inflate stores the caller's parent here rather than a view taken
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView textView;

  public CardListBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    /** The payment methods of an obtain point (ObtainPointPaymentsView): inflated into the view itself. */
    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This form has no attachToRoot argument, so with a non-null parent the inflated children
        // are attached to it at once; the lookups below depend on that.
        inflater.inflate(R.layout.view_obtain_point_payments, parent);
        // Lookups run in this order, not in constructor order, so the first missing ID in this
        // sequence is the one reported.
        RecyclerView firstList = ViewBindings.findChildViewById(parent, R.id.firstList);
        if (firstList == null) {
            // getResourceName turns the integer ID into a string of the form package:type/name, so
            // for this view the message ends in :id/firstList.
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.firstList)));
        }
        MaterialCardView cardView = ViewBindings.findChildViewById(parent, R.id.cardView);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.cardView)));
        }
        TextView textView = ViewBindings.findChildViewById(parent, R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.textView)));
        }
        ImageView imageView = ViewBindings.findChildViewById(parent, R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.imageView)));
        }
        RecyclerView secondList = ViewBindings.findChildViewById(parent, R.id.secondList);
        if (secondList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.secondList)));
        }
        MaterialButton button = ViewBindings.findChildViewById(parent, R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.button)));
        }
        // parent becomes the root, so getRoot on the result returns the same ViewGroup that was
        // passed in.
        return new CardListBinding(parent, button, cardView, imageView, firstList, secondList, textView);
    }
}
