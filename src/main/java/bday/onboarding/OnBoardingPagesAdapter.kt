/*
 * Supplies one page fragment for each entry in the mutable pages list; each fragment gets its
 * position, a last-page flag and its page info packed into a bundle of navigation arguments.
 */
package bday.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ordering.di.OnBoardingPageFragmentArgs
import ru.belmevo.bday.data.model.OnBoardingPageArgs
import ru.belmevo.bday.data.model.OnBoardingPageWithInfo
import ru.belmevo.bday.presentation.onboarding.page.OnBoardingPageFragment

class OnBoardingPagesAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    val pages = arrayListOf<OnBoardingPageWithInfo>()

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment {
        return OnBoardingPageFragment().apply {
            // isLastPage is true only when position equals itemCount - 1, so with 4 pages only
            // position 3 is marked last.
            arguments = OnBoardingPageFragmentArgs(
                pageInfo = OnBoardingPageArgs(
                    position = position,
                    isLastPage = position == itemCount - 1,
                    info = pages[position]
                )
            ).toBundle()
        }
    }
}
