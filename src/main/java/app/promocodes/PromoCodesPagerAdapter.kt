/*
 * Supplies the two pages of the promo codes pager. The pages are held by the host fragment's child
 * manager and tied to its view lifecycle.
 */
package app.promocodes

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesTabItemFragment
import ru.belmevo.profile.presentation.promocodes.promocodes.PromoCodesTabItemFragment

/**
 * viewLifecycleOwner is read here, so the adapter must be created after the host fragment's view
 * exists.
 */
class PromoCodesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(
    fragment.childFragmentManager,
    fragment.viewLifecycleOwner.lifecycle
) {
    /**
     * The count must stay in step with the when branches below. Position 0 is the promo codes tab
     * and position 1 is the bonuses tab.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PromoCodesTabItemFragment()
            1 -> PromoBonusesTabItemFragment()
            else -> throw IllegalStateException("Incorrect position")
        }
    }
}
