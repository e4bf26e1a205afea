/*
 * Gson object constructor bound to a single string; each construct call returns the result of
 * ConstructorConstructor.case__2 applied to that string.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class GsonStringValueObjectConstructor implements ObjectConstructor {

    public final String stringToConstruct;
    
    public GsonStringValueObjectConstructor(String stringToConstruct) {
        this.stringToConstruct = stringToConstruct;
    }

    @Override
    public final Object construct() {
        return ConstructorConstructor.case__2(stringToConstruct);
    }
}
