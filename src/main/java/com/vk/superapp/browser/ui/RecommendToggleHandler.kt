/*
 * On a BaseBoolIntDto result, whose content is ignored, copies value into view.z.setRecommended
 * and view.d.b0()?.T, then the optional toast, then onComplete.
 */
package com.vk.superapp.browser.ui

import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import app.navigation8.SuperappBridges
import kz.belmevo.android.app.R

private class RecommendToggleHandler(
  private val view: VkBrowserView,
  private val value: Boolean,
  private val showToast: Boolean,
  private val onComplete: Function0<Unit>?
) : Function1<BaseBoolIntDto, Unit> {
  override fun invoke(ok: BaseBoolIntDto) {
    view.z.setRecommended(value)
    view.d.b0()?.T = value

    // true picks the recommend message and false the unrecommend one; the string is read only when
    // showToast is set.
    val text = if (value) R.string.vk_recommend_toast_message else R.string.vk_unrecommend_toast_message
    if (showToast) {
      (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).r(view.context.getString(text))
    }
    onComplete?.invoke()
  }
}
