package unnamed

/** Resumes [continuation] with [Unit] when invoked. */
internal class ResumeOnCancel(@JvmField val continuation: ResumableContinuation<Unit>) : SingleArgFunction<Throwable, Unit> {
    /**
     * The cause is ignored. The continuation always resumes normally with Unit, never
     * exceptionally.
     */
    override fun invoke(cause: Throwable) {
        continuation.resumeWith(Result.success(Unit))
    }
}
