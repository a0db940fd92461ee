/*
 * Implements a key-event modifier node that links to the nearest enclosing node of the same kind
 * and to a focus owner's key input list. attachLocals drops the node from its previous owner's
 * list, registers it with the owner now provided, and then reads its parent under keyModifierKey.
 * getKey and getValue publish the node under that same key, so inner nodes find it as their
 * parent. Preview dispatch runs from the outermost node inward, and normal dispatch runs from this
 * node outward; each stops at the first handler that returns true. Parent chaining works only
 * after attachLocals has run.
 */
package app.input

import android.view.KeyEvent
import app.callback.CommonHelper
import focus.ErrorReporter
import focus.ErrorReporterKeys
import layout.Coordinates
import layout.NodeWrapper
import local.ImCallListener
import local.LocalConsumer
import local.LocalProvider
import modifier.ModifierChain
import placement.BiometricAuthCallback
import runtime.ComposeHelpers
import shared.PopupHolder

class KeyEventModifierNode(
    val onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)?,
    val onKeyEvent: ((KeyEventWrapper) -> Boolean)?
) : LocalConsumer, LocalProvider, BiometricAuthCallback {

    override fun then(modifier: ModifierChain): ModifierChain {
        // Chains by handing this node and the following modifier to ComposeHelpers.then.
        return ComposeHelpers.then(this, modifier)
    }

    override fun all(predicate: (Any?) -> Boolean): Boolean {
        return CommonHelper.test(this, predicate)
    }

    override fun foldIn(initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
        // Calls the operation once with this node and the initial value, and returns its result.
        return operation.invoke(this, initial)
    }

    override fun foldOut(initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
        return CommonHelper.fold(this, initial, operation)
    }

    /**
     * Remembered so that the next attachLocals can remove this node from the old owner's list.
     */
    var focusOwner: ErrorReporter? = null
    var parentNode: KeyEventModifierNode? = null

    override fun attachLocals(locals: ImCallListener) {
        // The node leaves the old owner before it joins the new one, so a change of provider
        // cannot leave it listed with two owners.
        val focusOwner = focusOwner
        if (focusOwner != null) {
            val outputWrapper = focusOwner.keyInputNodes
            if (outputWrapper != null) {
                val wrapper = this
                outputWrapper.remove(wrapper)
            }
        }
        val focusOwner2 = locals.read(ErrorReporterKeys.reporterKey) as ErrorReporter?
        this.focusOwner = focusOwner2
        if (focusOwner2 != null) {
            val focusOwner1 = focusOwner2.keyInputNodes
            val wrapper = this
            if (focusOwner1 != null) {
                focusOwner1.add(wrapper)
            }
        }
        // Reads the value published under the key this node also publishes, which gives the
        // nearest enclosing node, or null at the top.
        val value = locals.read(KeyModifierKeys.keyModifierKey)
        this.parentNode = value as KeyEventModifierNode?
    }

    override fun getKey(): PopupHolder {
        return KeyModifierKeys.keyModifierKey
    }

    override fun getValue(): Any {
        return this
    }

    var coordinates: NodeWrapper? = null
    /**
     * Keeps only the wrapper from the most recent placement.
     */
    override fun onPlaced(coordinates: Coordinates) {
        this.coordinates = coordinates.wrapper
    }

    /**
     * Preview asks parents first, so the outermost node sees the event before this handler;
     * stops at the first true.
     */
    fun dispatchPreviewKeyEvent(event: KeyEvent): Boolean {
        // With an outer node O and an inner node I, I's preview first recurses into O; if O
        // returns true, I's handler is never called.
        var result: Boolean? = null
        val parentNode = this.parentNode
        if (parentNode != null) {
            result = parentNode.dispatchPreviewKeyEvent(event)
        }
        if (result == true) {
            return result == true
        }
        // A missing preview handler counts as not consumed.
        val result0 = onPreviewKeyEvent
        if (result0 != null) {
            return result0.invoke(KeyEventWrapper(event))
        }
        return false
    }

    /**
     * Normal dispatch runs this node's handler first, then walks up through parents; stops at
     * the first true.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val onKeyEvent = onKeyEvent
        // A missing handler gives null, which is treated the same as false, and dispatch moves on
        // to the parent.
        val result = if (onKeyEvent != null) {
            val arg = KeyEventWrapper(event)
            onKeyEvent.invoke(arg)
        } else {
            null
        }
        if (result == true) {
            return result == true
        }
        val parentNode = this.parentNode
        if (parentNode != null) {
            return parentNode.dispatchKeyEvent(event)
        }
        // No consuming own handler and no parent means the event is reported unhandled.
        return false
    }
}
