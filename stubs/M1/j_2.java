// Stand-in for the ads library's load error, handed to the callbacks of a load or show that failed
// (they only need to know that it failed).
package M1;

/**
 * This stub has no code, message or domain, unlike the real load error.
 */
public class j_2 {
}
