/*
 * Builds and shows one of two screens, depending on whether the shared static vector holds any
 * items. buildScreen is the only entry point. It tests the item count, then creates either a Form
 * with a title and one line of text, or a List whose entries are the vector's strings, each with
 * an optional icon. Every visible string, and the name of the icon resource, is produced at run
 * time. Byte arrays are filled from the static constants table, each array is turned into a string
 * with TextDecoder.pairsToString, and two such strings are passed to TextDecoder.decryptBlowfish.
 * The constants table, vector and the command fields must all be set before buildScreen runs.
 */
package app.net3;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Acts as the CommandListener for whichever screen buildScreen shows, so command presses on the
 * form or the list come back to this instance.
 */
public final class AppState2
implements CommandListener
{    
    /**
     * Added to both the empty-list form and the item list. buildScreen only reads this field and
     * never assigns it, so it must be set beforehand for the screens to carry the command.
     */
    private Command cancelCommand;
    /**
     * Added to both screens alongside cancelCommand; like it, it is only read here and must be set
     * before buildScreen runs.
     */
    private Command backCommand;
    /**
     * Added only to the item list; the info form has no entry to select and is built without it.
     */
    private Command okCommand;
    private Command extraCommand;
    /**
     * Replaced by a new List on every buildScreen call that takes the list branch; the earlier
     * list object is not reused or cleared.
     */
    private List list;
    /**
     * Replaced by a new Form on every buildScreen call that takes the empty branch; it ends up
     * holding the decoded title and a single appended line of text.
     */
    private Form form;
    /**
     * Icon shared by every list entry. It is assigned only when the image loads, so a failed load
     * keeps whatever an earlier call stored. That is null if no load has ever succeeded.
     */
    private Image imglogo;

    /**
     * Shared source of list entries, read by buildScreen. Every element is cast to String, so
     * storing any other type makes the list branch throw ClassCastException. Because it is static,
     * all instances of this class see the same items.
     */
    private static Vector vector;
    public static boolean ready;

    /** Number table used to index and fill the encoded text arrays. */
    private static int[] constants;

    /**
     * Picks a screen from the current contents of vector, builds it from decoded strings and makes
     * it current on the display; nothing is returned. If vector or constants is still null, a
     * NullPointerException is thrown at the first access, before any screen is created or shown.
     */
    public final void buildScreen()
    {
        String t1;
        String t2;

        // The result of isNotPositive for vector.size() chooses the branch: when it returns true
        // the info form is built, otherwise the item list is built. The size is read again later
        // inside the list loop.
        if (isNotPositive(vector.size()))
        {
            /* EMPTY LIST: INFO FORM
             * 
             */
            byte[] Arri1 = new byte[constants[0]];
            // Each encoded array is filled in pairs. Every slot named by constants[1],
            // constants[4], constants[7] and so on receives the value constants[1], while the
            // slots named by constants[2], constants[5], constants[8] and so on receive varying
            // table entries. Each value is cast to byte, so a table entry outside -128..127 wraps.
            // Because both indices and values come from the table, changing one entry can alter
            // several arrays at once.
            Arri1[constants[1]] = (byte) constants[1];
            Arri1[constants[2]] = (byte) constants[44];
            Arri1[constants[4]] = (byte) constants[1];
            Arri1[constants[5]] = (byte) constants[12];
            Arri1[constants[7]] = (byte) constants[1];
            Arri1[constants[8]] = (byte) constants[68];
            Arri1[constants[10]] = (byte) constants[1];
            Arri1[constants[11]] = (byte) constants[43];
            Arri1[constants[13]] = (byte) constants[1];
            Arri1[constants[14]] = (byte) constants[44];
            Arri1[constants[16]] = (byte) constants[1];
            Arri1[constants[17]] = (byte) constants[68];
            Arri1[constants[18]] = (byte) constants[1];
            Arri1[constants[19]] = (byte) constants[67];
            Arri1[constants[21]] = (byte) constants[1];
            Arri1[constants[22]] = (byte) constants[9];
            // t1 is the first of the two strings passed to decryptBlowfish for the form title.
            // Each branch assigns t1 before reading it, which is what lets the same local be
            // reused for the icon name and the list title.
            t1 = TextDecoder.pairsToString(Arri1);
            // Sized by constants[49]. Further down, constants[0], which is the length of Arri1, is
            // used as an index into this array, so constants[49] must be larger than constants[0]
            // or that store throws ArrayIndexOutOfBoundsException.
            byte[] Arri2 = new byte[constants[49]];
            Arri2[constants[1]] = (byte) constants[1];
            Arri2[constants[2]] = (byte) constants[66];
            Arri2[constants[4]] = (byte) constants[1];
            Arri2[constants[5]] = (byte) constants[43];
            Arri2[constants[7]] = (byte) constants[1];
            Arri2[constants[8]] = (byte) constants[28];
            Arri2[constants[10]] = (byte) constants[1];
            Arri2[constants[11]] = (byte) constants[56];
            Arri2[constants[13]] = (byte) constants[1];
            Arri2[constants[14]] = (byte) constants[44];
            Arri2[constants[16]] = (byte) constants[1];
            Arri2[constants[17]] = (byte) constants[49];
            Arri2[constants[18]] = (byte) constants[1];
            Arri2[constants[19]] = (byte) constants[44];
            Arri2[constants[21]] = (byte) constants[1];
            Arri2[constants[22]] = (byte) constants[69];
            Arri2[constants[0]] = (byte) constants[1];
            Arri2[constants[30]] = (byte) constants[66];
            Arri2[constants[32]] = (byte) constants[1];
            Arri2[constants[33]] = (byte) constants[70];
            Arri2[constants[35]] = (byte) constants[1];
            Arri2[constants[36]] = (byte) constants[42];
            Arri2[constants[38]] = (byte) constants[1];
            Arri2[constants[39]] = (byte) constants[61];
            Arri2[constants[23]] = (byte) constants[1];
            Arri2[constants[71]] = (byte) constants[72];
            Arri2[constants[73]] = (byte) constants[1];
            Arri2[constants[74]] = (byte) constants[63];
            Arri2[constants[75]] = (byte) constants[1];
            Arri2[constants[76]] = (byte) constants[53];
            Arri2[constants[77]] = (byte) constants[1];
            Arri2[constants[78]] = (byte) constants[43];
            Arri2[constants[79]] = (byte) constants[1];
            Arri2[constants[80]] = (byte) constants[24];
            Arri2[constants[81]] = (byte) constants[1];
            Arri2[constants[82]] = (byte) constants[48];
            Arri2[constants[83]] = (byte) constants[1];
            Arri2[constants[84]] = (byte) constants[42];
            Arri2[constants[85]] = (byte) constants[1];
            Arri2[constants[86]] = (byte) constants[27];
            Arri2[constants[87]] = (byte) constants[1];
            Arri2[constants[88]] = (byte) constants[44];
            Arri2[constants[89]] = (byte) constants[1];
            Arri2[constants[90]] = (byte) constants[63];
            Arri2[constants[91]] = (byte) constants[1];
            Arri2[constants[92]] = (byte) constants[40];
            Arri2[constants[93]] = (byte) constants[1];
            Arri2[constants[45]] = (byte) constants[40];
            // The decoded title goes straight into the Form constructor. If decoding throws here,
            // the exception leaves buildScreen before setCurrent, so no screen changes and the
            // form field keeps its earlier value.
            form = new Form(TextDecoder.decryptBlowfish(t1, TextDecoder.pairsToString(Arri2)));

            // Arri3 and Arri4 repeat the same paired layout for the text line appended to the
            // form. Arri3 has the same length, constants[0], as Arri1, but its bytes differ.
            byte[] Arri3 = new byte[constants[0]];
            Arri3[constants[1]] = (byte) constants[1];
            Arri3[constants[2]] = (byte) constants[43];
            Arri3[constants[4]] = (byte) constants[1];
            Arri3[constants[5]] = (byte) constants[44];
            Arri3[constants[7]] = (byte) constants[1];
            Arri3[constants[8]] = (byte) constants[60];
            Arri3[constants[10]] = (byte) constants[1];
            Arri3[constants[11]] = (byte) constants[52];
            Arri3[constants[13]] = (byte) constants[1];
            Arri3[constants[14]] = (byte) constants[51];
            Arri3[constants[16]] = (byte) constants[1];
            Arri3[constants[17]] = (byte) constants[44];
            Arri3[constants[18]] = (byte) constants[1];
            Arri3[constants[19]] = (byte) constants[12];
            Arri3[constants[21]] = (byte) constants[1];
            Arri3[constants[22]] = (byte) constants[15];
            // t2 is assigned only on this branch; the list branch never reads it.
            t2 = TextDecoder.pairsToString(Arri3);
            // Sized by constants[94]. Since constants[49], the length of Arri2, is used as an
            // index into this array below, constants[94] must exceed constants[49], which makes
            // this the longest array in the method.
            byte[] Arri4 = new byte[constants[94]];
            Arri4[constants[1]] = (byte) constants[1];
            Arri4[constants[2]] = (byte) constants[9];
            Arri4[constants[4]] = (byte) constants[1];
            Arri4[constants[5]] = (byte) constants[58];
            Arri4[constants[7]] = (byte) constants[1];
            Arri4[constants[8]] = (byte) constants[95];
            Arri4[constants[10]] = (byte) constants[1];
            Arri4[constants[11]] = (byte) constants[96];
            Arri4[constants[13]] = (byte) constants[1];
            Arri4[constants[14]] = (byte) constants[6];
            Arri4[constants[16]] = (byte) constants[1];
            Arri4[constants[17]] = (byte) constants[47];
            Arri4[constants[18]] = (byte) constants[1];
            Arri4[constants[19]] = (byte) constants[43];
            Arri4[constants[21]] = (byte) constants[1];
            Arri4[constants[22]] = (byte) constants[12];
            Arri4[constants[0]] = (byte) constants[1];
            Arri4[constants[30]] = (byte) constants[6];
            Arri4[constants[32]] = (byte) constants[1];
            Arri4[constants[33]] = (byte) constants[70];
            Arri4[constants[35]] = (byte) constants[1];
            Arri4[constants[36]] = (byte) constants[97];
            Arri4[constants[38]] = (byte) constants[1];
            Arri4[constants[39]] = (byte) constants[31];
            Arri4[constants[23]] = (byte) constants[1];
            Arri4[constants[71]] = (byte) constants[50];
            Arri4[constants[73]] = (byte) constants[1];
            Arri4[constants[74]] = (byte) constants[98];
            Arri4[constants[75]] = (byte) constants[1];
            Arri4[constants[76]] = (byte) constants[63];
            Arri4[constants[77]] = (byte) constants[1];
            Arri4[constants[78]] = (byte) constants[99];
            Arri4[constants[79]] = (byte) constants[1];
            Arri4[constants[80]] = (byte) constants[100];
            Arri4[constants[81]] = (byte) constants[1];
            Arri4[constants[82]] = (byte) constants[65];
            Arri4[constants[83]] = (byte) constants[1];
            Arri4[constants[84]] = (byte) constants[24];
            Arri4[constants[85]] = (byte) constants[1];
            Arri4[constants[86]] = (byte) constants[90];
            Arri4[constants[87]] = (byte) constants[1];
            Arri4[constants[88]] = (byte) constants[101];
            Arri4[constants[89]] = (byte) constants[1];
            Arri4[constants[90]] = (byte) constants[56];
            Arri4[constants[91]] = (byte) constants[1];
            Arri4[constants[92]] = (byte) constants[46];
            Arri4[constants[93]] = (byte) constants[1];
            Arri4[constants[45]] = (byte) constants[63];
            // From here the indices are drawn from the table out of their listed order. The
            // pairing still holds, though: each store of constants[1] is followed by one store of
            // another table entry.
            Arri4[constants[49]] = (byte) constants[1];
            Arri4[constants[68]] = (byte) constants[42];
            Arri4[constants[43]] = (byte) constants[1];
            Arri4[constants[20]] = (byte) constants[102];
            Arri4[constants[12]] = (byte) constants[1];
            Arri4[constants[15]] = (byte) constants[56];
            Arri4[constants[6]] = (byte) constants[1];
            Arri4[constants[52]] = (byte) constants[63];
            Arri4[constants[67]] = (byte) constants[1];
            Arri4[constants[42]] = (byte) constants[49];
            Arri4[constants[103]] = (byte) constants[1];
            Arri4[constants[104]] = (byte) constants[26];
            Arri4[constants[105]] = (byte) constants[1];
            Arri4[constants[40]] = (byte) constants[31];
            Arri4[constants[106]] = (byte) constants[1];
            Arri4[constants[107]] = (byte) constants[70];
            Arri4[constants[108]] = (byte) constants[1];
            Arri4[constants[53]] = (byte) constants[65];
            Arri4[constants[54]] = (byte) constants[1];
            Arri4[constants[58]] = (byte) constants[102];
            Arri4[constants[62]] = (byte) constants[1];
            Arri4[constants[59]] = (byte) constants[27];
            Arri4[constants[95]] = (byte) constants[1];
            Arri4[constants[34]] = (byte) constants[57];
            Arri4[constants[109]] = (byte) constants[1];
            Arri4[constants[100]] = (byte) constants[54];
            Arri4[constants[69]] = (byte) constants[1];
            Arri4[constants[110]] = (byte) constants[61];
            Arri4[constants[24]] = (byte) constants[1];
            Arri4[constants[57]] = (byte) constants[51];
            Arri4[constants[27]] = (byte) constants[1];
            Arri4[constants[101]] = (byte) constants[100];
            Arri4[constants[61]] = (byte) constants[1];
            Arri4[constants[56]] = (byte) constants[29];
            Arri4[constants[111]] = (byte) constants[1];
            Arri4[constants[112]] = (byte) constants[56];
            Arri4[constants[47]] = (byte) constants[1];
            Arri4[constants[50]] = (byte) constants[41];
            Arri4[constants[46]] = (byte) constants[1];
            Arri4[constants[48]] = (byte) constants[113];
            Arri4[constants[102]] = (byte) constants[1];
            Arri4[constants[31]] = (byte) constants[67];
            Arri4[constants[26]] = (byte) constants[1];
            Arri4[constants[114]] = (byte) constants[72];
            Arri4[constants[115]] = (byte) constants[1];
            Arri4[constants[116]] = (byte) constants[45];
            Arri4[constants[117]] = (byte) constants[1];
            Arri4[constants[118]] = (byte) constants[60];
            Arri4[constants[119]] = (byte) constants[1];
            Arri4[constants[3]] = (byte) constants[25];
            Arri4[constants[60]] = (byte) constants[1];
            Arri4[constants[44]] = (byte) constants[66];
            Arri4[constants[41]] = (byte) constants[1];
            Arri4[constants[51]] = (byte) constants[37];
            Arri4[constants[9]] = (byte) constants[1];
            Arri4[constants[99]] = (byte) constants[61];
            Arri4[constants[29]] = (byte) constants[1];
            Arri4[constants[113]] = (byte) constants[26];
            Arri4[constants[120]] = (byte) constants[1];
            Arri4[constants[121]] = (byte) constants[61];
            Arri4[constants[98]] = (byte) constants[1];
            Arri4[constants[64]] = (byte) constants[20];
            Arri4[constants[72]] = (byte) constants[1];
            Arri4[constants[66]] = (byte) constants[113];
            Arri4[constants[97]] = (byte) constants[1];
            Arri4[constants[96]] = (byte) constants[25];
            Arri4[constants[122]] = (byte) constants[1];
            Arri4[constants[37]] = (byte) constants[110];
            Arri4[constants[123]] = (byte) constants[1];
            Arri4[constants[55]] = (byte) constants[122];
            Arri4[constants[25]] = (byte) constants[1];
            Arri4[constants[63]] = (byte) constants[109];
            Arri4[constants[70]] = (byte) constants[1];
            Arri4[constants[28]] = (byte) constants[97];
            Arri4[constants[65]] = (byte) constants[1];
            Arri4[constants[124]] = (byte) constants[37];
            Arri4[constants[125]] = (byte) constants[1];
            Arri4[constants[126]] = (byte) constants[15];
            Arri4[constants[127]] = (byte) constants[1];
            Arri4[constants[128]] = (byte) constants[53];
            Arri4[constants[129]] = (byte) constants[1];
            Arri4[constants[130]] = (byte) constants[96];
            Arri4[constants[131]] = (byte) constants[1];
            Arri4[constants[132]] = (byte) constants[96];
            Arri4[constants[133]] = (byte) constants[1];
            Arri4[constants[134]] = (byte) constants[110];
            Arri4[constants[135]] = (byte) constants[1];
            Arri4[constants[136]] = (byte) constants[6];
            Arri4[constants[137]] = (byte) constants[1];
            Arri4[constants[138]] = (byte) constants[58];
            Arri4[constants[139]] = (byte) constants[1];
            Arri4[constants[140]] = (byte) constants[27];
            Arri4[constants[141]] = (byte) constants[1];
            Arri4[constants[142]] = (byte) constants[20];
            Arri4[constants[143]] = (byte) constants[1];
            Arri4[constants[144]] = (byte) constants[15];
            Arri4[constants[145]] = (byte) constants[1];
            Arri4[constants[146]] = (byte) constants[6];
            Arri4[constants[147]] = (byte) constants[1];
            Arri4[constants[148]] = (byte) constants[68];
            Arri4[constants[149]] = (byte) constants[1];
            Arri4[constants[150]] = (byte) constants[41];
            Arri4[constants[151]] = (byte) constants[1];
            Arri4[constants[152]] = (byte) constants[49];
            Arri4[constants[153]] = (byte) constants[1];
            Arri4[constants[154]] = (byte) constants[57];
            Arri4[constants[155]] = (byte) constants[1];
            Arri4[constants[156]] = (byte) constants[42];
            Arri4[constants[157]] = (byte) constants[1];
            Arri4[constants[158]] = (byte) constants[122];
            Arri4[constants[159]] = (byte) constants[1];
            Arri4[constants[160]] = (byte) constants[69];
            Arri4[constants[161]] = (byte) constants[1];
            Arri4[constants[162]] = (byte) constants[67];
            Arri4[constants[163]] = (byte) constants[1];
            Arri4[constants[164]] = (byte) constants[46];
            Arri4[constants[165]] = (byte) constants[1];
            Arri4[constants[166]] = (byte) constants[99];
            Arri4[constants[167]] = (byte) constants[1];
            Arri4[constants[168]] = (byte) constants[24];
            Arri4[constants[169]] = (byte) constants[1];
            Arri4[constants[170]] = (byte) constants[37];
            Arri4[constants[171]] = (byte) constants[1];
            Arri4[constants[172]] = (byte) constants[53];
            Arri4[constants[173]] = (byte) constants[1];
            Arri4[constants[174]] = (byte) constants[40];
            Arri4[constants[175]] = (byte) constants[1];
            Arri4[constants[176]] = (byte) constants[40];
            // The decoded body text is appended as the form's only content, after the title given
            // in the constructor.
            form.append(TextDecoder.decryptBlowfish(t2, TextDecoder.pairsToString(Arri4)));
            // The form carries only cancel and back; okCommand is left off because the form has no
            // entry to confirm.
            form.addCommand(cancelCommand);
            form.addCommand(backCommand);
            // The listener is registered before setCurrent, so the first command press on the form
            // already reaches this instance.
            form.setCommandListener(this);
            // Replaces the current screen on the display obtained for MainMidlet.instance; that
            // static must already be set when buildScreen runs.
            Display.getDisplay(MainMidlet.instance).setCurrent(form);
        }
        else
        {
            /* BUILD LIST SCREEN
             * 
             */
            try
            {
                // the list icon; without it the list is shown with no images
                byte[] Arri1 = new byte[constants[0]];
                // Same paired layout as the title arrays but with different bytes. The decoded
                // result is used as the resource name passed to Image.createImage.
                Arri1[constants[1]] = (byte) constants[1];
                Arri1[constants[2]] = (byte) constants[20];
                Arri1[constants[4]] = (byte) constants[1];
                Arri1[constants[5]] = (byte) constants[44];
                Arri1[constants[7]] = (byte) constants[1];
                Arri1[constants[8]] = (byte) constants[60];
                Arri1[constants[10]] = (byte) constants[1];
                Arri1[constants[11]] = (byte) constants[60];
                Arri1[constants[13]] = (byte) constants[1];
                Arri1[constants[14]] = (byte) constants[6];
                Arri1[constants[16]] = (byte) constants[1];
                Arri1[constants[17]] = (byte) constants[49];
                Arri1[constants[18]] = (byte) constants[1];
                Arri1[constants[19]] = (byte) constants[60];
                Arri1[constants[21]] = (byte) constants[1];
                Arri1[constants[22]] = (byte) constants[42];
                t1 = TextDecoder.pairsToString(Arri1);
                // Same length as the title's second array, constants[49], so the same length rule
                // applies: its indices include constants[0], the length of Arri1.
                byte[] Arri2 = new byte[constants[49]];
                Arri2[constants[1]] = (byte) constants[1];
                Arri2[constants[2]] = (byte) constants[47];
                Arri2[constants[4]] = (byte) constants[1];
                Arri2[constants[5]] = (byte) constants[99];
                Arri2[constants[7]] = (byte) constants[1];
                Arri2[constants[8]] = (byte) constants[102];
                Arri2[constants[10]] = (byte) constants[1];
                Arri2[constants[11]] = (byte) constants[12];
                Arri2[constants[13]] = (byte) constants[1];
                Arri2[constants[14]] = (byte) constants[113];
                Arri2[constants[16]] = (byte) constants[1];
                Arri2[constants[17]] = (byte) constants[109];
                Arri2[constants[18]] = (byte) constants[1];
                Arri2[constants[19]] = (byte) constants[45];
                Arri2[constants[21]] = (byte) constants[1];
                Arri2[constants[22]] = (byte) constants[70];
                Arri2[constants[0]] = (byte) constants[1];
                Arri2[constants[30]] = (byte) constants[47];
                Arri2[constants[32]] = (byte) constants[1];
                Arri2[constants[33]] = (byte) constants[54];
                Arri2[constants[35]] = (byte) constants[1];
                Arri2[constants[36]] = (byte) constants[48];
                Arri2[constants[38]] = (byte) constants[1];
                Arri2[constants[39]] = (byte) constants[68];
                Arri2[constants[23]] = (byte) constants[1];
                Arri2[constants[71]] = (byte) constants[120];
                Arri2[constants[73]] = (byte) constants[1];
                Arri2[constants[74]] = (byte) constants[123];
                Arri2[constants[75]] = (byte) constants[1];
                Arri2[constants[76]] = (byte) constants[50];
                Arri2[constants[77]] = (byte) constants[1];
                Arri2[constants[78]] = (byte) constants[60];
                Arri2[constants[79]] = (byte) constants[1];
                Arri2[constants[80]] = (byte) constants[70];
                Arri2[constants[81]] = (byte) constants[1];
                Arri2[constants[82]] = (byte) constants[102];
                Arri2[constants[83]] = (byte) constants[1];
                Arri2[constants[84]] = (byte) constants[97];
                Arri2[constants[85]] = (byte) constants[1];
                Arri2[constants[86]] = (byte) constants[113];
                Arri2[constants[87]] = (byte) constants[1];
                Arri2[constants[88]] = (byte) constants[58];
                Arri2[constants[89]] = (byte) constants[1];
                Arri2[constants[90]] = (byte) constants[99];
                Arri2[constants[91]] = (byte) constants[1];
                Arri2[constants[92]] = (byte) constants[40];
                Arri2[constants[93]] = (byte) constants[1];
                Arri2[constants[45]] = (byte) constants[40];
                // Image.createImage with a String argument loads an image resource by that name
                // and throws IOException when it cannot be read. The empty catch takes that and
                // any other exception from decoding, and imglogo is left unchanged.
                imglogo = Image.createImage(TextDecoder.decryptBlowfish(t1, TextDecoder.pairsToString(Arri2)));
            }
            catch (Exception e)
            {
            }

            // These arrays hold exactly the same bytes as the ones built for the info form's
            // title, so the list title comes from the same inputs to decryptBlowfish as the form
            // title.
            byte[] Arri1 = new byte[constants[0]];
            Arri1[constants[1]] = (byte) constants[1];
            Arri1[constants[2]] = (byte) constants[44];
            Arri1[constants[4]] = (byte) constants[1];
            Arri1[constants[5]] = (byte) constants[12];
            Arri1[constants[7]] = (byte) constants[1];
            Arri1[constants[8]] = (byte) constants[68];
            Arri1[constants[10]] = (byte) constants[1];
            Arri1[constants[11]] = (byte) constants[43];
            Arri1[constants[13]] = (byte) constants[1];
            Arri1[constants[14]] = (byte) constants[44];
            Arri1[constants[16]] = (byte) constants[1];
            Arri1[constants[17]] = (byte) constants[68];
            Arri1[constants[18]] = (byte) constants[1];
            Arri1[constants[19]] = (byte) constants[67];
            Arri1[constants[21]] = (byte) constants[1];
            Arri1[constants[22]] = (byte) constants[9];
            t1 = TextDecoder.pairsToString(Arri1);
            byte[] Arri2 = new byte[constants[49]];
            Arri2[constants[1]] = (byte) constants[1];
            Arri2[constants[2]] = (byte) constants[66];
            Arri2[constants[4]] = (byte) constants[1];
            Arri2[constants[5]] = (byte) constants[43];
            Arri2[constants[7]] = (byte) constants[1];
            Arri2[constants[8]] = (byte) constants[28];
            Arri2[constants[10]] = (byte) constants[1];
            Arri2[constants[11]] = (byte) constants[56];
            Arri2[constants[13]] = (byte) constants[1];
            Arri2[constants[14]] = (byte) constants[44];
            Arri2[constants[16]] = (byte) constants[1];
            Arri2[constants[17]] = (byte) constants[49];
            Arri2[constants[18]] = (byte) constants[1];
            Arri2[constants[19]] = (byte) constants[44];
            Arri2[constants[21]] = (byte) constants[1];
            Arri2[constants[22]] = (byte) constants[69];
            Arri2[constants[0]] = (byte) constants[1];
            Arri2[constants[30]] = (byte) constants[66];
            Arri2[constants[32]] = (byte) constants[1];
            Arri2[constants[33]] = (byte) constants[70];
            Arri2[constants[35]] = (byte) constants[1];
            Arri2[constants[36]] = (byte) constants[42];
            Arri2[constants[38]] = (byte) constants[1];
            Arri2[constants[39]] = (byte) constants[61];
            Arri2[constants[23]] = (byte) constants[1];
            Arri2[constants[71]] = (byte) constants[72];
            Arri2[constants[73]] = (byte) constants[1];
            Arri2[constants[74]] = (byte) constants[63];
            Arri2[constants[75]] = (byte) constants[1];
            Arri2[constants[76]] = (byte) constants[53];
            Arri2[constants[77]] = (byte) constants[1];
            Arri2[constants[78]] = (byte) constants[43];
            Arri2[constants[79]] = (byte) constants[1];
            Arri2[constants[80]] = (byte) constants[24];
            Arri2[constants[81]] = (byte) constants[1];
            Arri2[constants[82]] = (byte) constants[48];
            Arri2[constants[83]] = (byte) constants[1];
            Arri2[constants[84]] = (byte) constants[42];
            Arri2[constants[85]] = (byte) constants[1];
            Arri2[constants[86]] = (byte) constants[27];
            Arri2[constants[87]] = (byte) constants[1];
            Arri2[constants[88]] = (byte) constants[44];
            Arri2[constants[89]] = (byte) constants[1];
            Arri2[constants[90]] = (byte) constants[63];
            Arri2[constants[91]] = (byte) constants[1];
            Arri2[constants[92]] = (byte) constants[40];
            Arri2[constants[93]] = (byte) constants[1];
            Arri2[constants[45]] = (byte) constants[40];
            // constants[5] is passed as the List's second argument. The same table entry also
            // serves as an array index in every encoded array above, so changing it affects both
            // uses.
            list = new List(TextDecoder.decryptBlowfish(t1, TextDecoder.pairsToString(Arri2)), constants[5]);

            // Iteration starts at index constants[1] and ends once intAtLeast returns true for i
            // against vector.size(). size() is read again on every pass, so the loop follows the
            // vector's length at that moment rather than a saved count.
            for (int i = constants[1]; !intAtLeast(i, vector.size()); i++)
            {
                String listItem;
                // Items are read in the vector's index order, so the list shows them in that
                // order. An element that is not a String throws ClassCastException here, after the
                // list has been created but before it is shown.
                listItem= (String) vector.elementAt(i);
                // Every entry receives the same imglogo object, loaded once per call before the
                // list is built.
                list.append(listItem, imglogo);

            }
            
            // The list carries three commands, one more than the form: cancelCommand, backCommand
            // and okCommand.
            list.addCommand(cancelCommand);
            list.addCommand(backCommand);
            list.addCommand(okCommand);
            list.setCommandListener(this);
            // Shows the finished list on the display obtained for MainMidlet.instance, replacing
            // the form or whatever other screen was current before.
            Display.getDisplay(MainMidlet.instance).setCurrent(list);
        }
    }

}
