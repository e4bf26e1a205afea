/*
 * Keeps a section's incoming stream either as text returned to the caller or as a file under root
 * named section_version, in which case it returns the file's absolute path. Both branches run on
 * the IO dispatcher and close the stream.
 */
package unified.vpn.sdk

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SectionStoreUseCase(
    private val root: File,
) {

    private suspend fun saveToFile(section: String, version: String, stream: InputStream): String =
        withContext(Dispatchers.IO) {
            // Storing the same section and version again overwrites this file.
            val file = File(root, "${section}_$version")
            file.outputStream().use { output ->
                stream.use { input ->
                    input.copyTo(output)
                }
            }
            file.absolutePath
        }

    suspend fun store(section: String, version: String, file: Boolean, stream: InputStream): String =
        withContext(Dispatchers.IO) {
            if (!file) {
                return@withContext stream.use { it.bufferedReader().readText() }
            }
            return@withContext saveToFile(section, version, stream)
        }
}
