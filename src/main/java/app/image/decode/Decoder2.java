package app.image.decode;

import kotlin.coroutines.Continuation;

/**
 * Decodes one input. The shown implementation returns a SourceResult or DrawableResult.
 */
public interface Decoder2 {
    Object decode(Continuation continuation);
}
