/*
 * Shows a single privacy-consent row, or no row while hidden is true, whatever CartFull list is
 * submitted, since getItemCount never reads it. The two consent flags live in the adapter: each
 * holder made in onCreateViewHolder writes checkbox changes back into them through lambdas, and
 * onBindViewHolder copies them into the checkboxes, so a rebound row shows the last choice.
 * privacyActionListener must be assigned before the first holder is created.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.callbacks2.AppCallbacks
import app.ordering.cart2.CartFull
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory

class PrivacyAdapter(
  diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
  private val orderingRemoteConfigManager: OrderingRemoteConfigManager,
) : ListAdapter<CartFull, PrivacyViewHolder>(DiffUtilItemCallback()) {

  var hidden = false
  var privacyAgreed: Boolean = false
  /**
   * Club rules start as agreed, while privacy starts unchecked.
   */
  var clubRulesAgreed: Boolean = true
  lateinit var privacyActionListener: AppCallbacks

  override fun getItemCount(): Int {
    return if (hidden) 0 else 1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyViewHolder =
    PrivacyViewHolder(
      parent = parent,
      privacyActionListener = privacyActionListener,
      orderPrivacyTextEnabled = orderingRemoteConfigManager.getConfiguration().orderPrivacyTextEnabled,
      privacyPolicyChanged = { privacyAgreed = it },
      clubRulesAgreedChanged = { clubRulesAgreed = it },
    )

  override fun onBindViewHolder(holder: PrivacyViewHolder, position: Int) {
    val isPrivacyAgreed = privacyAgreed
    val isClubRulesAgreed = clubRulesAgreed
    with(holder.binding) {
      root.binding.apply {
        secondCheckbox.isChecked = isClubRulesAgreed
        firstCheckbox.isChecked = isPrivacyAgreed
      }
    }
  }
}
