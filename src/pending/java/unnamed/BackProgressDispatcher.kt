package unnamed

/**
 * Forwards back-gesture progress to [OnBackPressedOwner.entry], or else to the
 * last enabled entry of the owner's stack.
 */
internal class BackProgressDispatcher(@JvmField val dispatcher: OnBackPressedOwner) :
    LambdaBase<Unit>(1), SingleArgFunction<BackEventCompat, Unit> {
    override fun invoke(backEvent: BackEventCompat) {
        // An explicit entry wins; otherwise the topmost enabled entry is used. With neither, the
        // event is dropped.
        val target = dispatcher.entry ?: dispatcher.stack.lastOrNull { it.enabled }
        target?.handleBackProgress(backEvent)
    }
}
