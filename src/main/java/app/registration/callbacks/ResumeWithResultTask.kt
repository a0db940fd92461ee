package app.registration.callbacks

import D9.i_2
import app.input.MapBuilder
import kotlin.jvm.internal.Ref

class ResumeWithResultTask(
    val continuation: i_2<Boolean>,
    val flag: Ref.BooleanRef
) : MapBuilder() {

    override fun execute() {
        // Resumes with the flag's value when this runs, not at construction.
        continuation.resumeWith(Result.success(flag.element))
    }
}
