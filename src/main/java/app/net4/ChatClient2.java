/*
 * Runs a blocking client loop that connects to a server, checks its reply and loads game tables,
 * messages and items from what the server sends. The host, the expected reply and every message it
 * shows are not stored as literals: each is rebuilt from byte arrays whose indices and values come
 * from the shared int table built by initConstants, then passed through StringDecoder. connectLoop
 * shares the static flags loaded, initialised and reported across passes, so one pass's outcome
 * decides whether the next sends the greeting or opens the loading prompt. The static initialiser
 * fills the table and items, and clears() nulls both, so cinitclone must run again before the
 * constructor or connectLoop is used after a reset. Instances only hold the values given to the
 * constructor, with two texts wrapped to a fixed width.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance only carries the values handed to its constructor; all network and loading work is
 * static and uses the class-level fields below.
 */
public final class ChatClient2 {
  /**
   * Holds the constructor's byte argument widened to int, so a negative byte such as -1 stays -1
   * rather than becoming 255.
   */
  public int kind;
  
  /**
   * Stored as the caller's array reference, not a copy, so later writes by the caller are visible
   * through this field.
   */
  public short[] codes;
  
  /**
   * Lines produced by wrapping the constructor's text argument at the width held in constants[0].
   */
  public String[] names;
  
  /**
   * Wrapped at the same width as names, but through Fonts.TextRenderer rather than
   * Fonts.plainRenderer.
   */
  public String[] titles;
  
  /**
   * Kept as the caller's array reference, like codes.
   */
  public String[] tags;
  
  public short rank;
  
  /**
   * Keeps connectLoop running. Nothing in this class sets it true, so it must be true before
   * connectLoop is called or the loop body never runs; a completed load and clears() both set it
   * false.
   */
  public static boolean loaded;
  
  /**
   * True once the server's first reply line equals the expected text. While false, each pass sends
   * the greeting again; a parse failure after a match resets it so the next pass starts over with
   * the greeting.
   */
  public static boolean initialised;
  
  /**
   * Receives every trimmed entry from the last of the three lines read after a match. It is
   * created by cinitclone and set to null by clears(), so connectLoop needs cinitclone to have run
   * since the last clears().
   */
  public static ServerLink7 items;
  
  /**
   * Becomes true the first time the greeting is sent, after which connectLoop stops opening the
   * loading prompt at the start of each pass; clears() turns it back off.
   */
  public static boolean reported;
  
  // Table of index and character values used to build the encoded strings
  private static int[] constants;
  
  static {
    // Runs once at class initialisation, calling Static.regClass with 75 before cinitclone builds
    // the shared table; the constructor and connectLoop both read constants, so the table must
    // exist before either is used.
    Static.regClass(75);
    cinitclone();
  }
  
  /**
   * Rebuilds the constants table first and then replaces items with a new ServerLink7, dropping
   * any entries an earlier load added. Calling it after clears() makes the class usable again.
   */
  public static void cinitclone() {
    initConstants();
    items = new ServerLink7();
  }
  
  /**
   * Needs the constants table: after clears() the lookup of constants[0] throws
   * NullPointerException until cinitclone runs again.
   */
  public ChatClient2(short sh, byte b, String str, String title, String[] t, short[] c, short r) {
    super();
    kind = b;
    // constants[0] is 62+140-72+25, which evaluates to 155, and is passed as the wrapping width to
    // both renderers.
    names = Fonts.plainRenderer.wrapText(str, constants[0]);
    titles = Fonts.TextRenderer.wrapText(title, constants[0]);
    tags = t;
    codes = c;
    rank = r;
  }
  
  /**
   * Resets every static field to its default. Setting loaded false makes a running connectLoop
   * leave at its next check of the loop condition.
   */
  public static void clears() {
    loaded = false;
    initialised = false;
    items = null;
    reported = false;
    constants = null;
  }
  
  /**
   * Blocks the calling thread, making one connection attempt per pass, until a pass loads all data
   * and clears loaded, clears() is called, or the thread is interrupted during the sleep. Errors
   * inside a pass are reported through GameCanvas.showError or swallowed, and the loop then tries
   * again.
   */
  public static void connectLoop() {
    while (loaded) {
      try {
        // The prompt opens only on passes before the first greeting has been sent, since sending
        // the greeting sets reported.
        if (!reported) GameCanvas.openLoadingPrompt();
        // Each pass waits 3120 ms before connecting, so failed attempts repeat at most about once
        // per 3120 ms. An interrupt here ends the method through the InterruptedException handler
        // at the bottom.
        Thread.sleep(3120L);
        // Key for the encoded host name below
        byte[] data1 = new byte[constants[1]];
        // constants[1] is 1 << (1 << (1 << 1)) = 1 << 4 = 16, and the index entries constants[2],
        // [3], [5], [6], [8] up to [23] evaluate to 0, 1, 2, 3, 4 up to 15, so all sixteen slots
        // are written in order: every even slot gets constants[2], which is 0, and each odd slot
        // gets a value byte. The later byte arrays are built the same way.
        data1[constants[2]] = (byte)constants[2]; data1[constants[3]] = (byte)constants[4]; data1[constants[5]] = (byte)constants[2]; data1[constants[6]] = (byte)constants[7]; data1[constants[8]] = (byte)constants[2];
        data1[constants[9]] = (byte)constants[4]; data1[constants[10]] = (byte)constants[2]; data1[constants[11]] = (byte)constants[12]; data1[constants[13]] = (byte)constants[2]; data1[constants[14]] = (byte)constants[15];
        data1[constants[16]] = (byte)constants[2]; data1[constants[17]] = (byte)constants[18]; data1[constants[19]] = (byte)constants[2]; data1[constants[20]] = (byte)constants[21]; data1[constants[22]] = (byte)constants[2];
        data1[constants[23]] = (byte)constants[7];
        // decodePairs turns the sixteen-byte array into the first argument of the decryptBlowfish
        // call below.
        String baseAddr = StringDecoder.decodePairs(data1);

        // constants[24] is 3 << 4 = 48, so this array holds 24 index-value pairs at indices 0 to
        // 47.
        byte[] data2 = new byte[constants[24]];
        data2[constants[2]] = (byte)constants[2];  data2[constants[3]] = (byte)constants[25];  data2[constants[5]] = (byte)constants[2];  data2[constants[6]] = (byte)constants[26];  data2[constants[8]] = (byte)constants[2];
        data2[constants[9]] = (byte)constants[27];  data2[constants[10]] = (byte)constants[2];  data2[constants[11]] = (byte)constants[28];  data2[constants[13]] = (byte)constants[2];  data2[constants[14]] = (byte)constants[29];
        data2[constants[16]] = (byte)constants[2];  data2[constants[17]] = (byte)constants[25];  data2[constants[19]] = (byte)constants[2];  data2[constants[20]] = (byte)constants[30];  data2[constants[22]] = (byte)constants[2];
        data2[constants[23]] = (byte)constants[31]; data2[constants[1]] = (byte)constants[2];  data2[constants[32]] = (byte)constants[33]; data2[constants[34]] = (byte)constants[2]; data2[constants[35]] = (byte)constants[36];
        data2[constants[37]] = (byte)constants[2]; data2[constants[38]] = (byte)constants[28]; data2[constants[39]] = (byte)constants[2];  data2[constants[40]] = (byte)constants[4]; data2[constants[41]] = (byte)constants[2];
        data2[constants[42]] = (byte)constants[43]; data2[constants[44]] = (byte)constants[2]; data2[constants[45]] = (byte)constants[46]; data2[constants[47]] = (byte)constants[2]; data2[constants[48]] = (byte)constants[49];
        data2[constants[50]] = (byte)constants[2];  data2[constants[51]] = (byte)constants[52];  data2[constants[53]] = (byte)constants[2];  data2[constants[54]] = (byte)constants[28]; data2[constants[55]] = (byte)constants[2];
        data2[constants[56]] = (byte)constants[57]; data2[constants[58]] = (byte)constants[2]; data2[constants[59]] = (byte)constants[60]; data2[constants[61]] = (byte)constants[2];  data2[constants[62]] = (byte)constants[63];
        data2[constants[64]] = (byte)constants[2];  data2[constants[65]] = (byte)constants[66];  data2[constants[67]] = (byte)constants[2];  data2[constants[68]] = (byte)constants[28]; data2[constants[69]] = (byte)constants[2];
        data2[constants[70]] = (byte)constants[71]; data2[constants[72]] = (byte)constants[2]; data2[constants[73]] = (byte)constants[71];
        String shiftDomain = StringDecoder.decodePairs(data2);

        // The host string is rebuilt on every pass rather than cached. A failure in these decode
        // steps happens before the socket block, so it reaches the last handler of the loop, which
        // retries without showing any error.
        String addr = StringDecoder.decryptBlowfish(baseAddr, shiftDomain);
        // The port comes from constants[74]; the note on that expression in initConstants explains
        // how it groups.
        int port = constants[74];

        // Failures while opening the socket are handled by the catch attached to this try, since
        // resource setup belongs to it, and the socket is closed on every exit from the block,
        // including the error paths.
        try (Socket socket = SocketFactory.openSocket(addr, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // The autoflush flag is constants[3] != 0, that is 1 != 0, so it is true and each
          // println is flushed to the socket at once, which matters because the next step blocks
          // waiting for the reply.
          PrintWriter stringWriter0 = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);

          InputStream inputStream = socket.getInputStream();
          // Both directions use UTF-8, so the greeting and the reply lines are encoded the same
          // way whatever the platform default is.
          BufferedReader byteReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

          // Send the greeting until the server has accepted it
          if (!initialised) {
            // MainScreen.helloMessage is sent as a single line.
            stringWriter0.println(MainScreen.helloMessage);
            // constants[3] != constants[2] is 1 != 0, so this sets reported to true.
            reported = constants[3] != constants[2];
          }
          // Blocks until a line arrives. At end of stream readLine returns null and the trim below
          // throws NullPointerException, which the socket block's catch reports as an error before
          // the next pass.
          String string0 = byteReader.readLine();
          string0 = string0.trim();
          byte[] data5 = new byte[constants[1]];
          data5[constants[2]] = (byte)constants[2]; data5[constants[3]] = (byte)constants[21]; data5[constants[5]] = (byte)constants[2]; data5[constants[6]] = (byte)constants[75];
          data5[constants[8]] = (byte)constants[2]; data5[constants[9]] = (byte)constants[66]; data5[constants[10]] = (byte)constants[2]; data5[constants[11]] = (byte)constants[21];
          data5[constants[13]] = (byte)constants[2]; data5[constants[14]] = (byte)constants[75]; data5[constants[16]] = (byte)constants[2]; data5[constants[17]] = (byte)constants[7];
          data5[constants[19]] = (byte)constants[2]; data5[constants[20]] = (byte)constants[4]; data5[constants[22]] = (byte)constants[2]; data5[constants[23]] = (byte)constants[18];
          String type0 = StringDecoder.decodePairs(data5);

          // constants[41] is 3 << 3 = 24, so this second array holds twelve pairs; together with
          // type0 it yields the text the first reply line must equal.
          byte[] data11 = new byte[constants[41]];
          data11[constants[2]] = (byte)constants[2]; data11[constants[3]] = (byte)constants[43]; data11[constants[5]] = (byte)constants[2]; data11[constants[6]] = (byte)constants[76];
          data11[constants[8]] = (byte)constants[2]; data11[constants[9]] = (byte)constants[77]; data11[constants[10]] = (byte)constants[2]; data11[constants[11]] = (byte)constants[78];
          data11[constants[13]] = (byte)constants[2]; data11[constants[14]] = (byte)constants[77]; data11[constants[16]] = (byte)constants[2]; data11[constants[17]] = (byte)constants[79];
          data11[constants[19]] = (byte)constants[2]; data11[constants[20]] = (byte)constants[80]; data11[constants[22]] = (byte)constants[2]; data11[constants[23]] = (byte)constants[81];
          data11[constants[1]] = (byte)constants[2]; data11[constants[32]] = (byte)constants[82]; data11[constants[34]] = (byte)constants[2]; data11[constants[35]] = (byte)constants[28];
          data11[constants[37]] = (byte)constants[2]; data11[constants[38]] = (byte)constants[63]; data11[constants[39]] = (byte)constants[2]; data11[constants[40]] = (byte)constants[71];
          String type1 = StringDecoder.decryptBlowfish(type0, StringDecoder.decodePairs(data11));

          // The comparison is exact and case-sensitive; only the surrounding whitespace of the
          // reply was removed by trim. A mismatch leaves initialised false, so the else branch
          // shows the server's next line and the next pass greets again.
          initialised = string0.equals(type1);

          if (initialised) {
            // After a match the server's lines are read strictly in this order: one message line,
            // a count line, that many content lines, then three more lines, so the server must
            // send them in the same order.
            String string1 = byteReader.readLine();
            // A missing or non-numeric count line makes parseInt throw outside the inner try, so
            // the socket block's catch reports it; initialised stays true, and the next pass does
            // not resend the greeting.
            int int0 = Integer.parseInt(byteReader.readLine());
            StringBuffer stringBuffer0 = new StringBuffer();
            // Reads up to int0 lines; a count of zero or less skips the loop and leaves the block
            // empty.
            int i = constants[2];
            while (i < int0) {
              String line = byteReader.readLine();
              // If the stream ends early the loop stops and keeps the lines read so far.
              if (line == null) break;
              // StringBuffer.append returns the buffer it was called on, so stringBuffer1 is the
              // same object as stringBuffer0 and the later append also extends stringBuffer0.
              StringBuffer stringBuffer1 = stringBuffer0.append(line);
              byte[] data15 = new byte[constants[1]];
              data15[constants[2]] = (byte)constants[2]; data15[constants[3]] = (byte)constants[24]; data15[constants[5]] = (byte)constants[2]; data15[constants[6]] = (byte)constants[83];
              data15[constants[8]] = (byte)constants[2]; data15[constants[9]] = (byte)constants[75]; data15[constants[10]] = (byte)constants[2]; data15[constants[11]] = (byte)constants[84];
              data15[constants[13]] = (byte)constants[2]; data15[constants[14]] = (byte)constants[52]; data15[constants[16]] = (byte)constants[2]; data15[constants[17]] = (byte)constants[4];
              data15[constants[19]] = (byte)constants[2]; data15[constants[20]] = (byte)constants[83]; data15[constants[22]] = (byte)constants[2]; data15[constants[23]] = (byte)constants[85];
              // The suffix is rebuilt inside every iteration, but nothing in it depends on the
              // line or on i, so each line gets the same suffix.
              String type2 = StringDecoder.decodePairs(data15);

              byte[] data19 = new byte[constants[41]];
              data19[constants[2]] = (byte)constants[2]; data19[constants[3]] = (byte)constants[86]; data19[constants[5]] = (byte)constants[2]; data19[constants[6]] = (byte)constants[87];
              data19[constants[8]] = (byte)constants[2]; data19[constants[9]] = (byte)constants[15]; data19[constants[10]] = (byte)constants[2]; data19[constants[11]] = (byte)constants[88];
              data19[constants[13]] = (byte)constants[2]; data19[constants[14]] = (byte)constants[4]; data19[constants[16]] = (byte)constants[2]; data19[constants[17]] = (byte)constants[57];
              data19[constants[19]] = (byte)constants[2]; data19[constants[20]] = (byte)constants[49]; data19[constants[22]] = (byte)constants[2]; data19[constants[23]] = (byte)constants[29];
              data19[constants[1]] = (byte)constants[2]; data19[constants[32]] = (byte)constants[89]; data19[constants[34]] = (byte)constants[2]; data19[constants[35]] = (byte)constants[7];
              data19[constants[37]] = (byte)constants[2]; data19[constants[38]] = (byte)constants[90]; data19[constants[39]] = (byte)constants[2]; data19[constants[40]] = (byte)constants[71];
              String string2 = StringDecoder.decryptBlowfish(type2, StringDecoder.decodePairs(data19));

              // Every content line is followed by string2, the last one included, so with int0 = 2
              // and lines a and b the block becomes a, string2, b, string2.
              stringBuffer1.append(string2);
              i++;
            }
            // str5 becomes the third message, the next line read goes into string4 and holds the
            // records, and the line after it goes into string3 and holds the item list.
            String str5 = byteReader.readLine();
            String string4 = byteReader.readLine();
            String string3 = byteReader.readLine();

            // The arrays built here and at data29 and data32 below are written identically, so the
            // item list and the records are split on the same delimiter.
            byte[] data24 = new byte[constants[1]];
            data24[constants[2]] = (byte)constants[2]; data24[constants[3]] = (byte)constants[15]; data24[constants[5]] = (byte)constants[2]; data24[constants[6]] = (byte)constants[24];
            data24[constants[8]] = (byte)constants[2]; data24[constants[9]] = (byte)constants[18]; data24[constants[10]] = (byte)constants[2]; data24[constants[11]] = (byte)constants[91];
            data24[constants[13]] = (byte)constants[2]; data24[constants[14]] = (byte)constants[24]; data24[constants[16]] = (byte)constants[2]; data24[constants[17]] = (byte)constants[7];
            data24[constants[19]] = (byte)constants[2]; data24[constants[20]] = (byte)constants[92]; data24[constants[22]] = (byte)constants[2]; data24[constants[23]] = (byte)constants[52];
            String type3 = StringDecoder.decodePairs(data24);

            byte[] data25 = new byte[constants[41]];
            data25[constants[2]] = (byte)constants[2]; data25[constants[3]] = (byte)constants[18]; data25[constants[5]] = (byte)constants[2]; data25[constants[6]] = (byte)constants[43];
            data25[constants[8]] = (byte)constants[2]; data25[constants[9]] = (byte)constants[93]; data25[constants[10]] = (byte)constants[2]; data25[constants[11]] = (byte)constants[29];
            data25[constants[13]] = (byte)constants[2]; data25[constants[14]] = (byte)constants[33]; data25[constants[16]] = (byte)constants[2]; data25[constants[17]] = (byte)constants[18];
            data25[constants[19]] = (byte)constants[2]; data25[constants[20]] = (byte)constants[25]; data25[constants[22]] = (byte)constants[2]; data25[constants[23]] = (byte)constants[31];
            data25[constants[1]] = (byte)constants[2]; data25[constants[32]] = (byte)constants[91]; data25[constants[34]] = (byte)constants[2]; data25[constants[35]] = (byte)constants[86];
            data25[constants[37]] = (byte)constants[2]; data25[constants[38]] = (byte)constants[63]; data25[constants[39]] = (byte)constants[2]; data25[constants[40]] = (byte)constants[71];
            String type4 = StringDecoder.decryptBlowfish(type3, StringDecoder.decodePairs(data25));

            // This split runs before the inner try, so a failure here is reported by the socket
            // block's handler and leaves initialised true.
            String[] arrayOfString0 = GameController.split(string3, type4);
            int int2 = constants[2];
            // Cleared before parsing starts, so it stays null even if the parsing below fails.
            GameCanvas.transition = null;
            try {
              // From here on, any failure, including one in these decode steps, goes to the inner
              // catch, which shows the parse-failure message and resets initialised.
              byte[] data29 = new byte[constants[1]];
              data29[constants[2]] = (byte)constants[2]; data29[constants[3]] = (byte)constants[15]; data29[constants[5]] = (byte)constants[2]; data29[constants[6]] = (byte)constants[24];
              data29[constants[8]] = (byte)constants[2]; data29[constants[9]] = (byte)constants[18]; data29[constants[10]] = (byte)constants[2]; data29[constants[11]] = (byte)constants[91];
              data29[constants[13]] = (byte)constants[2]; data29[constants[14]] = (byte)constants[24]; data29[constants[16]] = (byte)constants[2]; data29[constants[17]] = (byte)constants[7];
              data29[constants[19]] = (byte)constants[2]; data29[constants[20]] = (byte)constants[92]; data29[constants[22]] = (byte)constants[2]; data29[constants[23]] = (byte)constants[52];
              String type5 = StringDecoder.decodePairs(data29);

              byte[] data32 = new byte[constants[41]];
              data32[constants[2]] = (byte)constants[2]; data32[constants[3]] = (byte)constants[18]; data32[constants[5]] = (byte)constants[2]; data32[constants[6]] = (byte)constants[43];
              data32[constants[8]] = (byte)constants[2]; data32[constants[9]] = (byte)constants[93]; data32[constants[10]] = (byte)constants[2]; data32[constants[11]] = (byte)constants[29];
              data32[constants[13]] = (byte)constants[2]; data32[constants[14]] = (byte)constants[33]; data32[constants[16]] = (byte)constants[2]; data32[constants[17]] = (byte)constants[18];
              data32[constants[19]] = (byte)constants[2]; data32[constants[20]] = (byte)constants[25]; data32[constants[22]] = (byte)constants[2]; data32[constants[23]] = (byte)constants[31];
              data32[constants[1]] = (byte)constants[2]; data32[constants[32]] = (byte)constants[91]; data32[constants[34]] = (byte)constants[2]; data32[constants[35]] = (byte)constants[86];
              data32[constants[37]] = (byte)constants[2]; data32[constants[38]] = (byte)constants[63]; data32[constants[39]] = (byte)constants[2]; data32[constants[40]] = (byte)constants[71];
              String type6 = StringDecoder.decryptBlowfish(type5, StringDecoder.decodePairs(data32));

              String[] arrayOfString1 = GameController.split(string4, type6);
              // The tables are filled locally and replace the shared ones only once every
              // record has parsed.
              String[] names = new String[arrayOfString1.length];
              String[] values = new String[arrayOfString1.length];
              short[] sizes = new short[arrayOfString1.length];
              byte[] kinds = new byte[arrayOfString1.length];
              // All five tables have one entry per record, so they always share the same length.
              int[] indices = new int[arrayOfString1.length];

              int int3 = constants[2];
              // Records are processed in order, so entry n of every table comes from record n.
              while (int3 < arrayOfString1.length) {
                // Whitespace around each record is removed before it is split, but the fields
                // themselves are not trimmed, so a space after a delimiter reaches parseShort or
                // parseByte and makes it throw.
                String string5 = arrayOfString1[int3].trim();

                byte[] data35 = new byte[constants[1]];
                data35[constants[2]] = (byte)constants[2]; data35[constants[3]] = (byte)constants[94]; data35[constants[5]] = (byte)constants[2]; data35[constants[6]] = (byte)constants[4];
                data35[constants[8]] = (byte)constants[2]; data35[constants[9]] = (byte)constants[84]; data35[constants[10]] = (byte)constants[2]; data35[constants[11]] = (byte)constants[92];
                data35[constants[13]] = (byte)constants[2]; data35[constants[14]] = (byte)constants[24]; data35[constants[16]] = (byte)constants[2]; data35[constants[17]] = (byte)constants[4];
                data35[constants[19]] = (byte)constants[2]; data35[constants[20]] = (byte)constants[66]; data35[constants[22]] = (byte)constants[2]; data35[constants[23]] = (byte)constants[21];
                // The field delimiter is rebuilt for each record, though it is the same for every
                // record.
                String type7 = StringDecoder.decodePairs(data35);

                byte[] data38 = new byte[constants[41]];
                data38[constants[2]] = (byte)constants[2]; data38[constants[3]] = (byte)constants[52]; data38[constants[5]] = (byte)constants[2]; data38[constants[6]] = (byte)constants[95];
                data38[constants[8]] = (byte)constants[2]; data38[constants[9]] = (byte)constants[76]; data38[constants[10]] = (byte)constants[2]; data38[constants[11]] = (byte)constants[21];
                data38[constants[13]] = (byte)constants[2]; data38[constants[14]] = (byte)constants[24]; data38[constants[16]] = (byte)constants[2]; data38[constants[17]] = (byte)constants[18];
                data38[constants[19]] = (byte)constants[2]; data38[constants[20]] = (byte)constants[96]; data38[constants[22]] = (byte)constants[2]; data38[constants[23]] = (byte)constants[97];
                data38[constants[1]] = (byte)constants[2]; data38[constants[32]] = (byte)constants[98]; data38[constants[34]] = (byte)constants[2]; data38[constants[35]] = (byte)constants[82];
                data38[constants[37]] = (byte)constants[2]; data38[constants[38]] = (byte)constants[24]; data38[constants[39]] = (byte)constants[2]; data38[constants[40]] = (byte)constants[71];
                String type8 = StringDecoder.decryptBlowfish(type7, StringDecoder.decodePairs(data38));

                // A record needs at least four fields: fewer makes one of the index lookups below
                // throw ArrayIndexOutOfBoundsException and the whole load fails through the inner
                // catch. Fields after the fourth are ignored.
                String[] arrayOfString2 = GameController.split(string5, type8);
                names[int3] = arrayOfString2[constants[2]];
                values[int3] = arrayOfString2[constants[3]];
                // The third and fourth fields must fit their types: sizes accepts -32768 to 32767
                // and kinds -128 to 127, so a kind of 200 throws NumberFormatException and aborts
                // the whole load.
                sizes[int3] = Short.parseShort(arrayOfString2[constants[5]]);
                kinds[int3] = Byte.parseByte(arrayOfString2[constants[6]]);
                // indices is the identity mapping, so for three records it holds 0, 1, 2.
                indices[int3] = int3;
                int3++;
              }
              MidletMain.names = names;
              MidletMain.values = values;
              MidletMain.sizes = sizes;
              MidletMain.kinds = kinds;
              MidletMain.indices = indices;
              // Messages and items are added only once every record has parsed, so a pass that
              // fails and is retried does not add them again.
              ConnectScreen2.messages11.addElement(string1);
              ConnectScreen2.messages11.addElement(stringBuffer0.toString());
              ConnectScreen2.messages11.addElement(str5);
              // int2 starts at constants[2], which is 0, so every item entry is trimmed in place
              // in the array and then appended to the static items in order.
              while (int2 < arrayOfString0.length) {
                arrayOfString0[int2] = arrayOfString0[int2].trim();
                ChatClient2.items.addElement(arrayOfString0[int2]);
                int2++;
              }
              // After the tables and lists are filled, records are saved,
              // RecordStorage.deleteAllStores is called, and the screens are rebuilt and
              // refreshed, in that order.
              MidletMain.saveRecords();
              RecordStorage.deleteAllStores();
              GameCanvas.initScreens();
              GameCanvas.sceneRenderer.refresh();
              // Clearing loaded ends connectLoop after this pass, so only one successful load
              // happens each time loaded is set.
              loaded = false;
            } catch (Exception exception0) {
              // The parse-failure message comes from type9 and the key in data50, whose length
              // constants[99] is (0x7A ^ 0x71) << 3 = 11 << 3 = 88.
              byte[] data44 = new byte[constants[1]];
              data44[constants[2]] = (byte)constants[2]; data44[constants[3]] = (byte)constants[91]; data44[constants[5]] = (byte)constants[2]; data44[constants[6]] = (byte)constants[85];
              data44[constants[8]] = (byte)constants[2]; data44[constants[9]] = (byte)constants[66]; data44[constants[10]] = (byte)constants[2]; data44[constants[11]] = (byte)constants[85];
              data44[constants[13]] = (byte)constants[2]; data44[constants[14]] = (byte)constants[91]; data44[constants[16]] = (byte)constants[2]; data44[constants[17]] = (byte)constants[66];
              data44[constants[19]] = (byte)constants[2]; data44[constants[20]] = (byte)constants[92]; data44[constants[22]] = (byte)constants[2]; data44[constants[23]] = (byte)constants[15];
              String type9 = StringDecoder.decodePairs(data44);

              byte[] data50 = new byte[constants[99]];
              data50[constants[2]] = (byte)constants[2]; data50[constants[3]] = (byte)constants[100]; data50[constants[5]] = (byte)constants[2]; data50[constants[6]] = (byte)constants[36];
              data50[constants[8]] = (byte)constants[2]; data50[constants[9]] = (byte)constants[92]; data50[constants[10]] = (byte)constants[2]; data50[constants[11]] = (byte)constants[83];
              data50[constants[13]] = (byte)constants[2]; data50[constants[14]] = (byte)constants[101]; data50[constants[16]] = (byte)constants[2]; data50[constants[17]] = (byte)constants[68];
              data50[constants[19]] = (byte)constants[2]; data50[constants[20]] = (byte)constants[46]; data50[constants[22]] = (byte)constants[2]; data50[constants[23]] = (byte)constants[102];
              data50[constants[1]] = (byte)constants[2]; data50[constants[32]] = (byte)constants[49]; data50[constants[34]] = (byte)constants[2]; data50[constants[35]] = (byte)constants[103];
              data50[constants[37]] = (byte)constants[2]; data50[constants[38]] = (byte)constants[92]; data50[constants[39]] = (byte)constants[2]; data50[constants[40]] = (byte)constants[78];
              data50[constants[41]] = (byte)constants[2]; data50[constants[42]] = (byte)constants[104]; data50[constants[44]] = (byte)constants[2]; data50[constants[45]] = (byte)constants[7];
              data50[constants[47]] = (byte)constants[2]; data50[constants[48]] = (byte)constants[7]; data50[constants[50]] = (byte)constants[2]; data50[constants[51]] = (byte)constants[52];
              data50[constants[53]] = (byte)constants[2]; data50[constants[54]] = (byte)constants[7]; data50[constants[55]] = (byte)constants[2]; data50[constants[56]] = (byte)constants[63];
              data50[constants[58]] = (byte)constants[2]; data50[constants[59]] = (byte)constants[68]; data50[constants[61]] = (byte)constants[2]; data50[constants[62]] = (byte)constants[77];
              data50[constants[64]] = (byte)constants[2]; data50[constants[65]] = (byte)constants[105]; data50[constants[67]] = (byte)constants[2]; data50[constants[68]] = (byte)constants[86];
              data50[constants[69]] = (byte)constants[2]; data50[constants[70]] = (byte)constants[33]; data50[constants[72]] = (byte)constants[2]; data50[constants[73]] = (byte)constants[101];
              // From here the index entries reuse entries that serve as byte values elsewhere;
              // constants[24], for example, is index 48 here and the length of data2 above.
              data50[constants[24]] = (byte)constants[2]; data50[constants[83]] = (byte)constants[31]; data50[constants[7]] = (byte)constants[2]; data50[constants[18]] = (byte)constants[79];
              data50[constants[52]] = (byte)constants[2]; data50[constants[91]] = (byte)constants[24]; data50[constants[21]] = (byte)constants[2]; data50[constants[4]] = (byte)constants[94];
              data50[constants[66]] = (byte)constants[2]; data50[constants[85]] = (byte)constants[43]; data50[constants[106]] = (byte)constants[2]; data50[constants[107]] = (byte)constants[96];
              data50[constants[108]] = (byte)constants[2]; data50[constants[71]] = (byte)constants[49]; data50[constants[109]] = (byte)constants[2]; data50[constants[110]] = (byte)constants[33];
              data50[constants[111]] = (byte)constants[2]; data50[constants[97]] = (byte)constants[102]; data50[constants[104]] = (byte)constants[2]; data50[constants[95]] = (byte)constants[103];
              data50[constants[112]] = (byte)constants[2]; data50[constants[113]] = (byte)constants[7]; data50[constants[114]] = (byte)constants[2]; data50[constants[36]] = (byte)constants[81];
              data50[constants[76]] = (byte)constants[2]; data50[constants[26]] = (byte)constants[46]; data50[constants[115]] = (byte)constants[2]; data50[constants[27]] = (byte)constants[83];
              data50[constants[116]] = (byte)constants[2]; data50[constants[78]] = (byte)constants[46]; data50[constants[89]] = (byte)constants[2]; data50[constants[82]] = (byte)constants[101];
              data50[constants[29]] = (byte)constants[2]; data50[constants[81]] = (byte)constants[105]; data50[constants[117]] = (byte)constants[2]; data50[constants[25]] = (byte)constants[27];
              data50[constants[33]] = (byte)constants[2]; data50[constants[90]] = (byte)constants[78]; data50[constants[87]] = (byte)constants[2]; data50[constants[102]] = (byte)constants[71];
              GameCanvas.showError(StringDecoder.decryptBlowfish(type9,
                                                                  StringDecoder.decodePairs(data50)));
              // Resetting this makes the next pass send the greeting again and wait for a fresh
              // match.
              initialised = false;
            }
          } else {
            // On a mismatch the server's next line is shown as the error, and the loop tries again
            // after the next sleep.
            GameCanvas.showError(byteReader.readLine());
          }
        } catch (Exception exception) {
          // Reached for socket, read, count and split failures and for anything thrown inside the
          // parse-failure handler. The stack trace goes to standard error before the message is
          // shown, and loaded is left as it is, so the loop retries.
          exception.printStackTrace();
          byte[] data52 = new byte[constants[1]];
          data52[constants[2]] = (byte)constants[2]; data52[constants[3]] = (byte)constants[24]; data52[constants[5]] = (byte)constants[2]; data52[constants[6]] = (byte)constants[15];
          data52[constants[8]] = (byte)constants[2]; data52[constants[9]] = (byte)constants[92]; data52[constants[10]] = (byte)constants[2]; data52[constants[11]] = (byte)constants[12];
          data52[constants[13]] = (byte)constants[2]; data52[constants[14]] = (byte)constants[83]; data52[constants[16]] = (byte)constants[2]; data52[constants[17]] = (byte)constants[21];
          data52[constants[19]] = (byte)constants[2]; data52[constants[20]] = (byte)constants[4]; data52[constants[22]] = (byte)constants[2]; data52[constants[23]] = (byte)constants[15];
          String type0 = StringDecoder.decodePairs(data52);

          // constants[118] evaluates to 112, so this key array holds 56 pairs; the evaluation is
          // traced at its entry in initConstants.
          byte[] data53 = new byte[constants[118]];
          data53[constants[2]] = (byte)constants[2]; data53[constants[3]] = (byte)constants[25]; data53[constants[5]] = (byte)constants[2]; data53[constants[6]] = (byte)constants[103];
          data53[constants[8]] = (byte)constants[2]; data53[constants[9]] = (byte)constants[97]; data53[constants[10]] = (byte)constants[2]; data53[constants[11]] = (byte)constants[118];
          data53[constants[13]] = (byte)constants[2]; data53[constants[14]] = (byte)constants[36]; data53[constants[16]] = (byte)constants[2]; data53[constants[17]] = (byte)constants[97];
          data53[constants[19]] = (byte)constants[2]; data53[constants[20]] = (byte)constants[93]; data53[constants[22]] = (byte)constants[2]; data53[constants[23]] = (byte)constants[94];
          data53[constants[1]] = (byte)constants[2]; data53[constants[32]] = (byte)constants[82]; data53[constants[34]] = (byte)constants[2]; data53[constants[35]] = (byte)constants[100];
          data53[constants[37]] = (byte)constants[2]; data53[constants[38]] = (byte)constants[91]; data53[constants[39]] = (byte)constants[2]; data53[constants[40]] = (byte)constants[28];
          data53[constants[41]] = (byte)constants[2]; data53[constants[42]] = (byte)constants[15]; data53[constants[44]] = (byte)constants[2]; data53[constants[45]] = (byte)constants[92];
          data53[constants[47]] = (byte)constants[2]; data53[constants[48]] = (byte)constants[117]; data53[constants[50]] = (byte)constants[2]; data53[constants[51]] = (byte)constants[28];
          data53[constants[53]] = (byte)constants[2]; data53[constants[54]] = (byte)constants[83]; data53[constants[55]] = (byte)constants[2]; data53[constants[56]] = (byte)constants[12];
          data53[constants[58]] = (byte)constants[2]; data53[constants[59]] = (byte)constants[102]; data53[constants[61]] = (byte)constants[2]; data53[constants[62]] = (byte)constants[90];
          data53[constants[64]] = (byte)constants[2]; data53[constants[65]] = (byte)constants[114]; data53[constants[67]] = (byte)constants[2]; data53[constants[68]] = (byte)constants[104];
          data53[constants[69]] = (byte)constants[2]; data53[constants[70]] = (byte)constants[89]; data53[constants[72]] = (byte)constants[2]; data53[constants[73]] = (byte)constants[68];
          data53[constants[24]] = (byte)constants[2]; data53[constants[83]] = (byte)constants[88]; data53[constants[7]] = (byte)constants[2]; data53[constants[18]] = (byte)constants[89];
          data53[constants[52]] = (byte)constants[2]; data53[constants[91]] = (byte)constants[77]; data53[constants[21]] = (byte)constants[2]; data53[constants[4]] = (byte)constants[114];
          data53[constants[66]] = (byte)constants[2]; data53[constants[85]] = (byte)constants[85]; data53[constants[106]] = (byte)constants[2]; data53[constants[107]] = (byte)constants[46];
          data53[constants[108]] = (byte)constants[2]; data53[constants[71]] = (byte)constants[114]; data53[constants[109]] = (byte)constants[2]; data53[constants[110]] = (byte)constants[82];
          data53[constants[111]] = (byte)constants[2]; data53[constants[97]] = (byte)constants[52]; data53[constants[104]] = (byte)constants[2]; data53[constants[95]] = (byte)constants[29];
          data53[constants[112]] = (byte)constants[2]; data53[constants[113]] = (byte)constants[73]; data53[constants[114]] = (byte)constants[2]; data53[constants[36]] = (byte)constants[31];
          data53[constants[76]] = (byte)constants[2]; data53[constants[26]] = (byte)constants[102]; data53[constants[115]] = (byte)constants[2]; data53[constants[27]] = (byte)constants[52];
          data53[constants[116]] = (byte)constants[2]; data53[constants[78]] = (byte)constants[18]; data53[constants[89]] = (byte)constants[2]; data53[constants[82]] = (byte)constants[79];
          data53[constants[29]] = (byte)constants[2]; data53[constants[81]] = (byte)constants[29]; data53[constants[117]] = (byte)constants[2]; data53[constants[25]] = (byte)constants[100];
          data53[constants[33]] = (byte)constants[2]; data53[constants[90]] = (byte)constants[7]; data53[constants[87]] = (byte)constants[2]; data53[constants[102]] = (byte)constants[33];
          data53[constants[99]] = (byte)constants[2]; data53[constants[101]] = (byte)constants[115]; data53[constants[80]] = (byte)constants[2]; data53[constants[119]] = (byte)constants[49];
          data53[constants[120]] = (byte)constants[2]; data53[constants[121]] = (byte)constants[63]; data53[constants[122]] = (byte)constants[2]; data53[constants[123]] = (byte)constants[81];
          data53[constants[124]] = (byte)constants[2]; data53[constants[84]] = (byte)constants[75]; data53[constants[75]] = (byte)constants[2]; data53[constants[92]] = (byte)constants[117];
          data53[constants[15]] = (byte)constants[2]; data53[constants[94]] = (byte)constants[94]; data53[constants[12]] = (byte)constants[2]; data53[constants[63]] = (byte)constants[89];
          data53[constants[86]] = (byte)constants[2]; data53[constants[100]] = (byte)constants[15]; data53[constants[31]] = (byte)constants[2]; data53[constants[60]] = (byte)constants[63];
          data53[constants[43]] = (byte)constants[2]; data53[constants[49]] = (byte)constants[71]; data53[constants[30]] = (byte)constants[2]; data53[constants[57]] = (byte)constants[71];
          GameCanvas.showError(StringDecoder.decryptBlowfish(type0, StringDecoder.decodePairs(data53)));
        }
      } catch (InterruptedException interrupted) {
        // Thread.sleep clears the interrupt flag before throwing, so it is set again here for
        // callers further up; the method then returns at once even if loaded is still true.
        Thread.currentThread().interrupt();
        return;
      } catch (Exception ignored) {
        // Any other failure is retried on the next pass
        continue;
      }
    }
  }
  
  /**
   * Fills the 125-entry table with constant integer expressions, so every call produces the same
   * values. Java precedence applies: additive operators bind before shifts, shifts before &, and &
   * before ^. Several entries are read both as array indices and as byte values, so changing one
   * entry moves or alters bytes in every array that uses it.
   */
  private static void initConstants() {
    constants = new int[125];
    constants[0] = 62+140-72+25;
    // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
    constants[1] = 1 << (1 << (1 << 1));
    // (0x3E ^ 0x19) << 1 = 0x27 << 1 = 0x4E, and (0x90 ^ 0xB7) << 1 is also 0x4E, so 0x4E & ~0x4E
    // gives 0.
    constants[2] = (0x3E ^ 0x19) << 1 & ~((0x90 ^ 0xB7) << 1);
    constants[3] = 1;
    constants[4] = (95+140-123+33) ^ (0x42 ^ 0x11) << 1;
    constants[5] = 1 << 1;
    constants[6] = 3;
    constants[7] = (0x2E ^ 0x37) << 1;
    constants[8] = 1 << (1 << 1);
    // (0x2C ^ 0x29) << 4 = 5 << 4 = 80 and 0x75 ^ 0x20 = 85, so 80 ^ 85 = 5, the next index after
    // constants[8].
    constants[9] = (0x2C ^ 0x29) << (1 << (1 << 1)) ^ (0x75 ^ 0x20);
    constants[10] = 3 << 1;
    constants[11] = 3 << (0x88 ^ 0x8D) ^ (0x7A ^ 0x1D);
    constants[12] = (0xEC ^ 0xA3 ^ (0xB2 ^ 0xAD) << (1 << 1)) << 1;
    constants[13] = 1 << 3;
    constants[14] = 3 << 3 ^ (0xA0 ^ 0xB1);
    constants[15] = (0x2C ^ 0x35) << (1 << 1);
    constants[16] = (0x50 ^ 0x55) << 1;
    // The shift binds before both XORs: 0x59 ^ 0x1C = 0x45, (0x87 ^ 0xA0) << 1 = 0x27 << 1 = 0x4E,
    // and 0x45 ^ 0x4E = 11.
    constants[17] = 0x59 ^ 0x1C ^ (0x87 ^ 0xA0) << 1;
    constants[18] = 0x56 ^ 0x65;
    constants[19] = 3 << (1 << 1);
    constants[20] = 0x9E ^ 0x93;
    constants[21] = (0xB3 ^ 0xA8) << 1;
    constants[22] = (0x8C ^ 0x8B) << 1;
    constants[23] = 0x1D ^ 0x12;
    // 3 << 4 = 48, used both as the length of data2 and as an index in data50 and data53.
    constants[24] = 3 << (1 << (1 << 1));
    constants[25] = (0x4A ^ 0x77) << 1 ^ (0x79 ^ 0x50);
    constants[26] = 3 ^ 0x4A;
    constants[27] = 0x72 ^ 0x39;
    constants[28] = 5 ^ 0x6A ^ 3 << 3;
    constants[29] = (0x51 ^ 0x54) << (1 << (1 << 1));
    constants[30] = (0x6A ^ 0x5D) << 1;
    constants[31] = (0x47 ^ 0x72) << 1;
    constants[32] = (134+150-211+82) ^ (0x27 ^ 0x62) << 1;
    constants[33] = (0x1D ^ 0x14 ^ (0x8E ^ 0x89) << (1 << 1)) << (1 << 1);
    constants[34] = (0xB9 ^ 0xB0) << 1;
    constants[35] = 0x75 ^ 0x66;
    constants[36] = 0xC7 ^ 0x80;
    constants[37] = ((0x39 ^ 0x6C) << 1 ^ (62+17-21+117)) << (1 << 1);
    constants[38] = (170+100-116+37) ^ (0x7C ^ 0x29) << 1;
    constants[39] = (0x22 ^ 0x15 ^ (0x19 ^ 0x16) << (1 << 1)) << 1;
    constants[40] = 0x38 ^ 0x2F;
    // 3 << 3 = 24, the length of several key arrays and also an index in data50 and data53.
    constants[41] = 3 << 3;
    constants[42] = 0xB9 ^ 0x8E ^ (0x97 ^ 0x80) << 1;
    constants[43] = (0x95 ^ 0x8E) << (1 << 1);
    constants[44] = ((89+139-169+84) ^ (0x58 ^ 0x19) << 1) << 1;
    constants[45] = 0x39 ^ 0x22;
    constants[46] = (0xD ^ 0x10) << (1 << 1);
    constants[47] = (5 ^ 2) << (1 << 1);
    constants[48] = (0x94 ^ 0x83) << 1 ^ (0x42 ^ 0x71);
    constants[49] = 0xFA ^ 0x97;
    constants[50] = (0xEC ^ 0xBF ^ (0x17 ^ 0) << (1 << 1)) << 1;
    constants[51] = (0x63 ^ 0x6C) << (1 << 1) ^ (0xB4 ^ 0x97);
    constants[52] = ((0x4C ^ 0x5B) << 3 ^ (101+172-118+26)) << (1 << 1);
    constants[53] = 1 << (0x10 ^ 0x15);
    constants[54] = 0x60 ^ 0x41;
    constants[55] = (0x20 ^ 0x31) << 1;
    constants[56] = (0x79 ^ 0x68) << 1 ^ 1;
    constants[57] = 0x29 ^ 0x46;
    constants[58] = ((0x18 ^ 0x13) << (1 << 1) ^ (0x92 ^ 0xB7)) << (1 << 1);
    constants[59] = 0x1C ^ 0x39;
    constants[60] = (0x7E ^ 0x55) << (1 << 1) ^ (176+16-73+80);
    constants[61] = (0x6D ^ 0x7E) << 1;
    constants[62] = (0x13 ^ 0x4) << 3 ^ (9+84-86+152);
    constants[63] = 0xD2 ^ 0xB5;
    constants[64] = (0x1A ^ 0x1F) << 3;
    constants[65] = 0x6B ^ 0x42;
    constants[66] = ((0x5D ^ 0x76) << (1 << 1) ^ (54+75-45+87)) << 3;
    constants[67] = ((118+80-109+60) ^ 1 << (0xE ^ 0x9)) << 1;
    constants[68] = 0x1A ^ 0x75 ^ (0x9B ^ 0x8A) << (1 << 1);
    constants[69] = (0x73 ^ 0x78) << (1 << 1);
    constants[70] = (165+50-97+63) ^ (0x7D ^ 0x6E) << 3;
    constants[71] = 0x96 ^ 0x8B ^ 1 << (0x74 ^ 0x71);
    constants[72] = (0x4A ^ 0x2B ^ (0x31 ^ 0xA) << 1) << 1;
    constants[73] = 0xD4 ^ 0xAF ^ (0x1A ^ 0xF) << (1 << 1);
    // Because + and - bind before <<, the final << 1 doubles the whole sum, not just its last
    // term, and the - - turns the subtraction of a negated term into an addition.
    constants[74] = 350 + 652 - 547 + 338 + ((58+99-28+4) << 1) - -(176+1825-1265+1211) + (70+10-(-145)+102) << 1;
    constants[75] = (0x55 ^ 0x64) << 1;
    constants[76] = (0x72 ^ 0x7B) << 3;
    constants[77] = 0x52 ^ 0x21;
    constants[78] = 0x76 ^ 0x3B;
    constants[79] = (0x39 ^ 0x24) << 1 ^ (0x30 ^ 0x7F);
    constants[80] = (0x42 ^ 0x6F) << 1;
    constants[81] = 3 << 3 ^ (0x32 ^ 0x7B);
    constants[82] = 0x34 ^ 0x21 ^ (0x49 ^ 0x64) << 1;
    constants[83] = 0xA3 ^ 0x92;
    constants[84] = 0xA ^ 0x6B;
    constants[85] = 0x2A ^ 9 ^ (0x22 ^ 0x2F) << 1;
    constants[86] = (0x18 ^ 0x15) << 3;
    constants[87] = (0x1C ^ 0x37) << 1;
    constants[88] = 0xD4 ^ 0xAD;
    constants[89] = (0x53 ^ 0x74) << 1;
    constants[90] = (0x21 ^ 0x24) << (1 << 1) ^ (0xC2 ^ 0x83);
    constants[91] = 0x24 ^ 0x11;
    constants[92] = 0x25 ^ 0x50 ^ (0x6B ^ 0x60) << 1;
    constants[93] = (0x87 ^ 0xBE) << 1;
    constants[94] = (0x3D ^ 0x3A) << (1 << (1 << 1)) ^ (0x4B ^ 0x5E);
    constants[95] = 5 ^ 0x46;
    constants[96] = 0xF6 ^ 0x87;
    constants[97] = 0x83 ^ 0xC2;
    constants[98] = (158+5-(-20)+4 ^ (0xAC ^ 0x81) << (1 << 1)) << 3;
    // Also used as an index in data53, besides being the length of data50.
    constants[99] = (0x7A ^ 0x71) << 3;
    constants[100] = 4 ^ 0x6D;
    constants[101] = (0xA ^ 0x71) << 1 ^ (63+81-(-23)+8);
    constants[102] = 0x5B ^ 0xC;
    constants[103] = (9 ^ 0x34) << 1;
    constants[104] = (0x95 ^ 0xB4) << 1;
    constants[105] = (0x84 ^ 0xBF) << 1;
    constants[106] = ((0x4C ^ 0x53) << 1 ^ (0x30 ^ 0x13)) << 1;
    constants[107] = 0x8E ^ 0x91 ^ (0x2C ^ 0x25) << (1 << 1);
    constants[108] = (0x52 ^ 0x4D ^ 1 << (1 << (1 << 1))) << (1 << 1);
    constants[109] = (0x7C ^ 0x63) << 1;
    constants[110] = (0x3B ^ 0x3E) << (1 << 1) ^ (0x74 ^ 0x5F);
    constants[111] = 1 << (3 << 1);
    constants[112] = (7 ^ 0x5E ^ (0xCB ^ 0xC2) << 3) << (1 << 1);
    // & binds before ^, so (0x3B ^ 0x7C) & ~(0x65 ^ 0x22) is 0x47 & ~0x47 = 0, and the entry
    // equals 5 ^ 0x40 = 69.
    constants[113] = (0x3B ^ 0x7C) & ~(0x65 ^ 0x22) ^ (5 ^ 0x40);
    constants[114] = (8 ^ 0x2B) << 1;
    constants[115] = (0x96 ^ 0xB3) << 1;
    constants[116] = (0xBC ^ 0xAF) << (1 << 1);
    constants[117] = ((0x68 ^ 0x61) << (1 << 1) ^ (0x8B ^ 0x86)) << 1;
    // The additive part gives 191 and (0x1A ^ 0xD) << 3 = 23 << 3 = 184, so 191 ^ 184 = 7 and 7 <<
    // 4 = 112.
    constants[118] = (77+67-105+152 ^ (0x1A ^ 0xD) << 3) << (1 << (1 << 1));
    constants[119] = 0x17 ^ 0x4C;
    constants[120] = (0x88 ^ 0x9F) << (1 << 1);
    constants[121] = 0x44 ^ 0x19;
    constants[122] = (0x37 ^ 0x18) << 1;
    constants[123] = (0xC9 ^ 0xC2) << (1 << 1) ^ (0x4F ^ 0x3C);
    // The shift count is 0x0C ^ 0x3B ^ ((0x41 ^ 0x58) << 1) = 0x37 ^ 0x32 = 5, so the entry is 3
    // << 5 = 96.
    constants[124] = 3 << (0xC ^ 0x3B ^ (0x41 ^ 0x58) << 1);
  }

}
