/*
 * Wraps a MIDP Graphics so that callers draw in logical units. Each draw, clip and translate call
 * multiplies its coordinates by the shared static scale before delegating, while getOffsetX,
 * getOffsetY, imageWidth and imageHeight divide pixel values back by it. The same class also runs
 * connectLoop, a retrying network handshake: it sends a caption, compares the reply with an
 * expected string built from the constants table, then reads a fixed sequence of lines into
 * ChatMidlet tables, GameScreen4.results and entries before bringing up the screens. All static
 * state (constants, scale, loaded, verified, entries, pending) is set up by cinitclone and wiped
 * by clears, so cinitclone must run before any scaled call or connectLoop.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Instances share every static field, so a change to scale affects every ScaledGraphics at once;
 * only the graphics field is per instance.
 */
public final class ScaledGraphics
{

  /**
   * Runs once when the class is loaded. It registers the class with Static.regClass under id 105,
   * then fills the static state through cinitclone, so scale and entries are ready before any
   * instance is built.
   */
  static
    {
      Static.regClass
    (105)
      ;
      // The registration comes first, so cinitclone runs only after the class is known to Static.
      cinitclone ();
    }

  /**
   * Builds the table before reading scale from it, because scale comes from constants[0]. It also
   * creates a fresh SyncClient8, so entries starts empty each time this runs. Being public, it can
   * be called again after clears to restore constants, scale and entries.
   */
  public static void cinitclone ()
    {
      initConstants ();
      scale = constants[0];
      entries = new SyncClient8 ();
    }

  /**
   * The wrapped target that receives the pixel-space calls. The no-argument constructor leaves it
   * null, and every drawing method then throws NullPointerException until it is assigned.
   */
  public Graphics graphics;
  /**
   * Filled by initConstants and indexed by position throughout the class; clears sets it to null,
   * after which drawArc and connectLoop fail until cinitclone runs again.
   */
  private static int[] constants;
  /**
   * Multiplier from logical to pixel units, read on every call. After clears it is zero: drawing
   * then collapses every coordinate to 0, and the dividing methods throw ArithmeticException.
   */
  public static int scale;
  /**
   * Controls connectLoop's while condition. In this class it is only set false (by default and by
   * clears) or from constants[1] after a successful load, so callers must set it true before
   * calling connectLoop or the loop returns at once.
   */
  public static boolean loaded;
  /**
   * Reset to false at the start of each connection and then set by comparing the server's first
   * reply line with the expected string.
   */
  public static boolean verified;
  /**
   * Collects the trimmed weapon entries read from the server; it is only appended to here, so
   * entries from earlier successful passes stay until cinitclone replaces it.
   */
  public static SyncClient8 entries;
  /**
   * Becomes true once the caption has been sent, which stops connectLoop from showing the network
   * dialog again on later passes; only clears resets it.
   */
  public static boolean pending;

  /**
   * Wraps the given Graphics; later calls draw through it without copying it.
   */
  public ScaledGraphics (Graphics graphics)
  {
    this.graphics = graphics;
  }

  /**
   * Leaves graphics null; assign the field before calling any drawing method.
   */
  public ScaledGraphics ()
  {
  }

  /**
   * Only the anchor point is scaled; the image itself is drawn at its own pixel size, and the
   * anchor flags pass through unchanged. With scale 2, a call at (5, 7) draws at pixel (10, 14).
   */
  public final void drawImage (Image image, int x, int y, int anchor)
  {
    x = x * scale;
    y = y * scale;
    graphics.drawImage (image, x, y, anchor);
  }

  /**
   * Both end points are scaled the same way, so with scale 3 a line from (1, 2) to (4, 2) becomes
   * (3, 6) to (12, 6).
   */
  public final void drawLine (int x1, int y1, int x2, int y2)
  {
    x1 = x1 * scale;
    y1 = y1 * scale;
    x2 = x2 * scale;
    y2 = y2 * scale;
    graphics.drawLine (x1, y1, x2, y2);
  }

  /**
   * Position and size are both multiplied; with scale 3, (2, 4, 10, 6) becomes a pixel rectangle
   * (6, 12, 30, 18). Very large inputs can overflow int during the multiplication.
   */
  public final void drawRect (int x, int y, int width, int height)
  {
    x = x * scale;
    y = y * scale;
    width = width * scale;
    height = height * scale;
    graphics.drawRect (x, y, width, height);
  }

  /**
   * Scales the source rectangle as well as the destination, so the image is expected to hold the
   * region at scale times its logical size. With scale 2, a 16 by 16 logical region at source (8,
   * 0) reads pixels (16, 0) through 32 by 32. Transform and anchor are passed unchanged.
   */
  public final void drawRegion
    (Image img, int xSrc, int ySrc, int width, int height, int transform,
     int xDest, int yDest, int anchor)
  {
    xDest = xDest * scale;
    yDest = yDest * scale;
    xSrc = xSrc * scale;
    ySrc = ySrc * scale;
    width = width * scale;
    height = height * scale;
    graphics.drawRegion
      (img, xSrc, ySrc, width, height, transform, xDest, yDest, anchor);
  }

  /**
   * The arc width and height are scaled too, so rounded corners keep their shape relative to the
   * rectangle at any scale.
   */
  public final void drawRoundRect
    (int x, int y, int width, int height, int arcWidth, int arcHeight)
  {
    x = x * scale;
    y = y * scale;
    width = width * scale;
    height = height * scale;
    arcWidth = arcWidth * scale;
    arcHeight = arcHeight * scale;
    graphics.drawRoundRect (x, y, width, height, arcWidth, arcHeight);
  }

  /**
   * Same scaling as drawRect; with scale 2, fillRect(0, 0, 5, 5) fills a 10 by 10 pixel square.
   */
  public final void fillRect (int x, int y, int width, int height)
  {
    x = x * scale;
    y = y * scale;
    width = width * scale;
    height = height * scale;
    graphics.fillRect (x, y, width, height);
  }

  /**
   * Scales the arc sizes like drawRoundRect, so the filled and outlined forms line up at the same
   * logical arguments.
   */
  public final void fillRoundRect
    (int x, int y, int width, int height, int arcWidth, int arcHeight)
  {
    x = x * scale;
    y = y * scale;
    width = width * scale;
    height = height * scale;
    arcWidth = arcWidth * scale;
    arcHeight = arcHeight * scale;
    graphics.fillRoundRect (x, y, width, height, arcWidth, arcHeight);
  }

  /**
   * Converts the Graphics translation back to logical units. Integer division truncates toward
   * zero, so with scale 2 a translation of 7 pixels reads as 3 and one of -7 as -3; it throws
   * ArithmeticException when scale is zero.
   */
  public final int getOffsetX ()
  {
    return graphics.getTranslateX () / scale;
  }

  /**
   * Same conversion as getOffsetX for the vertical translation, with the same truncation.
   */
  public final int getOffsetY ()
  {
    return graphics.getTranslateY () / scale;
  }

  /**
   * Replaces the current clip with the scaled rectangle, in the same pixel space the drawing calls
   * use, so a logical clip matches logical drawing.
   */
  public final void setClip (int x, int y, int width, int height)
  {
    x = x * scale;
    y = y * scale;
    width = width * scale;
    height = height * scale;
    graphics.setClip (x, y, width, height);
  }

  // The angle arguments are ignored; the arc always spans constants[1]..constants[2].
  public final void drawArc
    (int x, int y, int width, int height, int startAngle, int arcAngle)
  {
    // Position and size are scaled like every other shape, while the angles come from the table.
    x = x * scale;
    y = y * scale;
    width = width * scale;
    height = height * scale;
    graphics.drawArc (x, y, width, height, constants[1], constants[2]);
  }

  /**
   * A colour is not a coordinate, so it passes through unscaled.
   */
  public final void setColor (int color)
  {
    graphics.setColor (color);
  }

  /**
   * The Graphics translation accumulates across calls in pixels; getOffsetX and getOffsetY undo
   * the scaling, so translate(3, 0) with scale 2 later reads back as an offset of 3.
   */
  public final void translate (int x, int y)
  {
    x = x * scale;
    y = y * scale;
    graphics.translate (x, y);
  }

  /**
   * Converts a pixel width to logical units by truncating division; a 45 pixel image at scale 2
   * measures 22. Throws ArithmeticException when scale is zero.
   */
  public static int imageWidth (Image image)
  {
    return image.getWidth () / scale;
  }

  /**
   * Same truncating conversion as imageWidth for the height.
   */
  public static int imageHeight (Image image)
  {
    return image.getHeight () / scale;
  }

  // Repeatedly connects to the server and reads the setup data it sends.
  public static void connectLoop ()
  {
    // Every failure falls through to the next pass, so the loop repeats while loaded is set.
    while (loaded)
      {
        try
          {
            // The dialog is shown on each pass only until the first caption has been sent, after
            // which pending stays true.
            if (pending == false)
              {
                GameCanvasScreen.showNetworkDialog ();
              }
            // Pauses before each attempt, which also spaces out retries; an interrupt here is
            // handled by the InterruptedException catch below.
            Thread.sleep
        (3120L)
          ;
            // Each byte array alternates a zero byte with a table entry and is turned into a
            // string by StringDecoder.bytesToChars; this one is the first argument for the host
            // lookup below.
            String ip = StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[4], 0, (byte) constants[7], 0, (byte) constants[4],
              0, (byte) constants[12], 0, (byte) constants[15], 0, (byte) constants[18],
              0, (byte) constants[21], 0, (byte) constants[7]
              })
              ;
            // The host name is the result of StringDecoder.decryptBlowfish on the string above,
            // with the second built string as its other argument.
            String ipDecrypted = StringDecoder.decryptBlowfish
            (ip,
             StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[25], 0, (byte) constants[26], 0, (byte) constants[27],
              0, (byte) constants[28], 0, (byte) constants[29], 0, (byte) constants[25],
              0, (byte) constants[30], 0, (byte) constants[31], 0, (byte) constants[33],
              0, (byte) constants[36], 0, (byte) constants[28], 0, (byte) constants[4],
              0, (byte) constants[43], 0, (byte) constants[46], 0, (byte) constants[49],
              0, (byte) constants[52], 0, (byte) constants[28], 0, (byte) constants[57],
              0, (byte) constants[60], 0, (byte) constants[63], 0, (byte) constants[66],
              0, (byte) constants[28], 0, (byte) constants[71], 0, (byte) constants[71]
              }))
              ;
            // The port also comes from the table, entry 74.
            int port = constants[74];
            try
              {
                // The try-with-resources closes the socket at the end of every pass, including
                // when any step inside throws.
                try (Socket socket = ServerSync8.openSocket
            (ipDecrypted, port)
            )
                  {
                    // Auto-flush is on, so println sends the caption at once; without it the
                    // caption could sit in the buffer while readLine below waits for a reply that
                    // never comes.
                    PrintWriter out = new PrintWriter
            (new OutputStreamWriter
              (socket.getOutputStream (), StandardCharsets.UTF_8),
             true
             )
              ;
                    // Both streams use UTF-8, so the caption and every reply line are encoded and
                    // decoded the same way.
                    BufferedReader in = new BufferedReader
            (new InputStreamReader
              (socket.getInputStream
            (), StandardCharsets.UTF_8))
              ;
                    // Each new connection starts unverified, so every pass sends the caption.
                    verified = false;
                    // This test always passes, because verified was cleared on the previous line.
                    if (verified == false)
                      {
                        // The caption is the first line sent on every connection; setting pending
                        // keeps the network dialog from reappearing on later passes.
                        out.println (GameScreen2.caption);
                        pending = true;
                      }
                    // readLine returns null if the server closes first; trim then throws
                    // NullPointerException, which the outer catch turns into a message, and the
                    // loop tries again.
                    String line = in.readLine ();
                    line = line.trim ();
                    // Builds the expected reply from two table-derived strings, in the same way as
                    // the host name.
                    String test = StringDecoder.decryptBlowfish
            (StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[21], 0, (byte) constants[75], 0, (byte) constants[66],
              0, (byte) constants[21], 0, (byte) constants[75], 0, (byte) constants[7],
              0, (byte) constants[4], 0, (byte) constants[18]
              }),
             StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[43], 0, (byte) constants[76], 0, (byte) constants[77],
              0, (byte) constants[78], 0, (byte) constants[77], 0, (byte) constants[79],
              0, (byte) constants[80], 0, (byte) constants[81], 0, (byte) constants[82],
              0, (byte) constants[28], 0, (byte) constants[63], 0, (byte) constants[71]
              })
             )
              ;
                    // The match must be exact after trimming the reply; any other line leads to
                    // the else branch, which reads one more line and shows it as a message.
                    verified = line.equals (test);
                    if (verified)
                      {
                        // After a match the server must send, one per line: a name, a line count,
                        // that many description lines, an ad description, the player setup and the
                        // weapons setup.
                        String name = in.readLine ();
                        // A non-numeric count throws NumberFormatException, which the outer catch
                        // handles; a count of zero or less reads no description lines.
                        int descLines = Integer.parseInt (in.readLine ());
                        StringBuffer mainDescStrBuf = new StringBuffer ();
                        // Every loop in this method starts at constants[1].
                        for (int i = constants[1]; i < descLines;
        ++i)
                          {
                            mainDescStrBuf.append (in.readLine ());
                            // The separator is appended after every line, the last one included,
                            // so lines "a" and "b" give a, separator, b, separator.
                            String separator = StringDecoder.decryptBlowfish
            (StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[24], 0, (byte) constants[83], 0, (byte) constants[75],
              0, (byte) constants[84], 0, (byte) constants[52], 0, (byte) constants[4],
              0, (byte) constants[83], 0, (byte) constants[85]
              }),
             StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[86], 0, (byte) constants[87], 0, (byte) constants[15],
              0, (byte) constants[88], 0, (byte) constants[4], 0, (byte) constants[57],
              0, (byte) constants[49], 0, (byte) constants[29], 0, (byte) constants[89],
              0, (byte) constants[7], 0, (byte) constants[90], 0, (byte) constants[71]
              })
             )
              ;
                            mainDescStrBuf.append (separator);
                          }
                        // These three lines follow the description lines in fixed order, so a
                        // wrong count shifts every later field.
                        String adDescription = in.readLine ();
                        String playerSetup = in.readLine ();
                        String weaponsEncryptedSetup = in.readLine ();
                        // The string built here is used as the delimiter that splits the weapons
                        // line into entries.
                        String weaponsSetup = StringDecoder.decryptBlowfish
            (StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[15], 0, (byte) constants[24], 0, (byte) constants[18],
              0, (byte) constants[91], 0, (byte) constants[24], 0, (byte) constants[7],
              0, (byte) constants[92], 0, (byte) constants[52]
              }),
             StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[18], 0, (byte) constants[43], 0, (byte) constants[93],
              0, (byte) constants[29], 0, (byte) constants[33], 0, (byte) constants[18],
              0, (byte) constants[25], 0, (byte) constants[31], 0, (byte) constants[91],
              0, (byte) constants[86], 0, (byte) constants[63], 0, (byte) constants[71]
              }))
              ;
                        // Each piece becomes one entry after trimming; the entries are added only
                        // after the player records below have parsed.
                        String[] weaponsEncyprtedSetupSplit = ServerSync8Splitter.split
            (weaponsEncryptedSetup,
             weaponsSetup)
              ;
                        // The active dialog is cleared before parsing starts, so it stays cleared
                        // even when parsing then fails.
                        GameCanvasScreen.activeDialog = null;
                        try
                          {
                            // Built from the same two arrays as weaponsSetup, so the player list
                            // and the weapons list split on the same delimiter.
                            String playerDelimiter = StringDecoder.decryptBlowfish
            (StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[15], 0, (byte) constants[24], 0, (byte) constants[18],
              0, (byte) constants[91], 0, (byte) constants[24], 0, (byte) constants[7],
              0, (byte) constants[92], 0, (byte) constants[52]
              }),
             StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[18], 0, (byte) constants[43], 0, (byte) constants[93],
              0, (byte) constants[29], 0, (byte) constants[33], 0, (byte) constants[18],
              0, (byte) constants[25], 0, (byte) constants[31], 0, (byte) constants[91],
              0, (byte) constants[86], 0, (byte) constants[63], 0, (byte) constants[71]
              }))
              ;
                            String[] playerSetupSplit = ServerSync8Splitter.split
            (playerSetup,
             playerDelimiter)
              ;
                            // The five arrays are filled aside and replace the tables only once
                            // every record has parsed, so a failing record keeps the old tables.
                            String[] names = new String[playerSetupSplit.length];
                            // Each array has one slot per record, so index i refers to the same
                            // record in all five.
                            String[] values = new String[playerSetupSplit.length];
                            short[] weights = new short[playerSetupSplit.length];
                            byte[] flags = new byte[playerSetupSplit.length];
                            int[] ids = new int[playerSetupSplit.length];
                            // Records are parsed in order, and the first failing record leaves the
                            // rest unparsed.
                            for (int i = constants[1]; i < playerSetupSplit.length;
        ++i)
                              {
                                // Each record is trimmed and then split on its own field
                                // delimiter.
                                String ptInfo = playerSetupSplit[i].trim ();
                                // This field delimiter is built in the same way as the list
                                // delimiters above.
                                String ptInfoDelimiter = StringDecoder.decryptBlowfish
            (StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[94], 0, (byte) constants[4], 0, (byte) constants[84],
              0, (byte) constants[92], 0, (byte) constants[24], 0, (byte) constants[4],
              0, (byte) constants[66], 0, (byte) constants[21]
              }),
             StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[52], 0, (byte) constants[95], 0, (byte) constants[76],
              0, (byte) constants[21], 0, (byte) constants[24], 0, (byte) constants[18],
              0, (byte) constants[96], 0, (byte) constants[97], 0, (byte) constants[98],
              0, (byte) constants[82], 0, (byte) constants[24], 0, (byte) constants[71]
              }))
              ;
                                String[] ptInfoSplit = ServerSync8Splitter.split
            (ptInfo,
             ptInfoDelimiter)
              ;
                                // The fields are read at indices constants[1], constants[0],
                                // constants[5] and constants[6]. A record with too few fields
                                // throws ArrayIndexOutOfBoundsException, and a weight beyond the
                                // short range, such as 40000, throws NumberFormatException; both
                                // go to the inner catch.
                                names[i] = ptInfoSplit[constants[1]];
                                values[i] = ptInfoSplit[constants[0]];
                                weights[i] = Short.parseShort
                              (ptInfoSplit[constants[5]]);
                                flags[i] = Byte.parseByte
                              (ptInfoSplit[constants[6]])
              ;
                                // An id is the record's position in the list, not a value sent by
                                // the server.
                                ids[i] = i;
                              }
                            // The five tables are replaced one after another, with no step between
                            // them that can throw.
                            ChatMidlet.names = names;
                            ChatMidlet.values = values;
                            ChatMidlet.weights = weights;
                            ChatMidlet.flags = flags;
                            ChatMidlet.ids = ids;
                            // Results and the weapon entries are appended only after the records
                            // have parsed, so a retried pass adds nothing twice.
                            GameScreen4.results.addElement
            (name);
                            // The description is stored as one string holding every line with its
                            // separators.
                            GameScreen4.results.addElement
            (mainDescStrBuf.toString ());
                            GameScreen4.results.addElement
            (adDescription);
                            // Entries pile up across successful passes, since entries is not
                            // cleared here.
                            for (int i = constants[1]; i < weaponsEncyprtedSetupSplit.length;
        ++i)
                              {
                                String ptInfo = weaponsEncyprtedSetupSplit[i].trim ();
                                entries.addElement
            (ptInfo);
                              }

                            // The new tables are saved first, then RecordSync is cleared, then the
                            // screens are rebuilt from the new data.
                            ChatMidlet.saveList
                            ();
                            RecordSync.deleteAll
                            ();
                            // The screens are initialised before hudScreen is shown, so hudScreen
                            // exists when show is called.
                            GameCanvasScreen.initScreens
                            ();
                            GameCanvasScreen.hudScreen.show
                            ();
                            // Whether the loop runs again depends on this entry of the table being
                            // nonzero.
                            loaded = constants[1] != 0;
                          }
                        catch
                          (Exception e)
                          {
                            // This handles failures while the records are parsed or stored. The
                            // message is shown, and the loop then connects again.
                            GameCanvasScreen.showMessage
                        (StringDecoder.decryptBlowfish
            (StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[91], 0, (byte) constants[85], 0, (byte) constants[66],
              0, (byte) constants[85], 0, (byte) constants[91], 0, (byte) constants[66],
              0, (byte) constants[92], 0, (byte) constants[15]
              }),
             StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[100], 0, (byte) constants[36], 0, (byte) constants[92],
              0, (byte) constants[83], 0, (byte) constants[101], 0, (byte) constants[68],
              0, (byte) constants[46], 0, (byte) constants[102], 0, (byte) constants[49],
              0, (byte) constants[103], 0, (byte) constants[92], 0, (byte) constants[78],
              0, (byte) constants[104], 0, (byte) constants[7], 0, (byte) constants[7],
              0, (byte) constants[52], 0, (byte) constants[7], 0, (byte) constants[63],
              0, (byte) constants[68], 0, (byte) constants[77], 0, (byte) constants[105],
              0, (byte) constants[86], 0, (byte) constants[33], 0, (byte) constants[101],
              0, (byte) constants[31], 0, (byte) constants[79], 0, (byte) constants[24],
              0, (byte) constants[94], 0, (byte) constants[43], 0, (byte) constants[96],
              0, (byte) constants[49], 0, (byte) constants[33], 0, (byte) constants[102],
              0, (byte) constants[103], 0, (byte) constants[7], 0, (byte) constants[81],
              0, (byte) constants[46], 0, (byte) constants[83], 0, (byte) constants[46],
              0, (byte) constants[101], 0, (byte) constants[105], 0, (byte) constants[27],
              0, (byte) constants[78], 0, (byte) constants[71]
              })
             ))
              ;
                          }
                      }
                    else
                      {
                        // The line after a mismatched reply is shown as is; if the server has
                        // closed, it is null and is still passed to showMessage.
                        String message = in.readLine ();
                        GameCanvasScreen.showMessage
        (message)
          ;
                      }
                  }
              }
            catch (Exception e)
              {
                // Any failure on this pass (socket, reading, the count parse) prints a stack
                // trace, shows a message, and leaves the loop to retry.
                e.printStackTrace
        ();
                GameCanvasScreen.showMessage
        (StringDecoder.decryptBlowfish
            (StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[24], 0, (byte) constants[15], 0, (byte) constants[92],
              0, (byte) constants[12], 0, (byte) constants[83], 0, (byte) constants[21],
              0, (byte) constants[4], 0, (byte) constants[15]
              }),
             StringDecoder.bytesToChars
            (new byte[]
              {
              0, (byte) constants[25], 0, (byte) constants[103], 0, (byte) constants[97],
              0, (byte) constants[118], 0, (byte) constants[36], 0, (byte) constants[97],
              0, (byte) constants[93], 0, (byte) constants[94], 0, (byte) constants[82],
              0, (byte) constants[100], 0, (byte) constants[91], 0, (byte) constants[28],
              0, (byte) constants[15], 0, (byte) constants[92], 0, (byte) constants[117],
              0, (byte) constants[28], 0, (byte) constants[83], 0, (byte) constants[12],
              0, (byte) constants[102], 0, (byte) constants[90], 0, (byte) constants[114],
              0, (byte) constants[104], 0, (byte) constants[89], 0, (byte) constants[68],
              0, (byte) constants[88], 0, (byte) constants[89], 0, (byte) constants[77],
              0, (byte) constants[114], 0, (byte) constants[85], 0, (byte) constants[46],
              0, (byte) constants[114], 0, (byte) constants[82], 0, (byte) constants[52],
              0, (byte) constants[29], 0, (byte) constants[73], 0, (byte) constants[31],
              0, (byte) constants[102], 0, (byte) constants[52], 0, (byte) constants[18],
              0, (byte) constants[79], 0, (byte) constants[29], 0, (byte) constants[100],
              0, (byte) constants[7], 0, (byte) constants[33], 0, (byte) constants[115],
              0, (byte) constants[49], 0, (byte) constants[63], 0, (byte) constants[81],
              0, (byte) constants[75], 0, (byte) constants[117], 0, (byte) constants[94],
              0, (byte) constants[89], 0, (byte) constants[15], 0, (byte) constants[63],
              0, (byte) constants[71], 0, (byte) constants[71]
              })
             ))
              ;
              }
          }
        catch (InterruptedException e)
          {
            // An interrupt during the pause restores the flag and stops the loop.
            Thread.currentThread ().interrupt ();
            // Returning here leaves loaded unchanged, so calling connectLoop again resumes the
            // retries.
            return;
          }
        catch (Exception e)
          {
            // This absorbs any exception thrown while showing a message, so nothing escapes the
            // loop.
            continue;
          }
      }
  }

  // Table of small integers used as indices and values above.
  private static void initConstants ()
    {
      // The table holds 125 entries, and callers read indices up to 124. Every entry is computed
      // from integer literals and string-literal lengths alone, so the table comes out the same on
      // every call.
      constants = new int[125];
      // scale reads this entry in cinitclone.
      constants[0] = " ".length ();
      // Used as the start index of each loop in connectLoop and as the test that sets loaded after
      // a successful load.
      constants[1] = ((0x8a ^ 0xbf) << " ".length () ^ (0xf0 ^ 0x8d))
              & (0x70 ^ 0x53 ^ (0x3f ^ 0x32) << (" ".length () << " ".length ()) ^ -" ".length ());
      constants[2] = (0x31 ^ 0x28 ^ (0x92 ^ 0x9f) << (" ".length () << " ".length ())) << "   ".length ();
      constants[3] = " ".length () << (" ".length () << (" ".length () << " ".length ()));
      constants[4] = 0x5e ^ 0x69;
      constants[5] = " ".length () << " ".length ();
      constants[6] = "   ".length ();
      constants[7] = (0x18 ^ 1) << " ".length ();
      constants[8] = " ".length () << (" ".length () << " ".length ());
      constants[9] = (0xef ^ 0xc0) << (" ".length () << " ".length ()) ^ 110 + 104 - 44 + 15;
      constants[10] = "   ".length () << " ".length ();
      constants[11] = 0xe ^ 0x69 ^ "   ".length () << (0x8a ^ 0x8f);
      constants[12] = (0x10 ^ 0xb ^ (0x56 ^ 0x53) << "   ".length ()) << " ".length ();
      constants[13] = " ".length () << "   ".length ();
      constants[14] = 0x83 ^ 0x8a;
      constants[15] = (0x2e ^ 0x37) << (" ".length () << " ".length ());
      constants[16] = ((0xc1 ^ 0xc4) << (" ".length () << " ".length ()) ^ (0x89 ^ 0x98)) << " ".length ();
      constants[17] = 0x32 ^ 0x73 ^ (0x3f ^ 0x1a) << " ".length ();
      constants[18] = 0x3e ^ 0xd;
      constants[19] = "   ".length () << (" ".length () << " ".length ());
      constants[20] = 0x13 ^ 0x72 ^ (0x2c ^ 0x37) << (" ".length () << " ".length ());
      constants[21] = (0x95 ^ 0xa0 ^ (0x5f ^ 0x48) << " ".length ()) << " ".length ();
      constants[22] = ((0x45 ^ 0x16) << " ".length () ^ 81 + 148 - 219 + 151) << " ".length ();
      constants[23] = 0xa4 ^ 0xad ^ "   ".length () << " ".length ();
      constants[24] = "   ".length () << (" ".length () << (" ".length () << " ".length ()));
      constants[25] = (0x94 ^ 0x87) << " ".length () ^ (0xd1 ^ 0xa4);
      constants[26] = 0x13 ^ 0x5a;
      constants[27] = 0xef ^ 0xa4;
      constants[28] = 0xd5 ^ 0xa2;
      constants[29] = (2 ^ 7) << (" ".length () << (" ".length () << " ".length ()));
      constants[30] = ((0x65 ^ 0x74) << (" ".length () << " ".length ()) ^ (0x56 ^ 0x25)) << " ".length ();
      constants[31] = (0x3b ^ 0xe) << " ".length ();
      constants[32] = (0x1f ^ 0xe) << " ".length () ^ (0x89 ^ 0xba);
      constants[33] = (0xd6 ^ 0xc3) << (" ".length () << " ".length ());
      constants[34] = (0x30 ^ 0x39) << " ".length ();
      constants[35] = 119 + 24 - 138 + 170 ^ (0x54 ^ 0x7b) << (" ".length () << " ".length ());
      constants[36] = 0xd6 ^ 0x91;
      constants[37] = (41 + 10 - -45 + 99 ^ (0xdb ^ 0xb8) << " ".length ()) << (" ".length () << " ".length ());
      constants[38] = (0xa8 ^ 0xbd) << (" ".length () << " ".length ()) ^ (0x26 ^ 0x67);
      constants[39] = (0x25 ^ 0x2e) << " ".length ();
      constants[40] = 0x49 ^ 0x5e;
      constants[41] = "   ".length () << "   ".length ();
      constants[42] = 0x9c ^ 0x85;
      constants[43] = (0x32 ^ 0x29) << (" ".length () << " ".length ());
      constants[44] = (0x36 ^ 0x3b) << " ".length ();
      constants[45] = 93 + 7 - -8 + 51 ^ (0x67 ^ 0x46) << (" ".length () << " ".length ());
      constants[46] = ((0x2c ^ 0x37) << "   ".length () ^ 121 + 13 - 79 + 142) << (" ".length () << " ".length ());
      constants[47] = (0x51 ^ 0x56) << (" ".length () << " ".length ());
      constants[48] = 0x22 ^ 0x6b ^ (0x6b ^ 0x7e) << (" ".length () << " ".length ());
      constants[49] = 195 + 144 - 292 + 178 ^ (3 ^ 0x20) << (" ".length () << " ".length ());
      constants[50] = (0x69 ^ 0x62 ^ " ".length () << (" ".length () << " ".length ())) << " ".length ();
      constants[51] = (0x34 ^ 0x2d) << (" ".length () << " ".length ()) ^ (0x6a ^ 0x11);
      constants[52] = (0x60 ^ 0x6d) << (" ".length () << " ".length ());
      constants[53] = " ".length () << (9 ^ 0xc);
      constants[54] = 92 + 39 - 32 + 56 ^ (0xca ^ 0x97) << " ".length ();
      constants[55] = (0x53 ^ 0x42) << " ".length ();
      constants[56] = 0xf ^ 0 ^ (0x66 ^ 0x6d) << (" ".length () << " ".length ());
      constants[57] = 0xfa ^ 0xad ^ (0x38 ^ 0x3f) << "   ".length ();
      constants[58] = (0x79 ^ 0x70) << (" ".length () << " ".length ());
      constants[59] = 0xe1 ^ 0xc4;
      constants[60] = (0x1e ^ 0x11) << (" ".length () << (" ".length () << " ".length ())) ^ 121 + 43 - 56 + 47;
      constants[61] = (82 + 106 - 62 + 15 ^ (0x34 ^ 0x7b) << " ".length ()) << " ".length ();
      constants[62] = 0x29 ^ 0xe;
      constants[63] = (0x74 ^ 0x73) << (" ".length () << (" ".length () << " ".length ())) ^ (0x97 ^ 0x80);
      constants[64] = (9 + 130 - 0 + 2 ^ (0x73 ^ 0x62) << "   ".length ()) << "   ".length ();
      constants[65] = 26 + 144 - 128 + 113 ^ (0xc0 ^ 0x99) << " ".length ();
      constants[66] = ((0x68 ^ 0x7b) << "   ".length () ^ 40 + 146 - 64 + 37) << "   ".length ();
      constants[67] = (0x55 ^ 0x40) << " ".length ();
      constants[68] = (0x54 ^ 0x49) << (" ".length () << " ".length ()) ^ (0 ^ 0x5f);
      constants[69] = (0x13 ^ 0x18) << (" ".length () << " ".length ());
      constants[70] = 0x94 ^ 0xb9;
      constants[71] = 0x71 ^ 0x4c;
      constants[72] = (0x89 ^ 0x9e) << " ".length ();
      constants[73] = (1 ^ 0xa) << " ".length () ^ (0x59 ^ 0x60);
      // Read by connectLoop as the port number.
      constants[74] = (7 + 401 - -33 + 174 << (" ".length () << " ".length ())) + (803 + 707 - 568 + 83)
              - (179 + 4 - 110 + 400) + (308 + 94 - 295 + 214) << " ".length ();
      constants[75] = ((0x11 ^ 0x22) << " ".length () ^ (0x4b ^ 0x1c)) << " ".length ();
      constants[76] = ((0x9b ^ 0xb0) << " ".length () ^ (0xe9 ^ 0xb6)) << "   ".length ();
      constants[77] = 0xc4 ^ 0xb7;
      constants[78] = (0x45 ^ 0x4a) << "   ".length () ^ (0x95 ^ 0xa0);
      constants[79] = 0x5a ^ 0x2f;
      constants[80] = (0x25 ^ 8) << " ".length ();
      constants[81] = "   ".length () << (" ".length () << (" ".length () << " ".length ())) ^ (7 ^ 0x66);
      constants[82] = 0xcb ^ 0x84;
      constants[83] = (6 ^ 9) << "   ".length () ^ (0xca ^ 0x83);
      constants[84] = (0x61 ^ 0x76) << (" ".length () << " ".length ()) ^ (0x2b ^ 0x16);
      constants[85] = 147 + 76 - 198 + 132 ^ (0x39 ^ 0x10) << (" ".length () << " ".length ());
      constants[86] = ((0x67 ^ 0x5a) << " ".length () ^ (0x27 ^ 0x50)) << "   ".length ();
      constants[87] = (0x71 ^ 0x5a) << " ".length ();
      constants[88] = 0xcc ^ 0xb5;
      constants[89] = (122 + 168 - 137 + 26 ^ (0x4a ^ 0x6f) << (" ".length () << " ".length ())) << " ".length ();
      constants[90] = 0xf9 ^ 0xac;
      constants[91] = 0xb5 ^ 0x80;
      constants[92] = 182 + 139 - 171 + 95 ^ (0x56 ^ 0x1d) << " ".length ();
      constants[93] = (0xd ^ 0x34) << " ".length ();
      constants[94] = 0x66 ^ 3;
      constants[95] = (0x3e ^ 0x39) << " ".length () ^ (0xe6 ^ 0xab);
      constants[96] = 0x33 ^ 0x42;
      constants[97] = 0xdc ^ 0x9d;
      constants[98] = (0xce ^ 0xc1) << "   ".length ();
      constants[99] = (0x50 ^ 0x5b) << "   ".length ();
      constants[100] = 0xe ^ 0x43 ^ (0xb3 ^ 0xba) << (" ".length () << " ".length ());
      constants[101] = 0x39 ^ 0x60;
      constants[102] = 0x7a ^ 0x2d;
      constants[103] = ((0x4e ^ 0x59) << (" ".length () << " ".length ()) ^ (0x65 ^ 4)) << " ".length ();
      constants[104] = (0xe3 ^ 0xc2) << " ".length ();
      constants[105] = (2 ^ 0x39) << " ".length ();
      constants[106] = (0x39 ^ 0x2c ^ " ".length () << "   ".length ()) << " ".length ();
      constants[107] = (0x6b ^ 0x66) << (" ".length () << " ".length ()) ^ (0xb5 ^ 0xba);
      constants[108] = (0x2e ^ 0x21) << (" ".length () << " ".length ());
      constants[109] = ((0xc9 ^ 0x94) << " ".length () ^ 98 + 14 - -17 + 36) << " ".length ();
      constants[110] = 0 ^ 0x25 ^ (0x65 ^ 0x68) << " ".length ();
      constants[111] = " ".length () << ("   ".length () << " ".length ());
      constants[112] = (0x58 ^ 0x2b ^ (0x7f ^ 0x4e) << " ".length ()) << (" ".length () << " ".length ());
      constants[113] = 0x14 ^ 0x65 ^ (0x7b ^ 0x76) << (" ".length () << " ".length ());
      constants[114] = (0x46 ^ 0x65) << " ".length ();
      constants[115] = (0x8a ^ 0xaf) << " ".length ();
      constants[116] = (0x5c ^ 0x4f) << (" ".length () << " ".length ());
      constants[117] = (0xa9 ^ 0x80) << " ".length ();
      constants[118] = (0x5e ^ 0x59) << (" ".length () << (" ".length () << " ".length ()));
      constants[119] = 0x2d ^ 0x76;
      constants[120] = (0x97 ^ 0x80) << (" ".length () << " ".length ());
      constants[121] = (0x32 ^ 0x37) << (" ".length () << " ".length ()) ^ (0x30 ^ 0x79);
      constants[122] = (8 ^ 0x27) << " ".length ();
      constants[123] = 0xfd ^ 0xa2;
      constants[124] = "   ".length () << (16 + 36 - -18 + 93 ^ (0x20 ^ 0x73) << " ".length ());
    }

  /**
   * Returns every static field to its default and drops the table and the entry list; it does not
   * touch the graphics field of any instance. Afterwards scale is zero and constants is null, so
   * cinitclone must run again before any scaled call, drawArc or connectLoop is used.
   */
  public static void clears ()
    {
      scale = 0;
      loaded = false;
      verified = false;
      entries = null;
      pending = false;
      constants = null;
    }

}
