/*
 * Builds the sports catalog screen data by fetching popular sports and the location-specific
 * sports list concurrently, then combining them. The stored location comes from the geo storage
 * and is passed to the sports category query. Those categories are reordered so Latin-initial
 * names come first, and each category's analytic position is set to its final index. Because both
 * fetches run inside coroutineScope, a failure in either one cancels the other and is thrown from
 * execute.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.CategoryDataSource
import app.domain.usecases.CategoryNameComparator
import app.domain.usecases.CategoryTransliteratingComparator
import geo.GeoStorage
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import app.sports.SportsCommonInfo
import app.media.metadata.InstanceHolder

class GetSportsUseCase(
    private val catalogRepository: CategoryDataSource,
    private val getLocalGeoUseCase: GeoStorage,
    private val resourcesRepository: ResourcesRepository,
) : UseCaseUnary<InstanceHolder, SportsCommonInfo>() {
    /**
     * Read from resources only on first access and cached after that.
     */
    val kzAlphabet by lazy {
        resourcesRepository.getString(R.string.catalog_kz_sort_alphabet)
    }

    override suspend fun execute(params: InstanceHolder): SportsCommonInfo = coroutineScope {
        // Runs alongside the location lookup and sports query instead of waiting for them.
        val popularSportsDeferred = async {
            catalogRepository.popularSportsCategories()
        }
        val sportsDeferred = async {
            getLocalGeoUseCase.execute(InstanceHolder).run {
                val subCategoriesData = catalogRepository.sportsCategories(
                    location = storedLocation
                )
                // Categories whose name starts with a Latin letter come first, each group sorted separately
                val categories = subCategoriesData.categories.partition {
                    // Only the lowercased first character decides the group, so a name like
                    // "Zumba" goes to the first list.
                    it.name.lowercase().first() in 'a'..'z'
                }.run {
                    // The two lists are sorted separately and then joined. With names "Йога",
                    // "boxing" and "Aikido", the result is Aikido, boxing, Йога.
                    first.sortedWith(CategoryNameComparator<Category>()) + second.sortedWith(
                        CategoryTransliteratingComparator<Category>(this@GetSportsUseCase)
                    )
                }.mapIndexed { index, category ->
                    category.apply {
                        // The index is taken after reordering, so Aikido gets 0 and Йога gets 2.
                        analytic.setPosition(index)
                    }
                }
                SubCategoriesData(
                    categories = categories,
                    currentCategory = subCategoriesData.currentCategory
                )
            }
        }

        // Both fetches have already started here. Awaiting popular sports first does not delay the
        // other request.
        SportsCommonInfo(
            popularSports = popularSportsDeferred.await(),
            subCategoriesData = sportsDeferred.await()
        )
    }
}
