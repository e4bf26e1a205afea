/*
 * One tracker entry parsed by Gson. It holds the tracker key, the class specs of its info
 * collectors and the class spec of its transport factory, all of which TrackerConfigReader
 * inflates.
 */
package unified.vpn.sdk

import com.anchorfree.toolkit.clz.ClassSpec
import com.google.gson.annotations.SerializedName

data class TrackerConfigData(
    @SerializedName("key")
    val key: String,
    @SerializedName("collectors")
    val infoCollectorClz: List<ClassSpec<out BaseInfoCollector>>,
    @SerializedName("transport")
    val transportFactoryClz: ClassSpec<out TrackerTransportFactory>
)
