/*
 * Feeds the onboarding ViewPager2 with one page fragment per entry in pages. Each fragment
 * receives its position, whether it is the last page, and its page data through an arguments
 * Bundle. Callers fill the pages list, and the item count follows its size.
 */
package app.game.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding.OnBoardingPageFragmentArgs
import java.io.Serializable
import ru.belmevo.game.data.model.OnBoardingPageArgs
import ru.belmevo.game.data.model.OnBoardingPageWithInfo
import ru.belmevo.game.presentation.onboarding.page.OnBoardingPageFragment

class OnBoardingPagerAdapter(
        fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Its size is the item count, and createFragment indexes it by position, so a position at or
     * past its size throws.
     */
    val pages = ArrayList<OnBoardingPageWithInfo>()

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment = OnBoardingPageFragment().apply {
        arguments = Bundle().apply {
            // For position 4 of 5 pages the args hold 4, true for the last page, and pages[4].
            val onBoardingPageArgs = OnBoardingPageFragmentArgs(
                    OnBoardingPageArgs(
                            position,
                            position == itemCount - 1,
                            pages[position]
                    )
            )

            // Stores the args as Parcelable if their type implements it, else as Serializable,
            // else throws; in every stored case the key is pageInfo.
            val assignable = Parcelable::class.java.isAssignableFrom(OnBoardingPageArgs::class.java)
            val args = onBoardingPageArgs.pageInfo
            if (assignable) {
                putParcelable("pageInfo", args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OnBoardingPageArgs::class.java)) {
                putSerializable("pageInfo", args as Serializable)
            } else {
                throw UnsupportedOperationException(
                        OnBoardingPageArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
