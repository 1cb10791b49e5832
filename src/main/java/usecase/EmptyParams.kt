package usecase

import app.media.metadata.InstanceHolder

/** The params of a use case that takes none: the same object as InstanceHolder, which most use cases name. */
typealias EmptyParams = InstanceHolder
