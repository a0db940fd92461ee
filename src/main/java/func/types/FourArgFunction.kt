/*
 * Declares a Function type invoked with four typed arguments, returning R.
 */
package func.types

interface FourArgFunction<P1, P2, P3, P4, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
