package unnamed

/**
 * Special marker values for state slots; a null value is stored as [NULL_MARKER].
 */
@Internal
object StateSentinels
{
    @JvmField
    val NONE: TokenType = TokenType("NONE");

    @JvmField
    val PENDING: TokenType = TokenType("PENDING");

    @JvmStatic
    public fun createStateFlow(t: Any?): MutableStateFlow<Any>
    {
        // A null argument is stored as NULL_MARKER because the flow's element type is non-null
        // Any.
        return StateFlowImpl(if (t == null) NULL_MARKER else t);
    }

}
