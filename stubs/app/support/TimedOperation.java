// Stand-in for the ads SDK's timed operation: the reporter its timings go to.
package app.support;

import tracking.TimingReporter;

public class TimedOperation {

    public final TimingReporter reporter;

    public TimedOperation(TimingReporter reporter) {
        this.reporter = reporter;
    }
}
