/*
 * Value encoder that casts its argument to String and writes it as a JSON string through the value
 * context.
 */
package encoding;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class StringEncoder implements ValueEncoder {

    @Override
    public final void encode(Object obj, Object valueEncoderContext) throws IOException {
        // A non-String argument fails the cast with ClassCastException.
        String str = (String) obj;
        ((ValueEncoderContext) valueEncoderContext).add(str);
    }

}
