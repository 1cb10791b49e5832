/*
 * Serves onboarding pages from a list that callers fill before binding; the page count is the list
 * size and each position returns the stored fragment instance.
 */
package trainings.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment

class TrainingOnboardingPagerAdapter(
    fragment: TrainingOnboardingFragment,
) : FragmentStateAdapter(fragment) {

    val fragments: ArrayList<Fragment> = arrayListOf()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(
        position: Int,
    ): Fragment = fragments[position]

}
