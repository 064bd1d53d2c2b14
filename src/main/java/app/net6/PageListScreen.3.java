/*
 * Handles the commands of a screen that keeps a shared static Vector of strings and shows them in
 * a List. The first command deletes a record store and saves all items joined with a suffix, then
 * returns to MainCanvas and logs. The second command builds an entry Form. The third removes the
 * selected row from both the List and the Vector. The fifth calls show(), and the fourth adds the
 * typed text to the Vector before calling show(). Every record name, label, title and log message
 * is produced at run time by decryptBlowfish from a byte text and a byte key, and every index,
 * length and byte value is read from the constants table. The fourth command reads inputField,
 * which only the second command's branch assigns, so the entry form must be built before its
 * Save-style command is handled.
 */
package app.net6;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Only commandAction is defined here, and it compares the incoming command against each stored
 * Command in turn. The command checks are separate if statements, not an else-if chain. After the
 * first or second branch finishes, the later checks still run. The third and fourth branches end
 * the call with return.
 */
public final class PageListScreen implements CommandListener {
   private Command firstCommand;
   private Command secondCommand;
   private Command thirdCommand;
   private Command fourthCommand;
   private Command fifthCommand;
   private List itemList;
   private Form form;
   private TextField inputField;
   /**
    * Holds the string items that the List mirrors and that the first command persists. It is
    * static, so every instance and every caller reads and changes the same Vector. Elements are
    * cast to String when read, so anything else stored here would fail that cast.
    */
   private static Vector items;
   public static PageListScreen instance;
   public static boolean loaded;
   /**
    * Every array length, array index and byte value used to build encrypted texts and keys comes
    * from this table, as do the TextField size arguments. It must be filled before commandAction
    * runs, or the first access throws NullPointerException.
    */
   private static int[] constants;

   @Override
   public final void commandAction(Command command, Displayable displayable) {
      int index;
      // The first command saves the current items and leaves the screen. It is matched through
      // same() against firstCommand.
      if(same(command, this.firstCommand)) {
            // Each encrypted value is built the same way: a byte array is sized and filled from
            // the constants table, turned into characters by bytesToChars, and decrypted with a
            // key array built the same way. The decrypted result then names the record store to
            // delete.
            byte[] textBytes = new byte[constants[0]];
            textBytes[constants[1]] = (byte)constants[1];
            textBytes[constants[2]] = (byte)constants[6];
            textBytes[constants[4]] = (byte)constants[1];
            textBytes[constants[5]] = (byte)constants[15];
            textBytes[constants[7]] = (byte)constants[1];
            textBytes[constants[8]] = (byte)constants[44];
            textBytes[constants[10]] = (byte)constants[1];
            textBytes[constants[11]] = (byte)constants[44];
            textBytes[constants[13]] = (byte)constants[1];
            textBytes[constants[14]] = (byte)constants[49];
            textBytes[constants[16]] = (byte)constants[1];
            textBytes[constants[17]] = (byte)constants[52];
            textBytes[constants[18]] = (byte)constants[1];
            textBytes[constants[19]] = (byte)constants[12];
            textBytes[constants[21]] = (byte)constants[1];
            textBytes[constants[22]] = (byte)constants[6];
            String text = StringDecoder.bytesToChars(textBytes);
            byte[] keyBytes = new byte[constants[23]];
            keyBytes[constants[1]] = (byte)constants[1];
            keyBytes[constants[2]] = (byte)constants[9];
            keyBytes[constants[4]] = (byte)constants[1];
            keyBytes[constants[5]] = (byte)constants[110];
            keyBytes[constants[7]] = (byte)constants[1];
            keyBytes[constants[8]] = (byte)constants[31];
            keyBytes[constants[10]] = (byte)constants[1];
            keyBytes[constants[11]] = (byte)constants[6];
            keyBytes[constants[13]] = (byte)constants[1];
            keyBytes[constants[14]] = (byte)constants[57];
            keyBytes[constants[16]] = (byte)constants[1];
            keyBytes[constants[17]] = (byte)constants[54];
            keyBytes[constants[18]] = (byte)constants[1];
            keyBytes[constants[19]] = (byte)constants[61];
            keyBytes[constants[21]] = (byte)constants[1];
            keyBytes[constants[22]] = (byte)constants[63];
            keyBytes[constants[0]] = (byte)constants[1];
            keyBytes[constants[30]] = (byte)constants[72];
            keyBytes[constants[32]] = (byte)constants[1];
            keyBytes[constants[33]] = (byte)constants[29];
            keyBytes[constants[35]] = (byte)constants[1];
            keyBytes[constants[36]] = (byte)constants[49];
            keyBytes[constants[38]] = (byte)constants[1];
            keyBytes[constants[39]] = (byte)constants[40];
            // The record store is deleted before either saveRecord call below, so the deletion
            // always comes ahead of the write on this path.
            deleteRecordStore(StringDecoder.decryptBlowfish(text, StringDecoder.bytesToChars(keyBytes)));
            // The branch depends on isPositive(items.size()). When it holds, the items are joined
            // into one string. Otherwise an empty string is saved in their place.
            if(isPositive(items.size())) {
            StringBuffer buffer = new StringBuffer();
            index = constants[1];
            "".length();
            if(" ".length() << (" ".length() << " ".length()) == 0) {
               return;
            }
            // Walks the Vector from the index in constants[1] until intAtLeast reports that the
            // index has reached items.size(). Each element is visited once, in Vector order.
            for(; !intAtLeast(index, items.size()); index++) {
                  String item = (String)items.elementAt(index);
                  // String.valueOf turns a null element into the text "null" rather than throwing,
                  // so a null entry is still saved as text.
                  StringBuilder line = new StringBuilder(String.valueOf(item));
                  // The suffix and its key are rebuilt and decrypted again on every pass. The
                  // suffix text is therefore the same for every item.
                  byte[] suffixBytes = new byte[constants[0]];
                  suffixBytes[constants[1]] = (byte)constants[1];
                  suffixBytes[constants[2]] = (byte)constants[20];
                  suffixBytes[constants[4]] = (byte)constants[1];
                  suffixBytes[constants[5]] = (byte)constants[42];
                  suffixBytes[constants[7]] = (byte)constants[1];
                  suffixBytes[constants[8]] = (byte)constants[52];
                  suffixBytes[constants[10]] = (byte)constants[1];
                  suffixBytes[constants[11]] = (byte)constants[20];
                  suffixBytes[constants[13]] = (byte)constants[1];
                  suffixBytes[constants[14]] = (byte)constants[51];
                  suffixBytes[constants[16]] = (byte)constants[1];
                  suffixBytes[constants[17]] = (byte)constants[49];
                  suffixBytes[constants[18]] = (byte)constants[1];
                  suffixBytes[constants[19]] = (byte)constants[43];
                  suffixBytes[constants[21]] = (byte)constants[1];
                  suffixBytes[constants[22]] = (byte)constants[43];
                  String suffixText = StringDecoder.bytesToChars(suffixBytes);
                  byte[] suffixKeyBytes = new byte[constants[23]];
                  suffixKeyBytes[constants[1]] = (byte)constants[1];
                  suffixKeyBytes[constants[2]] = (byte)constants[55];
                  suffixKeyBytes[constants[4]] = (byte)constants[1];
                  suffixKeyBytes[constants[5]] = (byte)constants[9];
                  suffixKeyBytes[constants[7]] = (byte)constants[1];
                  suffixKeyBytes[constants[8]] = (byte)constants[111];
                  suffixKeyBytes[constants[10]] = (byte)constants[1];
                  suffixKeyBytes[constants[11]] = (byte)constants[15];
                  suffixKeyBytes[constants[13]] = (byte)constants[1];
                  suffixKeyBytes[constants[14]] = (byte)constants[102];
                  suffixKeyBytes[constants[16]] = (byte)constants[1];
                  suffixKeyBytes[constants[17]] = (byte)constants[25];
                  suffixKeyBytes[constants[18]] = (byte)constants[1];
                  suffixKeyBytes[constants[19]] = (byte)constants[64];
                  suffixKeyBytes[constants[21]] = (byte)constants[1];
                  suffixKeyBytes[constants[22]] = (byte)constants[29];
                  suffixKeyBytes[constants[0]] = (byte)constants[1];
                  suffixKeyBytes[constants[30]] = (byte)constants[102];
                  suffixKeyBytes[constants[32]] = (byte)constants[1];
                  suffixKeyBytes[constants[33]] = (byte)constants[44];
                  suffixKeyBytes[constants[35]] = (byte)constants[1];
                  suffixKeyBytes[constants[36]] = (byte)constants[67];
                  suffixKeyBytes[constants[38]] = (byte)constants[1];
                  suffixKeyBytes[constants[39]] = (byte)constants[40];
                  // Appends the item followed by the decrypted suffix to the running buffer. For
                  // example, items "a" and "b" with suffix S give "aSbS", so the suffix also ends
                  // the last item.
                  buffer.append(String.valueOf(line.append(StringDecoder.decryptBlowfish(suffixText, StringDecoder.bytesToChars(suffixKeyBytes)))));
                  "".length();
            }

            // The joined text is written with the same first argument as the empty-list case at
            // the else branch. Both outcomes therefore go through one saveRecord target.
            saveRecord(constants[2], buffer.toString());
            "".length();
            if("   ".length() <= 0) {
               return;
            }
         } else {
            saveRecord(constants[2], "");
         }

         // After saving, display goes back to MainCanvas.instance through MainMidlet.instance's
         // Display. The log message below is written only after this switch.
         Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
         byte[] logTextBytes = new byte[constants[0]];
         logTextBytes[constants[1]] = (byte)constants[1];
         logTextBytes[constants[2]] = (byte)constants[42];
         logTextBytes[constants[4]] = (byte)constants[1];
         logTextBytes[constants[5]] = (byte)constants[15];
         logTextBytes[constants[7]] = (byte)constants[1];
         logTextBytes[constants[8]] = (byte)constants[12];
         logTextBytes[constants[10]] = (byte)constants[1];
         logTextBytes[constants[11]] = (byte)constants[20];
         logTextBytes[constants[13]] = (byte)constants[1];
         logTextBytes[constants[14]] = (byte)constants[3];
         logTextBytes[constants[16]] = (byte)constants[1];
         logTextBytes[constants[17]] = (byte)constants[67];
         logTextBytes[constants[18]] = (byte)constants[1];
         logTextBytes[constants[19]] = (byte)constants[41];
         logTextBytes[constants[21]] = (byte)constants[1];
         logTextBytes[constants[22]] = (byte)constants[67];
         String logText = StringDecoder.bytesToChars(logTextBytes);
         // The log key array is sized by constants[108], not the constants[23] used for the other
         // keys here, so this key has its own length.
         byte[] logKeyBytes = new byte[constants[108]];
         logKeyBytes[constants[1]] = (byte)constants[1];
         logKeyBytes[constants[2]] = (byte)constants[26];
         logKeyBytes[constants[4]] = (byte)constants[1];
         logKeyBytes[constants[5]] = (byte)constants[110];
         logKeyBytes[constants[7]] = (byte)constants[1];
         logKeyBytes[constants[8]] = (byte)constants[48];
         logKeyBytes[constants[10]] = (byte)constants[1];
         logKeyBytes[constants[11]] = (byte)constants[24];
         logKeyBytes[constants[13]] = (byte)constants[1];
         logKeyBytes[constants[14]] = (byte)constants[65];
         logKeyBytes[constants[16]] = (byte)constants[1];
         logKeyBytes[constants[17]] = (byte)constants[70];
         logKeyBytes[constants[18]] = (byte)constants[1];
         logKeyBytes[constants[19]] = (byte)constants[41];
         logKeyBytes[constants[21]] = (byte)constants[1];
         logKeyBytes[constants[22]] = (byte)constants[90];
         logKeyBytes[constants[0]] = (byte)constants[1];
         logKeyBytes[constants[30]] = (byte)constants[12];
         logKeyBytes[constants[32]] = (byte)constants[1];
         logKeyBytes[constants[33]] = (byte)constants[97];
         logKeyBytes[constants[35]] = (byte)constants[1];
         logKeyBytes[constants[36]] = (byte)constants[6];
         logKeyBytes[constants[38]] = (byte)constants[1];
         logKeyBytes[constants[39]] = (byte)constants[101];
         logKeyBytes[constants[23]] = (byte)constants[1];
         logKeyBytes[constants[71]] = (byte)constants[3];
         logKeyBytes[constants[73]] = (byte)constants[1];
         logKeyBytes[constants[74]] = (byte)constants[34];
         logKeyBytes[constants[75]] = (byte)constants[1];
         logKeyBytes[constants[76]] = (byte)constants[52];
         logKeyBytes[constants[77]] = (byte)constants[1];
         logKeyBytes[constants[78]] = (byte)constants[56];
         logKeyBytes[constants[79]] = (byte)constants[1];
         logKeyBytes[constants[80]] = (byte)constants[12];
         logKeyBytes[constants[81]] = (byte)constants[1];
         logKeyBytes[constants[82]] = (byte)constants[98];
         logKeyBytes[constants[83]] = (byte)constants[1];
         logKeyBytes[constants[84]] = (byte)constants[42];
         logKeyBytes[constants[85]] = (byte)constants[1];
         logKeyBytes[constants[86]] = (byte)constants[52];
         logKeyBytes[constants[87]] = (byte)constants[1];
         logKeyBytes[constants[88]] = (byte)constants[34];
         logKeyBytes[constants[89]] = (byte)constants[1];
         logKeyBytes[constants[90]] = (byte)constants[31];
         logKeyBytes[constants[91]] = (byte)constants[1];
         logKeyBytes[constants[92]] = (byte)constants[69];
         logKeyBytes[constants[93]] = (byte)constants[1];
         logKeyBytes[constants[45]] = (byte)constants[46];
         logKeyBytes[constants[49]] = (byte)constants[1];
         logKeyBytes[constants[68]] = (byte)constants[34];
         logKeyBytes[constants[43]] = (byte)constants[1];
         logKeyBytes[constants[20]] = (byte)constants[68];
         logKeyBytes[constants[12]] = (byte)constants[1];
         logKeyBytes[constants[15]] = (byte)constants[29];
         logKeyBytes[constants[6]] = (byte)constants[1];
         logKeyBytes[constants[52]] = (byte)constants[98];
         logKeyBytes[constants[67]] = (byte)constants[1];
         logKeyBytes[constants[42]] = (byte)constants[99];
         logKeyBytes[constants[103]] = (byte)constants[1];
         logKeyBytes[constants[104]] = (byte)constants[46];
         logKeyBytes[constants[105]] = (byte)constants[1];
         logKeyBytes[constants[40]] = (byte)constants[120];
         logKeyBytes[constants[106]] = (byte)constants[1];
         logKeyBytes[constants[107]] = (byte)constants[112];
         Logger.log(StringDecoder.decryptBlowfish(logText, StringDecoder.bytesToChars(logKeyBytes)));
      }

      // The second command opens an entry form. A new Form is created on every use and replaces
      // any earlier one held in the form field.
      if(same(command, this.secondCommand)) {
            byte[] textBytes = new byte[constants[0]];
            textBytes[constants[1]] = (byte)constants[1];
            textBytes[constants[2]] = (byte)constants[3];
            textBytes[constants[4]] = (byte)constants[1];
            textBytes[constants[5]] = (byte)constants[49];
            textBytes[constants[7]] = (byte)constants[1];
            textBytes[constants[8]] = (byte)constants[42];
            textBytes[constants[10]] = (byte)constants[1];
            textBytes[constants[11]] = (byte)constants[12];
            textBytes[constants[13]] = (byte)constants[1];
            textBytes[constants[14]] = (byte)constants[68];
            textBytes[constants[16]] = (byte)constants[1];
            textBytes[constants[17]] = (byte)constants[52];
            textBytes[constants[18]] = (byte)constants[1];
            textBytes[constants[19]] = (byte)constants[44];
            textBytes[constants[21]] = (byte)constants[1];
            textBytes[constants[22]] = (byte)constants[51];
            String text = StringDecoder.bytesToChars(textBytes);
            // The title key is sized by constants[49], another length distinct from the other
            // keys.
            byte[] keyBytes = new byte[constants[49]];
            keyBytes[constants[1]] = (byte)constants[1];
            keyBytes[constants[2]] = (byte)constants[101];
            keyBytes[constants[4]] = (byte)constants[1];
            keyBytes[constants[5]] = (byte)constants[72];
            keyBytes[constants[7]] = (byte)constants[1];
            keyBytes[constants[8]] = (byte)constants[70];
            keyBytes[constants[10]] = (byte)constants[1];
            keyBytes[constants[11]] = (byte)constants[63];
            keyBytes[constants[13]] = (byte)constants[1];
            keyBytes[constants[14]] = (byte)constants[50];
            keyBytes[constants[16]] = (byte)constants[1];
            keyBytes[constants[17]] = (byte)constants[26];
            keyBytes[constants[18]] = (byte)constants[1];
            keyBytes[constants[19]] = (byte)constants[50];
            keyBytes[constants[21]] = (byte)constants[1];
            keyBytes[constants[22]] = (byte)constants[98];
            keyBytes[constants[0]] = (byte)constants[1];
            keyBytes[constants[30]] = (byte)constants[15];
            keyBytes[constants[32]] = (byte)constants[1];
            keyBytes[constants[33]] = (byte)constants[49];
            keyBytes[constants[35]] = (byte)constants[1];
            keyBytes[constants[36]] = (byte)constants[60];
            keyBytes[constants[38]] = (byte)constants[1];
            keyBytes[constants[39]] = (byte)constants[25];
            keyBytes[constants[23]] = (byte)constants[1];
            keyBytes[constants[71]] = (byte)constants[59];
            keyBytes[constants[73]] = (byte)constants[1];
            keyBytes[constants[74]] = (byte)constants[55];
            keyBytes[constants[75]] = (byte)constants[1];
            keyBytes[constants[76]] = (byte)constants[6];
            keyBytes[constants[77]] = (byte)constants[1];
            keyBytes[constants[78]] = (byte)constants[55];
            keyBytes[constants[79]] = (byte)constants[1];
            keyBytes[constants[80]] = (byte)constants[64];
            keyBytes[constants[81]] = (byte)constants[1];
            keyBytes[constants[82]] = (byte)constants[56];
            keyBytes[constants[83]] = (byte)constants[1];
            keyBytes[constants[84]] = (byte)constants[97];
            keyBytes[constants[85]] = (byte)constants[1];
            keyBytes[constants[86]] = (byte)constants[57];
            keyBytes[constants[87]] = (byte)constants[1];
            keyBytes[constants[88]] = (byte)constants[15];
            keyBytes[constants[89]] = (byte)constants[1];
            keyBytes[constants[90]] = (byte)constants[99];
            keyBytes[constants[91]] = (byte)constants[1];
            keyBytes[constants[92]] = (byte)constants[40];
            keyBytes[constants[93]] = (byte)constants[1];
            keyBytes[constants[45]] = (byte)constants[40];
            // The form is titled with the decrypted text. It is kept in the form field so that
            // addCommand, setCommandListener and setCurrent below all act on this same instance.
            this.form = new Form(StringDecoder.decryptBlowfish(text, StringDecoder.bytesToChars(keyBytes)));
            Form newForm = this.form;
            byte[] labelBytes = new byte[constants[0]];
            labelBytes[constants[1]] = (byte)constants[1];
            labelBytes[constants[2]] = (byte)constants[20];
            labelBytes[constants[4]] = (byte)constants[1];
            labelBytes[constants[5]] = (byte)constants[67];
            labelBytes[constants[7]] = (byte)constants[1];
            labelBytes[constants[8]] = (byte)constants[67];
            labelBytes[constants[10]] = (byte)constants[1];
            labelBytes[constants[11]] = (byte)constants[15];
            labelBytes[constants[13]] = (byte)constants[1];
            labelBytes[constants[14]] = (byte)constants[51];
            labelBytes[constants[16]] = (byte)constants[1];
            labelBytes[constants[17]] = (byte)constants[43];
            labelBytes[constants[18]] = (byte)constants[1];
            labelBytes[constants[19]] = (byte)constants[43];
            labelBytes[constants[21]] = (byte)constants[1];
            labelBytes[constants[22]] = (byte)constants[41];
            String labelText = StringDecoder.bytesToChars(labelBytes);
            byte[] labelKeyBytes = new byte[constants[23]];
            labelKeyBytes[constants[1]] = (byte)constants[1];
            labelKeyBytes[constants[2]] = (byte)constants[62];
            labelKeyBytes[constants[4]] = (byte)constants[1];
            labelKeyBytes[constants[5]] = (byte)constants[66];
            labelKeyBytes[constants[7]] = (byte)constants[1];
            labelKeyBytes[constants[8]] = (byte)constants[58];
            labelKeyBytes[constants[10]] = (byte)constants[1];
            labelKeyBytes[constants[11]] = (byte)constants[44];
            labelKeyBytes[constants[13]] = (byte)constants[1];
            labelKeyBytes[constants[14]] = (byte)constants[120];
            labelKeyBytes[constants[16]] = (byte)constants[1];
            labelKeyBytes[constants[17]] = (byte)constants[122];
            labelKeyBytes[constants[18]] = (byte)constants[1];
            labelKeyBytes[constants[19]] = (byte)constants[62];
            labelKeyBytes[constants[21]] = (byte)constants[1];
            labelKeyBytes[constants[22]] = (byte)constants[112];
            labelKeyBytes[constants[0]] = (byte)constants[1];
            labelKeyBytes[constants[30]] = (byte)constants[96];
            labelKeyBytes[constants[32]] = (byte)constants[1];
            labelKeyBytes[constants[33]] = (byte)constants[37];
            labelKeyBytes[constants[35]] = (byte)constants[1];
            labelKeyBytes[constants[36]] = (byte)constants[49];
            labelKeyBytes[constants[38]] = (byte)constants[1];
            labelKeyBytes[constants[39]] = (byte)constants[40];
            // Creates the TextField with a decrypted label and null initial text, and appends it
            // to the form. The field is stored in inputField because the fourth command's branch
            // reads its text from there. Its size and constraint arguments come from
            // constants[177] and constants[1].
            newForm.append(this.inputField = new TextField(StringDecoder.decryptBlowfish(labelText, StringDecoder.bytesToChars(labelKeyBytes)), (String)null, constants[177], constants[1]));
            "".length();
            // Fourth and fifth commands are attached only to this form. The form's listener is
            // this object, so pressing them comes back into commandAction and reaches the branches
            // further down.
            this.form.addCommand(this.fourthCommand);
            this.form.addCommand(this.fifthCommand);
            this.form.setCommandListener(this);
            Display.getDisplay(MainMidlet.instance).setCurrent(this.form);
      }

      // The third command deletes the selected entry. It is matched through notSame, which this
      // check negates.
      if(!notSame(command, this.thirdCommand)) {
         index = this.itemList.getSelectedIndex();
         // With a negative selected index nothing is deleted, and the call returns without
         // touching the List or the Vector.
         if(index < 0) {
            return;
         }
         // The row's text is read before the row is deleted, since deleting first would leave
         // index pointing at a different entry.
         String selected = this.itemList.getString(index);
         this.itemList.delete(index);
         int i = constants[1];
         "".length();
         if("   ".length() < -" ".length()) {
            return;
         }

         // Searches the Vector for the first element equal to the removed row's text, removes only
         // that element, and returns. With duplicate strings, one List row and one Vector element
         // go, so the counts stay equal. The match is by text, not by position, so which equal
         // element goes is the earliest in the Vector. If no element matches, the loop ends and
         // the method returns with the Vector unchanged.
         for(; !intAtLeast(i, items.size()); i++) {
            if(isNonZero(selected.equals((String)items.elementAt(i)) ? 1 : 0)) {
               items.removeElementAt(i);
               return;
            }
         }

         return;
      }

      // The fifth command leaves the entry form by calling show() without reading or changing
      // inputField or the Vector. The call does not return, so the fourth command's check below
      // still runs, and it matches only if fourthCommand is the same command.
      if(same(command, this.fifthCommand)) {
         this.show();
      }

      // The fourth command reads inputField, so it needs the second command's branch to have run
      // first. Without that, inputField is still null and getString throws NullPointerException.
      if(same(command, this.fourthCommand)) {
         String entered;
         // The text is added only when equals("") gives false, which isZero tests as 0. Empty
         // input is dropped, while repeated text is added again as a new element.
         if(isZero((entered = this.inputField.getString()).equals("") ? 1 : 0)) {
            items.addElement(entered);
         }

         // show() runs whether or not text was added, so leaving with an empty field still returns
         // from the form.
         this.show();
         return;
      }
   }
}
