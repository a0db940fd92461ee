/*
 * Invokes the block directly in the receiver scope, with no new coroutine or dispatcher switch.
 */
package app.base

import kotlinx.coroutines.CoroutineScope

/**
 * 在当前协程作用域中执行代码块
 */
suspend fun CoroutineScope.launchOnIoCoroutine(block: suspend CoroutineScope.() -> Unit) {
    block()
}
