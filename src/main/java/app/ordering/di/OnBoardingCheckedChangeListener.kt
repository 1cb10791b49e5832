/*
 * Passes a compound button's checked state to one of two onboarding page fragments, picked by
 * type. Type 0 reports rules acceptance to the page's parent view-model listener; any other type
 * enables or disables the page's next button.
 */
package app.ordering.di

import android.widget.CompoundButton
import ru.belmevo.bday.presentation.onboarding.page.OnBoardingPageFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class OnBoardingCheckedChangeListener (val fragment: BaseFragment, val type: Int):
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (type){
            0 -> {
                // The fragment must be of the class matching type, or the cast throws
                // ClassCastException; a null listener or view turns the call into a no-op.
                with(fragment as OnBoardingPageFragment){
                    parentViewModelListener?.setRulesAccepted(isChecked)
                }
            }
            else -> {
                with(fragment as ru.belmevo.game.presentation.onboarding.page.OnBoardingPageFragment) {
                    onBoardingView?.setNextEnabled(isChecked)
                }
            }
        }
    }
}
