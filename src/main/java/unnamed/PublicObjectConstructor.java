/*
 * Gson ObjectConstructor returning, on each construct call, whatever
 * ConstructorConstructor.public__2() yields.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class PublicObjectConstructor implements ObjectConstructor {
    @Override
    public final Object construct() {
        Object instance;
        instance = ConstructorConstructor.public__2();
        return instance;
    }
}
