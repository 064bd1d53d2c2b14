/*
 * Builds and shows the page screen from the static pageItems vector. When isNotPositive rejects
 * the vector's size, show tries to load a shared icon, decrypts a title, fills a List with one
 * entry per item, attaches three commands and makes the list current. Otherwise it decrypts the
 * same title plus a message into a Form with two commands. Every string and the icon's resource
 * name start as byte tables whose lengths, slot indexes and values are all read from the static
 * gConstants array. Each table becomes text through StringDecoder.bytesToChars and is then
 * decrypted with a second key table built the same way.
 */
package app.net6;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Holds one page view's screens and commands. Implementing CommandListener lets show register this
 * object on both the list and the form, so command presses on either screen reach it. The static
 * fields are shared by every instance, while the screens and the icon belong to each instance.
 */
public final class PageListScreen implements CommandListener {

    /**
     * Attached to both the list and the form. show only attaches the object held here and never
     * assigns this field itself.
     */
    private Command mExitCommand;
    /**
     * Also attached to both screens, so a toggle press reaches this listener whichever screen is
     * current.
     */
    private Command mToggleCommand;
    /**
     * Attached only in the list branch; the form built for the other case never carries it.
     */
    private Command mTogglePagesCommand;
    private Command mRefreshCommand;
    /**
     * Rebuilt on every call that takes the list branch. The new List replaces the earlier one, so
     * entries never pile up across repeated calls.
     */
    private List mList;
    /**
     * Assigned only in the form branch. Each such call creates a fresh Form, so message text from
     * an earlier call is not carried over.
     */
    private Form mPageForm;
    /**
     * Icon passed with every list entry. It is replaced only when the image load succeeds, so
     * after a failed load it keeps its earlier value, which is null if it was never set.
     */
    private Image mDefaultImage;

    /**
     * Static source of entry texts, shared by all instances. show reads its size and casts each
     * element to String, so it must be non-null and hold only Strings, or show throws before any
     * screen is shown.
     */
    private static Vector pageItems;
    public static boolean backgroundLoading;
    /**
     * Static table supplying every array length, slot index and stored byte in show. Each entry
     * read must exist, and each index taken from it must fit the array it addresses. Otherwise an
     * ArrayIndexOutOfBoundsException is thrown, and outside the icon's try block nothing catches
     * it.
     */
    private static int[] gConstants;

    // Shows the item list when there are items, otherwise a form with a message.
    public final void show() {
        // Chooses the screen from the current item count. The list branch runs when isNotPositive
        // returns false for the size; when it returns true, control skips to the form branch after
        // this block.
        if (!isNotPositive(pageItems.size())) {
            // The labeled block lets a failed icon load jump straight to building the list, so the
            // icon is optional for the list screen.
            l1: {
                // Every step that can fail while preparing the icon sits inside this try,
                // including the table writes. A bad index here is caught too and only costs the
                // icon.
                try {
                    // The cipher table for the resource name has the length gConstants[0] and uses
                    // the same slot indexes as the title and message tables below. Every other
                    // write stores gConstants[1].
                    byte[] encodedBytes = new byte[gConstants[0]];
                    encodedBytes[gConstants[1]] = (byte) gConstants[1];
                    encodedBytes[gConstants[2]] = (byte) gConstants[20];
                    encodedBytes[gConstants[4]] = (byte) gConstants[1];
                    encodedBytes[gConstants[5]] = (byte) gConstants[44];
                    encodedBytes[gConstants[7]] = (byte) gConstants[1];
                    encodedBytes[gConstants[8]] = (byte) gConstants[60];
                    encodedBytes[gConstants[10]] = (byte) gConstants[1];
                    encodedBytes[gConstants[11]] = (byte) gConstants[60];
                    encodedBytes[gConstants[13]] = (byte) gConstants[1];
                    encodedBytes[gConstants[14]] = (byte) gConstants[6];
                    encodedBytes[gConstants[16]] = (byte) gConstants[1];
                    encodedBytes[gConstants[17]] = (byte) gConstants[49];
                    encodedBytes[gConstants[18]] = (byte) gConstants[1];
                    encodedBytes[gConstants[19]] = (byte) gConstants[60];
                    encodedBytes[gConstants[21]] = (byte) gConstants[1];
                    encodedBytes[gConstants[22]] = (byte) gConstants[42];
                    // bytesToChars turns the filled table into the text that the decrypt call
                    // below receives as its first argument.
                    String encoded = StringDecoder.bytesToChars(encodedBytes);
                    // The key table is longer, with the length gConstants[49]. Its writes use
                    // indexes from many gConstants entries, and each of those values must lie
                    // below that length.
                    byte[] keyBytes = new byte[gConstants[49]];
                    keyBytes[gConstants[1]] = (byte) gConstants[1];
                    keyBytes[gConstants[2]] = (byte) gConstants[47];
                    keyBytes[gConstants[4]] = (byte) gConstants[1];
                    keyBytes[gConstants[5]] = (byte) gConstants[99];
                    keyBytes[gConstants[7]] = (byte) gConstants[1];
                    keyBytes[gConstants[8]] = (byte) gConstants[102];
                    keyBytes[gConstants[10]] = (byte) gConstants[1];
                    keyBytes[gConstants[11]] = (byte) gConstants[12];
                    keyBytes[gConstants[13]] = (byte) gConstants[1];
                    keyBytes[gConstants[14]] = (byte) gConstants[113];
                    keyBytes[gConstants[16]] = (byte) gConstants[1];
                    keyBytes[gConstants[17]] = (byte) gConstants[109];
                    keyBytes[gConstants[18]] = (byte) gConstants[1];
                    keyBytes[gConstants[19]] = (byte) gConstants[45];
                    keyBytes[gConstants[21]] = (byte) gConstants[1];
                    keyBytes[gConstants[22]] = (byte) gConstants[70];
                    // This write uses gConstants[0], the cipher table's length, as an index. The
                    // key table's length gConstants[49] must therefore exceed gConstants[0].
                    keyBytes[gConstants[0]] = (byte) gConstants[1];
                    keyBytes[gConstants[30]] = (byte) gConstants[47];
                    keyBytes[gConstants[32]] = (byte) gConstants[1];
                    keyBytes[gConstants[33]] = (byte) gConstants[54];
                    keyBytes[gConstants[35]] = (byte) gConstants[1];
                    keyBytes[gConstants[36]] = (byte) gConstants[48];
                    keyBytes[gConstants[38]] = (byte) gConstants[1];
                    keyBytes[gConstants[39]] = (byte) gConstants[68];
                    keyBytes[gConstants[23]] = (byte) gConstants[1];
                    keyBytes[gConstants[71]] = (byte) gConstants[120];
                    keyBytes[gConstants[73]] = (byte) gConstants[1];
                    keyBytes[gConstants[74]] = (byte) gConstants[123];
                    keyBytes[gConstants[75]] = (byte) gConstants[1];
                    keyBytes[gConstants[76]] = (byte) gConstants[50];
                    keyBytes[gConstants[77]] = (byte) gConstants[1];
                    keyBytes[gConstants[78]] = (byte) gConstants[60];
                    keyBytes[gConstants[79]] = (byte) gConstants[1];
                    keyBytes[gConstants[80]] = (byte) gConstants[70];
                    keyBytes[gConstants[81]] = (byte) gConstants[1];
                    keyBytes[gConstants[82]] = (byte) gConstants[102];
                    keyBytes[gConstants[83]] = (byte) gConstants[1];
                    keyBytes[gConstants[84]] = (byte) gConstants[97];
                    keyBytes[gConstants[85]] = (byte) gConstants[1];
                    keyBytes[gConstants[86]] = (byte) gConstants[113];
                    keyBytes[gConstants[87]] = (byte) gConstants[1];
                    keyBytes[gConstants[88]] = (byte) gConstants[58];
                    keyBytes[gConstants[89]] = (byte) gConstants[1];
                    keyBytes[gConstants[90]] = (byte) gConstants[99];
                    keyBytes[gConstants[91]] = (byte) gConstants[1];
                    keyBytes[gConstants[92]] = (byte) gConstants[40];
                    keyBytes[gConstants[93]] = (byte) gConstants[1];
                    keyBytes[gConstants[45]] = (byte) gConstants[40];
                    // The decrypted text serves as a resource name for Image.createImage.
                    // mDefaultImage changes only if loading succeeds. An IOException for a missing
                    // resource, or any other Exception from the steps above, lands in the catch.
                    mDefaultImage = Image.createImage(StringDecoder.decryptBlowfish(encoded, StringDecoder.bytesToChars(keyBytes)));
                } catch (Exception e) {
                    // Breaking out of the labeled block skips only the check below. The list is
                    // still built, but with whatever mDefaultImage already held.
                    break l1;
                }
                "".length();
                // The shift evaluates 1 << (1 << 1) = 1 << 2 = 4, which is never at most 1. The
                // return is therefore not taken, and a successful load also continues to the list.
                if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                    return;
                }
            }
            // Title cipher bytes. The form branch rebuilds this table and its key write for write,
            // so both screens carry the same decrypted title.
            byte[] titleBytes = new byte[gConstants[0]];
            titleBytes[gConstants[1]] = (byte) gConstants[1];
            titleBytes[gConstants[2]] = (byte) gConstants[44];
            titleBytes[gConstants[4]] = (byte) gConstants[1];
            titleBytes[gConstants[5]] = (byte) gConstants[12];
            titleBytes[gConstants[7]] = (byte) gConstants[1];
            titleBytes[gConstants[8]] = (byte) gConstants[68];
            titleBytes[gConstants[10]] = (byte) gConstants[1];
            titleBytes[gConstants[11]] = (byte) gConstants[43];
            titleBytes[gConstants[13]] = (byte) gConstants[1];
            titleBytes[gConstants[14]] = (byte) gConstants[44];
            titleBytes[gConstants[16]] = (byte) gConstants[1];
            titleBytes[gConstants[17]] = (byte) gConstants[68];
            titleBytes[gConstants[18]] = (byte) gConstants[1];
            titleBytes[gConstants[19]] = (byte) gConstants[67];
            titleBytes[gConstants[21]] = (byte) gConstants[1];
            titleBytes[gConstants[22]] = (byte) gConstants[9];
            // Cipher text for the title, decrypted below with its own key.
            String title = StringDecoder.bytesToChars(titleBytes);
            // Title key table, the same length gConstants[49] as the icon key but filled with
            // different values.
            byte[] titleKeyBytes = new byte[gConstants[49]];
            titleKeyBytes[gConstants[1]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[2]] = (byte) gConstants[66];
            titleKeyBytes[gConstants[4]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[5]] = (byte) gConstants[43];
            titleKeyBytes[gConstants[7]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[8]] = (byte) gConstants[28];
            titleKeyBytes[gConstants[10]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[11]] = (byte) gConstants[56];
            titleKeyBytes[gConstants[13]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[14]] = (byte) gConstants[44];
            titleKeyBytes[gConstants[16]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[17]] = (byte) gConstants[49];
            titleKeyBytes[gConstants[18]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[19]] = (byte) gConstants[44];
            titleKeyBytes[gConstants[21]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[22]] = (byte) gConstants[69];
            // As with the icon key, index gConstants[0] is written here, which again requires
            // gConstants[49] to be larger than gConstants[0].
            titleKeyBytes[gConstants[0]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[30]] = (byte) gConstants[66];
            titleKeyBytes[gConstants[32]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[33]] = (byte) gConstants[70];
            titleKeyBytes[gConstants[35]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[36]] = (byte) gConstants[42];
            titleKeyBytes[gConstants[38]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[39]] = (byte) gConstants[61];
            titleKeyBytes[gConstants[23]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[71]] = (byte) gConstants[72];
            titleKeyBytes[gConstants[73]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[74]] = (byte) gConstants[63];
            titleKeyBytes[gConstants[75]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[76]] = (byte) gConstants[53];
            titleKeyBytes[gConstants[77]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[78]] = (byte) gConstants[43];
            titleKeyBytes[gConstants[79]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[80]] = (byte) gConstants[24];
            titleKeyBytes[gConstants[81]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[82]] = (byte) gConstants[48];
            titleKeyBytes[gConstants[83]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[84]] = (byte) gConstants[42];
            titleKeyBytes[gConstants[85]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[86]] = (byte) gConstants[27];
            titleKeyBytes[gConstants[87]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[88]] = (byte) gConstants[44];
            titleKeyBytes[gConstants[89]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[90]] = (byte) gConstants[63];
            titleKeyBytes[gConstants[91]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[92]] = (byte) gConstants[40];
            titleKeyBytes[gConstants[93]] = (byte) gConstants[1];
            titleKeyBytes[gConstants[45]] = (byte) gConstants[40];
            // A new List titled with the decrypted text replaces any earlier list. gConstants[5]
            // is passed as the constructor's second argument.
            mList = new List(StringDecoder.decryptBlowfish(title, StringDecoder.bytesToChars(titleKeyBytes)), gConstants[5]);
            // Iteration starts at the index held in gConstants[1], the same entry stored in every
            // other table slot above.
            int index = gConstants[1];
            "".length();
            // The comparison evaluates 1 <= -1, which is false, so this return never fires and
            // control always reaches the loop.
            if (" ".length() <= -" ".length()) {
                return;
            }
            // Appends items in vector order and stops once intAtLeast reports true for the index
            // against the size. The size is reread on each pass, so an item added to the vector
            // during the loop is also picked up.
            for (; !intAtLeast(index, pageItems.size()); index++) {
                // The cast needs every element to be a String. Any other type throws
                // ClassCastException before the list is shown.
                String item = (String) pageItems.elementAt(index);
                // Every entry shares the single mDefaultImage object. This may be an icon from an
                // earlier call if this call's load failed.
                mList.append(item, mDefaultImage);
                "".length();
            }
            // Commands are attached after all entries are appended. The list gets three commands,
            // including mTogglePagesCommand, which the form branch leaves out.
            mList.addCommand(mExitCommand);
            mList.addCommand(mToggleCommand);
            mList.addCommand(mTogglePagesCommand);
            // Registering this object sends command presses on the list to its commandAction
            // method.
            mList.setCommandListener(this);
            // The finished list replaces whatever the display obtained for MainMidlet.instance
            // currently shows.
            Display.getDisplay(MainMidlet.instance).setCurrent(mList);
            // Returning here keeps the form branch from also running and replacing the list just
            // shown.
            return;
        }
        // Form branch, reached when isNotPositive returned true. The title table and its key match
        // the list branch exactly.
        byte[] titleBytes = new byte[gConstants[0]];
        titleBytes[gConstants[1]] = (byte) gConstants[1];
        titleBytes[gConstants[2]] = (byte) gConstants[44];
        titleBytes[gConstants[4]] = (byte) gConstants[1];
        titleBytes[gConstants[5]] = (byte) gConstants[12];
        titleBytes[gConstants[7]] = (byte) gConstants[1];
        titleBytes[gConstants[8]] = (byte) gConstants[68];
        titleBytes[gConstants[10]] = (byte) gConstants[1];
        titleBytes[gConstants[11]] = (byte) gConstants[43];
        titleBytes[gConstants[13]] = (byte) gConstants[1];
        titleBytes[gConstants[14]] = (byte) gConstants[44];
        titleBytes[gConstants[16]] = (byte) gConstants[1];
        titleBytes[gConstants[17]] = (byte) gConstants[68];
        titleBytes[gConstants[18]] = (byte) gConstants[1];
        titleBytes[gConstants[19]] = (byte) gConstants[67];
        titleBytes[gConstants[21]] = (byte) gConstants[1];
        titleBytes[gConstants[22]] = (byte) gConstants[9];
        String title = StringDecoder.bytesToChars(titleBytes);
        byte[] titleKeyBytes = new byte[gConstants[49]];
        titleKeyBytes[gConstants[1]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[2]] = (byte) gConstants[66];
        titleKeyBytes[gConstants[4]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[5]] = (byte) gConstants[43];
        titleKeyBytes[gConstants[7]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[8]] = (byte) gConstants[28];
        titleKeyBytes[gConstants[10]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[11]] = (byte) gConstants[56];
        titleKeyBytes[gConstants[13]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[14]] = (byte) gConstants[44];
        titleKeyBytes[gConstants[16]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[17]] = (byte) gConstants[49];
        titleKeyBytes[gConstants[18]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[19]] = (byte) gConstants[44];
        titleKeyBytes[gConstants[21]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[22]] = (byte) gConstants[69];
        // The same requirement holds here: gConstants[49] must exceed gConstants[0], because that
        // index is written into the key table.
        titleKeyBytes[gConstants[0]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[30]] = (byte) gConstants[66];
        titleKeyBytes[gConstants[32]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[33]] = (byte) gConstants[70];
        titleKeyBytes[gConstants[35]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[36]] = (byte) gConstants[42];
        titleKeyBytes[gConstants[38]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[39]] = (byte) gConstants[61];
        titleKeyBytes[gConstants[23]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[71]] = (byte) gConstants[72];
        titleKeyBytes[gConstants[73]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[74]] = (byte) gConstants[63];
        titleKeyBytes[gConstants[75]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[76]] = (byte) gConstants[53];
        titleKeyBytes[gConstants[77]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[78]] = (byte) gConstants[43];
        titleKeyBytes[gConstants[79]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[80]] = (byte) gConstants[24];
        titleKeyBytes[gConstants[81]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[82]] = (byte) gConstants[48];
        titleKeyBytes[gConstants[83]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[84]] = (byte) gConstants[42];
        titleKeyBytes[gConstants[85]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[86]] = (byte) gConstants[27];
        titleKeyBytes[gConstants[87]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[88]] = (byte) gConstants[44];
        titleKeyBytes[gConstants[89]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[90]] = (byte) gConstants[63];
        titleKeyBytes[gConstants[91]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[92]] = (byte) gConstants[40];
        titleKeyBytes[gConstants[93]] = (byte) gConstants[1];
        titleKeyBytes[gConstants[45]] = (byte) gConstants[40];
        // A new Form with the decrypted title is stored in mPageForm on every call, discarding the
        // earlier form and its text.
        this.mPageForm = new Form(StringDecoder.decryptBlowfish(title, StringDecoder.bytesToChars(titleKeyBytes)));
        // A local alias of the same Form. Appending through it and then configuring mPageForm both
        // act on one object.
        Form form = this.mPageForm;
        // The message cipher table shares the title table's length and slot indexes but holds
        // different values.
        byte[] messageBytes = new byte[gConstants[0]];
        messageBytes[gConstants[1]] = (byte) gConstants[1];
        messageBytes[gConstants[2]] = (byte) gConstants[43];
        messageBytes[gConstants[4]] = (byte) gConstants[1];
        messageBytes[gConstants[5]] = (byte) gConstants[44];
        messageBytes[gConstants[7]] = (byte) gConstants[1];
        messageBytes[gConstants[8]] = (byte) gConstants[60];
        messageBytes[gConstants[10]] = (byte) gConstants[1];
        messageBytes[gConstants[11]] = (byte) gConstants[52];
        messageBytes[gConstants[13]] = (byte) gConstants[1];
        messageBytes[gConstants[14]] = (byte) gConstants[51];
        messageBytes[gConstants[16]] = (byte) gConstants[1];
        messageBytes[gConstants[17]] = (byte) gConstants[44];
        messageBytes[gConstants[18]] = (byte) gConstants[1];
        messageBytes[gConstants[19]] = (byte) gConstants[12];
        messageBytes[gConstants[21]] = (byte) gConstants[1];
        messageBytes[gConstants[22]] = (byte) gConstants[15];
        String message = StringDecoder.bytesToChars(messageBytes);
        // The message key is the longest table, sized by gConstants[94]. Its writes read entries
        // up to gConstants[176], so gConstants needs at least 177 entries.
        byte[] messageKeyBytes = new byte[gConstants[94]];
        messageKeyBytes[gConstants[1]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[2]] = (byte) gConstants[9];
        messageKeyBytes[gConstants[4]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[5]] = (byte) gConstants[58];
        messageKeyBytes[gConstants[7]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[8]] = (byte) gConstants[95];
        messageKeyBytes[gConstants[10]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[11]] = (byte) gConstants[96];
        messageKeyBytes[gConstants[13]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[14]] = (byte) gConstants[6];
        messageKeyBytes[gConstants[16]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[17]] = (byte) gConstants[47];
        messageKeyBytes[gConstants[18]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[19]] = (byte) gConstants[43];
        messageKeyBytes[gConstants[21]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[22]] = (byte) gConstants[12];
        // Index gConstants[0] is written here as well, so gConstants[94] must also exceed
        // gConstants[0].
        messageKeyBytes[gConstants[0]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[30]] = (byte) gConstants[6];
        messageKeyBytes[gConstants[32]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[33]] = (byte) gConstants[70];
        messageKeyBytes[gConstants[35]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[36]] = (byte) gConstants[97];
        messageKeyBytes[gConstants[38]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[39]] = (byte) gConstants[31];
        messageKeyBytes[gConstants[23]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[71]] = (byte) gConstants[50];
        messageKeyBytes[gConstants[73]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[74]] = (byte) gConstants[98];
        messageKeyBytes[gConstants[75]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[76]] = (byte) gConstants[63];
        messageKeyBytes[gConstants[77]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[78]] = (byte) gConstants[99];
        messageKeyBytes[gConstants[79]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[80]] = (byte) gConstants[100];
        messageKeyBytes[gConstants[81]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[82]] = (byte) gConstants[65];
        messageKeyBytes[gConstants[83]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[84]] = (byte) gConstants[24];
        messageKeyBytes[gConstants[85]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[86]] = (byte) gConstants[90];
        messageKeyBytes[gConstants[87]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[88]] = (byte) gConstants[101];
        messageKeyBytes[gConstants[89]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[90]] = (byte) gConstants[56];
        messageKeyBytes[gConstants[91]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[92]] = (byte) gConstants[46];
        messageKeyBytes[gConstants[93]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[45]] = (byte) gConstants[63];
        // This write uses gConstants[49], the other key tables' length, as an index, so this table
        // must be longer than those. That requires gConstants[94] to exceed gConstants[49].
        messageKeyBytes[gConstants[49]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[68]] = (byte) gConstants[42];
        messageKeyBytes[gConstants[43]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[20]] = (byte) gConstants[102];
        messageKeyBytes[gConstants[12]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[15]] = (byte) gConstants[56];
        messageKeyBytes[gConstants[6]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[52]] = (byte) gConstants[63];
        messageKeyBytes[gConstants[67]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[42]] = (byte) gConstants[49];
        messageKeyBytes[gConstants[103]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[104]] = (byte) gConstants[26];
        messageKeyBytes[gConstants[105]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[40]] = (byte) gConstants[31];
        messageKeyBytes[gConstants[106]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[107]] = (byte) gConstants[70];
        messageKeyBytes[gConstants[108]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[53]] = (byte) gConstants[65];
        messageKeyBytes[gConstants[54]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[58]] = (byte) gConstants[102];
        messageKeyBytes[gConstants[62]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[59]] = (byte) gConstants[27];
        messageKeyBytes[gConstants[95]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[34]] = (byte) gConstants[57];
        messageKeyBytes[gConstants[109]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[100]] = (byte) gConstants[54];
        messageKeyBytes[gConstants[69]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[110]] = (byte) gConstants[61];
        messageKeyBytes[gConstants[24]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[57]] = (byte) gConstants[51];
        messageKeyBytes[gConstants[27]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[101]] = (byte) gConstants[100];
        messageKeyBytes[gConstants[61]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[56]] = (byte) gConstants[29];
        messageKeyBytes[gConstants[111]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[112]] = (byte) gConstants[56];
        messageKeyBytes[gConstants[47]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[50]] = (byte) gConstants[41];
        messageKeyBytes[gConstants[46]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[48]] = (byte) gConstants[113];
        messageKeyBytes[gConstants[102]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[31]] = (byte) gConstants[67];
        messageKeyBytes[gConstants[26]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[114]] = (byte) gConstants[72];
        messageKeyBytes[gConstants[115]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[116]] = (byte) gConstants[45];
        messageKeyBytes[gConstants[117]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[118]] = (byte) gConstants[60];
        messageKeyBytes[gConstants[119]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[3]] = (byte) gConstants[25];
        messageKeyBytes[gConstants[60]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[44]] = (byte) gConstants[66];
        messageKeyBytes[gConstants[41]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[51]] = (byte) gConstants[37];
        messageKeyBytes[gConstants[9]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[99]] = (byte) gConstants[61];
        messageKeyBytes[gConstants[29]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[113]] = (byte) gConstants[26];
        messageKeyBytes[gConstants[120]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[121]] = (byte) gConstants[61];
        messageKeyBytes[gConstants[98]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[64]] = (byte) gConstants[20];
        messageKeyBytes[gConstants[72]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[66]] = (byte) gConstants[113];
        messageKeyBytes[gConstants[97]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[96]] = (byte) gConstants[25];
        messageKeyBytes[gConstants[122]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[37]] = (byte) gConstants[110];
        messageKeyBytes[gConstants[123]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[55]] = (byte) gConstants[122];
        messageKeyBytes[gConstants[25]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[63]] = (byte) gConstants[109];
        messageKeyBytes[gConstants[70]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[28]] = (byte) gConstants[97];
        messageKeyBytes[gConstants[65]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[124]] = (byte) gConstants[37];
        messageKeyBytes[gConstants[125]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[126]] = (byte) gConstants[15];
        messageKeyBytes[gConstants[127]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[128]] = (byte) gConstants[53];
        messageKeyBytes[gConstants[129]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[130]] = (byte) gConstants[96];
        messageKeyBytes[gConstants[131]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[132]] = (byte) gConstants[96];
        messageKeyBytes[gConstants[133]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[134]] = (byte) gConstants[110];
        messageKeyBytes[gConstants[135]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[136]] = (byte) gConstants[6];
        messageKeyBytes[gConstants[137]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[138]] = (byte) gConstants[58];
        messageKeyBytes[gConstants[139]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[140]] = (byte) gConstants[27];
        messageKeyBytes[gConstants[141]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[142]] = (byte) gConstants[20];
        messageKeyBytes[gConstants[143]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[144]] = (byte) gConstants[15];
        messageKeyBytes[gConstants[145]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[146]] = (byte) gConstants[6];
        messageKeyBytes[gConstants[147]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[148]] = (byte) gConstants[68];
        messageKeyBytes[gConstants[149]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[150]] = (byte) gConstants[41];
        messageKeyBytes[gConstants[151]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[152]] = (byte) gConstants[49];
        messageKeyBytes[gConstants[153]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[154]] = (byte) gConstants[57];
        messageKeyBytes[gConstants[155]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[156]] = (byte) gConstants[42];
        messageKeyBytes[gConstants[157]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[158]] = (byte) gConstants[122];
        messageKeyBytes[gConstants[159]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[160]] = (byte) gConstants[69];
        messageKeyBytes[gConstants[161]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[162]] = (byte) gConstants[67];
        messageKeyBytes[gConstants[163]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[164]] = (byte) gConstants[46];
        messageKeyBytes[gConstants[165]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[166]] = (byte) gConstants[99];
        messageKeyBytes[gConstants[167]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[168]] = (byte) gConstants[24];
        messageKeyBytes[gConstants[169]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[170]] = (byte) gConstants[37];
        messageKeyBytes[gConstants[171]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[172]] = (byte) gConstants[53];
        messageKeyBytes[gConstants[173]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[174]] = (byte) gConstants[40];
        messageKeyBytes[gConstants[175]] = (byte) gConstants[1];
        messageKeyBytes[gConstants[176]] = (byte) gConstants[40];
        // Only the decrypted message is appended. The form shows no list items and no icon.
        form.append(StringDecoder.decryptBlowfish(message, StringDecoder.bytesToChars(messageKeyBytes)));
        "".length();
        // The form gets two commands, the same exit and toggle objects the list uses, but not
        // mTogglePagesCommand.
        this.mPageForm.addCommand(mExitCommand);
        this.mPageForm.addCommand(mToggleCommand);
        // Command presses on the form also reach this object, just as they do for the list.
        this.mPageForm.setCommandListener(this);
        // Makes the form current on the same display the list branch uses, so only one of the two
        // screens is ever set per call.
        Display.getDisplay(MainMidlet.instance).setCurrent(this.mPageForm);
        "".length();
        // null != null is always false, so this return never fires and the method ends normally
        // after showing the form.
        if (null != null) {
            return;
        }
    }

}
