package xb

import kotlin.random.Random

/** Shows a server's ping as a value drawn from its advertised range. */
class ServerPingFormatter {
    companion object {
        /** A number from [start] (inclusive) to [end] (exclusive). */
        fun format(start: Int, end: Int): Int = Random.nextInt(start, end)
    }
}
