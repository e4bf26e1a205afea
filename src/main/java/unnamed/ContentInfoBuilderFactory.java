/*
 * Starts a platform ContentInfo.Builder from clip data and the int source flag its constructor
 * takes.
 */
package unnamed;

public abstract class ContentInfoBuilderFactory {
    public static android.view.ContentInfo.Builder createContentInfoBuilder(android.content.ClipData source, int paramInt) {
        return new android.view.ContentInfo.Builder(source, paramInt);
    }
}
