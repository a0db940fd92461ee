package info.cd120.two.inpatient;

/**
 * Empty final class; it declares no fields or methods of its own.
 */
public final class R$bool {}
