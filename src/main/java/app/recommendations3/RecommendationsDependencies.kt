package app.recommendations3

import app.factory2.AnalyticHelper
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage

// класс с зависимостями
class RecommendationsDependencies(
    val analyticHelper: AnalyticHelper,
    val appScreenArgsStorage: AppScreenArgsStorage
)
