package app.feature.di

/**
 * Declares no members, so instances carry no state or behavior.
 */
class AvailabilityMapper {
  
}
