/*
 * Checks that the payload codec and the serializer each turn their own output back into the input,
 * and that a cut-off compressed buffer or non-object Base64 data is refused.
 */
package app.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.DataFormatException;

@RunWith(RobolectricTestRunner.class)
public class CodecTest {

    @Test
    public void payloadRoundTrip() throws Exception {
        String text = "{\"events\":[{\"id\":\"播放\",\"count\":3}]}";
        // The text holds non-ASCII characters, so the round trip also checks that UTF-8 decoding
        // restores them unchanged.
        byte[] packed = PayloadCodec.encode(text, null);
        assertEquals(text, PayloadCodec.decompressToString(packed, "UTF-8"));
    }

    @Test(expected = DataFormatException.class)
    public void truncatedPayloadIsRejected() throws Exception {
        // A thousand zero bytes compress to a short buffer; keeping only its first half leaves the
        // stream unfinished, which decompress is expected to reject with DataFormatException.
        byte[] packed = PayloadCodec.compress(new byte[1000]);
        PayloadCodec.decompress(Arrays.copyOf(packed, packed.length / 2));
    }

    @Test
    public void serializerRoundTrip() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("page", "home");
        Event event = TimedEvent.create("open", "main", params);

        Event back = (Event) Serializer.deserialize(Serializer.serialize(event));
        assertEquals("open", back.getName());
        assertEquals("main", back.label);
        assertEquals(params, back.params);
        assertEquals(event.timestamp, back.timestamp);
        // Base64 of bytes that are not a serialized object is expected to come back as null
        // instead of throwing.
        assertNull(Serializer.deserialize(Serializer.encodeBase64("not an object".getBytes())));
    }
}
