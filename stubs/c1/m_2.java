// Stand-in for the custom tabs library's colour scheme builder, as AppUtils uses it: u holds the
// toolbar colour (an Integer) that the caller sets and reads back; null means none was set. The
// constructor's arguments are not needed here.
package c1;

public class m_2 {
    public Object u;

    public m_2(int kind, boolean unused) {
    }
}
