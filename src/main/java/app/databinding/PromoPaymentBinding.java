/*
 * Binds a merge layout holding eight payment blocks of one custom view type and a gift card
 * button. inflate adds the layout's children to the given parent and hands that parent to bind.
 * bind searches beneath the parent for each child and builds the object only when all nine are
 * present; otherwise it throws NullPointerException naming the first missing id. The parent thus
 * serves as root, and getRoot returns that parent rather than a view from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.ordering.presentation.views.PromoPaymentBlockView;

public final class PromoPaymentBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final View root;
  @NonNull
  public final MaterialButton buttonGiftCardOnline;
  @NonNull
  public final PromoPaymentBlockView paymentBlockViewBnplPay;
  @NonNull
  public final PromoPaymentBlockView paymentBlockViewTaldaVel;
  @NonNull
  public final PromoPaymentBlockView paymentBlockViewCard;
  @NonNull
  public final PromoPaymentBlockView paymentBlockViewSamsungPay;
  @NonNull
  public final PromoPaymentBlockView paymentBlockViewInstallment;
  @NonNull
  public final PromoPaymentBlockView paymentBlockViewCredit;
  @NonNull
  public final PromoPaymentBlockView paymentBlockViewFasterPaymentSystem;
  @NonNull
  public final PromoPaymentBlockView paymentBlockViewGooglePay;
  /**
   * The blocks are taken in this order: BNPL, TaldaVel, card, Samsung Pay, instalments, credit, faster
   * payments, Google Pay. They all share one type, so a positional mix-up still compiles.
   */
  public PromoPaymentBinding(@NonNull View root, @NonNull MaterialButton buttonGiftCardOnline,
      @NonNull PromoPaymentBlockView paymentBlockViewBnplPay,
      @NonNull PromoPaymentBlockView paymentBlockViewTaldaVel,
      @NonNull PromoPaymentBlockView paymentBlockViewCard,
      @NonNull PromoPaymentBlockView paymentBlockViewSamsungPay,
      @NonNull PromoPaymentBlockView paymentBlockViewInstallment,
      @NonNull PromoPaymentBlockView paymentBlockViewCredit,
      @NonNull PromoPaymentBlockView paymentBlockViewFasterPaymentSystem,
      @NonNull PromoPaymentBlockView paymentBlockViewGooglePay) {
    this.root = root;
    this.buttonGiftCardOnline = buttonGiftCardOnline;
    this.paymentBlockViewBnplPay = paymentBlockViewBnplPay;
    this.paymentBlockViewTaldaVel = paymentBlockViewTaldaVel;
    this.paymentBlockViewCard = paymentBlockViewCard;
    this.paymentBlockViewSamsungPay = paymentBlockViewSamsungPay;
    this.paymentBlockViewInstallment = paymentBlockViewInstallment;
    this.paymentBlockViewCredit = paymentBlockViewCredit;
    this.paymentBlockViewFasterPaymentSystem = paymentBlockViewFasterPaymentSystem;
    this.paymentBlockViewGooglePay = paymentBlockViewGooglePay;
  }

  /** The layout is a <merge>: its blocks go straight into [parent], which becomes the root. */
  @NonNull
  public static PromoPaymentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a real parent with attachToRoot true, which this
    // two-argument call gives when parent is non-null. Calling it again on the same parent adds
    // another full set of blocks.
    inflater.inflate(R.layout.view_promo_payment, parent);
    return bind(parent);
  }

  /**
   * The ViewBindings helper searches beneath rootView and not at rootView itself, so rootView must
   * be the container of the blocks, not one of them.
   */
  @NonNull
  public static PromoPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id whose lookup came
    // back null.
    missingId: {
      // The lookup order here, with the card block first and the gift card button last, differs
      // from the constructor's order, and it decides which missing view gets reported.
      id = R.id.paymentBlockViewCard;
      PromoPaymentBlockView paymentBlockViewCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockViewCard == null) break missingId;
      id = R.id.paymentBlockViewGooglePay;
      PromoPaymentBlockView paymentBlockViewGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockViewGooglePay == null) break missingId;
      id = R.id.paymentBlockViewFasterPaymentSystem;
      PromoPaymentBlockView paymentBlockViewFasterPaymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockViewFasterPaymentSystem == null) break missingId;
      id = R.id.paymentBlockViewSamsungPay;
      PromoPaymentBlockView paymentBlockViewSamsungPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockViewSamsungPay == null) break missingId;
      id = R.id.paymentBlockViewTaldaVel;
      PromoPaymentBlockView paymentBlockViewTaldaVel = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockViewTaldaVel == null) break missingId;
      id = R.id.paymentBlockViewCredit;
      PromoPaymentBlockView paymentBlockViewCredit = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockViewCredit == null) break missingId;
      id = R.id.paymentBlockViewInstallment;
      PromoPaymentBlockView paymentBlockViewInstallment = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockViewInstallment == null) break missingId;
      id = R.id.paymentBlockViewBnplPay;
      PromoPaymentBlockView paymentBlockViewBnplPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlockViewBnplPay == null) break missingId;
      id = R.id.buttonGiftCardOnline;
      MaterialButton buttonGiftCardOnline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiftCardOnline == null) break missingId;
      // Each lookup result is passed by name into the slot the constructor expects, gift card
      // button first; this order, not the lookup order above, decides which field each block lands
      // in.
      return new PromoPaymentBinding(rootView, buttonGiftCardOnline, paymentBlockViewBnplPay, paymentBlockViewTaldaVel, paymentBlockViewCard, paymentBlockViewSamsungPay, paymentBlockViewInstallment, paymentBlockViewCredit, paymentBlockViewFasterPaymentSystem, paymentBlockViewGooglePay);
    }
    // For example, if the card block is absent, the first check breaks at once with id equal to
    // R.id.paymentBlockViewCard, so the message ends in id/paymentBlockViewCard even when later
    // blocks are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
