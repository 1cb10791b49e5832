/*
 * Produces the navigation commands for the product screen's personal-price flow. Most methods
 * forward to the documents or profile API. The info bottom sheet is reached by putting its
 * parameters in AppScreenArgsStorage and passing only the returned key in the navigation action.
 * An external URL becomes a Custom Tabs activity command.
 */
package app.navigation.providers

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.product.ui.ActionProductFragmentToProductPersPriceInfoBottomSheet
import app.product.ui.ProductStateFactory
import app.documents.ScreenCommands
import app.profile.SignInActions
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.presentation.product.views.ProductPersPriceInfoBottomSheet
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

/**
 * Зона ответственности класса - обеспечить формирование навигационных
 * команд для следующих состояний.
 */
class PersonalPriceNavigationProvider(
    private val documentsApi: ScreenCommands,
    private val profileApi: SignInActions,
    private val appScreenArgsStorage: AppScreenArgsStorage,
) : ProductStateFactory {

    override fun getSignInScreen(): NavigationCommand = profileApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    override fun getCustomTabScreen(documentUrl: String): NavigationCommand.StartActivity = documentUrl.toCustomTabs()
    override fun getBestPriceGuaranteeScreen(): NavigationCommand = documentsApi.getBestPriceGuaranteeDocument()

    override fun getPersPriceScreen(): NavigationCommand = documentsApi.getPersPriceDocument()

    override fun getPersonalPriceState(
        personalPrice: PersonalPrice,
        retailPriceFormatted: String,
    ): NavigationCommand.Directions {
        val params = ProductPersPriceInfoBottomSheet.Params(
            personalPrice = personalPrice,
            retailPriceFormatted = retailPriceFormatted
        )

        // The action carries only this key, so the bottom sheet can reach personalPrice and the
        // formatted price only through the same storage.
        val argsKey = appScreenArgsStorage.put(params)

        return NavigationCommand.Directions(ActionProductFragmentToProductPersPriceInfoBottomSheet(argsKey))
    }

    /**
     * Passes the fixed string pers_price_two as the URL argument and gets a dialog-style document
     * graph, not the full-screen one used for getPersPriceScreen.
     */
    override fun getPersPriceTwoScreen(): NavigationCommand = documentsApi.getDocumentDialogGraphByUrl("pers_price_two")

    /**
     * Builds a default Custom Tabs intent and sets the receiver string, parsed as a URI, as its
     * data. Nothing is launched here; the caller runs the StartActivity command.
     */
    private fun String.toCustomTabs(): NavigationCommand.StartActivity {
        val intent = CustomTabsIntent.Builder().build().intent.apply {
            data = Uri.parse(this@toCustomTabs)
        }
        return NavigationCommand.StartActivity(intent)
    }
}
