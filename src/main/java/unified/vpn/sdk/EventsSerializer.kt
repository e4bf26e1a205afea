/*
 * Turns events into single-line JSON and packs a batch into a newline-delimited upload. The batch
 * method stamps seq_no on each event, serializes it with the single-event method, records its id,
 * and stops at the count or size limit.
 */
package unified.vpn.sdk

import com.google.gson.Gson

class EventsSerializer(
        private val gson: Gson
) {

    // Remove all tabs & new lines from the event JSON string
    fun serialize(event: JsonEvent): String {
        // Double-escaped sequences are removed before single-escaped ones, and raw characters
        // last, so no stray backslash is left.
        return gson.toJson(event)
            .replace("\\\\t", "")
            .replace("\\\\r", "")
            .replace("\\\\n", "")
            .replace("\\t", "")
            .replace("\\r", "")
            .replace("\\n", "")
            .replace("[\r\n\t]".toRegex(), "")
    }

    fun serialize(
        seqNo: Int,
        eventList: List<JsonEvent>,
        uploadIds: MutableList<String>
    ): SerializeResult {
        with(StringBuilder(MAX_UPLOAD_LENGTH)) {
            var seq = seqNo
            for ((index, event) in eventList.withIndex()) {
                if (index > MAX_UPLOAD_COUNT || length > MAX_UPLOAD_LENGTH) {
                    break
                }
                // This changes the event itself: seqNo 5 with three events gives 5, 6 and 7, and a
                // returned seq of 8.
                event.properties["seq_no"] = seq

                append(serialize(event))
                append("\n")
                seq++

                uploadIds.add(event.id)
            }
            return SerializeResult(toString(), seq)
        }
    }

    class SerializeResult(
        val data: String,
        val seq: Int
    ) {
        override fun toString(): String {
            return "SerializeResult{" +
                    "data='" + data + '\'' +
                    ", seq=" + seq +
                    '}'
        }
    }

    companion object {

        private const val MAX_UPLOAD_LENGTH = 3 * 1024 * 1024
        private const val MAX_UPLOAD_COUNT = 100

    }
}
