/*
 * Gson ObjectConstructor whose construct returns the result of ConstructorConstructor.break_() on
 * every call, without caching it.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class BreakObjectConstructor implements ObjectConstructor {
    @Override
    public final Object construct() {
        Object instance;
        instance = ConstructorConstructor.break_();
        return instance;
    }
}
