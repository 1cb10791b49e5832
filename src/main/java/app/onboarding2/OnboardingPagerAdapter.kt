/*
 * Supplies the five onboarding pages to a ViewPager2 through FragmentStateAdapter, which calls
 * createFragment as each page is needed. Positions 0 to 4 map in order to the First through Fifth
 * onboarding fragments.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.main.presentation.onboardingpages.fifth.FifthOnboardingFragment
import ru.belmevo.main.presentation.onboardingpages.first.FirstOnboardingFragment
import ru.belmevo.main.presentation.onboardingpages.fourth.FourthOnboardingFragment
import ru.belmevo.main.presentation.onboardingpages.second.SecondOnboardingFragment
import ru.belmevo.main.presentation.onboardingpages.third.ThirdOnboardingFragment

class OnboardingPagerAdapter(fragment: BaseFragment) : FragmentStateAdapter(fragment) {
    /**
     * This count must stay in step with the five branches below and with OnboardingPageListener,
     * which hides the next button once scrolling moves past position 3.
     */
    override fun getItemCount(): Int = 5

    /**
     * A position outside 0..4 yields a new FirstOnboardingFragment instead of throwing.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FirstOnboardingFragment()
            1 -> SecondOnboardingFragment()
            2 -> ThirdOnboardingFragment()
            3 -> FourthOnboardingFragment()
            4 -> FifthOnboardingFragment()
            else -> FirstOnboardingFragment()
        }
    }
}
