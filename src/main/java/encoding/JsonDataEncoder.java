/*
 * Collects the encoders used to turn objects into JSON: a map of object encoders and a map of
 * value encoders, both keyed by class, plus a fallback and a null-handling flag. Its maps,
 * fallback and flag match the parameters of JsonDataWriter's constructor, which looks up encoders
 * by exact class. Registration keeps each class in at most one map, so the latest registration for
 * a class wins.
 */
package encoding;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonDataEncoder implements EncoderConfig<JsonDataEncoder> {

    /**
     * Shared stateless defaults; every instance starts from the same three value encoders.
     */
    public static final UnsupportedObjectEncoder defaultEncoder = new UnsupportedObjectEncoder();
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();
    /**
     * Throws an EncodingException for any class that has no registered encoder.
     */
    public final UnsupportedObjectEncoder fallbackEncoder = JsonDataEncoder.defaultEncoder;
    /**
     * When false, null fields are written as JSON null rather than skipped.
     */
    public boolean ignoreNullValues = false;

    public JsonDataEncoder() {
        // Each put is followed by a remove from the other map, so a class sits in only one map.
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    /**
     * Register an Encoder for a type, note that the older encoder will be replaced.
     */
    public final JsonDataEncoder registerEncoder(Class type, ObjectEncoder encoder) {
        // The writer checks object encoders before value encoders, so removing the value entry
        // keeps a stale encoder out of the value map.
        this.objectEncoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }

    /**
     * Register a value encoder for a type; it replaces any encoder, object or value, held for it.
     */
    public final JsonDataEncoder registerEncoder(Class type, ValueEncoder encoder) {
        // Removing the object encoder is required here: the writer checks object encoders first
        // and would otherwise keep using it.
        this.valueEncoders.put(type, encoder);
        this.objectEncoders.remove(type);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder {
        /**
         * The pattern writes the time with millisecond precision and a literal Z suffix.
         */
        public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            // Without this, the formatter would use the default zone while still printing Z.
            DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object valueEncoderContext) throws IOException {
            var str = DATE_FORMAT.format((Date) obj);
            ((ValueEncoderContext) valueEncoderContext).add(str);
        }

    }
}
