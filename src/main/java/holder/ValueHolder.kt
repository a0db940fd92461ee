package holder

/** One value handed between a screen's callbacks (BindCardActivity's bind mode). */
class ValueHolder<T>(@JvmField var value: T)
