/*
 * Binds the main Egc creation content: five custom section views, a text view, and two nested
 * bindings for the header frame and the header carousel. bind checks the custom views first, then
 * finds each nested root and hands it to that binding's own bind, and then checks textViewMore. A
 * failure inside a nested bind throws from there with the nested child's ID, so the error can name
 * a view under headerDesign rather than one directly under this root. EgcCreateScreenBinding.bind
 * calls this method with its content child.
 */
package egc.binding;

import android.view.View;
import viewlookup.ViewLookup;
import kz.belmevo.android.app.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.cydero.presentation.egc.views.EgcCreateAgreementView;
import ru.belmevo.cydero.presentation.egc.views.EgcCreateContactsView;
import ru.belmevo.cydero.presentation.egc.views.EgcCreateDateView;
import ru.belmevo.cydero.presentation.egc.views.EgcCreateNominalView;
import ru.belmevo.cydero.presentation.egc.views.EgcCreatesMessageView;

public final class EgcCreateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built by CarouselBinding.bind, so its four children have already been checked by the time this
   * binding exists.
   */
  @NonNull
  public final CarouselBinding headerDesign;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreateAgreementView
      egcCreateAgreementView;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreateContactsView
      egcCreateContactsView;

  /**
   * Built by FrameBinding.bind, which only casts the found view to FrameLayout and checks no
   * children.
   */
  @NonNull
  public final FrameBinding header;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreateDateView egcCreateDateView;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreateNominalView
      egcCreateNominalView;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreatesMessageView
      egcCreatesMessageView;

  /**
   * The constructor names this parameter titleView; it holds the view with ID textViewMore.
   */
  @NonNull
  public final TextView textViewMore;

  public EgcCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EgcCreateAgreementView agreementView, @NonNull EgcCreateContactsView contactsView,
      @NonNull EgcCreateDateView dateView, @NonNull EgcCreateNominalView nominalView,
      @NonNull EgcCreatesMessageView messageView, @NonNull FrameBinding containerBinding,
      @NonNull CarouselBinding carouselBinding, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.headerDesign = carouselBinding;
    this.egcCreateAgreementView = agreementView;
    this.egcCreateContactsView = contactsView;
    this.header = containerBinding;
    this.egcCreateDateView = dateView;
    this.egcCreateNominalView = nominalView;
    this.egcCreatesMessageView = messageView;
    this.textViewMore = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EgcCreateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.egcCreateAgreementView;
      EgcCreateAgreementView agreementView = (EgcCreateAgreementView) ViewLookup.findChildView(id, rootView);
      if (agreementView == null) {
        break missingId;
      }
      id = R.id.egcCreateContactsView;
      EgcCreateContactsView contactsView = (EgcCreateContactsView) ViewLookup.findChildView(id, rootView);
      if (contactsView == null) {
        break missingId;
      }
      id = R.id.egcCreateDateView;
      EgcCreateDateView dateView = (EgcCreateDateView) ViewLookup.findChildView(id, rootView);
      if (dateView == null) {
        break missingId;
      }
      id = R.id.egcCreateNominalView;
      EgcCreateNominalView nominalView = (EgcCreateNominalView) ViewLookup.findChildView(id, rootView);
      if (nominalView == null) {
        break missingId;
      }
      id = R.id.egcCreatesMessageView;
      EgcCreatesMessageView messageView = (EgcCreatesMessageView) ViewLookup.findChildView(id, rootView);
      if (messageView == null) {
        break missingId;
      }
      id = R.id.header;
      View containerBindingView = ViewLookup.findChildView(id, rootView);
      if (containerBindingView == null) {
        break missingId;
      }
      // This nested bind runs before headerDesign and textViewMore are checked. If the header view
      // has the wrong type, it fails here as a ClassCastException, not as the missing-view
      // exception.
      FrameBinding containerBinding = FrameBinding.bind(containerBindingView);
      id = R.id.headerDesign;
      View carouselBindingView = ViewLookup.findChildView(id, rootView);
      if (carouselBindingView == null) {
        break missingId;
      }
      // CarouselBinding.bind throws on its own if a carousel child is missing, and in that case
      // the lookups after it in this block never run.
      CarouselBinding carouselBinding = CarouselBinding.bind(carouselBindingView);
      id = R.id.textViewMore;
      TextView titleView = (TextView) ViewLookup.findChildView(id, rootView);
      if (titleView == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout; any other root type fails only here, after every
      // child was found.
      return new EgcCreateLayoutBinding((LinearLayout) rootView, agreementView, contactsView, dateView, nominalView, messageView, containerBinding, carouselBinding, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
