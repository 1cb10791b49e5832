/*
 * Pages the guide list as miniature items. Each call to loadPages creates a default pager over a
 * new GuidePagingSource, built from the guide repository and geo storage, and returns that pager's
 * flow.
 */
package app.domain.usecases

import androidx.paging.PagingData
import app.catalog.MiniatureItem
import app.catalog.data.GuideRepository
import geo.GeoStorage
import app.media.metadata.InstanceHolder
import app.media.metadata.PagingUseCase
import kotlinx.coroutines.flow.Flow
import ru.belmevo.catalog.presentation.guidelist.GuidePagingSource
import ru.belmevo.commonarchitecture.domain.paging.createPagerDefault

class GetGuidePagingUseCase(
    private val guideRepository: GuideRepository,
    private val getLocalGeoUseCase: GeoStorage
) : PagingUseCase<InstanceHolder, MiniatureItem>() {

    override fun loadPages(params: InstanceHolder): Flow<PagingData<MiniatureItem>> {
        return createPagerDefault(GuidePagingSource(guideRepository, getLocalGeoUseCase)).flow
    }
}
