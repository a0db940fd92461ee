/*
 * Declares an empty final class with no fields or methods at all.
 */
package info.cd120.recognition;

public final class R$integer {}
