/*
 * Holds the callback mode copied from the builder; UnifiedSdkConcrete uses it to pick the executor
 * for callbacks, and Gson serializes it under "mode".
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

class UnifiedSdkConfig(builder: UnifiedSdkConfigBuilder) {

    enum class CallbackMode {
        UI,
        BINDER,
        BACKGROUND
    }

    @SerializedName("mode")
    val mode: CallbackMode = builder.callbackMode

    companion object {
        @JvmStatic
        fun newBuilder(): UnifiedSdkConfigBuilder {
            return UnifiedSdkConfigBuilder()
        }
    }
}
