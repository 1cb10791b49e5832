package bday.mapper

/**
 * The campaign's task status mapper, which the task repository and mapper are handed (written from those callers;
 * the statuses themselves are mapped where they are read).
 */
class TaskStatusMapper
