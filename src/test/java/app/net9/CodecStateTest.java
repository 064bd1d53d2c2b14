package app.net9;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Id 102's rules: the fixed-point tables (shift 10, both built when the class loads), atan2, angle folding, integer distance, random ranges, splitString. */
public class CodecStateTest {

    @Test
    public void sinAndCosTablesAreFixedPoint() {
        assertEquals(0, CodecState.sin(0));
        assertEquals(1024, CodecState.sin(90));
        assertEquals(1024, CodecState.cos(0));
        assertEquals(-1024, CodecState.cos(180));
        assertTrue(Math.abs(CodecState.sin(30) - 512) <= 2);
        assertEquals(CodecState.sin(45), CodecState.cos(45));
        assertEquals(-CodecState.sin(30), CodecState.sin(-30));
        assertEquals(50, CodecState.scaledSin(90, 50));
    }

    @Test
    public void atan2GivesTheAngleOfTheVector() {
        assertEquals(45, CodecState.atan2(10, 10));
        assertEquals(90, CodecState.atan2(0, 5));
        assertEquals(180, CodecState.atan2(-10, 0));
        assertEquals(270, CodecState.atan2(0, -5));
    }

    @Test
    public void normalizeAngleFoldsOneTurn() {
        assertEquals(10, CodecState.normalizeAngle(370));
        assertEquals(350, CodecState.normalizeAngle(-10));
    }

    @Test
    public void distanceIsTheIntegerLength() {
        assertEquals(5, CodecState.distance(0, 0, 3, 4));
        assertEquals(0, CodecState.distance(7, 7, 7, 7));
        assertTrue(Math.abs(CodecState.distance(0, 0, 100, 100) - 141) <= 1);
    }

    @Test
    public void randomStaysInItsRange() {
        for (int i = 0; i < 200; i++) {
            int r = CodecState.randomInRange(5, 9);
            assertTrue(r >= 5 && r < 9);
            assertTrue(CodecState.randomBelow(3) < 3);
        }
    }

    @Test
    public void splitStringCutsAtEveryDelimiter() {
        assertArrayEquals(new String[] {"a", "b", "c"}, CodecState.splitString("a,b,c", ",", 0));
        assertArrayEquals(new String[] {"abc"}, CodecState.splitString("abc", ",", 0));
    }
}
