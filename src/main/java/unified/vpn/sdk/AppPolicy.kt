package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/** Which apps the tunnel covers: all of them, or a list taken in or left out (policy). */
class AppPolicy private constructor(
    @SerializedName("policy") val policy: Int,
    @SerializedName("apps") val appList: List<String>
) {
    class Builder {
        private var policy = POLICY_ALL
        private var apps: List<String> = emptyList()

        fun policy(policy: Int) = apply { this.policy = policy }
        fun appList(apps: List<*>) = apply { this.apps = apps.map { it.toString() } }
        fun build() = AppPolicy(policy, apps)
    }

    companion object {
        const val POLICY_ALL = 0
        const val POLICY_FOR_APPS = 1
        const val POLICY_EXCEPT_APPS = 2

        @JvmStatic
        fun newBuilder() = Builder()

        @JvmStatic
        fun forAll() = AppPolicy(POLICY_ALL, emptyList())
    }
}
