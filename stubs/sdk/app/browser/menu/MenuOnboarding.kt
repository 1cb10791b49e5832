// Stands in for the VK super-app kit's onboarding hints of the mini app menu's rows (R8-renamed into app.browser.menu,
// not served): the hint of the horizontal actions row and of an other-action row. Only the types the rows take.
package app.browser.menu

interface HorizontalActionsOnboarding

interface OtherActionOnboarding
