// Stand-in for the image loader's options passed to encoders; no option is read here.
package encoding;

public class EncodeOptions {
}
