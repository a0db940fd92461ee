/*
 * Unchecked exception that carries only a message.
 */
package app.dispatch3;

public final class PlayerIllegalStateException extends RuntimeException {
    public PlayerIllegalStateException(String str) {
        super(str);
    }
}
