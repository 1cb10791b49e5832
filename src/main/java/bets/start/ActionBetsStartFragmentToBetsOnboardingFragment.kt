/*
 * Describes the navigation action to the bets onboarding screen. It carries one onboarding data
 * argument, which is packed into a new Bundle each time arguments is read.
 */
package bets.start

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.bets.data.model.BetsOnboardingData
import java.io.Serializable

data class ActionBetsStartFragmentToBetsOnboardingFragment(
    val onboardingData: BetsOnboardingData
) : NavDirections {
    override val actionId: Int = R.id.action_betsStartFragment_to_betsOnboardingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, so Parcelable takes precedence when both
            // interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(BetsOnboardingData::class.java)) {
                result.putParcelable("onboardingData", this.onboardingData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BetsOnboardingData::class.java)) {
                result.putSerializable("onboardingData", this.onboardingData as Serializable)
            } else {
                // A class implementing neither interface fails only when arguments is read, not
                // when the action is created.
                throw UnsupportedOperationException(
                    BetsOnboardingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
}
