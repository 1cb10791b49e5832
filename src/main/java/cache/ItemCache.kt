package cache

import app.util.iterators.f_2

class ItemCache : f_2<ApiQuestionAnswer, Any>(10) {
    // Creates the value for a key that is not cached yet
    override fun a(key: ApiQuestionAnswer): Any? {
        // Only the key's value and number reach the factory.
        return ValueFactory.create(key.value, key.number)
    }
}
