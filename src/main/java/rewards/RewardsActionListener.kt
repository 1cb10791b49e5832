/*
 * Turns each user action on the rewards screen into a navigation command issued through the
 * fragment's view model. Badge, info and share clicks open different dialogs carrying the clicked
 * Reward. A reward click and a back click both need the loaded screen data's aboutRewards text.
 * URL clicks go through the deep-link manager.
 */
package rewards

import app.rewards.ui.RewardActionListener
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.data.model.Reward
import ru.belmevo.profile.presentation.rewards.RewardsFragment

class RewardsActionListener(
    private val fragment: RewardsFragment
) : RewardActionListener {
    override fun onRewardClick(reward: Reward) {
        with(fragment) {
            viewModel.run {
                // The click does nothing until screen data has loaded with a non-null
                // aboutRewards, because that text is a required argument of the dialog.
                getCurrentScreenData()?.aboutRewards?.let { aboutRewards ->
                    navigate(
                        NavigationCommand.ToDirections(
                            RewardPurchasedNotAvailableAction(
                                aboutRewards = aboutRewards,
                                reward = reward
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onRewardBadgeClick(reward: Reward) {
        fragment.viewModel.run {
            navigate(
                NavigationCommand.ToDirections(
                    RewardPurchasedWithTextAction(
                        reward = reward
                    )
                )
            )
        }
    }

    override fun onBackClick() {
        fragment.viewModel.run {
            // Back leaves through the outbound navigator, with aboutRewards as the destination
            // argument. With no loaded data or a null aboutRewards, the click is ignored.
            getCurrentScreenData()?.aboutRewards?.let { aboutRewards ->
                navigate(outDestinations.navigateTo(aboutRewards))
            }
        }
    }

    override fun onRewardInfoClick(reward: Reward) {
        fragment.viewModel.run {
            navigate(
                NavigationCommand.ToDirections(
                    RewardPurchasedWithLinkAction(
                        reward = reward
                    )
                )
            )
        }
    }

    override fun onRewardShareClick(reward: Reward) {
        fragment.viewModel.run {
            navigate(NavigationCommand.ToDirections(ActivateRewardAction(reward)))
        }
    }

    override fun onUrlClick(url: String) {
        fragment.viewModel.run {
            // A URL that the deep-link manager maps to null produces no navigation.
            innerDeepLinkNavigationManager.create(url)?.let { navigate(it) }
        }
    }
}
