package unified.vpn.sdk

import android.os.Parcelable

/**
 * Implementation of [VpnCallback] with methods typed by generic parameter.
 *
 * This class should be used when you know exact type of parcelable you are working with.
 *
 * @param <T> Generic Parcelable type
 */
abstract class TypedVpnCallback<T : Parcelable>(
    /**
     * Type class of provided callback result
     */
    private val type: Class<T>
) : VpnCallback<T> {

    /**
     * Get type class of provided callback result
     */
    fun getType(): Class<T> {
        // T is erased at runtime, so this Class from construction is how its type is known.
        return type
    }

}
