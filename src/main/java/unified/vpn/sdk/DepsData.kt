/*
 * Gson fills each optional class spec by its serialized name from the deps metadata, and any part
 * the metadata leaves out stays null.
 */
package unified.vpn.sdk

import com.anchorfree.toolkit.clz.ClassSpec
import com.google.gson.annotations.SerializedName

/** The app's replacements for SDK parts, read from the "unified.vpn.sdk.deps" metadata. */
class DepsData(
    @SerializedName("key_value_storage") val keyValueStorageClassSpec: ClassSpec<KeyValueStorage>? = null,
    @SerializedName("okhttp_configurer") val okHttpConfigurer: ClassSpec<HttpClientConfigurer>? = null,
    @SerializedName("url_rotator_factory") val rotatorFactoryClassSpec: ClassSpec<UrlRotatorFactory>? = null,
    @SerializedName("notification_delegate") val notificationDelegate: ClassSpec<NotificationDelegate>? = null,
    @SerializedName("logger") private val loggerClassSpec: ClassSpec<UnifiedLogDelegate>? = null
) {
    /**
     * Exposes the private logger spec, which is null when the metadata names no logger.
     */
    fun getLoggerClassSpec(): ClassSpec<UnifiedLogDelegate>? = loggerClassSpec
}
