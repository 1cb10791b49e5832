// Stands in for the VK kit's presenter of the account verification through Tinkoff
// (com.vk.superapp.verification.account.tinkoff.VkVerificationByTinkoffAccountPresenter, not served), as the tree's
// VkVerificationAccountFragment makes it. Nothing beyond the base presenter: see VkVerificationBasePresenter.
package com.vk.superapp.verification.account.tinkoff

import com.vk.superapp.verification.account.VkVerificationBasePresenter

class VkVerificationByTinkoffAccountPresenter : VkVerificationBasePresenter()
