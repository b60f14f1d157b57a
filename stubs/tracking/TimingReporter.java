// Stand-in for the ads SDK's reporter of operation timings.
package tracking;

public interface TimingReporter {

    void reportSuccess(int type, long durationMillis);

    void reportFailure(int type, long durationMillis, String code, Throwable cause, String message);
}
