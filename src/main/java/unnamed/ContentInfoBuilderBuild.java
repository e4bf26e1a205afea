/*
 * Static helper that finishes a ContentInfo.Builder by calling build on it.
 */
package unnamed;

public abstract class ContentInfoBuilderBuild {

    public static android.view.ContentInfo buildContentInfo(android.view.ContentInfo.Builder builder) {
        return builder.build();
    }
}
