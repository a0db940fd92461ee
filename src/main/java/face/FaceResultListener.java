package face;

/**
 * Receives the outcome of a face check as JSON text: {"status": true, "ext": signature} when it
 * passed, {"status": false, "error": ..., "msg": ...} when it did not.
 */
public interface FaceResultListener {
    void onResult(String result);
}
