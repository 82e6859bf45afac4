/*
 * Value holder for a session-start event, with equality, hash and text built from its session data
 * and application info.
 */
package unnamed

@AutoValueSerializable
class SessionEvent(
        val sessionData: SessionData,
        val applicationInfo: ApplicationInfo)
{
    override fun equals(other: Any?): Boolean
    {
        if (other === this)
        {
            return true
        }
        if (other is SessionEvent)
        {
            val that: SessionEvent = other
            // The event type is fixed, so two events are equal whenever both fields are equal.
            return sessionData.equals(that.sessionData) && applicationInfo.equals(that.applicationInfo)
        }
        return false
    }

    override fun hashCode(): Int
    {
        // Hash is ((typeHash * 31 + sessionHash) * 31) + appHash; the fixed type term adds the
        // same amount to every instance.
        var h = EventType.SESSION_START.hashCode() * 31
        h = (sessionData.hashCode() + h) * 31
        return applicationInfo.hashCode() + h
    }

    override fun toString(): String
    {
        // Prints eventType as SESSION_START for every instance, although no field stores it.
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + sessionData +
                ", applicationInfo=" + applicationInfo + ")"
    }
}
