// Stand-in for the Play tasks library's success listener: gets the task's result.
package N2;

public interface f_2 {
    void e(Object result);
}
