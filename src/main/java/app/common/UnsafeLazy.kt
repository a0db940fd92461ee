package app.common

/** A lazy value for main-thread use only: no synchronisation. */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
