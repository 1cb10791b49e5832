package app.analytics

/** The analytics mapper a selected item is handed over as (app.trainings.callbacks.TrainingItemCallback). */
interface AnalyticMapper {

    /** A campaign task as the analytics task model. */
    fun mapTask(task: ru.belmevo.bday.data.model.Task): app.analytics.pg.PgTask
}
