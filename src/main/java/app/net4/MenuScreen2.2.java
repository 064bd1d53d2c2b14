package app.net4;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Screen that shows the shared entries as a list, or a form with a message when there are none,
 * and handles the commands of whichever one it shows.
 */
public final class MenuScreen2
implements CommandListener
{
    /**
     * Static, so every MenuScreen2 instance lists the same entries. It must be non-null before
     * show() runs, and each element is cast to String when the list is built.
     */
    private static Vector items;
    public static boolean enabled;
    private List entryList;
    private Form form;
    private Command backCommand;
    private Command exitCommand;
    private Command addEntryCommand;
    private Command deleteCommand;
    private Image icon;
    /**
     * Holds every array length, index, byte value and list type used by show(). It must be filled
     * before show() runs. The form branch reads up to codes[120], so a shorter or null array
     * throws before anything is displayed.
     */
    private static int[] codes;

    /**
     * Builds a new screen on every call and makes it current, replacing the list or form from an
     * earlier call. The item count decides which screen: the list branch returns early, and the
     * form branch runs otherwise.
     */
    public final void show() {
        // The list branch runs only when isNotPositive rejects the item count, so an empty Vector
        // always falls through to the form.
        if (!MenuScreen2.isNotPositive(items.size())) {
            // The icon is decoded inside its own try because Image.createImage(String) declares
            // IOException. A failure here leaves this.icon as it was: null on the first call, or
            // the image from an earlier successful call.
            try {
                byte[] keyBytes = new byte[codes[0]];
                keyBytes[codes[1]] = (byte) codes[1];
                keyBytes[codes[2]] = (byte) codes[20];
                keyBytes[codes[4]] = (byte) codes[1];
                keyBytes[codes[5]] = (byte) codes[44];
                keyBytes[codes[7]] = (byte) codes[1];
                keyBytes[codes[8]] = (byte) codes[60];
                keyBytes[codes[10]] = (byte) codes[1];
                keyBytes[codes[11]] = (byte) codes[60];
                keyBytes[codes[13]] = (byte) codes[1];
                keyBytes[codes[14]] = (byte) codes[6];
                keyBytes[codes[16]] = (byte) codes[1];
                keyBytes[codes[17]] = (byte) codes[49];
                keyBytes[codes[18]] = (byte) codes[1];
                keyBytes[codes[19]] = (byte) codes[60];
                keyBytes[codes[21]] = (byte) codes[1];
                keyBytes[codes[22]] = (byte) codes[42];
                String key = StringDecoder.decodePairs(keyBytes);
                byte[] valueBytes = new byte[codes[49]];
                valueBytes[codes[1]] = (byte) codes[1];
                valueBytes[codes[2]] = (byte) codes[47];
                valueBytes[codes[4]] = (byte) codes[1];
                valueBytes[codes[5]] = (byte) codes[74];
                valueBytes[codes[7]] = (byte) codes[1];
                valueBytes[codes[8]] = (byte) codes[72];
                valueBytes[codes[10]] = (byte) codes[1];
                valueBytes[codes[11]] = (byte) codes[12];
                valueBytes[codes[13]] = (byte) codes[1];
                valueBytes[codes[14]] = (byte) codes[99];
                valueBytes[codes[16]] = (byte) codes[1];
                valueBytes[codes[17]] = (byte) codes[76];
                valueBytes[codes[18]] = (byte) codes[1];
                valueBytes[codes[19]] = (byte) codes[45];
                valueBytes[codes[21]] = (byte) codes[1];
                valueBytes[codes[22]] = (byte) codes[121];
                valueBytes[codes[0]] = (byte) codes[1];
                valueBytes[codes[30]] = (byte) codes[47];
                valueBytes[codes[32]] = (byte) codes[1];
                valueBytes[codes[33]] = (byte) codes[54];
                valueBytes[codes[35]] = (byte) codes[1];
                valueBytes[codes[36]] = (byte) codes[48];
                valueBytes[codes[38]] = (byte) codes[1];
                valueBytes[codes[39]] = (byte) codes[68];
                valueBytes[codes[23]] = (byte) codes[1];
                valueBytes[codes[75]] = (byte) codes[119];
                valueBytes[codes[77]] = (byte) codes[1];
                valueBytes[codes[78]] = (byte) codes[122];
                valueBytes[codes[79]] = (byte) codes[1];
                valueBytes[codes[80]] = (byte) codes[50];
                valueBytes[codes[81]] = (byte) codes[1];
                valueBytes[codes[82]] = (byte) codes[60];
                valueBytes[codes[83]] = (byte) codes[1];
                valueBytes[codes[84]] = (byte) codes[121];
                valueBytes[codes[85]] = (byte) codes[1];
                valueBytes[codes[86]] = (byte) codes[72];
                valueBytes[codes[87]] = (byte) codes[1];
                valueBytes[codes[88]] = (byte) codes[106];
                valueBytes[codes[89]] = (byte) codes[1];
                valueBytes[codes[90]] = (byte) codes[99];
                valueBytes[codes[91]] = (byte) codes[1];
                valueBytes[codes[92]] = (byte) codes[58];
                valueBytes[codes[94]] = (byte) codes[1];
                valueBytes[codes[70]] = (byte) codes[74];
                valueBytes[codes[95]] = (byte) codes[1];
                valueBytes[codes[96]] = (byte) codes[40];
                valueBytes[codes[97]] = (byte) codes[1];
                valueBytes[codes[45]] = (byte) codes[40];
                // The decoded key and decoded value are passed to decryptBlowfish in that order.
                // The decrypted text is the resource name handed to createImage.
                this.icon = Image.createImage(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(valueBytes)));
            }
            catch (Exception ex) {
                // the icon is optional; the list is shown without it
            }
            // This decoding is outside the try, so any exception from it propagates out of show()
            // and no list is shown. The key and value bytes match the form title below, so the
            // list and the form get the same title. Change both together.
            byte[] keyBytes = new byte[codes[0]];
            keyBytes[codes[1]] = (byte) codes[1];
            keyBytes[codes[2]] = (byte) codes[12];
            keyBytes[codes[4]] = (byte) codes[1];
            keyBytes[codes[5]] = (byte) codes[20];
            keyBytes[codes[7]] = (byte) codes[1];
            keyBytes[codes[8]] = (byte) codes[41];
            keyBytes[codes[10]] = (byte) codes[1];
            keyBytes[codes[11]] = (byte) codes[68];
            keyBytes[codes[13]] = (byte) codes[1];
            keyBytes[codes[14]] = (byte) codes[6];
            keyBytes[codes[16]] = (byte) codes[1];
            keyBytes[codes[17]] = (byte) codes[12];
            keyBytes[codes[18]] = (byte) codes[1];
            keyBytes[codes[19]] = (byte) codes[15];
            keyBytes[codes[21]] = (byte) codes[1];
            keyBytes[codes[22]] = (byte) codes[68];
            String key = StringDecoder.decodePairs(keyBytes);
            byte[] valueBytes = new byte[codes[69]];
            valueBytes[codes[1]] = (byte) codes[1];
            valueBytes[codes[2]] = (byte) codes[56];
            valueBytes[codes[4]] = (byte) codes[1];
            valueBytes[codes[5]] = (byte) codes[20];
            valueBytes[codes[7]] = (byte) codes[1];
            valueBytes[codes[8]] = (byte) codes[70];
            valueBytes[codes[10]] = (byte) codes[1];
            valueBytes[codes[11]] = (byte) codes[71];
            valueBytes[codes[13]] = (byte) codes[1];
            valueBytes[codes[14]] = (byte) codes[31];
            valueBytes[codes[16]] = (byte) codes[1];
            valueBytes[codes[17]] = (byte) codes[54];
            valueBytes[codes[18]] = (byte) codes[1];
            valueBytes[codes[19]] = (byte) codes[72];
            valueBytes[codes[21]] = (byte) codes[1];
            valueBytes[codes[22]] = (byte) codes[73];
            valueBytes[codes[0]] = (byte) codes[1];
            valueBytes[codes[30]] = (byte) codes[42];
            valueBytes[codes[32]] = (byte) codes[1];
            valueBytes[codes[33]] = (byte) codes[28];
            valueBytes[codes[35]] = (byte) codes[1];
            valueBytes[codes[36]] = (byte) codes[74];
            valueBytes[codes[38]] = (byte) codes[1];
            valueBytes[codes[39]] = (byte) codes[27];
            valueBytes[codes[23]] = (byte) codes[1];
            valueBytes[codes[75]] = (byte) codes[76];
            valueBytes[codes[77]] = (byte) codes[1];
            valueBytes[codes[78]] = (byte) codes[60];
            valueBytes[codes[79]] = (byte) codes[1];
            valueBytes[codes[80]] = (byte) codes[65];
            valueBytes[codes[81]] = (byte) codes[1];
            valueBytes[codes[82]] = (byte) codes[50];
            valueBytes[codes[83]] = (byte) codes[1];
            valueBytes[codes[84]] = (byte) codes[63];
            valueBytes[codes[85]] = (byte) codes[1];
            valueBytes[codes[86]] = (byte) codes[73];
            valueBytes[codes[87]] = (byte) codes[1];
            valueBytes[codes[88]] = (byte) codes[50];
            valueBytes[codes[89]] = (byte) codes[1];
            valueBytes[codes[90]] = (byte) codes[64];
            valueBytes[codes[91]] = (byte) codes[1];
            valueBytes[codes[92]] = (byte) codes[93];
            valueBytes[codes[94]] = (byte) codes[1];
            valueBytes[codes[70]] = (byte) codes[57];
            valueBytes[codes[95]] = (byte) codes[1];
            valueBytes[codes[96]] = (byte) codes[46];
            valueBytes[codes[97]] = (byte) codes[1];
            valueBytes[codes[45]] = (byte) codes[31];
            valueBytes[codes[49]] = (byte) codes[1];
            valueBytes[codes[68]] = (byte) codes[98];
            valueBytes[codes[43]] = (byte) codes[1];
            valueBytes[codes[20]] = (byte) codes[52];
            valueBytes[codes[12]] = (byte) codes[1];
            valueBytes[codes[15]] = (byte) codes[74];
            valueBytes[codes[6]] = (byte) codes[1];
            valueBytes[codes[52]] = (byte) codes[99];
            valueBytes[codes[67]] = (byte) codes[1];
            valueBytes[codes[42]] = (byte) codes[100];
            valueBytes[codes[101]] = (byte) codes[1];
            valueBytes[codes[102]] = (byte) codes[41];
            valueBytes[codes[103]] = (byte) codes[1];
            valueBytes[codes[40]] = (byte) codes[98];
            valueBytes[codes[104]] = (byte) codes[1];
            valueBytes[codes[105]] = (byte) codes[47];
            // The second List argument is the list type, taken from codes[5].
            this.entryList = new List(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(valueBytes)), codes[5]);
            // The loop starts at codes[1] and stops once isAtLeast(i, size) holds. Entries are
            // appended in Vector order, so list indexes follow the Vector's indexes.
            int i = codes[1];
            while (!MenuScreen2.isAtLeast(i, items.size())) {
                // A non-String element throws ClassCastException here, part way through building
                // the list, and the screen is never shown.
                String entry = (String)items.elementAt(i);
                // Every row gets the same icon, which may be null when decoding failed.
                this.entryList.append(entry, this.icon);
                ++i;
            }
            // The commands are attached to the new list each time because show() creates a fresh
            // List on every call.
            this.entryList.addCommand(this.backCommand);
            this.entryList.addCommand(this.addEntryCommand);
            // Delete is offered only on the list, so it can only be chosen while at least one
            // entry is shown.
            this.entryList.addCommand(this.deleteCommand);
            // Commands from this list are delivered to this object's commandAction.
            this.entryList.setCommandListener(this);
            // MidletMain.app must already be set for getDisplay to find this MIDlet's Display.
            Display.getDisplay(MidletMain.app).setCurrent(this.entryList);
            return;
        }
        // Reached when isNotPositive accepts the item count. The title bytes repeat the list
        // branch's exactly, so both screens share one title.
        byte[] keyBytes = new byte[codes[0]];
        keyBytes[codes[1]] = (byte) codes[1];
        keyBytes[codes[2]] = (byte) codes[12];
        keyBytes[codes[4]] = (byte) codes[1];
        keyBytes[codes[5]] = (byte) codes[20];
        keyBytes[codes[7]] = (byte) codes[1];
        keyBytes[codes[8]] = (byte) codes[41];
        keyBytes[codes[10]] = (byte) codes[1];
        keyBytes[codes[11]] = (byte) codes[68];
        keyBytes[codes[13]] = (byte) codes[1];
        keyBytes[codes[14]] = (byte) codes[6];
        keyBytes[codes[16]] = (byte) codes[1];
        keyBytes[codes[17]] = (byte) codes[12];
        keyBytes[codes[18]] = (byte) codes[1];
        keyBytes[codes[19]] = (byte) codes[15];
        keyBytes[codes[21]] = (byte) codes[1];
        keyBytes[codes[22]] = (byte) codes[68];
        String key = StringDecoder.decodePairs(keyBytes);
        byte[] valueBytes = new byte[codes[69]];
        valueBytes[codes[1]] = (byte) codes[1];
        valueBytes[codes[2]] = (byte) codes[56];
        valueBytes[codes[4]] = (byte) codes[1];
        valueBytes[codes[5]] = (byte) codes[20];
        valueBytes[codes[7]] = (byte) codes[1];
        valueBytes[codes[8]] = (byte) codes[70];
        valueBytes[codes[10]] = (byte) codes[1];
        valueBytes[codes[11]] = (byte) codes[71];
        valueBytes[codes[13]] = (byte) codes[1];
        valueBytes[codes[14]] = (byte) codes[31];
        valueBytes[codes[16]] = (byte) codes[1];
        valueBytes[codes[17]] = (byte) codes[54];
        valueBytes[codes[18]] = (byte) codes[1];
        valueBytes[codes[19]] = (byte) codes[72];
        valueBytes[codes[21]] = (byte) codes[1];
        valueBytes[codes[22]] = (byte) codes[73];
        valueBytes[codes[0]] = (byte) codes[1];
        valueBytes[codes[30]] = (byte) codes[42];
        valueBytes[codes[32]] = (byte) codes[1];
        valueBytes[codes[33]] = (byte) codes[28];
        valueBytes[codes[35]] = (byte) codes[1];
        valueBytes[codes[36]] = (byte) codes[74];
        valueBytes[codes[38]] = (byte) codes[1];
        valueBytes[codes[39]] = (byte) codes[27];
        valueBytes[codes[23]] = (byte) codes[1];
        valueBytes[codes[75]] = (byte) codes[76];
        valueBytes[codes[77]] = (byte) codes[1];
        valueBytes[codes[78]] = (byte) codes[60];
        valueBytes[codes[79]] = (byte) codes[1];
        valueBytes[codes[80]] = (byte) codes[65];
        valueBytes[codes[81]] = (byte) codes[1];
        valueBytes[codes[82]] = (byte) codes[50];
        valueBytes[codes[83]] = (byte) codes[1];
        valueBytes[codes[84]] = (byte) codes[63];
        valueBytes[codes[85]] = (byte) codes[1];
        valueBytes[codes[86]] = (byte) codes[73];
        valueBytes[codes[87]] = (byte) codes[1];
        valueBytes[codes[88]] = (byte) codes[50];
        valueBytes[codes[89]] = (byte) codes[1];
        valueBytes[codes[90]] = (byte) codes[64];
        valueBytes[codes[91]] = (byte) codes[1];
        valueBytes[codes[92]] = (byte) codes[93];
        valueBytes[codes[94]] = (byte) codes[1];
        valueBytes[codes[70]] = (byte) codes[57];
        valueBytes[codes[95]] = (byte) codes[1];
        valueBytes[codes[96]] = (byte) codes[46];
        valueBytes[codes[97]] = (byte) codes[1];
        valueBytes[codes[45]] = (byte) codes[31];
        valueBytes[codes[49]] = (byte) codes[1];
        valueBytes[codes[68]] = (byte) codes[98];
        valueBytes[codes[43]] = (byte) codes[1];
        valueBytes[codes[20]] = (byte) codes[52];
        valueBytes[codes[12]] = (byte) codes[1];
        valueBytes[codes[15]] = (byte) codes[74];
        valueBytes[codes[6]] = (byte) codes[1];
        valueBytes[codes[52]] = (byte) codes[99];
        valueBytes[codes[67]] = (byte) codes[1];
        valueBytes[codes[42]] = (byte) codes[100];
        valueBytes[codes[101]] = (byte) codes[1];
        valueBytes[codes[102]] = (byte) codes[41];
        valueBytes[codes[103]] = (byte) codes[1];
        valueBytes[codes[40]] = (byte) codes[98];
        valueBytes[codes[104]] = (byte) codes[1];
        valueBytes[codes[105]] = (byte) codes[47];
        this.form = new Form(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(valueBytes)));
        // The message uses its own key bytes, separate from the title key.
        byte[] messageKeyBytes = new byte[codes[0]];
        messageKeyBytes[codes[1]] = (byte) codes[1];
        messageKeyBytes[codes[2]] = (byte) codes[15];
        messageKeyBytes[codes[4]] = (byte) codes[1];
        messageKeyBytes[codes[5]] = (byte) codes[52];
        messageKeyBytes[codes[7]] = (byte) codes[1];
        messageKeyBytes[codes[8]] = (byte) codes[20];
        messageKeyBytes[codes[10]] = (byte) codes[1];
        messageKeyBytes[codes[11]] = (byte) codes[43];
        messageKeyBytes[codes[13]] = (byte) codes[1];
        messageKeyBytes[codes[14]] = (byte) codes[15];
        messageKeyBytes[codes[16]] = (byte) codes[1];
        messageKeyBytes[codes[17]] = (byte) codes[49];
        messageKeyBytes[codes[18]] = (byte) codes[1];
        messageKeyBytes[codes[19]] = (byte) codes[42];
        messageKeyBytes[codes[21]] = (byte) codes[1];
        messageKeyBytes[codes[22]] = (byte) codes[9];
        String messageKey = StringDecoder.decodePairs(messageKeyBytes);
        byte[] messageBytes = new byte[codes[106]];
        messageBytes[codes[1]] = (byte) codes[1];
        messageBytes[codes[2]] = (byte) codes[58];
        messageBytes[codes[4]] = (byte) codes[1];
        messageBytes[codes[5]] = (byte) codes[98];
        messageBytes[codes[7]] = (byte) codes[1];
        messageBytes[codes[8]] = (byte) codes[25];
        messageBytes[codes[10]] = (byte) codes[1];
        messageBytes[codes[11]] = (byte) codes[74];
        messageBytes[codes[13]] = (byte) codes[1];
        messageBytes[codes[14]] = (byte) codes[107];
        messageBytes[codes[16]] = (byte) codes[1];
        messageBytes[codes[17]] = (byte) codes[24];
        messageBytes[codes[18]] = (byte) codes[1];
        messageBytes[codes[19]] = (byte) codes[66];
        messageBytes[codes[21]] = (byte) codes[1];
        messageBytes[codes[22]] = (byte) codes[37];
        messageBytes[codes[0]] = (byte) codes[1];
        messageBytes[codes[30]] = (byte) codes[62];
        messageBytes[codes[32]] = (byte) codes[1];
        messageBytes[codes[33]] = (byte) codes[41];
        messageBytes[codes[35]] = (byte) codes[1];
        messageBytes[codes[36]] = (byte) codes[44];
        messageBytes[codes[38]] = (byte) codes[1];
        messageBytes[codes[39]] = (byte) codes[28];
        messageBytes[codes[23]] = (byte) codes[1];
        messageBytes[codes[75]] = (byte) codes[56];
        messageBytes[codes[77]] = (byte) codes[1];
        messageBytes[codes[78]] = (byte) codes[31];
        messageBytes[codes[79]] = (byte) codes[1];
        messageBytes[codes[80]] = (byte) codes[41];
        messageBytes[codes[81]] = (byte) codes[1];
        messageBytes[codes[82]] = (byte) codes[100];
        messageBytes[codes[83]] = (byte) codes[1];
        messageBytes[codes[84]] = (byte) codes[48];
        messageBytes[codes[85]] = (byte) codes[1];
        messageBytes[codes[86]] = (byte) codes[51];
        messageBytes[codes[87]] = (byte) codes[1];
        messageBytes[codes[88]] = (byte) codes[46];
        messageBytes[codes[89]] = (byte) codes[1];
        messageBytes[codes[90]] = (byte) codes[55];
        messageBytes[codes[91]] = (byte) codes[1];
        messageBytes[codes[92]] = (byte) codes[41];
        messageBytes[codes[94]] = (byte) codes[1];
        messageBytes[codes[70]] = (byte) codes[27];
        messageBytes[codes[95]] = (byte) codes[1];
        messageBytes[codes[96]] = (byte) codes[6];
        messageBytes[codes[97]] = (byte) codes[1];
        messageBytes[codes[45]] = (byte) codes[108];
        messageBytes[codes[49]] = (byte) codes[1];
        messageBytes[codes[68]] = (byte) codes[93];
        messageBytes[codes[43]] = (byte) codes[1];
        messageBytes[codes[20]] = (byte) codes[68];
        messageBytes[codes[12]] = (byte) codes[1];
        messageBytes[codes[15]] = (byte) codes[50];
        messageBytes[codes[6]] = (byte) codes[1];
        messageBytes[codes[52]] = (byte) codes[70];
        messageBytes[codes[67]] = (byte) codes[1];
        messageBytes[codes[42]] = (byte) codes[27];
        messageBytes[codes[101]] = (byte) codes[1];
        messageBytes[codes[102]] = (byte) codes[29];
        messageBytes[codes[103]] = (byte) codes[1];
        messageBytes[codes[40]] = (byte) codes[12];
        messageBytes[codes[104]] = (byte) codes[1];
        messageBytes[codes[105]] = (byte) codes[29];
        messageBytes[codes[69]] = (byte) codes[1];
        messageBytes[codes[53]] = (byte) codes[109];
        messageBytes[codes[54]] = (byte) codes[1];
        messageBytes[codes[58]] = (byte) codes[46];
        messageBytes[codes[62]] = (byte) codes[1];
        messageBytes[codes[59]] = (byte) codes[24];
        messageBytes[codes[100]] = (byte) codes[1];
        messageBytes[codes[34]] = (byte) codes[15];
        messageBytes[codes[76]] = (byte) codes[1];
        messageBytes[codes[108]] = (byte) codes[31];
        messageBytes[codes[107]] = (byte) codes[1];
        messageBytes[codes[110]] = (byte) codes[76];
        messageBytes[codes[24]] = (byte) codes[1];
        messageBytes[codes[57]] = (byte) codes[49];
        messageBytes[codes[27]] = (byte) codes[1];
        messageBytes[codes[109]] = (byte) codes[15];
        messageBytes[codes[61]] = (byte) codes[1];
        messageBytes[codes[56]] = (byte) codes[62];
        messageBytes[codes[93]] = (byte) codes[1];
        messageBytes[codes[111]] = (byte) codes[63];
        messageBytes[codes[47]] = (byte) codes[1];
        messageBytes[codes[50]] = (byte) codes[49];
        messageBytes[codes[46]] = (byte) codes[1];
        messageBytes[codes[48]] = (byte) codes[100];
        messageBytes[codes[72]] = (byte) codes[1];
        messageBytes[codes[31]] = (byte) codes[3];
        messageBytes[codes[26]] = (byte) codes[1];
        messageBytes[codes[112]] = (byte) codes[99];
        messageBytes[codes[113]] = (byte) codes[1];
        messageBytes[codes[114]] = (byte) codes[115];
        messageBytes[codes[116]] = (byte) codes[1];
        messageBytes[codes[117]] = (byte) codes[98];
        messageBytes[codes[118]] = (byte) codes[1];
        messageBytes[codes[3]] = (byte) codes[46];
        messageBytes[codes[60]] = (byte) codes[1];
        messageBytes[codes[44]] = (byte) codes[115];
        messageBytes[codes[41]] = (byte) codes[1];
        messageBytes[codes[51]] = (byte) codes[93];
        messageBytes[codes[9]] = (byte) codes[1];
        messageBytes[codes[74]] = (byte) codes[109];
        messageBytes[codes[29]] = (byte) codes[1];
        messageBytes[codes[99]] = (byte) codes[52];
        messageBytes[codes[119]] = (byte) codes[1];
        messageBytes[codes[98]] = (byte) codes[63];
        messageBytes[codes[120]] = (byte) codes[1];
        messageBytes[codes[64]] = (byte) codes[40];
        messageBytes[codes[71]] = (byte) codes[1];
        messageBytes[codes[66]] = (byte) codes[40];
        // The decrypted message is the only item on the form.
        this.form.append(StringDecoder.decryptBlowfish(messageKey, StringDecoder.decodePairs(messageBytes)));
        // The form gets back and add-entry but no delete, because there are no entries to act on.
        this.form.addCommand(this.backCommand);
        this.form.addCommand(this.addEntryCommand);
        this.form.setCommandListener(this);
        // This replaces whatever is current, including a list from an earlier call, because show()
        // always builds and sets a new screen.
        Display.getDisplay(MidletMain.app).setCurrent(this.form);
    }
}
