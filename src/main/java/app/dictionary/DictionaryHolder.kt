package app.dictionary

import dto.NspkBankDto
import com.google.gson.annotations.SerializedName as b_2

/**
 * Single-field holder for the bank list, tagged with the name "dictionary".
 */
class DictionaryHolder(
    @b_2("dictionary")
    val dictionary: List<NspkBankDto>
)
