/*
 * Shows a startup screen while a background loop fetches a reply from a server, then opens the
 * main menu once that reply has been parsed. pickRandomType rebuilds three images from sections of
 * a bundled resource text, gives entries a fresh list, starts an ImageLoader thread and returns
 * one shared screen object; show, render and onAction then lay out, draw and scroll that screen.
 * runNetworkLoop works in rounds. Each round opens a socket, sends the greeting and checks the
 * first reply line. It then reads a header, a counted body, a trailer, a record line and a line
 * list. On success it stores the parsed records in ModelTable and the text in entries and
 * serverLines. The resource name, separators, host, expected reply and messages are assembled at
 * run time from the index table that initConstants fills, and cinitclone sets that table up in the
 * class initializer.
 */
package app.net8;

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

/**
 * pickRandomType hands out one shared object of this Screen2 subclass. Nearly all state is static,
 * so the screen and the network thread read and write the same fields.
 */
public class StartupScreen extends Screen2 {
   /**
    * Created on the first pickRandomType call and returned by later calls until clears sets it
    * back to null. The images and the entries list are rebuilt on every call, even while this
    * object stays the same.
    */
   private static StartupScreen instance;
   /**
    * Decoded from section 0 of the resource text on each pickRandomType call. It is null when
    * Image.createImage rejects the bytes, and render then leaves it out.
    */
   private static Image splashImage;
   /**
    * Decoded from section 1 of the resource text. It is public and may be null after a failed
    * decode, so code that reads it has to allow for null.
    */
   public static Image backgroundImage;
   /**
    * Panel width used only to centre panelX. show sets it to 120 (table entry 78), the same width
    * render passes to Painter.drawScene.
    */
   private int panelOffsetX;
   /**
    * Panel height used only to centre panelY; show sets it to 38 (table entry 61).
    */
   private int panelHeight;
   /**
    * Left edge of the panel, computed in show as half the screen width minus half the panel width.
    * It stays 0 until show runs, so a render before any show draws the panel at the left edge.
    */
   private int panelX;
   /**
    * Top of the panel, computed in show. render places the splash image 50 above it and the footer
    * text 7 below it.
    */
   private int panelY;
   /**
    * Shared list of reply text. pickRandomType swaps in a fresh list. A successful network round
    * appends the header, the joined body and the trailer to whichever list is current at that
    * moment.
    */
   public static ItemList entries;
   /**
    * Built lazily in show while it is null. cinitclone and clears both set it back to null, so the
    * next show rebuilds it. render passes it to drawString as it is, even if show has not run yet.
    */
   private static String footerText;
   /**
    * Volatile because runNetworkLoop reads it on its own thread each round. The loop runs only
    * while this is true, and a round in which every record parses sets it to false, which ends the
    * loop.
    */
   public static volatile boolean loaded;
   /**
    * True once the server's first reply has matched the expected string. Every round clears it
    * first and sends the greeting again.
    */
   public static boolean handshakeOk;
   /**
    * Receives each trimmed line of the reply's line list after a successful round. Rounds append
    * to it; only cinitclone replaces it, and clears sets it to null.
    */
   public static ItemList serverLines;
   /**
    * Set to true once the greeting has been written on a connection. While it is still false,
    * every round calls MainCanvas.showRetry before pausing.
    */
   public static boolean reconnectPending;
   /**
    * Lookup table from initConstants whose entries serve both as array lengths and indices and as
    * byte values for the string assembly. It is null after clears.
    */
   private static int[] constants;

   static {
      Static.regClass(157);
      // The table and the lists are set up in the class initializer, so they exist before any
      // static method of this class runs.
      cinitclone();
   }

   /**
    * Fills the table first, since every later step reads it. Then it gives entries and serverLines
    * fresh empty lists and drops footerText. Images, instance and the flags are left alone, so
    * after clears they stay null or false until pickRandomType and show set them again.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ItemList();
      footerText = null;
      serverLines = new ItemList();
   }

   /**
    * Rebuilds the splash, logo and background images, gives entries a fresh list, starts the
    * loader thread if none is alive, and returns the shared screen. Each resource name comes from
    * passing two assembled strings to StringCodec.decode. decodeBytes then loads that text, takes
    * one section and turns its numbers into image bytes. The three names are built from identical
    * byte values; the splash and logo read section 0, and the background reads section 1.
    */
   public static StartupScreen pickRandomType() {
      // Short array of 16 bytes (entry 0). Each pair of statements sets an even position to zero
      // (entry 1 is 0) and the next odd position to a table value. Positions 0, 2 … 14 end up zero
      // and positions 1, 3 … 15 hold the values.
      byte[] data = new byte[constants[0]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[3];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[6];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[9];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[12];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[15];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[18];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[12];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[23];
      // fromBytes turns the 16 bytes into the first argument for StringCodec.decode below.
      String text = StringCodec.fromBytes(data);
      // Long array of 48 bytes (entry 24), filled at positions 0 to 47 with the same
      // zero-and-value pairs. Position 16 is reached through entry 0, which is also the short
      // array's length.
      data = new byte[constants[24]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[25];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[26];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[27];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[28];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[29];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[26];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[9];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[30];
      data[constants[0]] = (byte)constants[1];
      data[constants[31]] = (byte)constants[32];
      data[constants[33]] = (byte)constants[1];
      data[constants[34]] = (byte)constants[35];
      data[constants[36]] = (byte)constants[1];
      data[constants[37]] = (byte)constants[38];
      data[constants[39]] = (byte)constants[1];
      data[constants[40]] = (byte)constants[41];
      data[constants[42]] = (byte)constants[1];
      data[constants[43]] = (byte)constants[44];
      data[constants[45]] = (byte)constants[1];
      data[constants[46]] = (byte)constants[38];
      data[constants[47]] = (byte)constants[1];
      data[constants[48]] = (byte)constants[49];
      data[constants[50]] = (byte)constants[1];
      data[constants[51]] = (byte)constants[52];
      data[constants[53]] = (byte)constants[1];
      data[constants[54]] = (byte)constants[55];
      data[constants[56]] = (byte)constants[1];
      data[constants[57]] = (byte)constants[58];
      data[constants[59]] = (byte)constants[1];
      data[constants[60]] = (byte)constants[29];
      data[constants[61]] = (byte)constants[1];
      data[constants[62]] = (byte)constants[63];
      data[constants[64]] = (byte)constants[1];
      data[constants[65]] = (byte)constants[66];
      data[constants[67]] = (byte)constants[1];
      data[constants[68]] = (byte)constants[69];
      data[constants[70]] = (byte)constants[1];
      data[constants[71]] = (byte)constants[72];
      data[constants[73]] = (byte)constants[1];
      data[constants[74]] = (byte)constants[72];
      // decode combines the two assembled strings into the resource name that decodeBytes loads.
      text = StringCodec.decode(text, StringCodec.fromBytes(data));
      // Section index 0 comes from entry 1. A bad image leaves splashImage null instead of
      // throwing, but a section index past the end of the text does throw from decodeBytes.
      splashImage = decodeImage(decodeBytes(text, constants[1]));
      // The logo name is assembled from the same byte values as the splash name above.
      data = new byte[constants[0]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[3];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[6];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[9];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[12];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[15];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[18];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[12];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[23];
      String logoText = StringCodec.fromBytes(data);
      data = new byte[constants[24]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[25];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[26];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[27];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[28];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[29];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[26];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[9];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[30];
      data[constants[0]] = (byte)constants[1];
      data[constants[31]] = (byte)constants[32];
      data[constants[33]] = (byte)constants[1];
      data[constants[34]] = (byte)constants[35];
      data[constants[36]] = (byte)constants[1];
      data[constants[37]] = (byte)constants[38];
      data[constants[39]] = (byte)constants[1];
      data[constants[40]] = (byte)constants[41];
      data[constants[42]] = (byte)constants[1];
      data[constants[43]] = (byte)constants[44];
      data[constants[45]] = (byte)constants[1];
      data[constants[46]] = (byte)constants[38];
      data[constants[47]] = (byte)constants[1];
      data[constants[48]] = (byte)constants[49];
      data[constants[50]] = (byte)constants[1];
      data[constants[51]] = (byte)constants[52];
      data[constants[53]] = (byte)constants[1];
      data[constants[54]] = (byte)constants[55];
      data[constants[56]] = (byte)constants[1];
      data[constants[57]] = (byte)constants[58];
      data[constants[59]] = (byte)constants[1];
      data[constants[60]] = (byte)constants[29];
      data[constants[61]] = (byte)constants[1];
      data[constants[62]] = (byte)constants[63];
      data[constants[64]] = (byte)constants[1];
      data[constants[65]] = (byte)constants[66];
      data[constants[67]] = (byte)constants[1];
      data[constants[68]] = (byte)constants[69];
      data[constants[70]] = (byte)constants[1];
      data[constants[71]] = (byte)constants[72];
      data[constants[73]] = (byte)constants[1];
      data[constants[74]] = (byte)constants[72];
      logoText = StringCodec.decode(logoText, StringCodec.fromBytes(data));
      // This sets a field of Protocol, so every call here also replaces the logo that other code
      // reads from there.
      Protocol.logoImage = decodeImage(decodeBytes(logoText, constants[1]));
      // The background name repeats the same byte values once more.
      data = new byte[constants[0]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[3];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[6];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[9];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[12];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[15];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[18];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[12];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[23];
      String backgroundText = StringCodec.fromBytes(data);
      data = new byte[constants[24]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[25];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[26];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[27];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[28];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[29];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[26];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[9];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[30];
      data[constants[0]] = (byte)constants[1];
      data[constants[31]] = (byte)constants[32];
      data[constants[33]] = (byte)constants[1];
      data[constants[34]] = (byte)constants[35];
      data[constants[36]] = (byte)constants[1];
      data[constants[37]] = (byte)constants[38];
      data[constants[39]] = (byte)constants[1];
      data[constants[40]] = (byte)constants[41];
      data[constants[42]] = (byte)constants[1];
      data[constants[43]] = (byte)constants[44];
      data[constants[45]] = (byte)constants[1];
      data[constants[46]] = (byte)constants[38];
      data[constants[47]] = (byte)constants[1];
      data[constants[48]] = (byte)constants[49];
      data[constants[50]] = (byte)constants[1];
      data[constants[51]] = (byte)constants[52];
      data[constants[53]] = (byte)constants[1];
      data[constants[54]] = (byte)constants[55];
      data[constants[56]] = (byte)constants[1];
      data[constants[57]] = (byte)constants[58];
      data[constants[59]] = (byte)constants[1];
      data[constants[60]] = (byte)constants[29];
      data[constants[61]] = (byte)constants[1];
      data[constants[62]] = (byte)constants[63];
      data[constants[64]] = (byte)constants[1];
      data[constants[65]] = (byte)constants[66];
      data[constants[67]] = (byte)constants[1];
      data[constants[68]] = (byte)constants[69];
      data[constants[70]] = (byte)constants[1];
      data[constants[71]] = (byte)constants[72];
      data[constants[73]] = (byte)constants[1];
      data[constants[74]] = (byte)constants[72];
      backgroundText = StringCodec.decode(backgroundText, StringCodec.fromBytes(data));
      // Section 1 (entry 2) of the resource text, while the splash and logo use section 0.
      backgroundImage = decodeImage(decodeBytes(backgroundText, constants[2]));
      // This replaces any list left from an earlier call, so entries added by a previous server
      // reply are dropped. A worker still running keeps filling the new list.
      entries = new ItemList();
      // Starts a new loader only when no earlier one is still alive.
      startWorker();
      // The screen object is created once, and later calls return it unchanged.
      if (isNull(instance)) {
         instance = new StartupScreen();
      }

      return instance;
   }

   /**
    * Turns one section of a resource text into bytes. It splits the text by a first assembled
    * separator and takes the section at index. It then splits that section by a second separator
    * into number strings and parses each with Byte.parseByte. String.split reads both separators
    * as regular expressions and drops trailing empty pieces. An index past the last section throws
    * ArrayIndexOutOfBoundsException to the caller. For example, the pieces "12", "", "300" and
    * "-5" give {12, 0, 0, -5}, because the empty piece is skipped and 300 lies outside -128 to
    * 127.
    */
   private static byte[] decodeBytes(String name, int index) {
      String content = ModelTable.loadResourceText(name);
      // First separator: 16 zero-and-value bytes, decoded together with the 24-byte array below.
      byte[] data = new byte[constants[0]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[15];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[75];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[76];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[66];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[77];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[23];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[9];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[18];
      String separator = StringCodec.fromBytes(data);
      // 24 bytes (entry 42), filled at positions 0 to 23; position 16 again comes from entry 0.
      data = new byte[constants[42]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[78];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[74];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[79];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[80];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[77];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[81];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[30];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[77];
      data[constants[0]] = (byte)constants[1];
      data[constants[31]] = (byte)constants[82];
      data[constants[33]] = (byte)constants[1];
      data[constants[34]] = (byte)constants[83];
      data[constants[36]] = (byte)constants[1];
      data[constants[37]] = (byte)constants[83];
      data[constants[39]] = (byte)constants[1];
      data[constants[40]] = (byte)constants[72];
      // Picks one section. The resource text is loaded and split afresh on every call.
      String section = content.split(StringCodec.decode(separator, StringCodec.fromBytes(data)))[index];
      // Second separator. runNetworkLoop builds the separators for the record line and the line
      // list from the same byte values.
      data = new byte[constants[0]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[15];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[24];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[84];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[76];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[24];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[12];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[23];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[3];
      separator = StringCodec.fromBytes(data);
      data = new byte[constants[42]];
      data[constants[1]] = (byte)constants[1];
      data[constants[2]] = (byte)constants[84];
      data[constants[4]] = (byte)constants[1];
      data[constants[5]] = (byte)constants[32];
      data[constants[7]] = (byte)constants[1];
      data[constants[8]] = (byte)constants[55];
      data[constants[10]] = (byte)constants[1];
      data[constants[11]] = (byte)constants[85];
      data[constants[13]] = (byte)constants[1];
      data[constants[14]] = (byte)constants[49];
      data[constants[16]] = (byte)constants[1];
      data[constants[17]] = (byte)constants[84];
      data[constants[19]] = (byte)constants[1];
      data[constants[20]] = (byte)constants[63];
      data[constants[21]] = (byte)constants[1];
      data[constants[22]] = (byte)constants[86];
      data[constants[0]] = (byte)constants[1];
      data[constants[31]] = (byte)constants[76];
      data[constants[33]] = (byte)constants[1];
      data[constants[34]] = (byte)constants[87];
      data[constants[36]] = (byte)constants[1];
      data[constants[37]] = (byte)constants[58];
      data[constants[39]] = (byte)constants[1];
      data[constants[40]] = (byte)constants[72];
      String[] parts = section.split(StringCodec.decode(separator, StringCodec.fromBytes(data)));
      // One byte per piece, so the result is exactly as long as the piece count, and skipped or
      // bad pieces stay 0 instead of shifting later values.
      byte[] result = new byte[parts.length];

      // Runs from 0 (entry 1) to parts.length - 1.
      for (int i = constants[1]; !isGreaterOrEqual(i, parts.length); ++i) {
         // Empty pieces are skipped, leaving their slot at 0.
         if (isZero(parts[i].equals("") ? 1 : 0)) {
            try {
               result[i] = Byte.parseByte(parts[i]);
            } catch (Exception e) {
               // values that do not parse stay 0
            }
         }
      }

      return result;
   }

   /**
    * Wraps the bytes in a stream for Image.createImage. Any exception, such as bytes in a format
    * the platform cannot read, makes it return null, so callers get null instead of an error.
    */
   private static Image decodeImage(byte[] bytes) {
      ByteArrayInputStream stream = new ByteArrayInputStream(bytes);

      try {
         return Image.createImage(stream);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Prepares the screen each time it is shown. It picks the layout, runs the base show, clears
    * the active scene, draws a new seed and resets scrolling. It then computes the panel position
    * and builds the footer text the first time.
    */
   @Override
   public final void show() {
      // World height follows the full screen height.
      World.worldHeight = MainCanvas.screenHeight;
      // Layout type 2 (entry 4) loads layout 0. Any other type loads the layout numbered by the
      // seed left from the previous show, because the seed is redrawn only further down.
      if (isEqual(MainCanvas.layoutType, constants[4])) {
         MainCanvas.loadLayout(constants[1]);
      } else {
         MainCanvas.loadLayout(Settings.seed);
      }

      // The base show runs after the layout is loaded and before the scene is cleared.
      super.show();
      // Drops any scene left active, so the startup screen starts with none.
      if (isNotNull(World.activeScene)) {
         World.activeScene = null;
      }

      // The seed is the current time in milliseconds mod 9, so 0 to 8 for a non-negative time. The
      // condition reads as seed == 5 or seed == 6, and both become 4. For example, 1000013 ms
      // gives 1000013 mod 9 = 5, which becomes 4. The seed therefore ends up as 0, 1, 2, 3, 4, 7
      // or 8.
      if (!isNotEqual(Settings.seed = (byte)(int)(System.currentTimeMillis() % 9L), constants[8]) || isEqual(Settings.seed, constants[10])) {
         Settings.seed = (byte)constants[7];
      }

      // Entry 2 is 1, so this passes true.
      World.setActive(constants[2] != 0);
      // Scrolling restarts at 100 (entry 15), the same value onAction wraps back to.
      World.scrollX = constants[15];
      // Panel size is 120 by 38 (entries 78 and 61).
      this.panelOffsetX = constants[78];
      this.panelHeight = constants[61];
      // Centres the panel horizontally. With a 240-wide screen, 240 / 2 - 120 / 2 = 60. Integer
      // division drops halves, so a 241-wide screen also gives 60.
      this.panelX = MainCanvas.screenWidth / constants[4] - this.panelOffsetX / constants[4];
      // Centres vertically, then moves down 22 (entry 39). With a 320-high screen, 320 / 2 - 38 /
      // 2 + 22 = 160 - 19 + 22 = 163.
      this.panelY = MainCanvas.screenHeight / constants[4] - this.panelHeight / constants[4] + constants[39];
      // The footer is assembled only while footerText is null, so repeated shows reuse it.
      if (isNull(footerText)) {
         // A 16-byte and a 48-byte array in the same zero-and-value pattern as the image names,
         // but with different values.
         byte[] data = new byte[constants[0]];
         data[constants[1]] = (byte)constants[1];
         data[constants[2]] = (byte)constants[9];
         data[constants[4]] = (byte)constants[1];
         data[constants[5]] = (byte)constants[18];
         data[constants[7]] = (byte)constants[1];
         data[constants[8]] = (byte)constants[3];
         data[constants[10]] = (byte)constants[1];
         data[constants[11]] = (byte)constants[23];
         data[constants[13]] = (byte)constants[1];
         data[constants[14]] = (byte)constants[9];
         data[constants[16]] = (byte)constants[1];
         data[constants[17]] = (byte)constants[77];
         data[constants[19]] = (byte)constants[1];
         data[constants[20]] = (byte)constants[41];
         data[constants[21]] = (byte)constants[1];
         data[constants[22]] = (byte)constants[41];
         String text = StringCodec.fromBytes(data);
         data = new byte[constants[24]];
         data[constants[1]] = (byte)constants[1];
         data[constants[2]] = (byte)constants[88];
         data[constants[4]] = (byte)constants[1];
         data[constants[5]] = (byte)constants[29];
         data[constants[7]] = (byte)constants[1];
         data[constants[8]] = (byte)constants[85];
         data[constants[10]] = (byte)constants[1];
         data[constants[11]] = (byte)constants[89];
         data[constants[13]] = (byte)constants[1];
         data[constants[14]] = (byte)constants[6];
         data[constants[16]] = (byte)constants[1];
         data[constants[17]] = (byte)constants[90];
         data[constants[19]] = (byte)constants[1];
         data[constants[20]] = (byte)constants[3];
         data[constants[21]] = (byte)constants[1];
         data[constants[22]] = (byte)constants[3];
         data[constants[0]] = (byte)constants[1];
         data[constants[31]] = (byte)constants[91];
         data[constants[33]] = (byte)constants[1];
         data[constants[34]] = (byte)constants[92];
         data[constants[36]] = (byte)constants[1];
         data[constants[37]] = (byte)constants[92];
         data[constants[39]] = (byte)constants[1];
         data[constants[40]] = (byte)constants[27];
         data[constants[42]] = (byte)constants[1];
         data[constants[43]] = (byte)constants[83];
         data[constants[45]] = (byte)constants[1];
         data[constants[46]] = (byte)constants[24];
         data[constants[47]] = (byte)constants[1];
         data[constants[48]] = (byte)constants[49];
         data[constants[50]] = (byte)constants[1];
         data[constants[51]] = (byte)constants[9];
         data[constants[53]] = (byte)constants[1];
         data[constants[54]] = (byte)constants[3];
         data[constants[56]] = (byte)constants[1];
         data[constants[57]] = (byte)constants[63];
         data[constants[59]] = (byte)constants[1];
         data[constants[60]] = (byte)constants[77];
         data[constants[61]] = (byte)constants[1];
         data[constants[62]] = (byte)constants[49];
         data[constants[64]] = (byte)constants[1];
         data[constants[65]] = (byte)constants[90];
         data[constants[67]] = (byte)constants[1];
         data[constants[68]] = (byte)constants[69];
         data[constants[70]] = (byte)constants[1];
         data[constants[71]] = (byte)constants[72];
         data[constants[73]] = (byte)constants[1];
         data[constants[74]] = (byte)constants[72];
         // Kept for render until cinitclone or clears sets it back to null.
         footerText = StringCodec.decode(text, StringCodec.fromBytes(data));
      }
   }

   /**
    * Draws, in this order, a full-screen fill in colour 0, the HUD, the splash image, the scene
    * panel, the footer text and the base screen's content. It then draws the three widgets when no
    * dialog is open. Later draws cover earlier ones, so moving a step changes what ends up on top.
    */
   @Override
   public final void render(ScaledGraphics g) {
      g.setColor(constants[1]);
      g.fillRectScaled(constants[1], constants[1], MainCanvas.screenWidth, MainCanvas.screenHeight);
      MainCanvas.drawHud(g);
      if (isNotNull(splashImage)) {
         // Drawn at x = cellWidth, 50 (entry 12) above the panel top, with anchor value 3 (entry
         // 5).
         g.drawImage(splashImage, MainCanvas.cellWidth, this.panelY - constants[12], constants[5]);
      }

      // The panel is drawn at panelX, panelY, with 120 and 30 (entries 78 and 50) as its last two
      // size arguments. The 38 in panelHeight is used only for centring.
      Painter.drawScene(this.panelX, this.panelY, constants[78], constants[50], g);
      // Footer text goes 7 (entry 11) below the panel top, at x = cellWidth, with alignment value
      // 2 (entry 4).
      TextRenderer.standard.drawString(g, footerText, MainCanvas.cellWidth, this.panelY + constants[11], constants[4]);
      // The base render runs after this screen's own drawing, so its output lands on top.
      super.render(g);
      // While a dialog is set the widgets are left out. runNetworkLoop clears
      // MainCanvas.activeDialog before parsing records, which brings them back.
      if (isNull(MainCanvas.activeDialog)) {
         Painter.drawWidgets(g, leftWidget, middleWidget, rightWidget);
      }
   }

   /**
    * Advances the scroll by 1 on each action and wraps it back to 100 once it passes three screen
    * widths plus 100. With a 240-wide screen the limit is 240 * 3 + 100 = 820. The value climbs
    * 101, 102 … 820, and the step that would make it 821 sets it to 100 instead.
    */
   @Override
   public final void onAction() {
      if (isGreater(World.scrollX += constants[2], MainCanvas.screenWidth * constants[5] + constants[15])) {
         World.scrollX = constants[15];
      }

      // The base handler runs after the scroll update.
      super.onAction();
   }

   /**
    * clears does not reset this, so a loader started before clears still counts as running
    * afterwards.
    */
   private static Thread worker;

   /**
    * Starts a thread running ImageLoader, unless the one started before is still alive. The
    * reference is kept only for that check.
    */
   private static void startWorker() {
      // isAlive is false before start and after run returns, so a finished loader gets replaced by
      // a new one.
      if (isNotNull(worker) && worker.isAlive()) {
         return;
      }
      // A new Thread object is made each time, since one Thread cannot be started twice.
      worker = new Thread(new ImageLoader());
      worker.start();
   }

   /**
    * Polls the server until a reply has been fully parsed. Each round may show the retry prompt,
    * then pauses and opens a socket to the assembled host on port 6666. It writes the greeting and
    * reads the reply line by line. A matching first line leads to parsing; if every record parses,
    * the data is stored, the main menu shown and loaded set to false. A non-matching first line
    * shows the server's next line as a message. Any read or parse failure shows an error message,
    * and the loop goes on.
    */
   public static void runNetworkLoop() {
      try {
         // The loop runs while loaded is true. If it is false on entry, the method returns at once
         // without connecting.
         while (!isZero(loaded ? 1 : 0)) {
            try {
               // Until the first greeting has been sent, each round shows the retry prompt.
               if (isZero(reconnectPending ? 1 : 0)) {
                  MainCanvas.showRetry();
               }

               // Waits 3120 ms before every attempt, the first one included. InterruptedException
               // is caught by the catch at the end of the round, which ends the loop.
               Thread.sleep(3120L);
               // Host name: a 16-byte and a 48-byte array decoded together, rebuilt on every
               // round.
               byte[] data = new byte[constants[0]];
               data[constants[1]] = (byte)constants[1];
               data[constants[2]] = (byte)constants[41];
               data[constants[4]] = (byte)constants[1];
               data[constants[5]] = (byte)constants[12];
               data[constants[7]] = (byte)constants[1];
               data[constants[8]] = (byte)constants[41];
               data[constants[10]] = (byte)constants[1];
               data[constants[11]] = (byte)constants[9];
               data[constants[13]] = (byte)constants[1];
               data[constants[14]] = (byte)constants[15];
               data[constants[16]] = (byte)constants[1];
               data[constants[17]] = (byte)constants[84];
               data[constants[19]] = (byte)constants[1];
               data[constants[20]] = (byte)constants[18];
               data[constants[21]] = (byte)constants[1];
               data[constants[22]] = (byte)constants[12];
               String host = StringCodec.fromBytes(data);
               data = new byte[constants[24]];
               data[constants[1]] = (byte)constants[1];
               data[constants[2]] = (byte)constants[63];
               data[constants[4]] = (byte)constants[1];
               data[constants[5]] = (byte)constants[91];
               data[constants[7]] = (byte)constants[1];
               data[constants[8]] = (byte)constants[93];
               data[constants[10]] = (byte)constants[1];
               data[constants[11]] = (byte)constants[69];
               data[constants[13]] = (byte)constants[1];
               data[constants[14]] = (byte)constants[85];
               data[constants[16]] = (byte)constants[1];
               data[constants[17]] = (byte)constants[63];
               data[constants[19]] = (byte)constants[1];
               data[constants[20]] = (byte)constants[94];
               data[constants[21]] = (byte)constants[1];
               data[constants[22]] = (byte)constants[86];
               data[constants[0]] = (byte)constants[1];
               data[constants[31]] = (byte)constants[49];
               data[constants[33]] = (byte)constants[1];
               data[constants[34]] = (byte)constants[95];
               data[constants[36]] = (byte)constants[1];
               data[constants[37]] = (byte)constants[69];
               data[constants[39]] = (byte)constants[1];
               data[constants[40]] = (byte)constants[41];
               data[constants[42]] = (byte)constants[1];
               data[constants[43]] = (byte)constants[32];
               data[constants[45]] = (byte)constants[1];
               data[constants[46]] = (byte)constants[30];
               data[constants[47]] = (byte)constants[1];
               data[constants[48]] = (byte)constants[96];
               data[constants[50]] = (byte)constants[1];
               data[constants[51]] = (byte)constants[3];
               data[constants[53]] = (byte)constants[1];
               data[constants[54]] = (byte)constants[69];
               data[constants[56]] = (byte)constants[1];
               data[constants[57]] = (byte)constants[26];
               data[constants[59]] = (byte)constants[1];
               data[constants[60]] = (byte)constants[25];
               data[constants[61]] = (byte)constants[1];
               data[constants[62]] = (byte)constants[58];
               data[constants[64]] = (byte)constants[1];
               data[constants[65]] = (byte)constants[75];
               data[constants[67]] = (byte)constants[1];
               data[constants[68]] = (byte)constants[69];
               data[constants[70]] = (byte)constants[1];
               data[constants[71]] = (byte)constants[72];
               data[constants[73]] = (byte)constants[1];
               data[constants[74]] = (byte)constants[72];
               host = StringCodec.decode(host, StringCodec.fromBytes(data));
               // The port is table entry 97, which holds 6666.
               int port = constants[97];

               try {
                  // closes the socket in every case and keeps the first failure
                  Throwable primary = null;

                  try {
                     // openSocket is called inside the try, so a failure to connect reaches the
                     // outer catch below with no socket to close.
                     Socket socket = NetUtil.openSocket(host, port);

                     try {
                        OutputStream rawOut = socket.getOutputStream();
                        // Auto-flush is on (entry 2 is 1), so println sends the greeting at once
                        // instead of leaving it in the writer's buffer. Both directions use UTF-8.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(rawOut, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream rawIn = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(rawIn, StandardCharsets.UTF_8));
                        // Each new connection starts without a handshake, so the greeting is sent
                        // on every round. reconnectPending is set right after it, so later rounds
                        // skip the retry prompt.
                        handshakeOk = constants[1] != 0;
                        if (isZero(handshakeOk ? 1 : 0)) {
                           writer.println(Protocol.greeting);
                           reconnectPending = constants[2] != 0;
                        }

                        // Blocks until the server sends a line. If the stream ends first, readLine
                        // returns null and trim throws NullPointerException. The catches below
                        // turn that into the error message.
                        String reply = reader.readLine().trim();
                        data = new byte[constants[0]];
                        data[constants[1]] = (byte)constants[1];
                        data[constants[2]] = (byte)constants[18];
                        data[constants[4]] = (byte)constants[1];
                        data[constants[5]] = (byte)constants[98];
                        data[constants[7]] = (byte)constants[1];
                        data[constants[8]] = (byte)constants[75];
                        data[constants[10]] = (byte)constants[1];
                        data[constants[11]] = (byte)constants[18];
                        data[constants[13]] = (byte)constants[1];
                        data[constants[14]] = (byte)constants[98];
                        data[constants[16]] = (byte)constants[1];
                        data[constants[17]] = (byte)constants[12];
                        data[constants[19]] = (byte)constants[1];
                        data[constants[20]] = (byte)constants[41];
                        data[constants[21]] = (byte)constants[1];
                        data[constants[22]] = (byte)constants[84];
                        // Expected first reply: 16 bytes decoded together with a 24-byte array.
                        String expected = StringCodec.fromBytes(data);
                        data = new byte[constants[42]];
                        data[constants[1]] = (byte)constants[1];
                        data[constants[2]] = (byte)constants[32];
                        data[constants[4]] = (byte)constants[1];
                        data[constants[5]] = (byte)constants[99];
                        data[constants[7]] = (byte)constants[1];
                        data[constants[8]] = (byte)constants[44];
                        data[constants[10]] = (byte)constants[1];
                        data[constants[11]] = (byte)constants[83];
                        data[constants[13]] = (byte)constants[1];
                        data[constants[14]] = (byte)constants[44];
                        data[constants[16]] = (byte)constants[1];
                        data[constants[17]] = (byte)constants[27];
                        data[constants[19]] = (byte)constants[1];
                        data[constants[20]] = (byte)constants[100];
                        data[constants[21]] = (byte)constants[1];
                        data[constants[22]] = (byte)constants[35];
                        data[constants[0]] = (byte)constants[1];
                        data[constants[31]] = (byte)constants[79];
                        data[constants[33]] = (byte)constants[1];
                        data[constants[34]] = (byte)constants[69];
                        data[constants[36]] = (byte)constants[1];
                        data[constants[37]] = (byte)constants[58];
                        data[constants[39]] = (byte)constants[1];
                        data[constants[40]] = (byte)constants[72];
                        expected = StringCodec.decode(expected, StringCodec.fromBytes(data));
                        // The trimmed reply must match exactly, including case.
                        handshakeOk = reply.equals(expected);
                        if (isNonZero(handshakeOk ? 1 : 0)) {
                           // The header is the next line, stored untrimmed in entries later.
                           String header = reader.readLine();
                           // The count line must hold a plain integer. Anything else, or a null
                           // line at the end of the stream, throws NumberFormatException and ends
                           // the round through the error message.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer buffer = new StringBuffer();

                           // the body arrives as a counted number of lines
                           for (int i = constants[1]; !isGreaterOrEqual(i, lineCount); ++i) {
                              StringBuffer appended = buffer.append(reader.readLine());
                              data = new byte[constants[0]];
                              data[constants[1]] = (byte)constants[1];
                              data[constants[2]] = (byte)constants[24];
                              data[constants[4]] = (byte)constants[1];
                              data[constants[5]] = (byte)constants[77];
                              data[constants[7]] = (byte)constants[1];
                              data[constants[8]] = (byte)constants[98];
                              data[constants[10]] = (byte)constants[1];
                              data[constants[11]] = (byte)constants[6];
                              data[constants[13]] = (byte)constants[1];
                              data[constants[14]] = (byte)constants[3];
                              data[constants[16]] = (byte)constants[1];
                              data[constants[17]] = (byte)constants[41];
                              data[constants[19]] = (byte)constants[1];
                              data[constants[20]] = (byte)constants[77];
                              data[constants[21]] = (byte)constants[1];
                              data[constants[22]] = (byte)constants[66];
                              String suffix = StringCodec.fromBytes(data);
                              data = new byte[constants[42]];
                              data[constants[1]] = (byte)constants[1];
                              data[constants[2]] = (byte)constants[87];
                              data[constants[4]] = (byte)constants[1];
                              data[constants[5]] = (byte)constants[101];
                              data[constants[7]] = (byte)constants[1];
                              data[constants[8]] = (byte)constants[15];
                              data[constants[10]] = (byte)constants[1];
                              data[constants[11]] = (byte)constants[80];
                              data[constants[13]] = (byte)constants[1];
                              data[constants[14]] = (byte)constants[41];
                              data[constants[16]] = (byte)constants[1];
                              data[constants[17]] = (byte)constants[26];
                              data[constants[19]] = (byte)constants[1];
                              data[constants[20]] = (byte)constants[96];
                              data[constants[21]] = (byte)constants[1];
                              data[constants[22]] = (byte)constants[85];
                              data[constants[0]] = (byte)constants[1];
                              data[constants[31]] = (byte)constants[38];
                              data[constants[33]] = (byte)constants[1];
                              data[constants[34]] = (byte)constants[12];
                              data[constants[36]] = (byte)constants[1];
                              data[constants[37]] = (byte)constants[102];
                              data[constants[39]] = (byte)constants[1];
                              data[constants[40]] = (byte)constants[72];
                              // The suffix is rebuilt from the same two arrays on every pass.
                              appended.append(StringCodec.decode(suffix, StringCodec.fromBytes(data)));
                           }

                           // After the body come three more lines: a trailer kept as text, a line
                           // of records, and a line of further text that is split into
                           // serverLines.
                           String trailer = reader.readLine();
                           String recordsText = reader.readLine();
                           String linesText = reader.readLine();
                           data = new byte[constants[0]];
                           data[constants[1]] = (byte)constants[1];
                           data[constants[2]] = (byte)constants[15];
                           data[constants[4]] = (byte)constants[1];
                           data[constants[5]] = (byte)constants[24];
                           data[constants[7]] = (byte)constants[1];
                           data[constants[8]] = (byte)constants[84];
                           data[constants[10]] = (byte)constants[1];
                           data[constants[11]] = (byte)constants[76];
                           data[constants[13]] = (byte)constants[1];
                           data[constants[14]] = (byte)constants[24];
                           data[constants[16]] = (byte)constants[1];
                           data[constants[17]] = (byte)constants[12];
                           data[constants[19]] = (byte)constants[1];
                           data[constants[20]] = (byte)constants[23];
                           data[constants[21]] = (byte)constants[1];
                           data[constants[22]] = (byte)constants[3];
                           // Separator for the line list, built from the same byte values as the
                           // second separator in decodeBytes.
                           String separator = StringCodec.fromBytes(data);
                           data = new byte[constants[42]];
                           data[constants[1]] = (byte)constants[1];
                           data[constants[2]] = (byte)constants[84];
                           data[constants[4]] = (byte)constants[1];
                           data[constants[5]] = (byte)constants[32];
                           data[constants[7]] = (byte)constants[1];
                           data[constants[8]] = (byte)constants[55];
                           data[constants[10]] = (byte)constants[1];
                           data[constants[11]] = (byte)constants[85];
                           data[constants[13]] = (byte)constants[1];
                           data[constants[14]] = (byte)constants[49];
                           data[constants[16]] = (byte)constants[1];
                           data[constants[17]] = (byte)constants[84];
                           data[constants[19]] = (byte)constants[1];
                           data[constants[20]] = (byte)constants[63];
                           data[constants[21]] = (byte)constants[1];
                           data[constants[22]] = (byte)constants[86];
                           data[constants[0]] = (byte)constants[1];
                           data[constants[31]] = (byte)constants[76];
                           data[constants[33]] = (byte)constants[1];
                           data[constants[34]] = (byte)constants[87];
                           data[constants[36]] = (byte)constants[1];
                           data[constants[37]] = (byte)constants[58];
                           data[constants[39]] = (byte)constants[1];
                           data[constants[40]] = (byte)constants[72];
                           separator = StringCodec.decode(separator, StringCodec.fromBytes(data));
                           // Splitter.split, not String.split, divides the line list here.
                           String[] lines = Splitter.split(linesText, separator);

                           // Clears any open dialog before parsing, so render draws the widgets
                           // again. This happens even when parsing then fails.
                           MainCanvas.activeDialog = null;

                           // A failure while parsing records shows a message and leaves loaded
                           // unchanged, so the loop tries again. The ModelTable arrays are replaced
                           // only once every record has parsed.
                           try {
                              // The record separator is built again from the same byte values as
                              // the line-list separator.
                              data = new byte[constants[0]];
                              data[constants[1]] = (byte)constants[1];
                              data[constants[2]] = (byte)constants[15];
                              data[constants[4]] = (byte)constants[1];
                              data[constants[5]] = (byte)constants[24];
                              data[constants[7]] = (byte)constants[1];
                              data[constants[8]] = (byte)constants[84];
                              data[constants[10]] = (byte)constants[1];
                              data[constants[11]] = (byte)constants[76];
                              data[constants[13]] = (byte)constants[1];
                              data[constants[14]] = (byte)constants[24];
                              data[constants[16]] = (byte)constants[1];
                              data[constants[17]] = (byte)constants[12];
                              data[constants[19]] = (byte)constants[1];
                              data[constants[20]] = (byte)constants[23];
                              data[constants[21]] = (byte)constants[1];
                              data[constants[22]] = (byte)constants[3];
                              separator = StringCodec.fromBytes(data);
                              data = new byte[constants[42]];
                              data[constants[1]] = (byte)constants[1];
                              data[constants[2]] = (byte)constants[84];
                              data[constants[4]] = (byte)constants[1];
                              data[constants[5]] = (byte)constants[32];
                              data[constants[7]] = (byte)constants[1];
                              data[constants[8]] = (byte)constants[55];
                              data[constants[10]] = (byte)constants[1];
                              data[constants[11]] = (byte)constants[85];
                              data[constants[13]] = (byte)constants[1];
                              data[constants[14]] = (byte)constants[49];
                              data[constants[16]] = (byte)constants[1];
                              data[constants[17]] = (byte)constants[84];
                              data[constants[19]] = (byte)constants[1];
                              data[constants[20]] = (byte)constants[63];
                              data[constants[21]] = (byte)constants[1];
                              data[constants[22]] = (byte)constants[86];
                              data[constants[0]] = (byte)constants[1];
                              data[constants[31]] = (byte)constants[76];
                              data[constants[33]] = (byte)constants[1];
                              data[constants[34]] = (byte)constants[87];
                              data[constants[36]] = (byte)constants[1];
                              data[constants[37]] = (byte)constants[58];
                              data[constants[39]] = (byte)constants[1];
                              data[constants[40]] = (byte)constants[72];
                              String[] records = Splitter.split(recordsText, StringCodec.decode(separator, StringCodec.fromBytes(data)));
                              // Parallel arrays with one slot per record, filled in place and
                              // handed to ModelTable only after the loop finishes.
                              String[] names = new String[records.length];
                              String[] addresses = new String[records.length];
                              short[] ports = new short[records.length];
                              byte[] entryTypes = new byte[records.length];
                              int[] entryIds = new int[records.length];

                              for (int i = constants[1]; !isGreaterOrEqual(i, records.length); ++i) {
                                 // Each record is trimmed before its fields are split.
                                 String record = records[i].trim();
                                 data = new byte[constants[0]];
                                 data[constants[1]] = (byte)constants[1];
                                 data[constants[2]] = (byte)constants[103];
                                 data[constants[4]] = (byte)constants[1];
                                 data[constants[5]] = (byte)constants[41];
                                 data[constants[7]] = (byte)constants[1];
                                 data[constants[8]] = (byte)constants[6];
                                 data[constants[10]] = (byte)constants[1];
                                 data[constants[11]] = (byte)constants[23];
                                 data[constants[13]] = (byte)constants[1];
                                 data[constants[14]] = (byte)constants[24];
                                 data[constants[16]] = (byte)constants[1];
                                 data[constants[17]] = (byte)constants[41];
                                 data[constants[19]] = (byte)constants[1];
                                 data[constants[20]] = (byte)constants[75];
                                 data[constants[21]] = (byte)constants[1];
                                 data[constants[22]] = (byte)constants[18];
                                 // Field separator: 16 bytes decoded together with a 24-byte
                                 // array.
                                 String fieldSeparator = StringCodec.fromBytes(data);
                                 data = new byte[constants[42]];
                                 data[constants[1]] = (byte)constants[1];
                                 data[constants[2]] = (byte)constants[3];
                                 data[constants[4]] = (byte)constants[1];
                                 data[constants[5]] = (byte)constants[29];
                                 data[constants[7]] = (byte)constants[1];
                                 data[constants[8]] = (byte)constants[99];
                                 data[constants[10]] = (byte)constants[1];
                                 data[constants[11]] = (byte)constants[18];
                                 data[constants[13]] = (byte)constants[1];
                                 data[constants[14]] = (byte)constants[24];
                                 data[constants[16]] = (byte)constants[1];
                                 data[constants[17]] = (byte)constants[84];
                                 data[constants[19]] = (byte)constants[1];
                                 data[constants[20]] = (byte)constants[92];
                                 data[constants[21]] = (byte)constants[1];
                                 data[constants[22]] = (byte)constants[82];
                                 data[constants[0]] = (byte)constants[1];
                                 data[constants[31]] = (byte)constants[78];
                                 data[constants[33]] = (byte)constants[1];
                                 data[constants[34]] = (byte)constants[79];
                                 data[constants[36]] = (byte)constants[1];
                                 data[constants[37]] = (byte)constants[24];
                                 data[constants[39]] = (byte)constants[1];
                                 data[constants[40]] = (byte)constants[72];
                                 String[] fields = Splitter.split(record, StringCodec.decode(fieldSeparator, StringCodec.fromBytes(data)));
                                 // Fields 0 to 3 are name, address, port and type, and any extra
                                 // fields are ignored. A record with fewer than four fields throws
                                 // ArrayIndexOutOfBoundsException, which sends the round to the
                                 // catch below.
                                 names[i] = fields[constants[1]];
                                 addresses[i] = fields[constants[2]];
                                 // Short.parseShort accepts -32768 to 32767 and no surrounding
                                 // spaces. A port text of 6666 parses, but 40000 throws
                                 // NumberFormatException and fails the whole round.
                                 ports[i] = Short.parseShort(fields[constants[4]]);
                                 // The type must fit a byte, -128 to 127.
                                 entryTypes[i] = Byte.parseByte(fields[constants[5]]);
                                 // Ids are the record positions 0, 1, 2 … in reply order.
                                 entryIds[i] = i;
                              }

                              // All five arrays share one length and order, so index i in each
                              // describes the same record.
                              ModelTable.names = names;
                              ModelTable.addresses = addresses;
                              ModelTable.ports = ports;
                              ModelTable.entryTypes = entryTypes;
                              ModelTable.entryIds = entryIds;
                              // The three reply strings, then each trimmed line, are added only
                              // once the records have parsed, so a failed round adds nothing twice.
                              entries.addElement(header);
                              // The body is stored as one string, with each line followed by the
                              // suffix.
                              entries.addElement(buffer.toString());
                              entries.addElement(trailer);

                              for (int i = constants[1]; !isGreaterOrEqual(i, lines.length); ++i) {
                                 // Each line is trimmed and appended, and lines from earlier
                                 // rounds are kept.
                                 StartupScreen.serverLines.addElement(lines[i].trim());
                              }

                              // Once the data is in place, it is saved, the store is reset, the
                              // screens are built and the main menu is shown, in that order,
                              // before the loop is told to stop.
                              ModelTable.saveRecords();
                              Refresher.resetStore();
                              MainCanvas.initScreens();
                              MainCanvas.menuManager.show();
                              // Entry 1 is 0, so this sets loaded to false, and the while
                              // condition ends the loop after this round.
                              loaded = constants[1] != 0;
                           } catch (Exception e) {
                              data = new byte[constants[0]];
                              data[constants[1]] = (byte)constants[1];
                              data[constants[2]] = (byte)constants[76];
                              data[constants[4]] = (byte)constants[1];
                              data[constants[5]] = (byte)constants[66];
                              data[constants[7]] = (byte)constants[1];
                              data[constants[8]] = (byte)constants[75];
                              data[constants[10]] = (byte)constants[1];
                              data[constants[11]] = (byte)constants[66];
                              data[constants[13]] = (byte)constants[1];
                              data[constants[14]] = (byte)constants[76];
                              data[constants[16]] = (byte)constants[1];
                              data[constants[17]] = (byte)constants[75];
                              data[constants[19]] = (byte)constants[1];
                              data[constants[20]] = (byte)constants[23];
                              data[constants[21]] = (byte)constants[1];
                              data[constants[22]] = (byte)constants[15];
                              String message = StringCodec.fromBytes(data);
                              // Message text: 16 bytes decoded together with an 88-byte array
                              // (entry 104) whose positions run 0 to 87. Past position 47, the
                              // indices come from table entries holding 48 to 87, such as entry 24
                              // for 48, entry 77 for 49 and entry 12 for 50.
                              byte[] messageData = new byte[constants[104]];
                              messageData[constants[1]] = (byte)constants[1];
                              messageData[constants[2]] = (byte)constants[90];
                              messageData[constants[4]] = (byte)constants[1];
                              messageData[constants[5]] = (byte)constants[95];
                              messageData[constants[7]] = (byte)constants[1];
                              messageData[constants[8]] = (byte)constants[23];
                              messageData[constants[10]] = (byte)constants[1];
                              messageData[constants[11]] = (byte)constants[77];
                              messageData[constants[13]] = (byte)constants[1];
                              messageData[constants[14]] = (byte)constants[105];
                              messageData[constants[16]] = (byte)constants[1];
                              messageData[constants[17]] = (byte)constants[68];
                              messageData[constants[19]] = (byte)constants[1];
                              messageData[constants[20]] = (byte)constants[30];
                              messageData[constants[21]] = (byte)constants[1];
                              messageData[constants[22]] = (byte)constants[106];
                              messageData[constants[0]] = (byte)constants[1];
                              messageData[constants[31]] = (byte)constants[96];
                              messageData[constants[33]] = (byte)constants[1];
                              messageData[constants[34]] = (byte)constants[107];
                              messageData[constants[36]] = (byte)constants[1];
                              messageData[constants[37]] = (byte)constants[23];
                              messageData[constants[39]] = (byte)constants[1];
                              messageData[constants[40]] = (byte)constants[83];
                              messageData[constants[42]] = (byte)constants[1];
                              messageData[constants[43]] = (byte)constants[88];
                              messageData[constants[45]] = (byte)constants[1];
                              messageData[constants[46]] = (byte)constants[12];
                              messageData[constants[47]] = (byte)constants[1];
                              messageData[constants[48]] = (byte)constants[12];
                              messageData[constants[50]] = (byte)constants[1];
                              messageData[constants[51]] = (byte)constants[3];
                              messageData[constants[53]] = (byte)constants[1];
                              messageData[constants[54]] = (byte)constants[12];
                              messageData[constants[56]] = (byte)constants[1];
                              messageData[constants[57]] = (byte)constants[58];
                              messageData[constants[59]] = (byte)constants[1];
                              messageData[constants[60]] = (byte)constants[68];
                              messageData[constants[61]] = (byte)constants[1];
                              messageData[constants[62]] = (byte)constants[44];
                              messageData[constants[64]] = (byte)constants[1];
                              messageData[constants[65]] = (byte)constants[108];
                              messageData[constants[67]] = (byte)constants[1];
                              messageData[constants[68]] = (byte)constants[87];
                              messageData[constants[70]] = (byte)constants[1];
                              messageData[constants[71]] = (byte)constants[49];
                              messageData[constants[73]] = (byte)constants[1];
                              messageData[constants[74]] = (byte)constants[105];
                              messageData[constants[24]] = (byte)constants[1];
                              messageData[constants[77]] = (byte)constants[86];
                              messageData[constants[12]] = (byte)constants[1];
                              messageData[constants[84]] = (byte)constants[27];
                              messageData[constants[3]] = (byte)constants[1];
                              messageData[constants[76]] = (byte)constants[24];
                              messageData[constants[18]] = (byte)constants[1];
                              messageData[constants[41]] = (byte)constants[103];
                              messageData[constants[75]] = (byte)constants[1];
                              messageData[constants[66]] = (byte)constants[32];
                              messageData[constants[109]] = (byte)constants[1];
                              messageData[constants[110]] = (byte)constants[92];
                              messageData[constants[111]] = (byte)constants[1];
                              messageData[constants[72]] = (byte)constants[96];
                              messageData[constants[112]] = (byte)constants[1];
                              messageData[constants[113]] = (byte)constants[49];
                              messageData[constants[114]] = (byte)constants[1];
                              messageData[constants[82]] = (byte)constants[106];
                              messageData[constants[88]] = (byte)constants[1];
                              messageData[constants[29]] = (byte)constants[107];
                              messageData[constants[81]] = (byte)constants[1];
                              messageData[constants[115]] = (byte)constants[12];
                              messageData[constants[116]] = (byte)constants[1];
                              messageData[constants[95]] = (byte)constants[35];
                              messageData[constants[99]] = (byte)constants[1];
                              messageData[constants[91]] = (byte)constants[30];
                              messageData[constants[117]] = (byte)constants[1];
                              messageData[constants[93]] = (byte)constants[77];
                              messageData[constants[52]] = (byte)constants[1];
                              messageData[constants[83]] = (byte)constants[30];
                              messageData[constants[38]] = (byte)constants[1];
                              messageData[constants[79]] = (byte)constants[105];
                              messageData[constants[85]] = (byte)constants[1];
                              messageData[constants[35]] = (byte)constants[108];
                              messageData[constants[28]] = (byte)constants[1];
                              messageData[constants[63]] = (byte)constants[93];
                              messageData[constants[49]] = (byte)constants[1];
                              messageData[constants[102]] = (byte)constants[83];
                              messageData[constants[101]] = (byte)constants[1];
                              messageData[constants[106]] = (byte)constants[72];
                              // The exception is handled here, so the socket still closes normally
                              // at the end of the round.
                              MainCanvas.showMessage(StringCodec.decode(message, StringCodec.fromBytes(messageData)));
                           }
                        } else {
                           // When the first line does not match, the next line the server sends is
                           // shown as the message, and the socket closes at the end of the round.
                           MainCanvas.showMessage(reader.readLine());
                        }
                     } catch (Throwable error) {
                        // Records the exchange failure as primary, closes the socket and rethrows
                        // it for the outer catch.
                        primary = error;
                        if (isNotNull(socket)) {
                           socket.close();
                        }

                        throw error;
                     }

                     // On the normal path, the socket is closed once the exchange has finished
                     // without an exception.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable error) {
                     if (isNull(primary)) {
                        // A failure from opening or closing the socket lands here. If the exchange
                        // had already failed, a different close failure is attached to it with
                        // addSuppressed.
                        primary = error;
                     } else if (isNotSame(primary, error)) {
                        primary.addSuppressed(error);
                     }

                     // primary is thrown in both cases, so the caller sees the exchange failure
                     // rather than a later close failure.
                     throw primary;
                  }
               } catch (Exception e) {
                  // Connection, reading and count-parsing failures end up here. The trace is
                  // printed and an error message shown, and loaded is unchanged, so the next round
                  // tries again.
                  e.printStackTrace();
                  byte[] errorData = new byte[constants[0]];
                  errorData[constants[1]] = (byte)constants[1];
                  errorData[constants[2]] = (byte)constants[24];
                  errorData[constants[4]] = (byte)constants[1];
                  errorData[constants[5]] = (byte)constants[15];
                  errorData[constants[7]] = (byte)constants[1];
                  errorData[constants[8]] = (byte)constants[23];
                  errorData[constants[10]] = (byte)constants[1];
                  errorData[constants[11]] = (byte)constants[9];
                  errorData[constants[13]] = (byte)constants[1];
                  errorData[constants[14]] = (byte)constants[77];
                  errorData[constants[16]] = (byte)constants[1];
                  errorData[constants[17]] = (byte)constants[18];
                  errorData[constants[19]] = (byte)constants[1];
                  errorData[constants[20]] = (byte)constants[41];
                  errorData[constants[21]] = (byte)constants[1];
                  errorData[constants[22]] = (byte)constants[15];
                  String message = StringCodec.fromBytes(errorData);
                  // Error text: 16 bytes decoded together with a 112-byte array (entry 89). Like
                  // the 88-byte message array, it reaches indices far past 47 through table
                  // entries, up to 111 through entry 26.
                  errorData = new byte[constants[89]];
                  errorData[constants[1]] = (byte)constants[1];
                  errorData[constants[2]] = (byte)constants[63];
                  errorData[constants[4]] = (byte)constants[1];
                  errorData[constants[5]] = (byte)constants[107];
                  errorData[constants[7]] = (byte)constants[1];
                  errorData[constants[8]] = (byte)constants[82];
                  errorData[constants[10]] = (byte)constants[1];
                  errorData[constants[11]] = (byte)constants[89];
                  errorData[constants[13]] = (byte)constants[1];
                  errorData[constants[14]] = (byte)constants[95];
                  errorData[constants[16]] = (byte)constants[1];
                  errorData[constants[17]] = (byte)constants[82];
                  errorData[constants[19]] = (byte)constants[1];
                  errorData[constants[20]] = (byte)constants[55];
                  errorData[constants[21]] = (byte)constants[1];
                  errorData[constants[22]] = (byte)constants[103];
                  errorData[constants[0]] = (byte)constants[1];
                  errorData[constants[31]] = (byte)constants[79];
                  errorData[constants[33]] = (byte)constants[1];
                  errorData[constants[34]] = (byte)constants[90];
                  errorData[constants[36]] = (byte)constants[1];
                  errorData[constants[37]] = (byte)constants[76];
                  errorData[constants[39]] = (byte)constants[1];
                  errorData[constants[40]] = (byte)constants[69];
                  errorData[constants[42]] = (byte)constants[1];
                  errorData[constants[43]] = (byte)constants[15];
                  errorData[constants[45]] = (byte)constants[1];
                  errorData[constants[46]] = (byte)constants[23];
                  errorData[constants[47]] = (byte)constants[1];
                  errorData[constants[48]] = (byte)constants[28];
                  errorData[constants[50]] = (byte)constants[1];
                  errorData[constants[51]] = (byte)constants[69];
                  errorData[constants[53]] = (byte)constants[1];
                  errorData[constants[54]] = (byte)constants[77];
                  errorData[constants[56]] = (byte)constants[1];
                  errorData[constants[57]] = (byte)constants[9];
                  errorData[constants[59]] = (byte)constants[1];
                  errorData[constants[60]] = (byte)constants[106];
                  errorData[constants[61]] = (byte)constants[1];
                  errorData[constants[62]] = (byte)constants[102];
                  errorData[constants[64]] = (byte)constants[1];
                  errorData[constants[65]] = (byte)constants[116];
                  errorData[constants[67]] = (byte)constants[1];
                  errorData[constants[68]] = (byte)constants[88];
                  errorData[constants[70]] = (byte)constants[1];
                  errorData[constants[71]] = (byte)constants[38];
                  errorData[constants[73]] = (byte)constants[1];
                  errorData[constants[74]] = (byte)constants[68];
                  errorData[constants[24]] = (byte)constants[1];
                  errorData[constants[77]] = (byte)constants[80];
                  errorData[constants[12]] = (byte)constants[1];
                  errorData[constants[84]] = (byte)constants[38];
                  errorData[constants[3]] = (byte)constants[1];
                  errorData[constants[76]] = (byte)constants[44];
                  errorData[constants[18]] = (byte)constants[1];
                  errorData[constants[41]] = (byte)constants[116];
                  errorData[constants[75]] = (byte)constants[1];
                  errorData[constants[66]] = (byte)constants[66];
                  errorData[constants[109]] = (byte)constants[1];
                  errorData[constants[110]] = (byte)constants[30];
                  errorData[constants[111]] = (byte)constants[1];
                  errorData[constants[72]] = (byte)constants[116];
                  errorData[constants[112]] = (byte)constants[1];
                  errorData[constants[113]] = (byte)constants[79];
                  errorData[constants[114]] = (byte)constants[1];
                  errorData[constants[82]] = (byte)constants[3];
                  errorData[constants[88]] = (byte)constants[1];
                  errorData[constants[29]] = (byte)constants[85];
                  errorData[constants[81]] = (byte)constants[1];
                  errorData[constants[115]] = (byte)constants[74];
                  errorData[constants[116]] = (byte)constants[1];
                  errorData[constants[95]] = (byte)constants[86];
                  errorData[constants[99]] = (byte)constants[1];
                  errorData[constants[91]] = (byte)constants[106];
                  errorData[constants[117]] = (byte)constants[1];
                  errorData[constants[93]] = (byte)constants[3];
                  errorData[constants[52]] = (byte)constants[1];
                  errorData[constants[83]] = (byte)constants[84];
                  errorData[constants[38]] = (byte)constants[1];
                  errorData[constants[79]] = (byte)constants[27];
                  errorData[constants[85]] = (byte)constants[1];
                  errorData[constants[35]] = (byte)constants[85];
                  errorData[constants[28]] = (byte)constants[1];
                  errorData[constants[63]] = (byte)constants[90];
                  errorData[constants[49]] = (byte)constants[1];
                  errorData[constants[102]] = (byte)constants[12];
                  errorData[constants[101]] = (byte)constants[1];
                  errorData[constants[106]] = (byte)constants[49];
                  errorData[constants[104]] = (byte)constants[1];
                  errorData[constants[105]] = (byte)constants[117];
                  errorData[constants[100]] = (byte)constants[1];
                  errorData[constants[118]] = (byte)constants[96];
                  errorData[constants[119]] = (byte)constants[1];
                  errorData[constants[120]] = (byte)constants[58];
                  errorData[constants[121]] = (byte)constants[1];
                  errorData[constants[122]] = (byte)constants[35];
                  errorData[constants[123]] = (byte)constants[1];
                  errorData[constants[6]] = (byte)constants[98];
                  errorData[constants[98]] = (byte)constants[1];
                  errorData[constants[23]] = (byte)constants[28];
                  errorData[constants[15]] = (byte)constants[1];
                  errorData[constants[103]] = (byte)constants[103];
                  errorData[constants[9]] = (byte)constants[1];
                  errorData[constants[58]] = (byte)constants[38];
                  errorData[constants[87]] = (byte)constants[1];
                  errorData[constants[90]] = (byte)constants[15];
                  errorData[constants[86]] = (byte)constants[1];
                  errorData[constants[25]] = (byte)constants[58];
                  errorData[constants[32]] = (byte)constants[1];
                  errorData[constants[96]] = (byte)constants[72];
                  errorData[constants[94]] = (byte)constants[1];
                  errorData[constants[26]] = (byte)constants[72];
                  // After the message, the loop continues with the next pause.
                  MainCanvas.showMessage(StringCodec.decode(message, StringCodec.fromBytes(errorData)));
               }
            } catch (InterruptedException e) {
               // An interrupt during the pause restores the flag and stops the loop.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception e) {
               // any failure just leads to the next polling round
            }
         }
      } catch (Throwable thrown) {
         // Only throwables that are not Exceptions, such as an OutOfMemoryError, get this far, and
         // they are rethrown unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   // index table used to assemble the encoded strings
   private static void initConstants() {
      // 124 entries, many with two roles. Entry 0 is 16: the length of every short array and
      // position 16 in the longer ones. Entry 24 is 48: the length of the long name arrays and an
      // index into the 88- and 112-byte arrays. Entry 97 holds the port, and entries 78, 61 and 39
      // hold the panel width, height and downward offset.
      constants = new int[124];
      constants[0] = 16;
      // Entry 1 is 0. It is the value written to every even position, the start index of each
      // loop, and the section index for the splash and logo.
      constants[1] = 0;
      // Entry 2 is 1. It is used as true for the flags and auto-flush, as the first odd position,
      // and as the section index for the background.
      constants[2] = 1;
      constants[3] = 52;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 97;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 102;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 50;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 100;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 54;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 99;
      constants[24] = 48;
      constants[25] = 107;
      constants[26] = 111;
      constants[27] = 117;
      constants[28] = 82;
      constants[29] = 67;
      constants[30] = 116;
      constants[31] = 17;
      constants[32] = 108;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 81;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 78;
      constants[39] = 22;
      constants[40] = 23;
      constants[41] = 55;
      constants[42] = 24;
      constants[43] = 25;
      constants[44] = 115;
      constants[45] = 26;
      constants[46] = 27;
      constants[47] = 28;
      constants[48] = 29;
      constants[49] = 84;
      constants[50] = 30;
      constants[51] = 31;
      constants[52] = 76;
      constants[53] = 32;
      constants[54] = 33;
      constants[55] = 114;
      constants[56] = 34;
      constants[57] = 35;
      constants[58] = 103;
      constants[59] = 36;
      constants[60] = 37;
      constants[61] = 38;
      constants[62] = 39;
      constants[63] = 83;
      constants[64] = 40;
      constants[65] = 41;
      constants[66] = 57;
      constants[67] = 42;
      constants[68] = 43;
      constants[69] = 119;
      constants[70] = 44;
      constants[71] = 45;
      constants[72] = 61;
      constants[73] = 46;
      constants[74] = 47;
      constants[75] = 56;
      constants[76] = 53;
      constants[77] = 49;
      constants[78] = 120;
      constants[79] = 79;
      constants[80] = 121;
      constants[81] = 68;
      constants[82] = 65;
      constants[83] = 77;
      constants[84] = 51;
      constants[85] = 80;
      constants[86] = 106;
      constants[87] = 104;
      constants[88] = 66;
      constants[89] = 112;
      constants[90] = 105;
      constants[91] = 73;
      constants[92] = 113;
      constants[93] = 75;
      constants[94] = 110;
      constants[95] = 71;
      constants[96] = 109;
      constants[97] = 6666;
      constants[98] = 98;
      constants[99] = 72;
      constants[100] = 90;
      constants[101] = 86;
      constants[102] = 85;
      constants[103] = 101;
      constants[104] = 88;
      constants[105] = 89;
      constants[106] = 87;
      constants[107] = 122;
      constants[108] = 118;
      constants[109] = 58;
      constants[110] = 59;
      constants[111] = 60;
      constants[112] = 62;
      constants[113] = 63;
      constants[114] = 64;
      constants[115] = 69;
      constants[116] = 70;
      constants[117] = 74;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Single-comparison helpers. Each returns exactly the result of its operator, and isNotSame
    * compares references, not contents.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isGreaterOrEqual(int first, int second) {
      return first >= second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Drops every static reference and flag, including the table, so the images and lists can be
    * freed. worker and Protocol.logoImage are left alone. Until cinitclone runs again, any method
    * here that reads the table throws NullPointerException. A running network loop stops at its
    * next check of loaded.
    */
   public static void clears() {
      instance = null;
      splashImage = null;
      backgroundImage = null;
      entries = null;
      footerText = null;
      loaded = false;
      handshakeOk = false;
      serverLines = null;
      reconnectPending = false;
      constants = null;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is to a type variable, so it is unchecked and erased, and the throwable is thrown
      // as it is. At the call site T is inferred as RuntimeException, so no throws clause is
      // needed. The declared return type only lets the caller write throw rethrow(thrown).
      throw (T) thrown;
   }
}
