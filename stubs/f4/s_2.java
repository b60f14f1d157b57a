// Stand-in for the in-app messaging display-callbacks interface.
package f4;

public interface s_2 {
}
