// Stand-in for a decoder/guard class of the string-hiding tool that helpers/Helper calls (the class is
// not in the tree). It decodes nothing: a string call answers an opaque name made from the call's
// offset and length only, never the hidden text; the guards answer the value that lets Helper's
// own path run.
package np.dcc;

public class O0oO00oOOOooO {
    public static String OO0ooOO0oO(short[] data, int offset, int length, int key) {
        return "s" + offset + "." + length;
    }
}
