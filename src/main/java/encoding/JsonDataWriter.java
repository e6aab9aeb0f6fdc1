/*
 * Writes objects as JSON through an Android JsonWriter and serves as both the object context, to
 * which encoders add named fields, and the value context, to which they add bare values.
 * encodeObject chooses a form by type in this order: null, numbers, byte arrays as Base64, other
 * arrays and collections as JSON arrays, maps with String keys as objects, the registered object
 * encoder, the registered value encoder, enum names and finally the fallback encoder. Object
 * encoders call back into the add methods, which send non-primitive field values through
 * encodeField and encodeObject, so nested values recurse. Most writes call ensureOpen first.
 */
package encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonDataWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Wraps the Writer passed to the constructor; all output goes through it.
     */
    public final JsonWriter jsonWriter;
    /**
     * Encoders are looked up by the value's exact class, so a subclass does not match an encoder
     * registered for its parent.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    /**
     * Used by encodeObject and inline when no encoder is found for a class.
     */
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * When true, encodeField drops null values together with their names.
     */
    public final boolean ignoreNullValues;
    /**
     * ensureOpen throws once this is false.
     */
    public boolean active = true;

    public JsonDataWriter(Writer writer, HashMap objectEncoderMap, HashMap valueEncoderMap, UnsupportedObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        // The maps are stored by reference, so later changes to them are seen by this writer.
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoderMap;
        this.valueEncoders = valueEncoderMap;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Writes the field name and then the number; the long overload passes the value without
        // conversion.
        String name = field.getName();
        this.ensureOpen();
        this.jsonWriter.name(name);
        this.ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        String name = field.getName();
        this.ensureOpen();
        this.jsonWriter.name(name);
        this.ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        String name = field.getName();
        this.ensureOpen();
        this.jsonWriter.name(name);
        this.ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    /**
     * Object-valued fields go through encodeField, which applies the null rule and picks an
     * encoder.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return this.encodeField(value, field.getName());
    }

    @Override
    public final ValueEncoderContext add(String instance) throws IOException {
        this.ensureOpen();
        this.jsonWriter.value(instance);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean instance) throws IOException {
        this.ensureOpen();
        this.jsonWriter.value(instance);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        // Goes through add(String, double), so a descriptor field is written the same way as a
        // named double.
        return this.add(field.getName(), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        // Floats are widened to double before writing, so 0.1f is written as the double value
        // 0.10000000149011612.
        return this.add(field.getName(), (double) value);
    }

    @Override
    public final ObjectEncoderContext add(String name, Object value) throws IOException {
        return this.encodeField(value, name);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        this.ensureOpen();
        this.jsonWriter.name(name);
        // Delegates the value to add(double), which calls ensureOpen again before writing.
        this.add(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        // The int is widened to long and written through add(String, long).
        return this.add(name, (long) value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        this.ensureOpen();
        this.jsonWriter.name(name);
        this.add(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        this.ensureOpen();
        this.jsonWriter.name(name);
        this.add(value);
        return this;
    }

    /**
     * Writes the value's fields into the current JSON object, without braces of its own.
     */
    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        // Unlike encodeObject, this opens no braces, so the encoder's fields land in the object
        // currently being written. An unregistered class reaches the fallback, which throws, and a
        // null value throws NullPointerException at getClass().
        ObjectEncoder objectEncoder = this.objectEncoders.get(value.getClass());
        (objectEncoder != null ? objectEncoder : this.fallbackEncoder).encode(value, this);
        return this;
    }

    /**
     * Nested child contexts are not kept by this writer: an object encoder writes a nested object
     * as a field whose value has its own registered encoder.
     */
    @Override
    public final ObjectEncoderContext nested(String name) {
        // Both overloads end here, so any call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("JsonDataWriter has no nested contexts");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) {
        // Takes the field's name and then fails in nested(String).
        return this.nested(field.getName());
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        this.ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        // The float is widened to double.
        return this.add((double) value);
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        // The int is widened to long.
        return this.add((long) value);
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        this.ensureOpen();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] value) throws IOException {
        this.ensureOpen();
        // NO_WRAP keeps the Base64 text on one line, so the JSON string has no newlines; for
        // example, the bytes 1, 2, 3 become "AQID".
        this.jsonWriter.value(Base64.encodeToString(value, Base64.NO_WRAP));
        return this;
    }

    /**
     * Called before writes; throws IllegalStateException once active is false.
     */
    public final void ensureOpen() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    public final JsonDataWriter encodeObject(Object obj) throws IOException {
        JsonWriter writer = this.jsonWriter;
        // A null object becomes JSON null.
        if (obj == null) {
            writer.nullValue();
            return this;
        } else if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        } else {
            // Byte arrays are checked first among arrays because they become a single Base64
            // string rather than a JSON array.
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] value = (byte[]) obj;
                    this.ensureOpen();
                    String base64value = Base64.encodeToString(value, Base64.NO_WRAP);
                    this.jsonWriter.value(base64value);
                    return this;
                }

                // The other array types become a JSON array, which is opened here and closed after
                // the element loop.
                this.jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    int[] ints = (int[]) obj;
                    int length = ints.length;

                    for (int i = 0; i < length; ++i) {
                        this.jsonWriter.value(ints[i]);
                    }
                } else if (obj instanceof long[]) {
                    long[] longs = (long[]) obj;
                    int length = longs.length;

                    for (int i = 0; i < length; ++i) {
                        long item = longs[i];
                        this.ensureOpen();
                        this.jsonWriter.value(item);
                    }
                } else if (obj instanceof double[]) {
                    double[] doubles = (double[]) obj;
                    int length = doubles.length;

                    for (int i = 0; i < length; ++i) {
                        this.jsonWriter.value(doubles[i]);
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] booleans = (boolean[]) obj;
                    int length = booleans.length;

                    for (int i = 0; i < length; ++i) {
                        this.jsonWriter.value(booleans[i]);
                    }
                } else if (obj instanceof Number[]) {
                    Number[] numbers = (Number[]) obj;
                    int length = numbers.length;

                    for (int i = 0; i < length; ++i) {
                        this.encodeObject(numbers[i]);
                    }
                } else {
                    // Object arrays recurse element by element, so nested arrays, collections and
                    // maps nest in the output.
                    Object[] objects = (Object[]) obj;
                    int length = objects.length;

                    for (int i = 0; i < length; ++i) {
                        this.encodeObject(objects[i]);
                    }
                }

                this.jsonWriter.endArray();
                return this;
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                // Elements are written in the collection's iteration order.
                this.jsonWriter.beginArray();

                for (Object item : collection) {
                    this.encodeObject(item);
                }

                this.jsonWriter.endArray();
                return this;
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                this.jsonWriter.beginObject();

                // Entries are written in the map's iteration order, each through encodeField, so
                // the null rule applies to map values too.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();

                    try {
                        // A non-String key fails this cast and is reported as an EncodingException
                        // that names the key and its class.
                        String name = (String) key;
                        this.encodeField(entry.getValue(), name);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }

                this.jsonWriter.endObject();
                return this;
            } else {
                Class type = obj.getClass();
                // Output from a registered object encoder is wrapped in braces; the encoder adds
                // its fields through this writer.
                ObjectEncoder objectEncoder = this.objectEncoders.get(type);
                if (objectEncoder != null) {
                    this.jsonWriter.beginObject();
                    objectEncoder.encode(obj, this);
                    this.jsonWriter.endObject();
                    return this;
                } else {
                    Class valueType = obj.getClass();
                    // Value encoders, such as the String, Boolean and Date encoders, write a bare
                    // value with no braces.
                    ValueEncoder valueEncoder = this.valueEncoders.get(valueType);
                    if (valueEncoder != null) {
                        valueEncoder.encode(obj, this);
                        return this;
                    } else if (obj instanceof Enum) {
                        String name = ((Enum) obj).name();
                        this.ensureOpen();
                        this.jsonWriter.value(name);
                        return this;
                    } else {
                        // The braces are opened before the fallback runs, and
                        // UnsupportedObjectEncoder throws from inside them.
                        this.jsonWriter.beginObject();
                        this.fallbackEncoder.encode(obj, this);
                        this.jsonWriter.endObject();
                        return this;
                    }
                }
            }
        }
    }

    public final JsonDataWriter encodeField(Object value, String name) throws IOException {
        // With ignoreNullValues set, a null value writes nothing, not even its name; a null field
        // "x" is absent from the object instead of appearing as "x": null.
        if (this.ignoreNullValues) {
            if (value == null) {
                return this;
            }
            this.ensureOpen();
            this.jsonWriter.name(name);
            return this.encodeObject(value);
        } else {
            this.ensureOpen();
            this.jsonWriter.name(name);
            JsonDataWriter result;
            if (value == null) {
                // Otherwise the name is kept and a JSON null is written after it.
                this.jsonWriter.nullValue();
                result = this;
            } else {
                result = this.encodeObject(value);
            }

            return result;
        }
    }
}
