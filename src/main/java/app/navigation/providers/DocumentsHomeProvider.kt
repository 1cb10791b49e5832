package app.navigation.providers

import app.documents.ScreenCommands
import app.product.detail.OutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Реализует навигационный интерфейс функцией, которая возвращает
 * необходимую команду из API документов
 */
class DocumentsHomeProvider(private val documentsApi: ScreenCommands) : OutDestinations {
    /**
     * getBestPriceGuaranteeScreen always returns the documents API's best-price-guarantee document, with no arguments.
     */
    override fun getBestPriceGuaranteeScreen(): NavigationCommand = documentsApi.getBestPriceGuaranteeDocument()
}
