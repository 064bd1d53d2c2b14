/*
 * Shows a title screen and loads the game's item catalog from a server. pickRandomKind decrypts a
 * string with StringDecoder, reads text through ItemTable.readResource, parses numbers from it
 * into the logo, Protocol.logo and icon images, starts a poller thread and returns the one shared
 * instance. show lays out the panel and picks the next theme, render draws the screen, and onTick
 * scrolls World.cameraX. runNetworkLoop connects, sends Protocol.title, checks the first reply
 * line and, on a match, reads a message, an item table and an entry list into ItemTable, messages3
 * and entries. Most methods index the lookup table that initLookup fills when the class is
 * initialized.
 */
package app.net;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

import app.net9.NetworkGame;
import app.net9.StringList;
import app.net4.ScaledGraphics;
import app.common.Fonts;
import unnamed.Renderer;
import app.common.World;
import app.ItemTable;
import app.common.PollStarter;
import app.net6.RecordSync;
import app.common.Settings;
/**
 * Only one instance is kept, in the static field instance. The four panel fields belong to that
 * object. Everything else is static, shared by pickRandomKind, runNetworkLoop and the screen
 * callbacks, and survives across instances until clears or cinitclone resets it.
 */
public class Results extends NetworkGame {
    /**
     * Created lazily by pickRandomKind on its first call and set back to null only by clears, so
     * the next pickRandomKind after clears builds a new Results.
     */
    private static Results instance;
    /**
     * May be null after pickRandomKind, because createImage returns null when decoding fails.
     * render tests it before drawing. Nothing else in this class reads it.
     */
    private static Image logo;
    /**
     * Assigned only in pickRandomKind, from the resource section that parseBytes picks with index
     * lookup[2]. The two logos use lookup[1]. clears sets it to null.
     */
    public static Image icon;
    /**
     * The four panel values are computed in show from Session's screen size and are read by
     * render. render uses only panelX and panelY; the border size it draws comes straight from
     * lookup entries.
     */
    private int panelWidth;
    private int panelHeight;
    private int panelX;
    private int panelY;
    /**
     * A new list is created in cinitclone and again on every pickRandomKind call. After each
     * successful load, runNetworkLoop appends three elements to it: title, body and footer, in
     * that order.
     */
    public static StringList messages3;
    /**
     * Filled by decryption in show, and only while it is null. cinitclone and clears null it, so
     * the next show decrypts it again. render draws it as the panel text.
     */
    private static String text;
    /**
     * volatile, so a write made by the polling thread is seen by a read on another thread.
     * runNetworkLoop re-reads it at the top of each pass and assigns it as the last step of a
     * successful load.
     */
    public static volatile boolean loaded;
    /**
     * Set from the first line of each server response. While false, every connection sends
     * Protocol.title first.
     */
    public static boolean authenticated8;
    /**
     * Holds the trimmed pieces of the last line of each accepted reply. Pieces are appended and
     * never removed here. Only cinitclone, which makes a new list, and clears, which nulls it,
     * drop old pieces.
     */
    public static StringList entries;
    /**
     * Starts false, and becomes true once Protocol.title has been written on some connection. Only
     * clears sets it back to false. runNetworkLoop calls Session.showHelp on each pass while it is
     * still false.
     */
    public static boolean pending;
    /**
     * 124 ints built by initLookup. The class takes array lengths, slot indices, byte values,
     * colours, sizes, offsets and the port from this table, so it must be filled before any other
     * method here runs. It is null again after clears.
     */
    private static int[] lookup;

    static {
        // Static.regClass is called before cinitclone. By the time any static member of Results is
        // first used, including pickRandomKind, the lookup table and both lists already exist.
        Static.regClass(157);
        cinitclone();
    }

    /**
     * Rebuilds the lookup table and the two lists and drops the cached text. It does not touch
     * instance, logo, icon, loaded, pending, authenticated8 or poller, so running it after a load
     * keeps those values while discarding messages and entries.
     */
    public static void cinitclone() {
        // Must stay first, because the lines after it and every later method index lookup.
        initLookup();
        messages3 = new StringList();
        text = null;
        entries = new StringList();
    }

    /**
     * This builds the logo, Protocol.logo and icon images on every call, even when the instance
     * already exists. It also replaces messages3 and starts a new loader thread each time, then
     * returns the single shared Results, creating it only on the first call.
     */
    public static Results pickRandomKind() {
        // Each key and ciphertext array takes its length from lookup and is filled slot by slot
        // with bytes from lookup; slots that are never assigned keep Java's default zero.
        // StringDecoder.packBytes turns the finished array into the key string that
        // decryptBlowfish uses with the next array's text.
        byte[] encA = new byte[lookup[0]];
        encA[lookup[1]] = (byte) lookup[1];
        encA[lookup[2]] = (byte) lookup[3];
        encA[lookup[4]] = (byte) lookup[1];
        encA[lookup[5]] = (byte) lookup[6];
        encA[lookup[7]] = (byte) lookup[1];
        encA[lookup[8]] = (byte) lookup[9];
        encA[lookup[10]] = (byte) lookup[1];
        encA[lookup[11]] = (byte) lookup[12];
        encA[lookup[13]] = (byte) lookup[1];
        encA[lookup[14]] = (byte) lookup[15];
        encA[lookup[16]] = (byte) lookup[1];
        encA[lookup[17]] = (byte) lookup[18];
        encA[lookup[19]] = (byte) lookup[1];
        encA[lookup[20]] = (byte) lookup[12];
        encA[lookup[21]] = (byte) lookup[1];
        encA[lookup[22]] = (byte) lookup[23];
        String keyA = StringDecoder.packBytes(encA);
        // The ciphertext array for keyA. Its length and every byte come from lookup entries, so
        // editing one lookup entry changes every decrypted string whose arrays read that entry, in
        // this method and in the others.
        byte[] encB = new byte[lookup[24]];
        encB[lookup[1]] = (byte) lookup[1];
        encB[lookup[2]] = (byte) lookup[25];
        encB[lookup[4]] = (byte) lookup[1];
        encB[lookup[5]] = (byte) lookup[26];
        encB[lookup[7]] = (byte) lookup[1];
        encB[lookup[8]] = (byte) lookup[27];
        encB[lookup[10]] = (byte) lookup[1];
        encB[lookup[11]] = (byte) lookup[28];
        encB[lookup[13]] = (byte) lookup[1];
        encB[lookup[14]] = (byte) lookup[29];
        encB[lookup[16]] = (byte) lookup[1];
        encB[lookup[17]] = (byte) lookup[26];
        encB[lookup[19]] = (byte) lookup[1];
        encB[lookup[20]] = (byte) lookup[9];
        encB[lookup[21]] = (byte) lookup[1];
        encB[lookup[22]] = (byte) lookup[30];
        encB[lookup[0]] = (byte) lookup[1];
        encB[lookup[31]] = (byte) lookup[32];
        encB[lookup[33]] = (byte) lookup[1];
        encB[lookup[34]] = (byte) lookup[35];
        encB[lookup[36]] = (byte) lookup[1];
        encB[lookup[37]] = (byte) lookup[38];
        encB[lookup[39]] = (byte) lookup[1];
        encB[lookup[40]] = (byte) lookup[41];
        encB[lookup[42]] = (byte) lookup[1];
        encB[lookup[43]] = (byte) lookup[44];
        encB[lookup[45]] = (byte) lookup[1];
        encB[lookup[46]] = (byte) lookup[38];
        encB[lookup[47]] = (byte) lookup[1];
        encB[lookup[48]] = (byte) lookup[49];
        encB[lookup[50]] = (byte) lookup[1];
        encB[lookup[51]] = (byte) lookup[52];
        encB[lookup[53]] = (byte) lookup[1];
        encB[lookup[54]] = (byte) lookup[55];
        encB[lookup[56]] = (byte) lookup[1];
        encB[lookup[57]] = (byte) lookup[58];
        encB[lookup[59]] = (byte) lookup[1];
        encB[lookup[60]] = (byte) lookup[29];
        encB[lookup[61]] = (byte) lookup[1];
        encB[lookup[62]] = (byte) lookup[63];
        encB[lookup[64]] = (byte) lookup[1];
        encB[lookup[65]] = (byte) lookup[66];
        encB[lookup[67]] = (byte) lookup[1];
        encB[lookup[68]] = (byte) lookup[69];
        encB[lookup[70]] = (byte) lookup[1];
        encB[lookup[71]] = (byte) lookup[72];
        encB[lookup[73]] = (byte) lookup[1];
        encB[lookup[74]] = (byte) lookup[72];
        // logo and Protocol.logo are decoded from the same key, ciphertext and section index. icon
        // below uses the same text but picks a different section index.
        logo = createImage(parseBytes(StringDecoder.decryptBlowfish(keyA, StringDecoder.packBytes(encB)), lookup[1]));
        byte[] encC = new byte[lookup[0]];
        encC[lookup[1]] = (byte) lookup[1];
        encC[lookup[2]] = (byte) lookup[3];
        encC[lookup[4]] = (byte) lookup[1];
        encC[lookup[5]] = (byte) lookup[6];
        encC[lookup[7]] = (byte) lookup[1];
        encC[lookup[8]] = (byte) lookup[9];
        encC[lookup[10]] = (byte) lookup[1];
        encC[lookup[11]] = (byte) lookup[12];
        encC[lookup[13]] = (byte) lookup[1];
        encC[lookup[14]] = (byte) lookup[15];
        encC[lookup[16]] = (byte) lookup[1];
        encC[lookup[17]] = (byte) lookup[18];
        encC[lookup[19]] = (byte) lookup[1];
        encC[lookup[20]] = (byte) lookup[12];
        encC[lookup[21]] = (byte) lookup[1];
        encC[lookup[22]] = (byte) lookup[23];
        String keyB = StringDecoder.packBytes(encC);
        byte[] encD = new byte[lookup[24]];
        encD[lookup[1]] = (byte) lookup[1];
        encD[lookup[2]] = (byte) lookup[25];
        encD[lookup[4]] = (byte) lookup[1];
        encD[lookup[5]] = (byte) lookup[26];
        encD[lookup[7]] = (byte) lookup[1];
        encD[lookup[8]] = (byte) lookup[27];
        encD[lookup[10]] = (byte) lookup[1];
        encD[lookup[11]] = (byte) lookup[28];
        encD[lookup[13]] = (byte) lookup[1];
        encD[lookup[14]] = (byte) lookup[29];
        encD[lookup[16]] = (byte) lookup[1];
        encD[lookup[17]] = (byte) lookup[26];
        encD[lookup[19]] = (byte) lookup[1];
        encD[lookup[20]] = (byte) lookup[9];
        encD[lookup[21]] = (byte) lookup[1];
        encD[lookup[22]] = (byte) lookup[30];
        encD[lookup[0]] = (byte) lookup[1];
        encD[lookup[31]] = (byte) lookup[32];
        encD[lookup[33]] = (byte) lookup[1];
        encD[lookup[34]] = (byte) lookup[35];
        encD[lookup[36]] = (byte) lookup[1];
        encD[lookup[37]] = (byte) lookup[38];
        encD[lookup[39]] = (byte) lookup[1];
        encD[lookup[40]] = (byte) lookup[41];
        encD[lookup[42]] = (byte) lookup[1];
        encD[lookup[43]] = (byte) lookup[44];
        encD[lookup[45]] = (byte) lookup[1];
        encD[lookup[46]] = (byte) lookup[38];
        encD[lookup[47]] = (byte) lookup[1];
        encD[lookup[48]] = (byte) lookup[49];
        encD[lookup[50]] = (byte) lookup[1];
        encD[lookup[51]] = (byte) lookup[52];
        encD[lookup[53]] = (byte) lookup[1];
        encD[lookup[54]] = (byte) lookup[55];
        encD[lookup[56]] = (byte) lookup[1];
        encD[lookup[57]] = (byte) lookup[58];
        encD[lookup[59]] = (byte) lookup[1];
        encD[lookup[60]] = (byte) lookup[29];
        encD[lookup[61]] = (byte) lookup[1];
        encD[lookup[62]] = (byte) lookup[63];
        encD[lookup[64]] = (byte) lookup[1];
        encD[lookup[65]] = (byte) lookup[66];
        encD[lookup[67]] = (byte) lookup[1];
        encD[lookup[68]] = (byte) lookup[69];
        encD[lookup[70]] = (byte) lookup[1];
        encD[lookup[71]] = (byte) lookup[72];
        encD[lookup[73]] = (byte) lookup[1];
        encD[lookup[74]] = (byte) lookup[72];
        // Protocol.logo is reassigned on every call, so it holds the result of the latest parse,
        // including null when createImage fails to decode.
        Protocol.logo = createImage(parseBytes(StringDecoder.decryptBlowfish(keyB, StringDecoder.packBytes(encD)), lookup[1]));
        byte[] encE = new byte[lookup[0]];
        encE[lookup[1]] = (byte) lookup[1];
        encE[lookup[2]] = (byte) lookup[3];
        encE[lookup[4]] = (byte) lookup[1];
        encE[lookup[5]] = (byte) lookup[6];
        encE[lookup[7]] = (byte) lookup[1];
        encE[lookup[8]] = (byte) lookup[9];
        encE[lookup[10]] = (byte) lookup[1];
        encE[lookup[11]] = (byte) lookup[12];
        encE[lookup[13]] = (byte) lookup[1];
        encE[lookup[14]] = (byte) lookup[15];
        encE[lookup[16]] = (byte) lookup[1];
        encE[lookup[17]] = (byte) lookup[18];
        encE[lookup[19]] = (byte) lookup[1];
        encE[lookup[20]] = (byte) lookup[12];
        encE[lookup[21]] = (byte) lookup[1];
        encE[lookup[22]] = (byte) lookup[23];
        String keyC = StringDecoder.packBytes(encE);
        byte[] encF = new byte[lookup[24]];
        encF[lookup[1]] = (byte) lookup[1];
        encF[lookup[2]] = (byte) lookup[25];
        encF[lookup[4]] = (byte) lookup[1];
        encF[lookup[5]] = (byte) lookup[26];
        encF[lookup[7]] = (byte) lookup[1];
        encF[lookup[8]] = (byte) lookup[27];
        encF[lookup[10]] = (byte) lookup[1];
        encF[lookup[11]] = (byte) lookup[28];
        encF[lookup[13]] = (byte) lookup[1];
        encF[lookup[14]] = (byte) lookup[29];
        encF[lookup[16]] = (byte) lookup[1];
        encF[lookup[17]] = (byte) lookup[26];
        encF[lookup[19]] = (byte) lookup[1];
        encF[lookup[20]] = (byte) lookup[9];
        encF[lookup[21]] = (byte) lookup[1];
        encF[lookup[22]] = (byte) lookup[30];
        encF[lookup[0]] = (byte) lookup[1];
        encF[lookup[31]] = (byte) lookup[32];
        encF[lookup[33]] = (byte) lookup[1];
        encF[lookup[34]] = (byte) lookup[35];
        encF[lookup[36]] = (byte) lookup[1];
        encF[lookup[37]] = (byte) lookup[38];
        encF[lookup[39]] = (byte) lookup[1];
        encF[lookup[40]] = (byte) lookup[41];
        encF[lookup[42]] = (byte) lookup[1];
        encF[lookup[43]] = (byte) lookup[44];
        encF[lookup[45]] = (byte) lookup[1];
        encF[lookup[46]] = (byte) lookup[38];
        encF[lookup[47]] = (byte) lookup[1];
        encF[lookup[48]] = (byte) lookup[49];
        encF[lookup[50]] = (byte) lookup[1];
        encF[lookup[51]] = (byte) lookup[52];
        encF[lookup[53]] = (byte) lookup[1];
        encF[lookup[54]] = (byte) lookup[55];
        encF[lookup[56]] = (byte) lookup[1];
        encF[lookup[57]] = (byte) lookup[58];
        encF[lookup[59]] = (byte) lookup[1];
        encF[lookup[60]] = (byte) lookup[29];
        encF[lookup[61]] = (byte) lookup[1];
        encF[lookup[62]] = (byte) lookup[63];
        encF[lookup[64]] = (byte) lookup[1];
        encF[lookup[65]] = (byte) lookup[66];
        encF[lookup[67]] = (byte) lookup[1];
        encF[lookup[68]] = (byte) lookup[69];
        encF[lookup[70]] = (byte) lookup[1];
        encF[lookup[71]] = (byte) lookup[72];
        encF[lookup[73]] = (byte) lookup[1];
        encF[lookup[74]] = (byte) lookup[72];
        // If the resource text has fewer sections than index lookup[2], the split in parseBytes
        // throws ArrayIndexOutOfBoundsException. That exception leaves pickRandomKind uncaught,
        // after logo and Protocol.logo are set but before the thread starts or the instance is
        // created.
        icon = createImage(parseBytes(StringDecoder.decryptBlowfish(keyC, StringDecoder.packBytes(encF)), lookup[2]));
        // The list is replaced before the poller starts, so a later load appends to this new list.
        // A reference to the old list kept elsewhere no longer receives lines, and messages from
        // earlier loads are dropped here.
        messages3 = new StringList();
        // Runs on every call, so a second pickRandomKind interrupts a running poller and starts a
        // new one, even when the instance already exists.
        startThread();
        if (isNull17(instance)) {
            instance = new Results();
        }
        return instance;
    }

    // Splits the resource text into sections, picks one and parses its numbers into bytes.
    private static byte[] parseBytes(String encoded, int index) {
        // ItemTable.readResource turns the decrypted string into the text that is split. Both
        // separators are decrypted on every call and passed to String.split, which treats them as
        // regular expressions and drops trailing empty pieces. A section ending in separators
        // therefore yields fewer bytes than separators.
        String decoded = ItemTable.readResource(encoded);
        // Missing art: with no resource text there is nothing to parse.
        if (decoded.length() == 0) {
            return null;
        }
        // keyA and encB decrypt to the string that divides sections. keyB and encD below decrypt
        // to the string that divides numbers within a section.
        byte[] encA = new byte[lookup[0]];
        encA[lookup[1]] = (byte) lookup[1];
        encA[lookup[2]] = (byte) lookup[15];
        encA[lookup[4]] = (byte) lookup[1];
        encA[lookup[5]] = (byte) lookup[75];
        encA[lookup[7]] = (byte) lookup[1];
        encA[lookup[8]] = (byte) lookup[76];
        encA[lookup[10]] = (byte) lookup[1];
        encA[lookup[11]] = (byte) lookup[66];
        encA[lookup[13]] = (byte) lookup[1];
        encA[lookup[14]] = (byte) lookup[77];
        encA[lookup[16]] = (byte) lookup[1];
        encA[lookup[17]] = (byte) lookup[23];
        encA[lookup[19]] = (byte) lookup[1];
        encA[lookup[20]] = (byte) lookup[9];
        encA[lookup[21]] = (byte) lookup[1];
        encA[lookup[22]] = (byte) lookup[18];
        String keyA = StringDecoder.packBytes(encA);
        byte[] encB = new byte[lookup[42]];
        encB[lookup[1]] = (byte) lookup[1];
        encB[lookup[2]] = (byte) lookup[78];
        encB[lookup[4]] = (byte) lookup[1];
        encB[lookup[5]] = (byte) lookup[74];
        encB[lookup[7]] = (byte) lookup[1];
        encB[lookup[8]] = (byte) lookup[79];
        encB[lookup[10]] = (byte) lookup[1];
        encB[lookup[11]] = (byte) lookup[80];
        encB[lookup[13]] = (byte) lookup[1];
        encB[lookup[14]] = (byte) lookup[77];
        encB[lookup[16]] = (byte) lookup[1];
        encB[lookup[17]] = (byte) lookup[81];
        encB[lookup[19]] = (byte) lookup[1];
        encB[lookup[20]] = (byte) lookup[30];
        encB[lookup[21]] = (byte) lookup[1];
        encB[lookup[22]] = (byte) lookup[77];
        encB[lookup[0]] = (byte) lookup[1];
        encB[lookup[31]] = (byte) lookup[82];
        encB[lookup[33]] = (byte) lookup[1];
        encB[lookup[34]] = (byte) lookup[83];
        encB[lookup[36]] = (byte) lookup[1];
        encB[lookup[37]] = (byte) lookup[83];
        encB[lookup[39]] = (byte) lookup[1];
        encB[lookup[40]] = (byte) lookup[72];
        // index selects the section. pickRandomKind passes lookup[1] for both logos and lookup[2]
        // for the icon. An index past the last section throws to the caller.
        String partA = decoded.split(StringDecoder.decryptBlowfish(keyA, StringDecoder.packBytes(encB)))[index];
        byte[] encC = new byte[lookup[0]];
        encC[lookup[1]] = (byte) lookup[1];
        encC[lookup[2]] = (byte) lookup[15];
        encC[lookup[4]] = (byte) lookup[1];
        encC[lookup[5]] = (byte) lookup[24];
        encC[lookup[7]] = (byte) lookup[1];
        encC[lookup[8]] = (byte) lookup[84];
        encC[lookup[10]] = (byte) lookup[1];
        encC[lookup[11]] = (byte) lookup[76];
        encC[lookup[13]] = (byte) lookup[1];
        encC[lookup[14]] = (byte) lookup[24];
        encC[lookup[16]] = (byte) lookup[1];
        encC[lookup[17]] = (byte) lookup[12];
        encC[lookup[19]] = (byte) lookup[1];
        encC[lookup[20]] = (byte) lookup[23];
        encC[lookup[21]] = (byte) lookup[1];
        encC[lookup[22]] = (byte) lookup[3];
        String keyB = StringDecoder.packBytes(encC);
        byte[] encD = new byte[lookup[42]];
        encD[lookup[1]] = (byte) lookup[1];
        encD[lookup[2]] = (byte) lookup[84];
        encD[lookup[4]] = (byte) lookup[1];
        encD[lookup[5]] = (byte) lookup[32];
        encD[lookup[7]] = (byte) lookup[1];
        encD[lookup[8]] = (byte) lookup[55];
        encD[lookup[10]] = (byte) lookup[1];
        encD[lookup[11]] = (byte) lookup[85];
        encD[lookup[13]] = (byte) lookup[1];
        encD[lookup[14]] = (byte) lookup[49];
        encD[lookup[16]] = (byte) lookup[1];
        encD[lookup[17]] = (byte) lookup[84];
        encD[lookup[19]] = (byte) lookup[1];
        encD[lookup[20]] = (byte) lookup[63];
        encD[lookup[21]] = (byte) lookup[1];
        encD[lookup[22]] = (byte) lookup[86];
        encD[lookup[0]] = (byte) lookup[1];
        encD[lookup[31]] = (byte) lookup[76];
        encD[lookup[33]] = (byte) lookup[1];
        encD[lookup[34]] = (byte) lookup[87];
        encD[lookup[36]] = (byte) lookup[1];
        encD[lookup[37]] = (byte) lookup[58];
        encD[lookup[39]] = (byte) lookup[1];
        encD[lookup[40]] = (byte) lookup[72];
        // The number separator is built from the same lookup entries as the separators that
        // runNetworkLoop uses for the entry line and for splitting item rows. A change to any of
        // those entries alters all three splits together.
        String[] parts = partA.split(StringDecoder.decryptBlowfish(keyB, StringDecoder.packBytes(encD)));
        // There is one slot per piece, so an empty piece or one that fails to parse still takes a
        // slot and stays zero. For the pieces 12, empty, -3 and 300, the result is {12, 0, -3, 0},
        // because 300 lies outside the byte range of -128 to 127.
        byte[] out = new byte[parts.length];
        int idx = lookup[1];
        "".length();
        if (-"   ".length() >= 0) {
            return null;
        }
        for (; !intAtLeast(idx, parts.length); idx++) {
            // Empty pieces skip the parse attempt and keep their zero slot. Without this test they
            // would reach Byte.parseByte, throw, and land in the catch with the same result.
            if (isFalse(parts[idx].equals("") ? 1 : 0)) {
                try {
                    // Byte.parseByte takes an optional sign and decimal digits. The
                    // NumberFormatException for anything else, or for values out of range, is
                    // swallowed by continue. The bad slot stays zero and the rest of the section
                    // is still parsed.
                    out[idx] = Byte.parseByte(parts[idx]);
                } catch (Exception ex) {
                    continue;
                }
                "".length();
                if ("   ".length() < 0) {
                    return null;
                }
            }
        }
        // The caller hands these bytes to Image.createImage. A wrong value in any slot shows up
        // there as a failed decode and a null image, not as an error here.
        return out;
    }

    /**
     * Any decoding failure returns null instead of throwing, so logo, Protocol.logo and icon may
     * each be null afterwards. paint checks logo before drawing it. The in-memory stream holds no
     * outside resource and needs no close.
     */
    private static Image createImage(byte[] data) {
        // data is null only when parseBytes found empty resource text. That case gets a one-pixel
        // image with alpha processing on, while bytes that fail to decode give null. render
        // therefore draws the first kind of result and skips the second.
        if (data == null) {
            // Missing art is a blank placeholder.
            return Image.createRGBImage(new int[1], 1, 1, true);
        }
        // Image.createImage(InputStream) reads and decodes the whole stream. Any exception it
        // raises, such as one for an unrecognised format, is turned into a null return.
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        try {
            return Image.createImage(stream);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Runs when this screen is shown. It picks and loads a scene, runs NetworkGame's own setup,
     * clears World.mainScreen, chooses the theme for next time, resets the camera and lays out the
     * panel. The panel text is decrypted only on the first show after the class was set up or
     * cleared.
     */
    @Override
    public final void show() {
        // Copied on every show, so a change in Session.screenHeight between shows is picked up
        // here and not at any other time.
        World.viewHeight = Session.screenHeight;
        // When Session.layoutMode equals lookup[4], a fixed scene, lookup[1], is loaded. Otherwise
        // the scene follows Settings.theme, which at this point still holds the value chosen at
        // the end of the previous show.
        if (intEquals(Session.layoutMode, lookup[4])) {
            Session.loadScene(lookup[1]);
            "".length();
            if ((((0xc8 ^ 0x93) << " ".length() ^ 120 + 120 - 156 + 77) & ((0xb4 ^ 0xbb) << "   ".length() ^ (0x78 ^ 0x17) ^ -" ".length())) != 0) {
                return;
            }
        } else {
            Session.loadScene(Settings.theme);
        }
        // super.show runs after the scene is loaded but before the camera and panel fields below
        // are set. If NetworkGame reads World.cameraX or the panel values, it sees their earlier
        // values.
        super.show();
        // World.mainScreen is dropped on each show. The null check only skips a write that would
        // change nothing.
        if (isNotNull16(World.mainScreen)) {
            World.mainScreen = null;
        }
        // currentTimeMillis is non-negative, so the remainder is 0 to 8 and fits the byte cast. At
        // 1000000000004 ms the digit sum is 5, so the theme becomes 5 unless 5 equals lookup[8] or
        // lookup[10]. Those two values are replaced by lookup[7], and the new theme takes effect
        // at the next show's loadScene.
        if (!intNotEquals(Settings.theme = (byte) (int) (System.currentTimeMillis() % 9), lookup[8]) || intEquals(Settings.theme, lookup[10])) {
            Settings.theme = (byte) lookup[7];
        }
        // The argument is the constant lookup[2] != 0, so every show passes World.setActive the
        // same value.
        World.setActive(lookup[2] != 0);
        // lookup[15] is also the value onTick wraps back to, so each show restarts the scroll from
        // the wrap point.
        World.cameraX = lookup[15];
        this.panelWidth = lookup[78];
        this.panelHeight = lookup[61];
        // Both terms are divided by lookup[4] before subtracting, so integer division rounds each
        // term down separately. panelY is centred the same way on the height and then shifted by
        // lookup[39]. The layout reflects the screen size at this call only.
        this.panelX = (Session.screenWidth / lookup[4]) - (this.panelWidth / lookup[4]);
        this.panelY = (((Session.screenHeight / lookup[4]) - (this.panelHeight / lookup[4])) + lookup[39]);
        // The null test keeps decryption to once per setup. A non-null text from an earlier show
        // is reused unchanged.
        if (isNull17(text)) {
            byte[] encA = new byte[lookup[0]];
            encA[lookup[1]] = (byte) lookup[1];
            encA[lookup[2]] = (byte) lookup[9];
            encA[lookup[4]] = (byte) lookup[1];
            encA[lookup[5]] = (byte) lookup[18];
            encA[lookup[7]] = (byte) lookup[1];
            encA[lookup[8]] = (byte) lookup[3];
            encA[lookup[10]] = (byte) lookup[1];
            encA[lookup[11]] = (byte) lookup[23];
            encA[lookup[13]] = (byte) lookup[1];
            encA[lookup[14]] = (byte) lookup[9];
            encA[lookup[16]] = (byte) lookup[1];
            encA[lookup[17]] = (byte) lookup[77];
            encA[lookup[19]] = (byte) lookup[1];
            encA[lookup[20]] = (byte) lookup[41];
            encA[lookup[21]] = (byte) lookup[1];
            encA[lookup[22]] = (byte) lookup[41];
            String keyA = StringDecoder.packBytes(encA);
            byte[] encB = new byte[lookup[24]];
            encB[lookup[1]] = (byte) lookup[1];
            encB[lookup[2]] = (byte) lookup[88];
            encB[lookup[4]] = (byte) lookup[1];
            encB[lookup[5]] = (byte) lookup[29];
            encB[lookup[7]] = (byte) lookup[1];
            encB[lookup[8]] = (byte) lookup[85];
            encB[lookup[10]] = (byte) lookup[1];
            encB[lookup[11]] = (byte) lookup[89];
            encB[lookup[13]] = (byte) lookup[1];
            encB[lookup[14]] = (byte) lookup[6];
            encB[lookup[16]] = (byte) lookup[1];
            encB[lookup[17]] = (byte) lookup[90];
            encB[lookup[19]] = (byte) lookup[1];
            encB[lookup[20]] = (byte) lookup[3];
            encB[lookup[21]] = (byte) lookup[1];
            encB[lookup[22]] = (byte) lookup[3];
            encB[lookup[0]] = (byte) lookup[1];
            encB[lookup[31]] = (byte) lookup[91];
            encB[lookup[33]] = (byte) lookup[1];
            encB[lookup[34]] = (byte) lookup[92];
            encB[lookup[36]] = (byte) lookup[1];
            encB[lookup[37]] = (byte) lookup[92];
            encB[lookup[39]] = (byte) lookup[1];
            encB[lookup[40]] = (byte) lookup[27];
            encB[lookup[42]] = (byte) lookup[1];
            encB[lookup[43]] = (byte) lookup[83];
            encB[lookup[45]] = (byte) lookup[1];
            encB[lookup[46]] = (byte) lookup[24];
            encB[lookup[47]] = (byte) lookup[1];
            encB[lookup[48]] = (byte) lookup[49];
            encB[lookup[50]] = (byte) lookup[1];
            encB[lookup[51]] = (byte) lookup[9];
            encB[lookup[53]] = (byte) lookup[1];
            encB[lookup[54]] = (byte) lookup[3];
            encB[lookup[56]] = (byte) lookup[1];
            encB[lookup[57]] = (byte) lookup[63];
            encB[lookup[59]] = (byte) lookup[1];
            encB[lookup[60]] = (byte) lookup[77];
            encB[lookup[61]] = (byte) lookup[1];
            encB[lookup[62]] = (byte) lookup[49];
            encB[lookup[64]] = (byte) lookup[1];
            encB[lookup[65]] = (byte) lookup[90];
            encB[lookup[67]] = (byte) lookup[1];
            encB[lookup[68]] = (byte) lookup[69];
            encB[lookup[70]] = (byte) lookup[1];
            encB[lookup[71]] = (byte) lookup[72];
            encB[lookup[73]] = (byte) lookup[1];
            encB[lookup[74]] = (byte) lookup[72];
            text = StringDecoder.decryptBlowfish(keyA, StringDecoder.packBytes(encB));
        }
    }

    /**
     * Draws back to front: a full-screen fill in colour lookup[1], the scene, the logo, the panel
     * border, the text, then NetworkGame's own drawing, and last the item menu. Later steps cover
     * earlier ones where they overlap.
     */
    @Override
    public final void render(ScaledGraphics graphics) {
        graphics.setColor(lookup[1]);
        graphics.fillScaledRect(lookup[1], lookup[1], Session.screenWidth, Session.screenHeight);
        Session.drawScene(graphics);
        // The logo is drawn at x = Session.tileWidth, lookup[12] above panelY, with lookup[5] as
        // the last argument of drawScaledImage. It moves with the panel whenever show recomputes
        // panelY.
        if (isNotNull16(logo)) {
            graphics.drawScaledImage(logo, Session.tileWidth, this.panelY - lookup[12], lookup[5]);
        }
        // The border's position comes from show, but its size comes straight from lookup[78] and
        // lookup[50]. panelWidth is also lookup[78], while panelHeight, lookup[61], is not used
        // here. A height change must keep lookup[50] and the panelY formula in step.
        Renderer.drawBorder(this.panelX, this.panelY, lookup[78], lookup[50], graphics);
        // text is assigned only in show, so this draw depends on show having run since the last
        // cinitclone or clears.
        Fonts.font.drawText(graphics, text, Session.tileWidth, this.panelY + lookup[11], lookup[4]);
        super.render(graphics);
        // The item menu appears only while Session.activeDialog is null. runNetworkLoop sets it to
        // null after an accepted reply, which lets the menu draw again.
        if (isNull17(Session.activeDialog)) {
            Renderer.drawItems(graphics, this.primaryAction, this.secondaryAction, this.tertiaryAction);
        }
    }

    /**
     * The compound assignment inside the condition moves World.cameraX by lookup[2] before the
     * comparison. Once the value passes screenWidth times lookup[5] plus lookup[15], it is set
     * back to exactly lookup[15], with no overshoot carried into the next tick.
     */
    @Override
    public final void onTick() {
        if (intGreater(World.cameraX += lookup[2], (Session.screenWidth * lookup[5]) + lookup[15])) {
            World.cameraX = lookup[15];
        }
        // Runs after the camera update, so any read of World.cameraX in NetworkGame's tick sees
        // this tick's value.
        super.onTick();
    }

    /**
     * The thread most recently started by startThread. clears does not reset or interrupt it.
     */
    private static Thread poller;

    private static void startThread() {
        // A poller still running from an earlier call is interrupted, which ends its loop, so the
        // new one does not poll beside it. One that was told to stop and has not yet ended no
        // longer keeps the new one from starting.
        if (isNotNull16(poller) && poller.isAlive()) {
            poller.interrupt();
        }
        // A fresh PollStarter and thread are made on every call. The field is overwritten whether
        // or not the old thread has ended, so only the newest thread can be interrupted by the
        // next call.
        poller = new Thread(new PollStarter());
        poller.start();
    }

    // Polls the server until the item list has been received and parsed.
    public static void runNetworkLoop() {
        // A Throwable that escapes the per-pass handlers, an Error for example, reaches the
        // outermost catch and is rethrown as the same object through rethrowUnchecked, so the
        // method needs no throws clause.
        try {
            "".length();
            if (null != null) {
                return;
            }
            // The volatile loaded flag is read again at the start of every pass. The body runs
            // while that read gives true, and a successful load assigns loaded from lookup[1].
            while (!isFalse(loaded ? 1 : 0)) {
                try {
                    // showHelp runs before the pause on each pass until pending is set. That
                    // happens only after the token has been written on a connection.
                    if (isFalse(pending ? 1 : 0)) {
                        Session.showHelp();
                    }
                    // The 3120 ms pause comes before every attempt, the first one included. An
                    // interrupt arriving during the pause ends the method through the
                    // InterruptedException handler. An InterruptedException raised inside the
                    // connection code is caught there as an ordinary failure.
                    Thread.sleep(3120L);
                    byte[] encA = new byte[lookup[0]];
                    encA[lookup[1]] = (byte) lookup[1];
                    encA[lookup[2]] = (byte) lookup[41];
                    encA[lookup[4]] = (byte) lookup[1];
                    encA[lookup[5]] = (byte) lookup[12];
                    encA[lookup[7]] = (byte) lookup[1];
                    encA[lookup[8]] = (byte) lookup[41];
                    encA[lookup[10]] = (byte) lookup[1];
                    encA[lookup[11]] = (byte) lookup[9];
                    encA[lookup[13]] = (byte) lookup[1];
                    encA[lookup[14]] = (byte) lookup[15];
                    encA[lookup[16]] = (byte) lookup[1];
                    encA[lookup[17]] = (byte) lookup[84];
                    encA[lookup[19]] = (byte) lookup[1];
                    encA[lookup[20]] = (byte) lookup[18];
                    encA[lookup[21]] = (byte) lookup[1];
                    encA[lookup[22]] = (byte) lookup[12];
                    String keyA = StringDecoder.packBytes(encA);
                    byte[] encB = new byte[lookup[24]];
                    encB[lookup[1]] = (byte) lookup[1];
                    encB[lookup[2]] = (byte) lookup[63];
                    encB[lookup[4]] = (byte) lookup[1];
                    encB[lookup[5]] = (byte) lookup[91];
                    encB[lookup[7]] = (byte) lookup[1];
                    encB[lookup[8]] = (byte) lookup[93];
                    encB[lookup[10]] = (byte) lookup[1];
                    encB[lookup[11]] = (byte) lookup[69];
                    encB[lookup[13]] = (byte) lookup[1];
                    encB[lookup[14]] = (byte) lookup[85];
                    encB[lookup[16]] = (byte) lookup[1];
                    encB[lookup[17]] = (byte) lookup[63];
                    encB[lookup[19]] = (byte) lookup[1];
                    encB[lookup[20]] = (byte) lookup[94];
                    encB[lookup[21]] = (byte) lookup[1];
                    encB[lookup[22]] = (byte) lookup[86];
                    encB[lookup[0]] = (byte) lookup[1];
                    encB[lookup[31]] = (byte) lookup[49];
                    encB[lookup[33]] = (byte) lookup[1];
                    encB[lookup[34]] = (byte) lookup[95];
                    encB[lookup[36]] = (byte) lookup[1];
                    encB[lookup[37]] = (byte) lookup[69];
                    encB[lookup[39]] = (byte) lookup[1];
                    encB[lookup[40]] = (byte) lookup[41];
                    encB[lookup[42]] = (byte) lookup[1];
                    encB[lookup[43]] = (byte) lookup[32];
                    encB[lookup[45]] = (byte) lookup[1];
                    encB[lookup[46]] = (byte) lookup[30];
                    encB[lookup[47]] = (byte) lookup[1];
                    encB[lookup[48]] = (byte) lookup[96];
                    encB[lookup[50]] = (byte) lookup[1];
                    encB[lookup[51]] = (byte) lookup[3];
                    encB[lookup[53]] = (byte) lookup[1];
                    encB[lookup[54]] = (byte) lookup[69];
                    encB[lookup[56]] = (byte) lookup[1];
                    encB[lookup[57]] = (byte) lookup[26];
                    encB[lookup[59]] = (byte) lookup[1];
                    encB[lookup[60]] = (byte) lookup[25];
                    encB[lookup[61]] = (byte) lookup[1];
                    encB[lookup[62]] = (byte) lookup[58];
                    encB[lookup[64]] = (byte) lookup[1];
                    encB[lookup[65]] = (byte) lookup[75];
                    encB[lookup[67]] = (byte) lookup[1];
                    encB[lookup[68]] = (byte) lookup[69];
                    encB[lookup[70]] = (byte) lookup[1];
                    encB[lookup[71]] = (byte) lookup[72];
                    encB[lookup[73]] = (byte) lookup[1];
                    encB[lookup[74]] = (byte) lookup[72];
                    // The address is decrypted fresh on each pass, and the port is lookup[97]. If
                    // SocketFactory.connect throws, control reaches the handler that prints the
                    // trace and shows a status message, and the loop goes on.
                    String addr = StringDecoder.decryptBlowfish(keyA, StringDecoder.packBytes(encB));
                    int port = lookup[97];
                    try {
                        // failure keeps the first Throwable from the connection. If closing the
                        // socket then throws as well, that second error is attached with
                        // addSuppressed and does not replace the first.
                        Throwable failure = null;
                        try {
                            Socket socket = SocketFactory.connect(addr, port);
                            block: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
                                    // The PrintWriter's autoflush flag is lookup[2] != 0. When it
                                    // is true, println flushes the token to the socket before
                                    // readLine waits for the reply.
                                    PrintWriter writer = new PrintWriter(outputStreamWriter, lookup[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                                    BufferedReader reader = new BufferedReader(inputStreamReader);
                                    // Each new connection starts unauthenticated, so the token is
                                    // sent on every pass before reading, a retry included.
                                    authenticated8 = lookup[1] != 0;
                                    // If Protocol.title is null, PrintWriter.println writes the
                                    // four characters null instead of failing. The token comes
                                    // from another class and is read fresh on each pass.
                                    if (isFalse(authenticated8 ? 1 : 0)) {
                                        writer.println(Protocol.title);
                                        // Set right after the token is written and before any
                                        // reply is read, so the help prompt stops even if this
                                        // reply later fails.
                                        pending = lookup[2] != 0;
                                    }
                                    // readLine returns null when the server closes without sending
                                    // a line. trim then throws NullPointerException, which ends
                                    // this pass through the handlers with a printed trace and a
                                    // status message.
                                    String name = reader.readLine().trim();
                                    byte[] encC = new byte[lookup[0]];
                                    encC[lookup[1]] = (byte) lookup[1];
                                    encC[lookup[2]] = (byte) lookup[18];
                                    encC[lookup[4]] = (byte) lookup[1];
                                    encC[lookup[5]] = (byte) lookup[98];
                                    encC[lookup[7]] = (byte) lookup[1];
                                    encC[lookup[8]] = (byte) lookup[75];
                                    encC[lookup[10]] = (byte) lookup[1];
                                    encC[lookup[11]] = (byte) lookup[18];
                                    encC[lookup[13]] = (byte) lookup[1];
                                    encC[lookup[14]] = (byte) lookup[98];
                                    encC[lookup[16]] = (byte) lookup[1];
                                    encC[lookup[17]] = (byte) lookup[12];
                                    encC[lookup[19]] = (byte) lookup[1];
                                    encC[lookup[20]] = (byte) lookup[41];
                                    encC[lookup[21]] = (byte) lookup[1];
                                    encC[lookup[22]] = (byte) lookup[84];
                                    String keyB = StringDecoder.packBytes(encC);
                                    byte[] encD = new byte[lookup[42]];
                                    encD[lookup[1]] = (byte) lookup[1];
                                    encD[lookup[2]] = (byte) lookup[32];
                                    encD[lookup[4]] = (byte) lookup[1];
                                    encD[lookup[5]] = (byte) lookup[99];
                                    encD[lookup[7]] = (byte) lookup[1];
                                    encD[lookup[8]] = (byte) lookup[44];
                                    encD[lookup[10]] = (byte) lookup[1];
                                    encD[lookup[11]] = (byte) lookup[83];
                                    encD[lookup[13]] = (byte) lookup[1];
                                    encD[lookup[14]] = (byte) lookup[44];
                                    encD[lookup[16]] = (byte) lookup[1];
                                    encD[lookup[17]] = (byte) lookup[27];
                                    encD[lookup[19]] = (byte) lookup[1];
                                    encD[lookup[20]] = (byte) lookup[100];
                                    encD[lookup[21]] = (byte) lookup[1];
                                    encD[lookup[22]] = (byte) lookup[35];
                                    encD[lookup[0]] = (byte) lookup[1];
                                    encD[lookup[31]] = (byte) lookup[79];
                                    encD[lookup[33]] = (byte) lookup[1];
                                    encD[lookup[34]] = (byte) lookup[69];
                                    encD[lookup[36]] = (byte) lookup[1];
                                    encD[lookup[37]] = (byte) lookup[58];
                                    encD[lookup[39]] = (byte) lookup[1];
                                    encD[lookup[40]] = (byte) lookup[72];
                                    // After trimming, the first line must equal a decrypted string
                                    // exactly. Any other text leaves authenticated8 false, and the
                                    // next line is shown to the user as status text.
                                    authenticated8 = name.equals(StringDecoder.decryptBlowfish(keyB, StringDecoder.packBytes(encD)));
                                    if (isTrue(authenticated8 ? 1 : 0)) {
                                        // After a match the reply is read in a fixed order: title,
                                        // a decimal line count, that many body lines, footer, item
                                        // data and entry data. Integer.parseInt throws
                                        // NumberFormatException for a non-number or a null line,
                                        // which abandons this pass.
                                        String title = reader.readLine();
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        int lineIdx = lookup[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // A zero or negative count reads no body lines. Each line
                                        // is followed by a decrypted separator, so a count of 2
                                        // with lines a and b gives a, separator, b, separator. A
                                        // null line is appended by StringBuffer as the text null.
                                        for (; !intAtLeast(lineIdx, lineCount); lineIdx++) {
                                            // append returns the buffer itself, so line and body
                                            // are the same object and the separator appended below
                                            // also ends up in body.
                                            StringBuffer line = body.append(reader.readLine());
                                            byte[] encG = new byte[lookup[0]];
                                            encG[lookup[1]] = (byte) lookup[1];
                                            encG[lookup[2]] = (byte) lookup[24];
                                            encG[lookup[4]] = (byte) lookup[1];
                                            encG[lookup[5]] = (byte) lookup[77];
                                            encG[lookup[7]] = (byte) lookup[1];
                                            encG[lookup[8]] = (byte) lookup[98];
                                            encG[lookup[10]] = (byte) lookup[1];
                                            encG[lookup[11]] = (byte) lookup[6];
                                            encG[lookup[13]] = (byte) lookup[1];
                                            encG[lookup[14]] = (byte) lookup[3];
                                            encG[lookup[16]] = (byte) lookup[1];
                                            encG[lookup[17]] = (byte) lookup[41];
                                            encG[lookup[19]] = (byte) lookup[1];
                                            encG[lookup[20]] = (byte) lookup[77];
                                            encG[lookup[21]] = (byte) lookup[1];
                                            encG[lookup[22]] = (byte) lookup[66];
                                            String keyD = StringDecoder.packBytes(encG);
                                            byte[] encH = new byte[lookup[42]];
                                            encH[lookup[1]] = (byte) lookup[1];
                                            encH[lookup[2]] = (byte) lookup[87];
                                            encH[lookup[4]] = (byte) lookup[1];
                                            encH[lookup[5]] = (byte) lookup[101];
                                            encH[lookup[7]] = (byte) lookup[1];
                                            encH[lookup[8]] = (byte) lookup[15];
                                            encH[lookup[10]] = (byte) lookup[1];
                                            encH[lookup[11]] = (byte) lookup[80];
                                            encH[lookup[13]] = (byte) lookup[1];
                                            encH[lookup[14]] = (byte) lookup[41];
                                            encH[lookup[16]] = (byte) lookup[1];
                                            encH[lookup[17]] = (byte) lookup[26];
                                            encH[lookup[19]] = (byte) lookup[1];
                                            encH[lookup[20]] = (byte) lookup[96];
                                            encH[lookup[21]] = (byte) lookup[1];
                                            encH[lookup[22]] = (byte) lookup[85];
                                            encH[lookup[0]] = (byte) lookup[1];
                                            encH[lookup[31]] = (byte) lookup[38];
                                            encH[lookup[33]] = (byte) lookup[1];
                                            encH[lookup[34]] = (byte) lookup[12];
                                            encH[lookup[36]] = (byte) lookup[1];
                                            encH[lookup[37]] = (byte) lookup[102];
                                            encH[lookup[39]] = (byte) lookup[1];
                                            encH[lookup[40]] = (byte) lookup[72];
                                            line.append(StringDecoder.decryptBlowfish(keyD, StringDecoder.packBytes(encH)));
                                            "".length();
                                        }
                                        // These three lines are not checked for null before use. A
                                        // null itemData or entryData is passed to Network.split as
                                        // it is.
                                        String footer = reader.readLine();
                                        String itemData = reader.readLine();
                                        String entryData = reader.readLine();
                                        byte[] encI = new byte[lookup[0]];
                                        encI[lookup[1]] = (byte) lookup[1];
                                        encI[lookup[2]] = (byte) lookup[15];
                                        encI[lookup[4]] = (byte) lookup[1];
                                        encI[lookup[5]] = (byte) lookup[24];
                                        encI[lookup[7]] = (byte) lookup[1];
                                        encI[lookup[8]] = (byte) lookup[84];
                                        encI[lookup[10]] = (byte) lookup[1];
                                        encI[lookup[11]] = (byte) lookup[76];
                                        encI[lookup[13]] = (byte) lookup[1];
                                        encI[lookup[14]] = (byte) lookup[24];
                                        encI[lookup[16]] = (byte) lookup[1];
                                        encI[lookup[17]] = (byte) lookup[12];
                                        encI[lookup[19]] = (byte) lookup[1];
                                        encI[lookup[20]] = (byte) lookup[23];
                                        encI[lookup[21]] = (byte) lookup[1];
                                        encI[lookup[22]] = (byte) lookup[3];
                                        String keyE = StringDecoder.packBytes(encI);
                                        byte[] encJ = new byte[lookup[42]];
                                        encJ[lookup[1]] = (byte) lookup[1];
                                        encJ[lookup[2]] = (byte) lookup[84];
                                        encJ[lookup[4]] = (byte) lookup[1];
                                        encJ[lookup[5]] = (byte) lookup[32];
                                        encJ[lookup[7]] = (byte) lookup[1];
                                        encJ[lookup[8]] = (byte) lookup[55];
                                        encJ[lookup[10]] = (byte) lookup[1];
                                        encJ[lookup[11]] = (byte) lookup[85];
                                        encJ[lookup[13]] = (byte) lookup[1];
                                        encJ[lookup[14]] = (byte) lookup[49];
                                        encJ[lookup[16]] = (byte) lookup[1];
                                        encJ[lookup[17]] = (byte) lookup[84];
                                        encJ[lookup[19]] = (byte) lookup[1];
                                        encJ[lookup[20]] = (byte) lookup[63];
                                        encJ[lookup[21]] = (byte) lookup[1];
                                        encJ[lookup[22]] = (byte) lookup[86];
                                        encJ[lookup[0]] = (byte) lookup[1];
                                        encJ[lookup[31]] = (byte) lookup[76];
                                        encJ[lookup[33]] = (byte) lookup[1];
                                        encJ[lookup[34]] = (byte) lookup[87];
                                        encJ[lookup[36]] = (byte) lookup[1];
                                        encJ[lookup[37]] = (byte) lookup[58];
                                        encJ[lookup[39]] = (byte) lookup[1];
                                        encJ[lookup[40]] = (byte) lookup[72];
                                        // The entry line is split before the item table is parsed,
                                        // but none of its pieces are stored until the new catalog
                                        // has been installed further down.
                                        String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(keyE, StringDecoder.packBytes(encJ)));
                                        int entryIdx = lookup[1];
                                        "".length();
                                        if (((0x14 ^ 0x57) & ~(0xf2 ^ 0xb1)) > 0) {
                                            return;
                                        }
                                        // activeDialog is cleared before the item data is parsed,
                                        // so the dialog is cleared whether or not the parse below
                                        // succeeds.
                                        Session.activeDialog = null;
                                        try {
                                            byte[] encK = new byte[lookup[0]];
                                            encK[lookup[1]] = (byte) lookup[1];
                                            encK[lookup[2]] = (byte) lookup[15];
                                            encK[lookup[4]] = (byte) lookup[1];
                                            encK[lookup[5]] = (byte) lookup[24];
                                            encK[lookup[7]] = (byte) lookup[1];
                                            encK[lookup[8]] = (byte) lookup[84];
                                            encK[lookup[10]] = (byte) lookup[1];
                                            encK[lookup[11]] = (byte) lookup[76];
                                            encK[lookup[13]] = (byte) lookup[1];
                                            encK[lookup[14]] = (byte) lookup[24];
                                            encK[lookup[16]] = (byte) lookup[1];
                                            encK[lookup[17]] = (byte) lookup[12];
                                            encK[lookup[19]] = (byte) lookup[1];
                                            encK[lookup[20]] = (byte) lookup[23];
                                            encK[lookup[21]] = (byte) lookup[1];
                                            encK[lookup[22]] = (byte) lookup[3];
                                            String keyF = StringDecoder.packBytes(encK);
                                            byte[] encL = new byte[lookup[42]];
                                            encL[lookup[1]] = (byte) lookup[1];
                                            encL[lookup[2]] = (byte) lookup[84];
                                            encL[lookup[4]] = (byte) lookup[1];
                                            encL[lookup[5]] = (byte) lookup[32];
                                            encL[lookup[7]] = (byte) lookup[1];
                                            encL[lookup[8]] = (byte) lookup[55];
                                            encL[lookup[10]] = (byte) lookup[1];
                                            encL[lookup[11]] = (byte) lookup[85];
                                            encL[lookup[13]] = (byte) lookup[1];
                                            encL[lookup[14]] = (byte) lookup[49];
                                            encL[lookup[16]] = (byte) lookup[1];
                                            encL[lookup[17]] = (byte) lookup[84];
                                            encL[lookup[19]] = (byte) lookup[1];
                                            encL[lookup[20]] = (byte) lookup[63];
                                            encL[lookup[21]] = (byte) lookup[1];
                                            encL[lookup[22]] = (byte) lookup[86];
                                            encL[lookup[0]] = (byte) lookup[1];
                                            encL[lookup[31]] = (byte) lookup[76];
                                            encL[lookup[33]] = (byte) lookup[1];
                                            encL[lookup[34]] = (byte) lookup[87];
                                            encL[lookup[36]] = (byte) lookup[1];
                                            encL[lookup[37]] = (byte) lookup[58];
                                            encL[lookup[39]] = (byte) lookup[1];
                                            encL[lookup[40]] = (byte) lookup[72];
                                            // Each element of itemLines is one catalog row. Its
                                            // fields are split inside the loop with a different
                                            // decrypted separator.
                                            String[] itemLines = Network.split(itemData, StringDecoder.decryptBlowfish(keyF, StringDecoder.packBytes(encL)));
                                            // All five Catalog arrays are filled in locals and
                                            // installed only once every line has parsed. If a line
                                            // fails, Catalog keeps its previous arrays, while
                                            // rebuild and the refresh calls below are skipped.
                                            String[] names = new String[itemLines.length];
                                            String[] values = new String[itemLines.length];
                                            short[] weights = new short[itemLines.length];
                                            byte[] levels = new byte[itemLines.length];
                                            int[] ids = new int[itemLines.length];
                                            int itemIdx = lookup[1];
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                            // Each row is trimmed and split. Fields at positions
                                            // lookup[1], lookup[2], lookup[4] and lookup[5] become
                                            // name, value, weight and level. Too few fields throws
                                            // ArrayIndexOutOfBoundsException. A weight outside
                                            // -32768 to 32767 or a level outside -128 to 127
                                            // throws NumberFormatException, so a weight of 40000
                                            // or a level of 200 abandons the whole table.
                                            for (; !intAtLeast(itemIdx, itemLines.length); itemIdx++) {
                                                String itemLine = itemLines[itemIdx].trim();
                                                byte[] encM = new byte[lookup[0]];
                                                encM[lookup[1]] = (byte) lookup[1];
                                                encM[lookup[2]] = (byte) lookup[103];
                                                encM[lookup[4]] = (byte) lookup[1];
                                                encM[lookup[5]] = (byte) lookup[41];
                                                encM[lookup[7]] = (byte) lookup[1];
                                                encM[lookup[8]] = (byte) lookup[6];
                                                encM[lookup[10]] = (byte) lookup[1];
                                                encM[lookup[11]] = (byte) lookup[23];
                                                encM[lookup[13]] = (byte) lookup[1];
                                                encM[lookup[14]] = (byte) lookup[24];
                                                encM[lookup[16]] = (byte) lookup[1];
                                                encM[lookup[17]] = (byte) lookup[41];
                                                encM[lookup[19]] = (byte) lookup[1];
                                                encM[lookup[20]] = (byte) lookup[75];
                                                encM[lookup[21]] = (byte) lookup[1];
                                                encM[lookup[22]] = (byte) lookup[18];
                                                String keyG = StringDecoder.packBytes(encM);
                                                byte[] encN = new byte[lookup[42]];
                                                encN[lookup[1]] = (byte) lookup[1];
                                                encN[lookup[2]] = (byte) lookup[3];
                                                encN[lookup[4]] = (byte) lookup[1];
                                                encN[lookup[5]] = (byte) lookup[29];
                                                encN[lookup[7]] = (byte) lookup[1];
                                                encN[lookup[8]] = (byte) lookup[99];
                                                encN[lookup[10]] = (byte) lookup[1];
                                                encN[lookup[11]] = (byte) lookup[18];
                                                encN[lookup[13]] = (byte) lookup[1];
                                                encN[lookup[14]] = (byte) lookup[24];
                                                encN[lookup[16]] = (byte) lookup[1];
                                                encN[lookup[17]] = (byte) lookup[84];
                                                encN[lookup[19]] = (byte) lookup[1];
                                                encN[lookup[20]] = (byte) lookup[92];
                                                encN[lookup[21]] = (byte) lookup[1];
                                                encN[lookup[22]] = (byte) lookup[82];
                                                encN[lookup[0]] = (byte) lookup[1];
                                                encN[lookup[31]] = (byte) lookup[78];
                                                encN[lookup[33]] = (byte) lookup[1];
                                                encN[lookup[34]] = (byte) lookup[79];
                                                encN[lookup[36]] = (byte) lookup[1];
                                                encN[lookup[37]] = (byte) lookup[24];
                                                encN[lookup[39]] = (byte) lookup[1];
                                                encN[lookup[40]] = (byte) lookup[72];
                                                String[] fields = Network.split(itemLine, StringDecoder.decryptBlowfish(keyG, StringDecoder.packBytes(encN)));
                                                names[itemIdx] = fields[lookup[1]];
                                                values[itemIdx] = fields[lookup[2]];
                                                weights[itemIdx] = Short.parseShort(fields[lookup[4]]);
                                                levels[itemIdx] = Byte.parseByte(fields[lookup[5]]);
                                                // ids records the row's position, so the ids run 0,
                                                // 1, 2 and so on in the order the rows arrive, and
                                                // none of them comes from the reply.
                                                ids[itemIdx] = itemIdx;
                                            }
                                            // The five arrays are published one after another and
                                            // share one length again only once ids has been
                                            // assigned.
                                            ItemTable.names = names;
                                            ItemTable.values = values;
                                            ItemTable.weights = weights;
                                            ItemTable.levels = levels;
                                            ItemTable.ids = ids;
                                            // Three elements per accepted reply, always in the
                                            // order title, body, footer.
                                            messages3.addElement(title);
                                            messages3.addElement(body.toString());
                                            messages3.addElement(footer);
                                            // Entries are appended, never cleared, so a second
                                            // successful response duplicates them. They are added
                                            // only once the item list has been parsed.
                                            for (; !intAtLeast(entryIdx, entryParts.length); entryIdx++) {
                                                Results.entries.addElement(entryParts[entryIdx].trim());
                                            }
                                            // saveTable, RecordSync.clearAll, Session.reset and
                                            // hud.show run in this order after the new data is in
                                            // place. If any of them throws, the catch below shows
                                            // the failure message even though ItemTable, messages3
                                            // and entries were already updated, and loaded is left
                                            // unassigned.
                                            ItemTable.saveTable();
                                            RecordSync.clearAll();
                                            Session.reset();
                                            Session.hud.show();
                                            // This volatile write comes last, so a thread that
                                            // reads the new loaded value also sees the tables,
                                            // lists and arrays written before it.
                                            loaded = lookup[1] != 0;
                                        } catch (Exception parseErr) {
                                            byte[] encO = new byte[lookup[0]];
                                            encO[lookup[1]] = (byte) lookup[1];
                                            encO[lookup[2]] = (byte) lookup[76];
                                            encO[lookup[4]] = (byte) lookup[1];
                                            encO[lookup[5]] = (byte) lookup[66];
                                            encO[lookup[7]] = (byte) lookup[1];
                                            encO[lookup[8]] = (byte) lookup[75];
                                            encO[lookup[10]] = (byte) lookup[1];
                                            encO[lookup[11]] = (byte) lookup[66];
                                            encO[lookup[13]] = (byte) lookup[1];
                                            encO[lookup[14]] = (byte) lookup[76];
                                            encO[lookup[16]] = (byte) lookup[1];
                                            encO[lookup[17]] = (byte) lookup[75];
                                            encO[lookup[19]] = (byte) lookup[1];
                                            encO[lookup[20]] = (byte) lookup[23];
                                            encO[lookup[21]] = (byte) lookup[1];
                                            encO[lookup[22]] = (byte) lookup[15];
                                            String keyH = StringDecoder.packBytes(encO);
                                            byte[] encP = new byte[lookup[104]];
                                            encP[lookup[1]] = (byte) lookup[1];
                                            encP[lookup[2]] = (byte) lookup[90];
                                            encP[lookup[4]] = (byte) lookup[1];
                                            encP[lookup[5]] = (byte) lookup[95];
                                            encP[lookup[7]] = (byte) lookup[1];
                                            encP[lookup[8]] = (byte) lookup[23];
                                            encP[lookup[10]] = (byte) lookup[1];
                                            encP[lookup[11]] = (byte) lookup[77];
                                            encP[lookup[13]] = (byte) lookup[1];
                                            encP[lookup[14]] = (byte) lookup[105];
                                            encP[lookup[16]] = (byte) lookup[1];
                                            encP[lookup[17]] = (byte) lookup[68];
                                            encP[lookup[19]] = (byte) lookup[1];
                                            encP[lookup[20]] = (byte) lookup[30];
                                            encP[lookup[21]] = (byte) lookup[1];
                                            encP[lookup[22]] = (byte) lookup[106];
                                            encP[lookup[0]] = (byte) lookup[1];
                                            encP[lookup[31]] = (byte) lookup[96];
                                            encP[lookup[33]] = (byte) lookup[1];
                                            encP[lookup[34]] = (byte) lookup[107];
                                            encP[lookup[36]] = (byte) lookup[1];
                                            encP[lookup[37]] = (byte) lookup[23];
                                            encP[lookup[39]] = (byte) lookup[1];
                                            encP[lookup[40]] = (byte) lookup[83];
                                            encP[lookup[42]] = (byte) lookup[1];
                                            encP[lookup[43]] = (byte) lookup[88];
                                            encP[lookup[45]] = (byte) lookup[1];
                                            encP[lookup[46]] = (byte) lookup[12];
                                            encP[lookup[47]] = (byte) lookup[1];
                                            encP[lookup[48]] = (byte) lookup[12];
                                            encP[lookup[50]] = (byte) lookup[1];
                                            encP[lookup[51]] = (byte) lookup[3];
                                            encP[lookup[53]] = (byte) lookup[1];
                                            encP[lookup[54]] = (byte) lookup[12];
                                            encP[lookup[56]] = (byte) lookup[1];
                                            encP[lookup[57]] = (byte) lookup[58];
                                            encP[lookup[59]] = (byte) lookup[1];
                                            encP[lookup[60]] = (byte) lookup[68];
                                            encP[lookup[61]] = (byte) lookup[1];
                                            encP[lookup[62]] = (byte) lookup[44];
                                            encP[lookup[64]] = (byte) lookup[1];
                                            encP[lookup[65]] = (byte) lookup[108];
                                            encP[lookup[67]] = (byte) lookup[1];
                                            encP[lookup[68]] = (byte) lookup[87];
                                            encP[lookup[70]] = (byte) lookup[1];
                                            encP[lookup[71]] = (byte) lookup[49];
                                            encP[lookup[73]] = (byte) lookup[1];
                                            encP[lookup[74]] = (byte) lookup[105];
                                            encP[lookup[24]] = (byte) lookup[1];
                                            encP[lookup[77]] = (byte) lookup[86];
                                            encP[lookup[12]] = (byte) lookup[1];
                                            encP[lookup[84]] = (byte) lookup[27];
                                            encP[lookup[3]] = (byte) lookup[1];
                                            encP[lookup[76]] = (byte) lookup[24];
                                            encP[lookup[18]] = (byte) lookup[1];
                                            encP[lookup[41]] = (byte) lookup[103];
                                            encP[lookup[75]] = (byte) lookup[1];
                                            encP[lookup[66]] = (byte) lookup[32];
                                            encP[lookup[109]] = (byte) lookup[1];
                                            encP[lookup[110]] = (byte) lookup[92];
                                            encP[lookup[111]] = (byte) lookup[1];
                                            encP[lookup[72]] = (byte) lookup[96];
                                            encP[lookup[112]] = (byte) lookup[1];
                                            encP[lookup[113]] = (byte) lookup[49];
                                            encP[lookup[114]] = (byte) lookup[1];
                                            encP[lookup[82]] = (byte) lookup[106];
                                            encP[lookup[88]] = (byte) lookup[1];
                                            encP[lookup[29]] = (byte) lookup[107];
                                            encP[lookup[81]] = (byte) lookup[1];
                                            encP[lookup[115]] = (byte) lookup[12];
                                            encP[lookup[116]] = (byte) lookup[1];
                                            encP[lookup[95]] = (byte) lookup[35];
                                            encP[lookup[99]] = (byte) lookup[1];
                                            encP[lookup[91]] = (byte) lookup[30];
                                            encP[lookup[117]] = (byte) lookup[1];
                                            encP[lookup[93]] = (byte) lookup[77];
                                            encP[lookup[52]] = (byte) lookup[1];
                                            encP[lookup[83]] = (byte) lookup[30];
                                            encP[lookup[38]] = (byte) lookup[1];
                                            encP[lookup[79]] = (byte) lookup[105];
                                            encP[lookup[85]] = (byte) lookup[1];
                                            encP[lookup[35]] = (byte) lookup[108];
                                            encP[lookup[28]] = (byte) lookup[1];
                                            encP[lookup[63]] = (byte) lookup[93];
                                            encP[lookup[49]] = (byte) lookup[1];
                                            encP[lookup[102]] = (byte) lookup[83];
                                            encP[lookup[101]] = (byte) lookup[1];
                                            encP[lookup[106]] = (byte) lookup[72];
                                            Session.showStatus(StringDecoder.decryptBlowfish(keyH, StringDecoder.packBytes(encP)));
                                            "".length();
                                            if ((0x50 ^ 0x55) == 0) {
                                                return;
                                            }
                                            // Jumps to the close after the labelled block, so this
                                            // failure path also closes the socket before the next
                                            // pass.
                                            break block;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch the second reply line is shown as status.
                                        // A null line from a closed stream is passed to showStatus
                                        // unchanged.
                                        Session.showStatus(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    if (isNotNull16(socket)) {
                                        socket.close();
                                    }
                                    throw failure;
                                }
                            }
                            // Both the normal exit and the break exit reach this close. continue
                            // then starts the next pass, so a socket is never reused from one pass
                            // to the next.
                            if (isNotNull16(socket)) {
                                socket.close();
                                "".length();
                                if (" ".length() << " ".length() <= 0) {
                                    return;
                                }
                            }
                            continue;
                        } catch (Throwable thrown) {
                            if (isNull17(failure)) {
                                failure = thrown;
                                "".length();
                                if ((((0x60 ^ 0x6b) << (" ".length() << " ".length()) ^ (0x60 ^ 0x4b))
                                        << (" ".length() << " ".length()) & ((0xc9 ^ 0xa6
                                        ^ (0x84 ^ 0x89) << "   ".length()) << (" ".length() << " ".length())
                                        ^ -" ".length())) != (((0xa0 ^ 0xc7) << " ".length() ^ 61 + 126 - 92 + 46)
                                        & ((0xc4 ^ 0xa5) << " ".length() ^ 122 + 46 - 98 + 59 ^ -" ".length()))) {
                                    return;
                                }
                            } else if (notSame(failure, thrown)) {
                                failure.addSuppressed(thrown);
                            }
                            throw failure;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        byte[] encE = new byte[lookup[0]];
                        encE[lookup[1]] = (byte) lookup[1];
                        encE[lookup[2]] = (byte) lookup[24];
                        encE[lookup[4]] = (byte) lookup[1];
                        encE[lookup[5]] = (byte) lookup[15];
                        encE[lookup[7]] = (byte) lookup[1];
                        encE[lookup[8]] = (byte) lookup[23];
                        encE[lookup[10]] = (byte) lookup[1];
                        encE[lookup[11]] = (byte) lookup[9];
                        encE[lookup[13]] = (byte) lookup[1];
                        encE[lookup[14]] = (byte) lookup[77];
                        encE[lookup[16]] = (byte) lookup[1];
                        encE[lookup[17]] = (byte) lookup[18];
                        encE[lookup[19]] = (byte) lookup[1];
                        encE[lookup[20]] = (byte) lookup[41];
                        encE[lookup[21]] = (byte) lookup[1];
                        encE[lookup[22]] = (byte) lookup[15];
                        String keyC = StringDecoder.packBytes(encE);
                        byte[] encF = new byte[lookup[89]];
                        encF[lookup[1]] = (byte) lookup[1];
                        encF[lookup[2]] = (byte) lookup[63];
                        encF[lookup[4]] = (byte) lookup[1];
                        encF[lookup[5]] = (byte) lookup[107];
                        encF[lookup[7]] = (byte) lookup[1];
                        encF[lookup[8]] = (byte) lookup[82];
                        encF[lookup[10]] = (byte) lookup[1];
                        encF[lookup[11]] = (byte) lookup[89];
                        encF[lookup[13]] = (byte) lookup[1];
                        encF[lookup[14]] = (byte) lookup[95];
                        encF[lookup[16]] = (byte) lookup[1];
                        encF[lookup[17]] = (byte) lookup[82];
                        encF[lookup[19]] = (byte) lookup[1];
                        encF[lookup[20]] = (byte) lookup[55];
                        encF[lookup[21]] = (byte) lookup[1];
                        encF[lookup[22]] = (byte) lookup[103];
                        encF[lookup[0]] = (byte) lookup[1];
                        encF[lookup[31]] = (byte) lookup[79];
                        encF[lookup[33]] = (byte) lookup[1];
                        encF[lookup[34]] = (byte) lookup[90];
                        encF[lookup[36]] = (byte) lookup[1];
                        encF[lookup[37]] = (byte) lookup[76];
                        encF[lookup[39]] = (byte) lookup[1];
                        encF[lookup[40]] = (byte) lookup[69];
                        encF[lookup[42]] = (byte) lookup[1];
                        encF[lookup[43]] = (byte) lookup[15];
                        encF[lookup[45]] = (byte) lookup[1];
                        encF[lookup[46]] = (byte) lookup[23];
                        encF[lookup[47]] = (byte) lookup[1];
                        encF[lookup[48]] = (byte) lookup[28];
                        encF[lookup[50]] = (byte) lookup[1];
                        encF[lookup[51]] = (byte) lookup[69];
                        encF[lookup[53]] = (byte) lookup[1];
                        encF[lookup[54]] = (byte) lookup[77];
                        encF[lookup[56]] = (byte) lookup[1];
                        encF[lookup[57]] = (byte) lookup[9];
                        encF[lookup[59]] = (byte) lookup[1];
                        encF[lookup[60]] = (byte) lookup[106];
                        encF[lookup[61]] = (byte) lookup[1];
                        encF[lookup[62]] = (byte) lookup[102];
                        encF[lookup[64]] = (byte) lookup[1];
                        encF[lookup[65]] = (byte) lookup[116];
                        encF[lookup[67]] = (byte) lookup[1];
                        encF[lookup[68]] = (byte) lookup[88];
                        encF[lookup[70]] = (byte) lookup[1];
                        encF[lookup[71]] = (byte) lookup[38];
                        encF[lookup[73]] = (byte) lookup[1];
                        encF[lookup[74]] = (byte) lookup[68];
                        encF[lookup[24]] = (byte) lookup[1];
                        encF[lookup[77]] = (byte) lookup[80];
                        encF[lookup[12]] = (byte) lookup[1];
                        encF[lookup[84]] = (byte) lookup[38];
                        encF[lookup[3]] = (byte) lookup[1];
                        encF[lookup[76]] = (byte) lookup[44];
                        encF[lookup[18]] = (byte) lookup[1];
                        encF[lookup[41]] = (byte) lookup[116];
                        encF[lookup[75]] = (byte) lookup[1];
                        encF[lookup[66]] = (byte) lookup[66];
                        encF[lookup[109]] = (byte) lookup[1];
                        encF[lookup[110]] = (byte) lookup[30];
                        encF[lookup[111]] = (byte) lookup[1];
                        encF[lookup[72]] = (byte) lookup[116];
                        encF[lookup[112]] = (byte) lookup[1];
                        encF[lookup[113]] = (byte) lookup[79];
                        encF[lookup[114]] = (byte) lookup[1];
                        encF[lookup[82]] = (byte) lookup[3];
                        encF[lookup[88]] = (byte) lookup[1];
                        encF[lookup[29]] = (byte) lookup[85];
                        encF[lookup[81]] = (byte) lookup[1];
                        encF[lookup[115]] = (byte) lookup[74];
                        encF[lookup[116]] = (byte) lookup[1];
                        encF[lookup[95]] = (byte) lookup[86];
                        encF[lookup[99]] = (byte) lookup[1];
                        encF[lookup[91]] = (byte) lookup[106];
                        encF[lookup[117]] = (byte) lookup[1];
                        encF[lookup[93]] = (byte) lookup[3];
                        encF[lookup[52]] = (byte) lookup[1];
                        encF[lookup[83]] = (byte) lookup[84];
                        encF[lookup[38]] = (byte) lookup[1];
                        encF[lookup[79]] = (byte) lookup[27];
                        encF[lookup[85]] = (byte) lookup[1];
                        encF[lookup[35]] = (byte) lookup[85];
                        encF[lookup[28]] = (byte) lookup[1];
                        encF[lookup[63]] = (byte) lookup[90];
                        encF[lookup[49]] = (byte) lookup[1];
                        encF[lookup[102]] = (byte) lookup[12];
                        encF[lookup[101]] = (byte) lookup[1];
                        encF[lookup[106]] = (byte) lookup[49];
                        encF[lookup[104]] = (byte) lookup[1];
                        encF[lookup[105]] = (byte) lookup[117];
                        encF[lookup[100]] = (byte) lookup[1];
                        encF[lookup[118]] = (byte) lookup[96];
                        encF[lookup[119]] = (byte) lookup[1];
                        encF[lookup[120]] = (byte) lookup[58];
                        encF[lookup[121]] = (byte) lookup[1];
                        encF[lookup[122]] = (byte) lookup[35];
                        encF[lookup[123]] = (byte) lookup[1];
                        encF[lookup[6]] = (byte) lookup[98];
                        encF[lookup[98]] = (byte) lookup[1];
                        encF[lookup[23]] = (byte) lookup[28];
                        encF[lookup[15]] = (byte) lookup[1];
                        encF[lookup[103]] = (byte) lookup[103];
                        encF[lookup[9]] = (byte) lookup[1];
                        encF[lookup[58]] = (byte) lookup[38];
                        encF[lookup[87]] = (byte) lookup[1];
                        encF[lookup[90]] = (byte) lookup[15];
                        encF[lookup[86]] = (byte) lookup[1];
                        encF[lookup[25]] = (byte) lookup[58];
                        encF[lookup[32]] = (byte) lookup[1];
                        encF[lookup[96]] = (byte) lookup[72];
                        encF[lookup[94]] = (byte) lookup[1];
                        encF[lookup[26]] = (byte) lookup[72];
                        Session.showStatus(StringDecoder.decryptBlowfish(keyC, StringDecoder.packBytes(encF)));
                    }
                } catch (InterruptedException ex) {
                    // An interrupt during the pause restores the flag and stops the loop.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ex) {
                    continue;
                }
                "".length();
                if (" ".length() << " ".length() < 0) {
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws. The throw keyword here only lets the catch block end
            // the way Java requires.
            throw rethrowUnchecked(thrown);
        }
    }

    // Fills the obfuscated constant table used throughout this class.
    private static void initLookup() {
        // Each entry is computed once from literal string lengths and hex and decimal constants
        // combined by XOR, shifts and arithmetic. In Java, + and - bind tighter than <<, and <<
        // binds tighter than & and ^. Regrouping any expression when editing changes its value and
        // every use of that entry.
        lookup = new int[124];
        lookup[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        lookup[1] = (0xec ^ 0xc3) & ~(0xb3 ^ 0x9c);
        lookup[2] = " ".length();
        lookup[3] = ((0xa4 ^ 0xb1) << " ".length() ^ (4 ^ 0x23)) << (" ".length() << " ".length());
        lookup[4] = " ".length() << " ".length();
        lookup[5] = "   ".length();
        lookup[6] = (0x8d ^ 0x82) << (" ".length() << " ".length()) ^ (0x75 ^ 0x28);
        lookup[7] = " ".length() << (" ".length() << " ".length());
        lookup[8] = 57 + 53 - 35 + 54 ^ (0xa0 ^ 0x81) << (" ".length() << " ".length());
        lookup[9] = ((0x55 ^ 0x48) << " ".length() ^ (0x40 ^ 0x49)) << " ".length();
        lookup[10] = "   ".length() << " ".length();
        lookup[11] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x98 ^ 0x8f);
        lookup[12] = ((0x25 ^ 0xe) << " ".length() ^ (0xd3 ^ 0x9c)) << " ".length();
        lookup[13] = " ".length() << "   ".length();
        lookup[14] = (0xa8 ^ 0xa3) << "   ".length() ^ (0x6a ^ 0x3b);
        lookup[15] = (0x10 ^ 9) << (" ".length() << " ".length());
        lookup[16] = (0x9a ^ 0x9f) << " ".length();
        lookup[17] = (0xb9 ^ 0x86) << " ".length() ^ (0x6d ^ 0x18);
        lookup[18] = (0xfc ^ 0x93 ^ (0x4e ^ 0x53) << (" ".length() << " ".length())) << " ".length();
        lookup[19] = "   ".length() << (" ".length() << " ".length());
        lookup[20] = 0x3f ^ 0x32;
        lookup[21] = (0x81 ^ 0x86) << " ".length();
        lookup[22] = (0x2f ^ 0x7a) << " ".length() ^ 121 + 50 - 144 + 138;
        lookup[23] = 62 + 2 - 46 + 207 ^ (0x6a ^ 0x2b) << " ".length();
        lookup[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        lookup[25] = (0x72 ^ 0x47) << " ".length() ^ " ".length();
        lookup[26] = (0xaf ^ 0x86) << " ".length() ^ (0x99 ^ 0xa4);
        lookup[27] = 0xe4 ^ 0x91;
        lookup[28] = (0x42 ^ 0x6b) << " ".length();
        lookup[29] = 0x66 ^ 0x25;
        lookup[30] = (0x42 ^ 0x5f) << (" ".length() << " ".length());
        lookup[31] = 0x56 ^ 0x47;
        lookup[32] = (0x8f ^ 0x94) << (" ".length() << " ".length());
        lookup[33] = ((0x2c ^ 0x17) << " ".length() ^ 88 + 103 - 108 + 44) << " ".length();
        lookup[34] = 0x58 ^ 0x4b;
        lookup[35] = (0x21 ^ 4) << (" ".length() << " ".length()) ^ 169 + 105 - 146 + 69;
        lookup[36] = ((0x1e ^ 0x1b) << "   ".length() ^ (0x9f ^ 0xb2)) << (" ".length() << " ".length());
        lookup[37] = 0xa1 ^ 0xb4;
        lookup[38] = (" ".length() << ("   ".length() << " ".length()) ^ (0xed ^ 0x8a)) << " ".length();
        lookup[39] = (112 + 102 - 99 + 30 ^ (0x64 ^ 0x29) << " ".length()) << " ".length();
        lookup[40] = 0x53 ^ 0x44;
        lookup[41] = 0x3d ^ 0x7c ^ (0x77 ^ 0x4c) << " ".length();
        lookup[42] = "   ".length() << "   ".length();
        lookup[43] = 145 + 128 - 168 + 62 ^ (0xe4 ^ 0xbb) << " ".length();
        lookup[44] = (0x61 ^ 0x66) << " ".length() ^ (0x11 ^ 0x6c);
        lookup[45] = (0xbc ^ 0xb1) << " ".length();
        lookup[46] = 0xa7 ^ 0xbc;
        lookup[47] = (0xe ^ 0x7b ^ (0x67 ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
        lookup[48] = 0xa0 ^ 0xbd;
        lookup[49] = (0x73 ^ 0x66) << (" ".length() << " ".length());
        lookup[50] = ((0xb ^ 0x3a) << " ".length() ^ (0xea ^ 0x87)) << " ".length();
        lookup[51] = 0xae ^ 0xb1;
        lookup[52] = ((0x6c ^ 0x5d) << " ".length() ^ (0x43 ^ 0x32)) << (" ".length() << " ".length());
        lookup[53] = " ".length() << (0xc1 ^ 0xc4);
        lookup[54] = 0x7f ^ 0x5e;
        lookup[55] = (0x94 ^ 0xad) << " ".length();
        lookup[56] = (0x4f ^ 0x5e) << " ".length();
        lookup[57] = 0xe7 ^ 0xc4;
        lookup[58] = 0x4e ^ 0x51 ^ (7 ^ 8) << "   ".length();
        lookup[59] = (0x7b ^ 0x72) << (" ".length() << " ".length());
        lookup[60] = 0x92 ^ 0xb7;
        lookup[61] = (52 + 139 - 161 + 137 ^ (0x5d ^ 0x70) << (" ".length() << " ".length())) << " ".length();
        lookup[62] = 143 + 53 - 166 + 135 ^ (0x59 ^ 0x18) << " ".length();
        lookup[63] = (0x5b ^ 0x70) << " ".length() ^ (0x82 ^ 0x87);
        lookup[64] = (0x3c ^ 0x39) << "   ".length();
        lookup[65] = 0xa1 ^ 0x88;
        lookup[66] = 0xb9 ^ 0x80;
        lookup[67] = ((0x39 ^ 0) << " ".length() ^ (0xc1 ^ 0xa6)) << " ".length();
        lookup[68] = (0x38 ^ 0x7f) << " ".length() ^ 53 + 43 - -12 + 57;
        lookup[69] = (0xbc ^ 0xa1) << " ".length() ^ (0x53 ^ 0x1e);
        lookup[70] = (0x1a ^ 0x59 ^ (0x8d ^ 0x84) << "   ".length()) << (" ".length() << " ".length());
        lookup[71] = 0x2c ^ 0x4f ^ (0x63 ^ 0x44) << " ".length();
        lookup[72] = 0x83 ^ 0xbe;
        lookup[73] = (0xad ^ 0xba) << " ".length();
        lookup[74] = 91 + 43 - 121 + 150 ^ (0x9f ^ 0xbc) << (" ".length() << " ".length());
        lookup[75] = (0x3d ^ 0x3a) << "   ".length();
        lookup[76] = 92 + 170 - 185 + 106 ^ (0xe4 ^ 0xa5) << " ".length();
        lookup[77] = (0x45 ^ 0x62) << (" ".length() << " ".length()) ^ 35 + 66 - 26 + 98;
        lookup[78] = (135 + 67 - 59 + 4 ^ (0xae ^ 0x89) << (" ".length() << " ".length())) << "   ".length();
        lookup[79] = 0x7e ^ 0x31;
        lookup[80] = (0x80 ^ 0xb7) << " ".length() ^ (0x76 ^ 0x61);
        lookup[81] = ((0x81 ^ 0x9e) << (" ".length() << " ".length()) ^ (0x63 ^ 0xe)) << (" ".length() << " ".length());
        lookup[82] = 0x1e ^ 0x5f;
        lookup[83] = (0xb8 ^ 0xa7) << "   ".length() ^ 34 + 150 - 175 + 172;
        lookup[84] = (0xf4 ^ 0xa3) << " ".length() ^ 135 + 27 - 70 + 65;
        lookup[85] = (0xa4 ^ 0xa1) << (" ".length() << (" ".length() << " ".length()));
        lookup[86] = (99 + 168 - 164 + 76 ^ (0x7d ^ 0x3e) << " ".length()) << " ".length();
        lookup[87] = ((0x76 ^ 0x35) << " ".length() ^ 25 + 60 - 20 + 74) << "   ".length();
        lookup[88] = (0x2a ^ 0x79 ^ (0x6d ^ 0x54) << " ".length()) << " ".length();
        lookup[89] = (0x2a ^ 0x37 ^ (0x2b ^ 0x26) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        lookup[90] = 0x2d ^ 2 ^ (0x86 ^ 0xa5) << " ".length();
        lookup[91] = (0xa7 ^ 0x84) << " ".length() ^ (9 ^ 6);
        lookup[92] = 103 + 132 - 95 + 97 ^ (0xc ^ 0x2b) << (" ".length() << " ".length());
        lookup[93] = 0x28 ^ 0x6b ^ " ".length() << "   ".length();
        lookup[94] = (0x20 ^ 0x17) << " ".length();
        lookup[95] = 0x21 ^ 0x66;
        lookup[96] = 0xf8 ^ 0x95;
        // This entry is the port given to SocketFactory.connect. The additions happen before the
        // shift because of operator precedence.
        lookup[97] = 438 + 1168 - 231 + 1958 << " ".length();
        lookup[98] = (0xb ^ 0x3a) << " ".length();
        lookup[99] = (0xbd ^ 0xb4) << "   ".length();
        lookup[100] = (117 + 9 - 108 + 151 ^ (8 ^ 0x29) << (" ".length() << " ".length())) << " ".length();
        lookup[101] = (0x1b ^ 0x34 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        lookup[102] = 7 ^ 0x52;
        lookup[103] = 0x96 ^ 0xab ^ (0xb5 ^ 0xbe) << "   ".length();
        lookup[104] = ((0x31 ^ 0x18) << " ".length() ^ (0xf0 ^ 0xa9)) << "   ".length();
        lookup[105] = 0x4b ^ 0x12;
        lookup[106] = 0xe8 ^ 0xbf;
        lookup[107] = ((0xd9 ^ 0x86) << " ".length() ^ 84 + 85 - 48 + 10) << " ".length();
        lookup[108] = ((0x65 ^ 0x78) << " ".length() ^ " ".length()) << " ".length();
        lookup[109] = (0x54 ^ 0x49) << " ".length();
        lookup[110] = 0x6d ^ 0x56;
        lookup[111] = (4 ^ 0x77 ^ (0x97 ^ 0x88) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        lookup[112] = (0x3a ^ 0x25) << " ".length();
        lookup[113] = 0xb7 ^ 0x88 ^ (0x62 ^ 0x3b) & ~(0xd8 ^ 0x81);
        lookup[114] = " ".length() << ("   ".length() << " ".length());
        lookup[115] = 0xda ^ 0x9f;
        lookup[116] = (0x2c ^ 0xf) << " ".length();
        lookup[117] = (22 + 90 - 100 + 119 ^ (0xc ^ 0x5f) << " ".length()) << " ".length();
        lookup[118] = (0x7d ^ 0x7a) << " ".length() ^ (0xd8 ^ 0x8d);
        lookup[119] = (0x46 ^ 0x51) << (" ".length() << " ".length());
        lookup[120] = 0xfd ^ 0xa0;
        lookup[121] = (0x21 ^ 0x56 ^ (0x67 ^ 0x6c) << "   ".length()) << " ".length();
        lookup[122] = 0x14 ^ 0x4b ^ " ".length() << "   ".length() & ~(" ".length() << "   ".length());
        lookup[123] = "   ".length() << ((0x6e ^ 0x59) << " ".length() ^ (0x64 ^ 0xf));
    }

    /**
     * The predicates below each wrap one comparison. isTrue and isFalse take the 1 or 0 that
     * callers build from booleans with ?:, and treat any non-zero value as true.
     */
    private static boolean intEquals(int i, int i1) {
        return i == i1;
    }

    private static boolean intAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean intGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * Compares references, not equals. addSuppressed rejects a Throwable added to itself, so the
     * caller uses this test to skip that case.
     */
    private static boolean notSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isNotNull16(Object o) {
        return o != null;
    }

    private static boolean isNull17(Object o) {
        return o == null;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    private static boolean isFalse(int i) {
        return i == 0;
    }

    private static boolean intNotEquals(int i, int i1) {
        return i != i1;
    }

    /**
     * Resets every static field except poller to null or false, including lookup. Any later method
     * that indexes lookup then throws NullPointerException until cinitclone runs again. It neither
     * interrupts the poller nor touches Protocol.logo.
     */
    public static void clears() {
        instance = null;
        logo = null;
        icon = null;
        messages3 = null;
        text = null;
        loaded = false;
        authenticated8 = false;
        entries = null;
        pending = false;
        lookup = null;
    }

    /**
     * At the call site T is inferred as RuntimeException, so a checked exception passes through
     * without being declared. The cast is unchecked and erased, so the original object is thrown
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
