// Stands in for the VK kit's presenter of the account verification through Esia
// (com.vk.superapp.verification.account.esia.VkVerificationByEsiaAccountPresenter, not served), as the tree's
// VkVerificationAccountFragment makes it (whether the sheet runs in the VK ID flow). Nothing beyond the base presenter: see VkVerificationBasePresenter.
package com.vk.superapp.verification.account.esia

import com.vk.superapp.verification.account.VkVerificationBasePresenter

class VkVerificationByEsiaAccountPresenter(val isVkIdFlow: Boolean) : VkVerificationBasePresenter()
