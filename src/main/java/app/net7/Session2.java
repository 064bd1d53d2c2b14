/*
 * Runs a blocking retry loop that connects to a server, sends GameScreen2.caption and checks the
 * reply. When the reply matches, it reads a header, a counted block of text, a footer and two
 * delimited lists, then publishes them into the ChatMidlet arrays, GameScreen4.results and the
 * shared lines list. randomType holds the loop; each pass sleeps, builds its strings through
 * StringDecoder from the constants table, opens the socket and closes it in a finally block. The
 * static flags carry state between passes: greeted stops the network dialog once a caption has
 * been sent, authenticated mirrors the latest reply check, and loaded ends the loop. The static
 * initializer fills constants and lines, and randomType needs both, so after clears() nulls them,
 * cinitclone() must run again before a pass can get past decoding.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Extends GameController only to supply onTick; all of the session work lives in static members
 * that the whole process shares.
 */
public class Session2
  extends GameController
{
  /**
   * Set to false at the start of each connection and then to the result of comparing the server's
   * first reply line, so it reflects only the most recent pass.
   */
  public static boolean authenticated;
  /**
   * Collects the trimmed items from every successful pass, appended in arrival order with no
   * clearing; clears() sets it to null.
   */
  public static SyncClient8 lines;
  /**
   * randomType keeps looping while this is false, and clears() resets it.
   */
  public static boolean loaded;
  /**
   * Becomes true once the caption has been written; from then on, passes stop showing the network
   * dialog before they sleep.
   */
  public static boolean greeted;
  /**
   * Lookup table that initConstants fills; randomType indexes it for every byte it decodes, for
   * its loop starts and field positions, and for the socket argument, so it must be non-null
   * before a pass runs.
   */
  private static int[] constants;
  
  static
  {
    // Registration runs before cinitclone, so Static sees the class before any table or list
    // exists.
    Static.regClass(26);
    // Putting this in a separate public method lets the same setup be repeated after clears() has
    // nulled the table and the list.
    cinitclone();
  }
  
  public static void cinitclone()
  {
    // The table must exist before anything decodes through it; lines is then given a fresh, empty
    // instance.
    initConstants();
    lines = new SyncClient8();
  }
  
  @Override
  public final void onTick()
  {
    // Rebuilds the screens first, so the update below runs against the newly built screens rather
    // than the old ones.
    GameCanvasScreen.initScreens();
    // Calls update on whatever object GameScreen4.randomType() returns; this method shares its
    // name with Session2.randomType but is a different method.
    GameScreen4.randomType().update();
  }
  
  /**
   * Blocks the calling thread for as long as loaded is false, with one connection attempt per
   * pass. Any Exception is handled inside, either by showing an error dialog or by being ignored,
   * and the loop then goes round again; only an Error can escape.
   */
  public static void randomType()
  {
    while (!isZero(loaded ? 1 : 0)) {
      try
      {
        // Until a caption has gone out, every pass shows the network dialog before it waits.
        if (isZero(greeted ? 1 : 0)) {
          GameCanvasScreen.showNetworkDialog();
        }
        // This pause of 3120 ms comes before every connect, including the first one. An interrupt
        // lands in the outer catch, which skips the rest of the pass.
        Thread.sleep(3120L);
        // Each decode receives two strings built from byte arrays whose even positions are
        // constants[1], which is 0, and whose odd positions are table lookups.
        String hostKey = StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[6] });
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70] }));
        
        try
        {
          // Passes the decoded host and constants[73], which is 6666. A failure to open the socket
          // reaches the connectError handler, which shows a dialog.
          Socket socket = ServerSync8.openSocket(host, constants[73]);
          Throwable failure = null;
          
          try
          {
            OutputStream output = socket.getOutputStream();
            // Auto-flush is on because constants[2] is 1, so println sends the caption at once,
            // before the blocking readLine below waits for the reply.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
            InputStream input = socket.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
            // Each new connection starts unauthenticated, so the caption goes out on every pass;
            // authenticated is then recomputed from the reply.
            authenticated = constants[1] != 0;
            if (isZero(authenticated ? 1 : 0))
            {
              writer.println(GameScreen2.caption);
              greeted = constants[2] != 0;
            }
            // The reply is trimmed before the comparison, so surrounding whitespace does not
            // matter. If the stream ends here, readLine returns null, trim throws, and the
            // exception is routed to the connectError dialog.
            String reply = reader.readLine().trim();
            // The match is exact and case-sensitive against a decoded string, and the result is
            // stored in the shared flag as well as driving the branch below.
            authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[17] }), StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70] })));
            if (isNotZero(authenticated ? 1 : 0))
            {
              // The response is read in a fixed order: header, count, that many text lines,
              // footer, the entry list and then the item list. Reading out of this order would
              // misassign every later field.
              String header = reader.readLine();
              // The count must be a decimal integer. A count of zero or less reads no lines and
              // leaves the text empty, while a value that does not parse throws
              // NumberFormatException into the connectError handler.
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer text = new StringBuffer();
              // Starts at constants[1], which is 0, so with a count of 3 it reads exactly three
              // lines, for j equal to 0, 1 and 2.
              for (int j = constants[1]; !isAtLeast(j, lineCount); j++) {
                String line = reader.readLine();
                // Here a truncated body is turned into an EOFException, which also ends in the
                // connectError dialog.
                if (line == null) {
                  throw new EOFException();
                }
                // Every line, the last one included, is followed by the same decoded separator, so
                // three lines give three separators.
                text.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[84] }), StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[70] })));
              }
              String footer = reader.readLine();
              
              String entryList = reader.readLine();
              String lineList = reader.readLine();
              // The item list is split outside the load try block, so a failure here leads to the
              // connection error dialog rather than the load error dialog.
              String[] items = Bot.split(lineList, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51] }), StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70] })));
              // The dialog is cleared before the entries are parsed, so it is gone even when the
              // load error dialog replaces it.
              GameCanvasScreen.activeDialog = null;
              try
              {
                // The entry list is split with the same separator as the item list, since both
                // calls get identical byte arrays.
                String[] entries = Bot.split(entryList, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51] }), StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70] })));
                // The five arrays are filled locally and replace the old ones only after every
                // entry has parsed, so a bad entry leaves the old arrays in place.
                String[] names = new String[entries.length];
                String[] values = new String[entries.length];
                short[] weights = new short[entries.length];
                byte[] flags = new byte[entries.length];
                int[] ids = new int[entries.length];
                // Runs over the entries from index 0; an empty entry array leaves all five arrays
                // empty, and they are still published.
                for (int m = constants[1]; !isAtLeast(m, entries.length); m++)
                {
                  // Each entry is trimmed and then split with a separate decoded separator. At
                  // least four fields are needed, and an entry with fewer throws
                  // ArrayIndexOutOfBoundsException into the load error handler.
                  String[] fields = Bot.split(entries[m].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20] }), StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[70] })));
                  
                  // Fields are taken by position: 0 for the name and 1 for the value, then 2 and
                  // 3, because constants[4] is 2 and constants[5] is 3.
                  names[m] = fields[constants[1]];
                  values[m] = fields[constants[2]];
                  // For example, fields of a, b, 300 and 7 give name a, value b, weight 300 and
                  // flag 7. The weight must fit a short (from -32768 to 32767), and a flag of 200
                  // would overflow a byte and send the pass to the load error handler.
                  weights[m] = Short.parseShort(fields[constants[4]]);
                  flags[m] = Byte.parseByte(fields[constants[5]]);
                  // Ids are simply the positions 0 to n-1, in the order of the entries.
                  ids[m] = m;
                }
                ChatMidlet.names = names;
                ChatMidlet.values = values;
                ChatMidlet.weights = weights;
                ChatMidlet.flags = flags;
                ChatMidlet.ids = ids;
                // Each authenticated pass whose entries all parse adds exactly three elements, in
                // the order header, body, footer, then the trimmed items; lines is never cleared
                // here, and after clears() it is null and this throws into the load error handler.
                GameScreen4.results.addElement(header);
                GameScreen4.results.addElement(text.toString());
                GameScreen4.results.addElement(footer);
                for (int k = constants[1]; !isAtLeast(k, items.length); k++) {
                  lines.addElement(items[k].trim());
                }
                // Saving, clearing the record store and refreshing the screens happen only after
                // all arrays and lists have been updated, so the refreshed HUD sees the new data.
                ChatMidlet.saveList();
                RecordSync.deleteAll();
                GameCanvasScreen.initScreens();
                GameCanvasScreen.hudScreen.refresh();
                loaded = constants[1] != 0;
              }
              catch (Exception loadError)
              {
                // This catches anything thrown from the entry parsing through the refresh, shows a
                // decoded message and lets the loop try again.
                GameCanvasScreen.showErrorDialog(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[14] }), StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[70] })));
              }
            }
            else
            {
              // When the check fails, the next line from the server is shown as the error text; if
              // the stream has ended, this is null.
              GameCanvasScreen.showErrorDialog(reader.readLine());
            }
          }
          catch (Throwable thrown)
          {
            // The failure is recorded so that the finally block knows to protect it from an
            // exception thrown while closing; it is then rethrown to the connectError handler.
            failure = thrown;
            throw thrown;
          }
          finally
          {
            // The null check guards against openSocket returning null, and this finally block is
            // the only place where the socket is closed.
            if (isNotNull(socket)) {
              // When the body has already failed, a close error is added as suppressed to the
              // original failure instead of replacing it.
              if (failure != null) {
                try
                {
                  socket.close();
                }
                catch (Throwable closeError)
                {
                  failure.addSuppressed(closeError);
                }
              } else {
                // On success, a close failure propagates by itself and is reported through the
                // connectError dialog.
                socket.close();
              }
            }
          }
        }
        catch (Exception connectError)
        {
          // The stack trace is printed and a decoded message is shown; the loop then continues, so
          // the next attempt follows after another 3120 ms pause.
          connectError.printStackTrace();
          GameCanvasScreen.showErrorDialog(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[14] }), StringDecoder.bytesToChars(new byte[] { (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70] })));
        }
      }
      catch (Exception ignored)
      {
        // failures before connecting are silently retried on the next pass
      }
    }
  }
  
  // Lookup table for the numbers used by the string decoding above.
  private static void initConstants()
  {
    // The size 124 covers every index read in this class, the highest being constants[117]. Index
    // 1 holds 0 and index 2 holds 1, and randomType uses them as false and true, as loop starts
    // and as field positions.
    constants = new int[124];
    constants[0] = 16;
    constants[1] = 0;
    constants[2] = 1;
    constants[3] = 55;
    constants[4] = 2;
    constants[5] = 3;
    constants[6] = 50;
    constants[7] = 4;
    constants[8] = 5;
    constants[9] = 6;
    constants[10] = 7;
    constants[11] = 102;
    constants[12] = 8;
    constants[13] = 9;
    constants[14] = 100;
    constants[15] = 10;
    constants[16] = 11;
    constants[17] = 51;
    constants[18] = 12;
    constants[19] = 13;
    constants[20] = 54;
    constants[21] = 14;
    constants[22] = 15;
    constants[23] = 48;
    constants[24] = 83;
    constants[25] = 73;
    constants[26] = 75;
    constants[27] = 119;
    constants[28] = 80;
    constants[29] = 110;
    constants[30] = 106;
    constants[31] = 17;
    constants[32] = 84;
    constants[33] = 18;
    constants[34] = 19;
    constants[35] = 71;
    constants[36] = 20;
    constants[37] = 21;
    constants[38] = 22;
    constants[39] = 23;
    constants[40] = 24;
    constants[41] = 25;
    constants[42] = 108;
    constants[43] = 26;
    constants[44] = 27;
    constants[45] = 116;
    constants[46] = 28;
    constants[47] = 29;
    constants[48] = 109;
    constants[49] = 30;
    constants[50] = 31;
    constants[51] = 52;
    constants[52] = 32;
    constants[53] = 33;
    constants[54] = 34;
    constants[55] = 35;
    constants[56] = 111;
    constants[57] = 36;
    constants[58] = 37;
    constants[59] = 107;
    constants[60] = 38;
    constants[61] = 39;
    constants[62] = 103;
    constants[63] = 40;
    constants[64] = 41;
    constants[65] = 56;
    constants[66] = 42;
    constants[67] = 43;
    constants[68] = 44;
    constants[69] = 45;
    constants[70] = 61;
    constants[71] = 46;
    constants[72] = 47;
    constants[73] = 6666;
    constants[74] = 98;
    constants[75] = 72;
    constants[76] = 115;
    constants[77] = 77;
    constants[78] = 117;
    constants[79] = 90;
    constants[80] = 81;
    constants[81] = 79;
    constants[82] = 49;
    constants[83] = 97;
    constants[84] = 57;
    constants[85] = 104;
    constants[86] = 86;
    constants[87] = 121;
    constants[88] = 78;
    constants[89] = 85;
    constants[90] = 53;
    constants[91] = 99;
    constants[92] = 114;
    constants[93] = 101;
    constants[94] = 67;
    constants[95] = 113;
    constants[96] = 65;
    constants[97] = 120;
    constants[98] = 88;
    constants[99] = 105;
    constants[100] = 89;
    constants[101] = 87;
    constants[102] = 122;
    constants[103] = 66;
    constants[104] = 118;
    constants[105] = 58;
    constants[106] = 59;
    constants[107] = 60;
    constants[108] = 62;
    constants[109] = 63;
    constants[110] = 64;
    constants[111] = 68;
    constants[112] = 69;
    constants[113] = 70;
    constants[114] = 74;
    constants[115] = 76;
    constants[116] = 82;
    constants[117] = 112;
    constants[118] = 91;
    constants[119] = 92;
    constants[120] = 93;
    constants[121] = 94;
    constants[122] = 95;
    constants[123] = 96;
  }
  
  /**
   * Loops use this as their exit test, so a loop stops once its counter reaches the limit.
   */
  private static boolean isAtLeast(int value, int limit)
  {
    return value >= limit;
  }
  
  /**
   * Used only for the socket check in the finally block.
   */
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }
  
  /**
   * Takes the flags converted to 1 or 0, so a value of 1 selects the authenticated branch.
   */
  private static boolean isNotZero(int value)
  {
    return value != 0;
  }
  
  /**
   * Tests the loaded and greeted flags after they are converted to 1 or 0.
   */
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  /**
   * Resets all four session flags and nulls both the list and the table. After this, a running
   * loop fails at its first decode and the outer catch swallows the error on every pass, until
   * cinitclone() has refilled the table.
   */
  public static void clears()
  {
    loaded = false;
    authenticated = false;
    lines = null;
    greeted = false;
    
    constants = null;
  }
}
