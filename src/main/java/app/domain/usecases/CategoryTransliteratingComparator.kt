package app.domain.usecases

import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.domain.GetSportsUseCase
import java.util.ArrayList
import java.util.Comparator
import java.util.Locale

class CategoryTransliteratingComparator<T>(private val sportsUseCase: GetSportsUseCase) : Comparator<Category> {

    override fun compare(category1: Category, category2: Category): Int {
        val leftItemValue: String =
            translitComposedName(category = category1, sport = sportsUseCase)
        val rightItemValue: String =
            translitComposedName(category = category2, sport = sportsUseCase)

        return compareValues(
            leftItemValue,
            rightItemValue
        )
    }

    // Letters of the special alphabet become capitals counted from 'A' by their position in it,
    // all other characters are lowercased; the result is the parts joined without separators.
    private fun translitComposedName(category: Category, sport: GetSportsUseCase): String {
        val composedName = ArrayList<String>()
        for(elem in category.name.toCharArray()) {
            if(sport.kzAlphabet.contains(elem)){
             // Index 0 becomes 'A', index 2 becomes 'C' (65 + 2); these capitals sort before
             // lowercase letters.
             var specialKzElemCode = sport.kzAlphabet.indexOf(elem) + 'A'.code
                composedName.add(specialKzElemCode.toChar().toString())
            } else composedName.add(elem.lowercase(Locale.ROOT))
         }
        // Parts are joined with no separators, so a name that prefixes another
        // sorts before it.
        return composedName.joinToString("")

    }
}
