package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * sizeInBytes is an Int, so it cannot hold sizes above 2,147,483,647 bytes.
 */
data class ApiProductDocument(
    @b_2("name") var name: String? = null,
    @b_2("fileUrl") var fileUrl: String? = null,
    @b_2("sizeInBytes") var sizeInBytes: Int? = null
)
