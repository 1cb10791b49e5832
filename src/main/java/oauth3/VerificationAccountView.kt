package oauth3

/**
 * The account-verification sheet as its presenter holds it (VkVerificationBasePresenter.view); the presenter's
 * callers cast it back to VkVerificationAccountFragment.
 */
interface VerificationAccountView
