/*
 * Callable that turns the list obtained through the presenter's provider into VkJalsaVelUiInfo
 * entries, each with a resolved border color and a decoded icon bitmap. Colors go through
 * ContextCompat and icons through BitmapFactory. Because call returns Any?, callers receive the
 * list untyped and must cast it.
 */
package app.auth.fastlogin

import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.auth.ui.fastlogin.VkFastLoginPresenter
import com.vk.auth.ui.fastlogin.VkJalsaVelUiInfo
import java.util.concurrent.Callable

class JalsaVelUiInfoLoader(val presenter: VkFastLoginPresenter) : Callable<Any?> {

    /**
     * Builds one VkJalsaVelUiInfo for each info returned by the provider.
     */
    override fun call(): Any? {
        val provider = presenter.G
        val uiInfos = provider.c(provider.f()).map { info ->
            val service = VkOAuthService.a_2.b(info.l)
            // The service lookup may return null; serviceInfo is then null and both the border and
            // icon fallbacks apply.
            val serviceInfo = if (service != null) VkOAuthServiceInfo.a_2.a(service) else null
            val silentBorderColor = serviceInfo?.silentBorderColor ?: 0
            // A silent border color of 0 stays 0 instead of going to ContextCompat.getColor, which
            // throws for resource id 0.
            val borderColor = if (silentBorderColor != 0) {
                ContextCompat.getColor(presenter.a, silentBorderColor)
            } else {
                0
            }
            // 2131231940 is the fallback icon when no service icon is known
            val icon = BitmapFactory.decodeResource(
                presenter.a.resources,
                serviceInfo?.appIcon24 ?: 2131231940
            )
            VkJalsaVelUiInfo(info, null, borderColor, icon)
        }
        val store = presenter.F
        store.resolve(store.current())
        uiInfos.isEmpty()
        BitmapFactory.decodeResource(presenter.a.resources, 2131231940)
        VkClientAuthLib.a
        // Returns the built UI infos.
        return uiInfos
    }
}
