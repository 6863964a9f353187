// Stand-in for Glide's ImageHeaderParser under its renamed name; compile only.
package imageload;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;
}
