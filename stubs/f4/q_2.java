// Stand-in for the in-app messaging dismiss-type enum.
package f4;

public enum q_2 {
    CLICK
}
