/*
 * Turns each entry of the public items list into a page fragment, passing it its position, whether
 * it is the last page and its data through a bundle; the page count follows the list's size.
 */
package betsonboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.belmevo.bets.data.model.BetsOnboardingPageWithInfo
import ru.belmevo.bets.data.model.OnboardingPageArgs
import ru.belmevo.bets.presentation.onboarding.page.BetsOnboardingPageFragment

/** The onboarding's pages; [items] is filled by the screen, which then notifies the adapter. */
class BetsOnboardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val items = ArrayList<BetsOnboardingPageWithInfo>()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = BetsOnboardingPageFragment().apply {
        arguments = Bundle().apply {
            // The last-page flag compares with itemCount - 1, so with three items only position 2
            // gets true.
            putParcelable("pageInfo", OnboardingPageArgs(position, position == itemCount - 1, items[position]))
        }
    }
}
