/*
 * Gson ObjectConstructor that returns whatever ConstructorConstructor.throw_() yields on each
 * construct call.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class ThrowingObjectConstructor implements ObjectConstructor {
    @Override
    public final Object construct() {
        Object instance;
        instance = ConstructorConstructor.throw_();
        return instance;
    }
}
