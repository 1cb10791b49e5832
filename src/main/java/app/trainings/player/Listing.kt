package app.trainings.player

/** Where the player leads (its view model's inDestinations); the player screen itself only goes back. */
class Listing
