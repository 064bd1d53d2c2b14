package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Id 45's text rules: split, replaceAll, number grouping and the duration text (only the digits are checked). */
public class NetworkTest {

    @Test
    public void splitKeepsEmptyPiecesAndTheTail() {
        assertArrayEquals(new String[] {"a", "b", "", "c"}, Network.split("a;b;;c", ";"));
        assertArrayEquals(new String[] {"abc"}, Network.split("abc", ";"));
        assertArrayEquals(new String[] {"x", "y"}, Network.split("x<>y", "<>"));
    }

    @Test
    public void replaceAllReplacesEveryMatch() {
        assertEquals("a+b+c", Network.replaceAll("a-b-c", "-", "+"));
        assertEquals("abc", Network.replaceAll("abc", "-", "+"));
    }

    @Test
    public void decodeTextGroupsTheDigitsInThrees() {
        String grouped = Network.decodeText("1234567");
        assertEquals("1234567", grouped.replaceAll("[^0-9]", ""));
        assertTrue(grouped.startsWith("1") && grouped.endsWith("567"));
        assertEquals("123", Network.decodeText("123"));
        assertEquals("", Network.decodeText(""));
    }

    @Test
    public void formatNumberShowsTheLargestUnitsFirst() {
        assertTrue(Network.formatNumber(2 * 86400 + 3 * 3600 + 5).startsWith("2"));
        assertEquals("23", Network.formatNumber(2 * 86400 + 3 * 3600 + 5).replaceAll("[^0-9]", ""));
        assertEquals("34", Network.formatNumber(3 * 3600 + 4 * 60 + 5).replaceAll("[^0-9]", ""));
        String minutes = Network.formatNumber(12 * 60 + 34);
        assertTrue(minutes.replaceAll("[^0-9]", "").startsWith("12") && minutes.endsWith("34"));
    }

    @Test
    public void formatNumberCarriesAFullHourAndAFullDay() {
        assertEquals("10", Network.formatNumber(3600).replaceAll("[^0-9]", ""));
        assertEquals("10", Network.formatNumber(86400).replaceAll("[^0-9]", ""));
    }
}
