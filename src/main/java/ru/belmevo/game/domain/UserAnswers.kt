package ru.belmevo.game.domain

import game.model.UserAnswer

/** The answers given to one quiz's questions, in the order they were given. */
typealias UserAnswers = List<UserAnswer>
