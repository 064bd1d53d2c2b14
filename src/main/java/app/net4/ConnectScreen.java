/*
 * Shows a prompt screen and runs the blocking loop that fetches startup data from a server. The
 * constructor and open lay out a text field, wrapped prompt lines and three soft items from the
 * screen size, and render, applyKeyCode and update pass work to the field before the base class.
 * runConnection retries every 3120 ms while done is true. On each pass it connects, sends a
 * greeting and checks the first reply line, then reads header, body, footer, a records line and a
 * servers line into MidletMain arrays, ConnectScreen2.messages11 and serverList. Every method
 * depends on constants71, which the static block fills and clears releases.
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
 * Screen state lives in instance fields, while the connection loop uses only the static fields, so
 * runConnection needs no instance.
 */
public final class ConnectScreen extends GameClient {

   /**
    * runConnection loops only while this is true. The success path writes false into it through
    * constants71[14], which is 0, and clears also resets it, so a caller must set it to true
    * before starting the loop.
    */
   public static boolean done;
   /**
    * Forced to false at the start of every connection, then set to whether the trimmed first reply
    * line equals the expected string. Only a true value leads to reading the data lines.
    */
   public static boolean authenticated;
   /**
    * Becomes true once the first greeting is written and is reset only by clears. The loading
    * prompt therefore opens on each pass until a greeting has gone out, and not on later retries.
    */
   public static boolean greeted;
   /**
    * Receives one trimmed entry per server from a pass whose records all parsed. Entries are
    * appended, not replaced; the list is created in initStatics and set to null by clears.
    */
   public static ItemList serverList;
   /**
    * Input field placed by the constructor. Its menu also serves as the right soft item, and it
    * receives each key and tick before the base class.
    */
   public TextField2 view;
   /**
    * Lines produced by wrapping the prompt text in open and drawn in render; set only by open.
    */
   private String[] hosts;
   /**
    * Left margin for the prompt text: 40 on wide screens, or 10 when the screen width is at most
    * 176. The field is inset a further 10.
    */
   private int startX;
   /**
    * Table of 127 integers used for every layout offset, flag, index and byte in this class. It is
    * built in initConstants73 and must exist before any constructor, open or connection code reads
    * it; the static block ensures this until clears sets it to null.
    */
   private static int[] constants71;

   static {
      // Registers the class with Static under the number 108 before the constants and the server
      // list are set up.
      Static.regClass(108);
      initStatics();
   }

   /**
    * Worked layout for a 240-pixel-wide screen: startX is 40, field x is 50, and field width is
    * 240 - 2 * 50 = 140. On a 176-pixel screen startX becomes 10, x becomes 20 and width becomes
    * 176 - 40 = 136.
    */
   public ConnectScreen() {
      this.startX = constants71[0];
      // The test is inclusive, so a width of exactly 176 already gets the narrow margin.
      if(lessOrEqual(GameCanvas.screenWidth, constants71[1])) {
         this.startX = constants71[2];
      }

      this.view = new TextField2();
      this.view.x = this.startX + constants71[2];
      // The field sits 43 pixels above the bottom, lifted further by GameClient2.baseX, and is
      // baseX + 2 pixels tall, so both depend on baseX being set before construction.
      this.view.y = GameCanvas.screenHeight - GameClient2.baseX - constants71[3];
      // The width leaves the same inset, startX + 10, on both sides.
      this.view.width = GameCanvas.screenWidth - constants71[4] * (this.startX + constants71[2]);
      this.view.height = GameClient2.baseX + constants71[4];
      // constants71[5] is 1, so the field starts focused.
      this.view.focused = constants71[5] != 0;
      // Reuses the field's own menu as the right soft item, so open only positions it and never
      // replaces it.
      this.rightItem = this.view.menu;
   }

   /**
    * Order matters: the constants table is filled first, then a fresh empty server list replaces
    * any earlier one. Calling this again after clears restores both.
    */
   public static void initStatics() {
      initConstants73();
      serverList = new ItemList();
   }

   /**
    * Resets the field to empty text with the given input mode, wraps text into lines, builds a new
    * left item, takes item as the centre item, and then makes this screen the
    * GameCanvas.transition. Any exception is printed and swallowed, so a failure partway leaves
    * the later items unplaced and the transition unchanged.
    */
   public final void open(String text, MenuItem item, int inputMode) {
      try {
         this.view.setText("");
         this.view.setInputMode(inputMode);
         // The wrap width is the screen width minus startX on each side, since a shift by 1
         // doubles startX. At width 240 that is 240 - 80 = 160.
         this.hosts = Fonts.font.wrapText(text, GameCanvas.screenWidth - (this.startX << constants71[5]));
         // A new left item is created on every call, replacing whatever an earlier call set.
         this.leftItem = new MenuItem(Images.buttonImage, GameCanvas.getInstance(), constants71[6], null);
         this.centerItem = item;
         if(notNull(this.leftItem)) {
            // All three soft items share the row 26 pixels above the bottom and are placed
            // relative to the screen centre: left at width/2 - 160, centre at width/2 - 35, right
            // at width/2 + 88.
            this.leftItem.x = GameCanvas.screenWidth / constants71[4] - constants71[7];
            this.leftItem.y = GameCanvas.screenHeight - constants71[8];
         }

         // item may be null; the check then skips placing the centre item instead of failing.
         if(notNull(this.centerItem)) {
            this.centerItem.x = GameCanvas.screenWidth / constants71[4] - constants71[9];
            this.centerItem.y = GameCanvas.screenHeight - constants71[8];
         }

         if(notNull(this.rightItem)) {
            this.rightItem.x = GameCanvas.screenWidth / constants71[4] + constants71[10];
            this.rightItem.y = GameCanvas.screenHeight - constants71[8];
         }

         // Set last, so the screen becomes the transition only after the text and items are ready.
         GameCanvas.transition = this;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void render(ScaledGraphics g) {
      // The prompt lines start 77 pixels plus one GameClient2.cellHeight above the bottom and use
      // the same wrap width as open. The field and then the base class items are drawn after them,
      // so those paint on top wherever they overlap.
      GameCanvas.textRenderer.drawWrapped(g, this.startX, GameCanvas.screenHeight - constants71[11] - GameClient2.cellHeight, GameCanvas.screenWidth - (this.startX << constants71[5]), constants71[12], this.hosts, null);
      this.view.paint(g);
      super.render(g);
   }

   @Override
   public final void applyKeyCode(int keyCode) {
      // The field sees each key first, then the base class handles it.
      this.view.handleKey(keyCode);
      super.applyKeyCode(keyCode);
   }

   @Override
   public final void update() {
      // Advances the field before the base class update, matching the order in applyKeyCode.
      this.view.tick();
      super.update();
   }

   /**
    * Blocks the caller for the whole retry loop. A failure in the socket exchange shows an error
    * and leaves done true, so the loop sleeps and reconnects. Any Throwable that escapes the loop
    * is rethrown unchecked through rethrowUnchecked.
    */
   public static void runConnection() {
      try {
         // Runs while done is true. isZero72 is true for false, and the negation turns that back.
         while(!isZero72(done?1:0)) {
            try {
               // Opens the loading prompt only while no greeting has been sent yet.
               if(isZero72(greeted?1:0)) {
                  GameCanvas.openLoadingPrompt();
               }

               // Waits 3120 ms before every attempt, the first one included, which also spaces out
               // retries after failures.
               Thread.sleep(3120L);
               // The host name is rebuilt from two decodePairs results on every pass. A failure
               // here skips the inner handler and reaches the empty per-pass catch, so no message
               // is shown.
               String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[15], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[15], (byte)constants71[14], (byte)constants71[22], (byte)constants71[14], (byte)constants71[25], (byte)constants71[14], (byte)constants71[27], (byte)constants71[14], (byte)constants71[30], (byte)constants71[14], (byte)constants71[17]}), StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[34], (byte)constants71[14], (byte)constants71[35], (byte)constants71[14], (byte)constants71[36], (byte)constants71[14], (byte)constants71[37], (byte)constants71[14], (byte)constants71[38], (byte)constants71[14], (byte)constants71[34], (byte)constants71[14], (byte)constants71[39], (byte)constants71[14], (byte)constants71[40], (byte)constants71[14], (byte)constants71[42], (byte)constants71[14], (byte)constants71[45], (byte)constants71[14], (byte)constants71[37], (byte)constants71[14], (byte)constants71[15], (byte)constants71[14], (byte)constants71[52], (byte)constants71[14], (byte)constants71[54], (byte)constants71[14], (byte)constants71[57], (byte)constants71[14], (byte)constants71[60], (byte)constants71[14], (byte)constants71[37], (byte)constants71[14], (byte)constants71[64], (byte)constants71[14], (byte)constants71[67], (byte)constants71[14], (byte)constants71[70], (byte)constants71[14], (byte)constants71[72], (byte)constants71[14], (byte)constants71[37], (byte)constants71[14], (byte)constants71[76], (byte)constants71[14], (byte)constants71[76]}));
               int port = constants71[79];

               try {
                  Socket socket = null;

                  try {
                     // The socket is assigned inside the try so the finally block can close it,
                     // even after a failed read. If opening fails, socket stays null and nothing
                     // is closed.
                     socket = SocketFactory.openSocket(host, port);
                     OutputStream output = socket.getOutputStream();
                     // constants71[5] is 1, so the writer flushes on each println and the greeting
                     // is sent before the blocking readLine below.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants71[5] != 0);
                     InputStream input = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                     // Each new connection starts unauthenticated, so every pass sends the
                     // greeting, a retry after a failed record parse included.
                     authenticated = constants71[14] != 0;
                     if(isZero72(authenticated?1:0)) {
                        writer.println(MainScreen.helloMessage);
                        greeted = constants71[5] != 0;
                     }

                     // If the server closes the stream first, readLine returns null and trim
                     // throws; the handler below turns that into an error message and a retry.
                     String reply = reader.readLine().trim();
                     String expected = StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[30], (byte)constants71[14], (byte)constants71[80], (byte)constants71[14], (byte)constants71[72], (byte)constants71[14], (byte)constants71[30], (byte)constants71[14], (byte)constants71[80], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[15], (byte)constants71[14], (byte)constants71[27]});
                     expected = StringDecoder.decryptBlowfish(expected, StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[52], (byte)constants71[14], (byte)constants71[81], (byte)constants71[14], (byte)constants71[82], (byte)constants71[14], (byte)constants71[11], (byte)constants71[14], (byte)constants71[82], (byte)constants71[14], (byte)constants71[83], (byte)constants71[14], (byte)constants71[84], (byte)constants71[14], (byte)constants71[85], (byte)constants71[14], (byte)constants71[86], (byte)constants71[14], (byte)constants71[37], (byte)constants71[14], (byte)constants71[70], (byte)constants71[14], (byte)constants71[76]}));
                     // equals is exact and case-sensitive, and only the reply side has been
                     // trimmed.
                     authenticated = reply.equals(expected);
                     if(isTrue(authenticated?1:0)) {
                        // After a match the stream must hold, in order: a header line, a line
                        // count, that many body lines, a footer line, the records line and the
                        // servers line.
                        String header = reader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException,
                        // which is handled like a network failure. A count of 0 or less leaves the
                        // body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        for(int index = constants71[14]; !greaterOrEqual(index, lineCount); ++index) {
                           // Each body line is followed by the same decoded separator, the last
                           // line included. If the stream ends early, readLine returns null and
                           // StringBuffer appends the text null.
                           body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[87], (byte)constants71[14], (byte)constants71[80], (byte)constants71[14], (byte)constants71[88], (byte)constants71[14], (byte)constants71[60], (byte)constants71[14], (byte)constants71[15], (byte)constants71[14], (byte)constants71[87], (byte)constants71[14], (byte)constants71[89]}), StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[90], (byte)constants71[14], (byte)constants71[91], (byte)constants71[14], (byte)constants71[25], (byte)constants71[14], (byte)constants71[92], (byte)constants71[14], (byte)constants71[15], (byte)constants71[14], (byte)constants71[64], (byte)constants71[14], (byte)constants71[57], (byte)constants71[14], (byte)constants71[38], (byte)constants71[14], (byte)constants71[93], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[94], (byte)constants71[14], (byte)constants71[76]})));
                        }

                        String footer = reader.readLine();
                        // Record and server lines are read in this order.
                        String recordLine = reader.readLine();
                        String serverLine = reader.readLine();
                        // Decoded from the same two byte arrays as recordDelimiter below, so
                        // servers and records are split on the same string.
                        String serverDelimiter = StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[25], (byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[27], (byte)constants71[14], (byte)constants71[95], (byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[96], (byte)constants71[14], (byte)constants71[60]});
                        serverDelimiter = StringDecoder.decryptBlowfish(serverDelimiter, StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[27], (byte)constants71[14], (byte)constants71[52], (byte)constants71[14], (byte)constants71[97], (byte)constants71[14], (byte)constants71[38], (byte)constants71[14], (byte)constants71[42], (byte)constants71[14], (byte)constants71[27], (byte)constants71[14], (byte)constants71[34], (byte)constants71[14], (byte)constants71[40], (byte)constants71[14], (byte)constants71[95], (byte)constants71[14], (byte)constants71[90], (byte)constants71[14], (byte)constants71[70], (byte)constants71[14], (byte)constants71[76]}));
                        // The servers line is split before any record is parsed, but its entries
                        // are added to serverList only after all records succeed.
                        String[] servers = GameController.split(serverLine, serverDelimiter);

                        // Clears the transition that open set to this screen. This happens before
                        // record parsing, so it stays cleared even when parsing fails and the loop
                        // retries.
                        GameCanvas.transition = null;

                        try {
                           String recordDelimiter = StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[25], (byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[27], (byte)constants71[14], (byte)constants71[95], (byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[96], (byte)constants71[14], (byte)constants71[60]});
                           recordDelimiter = StringDecoder.decryptBlowfish(recordDelimiter, StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[27], (byte)constants71[14], (byte)constants71[52], (byte)constants71[14], (byte)constants71[97], (byte)constants71[14], (byte)constants71[38], (byte)constants71[14], (byte)constants71[42], (byte)constants71[14], (byte)constants71[27], (byte)constants71[14], (byte)constants71[34], (byte)constants71[14], (byte)constants71[40], (byte)constants71[14], (byte)constants71[95], (byte)constants71[14], (byte)constants71[90], (byte)constants71[14], (byte)constants71[70], (byte)constants71[14], (byte)constants71[76]}));
                           // Each entry of the records line becomes one slot in five parallel
                           // MidletMain arrays.
                           String[] records = GameController.split(recordLine, recordDelimiter);
                           // The arrays are replaced before any record is parsed. A failure
                           // partway leaves the new arrays filled only up to the failing record,
                           // with null or zero after it.
                           MidletMain.names = new String[records.length];
                           MidletMain.values = new String[records.length];
                           MidletMain.sizes = new short[records.length];
                           MidletMain.kinds = new byte[records.length];
                           MidletMain.indices = new int[records.length];

                           for(int index = constants71[14]; !greaterOrEqual(index, records.length); ++index) {
                              // Each record is trimmed before splitting, so spaces around the
                              // record delimiter do not reach the first or last field.
                              String record = records[index].trim();
                              String fieldDelimiter = StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[98], (byte)constants71[14], (byte)constants71[15], (byte)constants71[14], (byte)constants71[88], (byte)constants71[14], (byte)constants71[96], (byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[15], (byte)constants71[14], (byte)constants71[72], (byte)constants71[14], (byte)constants71[30]});
                              fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiter, StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[60], (byte)constants71[14], (byte)constants71[99], (byte)constants71[14], (byte)constants71[81], (byte)constants71[14], (byte)constants71[30], (byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[27], (byte)constants71[14], (byte)constants71[100], (byte)constants71[14], (byte)constants71[101], (byte)constants71[14], (byte)constants71[102], (byte)constants71[14], (byte)constants71[86], (byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[76]}));
                              // A record needs at least four fields. Fewer throws
                              // ArrayIndexOutOfBoundsException, and a non-numeric or out-of-range
                              // third or fourth field throws NumberFormatException; both are
                              // caught below, an error is shown and the loop retries. Extra fields
                              // are ignored. Example: fields a, b, 12, 3 give name a, value b,
                              // size 12 and kind 3.
                              String[] fields = GameController.split(record, fieldDelimiter);
                              MidletMain.names[index] = fields[constants71[14]];
                              MidletMain.values[index] = fields[constants71[5]];
                              MidletMain.sizes[index] = Short.parseShort(fields[constants71[4]]);
                              MidletMain.kinds[index] = Byte.parseByte(fields[constants71[16]]);
                              // indices starts as the identity mapping, so slot i holds i.
                              MidletMain.indices[index] = index;
                           }
                           // Three entries are always appended in order: header, body, footer;
                           // then the trimmed servers. Both only once every record has parsed.
                           ConnectScreen2.messages11.addElement(header);
                           ConnectScreen2.messages11.addElement(body.toString());
                           ConnectScreen2.messages11.addElement(footer);
                           for(int index = constants71[14]; !greaterOrEqual(index, servers.length); ++index) {
                              serverList.addElement(servers[index].trim());
                           }

                           // These four calls run only after every record has parsed. An exception
                           // in any of them reaches the same error handler below, and done stays
                           // true.
                           MidletMain.saveRecords();
                           RecordStorage.deleteAllStores();
                           GameCanvas.initScreens();
                           GameCanvas.sceneRenderer.refresh();
                           // constants71[14] is 0, so this writes false and the while test ends
                           // the loop after this pass.
                           ConnectScreen.done = constants71[14] != 0;
                        } catch (Exception e) {
                           // Any failure from record parsing through the calls above shows this
                           // fixed message. Entries appended before the failure stay in place, and
                           // the next pass appends again.
                           GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[95], (byte)constants71[14], (byte)constants71[89], (byte)constants71[14], (byte)constants71[72], (byte)constants71[14], (byte)constants71[89], (byte)constants71[14], (byte)constants71[95], (byte)constants71[14], (byte)constants71[72], (byte)constants71[14], (byte)constants71[96], (byte)constants71[14], (byte)constants71[25]}), StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[103], (byte)constants71[14], (byte)constants71[45], (byte)constants71[14], (byte)constants71[96], (byte)constants71[14], (byte)constants71[87], (byte)constants71[14], (byte)constants71[104], (byte)constants71[14], (byte)constants71[3], (byte)constants71[14], (byte)constants71[54], (byte)constants71[14], (byte)constants71[105], (byte)constants71[14], (byte)constants71[57], (byte)constants71[14], (byte)constants71[106], (byte)constants71[14], (byte)constants71[96], (byte)constants71[14], (byte)constants71[11], (byte)constants71[14], (byte)constants71[107], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[60], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[70], (byte)constants71[14], (byte)constants71[3], (byte)constants71[14], (byte)constants71[82], (byte)constants71[14], (byte)constants71[108], (byte)constants71[14], (byte)constants71[90], (byte)constants71[14], (byte)constants71[42], (byte)constants71[14], (byte)constants71[104], (byte)constants71[14], (byte)constants71[40], (byte)constants71[14], (byte)constants71[83], (byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[98], (byte)constants71[14], (byte)constants71[52], (byte)constants71[14], (byte)constants71[100], (byte)constants71[14], (byte)constants71[57], (byte)constants71[14], (byte)constants71[42], (byte)constants71[14], (byte)constants71[105], (byte)constants71[14], (byte)constants71[106], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[85], (byte)constants71[14], (byte)constants71[54], (byte)constants71[14], (byte)constants71[87], (byte)constants71[14], (byte)constants71[54], (byte)constants71[14], (byte)constants71[104], (byte)constants71[14], (byte)constants71[108], (byte)constants71[14], (byte)constants71[36], (byte)constants71[14], (byte)constants71[11], (byte)constants71[14], (byte)constants71[76]})));
                        }
                     } else {
                        // On a mismatched reply, the next line from the server is shown as the
                        // error text and the loop retries on a new connection.
                        GameCanvas.showError(reader.readLine());
                     }
                  } finally {
                     // Runs on every path out of the exchange, so each pass closes its own socket
                     // before the next sleep.
                     if(notNull(socket)) {
                        socket.close();
                     }

                  }
               } catch (Exception e) {
                  // Failures that escape the exchange land here, including socket and read errors
                  // and a bad line count. The trace is printed, a fixed message is shown, and done
                  // stays true, so the loop retries.
                  e.printStackTrace();
                  String key = StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[33], (byte)constants71[14], (byte)constants71[25], (byte)constants71[14], (byte)constants71[96], (byte)constants71[14], (byte)constants71[22], (byte)constants71[14], (byte)constants71[87], (byte)constants71[14], (byte)constants71[30], (byte)constants71[14], (byte)constants71[15], (byte)constants71[14], (byte)constants71[25]});
                  GameCanvas.showError(StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(new byte[]{(byte)constants71[14], (byte)constants71[34], (byte)constants71[14], (byte)constants71[106], (byte)constants71[14], (byte)constants71[101], (byte)constants71[14], (byte)constants71[120], (byte)constants71[14], (byte)constants71[45], (byte)constants71[14], (byte)constants71[101], (byte)constants71[14], (byte)constants71[97], (byte)constants71[14], (byte)constants71[98], (byte)constants71[14], (byte)constants71[86], (byte)constants71[14], (byte)constants71[103], (byte)constants71[14], (byte)constants71[95], (byte)constants71[14], (byte)constants71[37], (byte)constants71[14], (byte)constants71[25], (byte)constants71[14], (byte)constants71[96], (byte)constants71[14], (byte)constants71[119], (byte)constants71[14], (byte)constants71[37], (byte)constants71[14], (byte)constants71[87], (byte)constants71[14], (byte)constants71[22], (byte)constants71[14], (byte)constants71[105], (byte)constants71[14], (byte)constants71[94], (byte)constants71[14], (byte)constants71[116], (byte)constants71[14], (byte)constants71[107], (byte)constants71[14], (byte)constants71[93], (byte)constants71[14], (byte)constants71[3], (byte)constants71[14], (byte)constants71[92], (byte)constants71[14], (byte)constants71[93], (byte)constants71[14], (byte)constants71[82], (byte)constants71[14], (byte)constants71[116], (byte)constants71[14], (byte)constants71[89], (byte)constants71[14], (byte)constants71[54], (byte)constants71[14], (byte)constants71[116], (byte)constants71[14], (byte)constants71[86], (byte)constants71[14], (byte)constants71[60], (byte)constants71[14], (byte)constants71[38], (byte)constants71[14], (byte)constants71[78], (byte)constants71[14], (byte)constants71[40], (byte)constants71[14], (byte)constants71[105], (byte)constants71[14], (byte)constants71[60], (byte)constants71[14], (byte)constants71[27], (byte)constants71[14], (byte)constants71[83], (byte)constants71[14], (byte)constants71[38], (byte)constants71[14], (byte)constants71[103], (byte)constants71[14], (byte)constants71[17], (byte)constants71[14], (byte)constants71[42], (byte)constants71[14], (byte)constants71[117], (byte)constants71[14], (byte)constants71[57], (byte)constants71[14], (byte)constants71[70], (byte)constants71[14], (byte)constants71[85], (byte)constants71[14], (byte)constants71[80], (byte)constants71[14], (byte)constants71[119], (byte)constants71[14], (byte)constants71[98], (byte)constants71[14], (byte)constants71[93], (byte)constants71[14], (byte)constants71[25], (byte)constants71[14], (byte)constants71[70], (byte)constants71[14], (byte)constants71[76], (byte)constants71[14], (byte)constants71[76]})));
               }
            } catch (Exception e) {
            }
         }

      } catch (Throwable thrown) {
         // rethrowUnchecked never returns; the throw keyword only satisfies the compiler.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Fills all 127 slots from expressions over literals and string lengths, so each value is the
    * same on every run. For example, slot 5 is 1, slot 4 is 1 << 1 = 2, and slot 16 is 3.
    */
   private static void initConstants73() {
      constants71 = new int[127];
      // Example: 179 ^ (91 << 1) is 179 ^ 182 = 5, and 5 << 3 gives 40, the wide-screen margin.
      constants71[0] = ((42 + 99 - 20 + 58 ^ (64 ^ 27) << " ".length()) << "   ".length());
      constants71[1] = ((140 ^ 135) << (" ".length() << (" ".length() << " ".length())));
      // Works out to (54 ^ 51) << 1 = 5 << 1 = 10, used as the narrow margin and the field inset.
      constants71[2] = (((120 ^ 99) << " ".length() ^ (133 ^ 182)) << " ".length());
      constants71[3] = (104 ^ 67);
      constants71[4] = (" ".length() << " ".length());
      constants71[5] = " ".length();
      constants71[6] = ((99 ^ 22) + (426 + 224 - 294 + 77 << " ".length()) - -(1120 + 1159 - 1324 + 233) + (266 + 814 - 761 + 816 << " ".length()) << " ".length());
      constants71[7] = ((11 ^ 14) << (34 ^ 39));
      constants71[8] = ((128 ^ 141) << " ".length());
      constants71[9] = (42 ^ 9);
      constants71[10] = ((28 ^ 23) << "   ".length());
      constants71[11] = ((67 ^ 88) << " ".length() ^ (0 ^ 123));
      constants71[12] = (114 ^ 55);
      constants71[13] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
      // Evaluates to 0. The left side is 127 ^ 64 = 63, the right side is 104 ^ 87 ^ -1, which is
      // ~63, and 63 & ~63 is 0. This zero serves as both the first array index and the false value
      // in the connection loop.
      constants71[14] = ((73 + 83 - 71 + 42 ^ " ".length() << ("   ".length() << " ".length())) & ((109 ^ 96) << "   ".length() ^ (99 ^ 52) ^ -" ".length()));
      constants71[15] = ((36 ^ 107) << " ".length() ^ 30 + 154 - 158 + 143);
      constants71[16] = "   ".length();
      constants71[17] = ((18 ^ 95 ^ (52 ^ 33) << (" ".length() << " ".length())) << " ".length());
      constants71[18] = (" ".length() << (" ".length() << " ".length()));
      constants71[19] = ((183 ^ 150) << " ".length() ^ (17 ^ 86));
      constants71[20] = ("   ".length() << " ".length());
      constants71[21] = ((30 ^ 59) << (" ".length() << " ".length()) ^ 57 + 111 - 144 + 123);
      constants71[22] = (((174 ^ 147) << (" ".length() << " ".length()) ^ 121 + 162 - 268 + 184) << " ".length());
      constants71[23] = (" ".length() << "   ".length());
      constants71[24] = ((32 ^ 71) << " ".length() ^ 195 + 163 - 217 + 58);
      constants71[25] = (((19 ^ 56) << " ".length() ^ (74 ^ 5)) << (" ".length() << " ".length()));
      constants71[26] = (177 ^ 186);
      constants71[27] = ((114 ^ 61) << " ".length() ^ 24 + 76 - 95 + 168);
      constants71[28] = ("   ".length() << (" ".length() << " ".length()));
      constants71[29] = (124 ^ 113);
      constants71[30] = ((34 ^ 57) << " ".length());
      constants71[31] = ((73 + 56 - 50 + 96 ^ (118 ^ 99) << "   ".length()) << " ".length());
      constants71[32] = (54 ^ 57);
      constants71[33] = ("   ".length() << (" ".length() << (" ".length() << " ".length())));
      constants71[34] = (50 ^ 97);
      constants71[35] = (203 ^ 130);
      constants71[36] = (67 ^ 8);
      constants71[37] = ("   ".length() ^ (190 ^ 163) << (" ".length() << " ".length()));
      constants71[38] = ((23 ^ 18) << (" ".length() << (" ".length() << " ".length())));
      constants71[39] = ((110 + 144 - 188 + 107 ^ (196 ^ 137) << " ".length()) << " ".length());
      constants71[40] = (((21 ^ 24) << " ".length() ^ (106 ^ 69)) << " ".length());
      constants71[41] = (209 ^ 192);
      constants71[42] = ((90 ^ 79) << (" ".length() << " ".length()));
      constants71[43] = ((39 ^ 46) << " ".length());
      constants71[44] = (96 ^ 115);
      constants71[45] = (213 ^ 146);
      constants71[46] = ((24 + 83 - -33 + 3 ^ (101 ^ 32) << " ".length()) << (" ".length() << " ".length()));
      constants71[47] = ((4 ^ 33) << " ".length() ^ (103 ^ 56));
      constants71[48] = ((9 ^ 2) << " ".length());
      constants71[49] = ((85 ^ 64) << (" ".length() << " ".length()) ^ (34 ^ 97));
      constants71[50] = ("   ".length() << "   ".length());
      constants71[51] = (27 ^ 64 ^ (88 ^ 121) << " ".length());
      constants71[52] = (((186 ^ 161) << "   ".length() ^ 87 + 57 - 63 + 114) << (" ".length() << " ".length()));
      constants71[53] = (13 + 139 - 146 + 165 ^ (92 ^ 87) << (" ".length() << (" ".length() << " ".length())));
      constants71[54] = ((38 + 39 - -9 + 59 ^ (190 ^ 157) << (" ".length() << " ".length())) << (" ".length() << " ".length()));
      constants71[55] = ((100 ^ 99) << (" ".length() << " ".length()));
      constants71[56] = (113 ^ 58 ^ (16 ^ 59) << " ".length());
      constants71[57] = (5 ^ 104);
      constants71[58] = ((158 + 135 - 292 + 204 ^ (103 ^ 6) << " ".length()) << " ".length());
      constants71[59] = ((167 ^ 128) << (" ".length() << " ".length()) ^ 40 + 65 - 4 + 30);
      constants71[60] = ((51 ^ 62) << (" ".length() << " ".length()));
      constants71[61] = (" ".length() << (" ".length() << ("   ".length() << " ".length()) ^ (132 ^ 193)));
      constants71[62] = ((5 ^ 44) << (" ".length() << " ".length()) ^ 36 + 86 - 46 + 57);
      constants71[63] = ((51 ^ 12 ^ (179 ^ 164) << " ".length()) << " ".length());
      constants71[64] = (41 ^ 70);
      constants71[65] = ((176 ^ 185) << (" ".length() << " ".length()));
      constants71[66] = ((204 ^ 129) << " ".length() ^ 189 + 156 - 243 + 89);
      constants71[67] = (106 ^ 1);
      constants71[68] = (((225 ^ 164) << " ".length() ^ 140 + 15 - 66 + 64) << " ".length());
      constants71[69] = ((72 ^ 71) << "   ".length() ^ (40 ^ 119));
      constants71[70] = (253 ^ 154);
      constants71[71] = (136 ^ 161);
      constants71[72] = ((88 ^ 9 ^ (114 ^ 89) << " ".length()) << "   ".length());
      constants71[73] = ((62 + 12 - 28 + 91 ^ (25 ^ 62) << (" ".length() << " ".length())) << " ".length());
      constants71[74] = ((27 ^ 16) << (" ".length() << " ".length()));
      constants71[75] = (122 ^ 87);
      constants71[76] = (102 ^ 91);
      constants71[77] = (((167 ^ 170) << (" ".length() << (" ".length() << " ".length())) ^ 81 + 30 - 109 + 197) << " ".length());
      constants71[78] = (87 ^ 120);
      constants71[79] = (744 + 934 - 1619 + 1506 + (441 + 403 - -42 + 149) - (36 + 1990 - 917 + 946) + (577 + 155 - 595 + 560 << (" ".length() << " ".length())) << " ".length());
      constants71[80] = (((10 ^ 33) << (" ".length() << " ".length()) ^ 19 + 142 - 129 + 125) << " ".length());
      constants71[81] = (((177 ^ 144) << " ".length() & ~((163 ^ 130) << " ".length()) ^ (174 ^ 167)) << "   ".length());
      constants71[82] = (72 ^ 59);
      constants71[83] = (220 ^ 169);
      constants71[84] = ((24 ^ 53) << " ".length());
      constants71[85] = (146 ^ 195);
      constants71[86] = (215 ^ 152);
      constants71[87] = (54 ^ 7);
      constants71[88] = ((110 ^ 101) << "   ".length() ^ (147 ^ 170));
      constants71[89] = (153 ^ 162 ^ " ".length() << " ".length());
      constants71[90] = ((172 ^ 161) << "   ".length());
      constants71[91] = (((63 ^ 0) << " ".length() ^ (82 ^ 7)) << " ".length());
      constants71[92] = (100 ^ 29);
      constants71[93] = ((58 ^ 29) << " ".length());
      constants71[94] = ((94 ^ 77) << (" ".length() << " ".length()) ^ (189 ^ 164));
      constants71[95] = (240 ^ 195 ^ "   ".length() << " ".length());
      constants71[96] = (37 ^ 70);
      constants71[97] = ((144 ^ 169) << " ".length());
      constants71[98] = (27 + 23 - 33 + 196 ^ (202 ^ 193) << (" ".length() << (" ".length() << " ".length())));
      constants71[99] = (2 ^ 65);
      constants71[100] = (32 ^ 25 ^ (177 ^ 184) << "   ".length());
      constants71[101] = (176 + 76 - 113 + 108 ^ (46 ^ 117) << " ".length());
      constants71[102] = ((189 ^ 128 ^ (75 ^ 82) << " ".length()) << "   ".length());
      constants71[103] = (241 ^ 198 ^ (169 ^ 134) << " ".length());
      constants71[104] = (90 ^ 3);
      constants71[105] = ((246 ^ 135) << " ".length() ^ 140 + 71 - 86 + 56);
      constants71[106] = ((177 ^ 140) << " ".length());
      constants71[107] = ((114 ^ 83) << " ".length());
      constants71[108] = ((10 ^ 49) << " ".length());
      constants71[109] = ((8 + 67 - -62 + 2 ^ (212 ^ 159) << " ".length()) << " ".length());
      constants71[110] = ((61 ^ 2) << (" ".length() << " ".length()) ^ 195 + 82 - 254 + 176);
      constants71[111] = (((30 ^ 15) << (" ".length() << " ".length()) ^ (54 ^ 125)) << (" ".length() << " ".length()));
      constants71[112] = (((54 ^ 47) << " ".length() & ~((26 ^ 3) << " ".length()) ^ (120 ^ 103)) << " ".length());
      constants71[113] = (44 + 44 - -26 + 43 ^ (9 ^ 88) << " ".length());
      constants71[114] = (" ".length() << ("   ".length() << " ".length()));
      constants71[115] = (((88 ^ 75) << "   ".length() ^ 46 + 90 - 83 + 84) << (" ".length() << " ".length()));
      constants71[116] = (("   ".length() << (13 ^ 8) ^ (252 ^ 191)) << " ".length());
      constants71[117] = ((162 ^ 135) << " ".length());
      constants71[118] = ((18 + 66 - -59 + 12 ^ (9 ^ 24) << "   ".length()) << (" ".length() << " ".length()));
      constants71[119] = ((76 ^ 27 ^ (254 ^ 193) << " ".length()) << " ".length());
      constants71[120] = (((161 ^ 138) << " ".length() ^ (90 ^ 11)) << (" ".length() << (" ".length() << " ".length())));
      constants71[121] = (221 ^ 134);
      constants71[122] = ((246 ^ 177 ^ (84 ^ 81) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length()));
      constants71[123] = (9 ^ 84);
      constants71[124] = (((188 ^ 181) << (" ".length() << (" ".length() << " ".length())) ^ 148 + 142 - 198 + 99) << " ".length());
      constants71[125] = (62 + 3 - 40 + 180 ^ (226 ^ 171) << " ".length());
      constants71[126] = ("   ".length() << (159 ^ 154));
   }

   /**
    * These helpers each wrap a single comparison or null test, and their results drive the branch
    * and loop tests above.
    */
   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   /**
    * isTrue and isZero72 receive 1 or 0 converted from a boolean and always return opposite
    * results for the same argument.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isZero72(int value) {
      return value == 0;
   }

   /**
    * The unchecked cast lets the caller infer T as RuntimeException, so a checked Throwable is
    * thrown without being declared or wrapped. The method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Resets the shared flags to false and releases serverList and the constants table. Until
    * initStatics runs again, constructing this screen or calling open would read a null
    * constants71.
    */
   public static void clears() {
      done = false;
      authenticated = false;
      serverList = null;
      greeted = false;
      constants71 = null;
   }
}
