/*
 * Suspend function object that ignores its scope and passes the options to the loader's
 * executeMain with a fixed second argument of 1.
 */
package imageloader

import kotlinx.coroutines.CoroutineScope
import request.ImageOptions

internal class ExecuteLambda(
    private val loader: RealImageLoader,
    private val options: ImageOptions,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult {
        return loader.executeMain(options, 1)
    }
}
