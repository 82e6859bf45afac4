package unnamed

/** Forwards every session call to the wrapped session. */
class SessionWrapper(call: ClientCall, session: PlaybackSession) : ClientSession, PlaybackSession by session
