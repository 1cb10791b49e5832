package betsonboarding

import androidx.lifecycle.MutableLiveData

/** What the onboarding screen shows on its pages: whether the next step is loading. */
interface OnboardingParentListener {

    val viewLifecycleOwner2: MutableLiveData<Boolean>
}
