package app.face

/** Receives the face check's result: JSON text with "status" (true when the face matched) and "msg". */
interface FaceVerifyListener {
    fun onVerifyResult(result: String)
}
