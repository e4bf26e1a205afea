package unified.vpn.sdk

object TokenContract {
    /** A config token counts as expired this many milliseconds before its expiry time. */
    const val TOKEN_WINDOW: Long = 5 * 60 * 1000L
}
