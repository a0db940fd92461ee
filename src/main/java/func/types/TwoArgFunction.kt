/*
 * Declares a Function type invoked with two typed arguments, returning R.
 */
package func.types

interface TwoArgFunction<P1, P2, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2): R
}
