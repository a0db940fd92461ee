/*
 * Declares a Function type invoked with three typed arguments, returning R.
 */
package func.types

interface ThreeArgFunction<P1, P2, P3, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
