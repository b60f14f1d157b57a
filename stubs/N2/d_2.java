// Stand-in for the Play tasks library's completion listener: gets the finished task.
package N2;

public interface d_2 {
    void o(p_2 task);
}
