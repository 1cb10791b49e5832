package app.analytics

/** The analytics mapper a selected item is handed over as (app.trainings.callbacks.TrainingItemCallback). */
interface AnalyticMapper
