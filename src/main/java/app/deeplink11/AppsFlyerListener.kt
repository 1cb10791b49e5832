package app.deeplink11

import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import java.util.HashMap
import timber.log.Timber
import ru.belmevo.analytic.domain.HandleOpenLinkUseCase

class AppsFlyerListener(
    val state: AppOpenTracker
) : AppsFlyerConversionListener {

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
        // af_dp comes first. Otherwise it is read from the link's query, after "&amp;" is
        // unescaped so the parameters split correctly.
        var deepLink = attributionData["af_dp"] ?: attributionData["link"]?.replace("&amp;", "&")?.let { Uri.parse(it) }?.getQueryParameter("af_dp")

        state.afFirstLaunchHelper.putValues(attributionData)
        if (deepLink != null) state.deepLink = Uri.parse(deepLink)
        with (state.appOpenLinkHelper) {
            // Use-case failures are only logged, so attributionReady is still set afterwards.
            try {
                handleOpenLinkUseCase.execute(HandleOpenLinkUseCase.Params(HandleOpenLinkUseCase.Input.AttributionData(attributionData)))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Set last, so anyone waiting on it sees deepLink already filled in.
        state.attributionReady.value = true
    }

    override fun onAttributionFailure(errorMessage: String) {
        Timber.d("error onAttributionFailure : $errorMessage")
    }

    override fun onConversionDataFail(errorMessage: String) {
        Timber.d("error getting conversion data: $errorMessage")
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any?>) {
        for (attrName in conversionData.keys) Timber.d("Conversion attribute: $attrName = ${conversionData[attrName]}")

        // Null values become empty strings so that every value in the map is a String.
        val resultMap = conversionData.entries.associateTo(HashMap<String, String>()) { (key, value) -> key to (value?.toString() ?: "") }
        with (state.appOpenLinkHelper) {
            try {
                handleOpenLinkUseCase.execute(HandleOpenLinkUseCase.Params(HandleOpenLinkUseCase.Input.AttributionData(resultMap)))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Only a non-organic install on its first launch is handled as an app-open attribution.
        if (conversionData["af_status"].toString() == "Non-organic") {
            if (conversionData["is_first_launch"]?.toString() == "true") {
                // This reruns the app-open path, which calls the use case a second time and stores
                // the deep link before attributionReady is set.
                onAppOpenAttribution(resultMap)
            } else {
                state.afFirstLaunchHelper.putValues(resultMap)
                Timber.d("Conversion: Not First Launch")
            }
        } else {
            state.afFirstLaunchHelper.putValues(resultMap)
            Timber.d("Conversion: This is an organic install.")
        }
        state.attributionReady.value = true
    }
}
