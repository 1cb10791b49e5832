/*
 * Plain holder for a question group tied to a category branch, with optional questions and sort.
 */
package app.catalog

import ru.belmevo.catalog.data.model.GuideQuestion
import ru.belmevo.catalog.data.model.GuideSort

class GuideQuestionGroup(
    val id: String,
    val name: String,
    val categoryBranchId: String,
    val questions: List<GuideQuestion>?,
    val sort: GuideSort?,
    val facetList: List<String>,
    val altAnswers: List<String>
)
