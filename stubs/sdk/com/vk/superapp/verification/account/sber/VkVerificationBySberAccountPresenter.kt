// Stands in for the VK kit's presenter of the account verification through Sber
// (com.vk.superapp.verification.account.sber.VkVerificationBySberAccountPresenter, not served), as the tree's
// VkVerificationAccountFragment makes it. Nothing beyond the base presenter: see VkVerificationBasePresenter.
package com.vk.superapp.verification.account.sber

import com.vk.superapp.verification.account.VkVerificationBasePresenter

class VkVerificationBySberAccountPresenter : VkVerificationBasePresenter()
