/*
 * Builds display text for one table entry and runs a polling loop that fetches a reply from a
 * remote host and loads its records into shared tables. A Session pairs an index with an entry
 * taken from World.R. buildCommand and buildReport replace a placeholder in the entry's title with
 * the index, or with its formatCode form, and buildReport may append more text chosen by the
 * entry's count. Each separator, placeholder and status text is produced at run time by packing
 * two byte arrays with StringDecoder.packBytes and passing them to StringDecoder.decryptBlowfish,
 * and every array index and byte value comes from the constants table. runConnectionLoop shares
 * loaded, authenticated, helloSent and messages with other code through static fields, and on
 * success replaces the ItemTable arrays. initConstants must run before anything else; the static
 * initializer runs it through cinitclone, and clears drops the table again.
 */
package unnamed;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.PageInfo;
import app.common.Static;
import app.common.World;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Session {
   /**
    * The number this session puts into its entry's title. buildReport also appends it as is and
    * uses it to work out the relative number for the appended layouts.
    */
   public int index;
   public byte mode;
   /**
    * The entry read by both text builders: its version, count and title pick the branch and supply
    * the text. The no-argument constructor leaves it null, so either builder then throws
    * NullPointerException on its first read of entry.
    */
   public PageInfo entry;
   /**
    * Condition of runConnectionLoop: passes run only while this is true. A successful load stores
    * constants[2] != 0 into it, and clears sets it to false, so a loop started after clears
    * returns without connecting.
    */
   public static boolean loaded;
   /**
    * True after the last reply matched the expected first line and its records did not fail to
    * parse. While false, the status line is sent on each pass.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed item of the message list from a successful load, in list order.
    * cinitclone replaces it with a new empty StringList and clears sets it to null, so a load that
    * runs after clears and before cinitclone fails when it adds the first item.
    */
   public static StringList messages;
   /**
    * Set once the status line has been written. While it is false, each pass of runConnectionLoop
    * calls app.net.Session.showHelp before waiting. clears resets it to false.
    */
   public static boolean helloSent;
   /**
    * Holds every index, array length, divisor, base and byte value this class reads, and also the
    * port. Filled by initConstants and set to null by clears. Any method other than the small
    * helpers needs it filled.
    */
   private static int[] constants;

   static {
      // Registers the class with Static under the number 106 before the table is built. The
      // constants table and the message list therefore exist once class initialization finishes.
      Static.regClass(106);
      cinitclone();
   }

   /**
    * Builds the constants table first, because nothing else in the class works without it, then
    * installs a new empty message list. Calling it again discards any messages queued so far. It
    * undoes what clears nulls.
    */
   public static void cinitclone() {
      initConstants();
      messages = new StringList();
   }

   /**
    * Leaves entry null and index 0. A session made this way needs entry assigned before
    * buildCommand or buildReport is called.
    */
   public Session() {
   }

   /**
    * Looks up the entry by its position in World.R. An entryIndex outside that array throws
    * ArrayIndexOutOfBoundsException here. A null slot is stored as it is, and the failure only
    * shows when a builder reads entry.
    */
   public Session(int entryIndex, int index) {
      this.index = index;
      this.entry = World.R[entryIndex];
   }

   /**
    * Returns the entry's title with the decrypted placeholder replaced through Network.replaceAll.
    * The replacement is formatCode(index) when the entry's version equals constants[0], and the
    * plain decimal index otherwise, so index 42 supplies "42" in the second case. buildReport
    * falls back to exactly these two results for counts it does not list.
    */
   public final String buildCommand() {
      // The version test that chooses the formatted code over the plain index. The fallback branch
      // of buildReport repeats this test against the same constant, so both methods agree on which
      // entries get formatCode.
      if (intEquals(this.entry.version, constants[0])) {
         // formatCode uses only the index and two divisors from constants. It does not depend on
         // the title, so its place before the title is read does not matter.
         String code = formatCode(this.index);
         String title = this.entry.title;
         // The placeholder comes from a packed-text array of constants[1] bytes and a mask array
         // of constants[22] bytes, each filled position by position from constants. buildReport
         // builds the same two arrays with the same pairs, so a change here must be made in every
         // copy or the two methods will search titles for different placeholders.
         byte[] placeholderBytes = new byte[constants[1]];
         placeholderBytes[constants[2]] = (byte) constants[2];
         placeholderBytes[constants[3]] = (byte) constants[4];
         placeholderBytes[constants[5]] = (byte) constants[2];
         placeholderBytes[constants[6]] = (byte) constants[4];
         placeholderBytes[constants[7]] = (byte) constants[2];
         placeholderBytes[constants[8]] = (byte) constants[9];
         placeholderBytes[constants[10]] = (byte) constants[2];
         placeholderBytes[constants[11]] = (byte) constants[4];
         placeholderBytes[constants[12]] = (byte) constants[2];
         placeholderBytes[constants[0]] = (byte) constants[13];
         placeholderBytes[constants[14]] = (byte) constants[2];
         placeholderBytes[constants[15]] = (byte) constants[16];
         placeholderBytes[constants[17]] = (byte) constants[2];
         placeholderBytes[constants[18]] = (byte) constants[19];
         placeholderBytes[constants[20]] = (byte) constants[2];
         placeholderBytes[constants[21]] = (byte) constants[16];
         // packBytes turns the filled array into the string that decryptBlowfish takes as its
         // first argument. The mask is packed the same way below.
         String placeholderText = StringDecoder.packBytes(placeholderBytes);
         byte[] placeholderMaskBytes = new byte[constants[22]];
         placeholderMaskBytes[constants[2]] = (byte) constants[2];
         placeholderMaskBytes[constants[3]] = (byte) constants[23];
         placeholderMaskBytes[constants[5]] = (byte) constants[2];
         placeholderMaskBytes[constants[6]] = (byte) constants[24];
         placeholderMaskBytes[constants[7]] = (byte) constants[2];
         placeholderMaskBytes[constants[8]] = (byte) constants[25];
         placeholderMaskBytes[constants[10]] = (byte) constants[2];
         placeholderMaskBytes[constants[11]] = (byte) constants[26];
         placeholderMaskBytes[constants[12]] = (byte) constants[2];
         placeholderMaskBytes[constants[0]] = (byte) constants[27];
         placeholderMaskBytes[constants[14]] = (byte) constants[2];
         placeholderMaskBytes[constants[15]] = (byte) constants[28];
         placeholderMaskBytes[constants[17]] = (byte) constants[2];
         placeholderMaskBytes[constants[18]] = (byte) constants[29];
         placeholderMaskBytes[constants[20]] = (byte) constants[2];
         placeholderMaskBytes[constants[21]] = (byte) constants[30];
         placeholderMaskBytes[constants[1]] = (byte) constants[2];
         placeholderMaskBytes[constants[31]] = (byte) constants[32];
         placeholderMaskBytes[constants[33]] = (byte) constants[2];
         placeholderMaskBytes[constants[34]] = (byte) constants[13];
         placeholderMaskBytes[constants[35]] = (byte) constants[2];
         placeholderMaskBytes[constants[36]] = (byte) constants[37];
         placeholderMaskBytes[constants[38]] = (byte) constants[2];
         placeholderMaskBytes[constants[39]] = (byte) constants[40];
         // The packed mask is the second argument to decryptBlowfish. Every array position is
         // written before packing, so no slot keeps Java's default zero unless the constants put
         // one there.
         String placeholderMask = StringDecoder.packBytes(placeholderMaskBytes);
         // The decrypted placeholder is the text searched for in title, and the formatted code is
         // what replaces it. The entry's own title field is not modified, because the result is a
         // new string.
         return Network.replaceAll(title, StringDecoder.decryptBlowfish(placeholderText, placeholderMask), code);
      } else {
         // Builds the same placeholder as the branch above. The two branches differ only in the
         // replacement, which here is String.valueOf(index).
         String title = this.entry.title;
         byte[] placeholderBytes = new byte[constants[1]];
         placeholderBytes[constants[2]] = (byte) constants[2];
         placeholderBytes[constants[3]] = (byte) constants[4];
         placeholderBytes[constants[5]] = (byte) constants[2];
         placeholderBytes[constants[6]] = (byte) constants[4];
         placeholderBytes[constants[7]] = (byte) constants[2];
         placeholderBytes[constants[8]] = (byte) constants[9];
         placeholderBytes[constants[10]] = (byte) constants[2];
         placeholderBytes[constants[11]] = (byte) constants[4];
         placeholderBytes[constants[12]] = (byte) constants[2];
         placeholderBytes[constants[0]] = (byte) constants[13];
         placeholderBytes[constants[14]] = (byte) constants[2];
         placeholderBytes[constants[15]] = (byte) constants[16];
         placeholderBytes[constants[17]] = (byte) constants[2];
         placeholderBytes[constants[18]] = (byte) constants[19];
         placeholderBytes[constants[20]] = (byte) constants[2];
         placeholderBytes[constants[21]] = (byte) constants[16];
         String placeholderText = StringDecoder.packBytes(placeholderBytes);
         byte[] placeholderMaskBytes = new byte[constants[22]];
         placeholderMaskBytes[constants[2]] = (byte) constants[2];
         placeholderMaskBytes[constants[3]] = (byte) constants[23];
         placeholderMaskBytes[constants[5]] = (byte) constants[2];
         placeholderMaskBytes[constants[6]] = (byte) constants[24];
         placeholderMaskBytes[constants[7]] = (byte) constants[2];
         placeholderMaskBytes[constants[8]] = (byte) constants[25];
         placeholderMaskBytes[constants[10]] = (byte) constants[2];
         placeholderMaskBytes[constants[11]] = (byte) constants[26];
         placeholderMaskBytes[constants[12]] = (byte) constants[2];
         placeholderMaskBytes[constants[0]] = (byte) constants[27];
         placeholderMaskBytes[constants[14]] = (byte) constants[2];
         placeholderMaskBytes[constants[15]] = (byte) constants[28];
         placeholderMaskBytes[constants[17]] = (byte) constants[2];
         placeholderMaskBytes[constants[18]] = (byte) constants[29];
         placeholderMaskBytes[constants[20]] = (byte) constants[2];
         placeholderMaskBytes[constants[21]] = (byte) constants[30];
         placeholderMaskBytes[constants[1]] = (byte) constants[2];
         placeholderMaskBytes[constants[31]] = (byte) constants[32];
         placeholderMaskBytes[constants[33]] = (byte) constants[2];
         placeholderMaskBytes[constants[34]] = (byte) constants[13];
         placeholderMaskBytes[constants[35]] = (byte) constants[2];
         placeholderMaskBytes[constants[36]] = (byte) constants[37];
         placeholderMaskBytes[constants[38]] = (byte) constants[2];
         placeholderMaskBytes[constants[39]] = (byte) constants[40];
         String placeholderMask = StringDecoder.packBytes(placeholderMaskBytes);
         // An entry whose version differs from constants[0] gets the raw index. With index 7 the
         // placeholder becomes "7", with no grouping or separator.
         return Network.replaceAll(title, StringDecoder.decryptBlowfish(placeholderText, placeholderMask), String.valueOf(this.index));
      }
   }

   /**
    * Splits value using two divisors, D = constants[41] and d = constants[14], into up to three
    * parts. An exact multiple of D becomes only its quotient. An exact multiple of d adds a
    * decrypted separator and the group (value % D) / d. Any other value also gets value % d. Java
    * division truncates toward zero and % keeps the sign of value, so a negative value can give
    * negative parts.
    */
   private static String formatCode(int value) {
      // A value that D divides evenly, including 0, returns just value / D. So 0 yields "0", and
      // 5·D yields "5" with no separator.
      if (isZero(value % constants[41])) {
         return String.valueOf(value / constants[41]);
      } else if (isZero(value % constants[14])) {
         // The quotient by D starts the text in both remaining branches. It is followed by a
         // separator decrypted from its own packed-text and mask pair.
         StringBuilder builder = new StringBuilder(String.valueOf(value / constants[41]));
         byte[] separatorBytes = new byte[constants[1]];
         separatorBytes[constants[2]] = (byte) constants[2];
         separatorBytes[constants[3]] = (byte) constants[42];
         separatorBytes[constants[5]] = (byte) constants[2];
         separatorBytes[constants[6]] = (byte) constants[41];
         separatorBytes[constants[7]] = (byte) constants[2];
         separatorBytes[constants[8]] = (byte) constants[19];
         separatorBytes[constants[10]] = (byte) constants[2];
         separatorBytes[constants[11]] = (byte) constants[9];
         separatorBytes[constants[12]] = (byte) constants[2];
         separatorBytes[constants[0]] = (byte) constants[43];
         separatorBytes[constants[14]] = (byte) constants[2];
         separatorBytes[constants[15]] = (byte) constants[43];
         separatorBytes[constants[17]] = (byte) constants[2];
         separatorBytes[constants[18]] = (byte) constants[25];
         separatorBytes[constants[20]] = (byte) constants[2];
         separatorBytes[constants[21]] = (byte) constants[44];
         // Packed separator text. The last branch builds the same pair, so both branches join
         // their parts with one separator.
         String separatorText = StringDecoder.packBytes(separatorBytes);
         byte[] separatorMaskBytes = new byte[constants[22]];
         separatorMaskBytes[constants[2]] = (byte) constants[2];
         separatorMaskBytes[constants[3]] = (byte) constants[45];
         separatorMaskBytes[constants[5]] = (byte) constants[2];
         separatorMaskBytes[constants[6]] = (byte) constants[46];
         separatorMaskBytes[constants[7]] = (byte) constants[2];
         separatorMaskBytes[constants[8]] = (byte) constants[32];
         separatorMaskBytes[constants[10]] = (byte) constants[2];
         separatorMaskBytes[constants[11]] = (byte) constants[37];
         separatorMaskBytes[constants[12]] = (byte) constants[2];
         separatorMaskBytes[constants[0]] = (byte) constants[47];
         separatorMaskBytes[constants[14]] = (byte) constants[2];
         separatorMaskBytes[constants[15]] = (byte) constants[48];
         separatorMaskBytes[constants[17]] = (byte) constants[2];
         separatorMaskBytes[constants[18]] = (byte) constants[49];
         separatorMaskBytes[constants[20]] = (byte) constants[2];
         separatorMaskBytes[constants[21]] = (byte) constants[50];
         separatorMaskBytes[constants[1]] = (byte) constants[2];
         separatorMaskBytes[constants[31]] = (byte) constants[51];
         separatorMaskBytes[constants[33]] = (byte) constants[2];
         separatorMaskBytes[constants[34]] = (byte) constants[26];
         separatorMaskBytes[constants[35]] = (byte) constants[2];
         separatorMaskBytes[constants[36]] = (byte) constants[52];
         separatorMaskBytes[constants[38]] = (byte) constants[2];
         separatorMaskBytes[constants[39]] = (byte) constants[40];
         // The separator's mask is packed from constants[22] bytes, the same length as the
         // placeholder masks in this class.
         String separatorMask = StringDecoder.packBytes(separatorMaskBytes);
         // Appends the separator and the middle group. If d divides D, the value 3·D + 2·d gives
         // "3", the separator, then "2", and no third part because value % d is zero.
         return String.valueOf(
            builder.append(StringDecoder.decryptBlowfish(separatorText, separatorMask)).append(value % constants[41] / constants[14])
         );
      } else {
         // Reached when value is a multiple of neither D nor d. The quotient, the separator and
         // the middle group are built as above, and then the remainder by d is appended too.
         StringBuilder builder = new StringBuilder(String.valueOf(value / constants[41]));
         // Must match the separator pair of the previous branch position for position. Otherwise
         // the two kinds of value would be joined by different text.
         byte[] separatorBytes = new byte[constants[1]];
         separatorBytes[constants[2]] = (byte) constants[2];
         separatorBytes[constants[3]] = (byte) constants[42];
         separatorBytes[constants[5]] = (byte) constants[2];
         separatorBytes[constants[6]] = (byte) constants[41];
         separatorBytes[constants[7]] = (byte) constants[2];
         separatorBytes[constants[8]] = (byte) constants[19];
         separatorBytes[constants[10]] = (byte) constants[2];
         separatorBytes[constants[11]] = (byte) constants[9];
         separatorBytes[constants[12]] = (byte) constants[2];
         separatorBytes[constants[0]] = (byte) constants[43];
         separatorBytes[constants[14]] = (byte) constants[2];
         separatorBytes[constants[15]] = (byte) constants[43];
         separatorBytes[constants[17]] = (byte) constants[2];
         separatorBytes[constants[18]] = (byte) constants[25];
         separatorBytes[constants[20]] = (byte) constants[2];
         separatorBytes[constants[21]] = (byte) constants[44];
         String separatorText = StringDecoder.packBytes(separatorBytes);
         byte[] separatorMaskBytes = new byte[constants[22]];
         separatorMaskBytes[constants[2]] = (byte) constants[2];
         separatorMaskBytes[constants[3]] = (byte) constants[45];
         separatorMaskBytes[constants[5]] = (byte) constants[2];
         separatorMaskBytes[constants[6]] = (byte) constants[46];
         separatorMaskBytes[constants[7]] = (byte) constants[2];
         separatorMaskBytes[constants[8]] = (byte) constants[32];
         separatorMaskBytes[constants[10]] = (byte) constants[2];
         separatorMaskBytes[constants[11]] = (byte) constants[37];
         separatorMaskBytes[constants[12]] = (byte) constants[2];
         separatorMaskBytes[constants[0]] = (byte) constants[47];
         separatorMaskBytes[constants[14]] = (byte) constants[2];
         separatorMaskBytes[constants[15]] = (byte) constants[48];
         separatorMaskBytes[constants[17]] = (byte) constants[2];
         separatorMaskBytes[constants[18]] = (byte) constants[49];
         separatorMaskBytes[constants[20]] = (byte) constants[2];
         separatorMaskBytes[constants[21]] = (byte) constants[50];
         separatorMaskBytes[constants[1]] = (byte) constants[2];
         separatorMaskBytes[constants[31]] = (byte) constants[51];
         separatorMaskBytes[constants[33]] = (byte) constants[2];
         separatorMaskBytes[constants[34]] = (byte) constants[26];
         separatorMaskBytes[constants[35]] = (byte) constants[2];
         separatorMaskBytes[constants[36]] = (byte) constants[52];
         separatorMaskBytes[constants[38]] = (byte) constants[2];
         separatorMaskBytes[constants[39]] = (byte) constants[40];
         String separatorMask = StringDecoder.packBytes(separatorMaskBytes);
         // value % d is appended right after the middle group with nothing in between. If d
         // divides D, then 3·D + 2·d + 1 gives "3", the separator, then "21".
         return String.valueOf(
            builder.append(StringDecoder.decryptBlowfish(separatorText, separatorMask))
               .append(value % constants[41] / constants[14])
               .append(value % constants[14])
         );
      }
   }

   // The entry's count selects the layout; most layouts append the index relative to a base.
   public final String buildReport() {
      // Exactly one branch below assigns this, and it is returned unchanged at the end.
      String report;
      // Outer test. A count of zero, or a count equal to any of the seven constants listed, fails
      // it and drops to the final else, which measures the relative number from constants[25].
      // Every other count moves on to the next test.
      if (isNonZero(this.entry.count)
         && notEquals(this.entry.count, constants[3])
         && notEquals(this.entry.count, constants[36])
         && notEquals(this.entry.count, constants[38])
         && notEquals(this.entry.count, constants[39])
         && notEquals(this.entry.count, constants[22])
         && notEquals(this.entry.count, constants[53])
         && notEquals(this.entry.count, constants[54])) {
         // A count equal to any of these five constants fails this test. It goes to the branch
         // that measures the relative number from constants[14].
         if (notEquals(this.entry.count, constants[10])
            && notEquals(this.entry.count, constants[11])
            && notEquals(this.entry.count, constants[12])
            && notEquals(this.entry.count, constants[0])
            && notEquals(this.entry.count, constants[34])) {
            // A count equal to any of these thirteen constants takes the branch that measures the
            // relative number from constants[8]. The remaining counts are checked against
            // constants[1] next.
            if (notEquals(this.entry.count, constants[5])
               && notEquals(this.entry.count, constants[6])
               && notEquals(this.entry.count, constants[7])
               && notEquals(this.entry.count, constants[8])
               && notEquals(this.entry.count, constants[14])
               && notEquals(this.entry.count, constants[15])
               && notEquals(this.entry.count, constants[17])
               && notEquals(this.entry.count, constants[18])
               && notEquals(this.entry.count, constants[20])
               && notEquals(this.entry.count, constants[21])
               && notEquals(this.entry.count, constants[31])
               && notEquals(this.entry.count, constants[33])
               && notEquals(this.entry.count, constants[35])) {
               // A count equal to constants[1] still gets the appended layout, measured from
               // constants[6]. A count that no test so far has caught gets only the title with its
               // index, exactly as buildCommand returns it.
               if (intEquals(this.entry.count, constants[1])) {
                  // relative = index - base + 1, with base constants[6] and constants[3] being 1.
                  // The index equal to the base gives 1, and base + 4 gives 5. An index below the
                  // base gives zero or a negative number, which is appended as is.
                  int relative = this.index - constants[6] + constants[3];
                  // The title is read before any text is assembled. A null entry throws here,
                  // before any decryption runs.
                  String title = this.entry.title;
                  // Same placeholder pair as in buildCommand, position for position. The appended
                  // layouts depend on titles containing the same placeholder text that
                  // buildCommand replaces.
                  byte[] placeholderBytes = new byte[constants[1]];
                  placeholderBytes[constants[2]] = (byte) constants[2];
                  placeholderBytes[constants[3]] = (byte) constants[4];
                  placeholderBytes[constants[5]] = (byte) constants[2];
                  placeholderBytes[constants[6]] = (byte) constants[4];
                  placeholderBytes[constants[7]] = (byte) constants[2];
                  placeholderBytes[constants[8]] = (byte) constants[9];
                  placeholderBytes[constants[10]] = (byte) constants[2];
                  placeholderBytes[constants[11]] = (byte) constants[4];
                  placeholderBytes[constants[12]] = (byte) constants[2];
                  placeholderBytes[constants[0]] = (byte) constants[13];
                  placeholderBytes[constants[14]] = (byte) constants[2];
                  placeholderBytes[constants[15]] = (byte) constants[16];
                  placeholderBytes[constants[17]] = (byte) constants[2];
                  placeholderBytes[constants[18]] = (byte) constants[19];
                  placeholderBytes[constants[20]] = (byte) constants[2];
                  placeholderBytes[constants[21]] = (byte) constants[16];
                  String placeholderText = StringDecoder.packBytes(placeholderBytes);
                  byte[] placeholderMaskBytes = new byte[constants[22]];
                  placeholderMaskBytes[constants[2]] = (byte) constants[2];
                  placeholderMaskBytes[constants[3]] = (byte) constants[23];
                  placeholderMaskBytes[constants[5]] = (byte) constants[2];
                  placeholderMaskBytes[constants[6]] = (byte) constants[24];
                  placeholderMaskBytes[constants[7]] = (byte) constants[2];
                  placeholderMaskBytes[constants[8]] = (byte) constants[25];
                  placeholderMaskBytes[constants[10]] = (byte) constants[2];
                  placeholderMaskBytes[constants[11]] = (byte) constants[26];
                  placeholderMaskBytes[constants[12]] = (byte) constants[2];
                  placeholderMaskBytes[constants[0]] = (byte) constants[27];
                  placeholderMaskBytes[constants[14]] = (byte) constants[2];
                  placeholderMaskBytes[constants[15]] = (byte) constants[28];
                  placeholderMaskBytes[constants[17]] = (byte) constants[2];
                  placeholderMaskBytes[constants[18]] = (byte) constants[29];
                  placeholderMaskBytes[constants[20]] = (byte) constants[2];
                  placeholderMaskBytes[constants[21]] = (byte) constants[30];
                  placeholderMaskBytes[constants[1]] = (byte) constants[2];
                  placeholderMaskBytes[constants[31]] = (byte) constants[32];
                  placeholderMaskBytes[constants[33]] = (byte) constants[2];
                  placeholderMaskBytes[constants[34]] = (byte) constants[13];
                  placeholderMaskBytes[constants[35]] = (byte) constants[2];
                  placeholderMaskBytes[constants[36]] = (byte) constants[37];
                  placeholderMaskBytes[constants[38]] = (byte) constants[2];
                  placeholderMaskBytes[constants[39]] = (byte) constants[40];
                  String placeholderMask = StringDecoder.packBytes(placeholderMaskBytes);
                  // The appended layouts always begin with the plain index in the title, never
                  // formatCode, whatever the entry's version is.
                  StringBuilder builder = new StringBuilder(
                     String.valueOf(Network.replaceAll(title, StringDecoder.decryptBlowfish(placeholderText, placeholderMask), String.valueOf(this.index)))
                  );
                  // The prefix pair decrypts to the text placed between the title and the relative
                  // number.
                  byte[] prefixBytes = new byte[constants[1]];
                  prefixBytes[constants[2]] = (byte) constants[2];
                  prefixBytes[constants[3]] = (byte) constants[9];
                  prefixBytes[constants[5]] = (byte) constants[2];
                  prefixBytes[constants[6]] = (byte) constants[47];
                  prefixBytes[constants[7]] = (byte) constants[2];
                  prefixBytes[constants[8]] = (byte) constants[13];
                  prefixBytes[constants[10]] = (byte) constants[2];
                  prefixBytes[constants[11]] = (byte) constants[44];
                  prefixBytes[constants[12]] = (byte) constants[2];
                  prefixBytes[constants[0]] = (byte) constants[25];
                  prefixBytes[constants[14]] = (byte) constants[2];
                  prefixBytes[constants[15]] = (byte) constants[44];
                  prefixBytes[constants[17]] = (byte) constants[2];
                  prefixBytes[constants[18]] = (byte) constants[41];
                  prefixBytes[constants[20]] = (byte) constants[2];
                  prefixBytes[constants[21]] = (byte) constants[44];
                  // Packed prefix text. All four appended layouts build the same prefix, middle
                  // and suffix pairs, so they differ only in the base used for relative.
                  String prefixText = StringDecoder.packBytes(prefixBytes);
                  byte[] prefixMaskBytes = new byte[constants[22]];
                  prefixMaskBytes[constants[2]] = (byte) constants[2];
                  prefixMaskBytes[constants[3]] = (byte) constants[55];
                  prefixMaskBytes[constants[5]] = (byte) constants[2];
                  prefixMaskBytes[constants[6]] = (byte) constants[32];
                  prefixMaskBytes[constants[7]] = (byte) constants[2];
                  prefixMaskBytes[constants[8]] = (byte) constants[32];
                  prefixMaskBytes[constants[10]] = (byte) constants[2];
                  prefixMaskBytes[constants[11]] = (byte) constants[56];
                  prefixMaskBytes[constants[12]] = (byte) constants[2];
                  prefixMaskBytes[constants[0]] = (byte) constants[51];
                  prefixMaskBytes[constants[14]] = (byte) constants[2];
                  prefixMaskBytes[constants[15]] = (byte) constants[32];
                  prefixMaskBytes[constants[17]] = (byte) constants[2];
                  prefixMaskBytes[constants[18]] = (byte) constants[23];
                  prefixMaskBytes[constants[20]] = (byte) constants[2];
                  prefixMaskBytes[constants[21]] = (byte) constants[57];
                  prefixMaskBytes[constants[1]] = (byte) constants[2];
                  prefixMaskBytes[constants[31]] = (byte) constants[58];
                  prefixMaskBytes[constants[33]] = (byte) constants[2];
                  prefixMaskBytes[constants[34]] = (byte) constants[57];
                  prefixMaskBytes[constants[35]] = (byte) constants[2];
                  prefixMaskBytes[constants[36]] = (byte) constants[59];
                  prefixMaskBytes[constants[38]] = (byte) constants[2];
                  prefixMaskBytes[constants[39]] = (byte) constants[40];
                  // The prefix mask is constants[22] bytes long, the same length as the other
                  // masks of this method.
                  String prefixMask = StringDecoder.packBytes(prefixMaskBytes);
                  // StringBuilder.append returns the builder itself, so builder, withRelative and
                  // withIndex are one object. Each append extends the same text.
                  StringBuilder withRelative = builder.append(StringDecoder.decryptBlowfish(prefixText, prefixMask)).append(relative);
                  // The middle pair decrypts to the text placed between the relative number and
                  // the absolute index.
                  byte[] middleBytes = new byte[constants[1]];
                  middleBytes[constants[2]] = (byte) constants[2];
                  middleBytes[constants[3]] = (byte) constants[4];
                  middleBytes[constants[5]] = (byte) constants[2];
                  middleBytes[constants[6]] = (byte) constants[16];
                  middleBytes[constants[7]] = (byte) constants[2];
                  middleBytes[constants[8]] = (byte) constants[60];
                  middleBytes[constants[10]] = (byte) constants[2];
                  middleBytes[constants[11]] = (byte) constants[4];
                  middleBytes[constants[12]] = (byte) constants[2];
                  middleBytes[constants[0]] = (byte) constants[43];
                  middleBytes[constants[14]] = (byte) constants[2];
                  middleBytes[constants[15]] = (byte) constants[29];
                  middleBytes[constants[17]] = (byte) constants[2];
                  middleBytes[constants[18]] = (byte) constants[25];
                  middleBytes[constants[20]] = (byte) constants[2];
                  middleBytes[constants[21]] = (byte) constants[25];
                  String middleText = StringDecoder.packBytes(middleBytes);
                  byte[] middleMaskBytes = new byte[constants[22]];
                  middleMaskBytes[constants[2]] = (byte) constants[2];
                  middleMaskBytes[constants[3]] = (byte) constants[61];
                  middleMaskBytes[constants[5]] = (byte) constants[2];
                  middleMaskBytes[constants[6]] = (byte) constants[47];
                  middleMaskBytes[constants[7]] = (byte) constants[2];
                  middleMaskBytes[constants[8]] = (byte) constants[62];
                  middleMaskBytes[constants[10]] = (byte) constants[2];
                  middleMaskBytes[constants[11]] = (byte) constants[13];
                  middleMaskBytes[constants[12]] = (byte) constants[2];
                  middleMaskBytes[constants[0]] = (byte) constants[63];
                  middleMaskBytes[constants[14]] = (byte) constants[2];
                  middleMaskBytes[constants[15]] = (byte) constants[30];
                  middleMaskBytes[constants[17]] = (byte) constants[2];
                  middleMaskBytes[constants[18]] = (byte) constants[64];
                  middleMaskBytes[constants[20]] = (byte) constants[2];
                  middleMaskBytes[constants[21]] = (byte) constants[65];
                  middleMaskBytes[constants[1]] = (byte) constants[2];
                  middleMaskBytes[constants[31]] = (byte) constants[63];
                  middleMaskBytes[constants[33]] = (byte) constants[2];
                  middleMaskBytes[constants[34]] = (byte) constants[42];
                  middleMaskBytes[constants[35]] = (byte) constants[2];
                  middleMaskBytes[constants[36]] = (byte) constants[66];
                  middleMaskBytes[constants[38]] = (byte) constants[2];
                  middleMaskBytes[constants[39]] = (byte) constants[40];
                  String middleMask = StringDecoder.packBytes(middleMaskBytes);
                  // The absolute index follows the middle text, so the report carries both
                  // numbers. With base 3 and index 5 it carries relative 3 and index 5.
                  StringBuilder withIndex = withRelative.append(StringDecoder.decryptBlowfish(middleText, middleMask)).append(this.index);
                  // The suffix pair closes the report. Nothing is appended after it.
                  byte[] suffixBytes = new byte[constants[1]];
                  suffixBytes[constants[2]] = (byte) constants[2];
                  suffixBytes[constants[3]] = (byte) constants[19];
                  suffixBytes[constants[5]] = (byte) constants[2];
                  suffixBytes[constants[6]] = (byte) constants[44];
                  suffixBytes[constants[7]] = (byte) constants[2];
                  suffixBytes[constants[8]] = (byte) constants[13];
                  suffixBytes[constants[10]] = (byte) constants[2];
                  suffixBytes[constants[11]] = (byte) constants[43];
                  suffixBytes[constants[12]] = (byte) constants[2];
                  suffixBytes[constants[0]] = (byte) constants[42];
                  suffixBytes[constants[14]] = (byte) constants[2];
                  suffixBytes[constants[15]] = (byte) constants[13];
                  suffixBytes[constants[17]] = (byte) constants[2];
                  suffixBytes[constants[18]] = (byte) constants[67];
                  suffixBytes[constants[20]] = (byte) constants[2];
                  suffixBytes[constants[21]] = (byte) constants[41];
                  String suffixText = StringDecoder.packBytes(suffixBytes);
                  byte[] suffixMaskBytes = new byte[constants[22]];
                  suffixMaskBytes[constants[2]] = (byte) constants[2];
                  suffixMaskBytes[constants[3]] = (byte) constants[49];
                  suffixMaskBytes[constants[5]] = (byte) constants[2];
                  suffixMaskBytes[constants[6]] = (byte) constants[51];
                  suffixMaskBytes[constants[7]] = (byte) constants[2];
                  suffixMaskBytes[constants[8]] = (byte) constants[9];
                  suffixMaskBytes[constants[10]] = (byte) constants[2];
                  suffixMaskBytes[constants[11]] = (byte) constants[68];
                  suffixMaskBytes[constants[12]] = (byte) constants[2];
                  suffixMaskBytes[constants[0]] = (byte) constants[44];
                  suffixMaskBytes[constants[14]] = (byte) constants[2];
                  suffixMaskBytes[constants[15]] = (byte) constants[43];
                  suffixMaskBytes[constants[17]] = (byte) constants[2];
                  suffixMaskBytes[constants[18]] = (byte) constants[30];
                  suffixMaskBytes[constants[20]] = (byte) constants[2];
                  suffixMaskBytes[constants[21]] = (byte) constants[69];
                  suffixMaskBytes[constants[1]] = (byte) constants[2];
                  suffixMaskBytes[constants[31]] = (byte) constants[64];
                  suffixMaskBytes[constants[33]] = (byte) constants[2];
                  suffixMaskBytes[constants[34]] = (byte) constants[13];
                  suffixMaskBytes[constants[35]] = (byte) constants[2];
                  suffixMaskBytes[constants[36]] = (byte) constants[66];
                  suffixMaskBytes[constants[38]] = (byte) constants[2];
                  suffixMaskBytes[constants[39]] = (byte) constants[40];
                  String suffixMask = StringDecoder.packBytes(suffixMaskBytes);
                  // The report reads, in order: title with index, prefix, relative, middle, index,
                  // suffix. String.valueOf on the builder copies that text out.
                  report = String.valueOf(withIndex.append(StringDecoder.decryptBlowfish(suffixText, suffixMask)));
               } else if (intEquals(this.entry.version, constants[0])) {
                  // The formatted code is computed only on this path. The appended layouts above
                  // use the plain index even when the version matches.
                  String code = formatCode(this.index);
                  String title = this.entry.title;
                  byte[] placeholderBytes = new byte[constants[1]];
                  placeholderBytes[constants[2]] = (byte) constants[2];
                  placeholderBytes[constants[3]] = (byte) constants[4];
                  placeholderBytes[constants[5]] = (byte) constants[2];
                  placeholderBytes[constants[6]] = (byte) constants[4];
                  placeholderBytes[constants[7]] = (byte) constants[2];
                  placeholderBytes[constants[8]] = (byte) constants[9];
                  placeholderBytes[constants[10]] = (byte) constants[2];
                  placeholderBytes[constants[11]] = (byte) constants[4];
                  placeholderBytes[constants[12]] = (byte) constants[2];
                  placeholderBytes[constants[0]] = (byte) constants[13];
                  placeholderBytes[constants[14]] = (byte) constants[2];
                  placeholderBytes[constants[15]] = (byte) constants[16];
                  placeholderBytes[constants[17]] = (byte) constants[2];
                  placeholderBytes[constants[18]] = (byte) constants[19];
                  placeholderBytes[constants[20]] = (byte) constants[2];
                  placeholderBytes[constants[21]] = (byte) constants[16];
                  String placeholderText = StringDecoder.packBytes(placeholderBytes);
                  byte[] placeholderMaskBytes = new byte[constants[22]];
                  placeholderMaskBytes[constants[2]] = (byte) constants[2];
                  placeholderMaskBytes[constants[3]] = (byte) constants[23];
                  placeholderMaskBytes[constants[5]] = (byte) constants[2];
                  placeholderMaskBytes[constants[6]] = (byte) constants[24];
                  placeholderMaskBytes[constants[7]] = (byte) constants[2];
                  placeholderMaskBytes[constants[8]] = (byte) constants[25];
                  placeholderMaskBytes[constants[10]] = (byte) constants[2];
                  placeholderMaskBytes[constants[11]] = (byte) constants[26];
                  placeholderMaskBytes[constants[12]] = (byte) constants[2];
                  placeholderMaskBytes[constants[0]] = (byte) constants[27];
                  placeholderMaskBytes[constants[14]] = (byte) constants[2];
                  placeholderMaskBytes[constants[15]] = (byte) constants[28];
                  placeholderMaskBytes[constants[17]] = (byte) constants[2];
                  placeholderMaskBytes[constants[18]] = (byte) constants[29];
                  placeholderMaskBytes[constants[20]] = (byte) constants[2];
                  placeholderMaskBytes[constants[21]] = (byte) constants[30];
                  placeholderMaskBytes[constants[1]] = (byte) constants[2];
                  placeholderMaskBytes[constants[31]] = (byte) constants[32];
                  placeholderMaskBytes[constants[33]] = (byte) constants[2];
                  placeholderMaskBytes[constants[34]] = (byte) constants[13];
                  placeholderMaskBytes[constants[35]] = (byte) constants[2];
                  placeholderMaskBytes[constants[36]] = (byte) constants[37];
                  placeholderMaskBytes[constants[38]] = (byte) constants[2];
                  placeholderMaskBytes[constants[39]] = (byte) constants[40];
                  String placeholderMask = StringDecoder.packBytes(placeholderMaskBytes);
                  // The result equals buildCommand's result for the same session, with nothing
                  // appended.
                  report = Network.replaceAll(title, StringDecoder.decryptBlowfish(placeholderText, placeholderMask), code);
               } else {
                  // The fallback for a version other than constants[0]. It matches buildCommand's
                  // else branch.
                  String title = this.entry.title;
                  byte[] placeholderBytes = new byte[constants[1]];
                  placeholderBytes[constants[2]] = (byte) constants[2];
                  placeholderBytes[constants[3]] = (byte) constants[4];
                  placeholderBytes[constants[5]] = (byte) constants[2];
                  placeholderBytes[constants[6]] = (byte) constants[4];
                  placeholderBytes[constants[7]] = (byte) constants[2];
                  placeholderBytes[constants[8]] = (byte) constants[9];
                  placeholderBytes[constants[10]] = (byte) constants[2];
                  placeholderBytes[constants[11]] = (byte) constants[4];
                  placeholderBytes[constants[12]] = (byte) constants[2];
                  placeholderBytes[constants[0]] = (byte) constants[13];
                  placeholderBytes[constants[14]] = (byte) constants[2];
                  placeholderBytes[constants[15]] = (byte) constants[16];
                  placeholderBytes[constants[17]] = (byte) constants[2];
                  placeholderBytes[constants[18]] = (byte) constants[19];
                  placeholderBytes[constants[20]] = (byte) constants[2];
                  placeholderBytes[constants[21]] = (byte) constants[16];
                  String placeholderText = StringDecoder.packBytes(placeholderBytes);
                  byte[] placeholderMaskBytes = new byte[constants[22]];
                  placeholderMaskBytes[constants[2]] = (byte) constants[2];
                  placeholderMaskBytes[constants[3]] = (byte) constants[23];
                  placeholderMaskBytes[constants[5]] = (byte) constants[2];
                  placeholderMaskBytes[constants[6]] = (byte) constants[24];
                  placeholderMaskBytes[constants[7]] = (byte) constants[2];
                  placeholderMaskBytes[constants[8]] = (byte) constants[25];
                  placeholderMaskBytes[constants[10]] = (byte) constants[2];
                  placeholderMaskBytes[constants[11]] = (byte) constants[26];
                  placeholderMaskBytes[constants[12]] = (byte) constants[2];
                  placeholderMaskBytes[constants[0]] = (byte) constants[27];
                  placeholderMaskBytes[constants[14]] = (byte) constants[2];
                  placeholderMaskBytes[constants[15]] = (byte) constants[28];
                  placeholderMaskBytes[constants[17]] = (byte) constants[2];
                  placeholderMaskBytes[constants[18]] = (byte) constants[29];
                  placeholderMaskBytes[constants[20]] = (byte) constants[2];
                  placeholderMaskBytes[constants[21]] = (byte) constants[30];
                  placeholderMaskBytes[constants[1]] = (byte) constants[2];
                  placeholderMaskBytes[constants[31]] = (byte) constants[32];
                  placeholderMaskBytes[constants[33]] = (byte) constants[2];
                  placeholderMaskBytes[constants[34]] = (byte) constants[13];
                  placeholderMaskBytes[constants[35]] = (byte) constants[2];
                  placeholderMaskBytes[constants[36]] = (byte) constants[37];
                  placeholderMaskBytes[constants[38]] = (byte) constants[2];
                  placeholderMaskBytes[constants[39]] = (byte) constants[40];
                  String placeholderMask = StringDecoder.packBytes(placeholderMaskBytes);
                  // With index 42 the placeholder becomes "42", and no prefix, middle or suffix is
                  // added.
                  report = Network.replaceAll(title, StringDecoder.decryptBlowfish(placeholderText, placeholderMask), String.valueOf(this.index));
               }
            } else {
               // Base constants[8]: an index equal to constants[8] gives relative 1, and
               // constants[8] + 2 gives 3.
               int relative = this.index - constants[8] + constants[3];
               String title = this.entry.title;
               byte[] placeholderBytes = new byte[constants[1]];
               placeholderBytes[constants[2]] = (byte) constants[2];
               placeholderBytes[constants[3]] = (byte) constants[4];
               placeholderBytes[constants[5]] = (byte) constants[2];
               placeholderBytes[constants[6]] = (byte) constants[4];
               placeholderBytes[constants[7]] = (byte) constants[2];
               placeholderBytes[constants[8]] = (byte) constants[9];
               placeholderBytes[constants[10]] = (byte) constants[2];
               placeholderBytes[constants[11]] = (byte) constants[4];
               placeholderBytes[constants[12]] = (byte) constants[2];
               placeholderBytes[constants[0]] = (byte) constants[13];
               placeholderBytes[constants[14]] = (byte) constants[2];
               placeholderBytes[constants[15]] = (byte) constants[16];
               placeholderBytes[constants[17]] = (byte) constants[2];
               placeholderBytes[constants[18]] = (byte) constants[19];
               placeholderBytes[constants[20]] = (byte) constants[2];
               placeholderBytes[constants[21]] = (byte) constants[16];
               String placeholderText = StringDecoder.packBytes(placeholderBytes);
               byte[] placeholderMaskBytes = new byte[constants[22]];
               placeholderMaskBytes[constants[2]] = (byte) constants[2];
               placeholderMaskBytes[constants[3]] = (byte) constants[23];
               placeholderMaskBytes[constants[5]] = (byte) constants[2];
               placeholderMaskBytes[constants[6]] = (byte) constants[24];
               placeholderMaskBytes[constants[7]] = (byte) constants[2];
               placeholderMaskBytes[constants[8]] = (byte) constants[25];
               placeholderMaskBytes[constants[10]] = (byte) constants[2];
               placeholderMaskBytes[constants[11]] = (byte) constants[26];
               placeholderMaskBytes[constants[12]] = (byte) constants[2];
               placeholderMaskBytes[constants[0]] = (byte) constants[27];
               placeholderMaskBytes[constants[14]] = (byte) constants[2];
               placeholderMaskBytes[constants[15]] = (byte) constants[28];
               placeholderMaskBytes[constants[17]] = (byte) constants[2];
               placeholderMaskBytes[constants[18]] = (byte) constants[29];
               placeholderMaskBytes[constants[20]] = (byte) constants[2];
               placeholderMaskBytes[constants[21]] = (byte) constants[30];
               placeholderMaskBytes[constants[1]] = (byte) constants[2];
               placeholderMaskBytes[constants[31]] = (byte) constants[32];
               placeholderMaskBytes[constants[33]] = (byte) constants[2];
               placeholderMaskBytes[constants[34]] = (byte) constants[13];
               placeholderMaskBytes[constants[35]] = (byte) constants[2];
               placeholderMaskBytes[constants[36]] = (byte) constants[37];
               placeholderMaskBytes[constants[38]] = (byte) constants[2];
               placeholderMaskBytes[constants[39]] = (byte) constants[40];
               String placeholderMask = StringDecoder.packBytes(placeholderMaskBytes);
               // The same title text as in the other appended layouts, with the plain index in
               // place of the placeholder.
               StringBuilder builder = new StringBuilder(
                  String.valueOf(Network.replaceAll(title, StringDecoder.decryptBlowfish(placeholderText, placeholderMask), String.valueOf(this.index)))
               );
               // This prefix pair matches the constants[1] branch position for position.
               byte[] prefixBytes = new byte[constants[1]];
               prefixBytes[constants[2]] = (byte) constants[2];
               prefixBytes[constants[3]] = (byte) constants[9];
               prefixBytes[constants[5]] = (byte) constants[2];
               prefixBytes[constants[6]] = (byte) constants[47];
               prefixBytes[constants[7]] = (byte) constants[2];
               prefixBytes[constants[8]] = (byte) constants[13];
               prefixBytes[constants[10]] = (byte) constants[2];
               prefixBytes[constants[11]] = (byte) constants[44];
               prefixBytes[constants[12]] = (byte) constants[2];
               prefixBytes[constants[0]] = (byte) constants[25];
               prefixBytes[constants[14]] = (byte) constants[2];
               prefixBytes[constants[15]] = (byte) constants[44];
               prefixBytes[constants[17]] = (byte) constants[2];
               prefixBytes[constants[18]] = (byte) constants[41];
               prefixBytes[constants[20]] = (byte) constants[2];
               prefixBytes[constants[21]] = (byte) constants[44];
               String prefixText = StringDecoder.packBytes(prefixBytes);
               byte[] prefixMaskBytes = new byte[constants[22]];
               prefixMaskBytes[constants[2]] = (byte) constants[2];
               prefixMaskBytes[constants[3]] = (byte) constants[55];
               prefixMaskBytes[constants[5]] = (byte) constants[2];
               prefixMaskBytes[constants[6]] = (byte) constants[32];
               prefixMaskBytes[constants[7]] = (byte) constants[2];
               prefixMaskBytes[constants[8]] = (byte) constants[32];
               prefixMaskBytes[constants[10]] = (byte) constants[2];
               prefixMaskBytes[constants[11]] = (byte) constants[56];
               prefixMaskBytes[constants[12]] = (byte) constants[2];
               prefixMaskBytes[constants[0]] = (byte) constants[51];
               prefixMaskBytes[constants[14]] = (byte) constants[2];
               prefixMaskBytes[constants[15]] = (byte) constants[32];
               prefixMaskBytes[constants[17]] = (byte) constants[2];
               prefixMaskBytes[constants[18]] = (byte) constants[23];
               prefixMaskBytes[constants[20]] = (byte) constants[2];
               prefixMaskBytes[constants[21]] = (byte) constants[57];
               prefixMaskBytes[constants[1]] = (byte) constants[2];
               prefixMaskBytes[constants[31]] = (byte) constants[58];
               prefixMaskBytes[constants[33]] = (byte) constants[2];
               prefixMaskBytes[constants[34]] = (byte) constants[57];
               prefixMaskBytes[constants[35]] = (byte) constants[2];
               prefixMaskBytes[constants[36]] = (byte) constants[59];
               prefixMaskBytes[constants[38]] = (byte) constants[2];
               prefixMaskBytes[constants[39]] = (byte) constants[40];
               String prefixMask = StringDecoder.packBytes(prefixMaskBytes);
               // Prefix, then the relative number measured from constants[8].
               StringBuilder withRelative = builder.append(StringDecoder.decryptBlowfish(prefixText, prefixMask)).append(relative);
               byte[] middleBytes = new byte[constants[1]];
               middleBytes[constants[2]] = (byte) constants[2];
               middleBytes[constants[3]] = (byte) constants[4];
               middleBytes[constants[5]] = (byte) constants[2];
               middleBytes[constants[6]] = (byte) constants[16];
               middleBytes[constants[7]] = (byte) constants[2];
               middleBytes[constants[8]] = (byte) constants[60];
               middleBytes[constants[10]] = (byte) constants[2];
               middleBytes[constants[11]] = (byte) constants[4];
               middleBytes[constants[12]] = (byte) constants[2];
               middleBytes[constants[0]] = (byte) constants[43];
               middleBytes[constants[14]] = (byte) constants[2];
               middleBytes[constants[15]] = (byte) constants[29];
               middleBytes[constants[17]] = (byte) constants[2];
               middleBytes[constants[18]] = (byte) constants[25];
               middleBytes[constants[20]] = (byte) constants[2];
               middleBytes[constants[21]] = (byte) constants[25];
               String middleText = StringDecoder.packBytes(middleBytes);
               byte[] middleMaskBytes = new byte[constants[22]];
               middleMaskBytes[constants[2]] = (byte) constants[2];
               middleMaskBytes[constants[3]] = (byte) constants[61];
               middleMaskBytes[constants[5]] = (byte) constants[2];
               middleMaskBytes[constants[6]] = (byte) constants[47];
               middleMaskBytes[constants[7]] = (byte) constants[2];
               middleMaskBytes[constants[8]] = (byte) constants[62];
               middleMaskBytes[constants[10]] = (byte) constants[2];
               middleMaskBytes[constants[11]] = (byte) constants[13];
               middleMaskBytes[constants[12]] = (byte) constants[2];
               middleMaskBytes[constants[0]] = (byte) constants[63];
               middleMaskBytes[constants[14]] = (byte) constants[2];
               middleMaskBytes[constants[15]] = (byte) constants[30];
               middleMaskBytes[constants[17]] = (byte) constants[2];
               middleMaskBytes[constants[18]] = (byte) constants[64];
               middleMaskBytes[constants[20]] = (byte) constants[2];
               middleMaskBytes[constants[21]] = (byte) constants[65];
               middleMaskBytes[constants[1]] = (byte) constants[2];
               middleMaskBytes[constants[31]] = (byte) constants[63];
               middleMaskBytes[constants[33]] = (byte) constants[2];
               middleMaskBytes[constants[34]] = (byte) constants[42];
               middleMaskBytes[constants[35]] = (byte) constants[2];
               middleMaskBytes[constants[36]] = (byte) constants[66];
               middleMaskBytes[constants[38]] = (byte) constants[2];
               middleMaskBytes[constants[39]] = (byte) constants[40];
               String middleMask = StringDecoder.packBytes(middleMaskBytes);
               // The absolute index follows the middle text, as in every appended layout.
               StringBuilder withIndex = withRelative.append(StringDecoder.decryptBlowfish(middleText, middleMask)).append(this.index);
               byte[] suffixBytes = new byte[constants[1]];
               suffixBytes[constants[2]] = (byte) constants[2];
               suffixBytes[constants[3]] = (byte) constants[19];
               suffixBytes[constants[5]] = (byte) constants[2];
               suffixBytes[constants[6]] = (byte) constants[44];
               suffixBytes[constants[7]] = (byte) constants[2];
               suffixBytes[constants[8]] = (byte) constants[13];
               suffixBytes[constants[10]] = (byte) constants[2];
               suffixBytes[constants[11]] = (byte) constants[43];
               suffixBytes[constants[12]] = (byte) constants[2];
               suffixBytes[constants[0]] = (byte) constants[42];
               suffixBytes[constants[14]] = (byte) constants[2];
               suffixBytes[constants[15]] = (byte) constants[13];
               suffixBytes[constants[17]] = (byte) constants[2];
               suffixBytes[constants[18]] = (byte) constants[67];
               suffixBytes[constants[20]] = (byte) constants[2];
               suffixBytes[constants[21]] = (byte) constants[41];
               String suffixText = StringDecoder.packBytes(suffixBytes);
               byte[] suffixMaskBytes = new byte[constants[22]];
               suffixMaskBytes[constants[2]] = (byte) constants[2];
               suffixMaskBytes[constants[3]] = (byte) constants[49];
               suffixMaskBytes[constants[5]] = (byte) constants[2];
               suffixMaskBytes[constants[6]] = (byte) constants[51];
               suffixMaskBytes[constants[7]] = (byte) constants[2];
               suffixMaskBytes[constants[8]] = (byte) constants[9];
               suffixMaskBytes[constants[10]] = (byte) constants[2];
               suffixMaskBytes[constants[11]] = (byte) constants[68];
               suffixMaskBytes[constants[12]] = (byte) constants[2];
               suffixMaskBytes[constants[0]] = (byte) constants[44];
               suffixMaskBytes[constants[14]] = (byte) constants[2];
               suffixMaskBytes[constants[15]] = (byte) constants[43];
               suffixMaskBytes[constants[17]] = (byte) constants[2];
               suffixMaskBytes[constants[18]] = (byte) constants[30];
               suffixMaskBytes[constants[20]] = (byte) constants[2];
               suffixMaskBytes[constants[21]] = (byte) constants[69];
               suffixMaskBytes[constants[1]] = (byte) constants[2];
               suffixMaskBytes[constants[31]] = (byte) constants[64];
               suffixMaskBytes[constants[33]] = (byte) constants[2];
               suffixMaskBytes[constants[34]] = (byte) constants[13];
               suffixMaskBytes[constants[35]] = (byte) constants[2];
               suffixMaskBytes[constants[36]] = (byte) constants[66];
               suffixMaskBytes[constants[38]] = (byte) constants[2];
               suffixMaskBytes[constants[39]] = (byte) constants[40];
               String suffixMask = StringDecoder.packBytes(suffixMaskBytes);
               // Same ordering of parts as the constants[1] branch; only the base of relative
               // differs.
               report = String.valueOf(withIndex.append(StringDecoder.decryptBlowfish(suffixText, suffixMask)));
            }
         } else {
            // Base constants[14]: an index of constants[14] + 2 gives relative 3, and
            // constants[14] - 1 gives 0.
            int relative = this.index - constants[14] + constants[3];
            String title = this.entry.title;
            byte[] placeholderBytes = new byte[constants[1]];
            placeholderBytes[constants[2]] = (byte) constants[2];
            placeholderBytes[constants[3]] = (byte) constants[4];
            placeholderBytes[constants[5]] = (byte) constants[2];
            placeholderBytes[constants[6]] = (byte) constants[4];
            placeholderBytes[constants[7]] = (byte) constants[2];
            placeholderBytes[constants[8]] = (byte) constants[9];
            placeholderBytes[constants[10]] = (byte) constants[2];
            placeholderBytes[constants[11]] = (byte) constants[4];
            placeholderBytes[constants[12]] = (byte) constants[2];
            placeholderBytes[constants[0]] = (byte) constants[13];
            placeholderBytes[constants[14]] = (byte) constants[2];
            placeholderBytes[constants[15]] = (byte) constants[16];
            placeholderBytes[constants[17]] = (byte) constants[2];
            placeholderBytes[constants[18]] = (byte) constants[19];
            placeholderBytes[constants[20]] = (byte) constants[2];
            placeholderBytes[constants[21]] = (byte) constants[16];
            String placeholderText = StringDecoder.packBytes(placeholderBytes);
            byte[] placeholderMaskBytes = new byte[constants[22]];
            placeholderMaskBytes[constants[2]] = (byte) constants[2];
            placeholderMaskBytes[constants[3]] = (byte) constants[23];
            placeholderMaskBytes[constants[5]] = (byte) constants[2];
            placeholderMaskBytes[constants[6]] = (byte) constants[24];
            placeholderMaskBytes[constants[7]] = (byte) constants[2];
            placeholderMaskBytes[constants[8]] = (byte) constants[25];
            placeholderMaskBytes[constants[10]] = (byte) constants[2];
            placeholderMaskBytes[constants[11]] = (byte) constants[26];
            placeholderMaskBytes[constants[12]] = (byte) constants[2];
            placeholderMaskBytes[constants[0]] = (byte) constants[27];
            placeholderMaskBytes[constants[14]] = (byte) constants[2];
            placeholderMaskBytes[constants[15]] = (byte) constants[28];
            placeholderMaskBytes[constants[17]] = (byte) constants[2];
            placeholderMaskBytes[constants[18]] = (byte) constants[29];
            placeholderMaskBytes[constants[20]] = (byte) constants[2];
            placeholderMaskBytes[constants[21]] = (byte) constants[30];
            placeholderMaskBytes[constants[1]] = (byte) constants[2];
            placeholderMaskBytes[constants[31]] = (byte) constants[32];
            placeholderMaskBytes[constants[33]] = (byte) constants[2];
            placeholderMaskBytes[constants[34]] = (byte) constants[13];
            placeholderMaskBytes[constants[35]] = (byte) constants[2];
            placeholderMaskBytes[constants[36]] = (byte) constants[37];
            placeholderMaskBytes[constants[38]] = (byte) constants[2];
            placeholderMaskBytes[constants[39]] = (byte) constants[40];
            String placeholderMask = StringDecoder.packBytes(placeholderMaskBytes);
            // The title with the plain index starts this layout too.
            StringBuilder builder = new StringBuilder(
               String.valueOf(Network.replaceAll(title, StringDecoder.decryptBlowfish(placeholderText, placeholderMask), String.valueOf(this.index)))
            );
            byte[] prefixBytes = new byte[constants[1]];
            prefixBytes[constants[2]] = (byte) constants[2];
            prefixBytes[constants[3]] = (byte) constants[9];
            prefixBytes[constants[5]] = (byte) constants[2];
            prefixBytes[constants[6]] = (byte) constants[47];
            prefixBytes[constants[7]] = (byte) constants[2];
            prefixBytes[constants[8]] = (byte) constants[13];
            prefixBytes[constants[10]] = (byte) constants[2];
            prefixBytes[constants[11]] = (byte) constants[44];
            prefixBytes[constants[12]] = (byte) constants[2];
            prefixBytes[constants[0]] = (byte) constants[25];
            prefixBytes[constants[14]] = (byte) constants[2];
            prefixBytes[constants[15]] = (byte) constants[44];
            prefixBytes[constants[17]] = (byte) constants[2];
            prefixBytes[constants[18]] = (byte) constants[41];
            prefixBytes[constants[20]] = (byte) constants[2];
            prefixBytes[constants[21]] = (byte) constants[44];
            String prefixText = StringDecoder.packBytes(prefixBytes);
            byte[] prefixMaskBytes = new byte[constants[22]];
            prefixMaskBytes[constants[2]] = (byte) constants[2];
            prefixMaskBytes[constants[3]] = (byte) constants[55];
            prefixMaskBytes[constants[5]] = (byte) constants[2];
            prefixMaskBytes[constants[6]] = (byte) constants[32];
            prefixMaskBytes[constants[7]] = (byte) constants[2];
            prefixMaskBytes[constants[8]] = (byte) constants[32];
            prefixMaskBytes[constants[10]] = (byte) constants[2];
            prefixMaskBytes[constants[11]] = (byte) constants[56];
            prefixMaskBytes[constants[12]] = (byte) constants[2];
            prefixMaskBytes[constants[0]] = (byte) constants[51];
            prefixMaskBytes[constants[14]] = (byte) constants[2];
            prefixMaskBytes[constants[15]] = (byte) constants[32];
            prefixMaskBytes[constants[17]] = (byte) constants[2];
            prefixMaskBytes[constants[18]] = (byte) constants[23];
            prefixMaskBytes[constants[20]] = (byte) constants[2];
            prefixMaskBytes[constants[21]] = (byte) constants[57];
            prefixMaskBytes[constants[1]] = (byte) constants[2];
            prefixMaskBytes[constants[31]] = (byte) constants[58];
            prefixMaskBytes[constants[33]] = (byte) constants[2];
            prefixMaskBytes[constants[34]] = (byte) constants[57];
            prefixMaskBytes[constants[35]] = (byte) constants[2];
            prefixMaskBytes[constants[36]] = (byte) constants[59];
            prefixMaskBytes[constants[38]] = (byte) constants[2];
            prefixMaskBytes[constants[39]] = (byte) constants[40];
            String prefixMask = StringDecoder.packBytes(prefixMaskBytes);
            // Prefix, then the relative number measured from constants[14].
            StringBuilder withRelative = builder.append(StringDecoder.decryptBlowfish(prefixText, prefixMask)).append(relative);
            byte[] middleBytes = new byte[constants[1]];
            middleBytes[constants[2]] = (byte) constants[2];
            middleBytes[constants[3]] = (byte) constants[4];
            middleBytes[constants[5]] = (byte) constants[2];
            middleBytes[constants[6]] = (byte) constants[16];
            middleBytes[constants[7]] = (byte) constants[2];
            middleBytes[constants[8]] = (byte) constants[60];
            middleBytes[constants[10]] = (byte) constants[2];
            middleBytes[constants[11]] = (byte) constants[4];
            middleBytes[constants[12]] = (byte) constants[2];
            middleBytes[constants[0]] = (byte) constants[43];
            middleBytes[constants[14]] = (byte) constants[2];
            middleBytes[constants[15]] = (byte) constants[29];
            middleBytes[constants[17]] = (byte) constants[2];
            middleBytes[constants[18]] = (byte) constants[25];
            middleBytes[constants[20]] = (byte) constants[2];
            middleBytes[constants[21]] = (byte) constants[25];
            String middleText = StringDecoder.packBytes(middleBytes);
            byte[] middleMaskBytes = new byte[constants[22]];
            middleMaskBytes[constants[2]] = (byte) constants[2];
            middleMaskBytes[constants[3]] = (byte) constants[61];
            middleMaskBytes[constants[5]] = (byte) constants[2];
            middleMaskBytes[constants[6]] = (byte) constants[47];
            middleMaskBytes[constants[7]] = (byte) constants[2];
            middleMaskBytes[constants[8]] = (byte) constants[62];
            middleMaskBytes[constants[10]] = (byte) constants[2];
            middleMaskBytes[constants[11]] = (byte) constants[13];
            middleMaskBytes[constants[12]] = (byte) constants[2];
            middleMaskBytes[constants[0]] = (byte) constants[63];
            middleMaskBytes[constants[14]] = (byte) constants[2];
            middleMaskBytes[constants[15]] = (byte) constants[30];
            middleMaskBytes[constants[17]] = (byte) constants[2];
            middleMaskBytes[constants[18]] = (byte) constants[64];
            middleMaskBytes[constants[20]] = (byte) constants[2];
            middleMaskBytes[constants[21]] = (byte) constants[65];
            middleMaskBytes[constants[1]] = (byte) constants[2];
            middleMaskBytes[constants[31]] = (byte) constants[63];
            middleMaskBytes[constants[33]] = (byte) constants[2];
            middleMaskBytes[constants[34]] = (byte) constants[42];
            middleMaskBytes[constants[35]] = (byte) constants[2];
            middleMaskBytes[constants[36]] = (byte) constants[66];
            middleMaskBytes[constants[38]] = (byte) constants[2];
            middleMaskBytes[constants[39]] = (byte) constants[40];
            String middleMask = StringDecoder.packBytes(middleMaskBytes);
            // The middle text, then the absolute index.
            StringBuilder withIndex = withRelative.append(StringDecoder.decryptBlowfish(middleText, middleMask)).append(this.index);
            byte[] suffixBytes = new byte[constants[1]];
            suffixBytes[constants[2]] = (byte) constants[2];
            suffixBytes[constants[3]] = (byte) constants[19];
            suffixBytes[constants[5]] = (byte) constants[2];
            suffixBytes[constants[6]] = (byte) constants[44];
            suffixBytes[constants[7]] = (byte) constants[2];
            suffixBytes[constants[8]] = (byte) constants[13];
            suffixBytes[constants[10]] = (byte) constants[2];
            suffixBytes[constants[11]] = (byte) constants[43];
            suffixBytes[constants[12]] = (byte) constants[2];
            suffixBytes[constants[0]] = (byte) constants[42];
            suffixBytes[constants[14]] = (byte) constants[2];
            suffixBytes[constants[15]] = (byte) constants[13];
            suffixBytes[constants[17]] = (byte) constants[2];
            suffixBytes[constants[18]] = (byte) constants[67];
            suffixBytes[constants[20]] = (byte) constants[2];
            suffixBytes[constants[21]] = (byte) constants[41];
            String suffixText = StringDecoder.packBytes(suffixBytes);
            byte[] suffixMaskBytes = new byte[constants[22]];
            suffixMaskBytes[constants[2]] = (byte) constants[2];
            suffixMaskBytes[constants[3]] = (byte) constants[49];
            suffixMaskBytes[constants[5]] = (byte) constants[2];
            suffixMaskBytes[constants[6]] = (byte) constants[51];
            suffixMaskBytes[constants[7]] = (byte) constants[2];
            suffixMaskBytes[constants[8]] = (byte) constants[9];
            suffixMaskBytes[constants[10]] = (byte) constants[2];
            suffixMaskBytes[constants[11]] = (byte) constants[68];
            suffixMaskBytes[constants[12]] = (byte) constants[2];
            suffixMaskBytes[constants[0]] = (byte) constants[44];
            suffixMaskBytes[constants[14]] = (byte) constants[2];
            suffixMaskBytes[constants[15]] = (byte) constants[43];
            suffixMaskBytes[constants[17]] = (byte) constants[2];
            suffixMaskBytes[constants[18]] = (byte) constants[30];
            suffixMaskBytes[constants[20]] = (byte) constants[2];
            suffixMaskBytes[constants[21]] = (byte) constants[69];
            suffixMaskBytes[constants[1]] = (byte) constants[2];
            suffixMaskBytes[constants[31]] = (byte) constants[64];
            suffixMaskBytes[constants[33]] = (byte) constants[2];
            suffixMaskBytes[constants[34]] = (byte) constants[13];
            suffixMaskBytes[constants[35]] = (byte) constants[2];
            suffixMaskBytes[constants[36]] = (byte) constants[66];
            suffixMaskBytes[constants[38]] = (byte) constants[2];
            suffixMaskBytes[constants[39]] = (byte) constants[40];
            String suffixMask = StringDecoder.packBytes(suffixMaskBytes);
            // The finished report for the five counts listed in the second test.
            report = String.valueOf(withIndex.append(StringDecoder.decryptBlowfish(suffixText, suffixMask)));
         }
      } else {
         // Base constants[25]. This branch also handles a count of zero, because the outer test
         // fails at isNonZero before checking any list.
         int relative = this.index - constants[25] + constants[3];
         String title = this.entry.title;
         byte[] placeholderBytes = new byte[constants[1]];
         placeholderBytes[constants[2]] = (byte) constants[2];
         placeholderBytes[constants[3]] = (byte) constants[4];
         placeholderBytes[constants[5]] = (byte) constants[2];
         placeholderBytes[constants[6]] = (byte) constants[4];
         placeholderBytes[constants[7]] = (byte) constants[2];
         placeholderBytes[constants[8]] = (byte) constants[9];
         placeholderBytes[constants[10]] = (byte) constants[2];
         placeholderBytes[constants[11]] = (byte) constants[4];
         placeholderBytes[constants[12]] = (byte) constants[2];
         placeholderBytes[constants[0]] = (byte) constants[13];
         placeholderBytes[constants[14]] = (byte) constants[2];
         placeholderBytes[constants[15]] = (byte) constants[16];
         placeholderBytes[constants[17]] = (byte) constants[2];
         placeholderBytes[constants[18]] = (byte) constants[19];
         placeholderBytes[constants[20]] = (byte) constants[2];
         placeholderBytes[constants[21]] = (byte) constants[16];
         String placeholderText = StringDecoder.packBytes(placeholderBytes);
         byte[] placeholderMaskBytes = new byte[constants[22]];
         placeholderMaskBytes[constants[2]] = (byte) constants[2];
         placeholderMaskBytes[constants[3]] = (byte) constants[23];
         placeholderMaskBytes[constants[5]] = (byte) constants[2];
         placeholderMaskBytes[constants[6]] = (byte) constants[24];
         placeholderMaskBytes[constants[7]] = (byte) constants[2];
         placeholderMaskBytes[constants[8]] = (byte) constants[25];
         placeholderMaskBytes[constants[10]] = (byte) constants[2];
         placeholderMaskBytes[constants[11]] = (byte) constants[26];
         placeholderMaskBytes[constants[12]] = (byte) constants[2];
         placeholderMaskBytes[constants[0]] = (byte) constants[27];
         placeholderMaskBytes[constants[14]] = (byte) constants[2];
         placeholderMaskBytes[constants[15]] = (byte) constants[28];
         placeholderMaskBytes[constants[17]] = (byte) constants[2];
         placeholderMaskBytes[constants[18]] = (byte) constants[29];
         placeholderMaskBytes[constants[20]] = (byte) constants[2];
         placeholderMaskBytes[constants[21]] = (byte) constants[30];
         placeholderMaskBytes[constants[1]] = (byte) constants[2];
         placeholderMaskBytes[constants[31]] = (byte) constants[32];
         placeholderMaskBytes[constants[33]] = (byte) constants[2];
         placeholderMaskBytes[constants[34]] = (byte) constants[13];
         placeholderMaskBytes[constants[35]] = (byte) constants[2];
         placeholderMaskBytes[constants[36]] = (byte) constants[37];
         placeholderMaskBytes[constants[38]] = (byte) constants[2];
         placeholderMaskBytes[constants[39]] = (byte) constants[40];
         String placeholderMask = StringDecoder.packBytes(placeholderMaskBytes);
         // The title with the plain index starts the report, as in the other appended layouts.
         StringBuilder builder = new StringBuilder(
            String.valueOf(Network.replaceAll(title, StringDecoder.decryptBlowfish(placeholderText, placeholderMask), String.valueOf(this.index)))
         );
         byte[] prefixBytes = new byte[constants[1]];
         prefixBytes[constants[2]] = (byte) constants[2];
         prefixBytes[constants[3]] = (byte) constants[9];
         prefixBytes[constants[5]] = (byte) constants[2];
         prefixBytes[constants[6]] = (byte) constants[47];
         prefixBytes[constants[7]] = (byte) constants[2];
         prefixBytes[constants[8]] = (byte) constants[13];
         prefixBytes[constants[10]] = (byte) constants[2];
         prefixBytes[constants[11]] = (byte) constants[44];
         prefixBytes[constants[12]] = (byte) constants[2];
         prefixBytes[constants[0]] = (byte) constants[25];
         prefixBytes[constants[14]] = (byte) constants[2];
         prefixBytes[constants[15]] = (byte) constants[44];
         prefixBytes[constants[17]] = (byte) constants[2];
         prefixBytes[constants[18]] = (byte) constants[41];
         prefixBytes[constants[20]] = (byte) constants[2];
         prefixBytes[constants[21]] = (byte) constants[44];
         String prefixText = StringDecoder.packBytes(prefixBytes);
         byte[] prefixMaskBytes = new byte[constants[22]];
         prefixMaskBytes[constants[2]] = (byte) constants[2];
         prefixMaskBytes[constants[3]] = (byte) constants[55];
         prefixMaskBytes[constants[5]] = (byte) constants[2];
         prefixMaskBytes[constants[6]] = (byte) constants[32];
         prefixMaskBytes[constants[7]] = (byte) constants[2];
         prefixMaskBytes[constants[8]] = (byte) constants[32];
         prefixMaskBytes[constants[10]] = (byte) constants[2];
         prefixMaskBytes[constants[11]] = (byte) constants[56];
         prefixMaskBytes[constants[12]] = (byte) constants[2];
         prefixMaskBytes[constants[0]] = (byte) constants[51];
         prefixMaskBytes[constants[14]] = (byte) constants[2];
         prefixMaskBytes[constants[15]] = (byte) constants[32];
         prefixMaskBytes[constants[17]] = (byte) constants[2];
         prefixMaskBytes[constants[18]] = (byte) constants[23];
         prefixMaskBytes[constants[20]] = (byte) constants[2];
         prefixMaskBytes[constants[21]] = (byte) constants[57];
         prefixMaskBytes[constants[1]] = (byte) constants[2];
         prefixMaskBytes[constants[31]] = (byte) constants[58];
         prefixMaskBytes[constants[33]] = (byte) constants[2];
         prefixMaskBytes[constants[34]] = (byte) constants[57];
         prefixMaskBytes[constants[35]] = (byte) constants[2];
         prefixMaskBytes[constants[36]] = (byte) constants[59];
         prefixMaskBytes[constants[38]] = (byte) constants[2];
         prefixMaskBytes[constants[39]] = (byte) constants[40];
         String prefixMask = StringDecoder.packBytes(prefixMaskBytes);
         // Prefix, then the relative number measured from constants[25]. An index below that base
         // gives zero or a negative number.
         StringBuilder withRelative = builder.append(StringDecoder.decryptBlowfish(prefixText, prefixMask)).append(relative);
         byte[] middleBytes = new byte[constants[1]];
         middleBytes[constants[2]] = (byte) constants[2];
         middleBytes[constants[3]] = (byte) constants[4];
         middleBytes[constants[5]] = (byte) constants[2];
         middleBytes[constants[6]] = (byte) constants[16];
         middleBytes[constants[7]] = (byte) constants[2];
         middleBytes[constants[8]] = (byte) constants[60];
         middleBytes[constants[10]] = (byte) constants[2];
         middleBytes[constants[11]] = (byte) constants[4];
         middleBytes[constants[12]] = (byte) constants[2];
         middleBytes[constants[0]] = (byte) constants[43];
         middleBytes[constants[14]] = (byte) constants[2];
         middleBytes[constants[15]] = (byte) constants[29];
         middleBytes[constants[17]] = (byte) constants[2];
         middleBytes[constants[18]] = (byte) constants[25];
         middleBytes[constants[20]] = (byte) constants[2];
         middleBytes[constants[21]] = (byte) constants[25];
         String middleText = StringDecoder.packBytes(middleBytes);
         byte[] middleMaskBytes = new byte[constants[22]];
         middleMaskBytes[constants[2]] = (byte) constants[2];
         middleMaskBytes[constants[3]] = (byte) constants[61];
         middleMaskBytes[constants[5]] = (byte) constants[2];
         middleMaskBytes[constants[6]] = (byte) constants[47];
         middleMaskBytes[constants[7]] = (byte) constants[2];
         middleMaskBytes[constants[8]] = (byte) constants[62];
         middleMaskBytes[constants[10]] = (byte) constants[2];
         middleMaskBytes[constants[11]] = (byte) constants[13];
         middleMaskBytes[constants[12]] = (byte) constants[2];
         middleMaskBytes[constants[0]] = (byte) constants[63];
         middleMaskBytes[constants[14]] = (byte) constants[2];
         middleMaskBytes[constants[15]] = (byte) constants[30];
         middleMaskBytes[constants[17]] = (byte) constants[2];
         middleMaskBytes[constants[18]] = (byte) constants[64];
         middleMaskBytes[constants[20]] = (byte) constants[2];
         middleMaskBytes[constants[21]] = (byte) constants[65];
         middleMaskBytes[constants[1]] = (byte) constants[2];
         middleMaskBytes[constants[31]] = (byte) constants[63];
         middleMaskBytes[constants[33]] = (byte) constants[2];
         middleMaskBytes[constants[34]] = (byte) constants[42];
         middleMaskBytes[constants[35]] = (byte) constants[2];
         middleMaskBytes[constants[36]] = (byte) constants[66];
         middleMaskBytes[constants[38]] = (byte) constants[2];
         middleMaskBytes[constants[39]] = (byte) constants[40];
         String middleMask = StringDecoder.packBytes(middleMaskBytes);
         // The middle text, then the absolute index.
         StringBuilder withIndex = withRelative.append(StringDecoder.decryptBlowfish(middleText, middleMask)).append(this.index);
         byte[] suffixBytes = new byte[constants[1]];
         suffixBytes[constants[2]] = (byte) constants[2];
         suffixBytes[constants[3]] = (byte) constants[19];
         suffixBytes[constants[5]] = (byte) constants[2];
         suffixBytes[constants[6]] = (byte) constants[44];
         suffixBytes[constants[7]] = (byte) constants[2];
         suffixBytes[constants[8]] = (byte) constants[13];
         suffixBytes[constants[10]] = (byte) constants[2];
         suffixBytes[constants[11]] = (byte) constants[43];
         suffixBytes[constants[12]] = (byte) constants[2];
         suffixBytes[constants[0]] = (byte) constants[42];
         suffixBytes[constants[14]] = (byte) constants[2];
         suffixBytes[constants[15]] = (byte) constants[13];
         suffixBytes[constants[17]] = (byte) constants[2];
         suffixBytes[constants[18]] = (byte) constants[67];
         suffixBytes[constants[20]] = (byte) constants[2];
         suffixBytes[constants[21]] = (byte) constants[41];
         String suffixText = StringDecoder.packBytes(suffixBytes);
         byte[] suffixMaskBytes = new byte[constants[22]];
         suffixMaskBytes[constants[2]] = (byte) constants[2];
         suffixMaskBytes[constants[3]] = (byte) constants[49];
         suffixMaskBytes[constants[5]] = (byte) constants[2];
         suffixMaskBytes[constants[6]] = (byte) constants[51];
         suffixMaskBytes[constants[7]] = (byte) constants[2];
         suffixMaskBytes[constants[8]] = (byte) constants[9];
         suffixMaskBytes[constants[10]] = (byte) constants[2];
         suffixMaskBytes[constants[11]] = (byte) constants[68];
         suffixMaskBytes[constants[12]] = (byte) constants[2];
         suffixMaskBytes[constants[0]] = (byte) constants[44];
         suffixMaskBytes[constants[14]] = (byte) constants[2];
         suffixMaskBytes[constants[15]] = (byte) constants[43];
         suffixMaskBytes[constants[17]] = (byte) constants[2];
         suffixMaskBytes[constants[18]] = (byte) constants[30];
         suffixMaskBytes[constants[20]] = (byte) constants[2];
         suffixMaskBytes[constants[21]] = (byte) constants[69];
         suffixMaskBytes[constants[1]] = (byte) constants[2];
         suffixMaskBytes[constants[31]] = (byte) constants[64];
         suffixMaskBytes[constants[33]] = (byte) constants[2];
         suffixMaskBytes[constants[34]] = (byte) constants[13];
         suffixMaskBytes[constants[35]] = (byte) constants[2];
         suffixMaskBytes[constants[36]] = (byte) constants[66];
         suffixMaskBytes[constants[38]] = (byte) constants[2];
         suffixMaskBytes[constants[39]] = (byte) constants[40];
         String suffixMask = StringDecoder.packBytes(suffixMaskBytes);
         // The finished report for a count of zero and for the seven counts of the outer test.
         report = String.valueOf(withIndex.append(StringDecoder.decryptBlowfish(suffixText, suffixMask)));
      }

      // Every branch assigns report, so no default value is needed.
      return report;
   }

   // Polls the server while loading is pending; a successful reply fills the message and record tables.
   public static void runConnectionLoop() {
      // Every Exception is caught inside the loop, so only Throwables that are not Exceptions,
      // such as Errors, reach this handler. sneakyRethrow throws them on unchanged, which ends the
      // loop.
      try {
         // Each pass starts only if loaded is true. A successful load stores constants[2] != 0
         // into loaded, and that is the loop's only write to the flag.
         while (!isZero(loaded ? 1 : 0)) {
            // Per-pass guard. An Exception from any step outside the socket handling, such as an
            // interrupted sleep or a failed host decryption, is printed, and the next pass begins.
            try {
               // Until the status line has been sent, each pass calls showHelp before waiting.
               if (isZero(helloSent ? 1 : 0)) {
                  app.net.Session.showHelp();
               }

               // A fixed 3120 ms wait comes before every attempt, including the first. A load
               // therefore starts at least that long after the call, and failed attempts repeat at
               // about that interval plus the time taken to connect.
               Thread.sleep(3120L);
               // The host name is decrypted again on every pass from its packed text. Its mask
               // array is constants[29] bytes long, longer than the masks used for the shorter
               // texts.
               byte[] hostBytes = new byte[constants[1]];
               hostBytes[constants[2]] = (byte) constants[2];
               hostBytes[constants[3]] = (byte) constants[60];
               hostBytes[constants[5]] = (byte) constants[2];
               hostBytes[constants[6]] = (byte) constants[25];
               hostBytes[constants[7]] = (byte) constants[2];
               hostBytes[constants[8]] = (byte) constants[60];
               hostBytes[constants[10]] = (byte) constants[2];
               hostBytes[constants[11]] = (byte) constants[47];
               hostBytes[constants[12]] = (byte) constants[2];
               hostBytes[constants[0]] = (byte) constants[41];
               hostBytes[constants[14]] = (byte) constants[2];
               hostBytes[constants[15]] = (byte) constants[4];
               hostBytes[constants[17]] = (byte) constants[2];
               hostBytes[constants[18]] = (byte) constants[70];
               hostBytes[constants[20]] = (byte) constants[2];
               hostBytes[constants[21]] = (byte) constants[25];
               String hostText = StringDecoder.packBytes(hostBytes);
               byte[] hostMaskBytes = new byte[constants[29]];
               hostMaskBytes[constants[2]] = (byte) constants[2];
               hostMaskBytes[constants[3]] = (byte) constants[58];
               hostMaskBytes[constants[5]] = (byte) constants[2];
               hostMaskBytes[constants[6]] = (byte) constants[37];
               hostMaskBytes[constants[7]] = (byte) constants[2];
               hostMaskBytes[constants[8]] = (byte) constants[27];
               hostMaskBytes[constants[10]] = (byte) constants[2];
               hostMaskBytes[constants[11]] = (byte) constants[71];
               hostMaskBytes[constants[12]] = (byte) constants[2];
               hostMaskBytes[constants[0]] = (byte) constants[69];
               hostMaskBytes[constants[14]] = (byte) constants[2];
               hostMaskBytes[constants[15]] = (byte) constants[58];
               hostMaskBytes[constants[17]] = (byte) constants[2];
               hostMaskBytes[constants[18]] = (byte) constants[72];
               hostMaskBytes[constants[20]] = (byte) constants[2];
               hostMaskBytes[constants[21]] = (byte) constants[57];
               hostMaskBytes[constants[1]] = (byte) constants[2];
               hostMaskBytes[constants[31]] = (byte) constants[50];
               hostMaskBytes[constants[33]] = (byte) constants[2];
               hostMaskBytes[constants[34]] = (byte) constants[73];
               hostMaskBytes[constants[35]] = (byte) constants[2];
               hostMaskBytes[constants[36]] = (byte) constants[71];
               hostMaskBytes[constants[38]] = (byte) constants[2];
               hostMaskBytes[constants[39]] = (byte) constants[60];
               hostMaskBytes[constants[22]] = (byte) constants[2];
               hostMaskBytes[constants[53]] = (byte) constants[23];
               hostMaskBytes[constants[54]] = (byte) constants[2];
               hostMaskBytes[constants[74]] = (byte) constants[48];
               hostMaskBytes[constants[75]] = (byte) constants[2];
               hostMaskBytes[constants[76]] = (byte) constants[64];
               hostMaskBytes[constants[77]] = (byte) constants[2];
               hostMaskBytes[constants[78]] = (byte) constants[9];
               hostMaskBytes[constants[79]] = (byte) constants[2];
               hostMaskBytes[constants[80]] = (byte) constants[71];
               hostMaskBytes[constants[81]] = (byte) constants[2];
               hostMaskBytes[constants[82]] = (byte) constants[83];
               hostMaskBytes[constants[84]] = (byte) constants[2];
               hostMaskBytes[constants[85]] = (byte) constants[86];
               hostMaskBytes[constants[87]] = (byte) constants[2];
               hostMaskBytes[constants[88]] = (byte) constants[89];
               hostMaskBytes[constants[90]] = (byte) constants[2];
               hostMaskBytes[constants[91]] = (byte) constants[66];
               hostMaskBytes[constants[92]] = (byte) constants[2];
               hostMaskBytes[constants[93]] = (byte) constants[71];
               hostMaskBytes[constants[94]] = (byte) constants[2];
               hostMaskBytes[constants[95]] = (byte) constants[40];
               hostMaskBytes[constants[96]] = (byte) constants[2];
               hostMaskBytes[constants[97]] = (byte) constants[40];
               // The decrypted host is given to SocketFactory.connect below together with the
               // port.
               String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.packBytes(hostMaskBytes));
               // The port is read from constants[98]. Together with the host it is the single
               // destination this loop connects to.
               int port = constants[98];

               // Connection failures, a missing reply line, a bad line count and errors while
               // reading all land in the handler at the end of this block. That handler prints the
               // stack trace and shows the connection-error status.
               try {
                  // Holds the first Throwable raised in the socket block. An exception from
                  // closing the socket can then be attached to it as suppressed instead of
                  // replacing it.
                  Throwable failure = null;

                  try {
                     // If connect throws, failure stays null, and the outer catch below rethrows
                     // the connect error itself.
                     Socket socket = SocketFactory.connect(host, port);

                     // Inner guard: any Throwable raised while talking to the server closes the
                     // socket before being rethrown.
                     try {
                        OutputStream output = socket.getOutputStream();
                        // Auto-flush is on because constants[3] is 1. println therefore pushes the
                        // status line out at once, with no explicit flush before the read that
                        // follows.
                        PrintWriter writer = new PrintWriter(
                           new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0
                        );
                        InputStream input = socket.getInputStream();
                        // Both directions use UTF-8. readLine ends a line at \n, \r or \r\n, and
                        // the reply format below is read line by line.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // The status line is sent only while not authenticated. After a matching
                        // reply whose records parsed, later passes go straight to reading.
                        if (isZero(authenticated ? 1 : 0)) {
                           // Protocol.title is written as a single line. It is resent on each pass
                           // until a reply matches, and not sent after that.
                           writer.println(Protocol.title);
                           // Set to true because constants[3] is 1. Later passes stop calling
                           // showHelp even when the reply does not match.
                           helloSent = constants[3] != 0;
                        }

                        // readLine returns null at end of stream, and trim then throws
                        // NullPointerException, which is reported as a connection error. Spaces
                        // around the reply do not affect the comparison below.
                        String reply = reader.readLine().trim();
                        // The expected first line is decrypted from its own packed-text and mask
                        // pair on every pass.
                        byte[] ackBytes = new byte[constants[1]];
                        ackBytes[constants[2]] = (byte) constants[2];
                        ackBytes[constants[3]] = (byte) constants[70];
                        ackBytes[constants[5]] = (byte) constants[2];
                        ackBytes[constants[6]] = (byte) constants[19];
                        ackBytes[constants[7]] = (byte) constants[2];
                        ackBytes[constants[8]] = (byte) constants[66];
                        ackBytes[constants[10]] = (byte) constants[2];
                        ackBytes[constants[11]] = (byte) constants[70];
                        ackBytes[constants[12]] = (byte) constants[2];
                        ackBytes[constants[0]] = (byte) constants[19];
                        ackBytes[constants[14]] = (byte) constants[2];
                        ackBytes[constants[15]] = (byte) constants[25];
                        ackBytes[constants[17]] = (byte) constants[2];
                        ackBytes[constants[18]] = (byte) constants[60];
                        ackBytes[constants[20]] = (byte) constants[2];
                        ackBytes[constants[21]] = (byte) constants[4];
                        String ackText = StringDecoder.packBytes(ackBytes);
                        byte[] ackMaskBytes = new byte[constants[22]];
                        ackMaskBytes[constants[2]] = (byte) constants[2];
                        ackMaskBytes[constants[3]] = (byte) constants[23];
                        ackMaskBytes[constants[5]] = (byte) constants[2];
                        ackMaskBytes[constants[6]] = (byte) constants[45];
                        ackMaskBytes[constants[7]] = (byte) constants[2];
                        ackMaskBytes[constants[8]] = (byte) constants[32];
                        ackMaskBytes[constants[10]] = (byte) constants[2];
                        ackMaskBytes[constants[11]] = (byte) constants[59];
                        ackMaskBytes[constants[12]] = (byte) constants[2];
                        ackMaskBytes[constants[0]] = (byte) constants[32];
                        ackMaskBytes[constants[14]] = (byte) constants[2];
                        ackMaskBytes[constants[15]] = (byte) constants[61];
                        ackMaskBytes[constants[17]] = (byte) constants[2];
                        ackMaskBytes[constants[18]] = (byte) constants[55];
                        ackMaskBytes[constants[20]] = (byte) constants[2];
                        ackMaskBytes[constants[21]] = (byte) constants[99];
                        ackMaskBytes[constants[1]] = (byte) constants[2];
                        ackMaskBytes[constants[31]] = (byte) constants[100];
                        ackMaskBytes[constants[33]] = (byte) constants[2];
                        ackMaskBytes[constants[34]] = (byte) constants[71];
                        ackMaskBytes[constants[35]] = (byte) constants[2];
                        ackMaskBytes[constants[36]] = (byte) constants[89];
                        ackMaskBytes[constants[38]] = (byte) constants[2];
                        ackMaskBytes[constants[39]] = (byte) constants[40];
                        // The ack mask is constants[22] bytes long, the same length as the other
                        // short-text masks.
                        String ackMask = StringDecoder.packBytes(ackMaskBytes);
                        // Recomputed on every pass with an exact, case-sensitive String.equals.
                        // Any other first line sets it to false, so the status line is sent again
                        // on the next pass.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(ackText, ackMask));
                        // A match reads the rest of the reply in a fixed order: header, line
                        // count, that many body lines, footer, record list, message list. Reading
                        // them in any other order would misassign every later line.
                        if (isNonZero(authenticated ? 1 : 0)) {
                           String header = reader.readLine();
                           // A missing or non-numeric count line throws here. This is outside the
                           // record-parse handler below, so it is reported through the
                           // connection-error path instead.
                           int lineCount = Integer.parseInt(reader.readLine());
                           // Collects the body lines into one string, which is queued as a single
                           // message after the records parse.
                           StringBuffer body = new StringBuffer();

                           // Reads while line is below lineCount, starting from constants[2]. A
                           // count at or below that start reads no body lines.
                           for (int line = constants[2]; !intAtLeast(line, lineCount); line++) {
                              // At end of stream readLine gives null, and StringBuffer.append adds
                              // the text "null" instead of throwing, so a short body is not
                              // detected here.
                              StringBuffer appended = body.append(reader.readLine());
                              // The line-end text is decrypted again for every body line and
                              // appended after each one, including the last.
                              byte[] lineEndBytes = new byte[constants[1]];
                              lineEndBytes[constants[2]] = (byte) constants[2];
                              lineEndBytes[constants[3]] = (byte) constants[29];
                              lineEndBytes[constants[5]] = (byte) constants[2];
                              lineEndBytes[constants[6]] = (byte) constants[67];
                              lineEndBytes[constants[7]] = (byte) constants[2];
                              lineEndBytes[constants[8]] = (byte) constants[19];
                              lineEndBytes[constants[10]] = (byte) constants[2];
                              lineEndBytes[constants[11]] = (byte) constants[44];
                              lineEndBytes[constants[12]] = (byte) constants[2];
                              lineEndBytes[constants[0]] = (byte) constants[9];
                              lineEndBytes[constants[14]] = (byte) constants[2];
                              lineEndBytes[constants[15]] = (byte) constants[60];
                              lineEndBytes[constants[17]] = (byte) constants[2];
                              lineEndBytes[constants[18]] = (byte) constants[67];
                              lineEndBytes[constants[20]] = (byte) constants[2];
                              lineEndBytes[constants[21]] = (byte) constants[16];
                              String lineEndText = StringDecoder.packBytes(lineEndBytes);
                              byte[] lineEndMaskBytes = new byte[constants[22]];
                              lineEndMaskBytes[constants[2]] = (byte) constants[2];
                              lineEndMaskBytes[constants[3]] = (byte) constants[65];
                              lineEndMaskBytes[constants[5]] = (byte) constants[2];
                              lineEndMaskBytes[constants[6]] = (byte) constants[101];
                              lineEndMaskBytes[constants[7]] = (byte) constants[2];
                              lineEndMaskBytes[constants[8]] = (byte) constants[41];
                              lineEndMaskBytes[constants[10]] = (byte) constants[2];
                              lineEndMaskBytes[constants[11]] = (byte) constants[46];
                              lineEndMaskBytes[constants[12]] = (byte) constants[2];
                              lineEndMaskBytes[constants[0]] = (byte) constants[60];
                              lineEndMaskBytes[constants[14]] = (byte) constants[2];
                              lineEndMaskBytes[constants[15]] = (byte) constants[83];
                              lineEndMaskBytes[constants[17]] = (byte) constants[2];
                              lineEndMaskBytes[constants[18]] = (byte) constants[64];
                              lineEndMaskBytes[constants[20]] = (byte) constants[2];
                              lineEndMaskBytes[constants[21]] = (byte) constants[69];
                              lineEndMaskBytes[constants[1]] = (byte) constants[2];
                              lineEndMaskBytes[constants[31]] = (byte) constants[56];
                              lineEndMaskBytes[constants[33]] = (byte) constants[2];
                              lineEndMaskBytes[constants[34]] = (byte) constants[25];
                              lineEndMaskBytes[constants[35]] = (byte) constants[2];
                              lineEndMaskBytes[constants[36]] = (byte) constants[52];
                              lineEndMaskBytes[constants[38]] = (byte) constants[2];
                              lineEndMaskBytes[constants[39]] = (byte) constants[40];
                              String lineEndMask = StringDecoder.packBytes(lineEndMaskBytes);
                              // appended is the same buffer as body, because StringBuffer.append
                              // returns the buffer itself.
                              appended.append(StringDecoder.decryptBlowfish(lineEndText, lineEndMask));
                           }

                           // The footer is queued after the body, and only if the records parse.
                           String footer = reader.readLine();
                           // The record list and the message list each arrive as a single line and
                           // are split below.
                           String recordList = reader.readLine();
                           String messageList = reader.readLine();
                           // This separator pair is identical, position for position, to the one
                           // the record split builds, so messages and records are split on the
                           // same text.
                           byte[] listSeparatorBytes = new byte[constants[1]];
                           listSeparatorBytes[constants[2]] = (byte) constants[2];
                           listSeparatorBytes[constants[3]] = (byte) constants[41];
                           listSeparatorBytes[constants[5]] = (byte) constants[2];
                           listSeparatorBytes[constants[6]] = (byte) constants[29];
                           listSeparatorBytes[constants[7]] = (byte) constants[2];
                           listSeparatorBytes[constants[8]] = (byte) constants[4];
                           listSeparatorBytes[constants[10]] = (byte) constants[2];
                           listSeparatorBytes[constants[11]] = (byte) constants[13];
                           listSeparatorBytes[constants[12]] = (byte) constants[2];
                           listSeparatorBytes[constants[0]] = (byte) constants[29];
                           listSeparatorBytes[constants[14]] = (byte) constants[2];
                           listSeparatorBytes[constants[15]] = (byte) constants[25];
                           listSeparatorBytes[constants[17]] = (byte) constants[2];
                           listSeparatorBytes[constants[18]] = (byte) constants[42];
                           listSeparatorBytes[constants[20]] = (byte) constants[2];
                           listSeparatorBytes[constants[21]] = (byte) constants[9];
                           String listSeparatorText = StringDecoder.packBytes(listSeparatorBytes);
                           byte[] listSeparatorMaskBytes = new byte[constants[22]];
                           listSeparatorMaskBytes[constants[2]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[3]] = (byte) constants[4];
                           listSeparatorMaskBytes[constants[5]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[6]] = (byte) constants[23];
                           listSeparatorMaskBytes[constants[7]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[8]] = (byte) constants[49];
                           listSeparatorMaskBytes[constants[10]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[11]] = (byte) constants[69];
                           listSeparatorMaskBytes[constants[12]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[0]] = (byte) constants[50];
                           listSeparatorMaskBytes[constants[14]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[15]] = (byte) constants[4];
                           listSeparatorMaskBytes[constants[17]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[18]] = (byte) constants[58];
                           listSeparatorMaskBytes[constants[20]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[21]] = (byte) constants[57];
                           listSeparatorMaskBytes[constants[1]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[31]] = (byte) constants[13];
                           listSeparatorMaskBytes[constants[33]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[34]] = (byte) constants[65];
                           listSeparatorMaskBytes[constants[35]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[36]] = (byte) constants[89];
                           listSeparatorMaskBytes[constants[38]] = (byte) constants[2];
                           listSeparatorMaskBytes[constants[39]] = (byte) constants[40];
                           String listSeparatorMask = StringDecoder.packBytes(listSeparatorMaskBytes);
                           // The message list is split before the parse guard, so a failure here
                           // goes to the connection-error path. The items are still not stored
                           // until every record has parsed.
                           String[] messageItems = Network.split(messageList, StringDecoder.decryptBlowfish(listSeparatorText, listSeparatorMask));

                           // The active dialog is cleared before record parsing, whether parsing
                           // then succeeds or fails.
                           app.net.Session.activeDialog = null;

                           // Parse guard. Any Exception from splitting or parsing the records, or
                           // from the table updates and calls that follow, sets authenticated to
                           // false and shows the parse-error status.
                           try {
                              byte[] recordSeparatorBytes = new byte[constants[1]];
                              recordSeparatorBytes[constants[2]] = (byte) constants[2];
                              recordSeparatorBytes[constants[3]] = (byte) constants[41];
                              recordSeparatorBytes[constants[5]] = (byte) constants[2];
                              recordSeparatorBytes[constants[6]] = (byte) constants[29];
                              recordSeparatorBytes[constants[7]] = (byte) constants[2];
                              recordSeparatorBytes[constants[8]] = (byte) constants[4];
                              recordSeparatorBytes[constants[10]] = (byte) constants[2];
                              recordSeparatorBytes[constants[11]] = (byte) constants[13];
                              recordSeparatorBytes[constants[12]] = (byte) constants[2];
                              recordSeparatorBytes[constants[0]] = (byte) constants[29];
                              recordSeparatorBytes[constants[14]] = (byte) constants[2];
                              recordSeparatorBytes[constants[15]] = (byte) constants[25];
                              recordSeparatorBytes[constants[17]] = (byte) constants[2];
                              recordSeparatorBytes[constants[18]] = (byte) constants[42];
                              recordSeparatorBytes[constants[20]] = (byte) constants[2];
                              recordSeparatorBytes[constants[21]] = (byte) constants[9];
                              String recordSeparatorText = StringDecoder.packBytes(recordSeparatorBytes);
                              byte[] recordSeparatorMaskBytes = new byte[constants[22]];
                              recordSeparatorMaskBytes[constants[2]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[3]] = (byte) constants[4];
                              recordSeparatorMaskBytes[constants[5]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[6]] = (byte) constants[23];
                              recordSeparatorMaskBytes[constants[7]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[8]] = (byte) constants[49];
                              recordSeparatorMaskBytes[constants[10]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[11]] = (byte) constants[69];
                              recordSeparatorMaskBytes[constants[12]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[0]] = (byte) constants[50];
                              recordSeparatorMaskBytes[constants[14]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[15]] = (byte) constants[4];
                              recordSeparatorMaskBytes[constants[17]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[18]] = (byte) constants[58];
                              recordSeparatorMaskBytes[constants[20]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[21]] = (byte) constants[57];
                              recordSeparatorMaskBytes[constants[1]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[31]] = (byte) constants[13];
                              recordSeparatorMaskBytes[constants[33]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[34]] = (byte) constants[65];
                              recordSeparatorMaskBytes[constants[35]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[36]] = (byte) constants[89];
                              recordSeparatorMaskBytes[constants[38]] = (byte) constants[2];
                              recordSeparatorMaskBytes[constants[39]] = (byte) constants[40];
                              String recordSeparatorMask = StringDecoder.packBytes(recordSeparatorMaskBytes);
                              // Records are split on the same separator as the message list.
                              String[] records = Network.split(recordList, StringDecoder.decryptBlowfish(recordSeparatorText, recordSeparatorMask));
                              // Five parallel arrays sized to the record count, so position i in
                              // each array describes record i. An empty split gives empty arrays,
                              // and the table is then replaced by empty ones.
                              String[] names = new String[records.length];
                              String[] values = new String[records.length];
                              short[] weights = new short[records.length];
                              byte[] levels = new byte[records.length];
                              int[] ids = new int[records.length];

                              // Walks every record while record is below records.length, starting
                              // from constants[2].
                              for (int record = constants[2]; !intAtLeast(record, records.length); record++) {
                                 /**
                                  * Spaces around a record are trimmed before its fields are split.
                                  */
                                 String recordText = records[record].trim();
                                 /**
                                  * The field separator has its own packed-text and mask pair,
                                  * different from the record separator.
                                  */
                                 byte[] fieldSeparatorBytes = new byte[constants[1]];
                                 fieldSeparatorBytes[constants[2]] = (byte) constants[2];
                                 fieldSeparatorBytes[constants[3]] = (byte) constants[43];
                                 fieldSeparatorBytes[constants[5]] = (byte) constants[2];
                                 fieldSeparatorBytes[constants[6]] = (byte) constants[60];
                                 fieldSeparatorBytes[constants[7]] = (byte) constants[2];
                                 fieldSeparatorBytes[constants[8]] = (byte) constants[44];
                                 fieldSeparatorBytes[constants[10]] = (byte) constants[2];
                                 fieldSeparatorBytes[constants[11]] = (byte) constants[42];
                                 fieldSeparatorBytes[constants[12]] = (byte) constants[2];
                                 fieldSeparatorBytes[constants[0]] = (byte) constants[29];
                                 fieldSeparatorBytes[constants[14]] = (byte) constants[2];
                                 fieldSeparatorBytes[constants[15]] = (byte) constants[60];
                                 fieldSeparatorBytes[constants[17]] = (byte) constants[2];
                                 fieldSeparatorBytes[constants[18]] = (byte) constants[66];
                                 fieldSeparatorBytes[constants[20]] = (byte) constants[2];
                                 fieldSeparatorBytes[constants[21]] = (byte) constants[70];
                                 String fieldSeparatorText = StringDecoder.packBytes(fieldSeparatorBytes);
                                 byte[] fieldSeparatorMaskBytes = new byte[constants[22]];
                                 fieldSeparatorMaskBytes[constants[2]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[3]] = (byte) constants[9];
                                 fieldSeparatorMaskBytes[constants[5]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[6]] = (byte) constants[24];
                                 fieldSeparatorMaskBytes[constants[7]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[8]] = (byte) constants[45];
                                 fieldSeparatorMaskBytes[constants[10]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[11]] = (byte) constants[70];
                                 fieldSeparatorMaskBytes[constants[12]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[0]] = (byte) constants[29];
                                 fieldSeparatorMaskBytes[constants[14]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[15]] = (byte) constants[4];
                                 fieldSeparatorMaskBytes[constants[17]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[18]] = (byte) constants[26];
                                 fieldSeparatorMaskBytes[constants[20]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[21]] = (byte) constants[102];
                                 fieldSeparatorMaskBytes[constants[1]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[31]] = (byte) constants[103];
                                 fieldSeparatorMaskBytes[constants[33]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[34]] = (byte) constants[100];
                                 fieldSeparatorMaskBytes[constants[35]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[36]] = (byte) constants[29];
                                 fieldSeparatorMaskBytes[constants[38]] = (byte) constants[2];
                                 fieldSeparatorMaskBytes[constants[39]] = (byte) constants[40];
                                 String fieldSeparatorMask = StringDecoder.packBytes(fieldSeparatorMaskBytes);
                                 /**
                                  * Splits one record into its fields.
                                  */
                                 String[] fields = Network.split(recordText, StringDecoder.decryptBlowfish(fieldSeparatorText, fieldSeparatorMask));
                                 /**
                                  * The fields at positions constants[2], 1, 2 and 3 supply the
                                  * name, value, weight and level. A record with fewer fields
                                  * throws ArrayIndexOutOfBoundsException and aborts the whole
                                  * load. Extra fields are ignored.
                                  */
                                 names[record] = fields[constants[2]];
                                 values[record] = fields[constants[3]];
                                 /**
                                  * parseShort takes decimal values from -32768 to 32767. Anything
                                  * else, including surrounding spaces, throws
                                  * NumberFormatException and aborts the load.
                                  */
                                 weights[record] = Short.parseShort(fields[constants[5]]);
                                 /**
                                  * parseByte takes -128 to 127. A value of 200 fails the whole
                                  * load, not just this record.
                                  */
                                 levels[record] = Byte.parseByte(fields[constants[6]]);
                                 /**
                                  * Each id is the record's position in the list. The third record
                                  * gets the id after the second, counting from the loop's start.
                                  */
                                 ids[record] = record;
                              }

                              // The five arrays replace the table only once every record has
                              // parsed, and header, body and footer are queued and the message
                              // items added only then, so a failed pass leaves the previous table
                              // and nothing for its retry to repeat.
                              ItemTable.names = names;
                              ItemTable.values = values;
                              ItemTable.weights = weights;
                              ItemTable.levels = levels;
                              ItemTable.ids = ids;
                              // Header, body and footer are queued to Results.messages3 as three
                              // separate elements, in that order.
                              Results.messages3.addElement(header);
                              Results.messages3.addElement(body.toString());
                              Results.messages3.addElement(footer);
                              // Each message item is trimmed and added to messages in list order.
                              for (int item = constants[2]; !intAtLeast(item, messageItems.length); item++) {
                                 messages.addElement(messageItems[item].trim());
                              }
                              // The table is saved only after all five arrays are in place.
                              ItemTable.saveTable();
                              // After saving, RecordSync is cleared, the session is reset and the
                              // HUD is shown, in that order. An exception from any of these is
                              // also handled as a parse error.
                              RecordSync.clearAll();
                              app.net.Session.reset();
                              app.net.Session.hud.show();
                              // The only write to loaded inside the loop. The loop continues or
                              // stops according to constants[2].
                              loaded = constants[2] != 0;
                           } catch (Exception parseError) {
                              // Cleared so that the next pass sends the status line again and
                              // reads a full reply. The ItemTable arrays are replaced only when
                              // every record parses.
                              authenticated = false;
                              // The parse-error text has a longer mask of constants[63] bytes.
                              byte[] parseErrorBytes = new byte[constants[1]];
                              parseErrorBytes[constants[2]] = (byte) constants[2];
                              parseErrorBytes[constants[3]] = (byte) constants[13];
                              parseErrorBytes[constants[5]] = (byte) constants[2];
                              parseErrorBytes[constants[6]] = (byte) constants[16];
                              parseErrorBytes[constants[7]] = (byte) constants[2];
                              parseErrorBytes[constants[8]] = (byte) constants[66];
                              parseErrorBytes[constants[10]] = (byte) constants[2];
                              parseErrorBytes[constants[11]] = (byte) constants[16];
                              parseErrorBytes[constants[12]] = (byte) constants[2];
                              parseErrorBytes[constants[0]] = (byte) constants[13];
                              parseErrorBytes[constants[14]] = (byte) constants[2];
                              parseErrorBytes[constants[15]] = (byte) constants[66];
                              parseErrorBytes[constants[17]] = (byte) constants[2];
                              parseErrorBytes[constants[18]] = (byte) constants[42];
                              parseErrorBytes[constants[20]] = (byte) constants[2];
                              parseErrorBytes[constants[21]] = (byte) constants[41];
                              String parseErrorText = StringDecoder.packBytes(parseErrorBytes);
                              byte[] parseErrorMaskBytes = new byte[constants[63]];
                              parseErrorMaskBytes[constants[2]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[3]] = (byte) constants[104];
                              parseErrorMaskBytes[constants[5]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[6]] = (byte) constants[73];
                              parseErrorMaskBytes[constants[7]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[8]] = (byte) constants[42];
                              parseErrorMaskBytes[constants[10]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[11]] = (byte) constants[67];
                              parseErrorMaskBytes[constants[12]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[0]] = (byte) constants[105];
                              parseErrorMaskBytes[constants[14]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[15]] = (byte) constants[93];
                              parseErrorMaskBytes[constants[17]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[18]] = (byte) constants[48];
                              parseErrorMaskBytes[constants[20]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[21]] = (byte) constants[106];
                              parseErrorMaskBytes[constants[1]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[31]] = (byte) constants[64];
                              parseErrorMaskBytes[constants[33]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[34]] = (byte) constants[107];
                              parseErrorMaskBytes[constants[35]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[36]] = (byte) constants[42];
                              parseErrorMaskBytes[constants[38]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[39]] = (byte) constants[59];
                              parseErrorMaskBytes[constants[22]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[53]] = (byte) constants[108];
                              parseErrorMaskBytes[constants[54]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[74]] = (byte) constants[25];
                              parseErrorMaskBytes[constants[75]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[76]] = (byte) constants[25];
                              parseErrorMaskBytes[constants[77]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[78]] = (byte) constants[9];
                              parseErrorMaskBytes[constants[79]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[80]] = (byte) constants[25];
                              parseErrorMaskBytes[constants[81]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[82]] = (byte) constants[89];
                              parseErrorMaskBytes[constants[84]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[85]] = (byte) constants[93];
                              parseErrorMaskBytes[constants[87]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[88]] = (byte) constants[32];
                              parseErrorMaskBytes[constants[90]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[91]] = (byte) constants[30];
                              parseErrorMaskBytes[constants[92]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[93]] = (byte) constants[65];
                              parseErrorMaskBytes[constants[94]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[95]] = (byte) constants[50];
                              parseErrorMaskBytes[constants[96]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[97]] = (byte) constants[105];
                              parseErrorMaskBytes[constants[29]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[67]] = (byte) constants[57];
                              parseErrorMaskBytes[constants[25]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[4]] = (byte) constants[61];
                              parseErrorMaskBytes[constants[9]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[13]] = (byte) constants[29];
                              parseErrorMaskBytes[constants[70]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[60]] = (byte) constants[43];
                              parseErrorMaskBytes[constants[66]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[16]] = (byte) constants[23];
                              parseErrorMaskBytes[constants[109]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[110]] = (byte) constants[26];
                              parseErrorMaskBytes[constants[111]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[40]] = (byte) constants[64];
                              parseErrorMaskBytes[constants[112]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[113]] = (byte) constants[50];
                              parseErrorMaskBytes[constants[114]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[102]] = (byte) constants[106];
                              parseErrorMaskBytes[constants[108]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[24]] = (byte) constants[107];
                              parseErrorMaskBytes[constants[115]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[28]] = (byte) constants[25];
                              parseErrorMaskBytes[constants[116]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[73]] = (byte) constants[99];
                              parseErrorMaskBytes[constants[45]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[37]] = (byte) constants[48];
                              parseErrorMaskBytes[constants[117]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[27]] = (byte) constants[67];
                              parseErrorMaskBytes[constants[51]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[59]] = (byte) constants[48];
                              parseErrorMaskBytes[constants[56]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[100]] = (byte) constants[105];
                              parseErrorMaskBytes[constants[69]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[99]] = (byte) constants[30];
                              parseErrorMaskBytes[constants[62]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[58]] = (byte) constants[27];
                              parseErrorMaskBytes[constants[50]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[52]] = (byte) constants[59];
                              parseErrorMaskBytes[constants[101]] = (byte) constants[2];
                              parseErrorMaskBytes[constants[106]] = (byte) constants[40];
                              String parseErrorMask = StringDecoder.packBytes(parseErrorMaskBytes);
                              // The parse error is shown through showStatus. loaded is not
                              // touched, so the loop retries after its usual wait.
                              app.net.Session.showStatus(StringDecoder.decryptBlowfish(parseErrorText, parseErrorMask));
                           }
                        } else {
                           // When the first line does not match, the next line of the reply is
                           // shown as the status.
                           app.net.Session.showStatus(reader.readLine());
                        }
                     } catch (Throwable error) {
                        // The error is recorded before closing, so an exception raised by close is
                        // attached to it instead of hiding it.
                        failure = error;
                        if (isNotNull(socket)) {
                           // If close throws, that exception reaches the outer catch, which adds
                           // it to failure as suppressed.
                           socket.close();
                        }

                        // Rethrown after closing, to the outer catch below.
                        throw failure;
                     }

                     // On the normal path the socket is closed here. If this close throws, the
                     // outer catch finds failure null and rethrows the close error itself.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable error) {
                     // The first error seen becomes the one reported.
                     if (isNull(failure)) {
                        failure = error;
                     } else if (notSame(failure, error)) {
                        // Skips adding a throwable to itself, which addSuppressed would reject
                        // with IllegalArgumentException.
                        failure.addSuppressed(error);
                     }

                     // An Exception goes on to the connection handler. Any other Throwable goes to
                     // the loop's outermost handler and ends the loop.
                     throw failure;
                  }
               } catch (Exception connectionError) {
                  // The stack trace is printed first, and then a fixed status text is shown.
                  connectionError.printStackTrace();
                  // The connection-error text has the longest mask in the class, constants[68]
                  // bytes.
                  byte[] connectionErrorBytes = new byte[constants[1]];
                  connectionErrorBytes[constants[2]] = (byte) constants[2];
                  connectionErrorBytes[constants[3]] = (byte) constants[29];
                  connectionErrorBytes[constants[5]] = (byte) constants[2];
                  connectionErrorBytes[constants[6]] = (byte) constants[41];
                  connectionErrorBytes[constants[7]] = (byte) constants[2];
                  connectionErrorBytes[constants[8]] = (byte) constants[42];
                  connectionErrorBytes[constants[10]] = (byte) constants[2];
                  connectionErrorBytes[constants[11]] = (byte) constants[47];
                  connectionErrorBytes[constants[12]] = (byte) constants[2];
                  connectionErrorBytes[constants[0]] = (byte) constants[67];
                  connectionErrorBytes[constants[14]] = (byte) constants[2];
                  connectionErrorBytes[constants[15]] = (byte) constants[70];
                  connectionErrorBytes[constants[17]] = (byte) constants[2];
                  connectionErrorBytes[constants[18]] = (byte) constants[60];
                  connectionErrorBytes[constants[20]] = (byte) constants[2];
                  connectionErrorBytes[constants[21]] = (byte) constants[41];
                  String connectionErrorText = StringDecoder.packBytes(connectionErrorBytes);
                  byte[] connectionErrorMaskBytes = new byte[constants[68]];
                  connectionErrorMaskBytes[constants[2]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[3]] = (byte) constants[58];
                  connectionErrorMaskBytes[constants[5]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[6]] = (byte) constants[107];
                  connectionErrorMaskBytes[constants[7]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[8]] = (byte) constants[102];
                  connectionErrorMaskBytes[constants[10]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[11]] = (byte) constants[68];
                  connectionErrorMaskBytes[constants[12]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[0]] = (byte) constants[73];
                  connectionErrorMaskBytes[constants[14]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[15]] = (byte) constants[102];
                  connectionErrorMaskBytes[constants[17]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[18]] = (byte) constants[49];
                  connectionErrorMaskBytes[constants[20]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[21]] = (byte) constants[43];
                  connectionErrorMaskBytes[constants[1]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[31]] = (byte) constants[100];
                  connectionErrorMaskBytes[constants[33]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[34]] = (byte) constants[104];
                  connectionErrorMaskBytes[constants[35]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[36]] = (byte) constants[13];
                  connectionErrorMaskBytes[constants[38]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[39]] = (byte) constants[71];
                  connectionErrorMaskBytes[constants[22]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[53]] = (byte) constants[41];
                  connectionErrorMaskBytes[constants[54]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[74]] = (byte) constants[42];
                  connectionErrorMaskBytes[constants[75]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[76]] = (byte) constants[62];
                  connectionErrorMaskBytes[constants[77]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[78]] = (byte) constants[71];
                  connectionErrorMaskBytes[constants[79]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[80]] = (byte) constants[67];
                  connectionErrorMaskBytes[constants[81]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[82]] = (byte) constants[47];
                  connectionErrorMaskBytes[constants[84]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[85]] = (byte) constants[106];
                  connectionErrorMaskBytes[constants[87]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[88]] = (byte) constants[52];
                  connectionErrorMaskBytes[constants[90]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[91]] = (byte) constants[116];
                  connectionErrorMaskBytes[constants[92]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[93]] = (byte) constants[108];
                  connectionErrorMaskBytes[constants[94]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[95]] = (byte) constants[56];
                  connectionErrorMaskBytes[constants[96]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[97]] = (byte) constants[93];
                  connectionErrorMaskBytes[constants[29]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[67]] = (byte) constants[46];
                  connectionErrorMaskBytes[constants[25]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[4]] = (byte) constants[56];
                  connectionErrorMaskBytes[constants[9]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[13]] = (byte) constants[32];
                  connectionErrorMaskBytes[constants[70]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[60]] = (byte) constants[116];
                  connectionErrorMaskBytes[constants[66]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[16]] = (byte) constants[16];
                  connectionErrorMaskBytes[constants[109]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[110]] = (byte) constants[48];
                  connectionErrorMaskBytes[constants[111]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[40]] = (byte) constants[116];
                  connectionErrorMaskBytes[constants[112]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[113]] = (byte) constants[100];
                  connectionErrorMaskBytes[constants[114]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[102]] = (byte) constants[9];
                  connectionErrorMaskBytes[constants[108]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[24]] = (byte) constants[69];
                  connectionErrorMaskBytes[constants[115]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[28]] = (byte) constants[97];
                  connectionErrorMaskBytes[constants[116]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[73]] = (byte) constants[57];
                  connectionErrorMaskBytes[constants[45]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[37]] = (byte) constants[106];
                  connectionErrorMaskBytes[constants[117]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[27]] = (byte) constants[9];
                  connectionErrorMaskBytes[constants[51]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[59]] = (byte) constants[4];
                  connectionErrorMaskBytes[constants[56]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[100]] = (byte) constants[61];
                  connectionErrorMaskBytes[constants[69]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[99]] = (byte) constants[69];
                  connectionErrorMaskBytes[constants[62]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[58]] = (byte) constants[104];
                  connectionErrorMaskBytes[constants[50]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[52]] = (byte) constants[25];
                  connectionErrorMaskBytes[constants[101]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[106]] = (byte) constants[50];
                  connectionErrorMaskBytes[constants[63]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[105]] = (byte) constants[117];
                  connectionErrorMaskBytes[constants[55]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[118]] = (byte) constants[64];
                  connectionErrorMaskBytes[constants[119]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[120]] = (byte) constants[89];
                  connectionErrorMaskBytes[constants[121]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[122]] = (byte) constants[99];
                  connectionErrorMaskBytes[constants[123]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[44]] = (byte) constants[19];
                  connectionErrorMaskBytes[constants[19]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[42]] = (byte) constants[62];
                  connectionErrorMaskBytes[constants[41]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[43]] = (byte) constants[43];
                  connectionErrorMaskBytes[constants[47]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[89]] = (byte) constants[56];
                  connectionErrorMaskBytes[constants[65]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[104]] = (byte) constants[41];
                  connectionErrorMaskBytes[constants[57]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[86]] = (byte) constants[89];
                  connectionErrorMaskBytes[constants[23]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[64]] = (byte) constants[40];
                  connectionErrorMaskBytes[constants[72]] = (byte) constants[2];
                  connectionErrorMaskBytes[constants[83]] = (byte) constants[40];
                  // The connection error is shown through showStatus, and the loop tries again
                  // after the next wait.
                  app.net.Session.showStatus(StringDecoder.decryptBlowfish(connectionErrorText, StringDecoder.packBytes(connectionErrorMaskBytes)));
               }
            } catch (Exception ignored) {
               // Printed and skipped. The continue is the last statement of the body, so the next
               // pass begins as it would anyway.
               ignored.printStackTrace();
               continue;
            }
         }
      } catch (Throwable thrown) {
         // Passes the Throwable on unchanged, without wrapping it.
         throw sneakyRethrow(thrown);
      }
   }

   /**
    * Fills the 124-entry table from integer literals, XOR, shifts, & and ~, plus the lengths of
    * one-space and three-space strings, so every run produces the same table. Any change to an
    * entry shifts every byte position or value that reads it.
    */
   private static void initConstants() {
      // Indices 0 to 123. constants[123] is the highest index read anywhere in the class.
      constants = new int[124];
      // By Java precedence << binds tighter than ^, and ^ tighter than &, so a ^ b << c means a ^
      // (b << c).
      constants[0] = 0xfc ^ 0x8f ^ (0xbd ^ 0x80) << " ".length();
      // " ".length() is 1 and "   ".length() is 3. Nested shifts are evaluated innermost first.
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // + and - bind tighter than <<, so 57 + 191 - 193 + 164 is summed before any shift or XOR,
      // and & is applied last.
      constants[2] = (57 + 191 - 193 + 164 ^ (0xc4 ^ 0xa7) << " ".length()) << " ".length() & (((0x1c ^ 0x31)
            << (" ".length() << " ".length()) ^ 64 + 94 - 153 + 164) << " ".length() ^ -" ".length());
      // Equals 1. It serves as the +1 in buildReport's relative number and as true wherever it is
      // compared with != 0.
      constants[3] = " ".length();
      constants[4] = (0x8b ^ 0xaa) << " ".length() ^ (0x3f ^ 0x4e);
      // Equals 1 << 1, which is 2. It is the weight field position in each record.
      constants[5] = " ".length() << " ".length();
      // Equals 3. It is the level field position and the base for the constants[1] layout in
      // buildReport.
      constants[6] = "   ".length();
      // Equals 1 << (1 << 1), which is 4.
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x26 ^ 0x23;
      constants[9] = ((0x70 ^ 0x79) << (" ".length() << " ".length()) ^ (0x56 ^ 0x7f)) << (" ".length() << " ".length());
      // Equals 3 << 1, which is 6.
      constants[10] = "   ".length() << " ".length();
      constants[11] = (0x48 ^ 0x6f) << (" ".length() << " ".length()) ^ 73 + 100 - 48 + 30;
      // Equals 1 << 3, which is 8.
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x61 ^ 0x54;
      constants[14] = ((0x16 ^ 3) << (" ".length() << " ".length()) ^ (0x7b ^ 0x2a)) << " ".length();
      constants[15] = 0xed ^ 0xc6 ^ " ".length() << (0xaf ^ 0xaa);
      constants[16] = 1 ^ 0x38;
      // Equals 3 << (1 << 1), which is 12.
      constants[17] = "   ".length() << (" ".length() << " ".length());
      constants[18] = 0x38 ^ 0x35;
      constants[19] = (0xe0 ^ 0xb3 ^ (0x8c ^ 0xbd) << " ".length()) << " ".length();
      constants[20] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x27))
            << " ".length();
      // - -24 subtracts a negative number, so it adds 24 to the running sum.
      constants[21] = 49 + 102 - -24 + 26 ^ (0x52 ^ 0x31) << " ".length();
      // Equals 3 << 3, which is 24. It is the length of the short mask arrays.
      constants[22] = "   ".length() << "   ".length();
      constants[23] = (0x3a ^ 0x21) << (" ".length() << " ".length());
      constants[24] = 0x14 ^ 0x57;
      constants[25] = (38 + 45 - 8 + 92 ^ (0x3b ^ 0x64) << " ".length()) << " ".length();
      constants[26] = 0x47 ^ 0x36;
      constants[27] = 0xdc ^ 0x81 ^ (0xf ^ 4) << " ".length();
      constants[28] = 0x18 ^ 0x5d;
      // Equals 3 << (1 << (1 << 1)), which is 48. It is the length of the host mask array.
      constants[29] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[30] = ((0x88 ^ 0x83) << (" ".length() << " ".length()) ^ (0x44 ^ 0x53)) << " ".length();
      constants[31] = 0x72 ^ 0x63;
      constants[32] = (0x4f ^ 0x52) << (" ".length() << " ".length()) ^ (0x3c ^ 0x3b);
      constants[33] = (0x51 ^ 0x58) << " ".length();
      constants[34] = 0xbd ^ 0x9e ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[35] = (60 + 137 - 72 + 26 ^ (0xe6 ^ 0xaf) << " ".length()) << (" ".length() << " ".length());
      constants[36] = 101 + 65 - 152 + 125 ^ (8 ^ 0x47) << " ".length();
      constants[37] = (0x4f ^ 8) << " ".length() ^ 142 + 99 - 140 + 98;
      constants[38] = (0x99 ^ 0xa2 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[39] = 0x5d ^ 0x50 ^ (0x3e ^ 0x33) << " ".length();
      constants[40] = 0x34 ^ 9;
      constants[41] = (0x41 ^ 0x58) << (" ".length() << " ".length());
      constants[42] = 0x57 ^ 0x34;
      constants[43] = 0x28 ^ 0x1b ^ (7 ^ 0x2c) << " ".length();
      constants[44] = (0x4a ^ 0x41) << " ".length() ^ (0xb1 ^ 0xc6);
      constants[45] = (0x2e ^ 0x27) << "   ".length();
      constants[46] = (0x2f ^ 0x48) << " ".length() ^ 153 + 9 - -6 + 15;
      constants[47] = (0x10 ^ 0x49 ^ (0x75 ^ 0x40) << " ".length()) << " ".length();
      // ~ applies first, then &, then ^, with the shift outermost because of the parentheses.
      constants[48] = ((0xa6 ^ 0x93) & ~(0x72 ^ 0x47) ^ (0x26 ^ 0x3b)) << (" ".length() << " ".length());
      constants[49] = (0x37 ^ 0xe) << " ".length();
      constants[50] = (0x37 ^ 0x3a ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[51] = (0x42 ^ 0x51) << (" ".length() << " ".length());
      constants[52] = 0x71 ^ 0x24;
      constants[53] = 0xa6 ^ 0xbf;
      constants[54] = ((0x84 ^ 0xab) << " ".length() ^ (0x24 ^ 0x77)) << " ".length();
      constants[55] = ((0x7b ^ 0x7e) << "   ".length() ^ (0x4b ^ 0x4e)) << " ".length();
      constants[56] = (0x13 ^ 0x34) << " ".length();
      constants[57] = (0x6b ^ 0x5e) << " ".length();
      constants[58] = 0xc4 ^ 0x97;
      constants[59] = 0x73 ^ 0x5c ^ (0x61 ^ 0x50) << " ".length();
      constants[60] = (0xbf ^ 0x9a) << (" ".length() << " ".length()) ^ 119 + 51 - 48 + 41;
      constants[61] = 100 + 113 - 182 + 148 ^ (0xa4 ^ 0xc7) << " ".length();
      constants[62] = (0x15 ^ 0x3c) << " ".length();
      constants[63] = ((0xa1 ^ 0x84) << " ".length() ^ (0x30 ^ 0x71)) << "   ".length();
      constants[64] = (0x88 ^ 0x85) << "   ".length() ^ (0xb0 ^ 0xb5);
      constants[65] = (68 + 110 - 95 + 62 ^ (0x76 ^ 0x51) << (" ".length() << " ".length())) << "   ".length();
      constants[66] = ((0x41 ^ 0x4a) << "   ".length() ^ (3 ^ 0x5c)) << "   ".length();
      constants[67] = 0xf2 ^ 0xc3;
      constants[68] = (0xc ^ 0xb) << (" ".length() << (" ".length() << " ".length()));
      constants[69] = (0x2d ^ 0x28) << (" ".length() << (" ".length() << " ".length()));
      constants[70] = (0x48 ^ 0x53) << " ".length();
      constants[71] = 0xda ^ 0xad;
      constants[72] = (144 + 227 - 296 + 170 ^ (0xdf ^ 0xbe) << " ".length()) << " ".length();
      constants[73] = 0xa6 ^ 0xa3 ^ (0x9d ^ 0xbc) << " ".length();
      constants[74] = 0x72 ^ 0x69;
      constants[75] = (0x6d ^ 0x6a) << (" ".length() << " ".length());
      constants[76] = 0x2d ^ 0x30;
      constants[77] = (82 + 9 - -39 + 39 ^ (0x3a ^ 0x69) << " ".length()) << " ".length();
      constants[78] = (0x93 ^ 0xb0) << " ".length() ^ (0x7e ^ 0x27);
      // For int shifts Java uses only the low five bits of the shift amount, so this shift is
      // taken modulo 32.
      constants[79] = " ".length()
            << ((0x45 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ 90 + 143 - 119 + 35);
      constants[80] = 0x86 ^ 0xa7;
      constants[81] = (0x94 ^ 0x85) << " ".length();
      constants[82] = 132 + 104 - 132 + 29 ^ (9 ^ 0x5a) << " ".length();
      constants[83] = (0x24 ^ 9) << " ".length() ^ (0x79 ^ 0x4c);
      constants[84] = (0x97 ^ 0x9e) << (" ".length() << " ".length());
      constants[85] = "   ".length() << (" ".length() << " ".length()) ^ (0xec ^ 0xc5);
      constants[86] = (0xfa ^ 0xab) & ~(0x3b ^ 0x6a) ^ (0x18 ^ 0x73);
      constants[87] = (0xa ^ 0x19) << " ".length();
      constants[88] = 140 + 128 - 203 + 112 ^ (0x2b ^ 0x60) << " ".length();
      constants[89] = 0x3f ^ 0x20 ^ (0x4a ^ 0x45) << "   ".length();
      constants[90] = (165 + 33 - 180 + 169 ^ (0xdf ^ 0x80) << " ".length()) << "   ".length();
      constants[91] = 0x22 ^ 0x61 ^ (0x4e ^ 0x7b) << " ".length();
      constants[92] = (0x8a ^ 0x9f) << " ".length();
      constants[93] = 0x47 ^ 0x58 ^ (0x5b ^ 0x56) << (" ".length() << " ".length());
      constants[94] = ((0x90 ^ 0xad) << " ".length() ^ (0x1b ^ 0x6a)) << (" ".length() << " ".length());
      constants[95] = 0x6e ^ 0x43;
      constants[96] = ((0x50 ^ 0x1d) << " ".length() ^ 99 + 117 - 138 + 63) << " ".length();
      constants[97] = 0x1d ^ 0x32;
      // The port is twice the four-term sum, because the sum is evaluated before << 1. A socket
      // port must stay between 1 and 65535.
      constants[98] = 637 + 2549 - 2885 + 3032 << " ".length();
      constants[99] = 0x1a ^ 0x4b;
      constants[100] = 0x4b ^ 0x7e ^ (0x20 ^ 0x1d) << " ".length();
      constants[101] = (0xf ^ 0x24) << " ".length();
      constants[102] = 0x67 ^ 0x28 ^ (0x6c ^ 0x6b) << " ".length();
      constants[103] = ((0x6b ^ 0x62) << " ".length() ^ (0xa6 ^ 0xbb)) << "   ".length();
      constants[104] = 0x7d ^ 0x16 ^ " ".length() << " ".length();
      constants[105] = 32 + 157 - 39 + 71 ^ (0x80 ^ 0xa1) << (" ".length() << " ".length());
      constants[106] = (0xb6 ^ 0xad) << " ".length() ^ (0xa5 ^ 0xc4);
      constants[107] = (6 + 123 - 82 + 86 ^ (0xd2 ^ 0xc5) << "   ".length()) << " ".length();
      constants[108] = (0xf ^ 0x6e ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[109] = ((0x81 ^ 0x90) << (" ".length() << " ".length()) ^ (5 ^ 0x5c)) << " ".length();
      constants[110] = 0x16 ^ 0x2d;
      constants[111] = (0 ^ 0xf) << (" ".length() << " ".length());
      constants[112] = (0x5f ^ 0x40) << " ".length();
      constants[113] = (0x14 ^ 0x37) << (" ".length() << " ".length()) ^ 104 + 1 - 27 + 101;
      constants[114] = " ".length() << ("   ".length() << " ".length());
      constants[115] = (0xc ^ 0x7d ^ "   ".length() << (0x8c ^ 0x89)) << (" ".length() << " ".length());
      constants[116] = (0x82 ^ 0xa1) << " ".length();
      constants[117] = (24 + 84 - -36 + 11 ^ (0x34 ^ 0x6b) << " ".length()) << " ".length();
      constants[118] = (0xdc ^ 0xbf) << " ".length() ^ 110 + 91 - 180 + 136;
      constants[119] = (0x51 ^ 0x46) << (" ".length() << " ".length());
      constants[120] = (0xcf ^ 0xa2) << " ".length() ^ 21 + 15 - -82 + 17;
      constants[121] = (48 + 152 - 141 + 126 ^ (0x78 ^ 0x33) << " ".length()) << " ".length();
      constants[122] = (0x92 ^ 0x8d) << "   ".length() ^ 150 + 150 - 163 + 30;
      // The last entry. Adding a new index beyond 123 also requires growing the array above.
      constants[123] = "   ".length() << (0xad ^ 0xa8);
   }

   /**
    * int equality, used by the version and count tests.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   /**
    * The loops run while this is false, that is, while left is below right.
    */
   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Compares references, not equals. It stops a throwable from being added as suppressed to
    * itself.
    */
   private static boolean notSame(Object left, Object right) {
      return left != right;
   }

   /**
    * Guards the socket close calls.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Tells the first error of the socket block apart from a later one.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * The boolean flags are passed in as 1 or 0 to this and to isZero.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * True for 0, which is also what a false flag becomes in the loop tests.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * int inequality, used for the count lists in buildReport.
    */
   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   /**
    * Resets the shared state. With loaded false, runConnectionLoop returns at once. With constants
    * null, any builder call throws NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      messages = null;
      helloSent = false;
      constants = null;
   }

   /**
    * The cast to T is erased at run time, so the original Throwable, checked or not, is thrown as
    * it is. The RuntimeException return type only lets a caller write throw before the call; the
    * method never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
