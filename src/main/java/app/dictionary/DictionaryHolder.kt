/*
 * Gson model that maps the JSON "dictionary" array to a list of NspkBankDto.
 */
package app.dictionary

import dto.NspkBankDto
import com.google.gson.annotations.SerializedName

class DictionaryHolder(
    @SerializedName("dictionary")
    val dictionary: List<NspkBankDto>
)
