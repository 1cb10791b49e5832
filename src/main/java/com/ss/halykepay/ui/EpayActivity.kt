/*
 * Hosts the payment screen: reads an AuthConfig and an Invoice from the launching intent, applies
 * the invoice language as the locale, and hands both objects to an EpayViewModel. On destroy it
 * cancels the view model's pending handler callback.
 */
package com.ss.halykepay.ui

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.ss.halykepay.R
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.ui.vm.EpayViewModel
import java.util.Locale

class EpayActivity : AppCompatActivity() {

    private lateinit var viewModel: EpayViewModel

    /**
     * Changes both the JVM default locale and this activity's resource configuration, so later
     * string lookups use the chosen language.
     */
    private fun setLocale(localeName: String) {
        val myLocale = Locale(localeName)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.setLocale(myLocale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hb_activity_epay)

        // A missing or wrongly typed extra becomes null through as? instead of throwing.
        val authConfig = intent.getSerializableExtra("auth_config") as? AuthConfig
        val invoice = intent.getSerializableExtra("invoice") as? Invoice
        invoice?.language?.let {
            setLocale(it.value)
        }

        viewModel = ViewModelProviders.of(this).get(EpayViewModel::class.java)
        // If either extra is absent, the view model is obtained but not initialised.
        if (authConfig != null && invoice != null) {
            viewModel.init(authConfig, invoice)
        }

    }

    override fun onDestroy() {
        // Removing the callback here keeps the runnable from running after the activity is gone.
        viewModel.handler.removeCallbacks(viewModel.runnable)
        super.onDestroy()
    }

}
