// Stand-in for a decoder/guard class of the string-hiding tool that helpers/Helper calls (the class is
// not in the tree). It decodes nothing: a string call answers an opaque name made from the call's
// offset and length only, never the hidden text; the guards answer the value that lets Helper's
// own path run.
package androidx.preference;

public class _0O0OoOOo0o0oo {
    public static String _0O0O00Oo0OoOO(short[] data, int offset, int length, int key) {
        return "s" + offset + "." + length;
    }
}
