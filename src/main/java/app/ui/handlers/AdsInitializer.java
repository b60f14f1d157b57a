/*
 * Prints a fixed completion message to standard output when initialize runs with kind 0; any other
 * kind returns without doing anything.
 */
package app.ui.handlers;

public final class AdsInitializer implements com.google.android.gms.ads.InitializationListener {
    public final int kind;

    public AdsInitializer(int kind) {
        this.kind = kind;
    }

    public final void initialize() {
        switch (kind) {
            case 0:
                System.out.println("Ads Initialize complete");
                return;

            default:
                return;
        }
    }
}
