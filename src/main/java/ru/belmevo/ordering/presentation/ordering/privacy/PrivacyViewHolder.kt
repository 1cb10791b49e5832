package ru.belmevo.ordering.presentation.ordering.privacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.AppCallbacks
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.databinding.PrivacyBinding as ItemOrderingPrivacyBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Holds no checked state of its own; checkbox toggles are passed up through the two callbacks so
 * the owner keeps the state across rebinds.
 */
class PrivacyViewHolder(
    parent: ViewGroup,
    privacyActionListener: AppCallbacks,
    orderPrivacyTextEnabled: Boolean,
    private val privacyPolicyChanged: (isChecked: Boolean) -> Unit,
    private val clubRulesAgreedChanged: (isChecked: Boolean) -> Unit,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_ordering_privacy)) {

  val binding by viewBinding(ItemOrderingPrivacyBinding::bind)

  init {
    with(binding.root) {
      // Callbacks are set on the root view before it binds its parts (the holder's own, named as
      // such: inside with(root) the bare names are the view's properties).
      this.privacyPolicyChanged = this@PrivacyViewHolder.privacyPolicyChanged
      this.clubRulesAgreedChanged = this@PrivacyViewHolder.clubRulesAgreedChanged

      // Club rules text with its clickable link
      bindRulesAgreement(privacyActionListener)

      // Either the privacy checkbox or the plain privacy text is shown
      bindPrivacyPolicy(privacyActionListener, orderPrivacyTextEnabled)
    }
  }
}
