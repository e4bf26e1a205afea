/*
 * Models a request body as JSON text, as form fields or as nothing. The Java-static factories
 * choose the variant by argument type: a String gives JSON and a Map gives form fields.
 */
package unified.vpn.sdk

sealed interface SdkRequestBody {
    data class JsonBody(val data: String) : SdkRequestBody

    data class FormBody(val fields: Map<String, String>) : SdkRequestBody

    data object Empty : SdkRequestBody

    companion object {
        @JvmStatic
        fun create(data: String): SdkRequestBody {
            return JsonBody(data)
        }

        @JvmStatic
        fun create(params: Map<String, String>): SdkRequestBody {
            return FormBody(params)
        }

        @JvmStatic
        fun empty(): SdkRequestBody {
            return Empty
        }
    }
}
