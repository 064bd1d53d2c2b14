package runtime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The decoder's empty-input rule: a blanked string gives back an empty text. No hidden string is decoded here. */
public class StringDecoderTest {

    @Test
    public void blankedStringGivesEmptyText() {
        assertEquals("", StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
    }

    @Test
    public void emptyInputsGiveEmptyText() {
        assertEquals("", StringDecoder.decryptBlowfish("", ""));
        assertEquals("", StringDecoder.decodeLookup(""));
        assertEquals("", StringDecoder.packBytes(new byte[0]));
    }
}
