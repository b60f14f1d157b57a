// Stand-in for the no-argument function type a back-press callback keeps to report changes of its
// enabled state (nothing sets or calls it here).
package A5;

/**
 * This stub declares no invoke method, which a real no-argument function type has.
 */
public interface a_2 {
}
