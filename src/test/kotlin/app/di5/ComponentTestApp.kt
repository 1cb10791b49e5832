package app.di5

import android.content.Context
import android.provider.Settings
import app.di4.BaseDaggerApplication

/**
 * An application injected as the app's is: its AppComponent gives the DispatchingAndroidInjector that every
 * screen's onAttach goes through, and the view models the screens ask for.
 */
class ComponentTestApp : BaseDaggerApplication() {
    lateinit var component: AppComponent

    override fun applicationInjector(): AppComponent =
        DaggerAppComponent.builder().application(this).build().also { component = it }

    override fun onCreate() {
        // a device has an ANDROID_ID (the app's settings read it); Robolectric's settings start without one
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        super.onCreate()
        // as BelmevoApplication.onCreate sets it: the text a failed load shows when the error has none
        app.error4.ErrorMapper.DEFAULT_ERROR_MESSAGE = getString(kz.belmevo.android.app.R.string.sm_arch_error_internet_message)
    }

    /**
     * Points the app at [baseUrl] by its own endpoint setting (EndpointEnvironment CUSTOM + the custom endpoint), and
     * the ePay SDK at the backend's ePay stand-in (its base address setting, in place of the ePay service's hosts).
     */
    fun useBackend(baseUrl: String) {
        getSharedPreferences("pref_environment", Context.MODE_PRIVATE).edit()
            .putString("key_current_environment", "CUSTOM").commit()
        getSharedPreferences("pref_custom_endpoint", Context.MODE_PRIVATE).edit()
            .putString("key_custom_endpoint", baseUrl).commit()
        com.ss.halykepay.data.BASE_URL_OVERRIDE = baseUrl + "epay/"
    }
}
