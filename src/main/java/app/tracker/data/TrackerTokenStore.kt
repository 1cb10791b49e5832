package app.tracker.data

import app.statistic.model.RecommendationGroup

/** The products recommended for a challenge, in groups (RecommendationsRepositoryImpl). */
interface TrackerTokenStore {
    suspend fun getProductsRecommendations(challengeId: String): List<RecommendationGroup>
}
