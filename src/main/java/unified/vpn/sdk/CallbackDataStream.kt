/*
 * Same fields as CallbackData, except the body is an InputStream, and this class is not
 * Serializable.
 */
package unified.vpn.sdk

import java.io.InputStream

class CallbackDataStream(
  @JvmField val stream: InputStream,
  override val httpCode: Int,
  val apiId: String? = null,
) : GenericHttpResponse
