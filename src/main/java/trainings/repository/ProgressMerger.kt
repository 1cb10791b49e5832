/*
 * Declares a suspending lookup of product groups recommended for given trainings and slots.
 */
package trainings.repository

interface ProgressMerger {
    suspend fun getProductsRecs(trainingsIds: List<String>, slots: List<ru.belmevo.trainings.data.model.ProductsRecommendationsSlotMnemocode>): List<app.trainings.ui.ProductsGroup>
}
