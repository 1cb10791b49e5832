package ru.belmevo.game.data.model

/** The game's currency is the one class the birthday campaign also names (code, value, image). */
typealias Currency = ru.belmevo.bday.data.model.Currency
