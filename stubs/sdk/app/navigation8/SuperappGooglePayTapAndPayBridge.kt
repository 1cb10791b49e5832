// Stands in for the VK kit's Google Pay tap-and-pay bridge (not served): whether a card of [networkName] can be added
// to Google Pay on this device (none of [hashedDeviceIds] holds its token yet), and the device's wallet and client ids.
package app.navigation8

import android.content.Context
import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName
import io.reactivex.rxjava3.core.Single

interface SuperappGooglePayTapAndPayBridge {
    fun checkTokenIsFree(context: Context, networkName: VkTokenizationNetworkName, hashedDeviceIds: Array<String>?): Single<Boolean>

    fun getWalletId(context: Context): Single<String>

    fun getClientId(context: Context): Single<String>
}
