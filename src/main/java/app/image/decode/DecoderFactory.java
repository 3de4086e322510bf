package app.image.decode;

import image.options.RequestOptions;
import imageloader.ImageLoader;

public interface DecoderFactory {
    Decoder2 create(Object obj, RequestOptions options, ImageLoader imageLoader);
}
