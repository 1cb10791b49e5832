// Stands in for the VK auth kit's presenter of a code-check screen (dialog.listeners.CheckPresenter, R8-renamed, not
// served), generic in the screen's view type: verification.VerificationContract binds it to VerificationBaseView. No
// member of it is called through this type in the tree's compiled code.
package dialog.listeners

interface CheckPresenter<V>
