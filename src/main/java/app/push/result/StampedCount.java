/*
 * Pairs a mutable count with a long timestamp; both start at zero.
 */
package app.push.result;

public final class StampedCount {
    public int count;
    public long timestamp;
}
