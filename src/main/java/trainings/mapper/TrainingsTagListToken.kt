/*
 * A Gson type token for deserializing a list of nullable training compilations.
 */
package trainings.mapper

import app.training.model.TrainingCompilation
import com.google.gson.reflect.TypeToken

internal class TrainingsTagListToken : TypeToken<List<TrainingCompilation?>>()
