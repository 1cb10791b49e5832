/*
 * A Gson type token for deserializing a list of nullable coach product groups.
 */
package trainings.mapper

import app.training.model.ProductsGroup
import com.google.gson.reflect.TypeToken

internal class TrainingsCoachListToken : TypeToken<List<ProductsGroup?>>()
