// Stand-in for the ads SDK's timing listener: told how long an operation of a type took, or that
// it failed.
package tracking;

public interface TimingListener {

    void recordDuration(int type, long startMillis);

    void logEvent(int type, long startMillis, String message);
}
