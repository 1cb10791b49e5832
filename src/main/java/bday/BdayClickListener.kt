/*
 * Runs one of several click actions picked by actionId, casting the three untyped arguments to the
 * types that branch needs. The casts are unchecked, so if the arguments do not match the actionId,
 * a ClassCastException is thrown at click time rather than at construction. Actions cover running
 * a task navigation callback, loading debug animations, toggling a product set's expansion,
 * filling the bonus field, and toggling a quick-filter chip.
 */
package bday

import android.view.View
import app.binding2.ViewRewardBonusesConverterBinding
import com.google.android.material.chip.Chip
import app.profile.model.RewardsData
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.presentation.product.ProductSetState
import ru.belmevo.catalog.presentation.product.adapters.ProductSetViewHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment as GameAnimationDebugFragment
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.presentation.catalog.quickfilters.QuickFilterTrainingViewHolder

class BdayClickListener(
    private val actionId: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionId) {
            // Action 0 does nothing when arg1 is null; otherwise arg2 must be a
            // (NavigationCommand, Task) callback and arg3 the Task.
            0 -> {
                (arg1 as NavigationCommand?)?.let {
                    (arg2 as (NavigationCommand, Task) -> Unit).invoke(
                        it,
                        arg3 as Task
                    )
                }
            }
            1 -> (arg1 as AnimationDebugFragment).loadAnimations(
                arg2 as String,
                (arg3 as String) + "Bonus_2000_part2-3_768x768.json"
            )
            2 -> (arg1 as ProductSetViewHolder).onChangeExpandedState(
                arg2 as ProductSet,
                !(arg3 as ProductSetState).isExpanded
            )
            3 -> (arg1 as GameAnimationDebugFragment).loadAnimations(
                arg2 as String,
                (arg3 as String) + "Giftcard_500_part2-3_768x768.json"
            )
            4 -> {
                (arg1 as ViewRewardBonusesConverterBinding).editTextBonuses.apply {
                    // Rounds the balance down to a whole multiple of the exchange rate, e.g.
                    // bonusAmount 2350 with exchangeRate 500 gives 2350 - 350 = 2000, shown as
                    // "2000".
                    setText((arg2 as RewardsData).currencyBalance.let {
                        (it.bonusAmount - (it.bonusAmount % it.exchangeRate)).toInt().toString()
                    })
                    // Puts the cursor after the inserted text.
                    setSelection(length())
                }
            }
            else -> {
                // Every actionId other than 0 to 4 lands here: the chip's checked state is flipped
                // before the view holder handles the tag group.
                val chip = arg1 as Chip
                chip.isChecked = !chip.isChecked
                (arg2 as QuickFilterTrainingViewHolder).onItemClick(arg3 as TrainingsTagsGroup)
            }
        }
    }
}
