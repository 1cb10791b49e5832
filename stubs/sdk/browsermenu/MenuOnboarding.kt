// Stands in for the VK super-app kit's onboarding hints of the mini app menu's rows (R8-renamed into browsermenu, not
// served): the hint of an other-action row and of the horizontal actions row that the menu's adapter is given.
package browsermenu

import app.browser.menu.HorizontalActionsOnboarding
import app.browser.menu.OtherActionOnboarding

class OtherActionOnboardingImpl : OtherActionOnboarding

class HorizontalActionsOnboardingImpl : HorizontalActionsOnboarding
