// Stands in for the VK ID kit's sign-up profile presenter (com.vk.auth.entername.EnterProfilePresenter, not served):
// the presenter of the profile screen, whose attached view the tree's error callbacks show states on. Only the type:
// the kit's screen is not in the tree, and none is made here.
package com.vk.auth.entername

import auth.enterprofile.EnterProfileView
import com.vk.auth.base.BaseAuthPresenter

abstract class EnterProfilePresenter : BaseAuthPresenter<EnterProfileView>()
