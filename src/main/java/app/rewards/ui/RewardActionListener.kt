/*
 * Callbacks through which reward views report user taps to a handler, most of them carrying the
 * tapped Reward.
 */
package app.rewards.ui

import ru.belmevo.profile.data.model.Reward

interface RewardActionListener {
    fun onUrlClick(url: String)
    fun onRewardInfoClick(reward: Reward)
    fun onRewardClick(reward: Reward)
    fun onRewardBadgeClick(reward: Reward)
    fun onRewardShareClick(reward: Reward)
    fun onBackClick()
}
