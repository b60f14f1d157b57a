// Stand-in for a stream library's function interface: maps one value to another.
package functions;

public interface Mapper {

    Object apply(Object value);
}
