package app.image.drawable;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.gms.internal.measurement.n3_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import t.n_2;
import t.p_2;

import v.i0_2;

import w.i_2;

// kind 0 decodes from a ByteBuffer, any other kind from an InputStream
public final class ImageDecoderWrapper implements p_2 {

    public final int kind;
    public final n3_2 decoder;

    public ImageDecoderWrapper(n3_2 decoder, int kind) {
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public final boolean b(Object input, n_2 options) throws IOException {
        final int kind = this.kind;
        final n3_2 decoder = this.decoder;
        switch (kind) {
            default: {
                InputStream is = (InputStream) input;
                // This returns true only for animated WebP, from the stream header; every other
                // type is rejected.
                boolean bo = ImageHeaderParserUtils.getType((List) decoder.c, is, (i_2) decoder.d) != ImageHeaderParser.ImageType.ANIMATED_WEBP;
                return !bo;
            }
            case 0: {
                final ByteBuffer bb = (ByteBuffer) input;
                // The ByteBuffer branch reads the header through getType. It accepts the same single
                // type as the stream branch.
                final ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType((List) decoder.c, bb);
                boolean bo = type != ImageHeaderParser.ImageType.ANIMATED_WEBP;
                return !bo;
            }
        }
    }

    /**
     * Kind 0 builds the ImageDecoder source straight from the ByteBuffer. Other kinds first pass
     * the stream through ByteBufferUtil.fromStream. Both then decode through decoder.p with the requested width and
     * height.
     */
    @Override
    public final i0_2 a(Object input, int width, int height, n_2 options) throws IOException {
        int kind = this.kind;
        ImageDecoder.Source source;
        n3_2 decoder;
        switch (kind) {
            default:
                decoder = this.decoder;
                source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) input));
                return decoder.p(source, width, height, options);
            case 0:
                decoder = this.decoder;
                source = ImageDecoder.createSource((ByteBuffer) input);
                return decoder.p(source, width, height, options);
        }
    }
}
