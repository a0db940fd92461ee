/*
 * A stateless BaseTargetDelegate singleton that overrides nothing, so every call gets the base
 * behaviour.
 */
package app.coil.memory

internal object EmptyTargetDelegate : BaseTargetDelegate()
