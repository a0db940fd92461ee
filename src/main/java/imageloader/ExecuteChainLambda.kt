/*
 * Suspend function object that ignores its scope and runs the image options through the
 * interceptor chain, returning the chain's result.
 */
package imageloader

import intercept.InterceptorChain
import kotlinx.coroutines.CoroutineScope
import request.ImageOptions

internal class ExecuteChainLambda(
    private val chain: InterceptorChain,
    private val options: ImageOptions,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult {
        return chain.proceed(options)
    }
}
