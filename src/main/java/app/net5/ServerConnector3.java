/*
 * Fetches a table of rows plus header, body and footer text from a server, and draws a timed
 * progress overlay for one entry. connectAndLoad runs a loop of rounds. Each round pauses, opens a
 * socket to a host decrypted by StringDecoder, sends MainScreen.title and compares the trimmed
 * reply with a decrypted expected string. On a match it reads the text lines, an item line and a
 * list line, and parses the item line into five local arrays. Only once every row has parsed does
 * it install them in ItemTable, append to ClientApp.messages and list, and rebuild the dependent
 * state. Instances hold a timer (startTime, duration) that drawProgress and isExpired compare with
 * the wall clock, and almost every flag, index, color and size is read from the constants table.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * 网络3
 */
public final class ServerConnector3 {
   /**
    * Supplies the image that drawProgress draws beneath the overlay, so it must be non-null before
    * drawProgress is called.
    */
   public SocketClient session;
   public short index;
   public int width;
   public int height;
   /**
    * Timer length in milliseconds, measured from startTime; drawProgress divides by it while the
    * timer is running.
    */
   public int duration;
   /**
    * Wall-clock start in milliseconds, on the same scale as System.currentTimeMillis, which
    * drawProgress and isExpired subtract it from.
    */
   public long startTime;
   /**
    * Fallback for getPrimaryValue, used only while Util.closed is false.
    */
   public int primaryValue;
   /**
    * Fallback for getSecondaryValue, used only while Util.connected2 is false.
    */
   public int secondaryValue;
   public int offsetX;
   public int offsetY;
   public Entry2[] entities;
   /**
    * Starts from the same constant that drawProgress assigns back once the timer runs out, so an
    * expired entry returns to its initial blink setting; the initializer reads constants, which
    * therefore must exist before any instance is built.
    */
   public boolean visible = ServerConnector3.constants[0] != 0;
   /**
    * Tested at the top of every pass of the connectAndLoad loop and assigned after a successful
    * load; volatile, so a write from another thread is seen on the next test.
    */
   public static volatile boolean finished;
   /**
    * Rewritten twice in each round: first to a constant default, then to whether the server reply
    * equalled the decrypted expected string.
    */
   public static boolean authenticated;
   /**
    * Created by initStatics and appended with one trimmed entry per list item on each successful
    * load, so entries from repeated loads accumulate; clears sets it to null.
    */
   public static SyncList list;
   /**
    * Set once the title has been written; while it is true the loop skips GameCanvas.update, and
    * only clears resets it.
    */
   public static boolean pendingSend;
   /**
    * Filled by initConstants with 126 entries; the code reads them as flags (compared with 0),
    * loop starts, array and field indices, colors, sizes, the port and the bytes of packed
    * strings.
    */
   private static int[] constants;

   static {
      Static.regClass(151);
      // Runs during class initialization, so the table and list exist before the first instance
      // initializer reads constants[0] or any static method runs.
      initStatics();
   }

   /**
    * The table must come first because everything else reads it; calling this again after clears
    * rebuilds both the table and an empty list.
    */
   public static void initStatics() {
      initConstants();
      list = new SyncList();
   }

   /**
    * Draws the session sprite at (x, y) and, while the timer runs, a colored rectangle over it
    * that shrinks from the top as time passes; once time is up it only resets visible.
    */
   public final void drawProgress(int x, int y, Graphics2 g) {
      SpriteCache.drawSprite(g, this.session.image, x, y, constants[0], Palette.anchor);
      long elapsed;
      // elapsed is computed inline; compareMillis gives -1 only while elapsed is strictly below
      // duration, so the overlay disappears exactly when elapsed equals duration.
      if (isNegative(compareMillis(elapsed = System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         g.setColor(constants[1]);
         // The alternate color is used only when visible is set and the tick modulo constants[2]
         // exceeds constants[3], so the overlay switches between two colors as GameCanvas.tick
         // advances.
         if (isNonZero(this.visible ? 1 : 0) && isGreater(GameCanvas.tick % constants[2], constants[3])) {
            g.setColor(constants[4]);
         }

         // Fraction of the time used, scaled to 18 steps: with duration 1000 and elapsed 500,
         // filled is 500 * 18 / 1000 = 9; the product is taken in long, so a large elapsed cannot
         // overflow int before the division.
         int filled = (int)(elapsed * 18L / (long)this.duration);
         // The top edge moves down by filled and the height shrinks by the same amount, so the
         // bottom edge stays fixed; with filled 9 the rectangle starts 9 units lower and is 9
         // units shorter.
         g.fillScaledRect(x - constants[5], y - constants[5] + filled, constants[6], constants[6] - filled);
      } else {
         // Reached once elapsed is at least duration, so later calls keep drawing the plain sprite
         // with visible back at its initial value.
         this.visible = constants[0] != 0;
      }
   }

   /**
    * Picks between two constant flags: with duration 1000, an elapsed of 999 gives -1 and returns
    * the constants[7] flag, while an elapsed of 1000 or more returns the constants[0] flag, the
    * same crossover that drawProgress uses.
    */
   public final boolean isExpired() {
      return isNegative(compareMillisAlt(System.currentTimeMillis() - this.startTime, (long)this.duration)) ? constants[7] != 0 : constants[0] != 0;
   }

   public final int getPrimaryValue() {
      // While Util.closed is true the shared Util.counter replaces this instance's own value.
      return isNonZero(Util.closed ? 1 : 0) ? Util.counter : this.primaryValue;
   }

   public final int getSecondaryValue() {
      // While Util.connected2 is true the shared Util.frameCount replaces this instance's own
      // value.
      return isNonZero(Util.connected2 ? 1 : 0) ? Util.frameCount : this.secondaryValue;
   }

   /**
    * Each round pauses, connects, checks the server, then either installs the server data or shows
    * a message; a failed round is followed by another one after the next pause.
    */
   public static void connectAndLoad() {
      // retries until the server has answered and the item data is loaded
      while (!isZero(finished ? 1 : 0)) {
         try {
            // Before the first title is sent, each round first calls GameCanvas.update.
            if (isZero(pendingSend ? 1 : 0)) {
               GameCanvas.update();
            }

            // The pause comes before every attempt, the first included; an interrupt here reaches
            // the InterruptedException handler and ends the method.
            Thread.sleep(3120L);
            // The host name is decrypted anew each round from a packed data string and a packed
            // key string built from table entries.
            String hostData = StringDecoder.packBytesToString(new byte[]{
                  (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[11],
                  (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[15],
                  (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[20],
                  (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[11]});
            String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.packBytesToString(new byte[]{
                  (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28],
                  (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30],
                  (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[27],
                  (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[33],
                  (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[37],
                  (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[9],
                  (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[47],
                  (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[53],
                  (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[58],
                  (byte)constants[0], (byte)constants[61], (byte)constants[0], (byte)constants[64],
                  (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[30],
                  (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]}));
            // The port also comes from the table (entry 75), so changing that entry redirects the
            // connection.
            int port = constants[75];

            // The socket is closed at the end of every round, whether the round succeeds or
            // throws, so each round uses a fresh connection.
            try (Socket socket = NetSync.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The autoflush flag comes from the table; when it is set, println sends the title
               // at once, before the blocking readLine below waits for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[7] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each new connection starts unmatched, so the title is sent on every round.
               // pendingSend stops later rounds from calling GameCanvas.update.
               authenticated = constants[0] != 0;
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(MainScreen.title);
                  pendingSend = constants[7] != 0;
               }

               // If the server closes before replying, readLine returns null and trim throws; the
               // outer catch then handles it like a failed connection.
               String reply = reader.readLine().trim();
               String expectedData = StringDecoder.packBytesToString(new byte[]{
                     (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[76],
                     (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[23],
                     (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[11],
                     (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[20]});
               // Only an exact match after trimming counts; any other reply goes to the else
               // branch, which shows the server's next line instead.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedData, StringDecoder.packBytesToString(new byte[]{
                     (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[77],
                     (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[79],
                     (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[80],
                     (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[82],
                     (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[30],
                     (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[72]})));
               if (isNonZero(authenticated ? 1 : 0)) {
                  String header = reader.readLine();
                  // The second line must be a decimal count; a non-number throws into the outer
                  // catch, and zero or a negative count makes the loop below run zero times,
                  // leaving the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  for (int line = constants[0]; !isAtLeast(line, lineCount); line++) {
                     // Each body line is followed by the same decrypted suffix; a null line
                     // (stream ended) is appended as the text "null" by StringBuffer.append.
                     StringBuffer appended = buffer.append(reader.readLine());
                     String suffixData = StringDecoder.packBytesToString(new byte[]{
                           (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[84],
                           (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[85],
                           (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[9],
                           (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[86]});
                     appended.append(StringDecoder.decryptBlowfish(suffixData, StringDecoder.packBytesToString(new byte[]{
                           (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88],
                           (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[89],
                           (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[58],
                           (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[31],
                           (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[11],
                           (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[72]})));
                  }

                  // The three lines after the body must arrive in this fixed order: footer, the
                  // item rows on one line, then the list entries on one line.
                  String footer = reader.readLine();
                  String itemLines = reader.readLine();
                  String listLine = reader.readLine();
                  String delimiterData = StringDecoder.packBytesToString(new byte[]{
                        (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[26],
                        (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[92],
                        (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[11],
                        (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[53]});
                  // The list line is split with the same delimiter that later splits the item line
                  // into rows, since both are decrypted from identical byte arrays.
                  String[] entries = Util.split(listLine, StringDecoder.decryptBlowfish(delimiterData, StringDecoder.packBytesToString(new byte[]{
                        (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[44],
                        (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[31],
                        (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[20],
                        (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[33],
                        (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[87],
                        (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[72]})));

                  // Cleared before parsing starts, so the cache stays null even when the parse
                  // below fails and the previous ItemTable arrays are kept.
                  GameCanvas.cache = null;

                  try {
                     String rowDelimiterData = StringDecoder.packBytesToString(new byte[]{
                           (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[26],
                           (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[92],
                           (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[11],
                           (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[53]});
                     String[] rows = Util.split(itemLines, StringDecoder.decryptBlowfish(rowDelimiterData, StringDecoder.packBytesToString(new byte[]{
                           (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[44],
                           (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[31],
                           (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[20],
                           (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[33],
                           (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[87],
                           (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[72]})));
                     // The five arrays are filled in locals and installed only after every row
                     // has parsed, so a failed row keeps the previous table.
                     String[] names = new String[rows.length];
                     String[] labels = new String[rows.length];
                     short[] values = new short[rows.length];
                     byte[] types = new byte[rows.length];
                     int[] indices = new int[rows.length];

                     for (int row = constants[0]; !isAtLeast(row, rows.length); row++) {
                        // Trimming removes spaces around the delimiter, so a field split yields
                        // clean text for parseShort and parseByte.
                        String rowText = rows[row].trim();
                        String fieldDelimiterData = StringDecoder.packBytesToString(new byte[]{
                              (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[9],
                              (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[93],
                              (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[9],
                              (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[23]});
                        // A third decrypted delimiter splits a row into fields; a row with too few
                        // fields throws ArrayIndexOutOfBoundsException and lands in the load-error
                        // catch.
                        String[] fields = Util.split(rowText, StringDecoder.decryptBlowfish(fieldDelimiterData, StringDecoder.packBytesToString(new byte[]{
                              (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[96],
                              (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[23],
                              (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[20],
                              (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[98],
                              (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[83],
                              (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[72]})));
                        // Four fields are taken by table indices; parseShort accepts only -32768
                        // to 32767, so a value such as 40000 throws NumberFormatException, and
                        // parseByte likewise rejects anything outside -128 to 127.
                        names[row] = fields[constants[0]];
                        labels[row] = fields[constants[7]];
                        values[row] = Short.parseShort(fields[constants[3]]);
                        types[row] = Byte.parseByte(fields[constants[10]]);
                        // Each row records its own position, so indices starts as the identity
                        // sequence 0, 1, 2 and so on.
                        indices[row] = row;
                     }

                     // All five arrays are swapped in back to back, and all of them come from the
                     // same parse, so they stay the same length and row-aligned.
                     ItemTable.names = names;
                     ItemTable.labels = labels;
                     ItemTable.values = values;
                     ItemTable.types = types;
                     ItemTable.indices = indices;
                     // These three are always added one after another in this order, and the
                     // trimmed list entries after them, only once every row has parsed.
                     ClientApp.messages.addElement(header);
                     ClientApp.messages.addElement(buffer.toString());
                     ClientApp.messages.addElement(footer);

                     // Entries are split from the list line read earlier and trimmed one by one;
                     // they are appended only after the ItemTable arrays are installed.
                     for (int entry = constants[0]; !isAtLeast(entry, entries.length); entry++) {
                        ServerConnector3.list.addElement(entries[entry].trim());
                     }

                     // build runs after the new arrays are installed, so it reads this round's
                     // rows; DataStore, the canvas reset and the display refresh follow in this
                     // order.
                     ItemTable.build();
                     DataStore.init();
                     GameCanvas.reset();
                     GameCanvas.display.refresh();
                     // Set from the table's first flag once the whole load has succeeded; the loop
                     // condition tests it again before the next round.
                     finished = constants[0] != 0;
                  } catch (Exception loadError) {
                     // Any failure while splitting, parsing or rebuilding lands here: a decrypted
                     // message is shown, and this round's messages and list entries are not added
                     // if the failure came before those steps.
                     String loadErrorData = StringDecoder.packBytesToString(new byte[]{
                           (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[86],
                           (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[86],
                           (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[67],
                           (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[17]});
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(loadErrorData, StringDecoder.packBytesToString(new byte[]{
                           (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[37],
                           (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[84],
                           (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[69],
                           (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[103],
                           (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[104],
                           (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[79],
                           (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[11],
                           (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[53],
                           (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[64],
                           (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[78],
                           (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[87],
                           (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[102],
                           (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[80],
                           (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[95],
                           (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[97],
                           (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[35],
                           (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[104],
                           (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[82],
                           (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[84],
                           (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[102],
                           (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[29],
                           (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[72]})));
                  }
               } else {
                  // A rejected reply is followed by a line that is shown to the user as is; if the
                  // server closed instead, null is passed on.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception connectError) {
               // Socket, stream and count-parse failures end up here; the trace is printed, a
               // decrypted message is shown, and the loop pauses before trying again.
               connectError.printStackTrace();
               String connectErrorData = StringDecoder.packBytesToString(new byte[]{
                     (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[17],
                     (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[15],
                     (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[23],
                     (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[17]});
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(connectErrorData, StringDecoder.packBytesToString(new byte[]{
                     (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[104],
                     (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[119],
                     (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[98],
                     (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[95],
                     (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[101],
                     (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[30],
                     (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[93],
                     (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[30],
                     (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[15],
                     (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[91],
                     (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[105],
                     (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[69],
                     (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[90],
                     (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[115],
                     (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[47],
                     (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[83],
                     (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[31],
                     (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[33],
                     (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[53],
                     (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[80],
                     (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[101],
                     (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[35],
                     (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[50],
                     (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[82],
                     (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[118],
                     (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[90],
                     (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[64],
                     (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72]})));
            }
         } catch (InterruptedException e) {
            // An interrupt during the pause restores the flag and stops the loop.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception e) {
            // Any other exception that escapes a round is printed, and the loop goes on.
            e.printStackTrace();
            continue;
         }
      }
   }

   private static void initConstants() {
      // Sized for the highest index used, 125; clears sets the array to null, so any member that
      // reads it afterwards throws NullPointerException until initStatics runs again.
      constants = new int[126];
      // Entry 0 is read as the default flag, the start of every counting loop and the first field
      // index, so changing it affects nearly every branch of the class.
      constants[0] = ((0x40 ^ 0x61) << (" ".length() << " ".length()) ^ 83 + 13 - 90 + 123) << "   ".length() & (("   ".length() << "   ".length() ^ (0x3b ^ 0x26)) << "   ".length() ^ -" ".length());
      constants[1] = 726816 + 572830 - -1965366 + 90431;
      constants[2] = "   ".length() << " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = 61601 + 158095 - -881061 + 17724 << (" ".length() << " ".length());
      constants[5] = (0x94 ^ 0xb5) << " ".length() ^ (0x1f ^ 0x54);
      constants[6] = ((0xba ^ 0x81) << " ".length() ^ 45 + 12 - -56 + 14) << " ".length();
      constants[7] = " ".length();
      constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[9] = 0x9f ^ 0xa8;
      constants[10] = "   ".length();
      constants[11] = (" ".length() << " ".length() ^ (0x83 ^ 0x98)) << " ".length();
      constants[12] = " ".length() << (" ".length() << " ".length());
      constants[13] = 0x53 ^ 0x46 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[14] = (0x93 ^ 0x9e) << " ".length() ^ (0x3d ^ 0x20);
      constants[15] = (0x8d ^ 0xbe) << " ".length();
      constants[16] = " ".length() << "   ".length();
      constants[17] = (0x6b ^ 0x72) << (" ".length() << " ".length());
      constants[18] = (0xa4 ^ 0xa1) << " ".length();
      constants[19] = 83 + 24 - 21 + 47 ^ (0x43 ^ 4) << " ".length();
      constants[20] = 0x3d ^ 0xe;
      constants[21] = "   ".length() << (" ".length() << " ".length());
      constants[22] = (0x54 ^ 0x7b) << (" ".length() << " ".length()) ^ 166 + 58 - 71 + 24;
      constants[23] = (0xc ^ 0x17) << " ".length();
      constants[24] = (0x4b ^ 0x4c) << " ".length();
      constants[25] = " ".length() << (" ".length() << " ".length()) ^ (0x87 ^ 0x8c);
      constants[26] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[27] = 3 ^ 0x50;
      constants[28] = (0x3d ^ 0x58) << " ".length() ^ 94 + 7 - 67 + 97;
      constants[29] = 0x38 ^ 0x73;
      constants[30] = (0xa1 ^ 0x90) << (" ".length() << " ".length()) ^ 45 + 157 - 201 + 178;
      constants[31] = (0xc5 ^ 0x96 ^ (0x52 ^ 0x79) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[32] = (0x3f ^ 0x2c ^ (0x9c ^ 0x95) << (" ".length() << " ".length())) << " ".length();
      constants[33] = (0x31 ^ 4) << " ".length();
      constants[34] = (0x70 ^ 0x75) << (" ".length() << " ".length()) ^ (0x8f ^ 0x8a);
      constants[35] = ((0x51 ^ 0x7a) << (" ".length() << " ".length()) ^ 15 + 142 - 136 + 164) << (" ".length() << " ".length());
      constants[36] = 0xaa ^ 0xb9;
      constants[37] = 3 + 55 - -133 + 18 ^ (0x7e ^ 0x35) << " ".length();
      constants[38] = (0x55 ^ 0x50) << (" ".length() << " ".length());
      constants[39] = 0x82 ^ 0x9f ^ " ".length() << "   ".length();
      constants[40] = (0xb8 ^ 0xb3) << " ".length();
      constants[41] = 0x5e ^ 0x49;
      constants[42] = "   ".length() << "   ".length();
      constants[43] = 0xa8 ^ 0x8f ^ (0x6e ^ 0x71) << " ".length();
      constants[44] = (0xfd ^ 0x9e ^ (0x32 ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
      constants[45] = (0x56 ^ 0x5b ^ (0x15 ^ 0xe) << " ".length() & ~((0x1c ^ 7) << " ".length())) << " ".length();
      constants[46] = 0x78 ^ 0x63;
      constants[47] = (0xbb ^ 0xb4 ^ (0x77 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
      constants[48] = (0x4c ^ 0x4b) << (" ".length() << " ".length());
      constants[49] = 0x99 ^ 0x84;
      constants[50] = 0x73 ^ 0x1e;
      constants[51] = (0x80 ^ 0x8f) << " ".length();
      constants[52] = 0x3e ^ 0x21;
      constants[53] = (0x95 ^ 0x98) << (" ".length() << " ".length());
      constants[54] = " ".length() << ((0x5b ^ 0x62) & ~(0xb5 ^ 0x8c) ^ (0x6f ^ 0x6a));
      constants[55] = 0xba ^ 0x9b;
      constants[56] = (0x72 ^ 0x1d ^ (0x9c ^ 0xa3) << " ".length()) << " ".length();
      constants[57] = 65 + 71 - 6 + 19 ^ (0xd6 ^ 0x8d) << " ".length();
      constants[58] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ 54 + 40 - 51 + 84;
      constants[59] = (0x70 ^ 0x79) << (" ".length() << " ".length());
      constants[60] = (0xb8 ^ 0x8d) << " ".length() ^ (0xca ^ 0x85);
      constants[61] = 0x3a ^ 0x51;
      constants[62] = (0x1f ^ 0xc) << " ".length();
      constants[63] = 0x36 ^ 0x11;
      constants[64] = 71 + 2 - -17 + 129 ^ (0x49 ^ 0x66) << (" ".length() << " ".length());
      constants[65] = (0xbe ^ 0xbb) << "   ".length();
      constants[66] = " ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x3f);
      constants[67] = (0x16 ^ 0x11) << "   ".length();
      constants[68] = (0x99 ^ 0x8c) << " ".length();
      constants[69] = 0x8f ^ 0xa4;
      constants[70] = (0x90 ^ 0x9b) << (" ".length() << " ".length());
      constants[71] = (0x9d ^ 0xbc) << (" ".length() << " ".length()) ^ 130 + 16 - 139 + 162;
      constants[72] = 0x98 ^ 0xa5;
      constants[73] = (0x95 ^ 0xc4 ^ (0x1f ^ 0x3c) << " ".length()) << " ".length();
      constants[74] = 0x4f ^ 0x14 ^ (0x4b ^ 0x56) << (" ".length() << " ".length());
      // Entry 75 is the port passed to NetSync.openSocket.
      constants[75] = (1158 + 1616 - 2624 + 1487 << " ".length()) + (382 + 608 - 13 + 330) - (99 + 185 - 124 + 39 << "   ".length()) + ((0x54 ^ 0x7f) << "   ".length()) << " ".length();
      constants[76] = (0x1d ^ 0x2c) << " ".length();
      constants[77] = (0x72 ^ 0x7b) << "   ".length();
      constants[78] = 0xf0 ^ 0xaf ^ (0x5b ^ 0x50) << (" ".length() << " ".length());
      constants[79] = 0x36 ^ 0x7b;
      constants[80] = 0x14 ^ 0x61;
      constants[81] = ((0x10 ^ 7) << " ".length() ^ "   ".length()) << " ".length();
      constants[82] = 0x73 ^ 0x22;
      constants[83] = 0xb ^ 0x4a ^ (0x32 ^ 0x35) << " ".length();
      constants[84] = (0x60 ^ 0x6f) << "   ".length() ^ (0x3c ^ 0x75);
      constants[85] = 94 + 51 - 91 + 163 ^ (0x73 ^ 0x64) << "   ".length();
      constants[86] = 0x5b ^ 0x62;
      constants[87] = (" ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
      constants[88] = (0x4e ^ 0x5d ^ (0x15 ^ 0x12) << "   ".length()) << " ".length();
      constants[89] = 175 + 54 - 191 + 157 ^ (0x15 ^ 0x48) << " ".length();
      constants[90] = (0xe2 ^ 0xc1 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[91] = (0x95 ^ 0x8e) << " ".length() ^ (0xf ^ 0x6c);
      constants[92] = 0xf7 ^ 0xba ^ (0x5b ^ 0x54) << "   ".length();
      constants[93] = 0x3e ^ 0x5d;
      constants[94] = (0x9f ^ 0xa6) << " ".length();
      constants[95] = 210 + 212 - 260 + 81 ^ (0x1b ^ 0x50) << " ".length();
      constants[96] = (0xcc ^ 0xb1) << " ".length() ^ 67 + 158 - 77 + 37;
      constants[97] = 0xf0 ^ 0x81;
      constants[98] = 0x84 ^ 0xc5;
      constants[99] = ("   ".length() << "   ".length() ^ (0x3e ^ 0x29)) << "   ".length();
      constants[100] = (0x4f ^ 0x44) << "   ".length();
      constants[101] = 0xc2 ^ 0xab;
      constants[102] = 0x9a ^ 0xc3;
      constants[103] = 0x50 ^ 7;
      constants[104] = (0x9b ^ 0xa6) << " ".length();
      constants[105] = (0x59 ^ 0x78) << " ".length();
      constants[106] = ((0x8f ^ 0x9a) << " ".length() ^ (0x7b ^ 0x6a)) << " ".length();
      constants[107] = ((0x7b ^ 0x72) << " ".length() ^ (0x24 ^ 0x2b)) << " ".length();
      constants[108] = " ".length() << ("   ".length() << " ".length()) ^ (0xf8 ^ 0x83);
      constants[109] = ((0x62 ^ 0x41) << (" ".length() << " ".length()) ^ 35 + 34 - 6 + 68) << (" ".length() << " ".length());
      constants[110] = (3 ^ 0x30 ^ (2 ^ 9) << (" ".length() << " ".length())) << " ".length();
      constants[111] = 0x76 ^ 0x51 ^ "   ".length() << "   ".length();
      constants[112] = " ".length() << ("   ".length() << " ".length());
      constants[113] = (47 + 144 - 81 + 39 ^ (0x51 ^ 0x70) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[114] = (0xe2 ^ 0x9b) << " ".length() ^ 4 + 159 - 5 + 25;
      constants[115] = (0x4f ^ 0x6c) << " ".length();
      constants[116] = (0x39 ^ 0x1c) << " ".length();
      constants[117] = (0xd2 ^ 0xc1) << (" ".length() << " ".length());
      constants[118] = (0x1a ^ 0x4f ^ (0x3c ^ 0x23) << (" ".length() << " ".length())) << " ".length();
      constants[119] = ((0x47 ^ 0x5c) << " ".length() ^ (0x88 ^ 0xb9)) << (" ".length() << (" ".length() << " ".length()));
      constants[120] = (0xb ^ 0x7c) << " ".length() ^ 49 + 161 - 169 + 140;
      constants[121] = (34 + 18 - -113 + 18 ^ (0x2a ^ 0x2f) << (0xc6 ^ 0xc3)) << (" ".length() << " ".length());
      constants[122] = (0xa ^ 0x37) << (" ".length() << " ".length()) ^ 148 + 167 - 146 + 0;
      constants[123] = (0xa8 ^ 0x87) << " ".length();
      constants[124] = 0x1b ^ 0x44;
      constants[125] = "   ".length() << (38 + 52 - 33 + 100 ^ (0x21 ^ 0x32) << "   ".length());
   }

   /**
    * Used as the exit test of each counting loop: a loop over rows stops once its counter reaches
    * rows.length.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Strict comparison, so equal values do not pass; drawProgress uses it for the blink threshold.
    */
   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   /**
    * Converts an int-encoded flag back to a boolean; the callers pass 1 for true and 0 for false.
    */
   private static boolean isNonZero(int a) {
      return a != 0;
   }

   /**
    * The inverse of isNonZero; the loop condition and the pendingSend check use it on the same 1/0
    * encoding.
    */
   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Applied to the results of the comparison helpers, so it is true only when the first time
    * value is smaller.
    */
   private static boolean isNegative(int a) {
      return a < 0;
   }

   /**
    * Returns -1, 0 or 1 like Long.compare: compareMillis(500, 1000) gives -1, compareMillis(1000,
    * 1000) gives 0, and compareMillis(1500, 1000) gives 1.
    */
   private static int compareMillis(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Same ordering as compareMillis; isExpired uses this copy, so both methods share the crossover
    * point at elapsed equal to duration.
    */
   private static int compareMillisAlt(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Returns every static to its default: the two flags become false and pendingSend false, so
    * GameCanvas.update runs again in later rounds; list and constants become null, so initStatics
    * must run before connectAndLoad or any new instance.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      list = null;
      pendingSend = false;
      constants = null;
   }
}
