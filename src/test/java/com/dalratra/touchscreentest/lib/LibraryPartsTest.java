/*
 * Exercises bundled library pieces: the JSON data encoder, the CAM16 colour model, the
 * multiple-permission result contract and Language's Parcelable support. toJson builds a
 * JsonDataWriter from the encoders and null setting registered on a JsonDataEncoder, encodes one
 * value and returns the text.
 */
package com.dalratra.touchscreentest.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.Parcel;

import com.dalratra.touchscreentest.model.data.aide.Language;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import activityresult.RequestMultiplePermissions;
import encoding.JsonDataEncoder;
import encoding.JsonDataWriter;
import privodex.Cam16;
import privodex.ViewingConditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    enum Kind { TOUCH }

    static final class Point {
        final int x;
        final int y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    private static String toJson(JsonDataEncoder config, Object value) throws Exception {
        StringWriter out = new StringWriter();
        JsonDataWriter writer = new JsonDataWriter(out, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        writer.encodeObject(value);
        // Flushing the JSON writer is needed before reading the StringWriter, because output still
        // buffered there would be missing.
        writer.jsonWriter.flush();
        return out.toString();
    }

    @Test
    public void encoderWritesNestedValuesAsJson() throws Exception {
        JsonDataEncoder config = new JsonDataEncoder();
        // Only Point needs a registered encoder. As the expected string shows, the writer itself
        // handles maps, lists, int arrays, dates and enums.
        config.registerEncoder(Point.class, (ObjectEncoder<Point>) (p, ctx) -> ctx.add("x", p.x).add("y", p.y));
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("point", new Point(1, 2));
        // The null list element is written as a JSON null inside the array.
        value.put("tags", Arrays.asList("a", null));
        value.put("sizes", new int[]{3, 4});
        // Date(0) is the epoch, and it comes out as an ISO-8601 UTC string with milliseconds.
        value.put("when", new Date(0));
        value.put("kind", Kind.TOUCH);
        // LinkedHashMap keeps insertion order, so the keys appear in the order they were put.
        assertEquals("{\"point\":{\"x\":1,\"y\":2},\"tags\":[\"a\",null],\"sizes\":[3,4],"
                + "\"when\":\"1970-01-01T00:00:00.000Z\",\"kind\":\"TOUCH\"}", toJson(config, value));
    }

    @Test
    public void encoderRejectsATypeWithoutEncoder() {
        EncodingException e = assertThrows(EncodingException.class,
                () -> toJson(new JsonDataEncoder(), Arrays.asList(new Point(1, 2))));
        assertEquals("Couldn't find encoder for type " + Point.class.getCanonicalName(), e.getMessage());
    }

    @Test
    public void cam16RoundTripsColours() {
        // Each opaque ARGB colour is converted to CAM16 and back under the default viewing
        // conditions and must return as the identical int. The hex string labels which colour
        // failed.
        for (int color : new int[]{0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF808080, 0xFF3F51B5, 0xFFFFC107}) {
            assertEquals(Integer.toHexString(color), color, Cam16.fromColor(color).viewed(ViewingConditions.DEFAULT));
        }
    }

    @Test
    public void permissionResultPairsNamesWithGrants() {
        // There are three names but only two grant results. The contract pairs them by position,
        // so c, having no result, is absent. A grant result of 0 counts as granted and -1 as
        // denied.
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{"a", "b", "c"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1});
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        Map<String, Boolean> expected = new LinkedHashMap<>();
        expected.put("a", true);
        expected.put("b", false);
        // Result code -1 is Activity.RESULT_OK. The call with code 0 yields an empty map.
        assertEquals(expected, contract.parseResult(-1, data));
        assertEquals(0, contract.parseResult(0, data).size());
    }

    @Test
    public void languageSurvivesAParcel() {
        Language language = new Language("de", 3, "Deutsch", true);
        Parcel parcel = Parcel.obtain();
        language.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, so it has to be rewound before reading
        // back.
        parcel.setDataPosition(0);
        // The parcel produces a new object, so this passes only if Language.equals compares by
        // value.
        assertEquals(language, Language.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
