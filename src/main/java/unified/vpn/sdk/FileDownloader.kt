/*
 * Downloads a URL with a GET request, either as a stream or copied into a temporary file. download
 * suspends until DownloadStreamCallback resumes it; downloadToFile runs download on the IO
 * dispatcher and writes the stream with writeFile. Errors are returned as Result.failure.
 */
package unified.vpn.sdk

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.charset.Charset
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class FileDownloader constructor(
    private val networkLayer: SdkNetworkLayer
) {
    companion object {
        private val LOGGER = Logger.create("FileDownloader")
    }

    suspend fun download(url: String): Result<InputStream> {
        return suspendCancellableCoroutine<Result<InputStream>> { impl ->
            LOGGER.verbose("Download from %s", url)
            networkLayer.genericRequestStream(
                SdkNetworkLayer.RequestType.GET,
                url,
                null,
                emptyMap(),
                DownloadStreamCallback(impl)
            )
        }
    }

    /**
     * Copies input into target in chunks of up to 10240 bytes on the IO dispatcher, replacing any
     * earlier content, then returns target.
     */
    private suspend fun writeFile(target: File, input: InputStream): File = withContext(Dispatchers.IO) {
        FileOutputStream(target).use { output ->
            val buff = ByteArray(10240)
            var len: Int
            while (input.read(buff).also { len = it } > 0) {
                val data = String(buff, 0, len, Charset.defaultCharset())
                output.write(buff, 0, len)
            }
        }
        target
    }

    suspend fun downloadToFile(url: String): Result<File> {
        return suspendCancellableCoroutine<Result<File>> { impl ->
            CoroutineScope(Dispatchers.IO).launch {
                val stream = download(url)
                stream.onFailure {
                    impl.resume(Result.failure(it))
                }
                stream.onSuccess {
                    impl.resume(
                        runCatching {
                            writeFile(
                                File.createTempFile("remote", "file"), it
                            )
                        }
                    )
                }
            }
        }
    }
}
