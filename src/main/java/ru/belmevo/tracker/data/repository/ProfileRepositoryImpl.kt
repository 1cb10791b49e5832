/*
 * Loads and updates the user's profile through TrackerApi, mapping the response's profile with
 * ReportMapper.mapReport in both cases, so changeProfile returns the server's mapped result rather
 * than the bodyParameters passed in.
 */
package ru.belmevo.tracker.data.repository

import challenge.TrackerApi
import tracker.mapper.ReportMapper
import app.statistic.model.BodyParameters
import app.statistic.model.Profile2
import app.tracker.data.TrackerStateRepository

internal class ProfileRepositoryImpl(
    private val apiService: TrackerApi,
    private val profileMapper: ReportMapper,
) : TrackerStateRepository {

    override suspend fun getProfile(): Profile2 =
        profileMapper.mapReport(apiService.getProfile().data.profile)

    override suspend fun changeProfile(bodyParameters: BodyParameters): Profile2 =
        profileMapper.mapReport(apiService.updateProfile(bodyParameters).data.profile)
}
