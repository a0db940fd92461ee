/*
 * Single-method contract that turns one string into another.
 */
package app.instance;

public interface StringResolver {
    String resolve(String str);
}
