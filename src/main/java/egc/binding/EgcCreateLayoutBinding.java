package egc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.cydero.presentation.egc.views.EgcCreateAgreementView;
import ru.belmevo.cydero.presentation.egc.views.EgcCreateContactsView;
import ru.belmevo.cydero.presentation.egc.views.EgcCreateDateView;
import ru.belmevo.cydero.presentation.egc.views.EgcCreateNominalView;
import ru.belmevo.cydero.presentation.egc.views.EgcCreatesMessageView;

/**
 * Holds the create screen's content views. Nested layouts are kept as their own bindings rather
 * than as raw views.
 */
public final class EgcCreateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CarouselBinding carouselBinding;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreateAgreementView
      agreementView;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreateContactsView
      contactsView;

  @NonNull
  public final FrameBinding containerBinding;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreateDateView dateView;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreateNominalView
      nominalView;

  @NonNull
  public final ru.belmevo.cydero.presentation.egc.views.EgcCreatesMessageView
      messageView;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments are positional and come in a different order from the fields: the views first, then
   * containerBinding, carouselBinding and titleView. Keep every caller in step when reordering.
   */
  public EgcCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EgcCreateAgreementView agreementView, @NonNull EgcCreateContactsView contactsView,
      @NonNull EgcCreateDateView dateView, @NonNull EgcCreateNominalView nominalView,
      @NonNull EgcCreatesMessageView messageView, @NonNull FrameBinding containerBinding,
      @NonNull CarouselBinding carouselBinding, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.carouselBinding = carouselBinding;
    this.agreementView = agreementView;
    this.contactsView = contactsView;
    this.containerBinding = containerBinding;
    this.dateView = dateView;
    this.nominalView = nominalView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  /**
   * Returns the LinearLayout itself, not the root of either nested binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
