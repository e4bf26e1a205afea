package unified.vpn.sdk

import android.content.Context
import com.anchorfree.toolkit.clz.ClassInflator
import com.anchorfree.toolkit.clz.ClassSpec

/**
 * Helper to patch partner api credentials
 */
interface ConfigPatcher {

    /**
     * @return patched credentials
     */
    fun patchCredentials(
        credentials: PartnerApiCredentials,
        sessionConfig: SessionConfig
    ): PartnerApiCredentials

    fun patchCert(
        credentials: PartnerApiCredentials,
        sessionConfig: SessionConfig
    ): String

    /**
     * @param helper provide [JsonPatchHelper] to patch config json file. Do not throw any exceptions here, just ignore invalid values.
     */
    fun patch(
        helper: JsonPatchHelper,
        credentials: PartnerApiCredentials,
        sessionConfig: SessionConfig
    )

    companion object {
        @JvmStatic
        fun createPatcher(context: Context, spec: ClassSpec<out ConfigPatcherFactory>?): ConfigPatcher? {
            if (spec == null) {
                return null
            }
            return try {
                ClassInflator.getInstance().inflateClass(spec)!!.create(context)
            } catch (t: Throwable) {
                null
            }
        }
    }
}
