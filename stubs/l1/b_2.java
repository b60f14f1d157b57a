// Stand-in for the image loading library's drawable transition options: t makes the transition
// from what the view shows to the loaded image.
package l1;

public class b_2 {
    public h0.PendingLaunch t;
}
