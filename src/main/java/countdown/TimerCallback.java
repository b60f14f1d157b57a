/*
 * Implementations put the work that runs at expiry in onTimeout.
 */
package countdown;

/**
 * Told by a LaunchTimer of kind 3 when its time has run out.
 */
public interface TimerCallback {
    void onTimeout();
}
