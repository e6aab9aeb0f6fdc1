package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Fallback encoder that rejects every type without a registered encoder.
 */
public final class UnsupportedObjectEncoder implements ObjectEncoder {

    /**
     * Always throws and ignores the second argument. A null object throws NullPointerException
     * before the message is built.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
