/*
 * Declares a Function type invoked with one typed argument, returning R.
 */
package func.types

interface OneArgFunction<P1, R> : Function<R> {
    operator fun invoke(arg1: P1): R
}
