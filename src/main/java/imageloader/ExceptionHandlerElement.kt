/*
 * Coroutine exception handler that silently discards every uncaught exception, registered under
 * whatever context key is supplied.
 */
package imageloader

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ExceptionHandlerElement(key:CoroutineContext.Key<*>):AbstractCoroutineContextElement(key),CoroutineExceptionHandler{
    override fun handleException(context:CoroutineContext,exception:Throwable){}
}
