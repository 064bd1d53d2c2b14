/*
 * Keeps a per-instance list of animated sprites that is drawn and aged each frame, and runs a
 * static loop that fetches an item table from a server over a line-based socket exchange. The draw
 * methods walk items, draw each non-null sprite and push mirrored ones further down. The purge
 * methods update each sprite, drop those that report wrapped, and can also empty the whole list.
 * runClient repeatedly sleeps, connects, sends a hello line and checks the greeting. On a match it
 * reads a title, a counted body, a footer, a names line and a values line, then parses them into
 * five arrays that it publishes to ItemTable and appends to Results.messages3 and names. The
 * static state is built by the static block through cinitclone, and clears sets it back to
 * defaults.
 */
package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.net4.AnimatedSprite;
import app.net4.ScaledGraphics;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class NetClient2 {

  /**
   * Holds AnimatedSprite objects. Every reader casts elements to AnimatedSprite, so any other type
   * would throw ClassCastException, while null elements are skipped.
   */
  public StringList items;

  /**
   * Controls runClient's loop, which keeps running only while this is true. It is reassigned from
   * the constants table after a fully parsed exchange, and clears sets it false.
   */
  public static boolean loaded;
  /**
   * Result of comparing the server greeting with the expected string. It is reset before each
   * hello line, and a failed exchange leaves the last comparison in place.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed parts of each parsed values line. Entries accumulate across exchanges and
   * are never removed here; clears sets the list to null.
   */
  public static StringList names;
  /**
   * Stays false until a hello line has been written. While it is false, each pass of runClient
   * shows help before sleeping.
   */
  public static boolean greeted;
  // Table of small integers used as array positions, sizes and encoded char values.
  private static int[] constants;

  /**
   * Each instance gets its own empty sprite list, while the constants table and other static
   * fields are shared by all instances.
   */
  public NetClient2() {
    items = new StringList();
  }

  /**
   * Must run before any method reads constants, because every loop bound and index here comes from
   * that table. It also replaces names with a fresh empty list, dropping earlier entries.
   */
  public static void cinitclone() {
    initConstants();
    names = new StringList();
  }

  /**
   * Draws each sprite at the same x. drawY starts again from y for every sprite, so a mirrored
   * sprite only shifts itself down (by spacing plus constants[1]) and the offsets never add up.
   * The loop bound re-reads items.size() on each pass.
   */
  public final void drawAll(ScaledGraphics graphics,int x,int y,int spacing) {
    for (int index = constants[0]; !isAtLeast(index, items.size()); index++) {
      AnimatedSprite sprite;
      if (isNotNull(sprite = (AnimatedSprite) items.elementAt(index))) {
        int drawY = y;
        // The boolean flag becomes 1 or 0 so that the int helper can test it.
        if (isNonZero(sprite.mirrored ? 1 : 0)) {
          drawY += spacing + constants[1];
        }
        sprite.drawCurrent(graphics,x,drawY);
      }
    }
  }

  /**
   * Same walk and mirrored offset as drawAll; the only difference is that each sprite is drawn
   * through drawCurrentAlt instead of drawCurrent.
   */
  public final void drawAllOffset(ScaledGraphics graphics,int x,int y,int spacing) {
    for (int index = constants[0]; !isAtLeast(index, items.size()); index++) {
      AnimatedSprite sprite;
      if (isNotNull(sprite = (AnimatedSprite) items.elementAt(index))) {
        int drawY = y;
        if (isNonZero(sprite.mirrored ? 1 : 0)) {
          drawY += spacing + constants[1];
        }
        sprite.drawCurrentAlt(graphics,x,drawY);
      }
    }
  }

  /**
   * Updates every non-null sprite and removes it once it reports wrapped. For example, with [A, B,
   * C], if B wraps at index 1, C shifts into index 1. The decrement then brings index back to 0,
   * so the next increment revisits 1 and C is still updated. After this pass, two mode and timeout
   * combinations empty the whole list.
   */
  public final void purgeExpired(byte mode,int timeout) {
    for (int index = constants[0]; !isAtLeast(index, items.size()); index++) {
      AnimatedSprite sprite;
      if (isNotNull(sprite = (AnimatedSprite) items.elementAt(index))) {
        sprite.update();
        if (isNonZero(sprite.wrapped ? 1 : 0)) {
          items.removeElement(sprite);
          index--;
        }
      }
    }
    // Mode zero with timeout equal to constants[2] empties the list, after the per-sprite updates
    // above have already run.
    if (isZero(mode) && isEqual(timeout,constants[2])) {
      items.removeAllElements();
    }
    // The second combination, mode equal to constants[3] with a zero timeout, also empties the
    // list.
    if (isEqual(mode,constants[3]) && isZero(timeout)) {
      items.removeAllElements();
    }
  }

  /**
   * Has the same body as purgeExpired: each sprite is updated, wrapped sprites are removed with
   * the index stepped back, and the same two mode and timeout cases empty the list.
   */
  public final void purgeStale(byte mode,int timeout) {
    for (int index = constants[0]; !isAtLeast(index, items.size()); index++) {
      AnimatedSprite sprite;
      if (isNotNull(sprite = (AnimatedSprite) items.elementAt(index))) {
        sprite.update();
        if (isNonZero(sprite.wrapped ? 1 : 0)) {
          items.removeElement(sprite);
          index--;
        }
      }
    }
    if (isZero(mode) && isEqual(timeout,constants[2])) {
      items.removeAllElements();
    }
    if (isEqual(mode,constants[3]) && isZero(timeout)) {
      items.removeAllElements();
    }
  }

  /**
   * Blocks the calling thread with sleeps and socket reads, opening a new connection on each pass.
   * It returns only when loaded is false at the loop check, or when the sleep is interrupted.
   */
  public static void runClient() {
    // Any pass that ends in an error leaves loaded unchanged, so the loop tries again after the
    // next sleep.
    while (!isZero(loaded ? 1 : 0)) {
      try {
        // Help is shown on each pass until greeted is set by a sent hello line.
        if (isZero(greeted ? 1 : 0)) {
          Session.showHelp();
        }
        // A fixed 3120 ms pause comes before every attempt, including the first, so failed
        // attempts are spaced out rather than retried in a tight loop.
        Thread.sleep(3120L);
        // The host name is rebuilt from two packed byte tables through StringDecoder on every
        // pass.
        String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
            (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[8],
            (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[12],
            (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18],
            (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[8] }),
            StringDecoder.packBytes(new byte[] {
            (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
            (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[24],
            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
            (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35],
            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[5],
            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45],
            (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51],
            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56],
            (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[62],
            (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27],
            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70] }));
        // The port is taken from the constants table, like every other number in this method.
        int port = constants[73];
        // The try-with-resources closes the socket on every exit path, including exceptions thrown
        // while parsing.
        try (Socket socket = SocketFactory.connect(host, port)) {
          // The third argument is the PrintWriter autoflush flag. The hello line must reach the
          // server before readLine blocks on the reply, or both sides would wait on each other.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter
              (socket.getOutputStream(), StandardCharsets.UTF_8),
              constants[3] != 0);
          // Reads with UTF-8 to match the writer.
          BufferedReader reader = new BufferedReader(new InputStreamReader
              (socket.getInputStream(), StandardCharsets.UTF_8));
          // The hello line is sent on every new connection, before the reply is read.
          authenticated = constants[0] != 0;
          if (isZero(authenticated ? 1 : 0)) {
            writer.println(Protocol.title);
            // greeted is set only here, which stops the help display on later passes.
            greeted = constants[3] != 0;
          }
          // readLine returns null at end of stream, so a closed connection makes trim throw
          // NullPointerException, which the outer catch reports as a status message.
          String greeting = reader.readLine().trim();
          // The trimmed greeting must equal the decoded expected string exactly. On a mismatch the
          // else branch reads one more line and shows it as the status.
          authenticated = greeting.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
              (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[74],
              (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[21],
              (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[8],
              (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[18] }),
              StringDecoder.packBytes(new byte[] {
              (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[75],
              (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77],
              (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
              (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80],
              (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27],
              (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
          // After a matching greeting, the server is expected to send, in order: title, line
          // count, that many body lines, footer, names line and values line.
          if (isNonZero(authenticated ? 1 : 0)) {
            String title = reader.readLine();
            // A count that is not a number throws NumberFormatException, which goes to the outer
            // catch. A zero or negative count leaves the body empty because the loop never runs.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer body = new StringBuffer();
            for (int lineIndex = constants[0];
                !isAtLeast(lineIndex, lineCount);
                lineIndex++)
            {
              // Each body line is followed by a decoded separator string. A null line appends the
              // text "null", as StringBuffer.append does for a null String.
              body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                  (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[82],
                  (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[83],
                  (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[5],
                  (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[84] }),
                  StringDecoder.packBytes(new byte[] {
                  (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[86],
                  (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[87],
                  (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[56],
                  (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[28],
                  (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[8],
                  (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[70] })));
            }
            // All three trailing lines are read before any parsing, so the whole message is
            // consumed even if parsing then fails.
            String footer = reader.readLine();
            String namesLine = reader.readLine();
            String valuesLine = reader.readLine();
            // The values line is split here and its parts are stored in names only once the
            // names line has parsed.
            String[] recordParts = Network.split(valuesLine,
                StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23],
                (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[90],
                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[8],
                (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51] }),
                StringDecoder.packBytes(new byte[] {
                (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[42],
                (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28],
                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[18],
                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30],
                (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85],
                (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
            // The active dialog is cleared before parsing, whether or not the parse then succeeds.
            Session.activeDialog = null;
            try {
              // Each part of the names line describes one item, and its fields are separated by a
              // second decoded separator.
              String[] nameParts = Network.split(namesLine,
                  StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                  (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23],
                  (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[90],
                  (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[8],
                  (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51] }),
                  StringDecoder.packBytes(new byte[] {
                  (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[42],
                  (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28],
                  (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[18],
                  (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30],
                  (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85],
                  (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
              // All five arrays are filled here and replace the old ones only after every part
              // has parsed. A failure partway leaves the old arrays in place.
              String[] itemNames = new String[nameParts.length];
              // All five arrays have the same length as nameParts, so index i refers to the same
              // item in each of them.
              String[] itemValues = new String[nameParts.length];
              short[] itemWeights = new short[nameParts.length];
              byte[] itemLevels = new byte[nameParts.length];
              int[] itemIds = new int[nameParts.length];
              for (int index = constants[0];
                  !isAtLeast(index, nameParts.length);
                  index++)
              {
                // Each part is trimmed before it is split. A part with too few fields throws
                // ArrayIndexOutOfBoundsException, which is caught below and leaves the published
                // tables as they were.
                String namePart = nameParts[index].trim();
                String[] pairParts = Network.split(namePart,
                    StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                    (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[5],
                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[91],
                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[5],
                    (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[21] }),
                    StringDecoder.packBytes(new byte[] {
                    (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[94],
                    (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[21],
                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[18],
                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96],
                    (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[81],
                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[70] })));
                itemNames[index] = pairParts[constants[0]];
                itemValues[index] = pairParts[constants[3]];
                // Short.parseShort accepts only values from -32768 to 32767, and Byte.parseByte
                // below only -128 to 127. Anything outside those ranges throws
                // NumberFormatException and aborts the whole table.
                itemWeights[index] = Short.parseShort(pairParts
                    [constants[6]]);
                itemLevels[index] = Byte.parseByte(pairParts[constants[7]]);
                // Each id is the item's position in the names line, so the order the server sends
                // defines the ids.
                itemIds[index] = index;
              }
              // The five static references are swapped in one after another, only after the loop
              // has finished without an exception.
              ItemTable.names = itemNames;
              ItemTable.values = itemValues;
              ItemTable.weights = itemWeights;
              ItemTable.levels = itemLevels;
              ItemTable.ids = itemIds;
              // Three entries are added per successful exchange, always in the order title, body,
              // footer, then the values. They are added only once every part has parsed, so a
              // retried exchange adds none twice.
              Results.messages3.addElement(title);
              Results.messages3.addElement(body.toString());
              Results.messages3.addElement(footer);
              for (int index = constants[0];
                  !isAtLeast(index, recordParts.length);
                  index++)
              {
                // Values are appended to the shared list, not replacing earlier entries, so names
                // grows with each successful exchange.
                names.addElement(recordParts[index].trim());
              }
              // Runs after the static arrays have been replaced, so it sees the new table, and
              // before the session reset and HUD display.
              ItemTable.saveTable();
              RecordSync.clearAll();
              Session.reset();
              Session.hud.show();
              // loaded is taken from the constants table here, which decides whether the outer
              // loop makes another pass.
              loaded = constants[0] != 0;
            } catch (Exception exception) {
              // A parse failure shows a fixed decoded status message. loaded is not changed, so
              // the next pass reconnects and fetches everything again.
              Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                  (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84],
                  (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[84],
                  (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[65],
                  (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[15] }),
                  StringDecoder.packBytes(new byte[] {
                  (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[35],
                  (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[82],
                  (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[67],
                  (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101],
                  (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[102],
                  (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[77],
                  (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[8],
                  (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[51],
                  (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[62],
                  (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[76],
                  (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[85],
                  (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[100],
                  (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[78],
                  (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[93],
                  (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[95],
                  (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[32],
                  (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102],
                  (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[80],
                  (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[82],
                  (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[100],
                  (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26],
                  (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[70] })));
            }
          } else {
            // On a greeting mismatch, the line after the greeting is shown as the status, and the
            // loop continues after the next sleep.
            Session.showStatus(reader.readLine());
          }
        } catch (Exception error) {
          // Any connection or read failure prints its stack trace, shows a fixed decoded status
          // message, and lets the loop continue.
          error.printStackTrace();
          Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
              (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[15],
              (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[12],
              (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[21],
              (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[15] }),
              StringDecoder.packBytes(new byte[] {
              (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102],
              (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[117],
              (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[96],
              (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93],
              (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[99],
              (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[27],
              (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[91],
              (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27],
              (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[12],
              (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[89],
              (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[103],
              (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[67],
              (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88],
              (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[113],
              (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[45],
              (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81],
              (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[28],
              (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[30],
              (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[51],
              (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[78],
              (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[99],
              (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[32],
              (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[48],
              (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[80],
              (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116],
              (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[88],
              (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[62],
              (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70] })));
        }
      } catch (InterruptedException interrupted) {
        // Thread.sleep is the only call in this method that throws InterruptedException. The
        // interrupt flag is restored so that code further up the thread can still see it, and then
        // the loop stops.
        Thread.currentThread().interrupt();
        return;
      } catch (Exception ignored) {
        // A failed pass is retried on the next loop iteration.
      }
    }
  }

  /**
   * Fills the 124 entries from constant expressions, so the table is the same every time. It must
   * run before any other method touches constants.
   */
  private static void initConstants() {
    constants = new int[124];
    constants[0] = ((0x52 ^ 0x47) << " ".length() ^ (0x60 ^ 0x29)) &
        ((0xca ^ 0xc3) << " ".length() ^ (7 ^ 0x76) ^ -" ".length());
    constants[1] = " ".length() << (" ".length() << " ".length());
    constants[2] = ((0xb8 ^ 0xbd) << (" ".length() << (" ".length() << " ".length
        ())) ^ (0xd7 ^ 0x80)) << " ".length();
    constants[3] = " ".length();
    constants[4] = " ".length() << (" ".length() << (" ".length() << " "
        .length()));
    constants[5] = 0x93 ^ 0xa4;
    constants[6] = " ".length() << " ".length();
    constants[7] = "   ".length();
    constants[8] = ((0xab ^ 0xa4) << "   ".length() ^ (0x61 ^ 0)) << " ".length();
    constants[9] = 0xa7 ^ 0xa2;
    constants[10] = "   ".length() << " ".length();
    constants[11] = (0x9a ^ 0xb5) << (" ".length() << " ".length()) ^ 53 + 159 -
        43 + 18;
    constants[12] = (1 ^ 0x54 ^ (0x84 ^ 0xb7) << " ".length()) <<
        " ".length();
    constants[13] = " ".length() << "   ".length();
    constants[14] = 0x51 ^ 0x58;
    constants[15] = (0x32 ^ 0x2b) << (" ".length() << " ".length());
    constants[16] = (0x31 ^ 0x34) << " ".length();
    constants[17] = 0x64 ^ 0xf ^ "   ".length() << (0x7b ^ 0x7e);
    constants[18] = 0x48 ^ 0x69 ^ (0x9f ^ 0x96) << " ".length();
    constants[19] = "   ".length() << (" ".length() << " ".length());
    constants[20] = 138 + 1 - -5 + 39 ^ (0xf ^ 0x52) << " ".length();
    constants[21] = (121 + 5 - 36 + 71 ^ (1 ^ 0x5c) << " ".length()) <<
        " ".length();
    constants[22] = 0x27 ^ 0x16 ^ (0xa6 ^ 0xb9) << " ".length();
    constants[23] = "   ".length() << (" ".length() << (" ".length() << " "
        .length()));
    constants[24] = 0xd ^ 0x32 ^ (0x26 ^ 0x3d) << (" ".length() << " ".length());
    constants[25] = 0xd9 ^ 0x90;
    constants[26] = (0xcc ^ 0xad) << " ".length() ^ 72 + 8 - 73 + 130;
    constants[27] = 0x50 ^ 0x27;
    constants[28] = ((0x60 ^ 0x77) << (" ".length() << " ".length()) ^ (0x53 ^ 0xa))
        << (" ".length() << (" ".length() << " ".length()));
    constants[29] = ((0x43 ^ 0x50) << "   ".length() ^ 5 + 79 - -11 + 80) <<
        " ".length();
    constants[30] = (0x7c ^ 0x49) << " ".length();
    constants[31] = 0xf1 ^ 0x84 ^ (0x7e ^ 0x67) << (" ".length() << " ".length
        ());
    constants[32] = (0x18 ^ 0xd) << (" ".length() << " ".length());
    constants[33] = (0xb9 ^ 0xb0) << " ".length();
    constants[34] = 0x1a ^ 9;
    constants[35] = 0xce ^ 0x89;
    constants[36] = (0x18 ^ 0x1d) << (" ".length() << " ".length());
    constants[37] = (0x56 ^ 0x61) << " ".length() ^ (0x6a ^ 0x11);
    constants[38] = (0x45 ^ 0x4e) << " ".length();
    constants[39] = 0xd8 ^ 0x99 ^ (0x80 ^ 0xab) << " ".length();
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 0x30 ^ 0x29;
    constants[42] = (0x2e ^ 0x35) << (" ".length() << " ".length());
    constants[43] = (2 ^ 0xf) << " ".length();
    constants[44] = 0x9d ^ 0xbc ^ (0x2f ^ 0x32) << " ".length();
    constants[45] = ((0x87 ^ 0x9a) << " ".length() ^ (0xad ^ 0x8a)) << (" "
        .length() << " ".length());
    constants[46] = (0xa1 ^ 0xa6) << (" ".length() << " ".length());
    constants[47] = 0x87 ^ 0x9a;
    constants[48] = 0x10 ^ 0x7d;
    constants[49] = (87 + 43 - 59 + 84 ^ (0x2a ^ 0xf) << (" ".length() << " "
        .length())) << " ".length();
    constants[50] = (0x27 ^ 0x28) << "   ".length() ^ (3 ^ 0x64);
    constants[51] = (0x68 ^ 0x65) << (" ".length() << " ".length());
    constants[52] = " ".length() << (0x53 ^ 0x56);
    constants[53] = (0xe2 ^ 0xaf) << " ".length() ^ 102 + 159 - 208 + 134;
    constants[54] = (0x40 ^ 0x51) << " ".length();
    constants[55] = 0x72 ^ 0x51;
    constants[56] = 7 ^ 0x68;
    constants[57] = (0x87 ^ 0x8e) << (" ".length() << " ".length());
    constants[58] = 0x99 ^ 0xbc;
    constants[59] = 0x28 ^ 0x49 ^ (0x28 ^ 0x2d) << " ".length();
    constants[60] = (0x4d ^ 0x5e) << " ".length();
    constants[61] = 0x5f ^ 0x78;
    constants[62] = (0xf8 ^ 0xab) << " ".length() ^ 172 + 15 - 87 + 93;
    constants[63] = (0x75 ^ 0x70) << "   ".length();
    constants[64] = 0xeb ^ 0xc2;
    constants[65] = (0x7c ^ 0x7b) << "   ".length();
    constants[66] = (0x88 ^ 0x9d) << " ".length();
    constants[67] = (0x5b ^ 0x78) << (" ".length() << " ".length()) ^ 8 + 87 -
        90 + 162;
    constants[68] = (0x19 ^ 0x12) << (" ".length() << " ".length());
    constants[69] = 0xbc ^ 0x91;
    constants[70] = (0x52 ^ 0x6d) << (" ".length() << " ".length()) ^ 14 + 190 -
        28 + 17;
    constants[71] = (8 ^ 0x1f) << " ".length();
    constants[72] = (0x7f ^ 0x72) << " ".length() ^ (0x89 ^ 0xbc);
    constants[73] = 2797 + 1438 - 3592 + 2690 << " ".length();
    constants[74] = ((0x91 ^ 0x96) << " ".length() ^ (0xf9 ^ 0xc6)) << " "
        .length();
    constants[75] = (0x1d ^ 0x14) << "   ".length();
    constants[76] = 0x49 ^ 0x3a;
    constants[77] = (0x2a ^ 0x5f) << " ".length() ^ 156 + 82 - 104 + 33;
    constants[78] = 33 + 66 - -19 + 115 ^ (0x17 ^ 0x30) << (" ".length() << " "
        .length());
    constants[79] = (0x4f ^ 0x62) << " ".length();
    constants[80] = 0x58 ^ 9;
    constants[81] = 0x19 ^ 0x56;
    constants[82] = 0x64 ^ 0x55;
    constants[83] = 0xe ^ 0x6f;
    constants[84] = 5 ^ 0x3c;
    constants[85] = (0x11 ^ 0x28 ^ (0x8a ^ 0x87) << (" ".length() <<
        " ".length())) << "   ".length();
    constants[86] = (0x39 ^ 0x12) << " ".length();
    constants[87] = 0x1c ^ 0x65;
    constants[88] = (0x75 ^ 0x52) << " ".length();
    constants[89] = 0x6a ^ 0x3f;
    constants[90] = 0xf0 ^ 0xc5;
    constants[91] = 0x53 ^ 4 ^ (0x46 ^ 0x4b) << (" ".length() << " ".length());
    constants[92] = (0x79 ^ 0x40) << " ".length();
    constants[93] = (1 ^ 0x10) << (" ".length() << " ".length()) ^ (0xae ^ 0x8f);
    constants[94] = (0x21 ^ 0x56) << " ".length() ^ 18 + 8 - -39 + 108;
    constants[95] = 0x2e ^ 0x5f;
    constants[96] = 0x4d ^ 0xc;
    constants[97] = (0xa3 ^ 0xac) << "   ".length();
    constants[98] = (0x3f ^ 0x14 ^ " ".length() << (0x2e ^ 0x2b)) <<
        "   ".length();
    constants[99] = 0x8f ^ 0xa2 ^ (0x48 ^ 0x59) << (" ".length() << " "
        .length());
    constants[100] = 0x7f ^ 0x26;
    constants[101] = (0x5d ^ 0x42) << " ".length() ^ (0x22 ^ 0x4b);
    constants[102] = (8 ^ 0x35) << " ".length();
    constants[103] = ((0xd6 ^ 0xc1) << "   ".length() ^ 83 + 25 - -31 + 14) <<
        " ".length();
    constants[104] = (2 ^ 0x39) << " ".length();
    constants[105] = ((0xb8 ^ 0xb1) << (" ".length() << " ".length()) ^
        (0x15 ^ 0x2c)) << " ".length();
    constants[106] = (0x94 ^ 0xc5) << " ".length() ^ 113 + 17 - -2 + 21;
    constants[107] = (0x51 ^ 0x5e) << (" ".length() << " ".length());
    constants[108] = ((0x6a ^ 0x3f) << " ".length() ^ 44 + 48 - 9 + 98) << " "
        .length();
    constants[109] = 0xbb ^ 0x84;
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = (0xfe ^ 0xb1 ^ (0xac ^ 0x83) << " ".length()) <<
        (" ".length() << " ".length());
    constants[112] = 0xcd ^ 0x88;
    constants[113] = (0x9d ^ 0xbe) << " ".length();
    constants[114] = (0xdd ^ 0x82 ^ (0x8e ^ 0xb3) << " ".length()) << " "
        .length();
    constants[115] = ((0xdb ^ 0x86) << " ".length() ^ 95 + 125 - 75 + 24) <<
        (" ".length() << " ".length());
    constants[116] = (102 + 106 - 112 + 67 ^ (0x43 ^ 6) << " ".length()) <<
        " ".length();
    constants[117] = ((0x13 ^ 0) << (" ".length() << " ".length()) ^
        (0x67 ^ 0x2c)) << (" ".length() << (" ".length() << " ".length()));
    constants[118] = 0xe1 ^ 0xba;
    constants[119] = ((0x21 ^ 0x48) << " ".length() ^ 145 + 102 - 122 + 72) <<
        (" ".length() << " ".length());
    constants[120] = 0x17 ^ 0x72 ^ (0x96 ^ 0x91) << "   ".length();
    constants[121] = (0x1f ^ 0x2e ^ (0x20 ^ 0x2f) << " ".length()) <<
        " ".length();
    constants[122] = 0xf ^ 0x56 ^ "   ".length() << " ".length();
    constants[123] = "   ".length() << (0xb8 ^ 0xa3 ^ (0x88 ^ 0x87) << " "
        .length());
  }

  /**
   * The same comparison as ==, used by the purge methods to match mode and timeout.
   */
  private static boolean isEqual(int left,int right) {
    return (left == right);
  }

  /**
   * Loops here test the negation, !isAtLeast(i, n), which means i < n.
   */
  private static boolean isAtLeast(int left,int right) {
    return (left >= right);
  }

  private static boolean isNotSame(Object left,Object right) {
    return (left != right);
  }

  /**
   * Guards against null list elements in the draw and purge loops.
   */
  private static boolean isNotNull(Object value) {
    return (value != null);
  }

  private static boolean isNull(Object value) {
    return (value == null);
  }

  /**
   * Used with booleans converted to 1 or 0.
   */
  private static boolean isNonZero(int value) {
    return (value != 0);
  }

  private static boolean isZero(int value) {
    return (value == 0);
  }

  /**
   * Sets every static field back to its default. After this, constants and names are null, so
   * cinitclone must run again before any draw, purge or client call.
   */
  public static void clears() {
    loaded = false;
    authenticated = false;
    names = null;
    greeted = false;
    constants = null;
  }

  static {
    // Registers the class with Static before cinitclone builds the constants table and the names
    // list.
    Static.regClass(76);
    cinitclone();
  }
}
