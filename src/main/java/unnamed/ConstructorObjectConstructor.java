/*
 * Gson object constructor that holds no state of its own and delegates each construct call
 * entirely to ConstructorConstructor.switch_.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.internal.ConstructorConstructor;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

public final class ConstructorObjectConstructor implements ObjectConstructor {
    @Override
    public final Object construct() {
        return ConstructorConstructor.switch_();
    }
}
