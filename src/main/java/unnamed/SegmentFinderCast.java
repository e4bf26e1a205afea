/*
 * Casts an object to SegmentFinder; a wrong type throws ClassCastException.
 */
package unnamed;

public abstract class SegmentFinderCast {
    public static android.text.SegmentFinder toSegmentFinder(Object object) {
        return (android.text.SegmentFinder) object;
    }
}
