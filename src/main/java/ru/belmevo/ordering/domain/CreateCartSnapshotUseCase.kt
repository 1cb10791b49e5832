package ru.belmevo.ordering.domain

/** Makes a shareable snapshot of the cart (the cart's share menu); the cart's actions hold it. */
class CreateCartSnapshotUseCase
