/*
 * Concatenates files into a new temporary file by appending each non-null entry in order with
 * appendFile. Copy failures are logged and rethrown, and the temp file is returned to the caller.
 */
package unified.vpn.sdk

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

interface FileCombiner {

    companion object {

        val LOGGER = Logger.create("FileCombiner")

        fun appendFile(file: File, ruleFile: File) {
            try {
                // Append mode keeps the bytes earlier calls wrote, so repeated calls build up
                // ruleFile.
                val output: OutputStream = FileOutputStream(ruleFile, true)
                output.use {
                    val input: InputStream = FileInputStream(file)
                    input.use {
                        val buf = ByteArray(10240)
                        var len: Int
                        // A newline goes before each file's bytes, so combining A and B yields a
                        // newline, A, a newline, then B.
                        output.write("\n".toByteArray(Charset.forName("UTF-8")))
                        while (input.read(buf).also { len = it } > 0) {
                            output.write(buf, 0, len)
                        }
                    }
                }
            } catch (t: Throwable) {
                LOGGER.warning(t)
                throw t
            }
        }

        @Throws(IOException::class)
        fun combine(
            suffix: String,
            files: Collection<File?>
        ): File {
            val temp: File = File.createTempFile("assets", suffix)
            for (list in files) {
                list?.let { appendFile(it, temp) }
            }
            return temp
        }
    }
}
