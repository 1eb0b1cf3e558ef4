/*
 * A plain string-keyed HashMap of encoding options passed to FileEncoder.
 */
package unnamed;

import java.util.HashMap;

public final class EncodeOptions extends HashMap<String, Object> { }
