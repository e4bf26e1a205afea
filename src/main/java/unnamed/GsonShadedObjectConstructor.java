/*
 * Object constructor for the Gson copy shaded into the JOSE library: every construct call hands
 * the stored class to ConstructorConstructor.break_ and returns its result.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.internal.ConstructorConstructor;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

public final class GsonShadedObjectConstructor implements ObjectConstructor {

    public final Class<?> classToConstruct;

    public GsonShadedObjectConstructor(Class<?> classToConstruct) {
        this.classToConstruct = classToConstruct;
    }

    @Override
    public final Object construct() {
        return ConstructorConstructor.break_(classToConstruct);
    }
}
