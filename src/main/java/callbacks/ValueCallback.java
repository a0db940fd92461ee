/*
 * Single-method callback that hands an int page type to its receiver.
 */
package callbacks;

public interface ValueCallback {
    void accept(int pageType);
}
