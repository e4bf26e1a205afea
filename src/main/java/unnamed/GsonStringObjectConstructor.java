/*
 * Gson object constructor holding one string; every construct call passes that string to
 * ConstructorConstructor.final__2 and returns whatever object it yields.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class GsonStringObjectConstructor implements ObjectConstructor {

    public final String stringToConstruct;

    public GsonStringObjectConstructor(String stringToConstruct) {
        this.stringToConstruct = stringToConstruct;
    }

    @Override
    public final Object construct() {
        return ConstructorConstructor.final__2(stringToConstruct);
    }
}
