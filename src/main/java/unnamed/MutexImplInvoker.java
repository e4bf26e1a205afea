/*
 * Three-argument function bound to one MutexImpl that forwards its second and third arguments to
 * MutexImpl.throws__2, with null in place of the first.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.MutexImpl;

public final class MutexImplInvoker implements Function3 {

    public final MutexImpl mutexImpl;

    public MutexImplInvoker(MutexImpl mutexImpl) {
        this.mutexImpl = mutexImpl;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        MutexImpl owner = mutexImpl;
        // The first argument must be null; anything else throws ClassCastException before the
        // mutex is used.
        NullCheckHelper.checkNull(object);
        return MutexImpl.throws__2(owner, null, object1, object2);
    }
}
