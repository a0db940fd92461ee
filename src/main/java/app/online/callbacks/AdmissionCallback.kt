package app.online.callbacks

/** Tap on the illness-information card of a consultation (its admission id). */
fun interface AdmissionCallback {
    fun invoke(admissionId: String?)
}
