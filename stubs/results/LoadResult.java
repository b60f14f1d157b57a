// Stand-in for the result an ads loader hands to its success callback.
package results;

public class LoadResult {
}
