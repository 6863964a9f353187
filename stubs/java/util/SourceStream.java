// Stand-in: the stream type of Glide's InputStream image reader; compile only.
package util;

import java.io.InputStream;

public abstract class SourceStream extends InputStream {
}
