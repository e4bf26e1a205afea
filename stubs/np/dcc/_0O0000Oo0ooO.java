// Stand-in for a decoder/guard class of the string-hiding tool that helpers/Helper calls (the class is
// not in the tree). It decodes nothing: a string call answers an opaque name made from the call's
// offset and length only, never the hidden text; the guards answer the value that lets Helper's
// own path run.
package np.dcc;

import android.content.Context;
import android.content.SharedPreferences;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class _0O0000Oo0ooO {
    public static String OO0ooOooOo0O(short[] data, int offset, int length, int key) {
        return "s" + offset + "." + length;
    }

    public static SharedPreferences _00Oo0OOooo0(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static Log _0Oo0OOooOooOO(Class<?> cls) {
        return LogFactory.getLog(cls);
    }

    public static int _0o0oooO0OO0() {
        return 1;
    }
}
