/*
 * Declares a Function whose invoke takes Int? and four Any? values, returning Any?.
 */
package func.types

interface FiveArgFunction<P1, P2, P3, P4, P5, R> : Function<R> {
    operator fun invoke(arg1: Int?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any?
}
