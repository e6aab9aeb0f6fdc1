/*
 * Value encoder that unboxes a Boolean and writes it as a bare JSON boolean through the value
 * context.
 */
package encoding;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class BooleanEncoder implements ValueEncoder {

    @Override
    public final void encode(Object obj, Object valueEncoderContext) throws IOException {
        // A null argument fails the unboxing with NullPointerException, and a non-Boolean argument
        // fails the cast with ClassCastException.
        boolean bool = (Boolean) obj;
        ((ValueEncoderContext) valueEncoderContext).add(bool);
    }

}
