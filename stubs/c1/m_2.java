// Stand-in for the custom tabs library's colour scheme builder, as AppUtils uses it: u holds the
// toolbar colour (an Integer) that the caller sets and reads back; null means none was set. The
// constructor's int and flag only tag the caller.
package c1;

public class m_2 {
    public final int kind;
    public Object u;

    public m_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
