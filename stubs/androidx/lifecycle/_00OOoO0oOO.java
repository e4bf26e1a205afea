// Stand-in for a decoder/guard class of the string-hiding tool that helpers/Helper calls (the class is
// not in the tree). It decodes nothing: a string call answers an opaque name made from the call's
// offset and length only, never the hidden text; the guards answer the value that lets Helper's
// own path run.
package androidx.lifecycle;

import android.content.SharedPreferences;

import java.util.Objects;

public class _00OOoO0oOO {
    public static SharedPreferences.Editor _0O00o0o0o0(SharedPreferences preferences) {
        return preferences.edit();
    }

    public static boolean OoOo0Oooo0ooO(String a, String b) {
        return Objects.equals(a, b);
    }

    public static int _000OOo0oooo() {
        return 0;
    }
}
