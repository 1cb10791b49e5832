/*
 * Loads dashboard blocks from the API and maps them to domain blocks: either one page of sections
 * with a has-more flag, or the full header list. Both calls send the current tags as one
 * comma-joined string.
 */
package ru.belmevo.main.data.repository

import api.ApiService
import app.main.block.MainBlock
import app.main.block.StringPair
import app.api.model22.ApiMainSectionIdentifier
import geo.mapper.LocationMapper
import app.sections.request.SectionPageRequest
import api.response.PagedList
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.main.data.mapper.DashboardMapper
import dashboard.storage.ItemsRepository
import norvabex.NorvabexTagsHelper as PersgateTagsHelper

internal class DashboardRepositoryImpl(
    private val apiService: ApiService,
    private val dashboardMapper: DashboardMapper,
    private val norvabexTagsHelper: PersgateTagsHelper,
    private val locationMapper: LocationMapper
) : ItemsRepository {
    override suspend fun loadItems(model: StringPair?, limit: Int, location: Location?): PagedList<MainBlock> {
        // A null model sends no section identifier; otherwise its first and second values form it.
        val section = model?.let { ApiMainSectionIdentifier(it.first, it.second) }
        val apiLocation = locationMapper.toApiLocation(location)
        val request = SectionPageRequest(section, limit, apiLocation)
        val pagedList = apiService.postMainSections(request, norvabexTagsHelper.getTags().joinToString(",")).data

        // Sections the mapper can't convert are dropped, then empty blocks are dropped too; the
        // has-more flag still comes from the API page.
        val mainBlocks = pagedList.list.orEmpty().mapNotNull { apiSection ->
            dashboardMapper.fromApiToModel(apiSection)
        }
            .filterNot { it.isEmpty() }
        return PagedList(pagedList.hasMore, mainBlocks)
    }

    override suspend fun loadAllItems(): List<MainBlock> {
        val response = apiService.getMainHeader(norvabexTagsHelper.getTags().joinToString(","))
        // Unlike loadItems, empty blocks are kept here.
        val mainBlocks = response.data.list.orEmpty().mapNotNull { apiSection ->
            dashboardMapper.fromApiToModel(apiSection)
        }
        return mainBlocks
    }
}
