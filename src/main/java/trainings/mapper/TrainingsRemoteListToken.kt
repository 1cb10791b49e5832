/*
 * A Gson type token for deserializing a list of nullable sized banners.
 */
package trainings.mapper

import app.training.model.ApiTrainingsBannerWithSize
import com.google.gson.reflect.TypeToken

internal class TrainingsRemoteListToken : TypeToken<List<ApiTrainingsBannerWithSize?>>()
