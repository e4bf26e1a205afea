/*
 * ObjectConstructor for the shaded Gson bundled under the JOSE library; each construct call
 * returns ConstructorConstructor.case__2()'s result unchanged.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.internal.ConstructorConstructor;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

public final class CaseObjectConstructor implements ObjectConstructor {
    @Override
    public final Object construct() {
        Object instance;
        instance = ConstructorConstructor.case__2();
        return instance;
    }
}
