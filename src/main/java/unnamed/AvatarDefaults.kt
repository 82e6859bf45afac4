package unnamed

import com.quadevex.ps.R

/** The avatars a Trakt profile can take (drawable ids); a profile without one shows the first. */
object AvatarDefaults {
    @JvmField
    val avatars: List<Int> = listOf(
        R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3,
        R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6,
    )

    /** The default avatar (a value of [avatars], not a position). */
    @JvmField
    val defaultIndex: Int = avatars[0]
}
