package guide.list

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Where the guide list leads: a tapped guide opens its questionnaire (guideFragment). */
open class GuideListInDestinations {

    open fun openGuide(guideId: String): NavigationCommand.To =
        NavigationCommand.To(ActionGuideListFragmentToGuideFragment(guideId))
}
