/*
 * On h, prints "ads load noti" for kind 0 and "ads load activity" for any other kind to standard
 * output, and does nothing else.
 */
package app.ui.handlers;

public final class AdsLoadTask extends M1.b_2 {
    public final int kind;

    public AdsLoadTask(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void h() {
        switch (kind) {
            case 0:
                System.out.println("ads load noti");
                return;
            default:
                System.out.println("ads load activity");
                return;
        }
    }
}
