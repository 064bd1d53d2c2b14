/*
 * Runs a per-tick routine that moves the current player to another player and sends a command,
 * plus a blocking background loop that syncs data from a remote server. The instance side is a
 * Task. init stores a map id, an area id and two flags. Each tick call then does one of three
 * things: it finishes, it re-initialises when the player's map or area no longer match, or it
 * performs at most one move-and-send action before returning. The static runConnectionLoop
 * connects over a socket each pass and compares the reply to a decoded string. On a match it reads
 * a text block, a message list and an item table into Results.messages3, messages and ItemTable.
 * The public static flags loaded, authenticated and greeted steer that loop. intConstants must be
 * built by initConstants before any method runs, and clears releases it.
 */
package app.net;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.Player;
import app.common.World;
import app.ItemTable;
import app.net3.ConnectionTask;
import app.net3.PacketSender;
import app.net3.Session2;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Uses the inherited Task fields mode, phase, enabled and active together with reset and finish.
 * The instance fields below only affect tick, isReady and toString, while the static fields are
 * shared with runConnectionLoop and with other classes.
 */
public final class ServerLink6 extends Task {
   /**
    * Keeps runConnectionLoop alive: the loop runs only while this is true, so it must be set
    * before the loop is entered. The loop itself sets it to false after an item table has been
    * parsed and saved.
    */
   public static boolean loaded;
   /**
    * Overwritten on every authenticated-check pass with the result of the reply comparison. While
    * it is false, each new connection first sends Protocol.title.
    */
   public static boolean authenticated;
   /**
    * Holds the trimmed entries of the server's message list. Each successful sync replaces it with
    * a fresh StringList rather than appending to it, and clears sets it to null.
    */
   public static StringList messages;
   /**
    * Time of the last command sent by the reconnect branch of tick. It starts at 0, so the first
    * cooldown check passes at once: the current epoch millisecond value is far above 3000.
    */
   private long lastRunTime;
   /**
    * Enables the leader branch of tick and, together with reconnect, selects which decoded label
    * toString returns.
    */
   private boolean autoRun;
   /**
    * Enables the branch of tick that looks for another entry whose source has hp zero or below,
    * and takes part in choosing the toString label.
    */
   private boolean reconnect;
   /**
    * Becomes true once Protocol.title has been sent. Until then every loop pass calls
    * Session.showHelp before sleeping.
    */
   public static boolean greeted;
   /**
    * Integer table filled by initConstants and read by almost every method here, so it must exist
    * before use. After clears sets it to null, each read throws NullPointerException until
    * cinitclone runs again.
    */
   private static int[] intConstants;

   static {
      // Runs once on class load: Static.regClass(50) is called first, then cinitclone fills
      // intConstants and messages. Both are therefore ready before init, tick, toString or
      // runConnectionLoop read them.
      Static.regClass(50);
      cinitclone();
   }

   /**
    * Only zeroes lastRunTime. mode, phase and the flags keep their defaults until init is called,
    * and tick compares mode and phase against the player's current map and area.
    */
   public ServerLink6() {
      this.lastRunTime = 0L;
   }

   /**
    * Builds the constant table first and then a new empty messages list. Calling it after clears
    * restores both, while loaded, authenticated and greeted keep the false values clears gave
    * them.
    */
   public static void cinitclone() {
      initConstants();
      messages = new StringList();
   }

   /**
    * Calls super.reset before assigning, so the values set afterwards are not wiped by the reset.
    * enabled comes from Task.anyArea(newMode); when it is true, tick skips the area comparison and
    * only the map must match.
    */
   public final void init(int newMode, int newPhase, boolean autoRun, boolean reconnect) {
      super.reset();
      this.mode = newMode;
      this.phase = newPhase;
      this.enabled = Task.anyArea(newMode);
      this.autoRun = autoRun;
      this.reconnect = reconnect;
      // intConstants[0] is 1, so every init marks the task active. isReady then depends only on
      // World.entries and the player's id.
      this.active = intConstants[0] != 0;
   }

   /**
    * True only when the task is active, World.entries is not empty, and its first element's slot
    * differs from the current player's id. Example: entries with slots 7 then 3 and player id 3
    * give true, while player id 7 gives false. The empty check comes first, so firstElement is
    * never called on an empty list. The two returns read 1 and 0 from the table.
    */
   public boolean isReady() {
      if (isNonZero(this.active ? 1 : 0) && isPositive(World.entries.size()) && intNotEqual(((Session2) World.entries.firstElement()).slot, Player.current().id)) {
         return intConstants[0] != 0;
      }
      return intConstants[1] != 0;
   }

   @Override
   public final void tick() {
      // When isDone reports the current player, the task ends through finish(true), since
      // intConstants[0] is 1, and none of the branches below run on this call.
      if (isNonZero(isDone(Player.current()) ? 1 : 0)) {
         finish(intConstants[0] != 0);
      } else if (intEquals(this.mode, Player.currentMap) && (!isZero(this.enabled ? 1 : 0) || intEquals(this.phase, Player.currentArea))) {
         // refresh is called before Player.current() is read, so me and its position, status and
         // records are taken after whatever refresh changes.
         Player.refresh();
         Player me = Player.current();
         // The reconnect branch needs the flag, more than one element in World.entries
         // (intConstants[0] is 1), and the player's status code equal to intConstants[2], which
         // evaluates to 6.
         if (isNonZero(this.reconnect ? 1 : 0) && intGreater(World.entries.size(), intConstants[0]) && intEquals(me.status.code, intConstants[2])) {
            // Scans the player's records from index 0 for the first non-null ConnectionTask whose
            // view type equals intConstants[3], which is 4. The break below ends the scan right
            // after that first match whatever happened inside, so later type-4 records are not
            // examined on this tick.
            for (int i = intConstants[1]; !intAtLeast(i, me.records.size()); ++i) {
               ConnectionTask rec;
               if (isNotNull(rec = (ConnectionTask) me.records.elementAt(i)) && intEquals(rec.view.type, intConstants[3])) {
                  // at most one attempt every three seconds
                  if (isPositive(compareLong(System.currentTimeMillis() - this.lastRunTime, 3000L))) {
                     // Looks for the first entry in World.entries that is not the current player
                     // (its slot differs from me.id) and has a non-null source with hp zero or
                     // below. Only that one entry is acted on per tick.
                     for (int n = intConstants[1]; !intAtLeast(n, World.entries.size()); ++n) {
                        Session2 entry;
                        if (intNotEqual((entry = (Session2) World.entries.elementAt(n)).slot, me.id) && isNotNull(entry.source)
                              && isNotPositive(entry.source.hp)) {
                           // The position is saved before moving, so the player is put back
                           // afterwards whether or not the target passed the isDone check.
                           int savedX = me.x;
                           int savedY = me.y;
                           Player target;
                           Player.moveTo((target = entry.source).x, target.y);
                           // The 500 ms pause separates the move from the isDone check on the
                           // target. The pause blocks the thread that calls tick.
                           SocketFactory.pause(500L);
                           // The command is sent only when isDone(target) holds. lastRunTime is
                           // updated only on this path, so an attempt that fails the check does
                           // not start the three-second wait, and the next tick may try again at
                           // once.
                           if (isNonZero(isDone(target) ? 1 : 0)) {
                              this.lastRunTime = System.currentTimeMillis();
                              // Sends a command carrying the chosen entry's slot, then marks the
                              // record: startTime gets the current time, flashing becomes true,
                              // and World.labels[rec.view.id] is shown with 0 as the second
                              // argument. view.id therefore has to be a valid index into
                              // World.labels.
                              PacketSender.getInstance().sendCmdMinus30Minus79(entry.slot);
                              rec.startTime = System.currentTimeMillis();
                              rec.flashing = intConstants[0] != 0;
                              me.showLabel(World.labels[rec.view.id], intConstants[1]);
                              // Waits one more second at the target before moving back.
                              SocketFactory.pause(1000L);
                           }

                           // Returns after the first qualifying entry whether the command was sent
                           // or not. At most one entry is handled per tick, and the autoRun branch
                           // is skipped on this tick.
                           Player.moveTo(savedX, savedY);
                           return;
                        }
                     }
                  }
                  // Reached when the cooldown has not run out or no entry qualified. It ends the
                  // record scan and lets tick fall through to the autoRun branch.
                  break;
               }
            }
         }

         // The leader is the source of the first World.entries element, or null when the list is
         // empty. Checking the size first matters because Vector.firstElement throws
         // NoSuchElementException on an empty list.
         Player firstSource;
         if (isPositive(World.entries.size())) {
            firstSource = ((Session2) World.entries.firstElement()).source;
         } else {
            firstSource = null;
         }

         Player leader = firstSource;
         // The autoRun branch needs the flag, isReady (task active, list non-empty, player not in
         // the first slot), a non-null leader, and the same status code 6 as the reconnect branch.
         if (isNonZero(this.autoRun ? 1 : 0) && isNonZero(this.isReady() ? 1 : 0) && isNotNull(leader) && intEquals(me.status.code, intConstants[2])) {
            for (int i = intConstants[1]; !intAtLeast(i, me.records.size()); ++i) {
               ConnectionTask rec;
               // Chooses the first record that is non-null, not active, has view type
               // intConstants[4] (2), and whose view id is below intConstants[5] or above
               // intConstants[6]. Ids inside that closed range, both ends included, are skipped.
               if (isNotNull(rec = (ConnectionTask) me.records.elementAt(i))
                  && isZero(rec.isActive() ? 1 : 0)
                  && intEquals(rec.view.type, intConstants[4])
                  && (!intAtLeast(rec.view.id, intConstants[5]) || intGreater(rec.view.id, intConstants[6]))) {
                  System.currentTimeMillis();
                  for (int n = intConstants[1]; !intAtLeast(n, leader.records.size()); ++n) {
                     leader.records.elementAt(n);
                  }

                  // Saves the position, then moves to the leader twice with a 200 ms pause
                  // between. The second moveTo re-reads leader.x and leader.y after the pause, so
                  // a leader that moved in those 200 ms is followed to its new spot.
                  int savedX = me.x;
                  int savedY = me.y;
                  Player.moveTo(leader.x, leader.y);
                  SocketFactory.pause(200L);
                  Player.moveTo(leader.x, leader.y);
                  // Sends sendCmd41 with the record's view id, followed by sendCmd74 with no
                  // argument, in that order.
                  PacketSender.getInstance().sendCmd41(rec.view.id);
                  PacketSender.getInstance().sendCmd74();
                  // Marks the record the same way as the reconnect branch does: a timestamp,
                  // flashing and a label. No lastRunTime cooldown applies here; the only
                  // per-record gate is the isActive() test above.
                  rec.startTime = System.currentTimeMillis();
                  rec.flashing = intConstants[0] != 0;
                  me.showLabel(World.labels[rec.view.id], intConstants[1]);
                  SocketFactory.pause(1000L);
                  // Moves back and returns, so at most one record is handled per tick.
                  Player.moveTo(savedX, savedY);
                  return;
               }
            }
         }
      } else {
         // When the map or area no longer match, the task re-initialises with its own mode and
         // phase. Both flags become true because intConstants[7] is -1 and therefore nonzero.
         // enabled is recomputed from anyArea and active is set again through init.
         this.init(this.mode, this.phase, intConstants[7] != 0, intConstants[7] != 0);
      }
   }

   @Override
   public final String toString() {
      if (isNonZero(this.autoRun ? 1 : 0) && isNonZero(this.reconnect ? 1 : 0)) {
         // The array lengths and the written indices all come from intConstants, so changing a
         // length entry without the matching index entries throws ArrayIndexOutOfBoundsException
         // here and in every other decoding block.
         byte[] keyBytes = new byte[intConstants[8]];
         keyBytes[intConstants[1]] = (byte) intConstants[1];
         keyBytes[intConstants[0]] = (byte) intConstants[9];
         keyBytes[intConstants[4]] = (byte) intConstants[1];
         keyBytes[intConstants[10]] = (byte) intConstants[11];
         keyBytes[intConstants[3]] = (byte) intConstants[1];
         keyBytes[intConstants[12]] = (byte) intConstants[13];
         keyBytes[intConstants[2]] = (byte) intConstants[1];
         keyBytes[intConstants[14]] = (byte) intConstants[15];
         keyBytes[intConstants[16]] = (byte) intConstants[1];
         keyBytes[intConstants[17]] = (byte) intConstants[18];
         keyBytes[intConstants[19]] = (byte) intConstants[1];
         keyBytes[intConstants[20]] = (byte) intConstants[21];
         keyBytes[intConstants[22]] = (byte) intConstants[1];
         keyBytes[intConstants[23]] = (byte) intConstants[24];
         keyBytes[intConstants[25]] = (byte) intConstants[1];
         keyBytes[intConstants[26]] = (byte) intConstants[13];
         // The packed key string is built before the text array. Both are passed to
         // decryptBlowfish in key, text order.
         String key = StringDecoder.packBytes(keyBytes);
         byte[] textBytes = new byte[intConstants[9]];
         textBytes[intConstants[1]] = (byte) intConstants[1];
         textBytes[intConstants[0]] = (byte) intConstants[27];
         textBytes[intConstants[4]] = (byte) intConstants[1];
         textBytes[intConstants[10]] = (byte) intConstants[28];
         textBytes[intConstants[3]] = (byte) intConstants[1];
         textBytes[intConstants[12]] = (byte) intConstants[29];
         textBytes[intConstants[2]] = (byte) intConstants[1];
         textBytes[intConstants[14]] = (byte) intConstants[30];
         textBytes[intConstants[16]] = (byte) intConstants[1];
         textBytes[intConstants[17]] = (byte) intConstants[27];
         textBytes[intConstants[19]] = (byte) intConstants[1];
         textBytes[intConstants[20]] = (byte) intConstants[24];
         textBytes[intConstants[22]] = (byte) intConstants[1];
         textBytes[intConstants[23]] = (byte) intConstants[31];
         textBytes[intConstants[25]] = (byte) intConstants[1];
         textBytes[intConstants[26]] = (byte) intConstants[32];
         textBytes[intConstants[8]] = (byte) intConstants[1];
         textBytes[intConstants[33]] = (byte) intConstants[21];
         textBytes[intConstants[34]] = (byte) intConstants[1];
         textBytes[intConstants[35]] = (byte) intConstants[36];
         textBytes[intConstants[37]] = (byte) intConstants[1];
         textBytes[intConstants[38]] = (byte) intConstants[39];
         textBytes[intConstants[40]] = (byte) intConstants[1];
         textBytes[intConstants[41]] = (byte) intConstants[42];
         textBytes[intConstants[43]] = (byte) intConstants[1];
         textBytes[intConstants[44]] = (byte) intConstants[45];
         textBytes[intConstants[46]] = (byte) intConstants[1];
         textBytes[intConstants[47]] = (byte) intConstants[48];
         textBytes[intConstants[49]] = (byte) intConstants[1];
         textBytes[intConstants[50]] = (byte) intConstants[51];
         textBytes[intConstants[52]] = (byte) intConstants[1];
         textBytes[intConstants[53]] = (byte) intConstants[54];
         textBytes[intConstants[55]] = (byte) intConstants[1];
         textBytes[intConstants[56]] = (byte) intConstants[39];
         textBytes[intConstants[57]] = (byte) intConstants[1];
         textBytes[intConstants[58]] = (byte) intConstants[59];
         textBytes[intConstants[60]] = (byte) intConstants[1];
         textBytes[intConstants[61]] = (byte) intConstants[62];
         textBytes[intConstants[63]] = (byte) intConstants[1];
         textBytes[intConstants[64]] = (byte) intConstants[65];
         textBytes[intConstants[66]] = (byte) intConstants[1];
         textBytes[intConstants[67]] = (byte) intConstants[5];
         textBytes[intConstants[68]] = (byte) intConstants[1];
         textBytes[intConstants[69]] = (byte) intConstants[70];
         textBytes[intConstants[71]] = (byte) intConstants[1];
         textBytes[intConstants[72]] = (byte) intConstants[73];
         textBytes[intConstants[74]] = (byte) intConstants[1];
         textBytes[intConstants[75]] = (byte) intConstants[73];
         // Returns directly, so the two-way choice below runs only when the flags are not both
         // set.
         return StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes));
      }

      String label;
      // Taken when reconnect is set and autoRun is not, because the case where both are set has
      // already returned above.
      if (isNonZero(this.reconnect ? 1 : 0)) {
         byte[] keyBytes = new byte[intConstants[8]];
         keyBytes[intConstants[1]] = (byte) intConstants[1];
         keyBytes[intConstants[0]] = (byte) intConstants[36];
         keyBytes[intConstants[4]] = (byte) intConstants[1];
         keyBytes[intConstants[10]] = (byte) intConstants[21];
         keyBytes[intConstants[3]] = (byte) intConstants[1];
         keyBytes[intConstants[12]] = (byte) intConstants[76];
         keyBytes[intConstants[2]] = (byte) intConstants[1];
         keyBytes[intConstants[14]] = (byte) intConstants[21];
         keyBytes[intConstants[16]] = (byte) intConstants[1];
         keyBytes[intConstants[17]] = (byte) intConstants[77];
         keyBytes[intConstants[19]] = (byte) intConstants[1];
         keyBytes[intConstants[20]] = (byte) intConstants[78];
         keyBytes[intConstants[22]] = (byte) intConstants[1];
         keyBytes[intConstants[23]] = (byte) intConstants[18];
         keyBytes[intConstants[25]] = (byte) intConstants[1];
         keyBytes[intConstants[26]] = (byte) intConstants[78];
         String key = StringDecoder.packBytes(keyBytes);
         byte[] textBytes = new byte[intConstants[9]];
         textBytes[intConstants[1]] = (byte) intConstants[1];
         textBytes[intConstants[0]] = (byte) intConstants[79];
         textBytes[intConstants[4]] = (byte) intConstants[1];
         textBytes[intConstants[10]] = (byte) intConstants[80];
         textBytes[intConstants[3]] = (byte) intConstants[1];
         textBytes[intConstants[12]] = (byte) intConstants[11];
         textBytes[intConstants[2]] = (byte) intConstants[1];
         textBytes[intConstants[14]] = (byte) intConstants[76];
         textBytes[intConstants[16]] = (byte) intConstants[1];
         textBytes[intConstants[17]] = (byte) intConstants[81];
         textBytes[intConstants[19]] = (byte) intConstants[1];
         textBytes[intConstants[20]] = (byte) intConstants[81];
         textBytes[intConstants[22]] = (byte) intConstants[1];
         textBytes[intConstants[23]] = (byte) intConstants[82];
         textBytes[intConstants[25]] = (byte) intConstants[1];
         textBytes[intConstants[26]] = (byte) intConstants[83];
         textBytes[intConstants[8]] = (byte) intConstants[1];
         textBytes[intConstants[33]] = (byte) intConstants[84];
         textBytes[intConstants[34]] = (byte) intConstants[1];
         textBytes[intConstants[35]] = (byte) intConstants[85];
         textBytes[intConstants[37]] = (byte) intConstants[1];
         textBytes[intConstants[38]] = (byte) intConstants[5];
         textBytes[intConstants[40]] = (byte) intConstants[1];
         textBytes[intConstants[41]] = (byte) intConstants[86];
         textBytes[intConstants[43]] = (byte) intConstants[1];
         textBytes[intConstants[44]] = (byte) intConstants[87];
         textBytes[intConstants[46]] = (byte) intConstants[1];
         textBytes[intConstants[47]] = (byte) intConstants[15];
         textBytes[intConstants[49]] = (byte) intConstants[1];
         textBytes[intConstants[50]] = (byte) intConstants[32];
         textBytes[intConstants[52]] = (byte) intConstants[1];
         textBytes[intConstants[53]] = (byte) intConstants[77];
         textBytes[intConstants[55]] = (byte) intConstants[1];
         textBytes[intConstants[56]] = (byte) intConstants[88];
         textBytes[intConstants[57]] = (byte) intConstants[1];
         textBytes[intConstants[58]] = (byte) intConstants[27];
         textBytes[intConstants[60]] = (byte) intConstants[1];
         textBytes[intConstants[61]] = (byte) intConstants[89];
         textBytes[intConstants[63]] = (byte) intConstants[1];
         textBytes[intConstants[64]] = (byte) intConstants[69];
         textBytes[intConstants[66]] = (byte) intConstants[1];
         textBytes[intConstants[67]] = (byte) intConstants[36];
         textBytes[intConstants[68]] = (byte) intConstants[1];
         textBytes[intConstants[69]] = (byte) intConstants[90];
         textBytes[intConstants[71]] = (byte) intConstants[1];
         textBytes[intConstants[72]] = (byte) intConstants[73];
         textBytes[intConstants[74]] = (byte) intConstants[1];
         textBytes[intConstants[75]] = (byte) intConstants[73];
         label = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes));
      } else {
         byte[] keyBytes = new byte[intConstants[8]];
         keyBytes[intConstants[1]] = (byte) intConstants[1];
         keyBytes[intConstants[0]] = (byte) intConstants[13];
         keyBytes[intConstants[4]] = (byte) intConstants[1];
         keyBytes[intConstants[10]] = (byte) intConstants[78];
         keyBytes[intConstants[3]] = (byte) intConstants[1];
         keyBytes[intConstants[12]] = (byte) intConstants[31];
         keyBytes[intConstants[2]] = (byte) intConstants[1];
         keyBytes[intConstants[14]] = (byte) intConstants[87];
         keyBytes[intConstants[16]] = (byte) intConstants[1];
         keyBytes[intConstants[17]] = (byte) intConstants[91];
         keyBytes[intConstants[19]] = (byte) intConstants[1];
         keyBytes[intConstants[20]] = (byte) intConstants[42];
         keyBytes[intConstants[22]] = (byte) intConstants[1];
         keyBytes[intConstants[23]] = (byte) intConstants[21];
         keyBytes[intConstants[25]] = (byte) intConstants[1];
         keyBytes[intConstants[26]] = (byte) intConstants[11];
         String key = StringDecoder.packBytes(keyBytes);
         byte[] textBytes = new byte[intConstants[43]];
         textBytes[intConstants[1]] = (byte) intConstants[1];
         textBytes[intConstants[0]] = (byte) intConstants[92];
         textBytes[intConstants[4]] = (byte) intConstants[1];
         textBytes[intConstants[10]] = (byte) intConstants[62];
         textBytes[intConstants[3]] = (byte) intConstants[1];
         textBytes[intConstants[12]] = (byte) intConstants[45];
         textBytes[intConstants[2]] = (byte) intConstants[1];
         textBytes[intConstants[14]] = (byte) intConstants[93];
         textBytes[intConstants[16]] = (byte) intConstants[1];
         textBytes[intConstants[17]] = (byte) intConstants[27];
         textBytes[intConstants[19]] = (byte) intConstants[1];
         textBytes[intConstants[20]] = (byte) intConstants[77];
         textBytes[intConstants[22]] = (byte) intConstants[1];
         textBytes[intConstants[23]] = (byte) intConstants[94];
         textBytes[intConstants[25]] = (byte) intConstants[1];
         textBytes[intConstants[26]] = (byte) intConstants[78];
         textBytes[intConstants[8]] = (byte) intConstants[1];
         textBytes[intConstants[33]] = (byte) intConstants[6];
         textBytes[intConstants[34]] = (byte) intConstants[1];
         textBytes[intConstants[35]] = (byte) intConstants[76];
         textBytes[intConstants[37]] = (byte) intConstants[1];
         textBytes[intConstants[38]] = (byte) intConstants[92];
         textBytes[intConstants[40]] = (byte) intConstants[1];
         textBytes[intConstants[41]] = (byte) intConstants[73];
         label = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(textBytes));
      }

      // label is assigned on both paths above, so the returned value always comes from one of the
      // two decryptions.
      return label;
   }

   /**
    * Blocks the calling thread, since it sleeps and does socket I/O. Each pass sleeps 3120 ms,
    * connects to a decoded host and the port in intConstants[101], and handles one exchange. It
    * returns at once if loaded is false on entry. It stops after the pass that parses and saves
    * the item table, because that pass sets loaded to false. A failure on any other pass is
    * reported, and the next pass retries.
    */
   public static void runConnectionLoop() {
      // Local to this call, so the header, body and footer reach Results.messages3 only on the
      // first authenticated pass of each call. A later call of runConnectionLoop would add them
      // again.
      boolean newsAdded = false;
      while (!isZero(loaded ? 1 : 0)) {
         try {
            // Until the title has been sent, each pass calls Session.showHelp. Once greeted is
            // true it is skipped.
            if (isZero(greeted ? 1 : 0)) {
               Session.showHelp();
            }

            // The sleep comes before connecting, so even the first attempt waits 3120 ms. An
            // InterruptedException here, like any exception raised outside the socket block, is
            // swallowed by the outermost catch, and the loop goes on while loaded is true.
            Thread.sleep(3120L);
            byte[] hostKeyBytes = new byte[intConstants[8]];
            hostKeyBytes[intConstants[1]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[0]] = (byte) intConstants[87];
            hostKeyBytes[intConstants[4]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[10]] = (byte) intConstants[77];
            hostKeyBytes[intConstants[3]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[12]] = (byte) intConstants[87];
            hostKeyBytes[intConstants[2]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[14]] = (byte) intConstants[31];
            hostKeyBytes[intConstants[16]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[17]] = (byte) intConstants[78];
            hostKeyBytes[intConstants[19]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[20]] = (byte) intConstants[11];
            hostKeyBytes[intConstants[22]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[23]] = (byte) intConstants[13];
            hostKeyBytes[intConstants[25]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[26]] = (byte) intConstants[77];
            // The host name is decoded the same way as toString's labels and rebuilt on every
            // pass.
            String hostKey = StringDecoder.packBytes(hostKeyBytes);
            byte[] hostBytes = new byte[intConstants[9]];
            hostBytes[intConstants[1]] = (byte) intConstants[1];
            hostBytes[intConstants[0]] = (byte) intConstants[95];
            hostBytes[intConstants[4]] = (byte) intConstants[1];
            hostBytes[intConstants[10]] = (byte) intConstants[54];
            hostBytes[intConstants[3]] = (byte) intConstants[1];
            hostBytes[intConstants[12]] = (byte) intConstants[39];
            hostBytes[intConstants[2]] = (byte) intConstants[1];
            hostBytes[intConstants[14]] = (byte) intConstants[96];
            hostBytes[intConstants[16]] = (byte) intConstants[1];
            hostBytes[intConstants[17]] = (byte) intConstants[45];
            hostBytes[intConstants[19]] = (byte) intConstants[1];
            hostBytes[intConstants[20]] = (byte) intConstants[95];
            hostBytes[intConstants[22]] = (byte) intConstants[1];
            hostBytes[intConstants[23]] = (byte) intConstants[29];
            hostBytes[intConstants[25]] = (byte) intConstants[1];
            hostBytes[intConstants[26]] = (byte) intConstants[94];
            hostBytes[intConstants[8]] = (byte) intConstants[1];
            hostBytes[intConstants[33]] = (byte) intConstants[83];
            hostBytes[intConstants[34]] = (byte) intConstants[1];
            hostBytes[intConstants[35]] = (byte) intConstants[97];
            hostBytes[intConstants[37]] = (byte) intConstants[1];
            hostBytes[intConstants[38]] = (byte) intConstants[96];
            hostBytes[intConstants[40]] = (byte) intConstants[1];
            hostBytes[intConstants[41]] = (byte) intConstants[87];
            hostBytes[intConstants[43]] = (byte) intConstants[1];
            hostBytes[intConstants[44]] = (byte) intConstants[48];
            hostBytes[intConstants[46]] = (byte) intConstants[1];
            hostBytes[intConstants[47]] = (byte) intConstants[98];
            hostBytes[intConstants[49]] = (byte) intConstants[1];
            hostBytes[intConstants[50]] = (byte) intConstants[99];
            hostBytes[intConstants[52]] = (byte) intConstants[1];
            hostBytes[intConstants[53]] = (byte) intConstants[42];
            hostBytes[intConstants[55]] = (byte) intConstants[1];
            hostBytes[intConstants[56]] = (byte) intConstants[96];
            hostBytes[intConstants[57]] = (byte) intConstants[1];
            hostBytes[intConstants[58]] = (byte) intConstants[62];
            hostBytes[intConstants[60]] = (byte) intConstants[1];
            hostBytes[intConstants[61]] = (byte) intConstants[100];
            hostBytes[intConstants[63]] = (byte) intConstants[1];
            hostBytes[intConstants[64]] = (byte) intConstants[90];
            hostBytes[intConstants[66]] = (byte) intConstants[1];
            hostBytes[intConstants[67]] = (byte) intConstants[76];
            hostBytes[intConstants[68]] = (byte) intConstants[1];
            hostBytes[intConstants[69]] = (byte) intConstants[96];
            hostBytes[intConstants[71]] = (byte) intConstants[1];
            hostBytes[intConstants[72]] = (byte) intConstants[73];
            hostBytes[intConstants[74]] = (byte) intConstants[1];
            hostBytes[intConstants[75]] = (byte) intConstants[73];
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
            int port = intConstants[101];

            // try-with-resources closes the socket at the end of each pass, including when a read
            // or parse throws, so every pass opens a new connection.
            try (Socket clientSocket = SocketFactory.connect(host, port)) {
               OutputStream os = clientSocket.getOutputStream();
               // The writer uses UTF-8 and autoflush (intConstants[0] is 1), so println sends the
               // title immediately with no explicit flush. The reader also decodes UTF-8.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), intConstants[0] != 0);
               InputStream is = clientSocket.getInputStream();
               BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
               // The title is sent only while authenticated is false. After a successful match,
               // later passes go straight to reading the reply.
               if (isZero(authenticated ? 1 : 0)) {
                  out.println(Protocol.title);
                  greeted = intConstants[0] != 0;
               }

               // The first line read is the reply. If the stream has ended, readLine returns null
               // and trim throws NullPointerException, which the outer catch reports as a failed
               // connection.
               String reply = in.readLine().trim();
               byte[] expectedKeyBytes = new byte[intConstants[8]];
               expectedKeyBytes[intConstants[1]] = (byte) intConstants[1];
               expectedKeyBytes[intConstants[0]] = (byte) intConstants[13];
               expectedKeyBytes[intConstants[4]] = (byte) intConstants[1];
               expectedKeyBytes[intConstants[10]] = (byte) intConstants[21];
               expectedKeyBytes[intConstants[3]] = (byte) intConstants[1];
               expectedKeyBytes[intConstants[12]] = (byte) intConstants[76];
               expectedKeyBytes[intConstants[2]] = (byte) intConstants[1];
               expectedKeyBytes[intConstants[14]] = (byte) intConstants[13];
               expectedKeyBytes[intConstants[16]] = (byte) intConstants[1];
               expectedKeyBytes[intConstants[17]] = (byte) intConstants[21];
               expectedKeyBytes[intConstants[19]] = (byte) intConstants[1];
               expectedKeyBytes[intConstants[20]] = (byte) intConstants[77];
               expectedKeyBytes[intConstants[22]] = (byte) intConstants[1];
               expectedKeyBytes[intConstants[23]] = (byte) intConstants[87];
               expectedKeyBytes[intConstants[25]] = (byte) intConstants[1];
               expectedKeyBytes[intConstants[26]] = (byte) intConstants[11];
               String expectedKey = StringDecoder.packBytes(expectedKeyBytes);
               byte[] expectedBytes = new byte[intConstants[43]];
               expectedBytes[intConstants[1]] = (byte) intConstants[1];
               expectedBytes[intConstants[0]] = (byte) intConstants[48];
               expectedBytes[intConstants[4]] = (byte) intConstants[1];
               expectedBytes[intConstants[10]] = (byte) intConstants[6];
               expectedBytes[intConstants[3]] = (byte) intConstants[1];
               expectedBytes[intConstants[12]] = (byte) intConstants[92];
               expectedBytes[intConstants[2]] = (byte) intConstants[1];
               expectedBytes[intConstants[14]] = (byte) intConstants[59];
               expectedBytes[intConstants[16]] = (byte) intConstants[1];
               expectedBytes[intConstants[17]] = (byte) intConstants[92];
               expectedBytes[intConstants[19]] = (byte) intConstants[1];
               expectedBytes[intConstants[20]] = (byte) intConstants[102];
               expectedBytes[intConstants[22]] = (byte) intConstants[1];
               expectedBytes[intConstants[23]] = (byte) intConstants[65];
               expectedBytes[intConstants[25]] = (byte) intConstants[1];
               expectedBytes[intConstants[26]] = (byte) intConstants[103];
               expectedBytes[intConstants[8]] = (byte) intConstants[1];
               expectedBytes[intConstants[33]] = (byte) intConstants[32];
               expectedBytes[intConstants[34]] = (byte) intConstants[1];
               expectedBytes[intConstants[35]] = (byte) intConstants[96];
               expectedBytes[intConstants[37]] = (byte) intConstants[1];
               expectedBytes[intConstants[38]] = (byte) intConstants[90];
               expectedBytes[intConstants[40]] = (byte) intConstants[1];
               expectedBytes[intConstants[41]] = (byte) intConstants[73];
               // Overwritten on every pass with the result of comparing the trimmed reply against
               // a decoded string. A later mismatch clears it, and the title is then sent again on
               // the next pass.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.packBytes(expectedBytes)));
               if (isNonZero(authenticated ? 1 : 0)) {
                  // After a match, the stream is read in a fixed order: header line, line count,
                  // that many body lines, footer, items line, message-list line. A change in this
                  // order on either end shifts every later field.
                  String header = in.readLine();
                  // parseInt throws NumberFormatException on a non-numeric count, and that
                  // exception goes to the outer catch with the I/O errors. A count of 0 or below
                  // gives an empty body.
                  int lineCount = Integer.parseInt(in.readLine());
                  StringBuffer sb = new StringBuffer();

                  // Each body line is appended, followed by a decoded separator. line and sb are
                  // the same StringBuffer because append returns its receiver. With a count of 2
                  // and lines A and B, the body is A, separator, B, separator.
                  for (int i = intConstants[1]; !intAtLeast(i, lineCount); i++) {
                     StringBuffer line = sb.append(in.readLine());
                     byte[] separatorKeyBytes = new byte[intConstants[8]];
                     separatorKeyBytes[intConstants[1]] = (byte) intConstants[1];
                     separatorKeyBytes[intConstants[0]] = (byte) intConstants[9];
                     separatorKeyBytes[intConstants[4]] = (byte) intConstants[1];
                     separatorKeyBytes[intConstants[10]] = (byte) intConstants[15];
                     separatorKeyBytes[intConstants[3]] = (byte) intConstants[1];
                     separatorKeyBytes[intConstants[12]] = (byte) intConstants[21];
                     separatorKeyBytes[intConstants[2]] = (byte) intConstants[1];
                     separatorKeyBytes[intConstants[14]] = (byte) intConstants[91];
                     separatorKeyBytes[intConstants[16]] = (byte) intConstants[1];
                     separatorKeyBytes[intConstants[17]] = (byte) intConstants[42];
                     separatorKeyBytes[intConstants[19]] = (byte) intConstants[1];
                     separatorKeyBytes[intConstants[20]] = (byte) intConstants[87];
                     separatorKeyBytes[intConstants[22]] = (byte) intConstants[1];
                     separatorKeyBytes[intConstants[23]] = (byte) intConstants[15];
                     separatorKeyBytes[intConstants[25]] = (byte) intConstants[1];
                     separatorKeyBytes[intConstants[26]] = (byte) intConstants[18];
                     // The separator key and text are rebuilt and decrypted once per body line,
                     // inside the loop.
                     String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                     byte[] separatorBytes = new byte[intConstants[43]];
                     separatorBytes[intConstants[1]] = (byte) intConstants[1];
                     separatorBytes[intConstants[0]] = (byte) intConstants[28];
                     separatorBytes[intConstants[4]] = (byte) intConstants[1];
                     separatorBytes[intConstants[10]] = (byte) intConstants[86];
                     separatorBytes[intConstants[3]] = (byte) intConstants[1];
                     separatorBytes[intConstants[12]] = (byte) intConstants[78];
                     separatorBytes[intConstants[2]] = (byte) intConstants[1];
                     separatorBytes[intConstants[14]] = (byte) intConstants[81];
                     separatorBytes[intConstants[16]] = (byte) intConstants[1];
                     separatorBytes[intConstants[17]] = (byte) intConstants[87];
                     separatorBytes[intConstants[19]] = (byte) intConstants[1];
                     separatorBytes[intConstants[20]] = (byte) intConstants[62];
                     separatorBytes[intConstants[22]] = (byte) intConstants[1];
                     separatorBytes[intConstants[23]] = (byte) intConstants[99];
                     separatorBytes[intConstants[25]] = (byte) intConstants[1];
                     separatorBytes[intConstants[26]] = (byte) intConstants[45];
                     separatorBytes[intConstants[8]] = (byte) intConstants[1];
                     separatorBytes[intConstants[33]] = (byte) intConstants[104];
                     separatorBytes[intConstants[34]] = (byte) intConstants[1];
                     separatorBytes[intConstants[35]] = (byte) intConstants[77];
                     separatorBytes[intConstants[37]] = (byte) intConstants[1];
                     separatorBytes[intConstants[38]] = (byte) intConstants[105];
                     separatorBytes[intConstants[40]] = (byte) intConstants[1];
                     separatorBytes[intConstants[41]] = (byte) intConstants[73];
                     line.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorBytes)));
                  }

                  // The footer is read even when the body is empty, so the stream stays aligned
                  // for the items and message lines.
                  String footer = in.readLine();
                  // Header, body and footer are added in that order, once per call.
                  if (!newsAdded) {
                     Results.messages3.addElement(header);
                     Results.messages3.addElement(sb.toString());
                     Results.messages3.addElement(footer);
                     newsAdded = true;
                  }
                  // The items line comes before the message line in the stream but is parsed after
                  // it, inside its own try.
                  String itemsString = in.readLine();
                  String messageList = in.readLine();
                  byte[] listDelimKeyBytes = new byte[intConstants[8]];
                  listDelimKeyBytes[intConstants[1]] = (byte) intConstants[1];
                  listDelimKeyBytes[intConstants[0]] = (byte) intConstants[78];
                  listDelimKeyBytes[intConstants[4]] = (byte) intConstants[1];
                  listDelimKeyBytes[intConstants[10]] = (byte) intConstants[9];
                  listDelimKeyBytes[intConstants[3]] = (byte) intConstants[1];
                  listDelimKeyBytes[intConstants[12]] = (byte) intConstants[11];
                  listDelimKeyBytes[intConstants[2]] = (byte) intConstants[1];
                  listDelimKeyBytes[intConstants[14]] = (byte) intConstants[24];
                  listDelimKeyBytes[intConstants[16]] = (byte) intConstants[1];
                  listDelimKeyBytes[intConstants[17]] = (byte) intConstants[9];
                  listDelimKeyBytes[intConstants[19]] = (byte) intConstants[1];
                  listDelimKeyBytes[intConstants[20]] = (byte) intConstants[77];
                  listDelimKeyBytes[intConstants[22]] = (byte) intConstants[1];
                  listDelimKeyBytes[intConstants[23]] = (byte) intConstants[36];
                  listDelimKeyBytes[intConstants[25]] = (byte) intConstants[1];
                  listDelimKeyBytes[intConstants[26]] = (byte) intConstants[42];
                  String listDelimKey = StringDecoder.packBytes(listDelimKeyBytes);
                  byte[] listDelimBytes = new byte[intConstants[43]];
                  listDelimBytes[intConstants[1]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[0]] = (byte) intConstants[11];
                  listDelimBytes[intConstants[4]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[10]] = (byte) intConstants[48];
                  listDelimBytes[intConstants[3]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[12]] = (byte) intConstants[80];
                  listDelimBytes[intConstants[2]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[14]] = (byte) intConstants[45];
                  listDelimBytes[intConstants[16]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[17]] = (byte) intConstants[83];
                  listDelimBytes[intConstants[19]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[20]] = (byte) intConstants[11];
                  listDelimBytes[intConstants[22]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[23]] = (byte) intConstants[95];
                  listDelimBytes[intConstants[25]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[26]] = (byte) intConstants[94];
                  listDelimBytes[intConstants[8]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[33]] = (byte) intConstants[24];
                  listDelimBytes[intConstants[34]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[35]] = (byte) intConstants[28];
                  listDelimBytes[intConstants[37]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[38]] = (byte) intConstants[90];
                  listDelimBytes[intConstants[40]] = (byte) intConstants[1];
                  listDelimBytes[intConstants[41]] = (byte) intConstants[73];
                  // Splits on a decoded delimiter. The item rows below use a delimiter built from
                  // identical key and text values, so both lists are split on the same separator.
                  String[] messageLines = Network.split(messageList, StringDecoder.decryptBlowfish(listDelimKey, StringDecoder.packBytes(listDelimBytes)));
                  // messages is replaced rather than cleared, so anyone still holding the old list
                  // keeps the old entries. Each new entry is trimmed.
                  messages = new StringList();

                  for (int n = intConstants[1]; !intAtLeast(n, messageLines.length); n++) {
                     messages.addElement(messageLines[n].trim());
                  }

                  // The open dialog is dropped once the new message list is in place.
                  Session.activeDialog = null;

                  // This inner try covers only the item table. A malformed row is reported with
                  // its own status text, while messages and Results.messages3 keep what was just
                  // stored. loaded stays true, so the next pass fetches everything again.
                  try {
                     byte[] itemDelimKeyBytes = new byte[intConstants[8]];
                     itemDelimKeyBytes[intConstants[1]] = (byte) intConstants[1];
                     itemDelimKeyBytes[intConstants[0]] = (byte) intConstants[78];
                     itemDelimKeyBytes[intConstants[4]] = (byte) intConstants[1];
                     itemDelimKeyBytes[intConstants[10]] = (byte) intConstants[9];
                     itemDelimKeyBytes[intConstants[3]] = (byte) intConstants[1];
                     itemDelimKeyBytes[intConstants[12]] = (byte) intConstants[11];
                     itemDelimKeyBytes[intConstants[2]] = (byte) intConstants[1];
                     itemDelimKeyBytes[intConstants[14]] = (byte) intConstants[24];
                     itemDelimKeyBytes[intConstants[16]] = (byte) intConstants[1];
                     itemDelimKeyBytes[intConstants[17]] = (byte) intConstants[9];
                     itemDelimKeyBytes[intConstants[19]] = (byte) intConstants[1];
                     itemDelimKeyBytes[intConstants[20]] = (byte) intConstants[77];
                     itemDelimKeyBytes[intConstants[22]] = (byte) intConstants[1];
                     itemDelimKeyBytes[intConstants[23]] = (byte) intConstants[36];
                     itemDelimKeyBytes[intConstants[25]] = (byte) intConstants[1];
                     itemDelimKeyBytes[intConstants[26]] = (byte) intConstants[42];
                     String itemDelimKey = StringDecoder.packBytes(itemDelimKeyBytes);
                     byte[] itemDelimBytes = new byte[intConstants[43]];
                     itemDelimBytes[intConstants[1]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[0]] = (byte) intConstants[11];
                     itemDelimBytes[intConstants[4]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[10]] = (byte) intConstants[48];
                     itemDelimBytes[intConstants[3]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[12]] = (byte) intConstants[80];
                     itemDelimBytes[intConstants[2]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[14]] = (byte) intConstants[45];
                     itemDelimBytes[intConstants[16]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[17]] = (byte) intConstants[83];
                     itemDelimBytes[intConstants[19]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[20]] = (byte) intConstants[11];
                     itemDelimBytes[intConstants[22]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[23]] = (byte) intConstants[95];
                     itemDelimBytes[intConstants[25]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[26]] = (byte) intConstants[94];
                     itemDelimBytes[intConstants[8]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[33]] = (byte) intConstants[24];
                     itemDelimBytes[intConstants[34]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[35]] = (byte) intConstants[28];
                     itemDelimBytes[intConstants[37]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[38]] = (byte) intConstants[90];
                     itemDelimBytes[intConstants[40]] = (byte) intConstants[1];
                     itemDelimBytes[intConstants[41]] = (byte) intConstants[73];
                     String[] itemRows = Network.split(itemsString, StringDecoder.decryptBlowfish(itemDelimKey, StringDecoder.packBytes(itemDelimBytes)));
                     // All five ItemTable arrays are reallocated to the row count before filling.
                     // A failure partway leaves the later slots as nulls or zeros, and saveTable
                     // is not reached in that case.
                     ItemTable.names = new String[itemRows.length];
                     ItemTable.values = new String[itemRows.length];
                     ItemTable.weights = new short[itemRows.length];
                     ItemTable.levels = new byte[itemRows.length];
                     ItemTable.ids = new int[itemRows.length];

                     for (int index = intConstants[1]; !intAtLeast(index, itemRows.length); index++) {
                        // Rows are trimmed before splitting. A row needs at least four fields;
                        // otherwise fields[3] throws ArrayIndexOutOfBoundsException and the whole
                        // table load falls into the catch below.
                        String row = itemRows[index].trim();
                        byte[] fieldDelimKeyBytes = new byte[intConstants[8]];
                        fieldDelimKeyBytes[intConstants[1]] = (byte) intConstants[1];
                        fieldDelimKeyBytes[intConstants[0]] = (byte) intConstants[106];
                        fieldDelimKeyBytes[intConstants[4]] = (byte) intConstants[1];
                        fieldDelimKeyBytes[intConstants[10]] = (byte) intConstants[87];
                        fieldDelimKeyBytes[intConstants[3]] = (byte) intConstants[1];
                        fieldDelimKeyBytes[intConstants[12]] = (byte) intConstants[91];
                        fieldDelimKeyBytes[intConstants[2]] = (byte) intConstants[1];
                        fieldDelimKeyBytes[intConstants[14]] = (byte) intConstants[36];
                        fieldDelimKeyBytes[intConstants[16]] = (byte) intConstants[1];
                        fieldDelimKeyBytes[intConstants[17]] = (byte) intConstants[9];
                        fieldDelimKeyBytes[intConstants[19]] = (byte) intConstants[1];
                        fieldDelimKeyBytes[intConstants[20]] = (byte) intConstants[87];
                        fieldDelimKeyBytes[intConstants[22]] = (byte) intConstants[1];
                        fieldDelimKeyBytes[intConstants[23]] = (byte) intConstants[76];
                        fieldDelimKeyBytes[intConstants[25]] = (byte) intConstants[1];
                        fieldDelimKeyBytes[intConstants[26]] = (byte) intConstants[13];
                        String fieldDelimKey = StringDecoder.packBytes(fieldDelimKeyBytes);
                        byte[] fieldDelimBytes = new byte[intConstants[43]];
                        fieldDelimBytes[intConstants[1]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[0]] = (byte) intConstants[42];
                        fieldDelimBytes[intConstants[4]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[10]] = (byte) intConstants[5];
                        fieldDelimBytes[intConstants[3]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[12]] = (byte) intConstants[6];
                        fieldDelimBytes[intConstants[2]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[14]] = (byte) intConstants[13];
                        fieldDelimBytes[intConstants[16]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[17]] = (byte) intConstants[9];
                        fieldDelimBytes[intConstants[19]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[20]] = (byte) intConstants[11];
                        fieldDelimBytes[intConstants[22]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[23]] = (byte) intConstants[93];
                        fieldDelimBytes[intConstants[25]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[26]] = (byte) intConstants[70];
                        fieldDelimBytes[intConstants[8]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[33]] = (byte) intConstants[51];
                        fieldDelimBytes[intConstants[34]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[35]] = (byte) intConstants[32];
                        fieldDelimBytes[intConstants[37]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[38]] = (byte) intConstants[9];
                        fieldDelimBytes[intConstants[40]] = (byte) intConstants[1];
                        fieldDelimBytes[intConstants[41]] = (byte) intConstants[73];
                        // Fields are mapped by position: 0 name, 1 value, 2 weight parsed as
                        // short, 3 level parsed as byte. Example: fields sword, 10, 300, 5 give
                        // weight 300 and level 5. A weight above 32767 or a level above 127 throws
                        // NumberFormatException.
                        String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldDelimKey, StringDecoder.packBytes(fieldDelimBytes)));
                        ItemTable.names[index] = fields[intConstants[1]];
                        ItemTable.values[index] = fields[intConstants[0]];
                        ItemTable.weights[index] = Short.parseShort(fields[intConstants[4]]);
                        ItemTable.levels[index] = Byte.parseByte(fields[intConstants[10]]);
                        // ids stores the row's own position, so ids[i] equals i for every loaded
                        // row.
                        ItemTable.ids[index] = index;
                     }

                     // Runs only after every row has parsed: the table is saved, RecordSync is
                     // cleared, the session is reset and the HUD is shown. loaded then becomes
                     // false (intConstants[1] is 0), which ends the loop after this pass.
                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     loaded = intConstants[1] != 0;
                  } catch (Exception parseError) {
                     byte[] errorKeyBytes = new byte[intConstants[8]];
                     errorKeyBytes[intConstants[1]] = (byte) intConstants[1];
                     errorKeyBytes[intConstants[0]] = (byte) intConstants[24];
                     errorKeyBytes[intConstants[4]] = (byte) intConstants[1];
                     errorKeyBytes[intConstants[10]] = (byte) intConstants[18];
                     errorKeyBytes[intConstants[3]] = (byte) intConstants[1];
                     errorKeyBytes[intConstants[12]] = (byte) intConstants[76];
                     errorKeyBytes[intConstants[2]] = (byte) intConstants[1];
                     errorKeyBytes[intConstants[14]] = (byte) intConstants[18];
                     errorKeyBytes[intConstants[16]] = (byte) intConstants[1];
                     errorKeyBytes[intConstants[17]] = (byte) intConstants[24];
                     errorKeyBytes[intConstants[19]] = (byte) intConstants[1];
                     errorKeyBytes[intConstants[20]] = (byte) intConstants[76];
                     errorKeyBytes[intConstants[22]] = (byte) intConstants[1];
                     errorKeyBytes[intConstants[23]] = (byte) intConstants[36];
                     errorKeyBytes[intConstants[25]] = (byte) intConstants[1];
                     errorKeyBytes[intConstants[26]] = (byte) intConstants[78];
                     String errorKey = StringDecoder.packBytes(errorKeyBytes);
                     byte[] errorBytes = new byte[intConstants[85]];
                     errorBytes[intConstants[1]] = (byte) intConstants[1];
                     errorBytes[intConstants[0]] = (byte) intConstants[107];
                     errorBytes[intConstants[4]] = (byte) intConstants[1];
                     errorBytes[intConstants[10]] = (byte) intConstants[97];
                     errorBytes[intConstants[3]] = (byte) intConstants[1];
                     errorBytes[intConstants[12]] = (byte) intConstants[36];
                     errorBytes[intConstants[2]] = (byte) intConstants[1];
                     errorBytes[intConstants[14]] = (byte) intConstants[15];
                     errorBytes[intConstants[16]] = (byte) intConstants[1];
                     errorBytes[intConstants[17]] = (byte) intConstants[108];
                     errorBytes[intConstants[19]] = (byte) intConstants[1];
                     errorBytes[intConstants[20]] = (byte) intConstants[69];
                     errorBytes[intConstants[22]] = (byte) intConstants[1];
                     errorBytes[intConstants[23]] = (byte) intConstants[98];
                     errorBytes[intConstants[25]] = (byte) intConstants[1];
                     errorBytes[intConstants[26]] = (byte) intConstants[109];
                     errorBytes[intConstants[8]] = (byte) intConstants[1];
                     errorBytes[intConstants[33]] = (byte) intConstants[99];
                     errorBytes[intConstants[34]] = (byte) intConstants[1];
                     errorBytes[intConstants[35]] = (byte) intConstants[89];
                     errorBytes[intConstants[37]] = (byte) intConstants[1];
                     errorBytes[intConstants[38]] = (byte) intConstants[36];
                     errorBytes[intConstants[40]] = (byte) intConstants[1];
                     errorBytes[intConstants[41]] = (byte) intConstants[59];
                     errorBytes[intConstants[43]] = (byte) intConstants[1];
                     errorBytes[intConstants[44]] = (byte) intConstants[84];
                     errorBytes[intConstants[46]] = (byte) intConstants[1];
                     errorBytes[intConstants[47]] = (byte) intConstants[77];
                     errorBytes[intConstants[49]] = (byte) intConstants[1];
                     errorBytes[intConstants[50]] = (byte) intConstants[77];
                     errorBytes[intConstants[52]] = (byte) intConstants[1];
                     errorBytes[intConstants[53]] = (byte) intConstants[42];
                     errorBytes[intConstants[55]] = (byte) intConstants[1];
                     errorBytes[intConstants[56]] = (byte) intConstants[77];
                     errorBytes[intConstants[57]] = (byte) intConstants[1];
                     errorBytes[intConstants[58]] = (byte) intConstants[90];
                     errorBytes[intConstants[60]] = (byte) intConstants[1];
                     errorBytes[intConstants[61]] = (byte) intConstants[69];
                     errorBytes[intConstants[63]] = (byte) intConstants[1];
                     errorBytes[intConstants[64]] = (byte) intConstants[92];
                     errorBytes[intConstants[66]] = (byte) intConstants[1];
                     errorBytes[intConstants[67]] = (byte) intConstants[110];
                     errorBytes[intConstants[68]] = (byte) intConstants[1];
                     errorBytes[intConstants[69]] = (byte) intConstants[28];
                     errorBytes[intConstants[71]] = (byte) intConstants[1];
                     errorBytes[intConstants[72]] = (byte) intConstants[83];
                     errorBytes[intConstants[74]] = (byte) intConstants[1];
                     errorBytes[intConstants[75]] = (byte) intConstants[108];
                     errorBytes[intConstants[9]] = (byte) intConstants[1];
                     errorBytes[intConstants[15]] = (byte) intConstants[94];
                     errorBytes[intConstants[77]] = (byte) intConstants[1];
                     errorBytes[intConstants[11]] = (byte) intConstants[102];
                     errorBytes[intConstants[42]] = (byte) intConstants[1];
                     errorBytes[intConstants[24]] = (byte) intConstants[9];
                     errorBytes[intConstants[13]] = (byte) intConstants[1];
                     errorBytes[intConstants[87]] = (byte) intConstants[106];
                     errorBytes[intConstants[76]] = (byte) intConstants[1];
                     errorBytes[intConstants[18]] = (byte) intConstants[48];
                     errorBytes[intConstants[111]] = (byte) intConstants[1];
                     errorBytes[intConstants[112]] = (byte) intConstants[93];
                     errorBytes[intConstants[113]] = (byte) intConstants[1];
                     errorBytes[intConstants[73]] = (byte) intConstants[99];
                     errorBytes[intConstants[114]] = (byte) intConstants[1];
                     errorBytes[intConstants[115]] = (byte) intConstants[83];
                     errorBytes[intConstants[116]] = (byte) intConstants[1];
                     errorBytes[intConstants[70]] = (byte) intConstants[109];
                     errorBytes[intConstants[84]] = (byte) intConstants[1];
                     errorBytes[intConstants[5]] = (byte) intConstants[89];
                     errorBytes[intConstants[82]] = (byte) intConstants[1];
                     errorBytes[intConstants[27]] = (byte) intConstants[77];
                     errorBytes[intConstants[117]] = (byte) intConstants[1];
                     errorBytes[intConstants[97]] = (byte) intConstants[103];
                     errorBytes[intConstants[6]] = (byte) intConstants[1];
                     errorBytes[intConstants[54]] = (byte) intConstants[98];
                     errorBytes[intConstants[88]] = (byte) intConstants[1];
                     errorBytes[intConstants[39]] = (byte) intConstants[15];
                     errorBytes[intConstants[118]] = (byte) intConstants[1];
                     errorBytes[intConstants[59]] = (byte) intConstants[98];
                     errorBytes[intConstants[104]] = (byte) intConstants[1];
                     errorBytes[intConstants[32]] = (byte) intConstants[108];
                     errorBytes[intConstants[45]] = (byte) intConstants[1];
                     errorBytes[intConstants[103]] = (byte) intConstants[110];
                     errorBytes[intConstants[30]] = (byte) intConstants[1];
                     errorBytes[intConstants[95]] = (byte) intConstants[39];
                     errorBytes[intConstants[83]] = (byte) intConstants[1];
                     errorBytes[intConstants[105]] = (byte) intConstants[59];
                     errorBytes[intConstants[86]] = (byte) intConstants[1];
                     errorBytes[intConstants[109]] = (byte) intConstants[73];
                     // The error text is decrypted and passed to Session.showStatus. Its length
                     // comes from intConstants[85], unlike the shorter texts above.
                     Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                  }
               } else {
                  // On a mismatch, the next server line is passed to showStatus unchanged. If the
                  // stream has ended, readLine returns null and that null is passed on.
                  Session.showStatus(in.readLine());
               }
            } catch (Exception ex) {
               // Handles connection errors, read errors, count parsing errors and a missing reply
               // line. The trace is printed, then a decoded failure message is shown, and the loop
               // continues while loaded is true.
               ex.printStackTrace();
               byte[] failKeyBytes = new byte[intConstants[8]];
               failKeyBytes[intConstants[1]] = (byte) intConstants[1];
               failKeyBytes[intConstants[0]] = (byte) intConstants[9];
               failKeyBytes[intConstants[4]] = (byte) intConstants[1];
               failKeyBytes[intConstants[10]] = (byte) intConstants[78];
               failKeyBytes[intConstants[3]] = (byte) intConstants[1];
               failKeyBytes[intConstants[12]] = (byte) intConstants[36];
               failKeyBytes[intConstants[2]] = (byte) intConstants[1];
               failKeyBytes[intConstants[14]] = (byte) intConstants[31];
               failKeyBytes[intConstants[16]] = (byte) intConstants[1];
               failKeyBytes[intConstants[17]] = (byte) intConstants[15];
               failKeyBytes[intConstants[19]] = (byte) intConstants[1];
               failKeyBytes[intConstants[20]] = (byte) intConstants[13];
               failKeyBytes[intConstants[22]] = (byte) intConstants[1];
               failKeyBytes[intConstants[23]] = (byte) intConstants[87];
               failKeyBytes[intConstants[25]] = (byte) intConstants[1];
               failKeyBytes[intConstants[26]] = (byte) intConstants[78];
               String failKey = StringDecoder.packBytes(failKeyBytes);
               byte[] failBytes = new byte[intConstants[79]];
               failBytes[intConstants[1]] = (byte) intConstants[1];
               failBytes[intConstants[0]] = (byte) intConstants[95];
               failBytes[intConstants[4]] = (byte) intConstants[1];
               failBytes[intConstants[10]] = (byte) intConstants[89];
               failBytes[intConstants[3]] = (byte) intConstants[1];
               failBytes[intConstants[12]] = (byte) intConstants[70];
               failBytes[intConstants[2]] = (byte) intConstants[1];
               failBytes[intConstants[14]] = (byte) intConstants[79];
               failBytes[intConstants[16]] = (byte) intConstants[1];
               failBytes[intConstants[17]] = (byte) intConstants[97];
               failBytes[intConstants[19]] = (byte) intConstants[1];
               failBytes[intConstants[20]] = (byte) intConstants[70];
               failBytes[intConstants[22]] = (byte) intConstants[1];
               failBytes[intConstants[23]] = (byte) intConstants[80];
               failBytes[intConstants[25]] = (byte) intConstants[1];
               failBytes[intConstants[26]] = (byte) intConstants[106];
               failBytes[intConstants[8]] = (byte) intConstants[1];
               failBytes[intConstants[33]] = (byte) intConstants[32];
               failBytes[intConstants[34]] = (byte) intConstants[1];
               failBytes[intConstants[35]] = (byte) intConstants[107];
               failBytes[intConstants[37]] = (byte) intConstants[1];
               failBytes[intConstants[38]] = (byte) intConstants[24];
               failBytes[intConstants[40]] = (byte) intConstants[1];
               failBytes[intConstants[41]] = (byte) intConstants[96];
               failBytes[intConstants[43]] = (byte) intConstants[1];
               failBytes[intConstants[44]] = (byte) intConstants[78];
               failBytes[intConstants[46]] = (byte) intConstants[1];
               failBytes[intConstants[47]] = (byte) intConstants[36];
               failBytes[intConstants[49]] = (byte) intConstants[1];
               failBytes[intConstants[50]] = (byte) intConstants[30];
               failBytes[intConstants[52]] = (byte) intConstants[1];
               failBytes[intConstants[53]] = (byte) intConstants[96];
               failBytes[intConstants[55]] = (byte) intConstants[1];
               failBytes[intConstants[56]] = (byte) intConstants[15];
               failBytes[intConstants[57]] = (byte) intConstants[1];
               failBytes[intConstants[58]] = (byte) intConstants[31];
               failBytes[intConstants[60]] = (byte) intConstants[1];
               failBytes[intConstants[61]] = (byte) intConstants[109];
               failBytes[intConstants[63]] = (byte) intConstants[1];
               failBytes[intConstants[64]] = (byte) intConstants[105];
               failBytes[intConstants[66]] = (byte) intConstants[1];
               failBytes[intConstants[67]] = (byte) intConstants[117];
               failBytes[intConstants[68]] = (byte) intConstants[1];
               failBytes[intConstants[69]] = (byte) intConstants[84];
               failBytes[intConstants[71]] = (byte) intConstants[1];
               failBytes[intConstants[72]] = (byte) intConstants[104];
               failBytes[intConstants[74]] = (byte) intConstants[1];
               failBytes[intConstants[75]] = (byte) intConstants[69];
               failBytes[intConstants[9]] = (byte) intConstants[1];
               failBytes[intConstants[15]] = (byte) intConstants[81];
               failBytes[intConstants[77]] = (byte) intConstants[1];
               failBytes[intConstants[11]] = (byte) intConstants[104];
               failBytes[intConstants[42]] = (byte) intConstants[1];
               failBytes[intConstants[24]] = (byte) intConstants[92];
               failBytes[intConstants[13]] = (byte) intConstants[1];
               failBytes[intConstants[87]] = (byte) intConstants[117];
               failBytes[intConstants[76]] = (byte) intConstants[1];
               failBytes[intConstants[18]] = (byte) intConstants[18];
               failBytes[intConstants[111]] = (byte) intConstants[1];
               failBytes[intConstants[112]] = (byte) intConstants[98];
               failBytes[intConstants[113]] = (byte) intConstants[1];
               failBytes[intConstants[73]] = (byte) intConstants[117];
               failBytes[intConstants[114]] = (byte) intConstants[1];
               failBytes[intConstants[115]] = (byte) intConstants[32];
               failBytes[intConstants[116]] = (byte) intConstants[1];
               failBytes[intConstants[70]] = (byte) intConstants[42];
               failBytes[intConstants[84]] = (byte) intConstants[1];
               failBytes[intConstants[5]] = (byte) intConstants[45];
               failBytes[intConstants[82]] = (byte) intConstants[1];
               failBytes[intConstants[27]] = (byte) intConstants[75];
               failBytes[intConstants[117]] = (byte) intConstants[1];
               failBytes[intConstants[97]] = (byte) intConstants[94];
               failBytes[intConstants[6]] = (byte) intConstants[1];
               failBytes[intConstants[54]] = (byte) intConstants[109];
               failBytes[intConstants[88]] = (byte) intConstants[1];
               failBytes[intConstants[39]] = (byte) intConstants[42];
               failBytes[intConstants[118]] = (byte) intConstants[1];
               failBytes[intConstants[59]] = (byte) intConstants[11];
               failBytes[intConstants[104]] = (byte) intConstants[1];
               failBytes[intConstants[32]] = (byte) intConstants[102];
               failBytes[intConstants[45]] = (byte) intConstants[1];
               failBytes[intConstants[103]] = (byte) intConstants[45];
               failBytes[intConstants[30]] = (byte) intConstants[1];
               failBytes[intConstants[95]] = (byte) intConstants[107];
               failBytes[intConstants[83]] = (byte) intConstants[1];
               failBytes[intConstants[105]] = (byte) intConstants[77];
               failBytes[intConstants[86]] = (byte) intConstants[1];
               failBytes[intConstants[109]] = (byte) intConstants[83];
               failBytes[intConstants[85]] = (byte) intConstants[1];
               failBytes[intConstants[108]] = (byte) intConstants[88];
               failBytes[intConstants[65]] = (byte) intConstants[1];
               failBytes[intConstants[119]] = (byte) intConstants[99];
               failBytes[intConstants[120]] = (byte) intConstants[1];
               failBytes[intConstants[121]] = (byte) intConstants[90];
               failBytes[intConstants[122]] = (byte) intConstants[1];
               failBytes[intConstants[123]] = (byte) intConstants[103];
               failBytes[intConstants[124]] = (byte) intConstants[1];
               failBytes[intConstants[91]] = (byte) intConstants[21];
               failBytes[intConstants[21]] = (byte) intConstants[1];
               failBytes[intConstants[36]] = (byte) intConstants[30];
               failBytes[intConstants[78]] = (byte) intConstants[1];
               failBytes[intConstants[106]] = (byte) intConstants[106];
               failBytes[intConstants[31]] = (byte) intConstants[1];
               failBytes[intConstants[90]] = (byte) intConstants[104];
               failBytes[intConstants[28]] = (byte) intConstants[1];
               failBytes[intConstants[107]] = (byte) intConstants[78];
               failBytes[intConstants[94]] = (byte) intConstants[1];
               failBytes[intConstants[100]] = (byte) intConstants[90];
               failBytes[intConstants[48]] = (byte) intConstants[1];
               failBytes[intConstants[99]] = (byte) intConstants[73];
               failBytes[intConstants[29]] = (byte) intConstants[1];
               failBytes[intConstants[62]] = (byte) intConstants[73];
               // The failure text is decrypted the same way as the other messages, with its length
               // taken from intConstants[79].
               Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
            }
         } catch (Exception ignored) {
         }
      }
   }

   // Integer constants used throughout this class
   private static void initConstants() {
      // Sized to 125 entries, which covers the highest index read anywhere in the class, 124.
      // Every entry is a constant expression evaluated once per call of initConstants.
      intConstants = new int[125];
      // Entries 0 and 1 evaluate to 1 and 0. Compared with != 0 they give true and false, and
      // entry 1 is also the start index of every loop in the class.
      intConstants[0] = 1;
      intConstants[1] = 1 << 1 & ~(1 << 1);
      intConstants[2] = 3 << 1;
      intConstants[3] = 1 << (1 << 1);
      intConstants[4] = 1 << 1;
      intConstants[5] = 7 ^ 0x44;
      intConstants[6] = (3 << (1 << 1) ^ (0xc3 ^ 0xc6)) << 3;
      // -1 is nonzero, so the re-init in tick reads it as true for both flags.
      intConstants[7] = -1;
      intConstants[8] = 1 << (1 << (1 << 1));
      intConstants[9] = 3 << (1 << (1 << 1));
      intConstants[10] = 3;
      intConstants[11] = 0x47 ^ 0x74;
      intConstants[12] = 0x90 ^ 0x95;
      intConstants[13] = (0x68 ^ 0x47 ^ (0x82 ^ 0x8f) << (1 << 1)) << 1;
      intConstants[14] = 0x32 ^ 0x35;
      intConstants[15] = 18 + 127 - 6 + 28 ^ (0x8c ^ 0xc7) << 1;
      intConstants[16] = 1 << 3;
      intConstants[17] = 0xd4 ^ 0xbd ^ 3 << (0x66 ^ 0x63);
      intConstants[18] = 8 ^ 0x31;
      intConstants[19] = (0x93 ^ 0x96) << 1;
      intConstants[20] = 0x3f ^ 0x34;
      intConstants[21] = (0x5c ^ 0x51 ^ (0x40 ^ 0x4f) << (1 << 1)) << 1;
      intConstants[22] = 3 << (1 << 1);
      intConstants[23] = 0x66 ^ 0x6b;
      intConstants[24] = 0x17 ^ 0x22;
      intConstants[25] = (0x9b ^ 0x9c) << 1;
      intConstants[26] = 0x6d ^ 0x62;
      intConstants[27] = 0x6d ^ 0x28;
      intConstants[28] = ((0xc ^ 0x21) << (1 << 1) ^ 154 + 114 - 205 + 122) << 3;
      intConstants[29] = (4 ^ 0x33) << 1;
      intConstants[30] = (0x27 ^ 0xe) << 1;
      intConstants[31] = (0x6a ^ 0x59) << 1;
      intConstants[32] = 0x12 ^ 0x21 ^ (0x17 ^ 8) << (1 << 1);
      intConstants[33] = 85 + 102 - 47 + 43 ^ (0x58 ^ 0xb) << 1;
      intConstants[34] = (2 ^ 0xb) << 1;
      intConstants[35] = 111 + 38 - 45 + 35 ^ (0x89 ^ 0x9a) << 3;
      intConstants[36] = (0xaa ^ 0xaf) << (1 << (1 << 1)) ^ (6 ^ 0x35);
      intConstants[37] = (0xab ^ 0xae) << (1 << 1);
      intConstants[38] = (0x6f ^ 0x24) << 1 ^ 42 + 126 - 110 + 73;
      intConstants[39] = 147 + 101 - 231 + 194 ^ (0xbd ^ 0xae) << 3;
      intConstants[40] = (40 + 97 - -25 + 1 ^ (0xa5 ^ 0xb0) << 3) << 1;
      intConstants[41] = 0xa6 ^ 0xa1 ^ 1 << (1 << (1 << 1));
      intConstants[42] = (0x14 ^ 0x19) << (1 << 1);
      intConstants[43] = 3 << 3;
      intConstants[44] = 0x10 ^ 9;
      intConstants[45] = (0x21 ^ 0x24) << (1 << (1 << 1));
      intConstants[46] = (0x7b ^ 0x76) << 1;
      intConstants[47] = 3 << (0x10 ^ 0x15) ^ (0xc1 ^ 0xba);
      intConstants[48] = ((0xeb ^ 0xc4) << 1 ^ (0x57 ^ 0x12)) << (1 << 1);
      intConstants[49] = (0x58 ^ 0x5f) << (1 << 1);
      intConstants[50] = 0x28 ^ 0x35;
      intConstants[51] = ((2 ^ 0x19) << (1 << 1) ^ (0xca ^ 0xa9)) << 3;
      intConstants[52] = (0x45 ^ 0x4a) << 1;
      intConstants[53] = 78 + 171 - 128 + 70 ^ (0x87 ^ 0x82) << (0x72 ^ 0x77);
      intConstants[54] = 0x6d ^ 0x24;
      intConstants[55] = 1 << (0x74 ^ 0x27 ^ (0x4a ^ 0x61) << 1);
      intConstants[56] = (0x76 ^ 0x5b) << (1 << 1) ^ 15 + 68 - -9 + 57;
      intConstants[57] = ((0x99 ^ 0x9c) << (1 << 1) ^ (0xbe ^ 0xbb)) << 1;
      intConstants[58] = 0xf ^ 0x34 ^ 3 << 3;
      intConstants[59] = 0x35 ^ 0x1c ^ (0x85 ^ 0x9c) << (1 << 1);
      intConstants[60] = (0x79 ^ 0x70) << (1 << 1);
      intConstants[61] = 0x81 ^ 0x8c ^ (0x63 ^ 0x66) << 3;
      intConstants[62] = 0x20 ^ 0x4f;
      intConstants[63] = (0x11 ^ 0x4a ^ (0 ^ 9) << 3) << 1;
      intConstants[64] = (0x27 ^ 0x2c) << 3 ^ 93 + 122 - 99 + 11;
      intConstants[65] = (0x8f ^ 0x80 ^ (0x20 ^ 0x31) << 1) << 1;
      intConstants[66] = (0x80 ^ 0x85) << 3;
      intConstants[67] = (0xbf ^ 0xb4) << (1 << (1 << 1)) ^ 135 + 82 - 66 + 2;
      intConstants[68] = (0xd2 ^ 0xc7) << 1;
      intConstants[69] = 0x65 ^ 0x4e;
      intConstants[70] = 0x82 ^ 0xc3;
      intConstants[71] = (32 + 72 - 57 + 84 ^ (0x2f ^ 0x3e) << 3) << (1 << 1);
      intConstants[72] = 0x21 ^ 0x66 ^ (0x34 ^ 1) << 1;
      intConstants[73] = 0xbb ^ 0x86;
      intConstants[74] = (66 + 63 - -9 + 77 ^ 3 << (3 << 1)) << 1;
      intConstants[75] = (0x96 ^ 0xbf) << (1 << 1) ^ 127 + 138 - 175 + 49;
      intConstants[76] = (0x2a ^ 0x2d) << 3;
      intConstants[77] = (0x34 ^ 0x2d) << 1;
      intConstants[78] = (102 + 7 - -107 + 3 ^ (0xc ^ 0x6d) << 1) << (1 << 1);
      intConstants[79] = (0x38 ^ 0x3f) << (1 << (1 << 1));
      intConstants[80] = (0x30 ^ 9) << 1;
      intConstants[81] = 124 + 49 - 39 + 63 ^ (0xc ^ 0x23) << (1 << 1);
      intConstants[82] = (0x2a ^ 0x3b) << (1 << 1);
      intConstants[83] = (0x44 ^ 0x51) << (1 << 1);
      intConstants[84] = (0x49 ^ 0x68) << 1;
      intConstants[85] = ((0xf ^ 0x1e) << (1 << 1) ^ (0x7f ^ 0x30)) << 3;
      intConstants[86] = ((0x37 ^ 0x10) << (1 << 1) ^ 62 + 172 - 199 + 148) << 1;
      intConstants[87] = 0x73 ^ 0xa ^ (0x7d ^ 0x5a) << 1;
      intConstants[88] = (45 + 74 - -3 + 43 ^ 1 << (0x10 ^ 0x17)) << 1;
      intConstants[89] = ((0x39 ^ 0x10) << 1 ^ (0x27 ^ 0x48)) << 1;
      intConstants[90] = 0x18 ^ 0x7f;
      intConstants[91] = 0x1c ^ 0x2d ^ (0x55 ^ 0x50) << (1 << (1 << 1));
      intConstants[92] = 0x71 ^ 0x18 ^ (0x95 ^ 0x98) << 1;
      intConstants[93] = 0x3a ^ 0x35 ^ (0x49 ^ 0x76) << 1;
      intConstants[94] = ((2 ^ 0x4b) << 1 ^ 85 + 162 - 154 + 74) << 1;
      intConstants[95] = 0x55 ^ 6;
      intConstants[96] = 79 + 183 - 79 + 52 ^ (0x95 ^ 0xb2) << (1 << 1);
      intConstants[97] = (0x70 ^ 0x6d) << 3 ^ 99 + 41 - 70 + 105;
      intConstants[98] = (109 + 46 - 16 + 24 ^ (0x10 ^ 0x4f) << 1) << (1 << 1);
      intConstants[99] = (0x54 ^ 0x47) << (1 << 1) ^ (0xbb ^ 0x9a);
      intConstants[100] = 3 ^ 0xc ^ (0x9e ^ 0x87) << (1 << 1);
      intConstants[101] = (16 + 414 - -41 + 2 << (1 << 1)) + (140 + 1407 - -380 + 534)
         - (338 + 271 - 257 + 99 << 3) + (611 + 137 - 538 + 437 << (1 << 1))
         << 1;
      intConstants[102] = (0x31 ^ 0x4a) << 1 ^ 96 + 30 - 60 + 65;
      intConstants[103] = (0x84 ^ 0xb1) << 1 ^ (0xb6 ^ 0x8d);
      intConstants[104] = (0x9e ^ 0xa1 ^ 3 << 3) << 1;
      intConstants[105] = 0xf8 ^ 0xad;
      intConstants[106] = 0xfb ^ 0x92 ^ 3 << (1 << 1);
      intConstants[107] = (0x8c ^ 0xa9) << 1 ^ (0x65 ^ 0x46);
      intConstants[108] = 0xca ^ 0x93;
      intConstants[109] = 0x14 ^ 0x43;
      intConstants[110] = (0x70 ^ 0x4b) << 1;
      intConstants[111] = (0xd9 ^ 0xc4) << 1;
      intConstants[112] = 0xfe ^ 0xc5 ^ 3 << (0x7f ^ 0x7a) & ~(3 << (0x80 ^ 0x85));
      intConstants[113] = (0xbb ^ 0xb4) << (1 << 1);
      intConstants[114] = ((0x56 ^ 0x59) << (1 << 1) ^ (0x61 ^ 0x42)) << 1;
      intConstants[115] = (0xb5 ^ 0x90) << 1 ^ (0x2f ^ 0x5a);
      intConstants[116] = 1 << (3 << 1);
      intConstants[117] = (0x41 ^ 0x2c ^ (0xc ^ 0x2b) << 1) << 1;
      intConstants[118] = (0xd0 ^ 0xc3) << (1 << 1);
      intConstants[119] = 11 + 98 - -74 + 34 ^ (0x75 ^ 0x34) << 1;
      intConstants[120] = (0x2a ^ 0x3d) << (1 << 1);
      intConstants[121] = 0xfb ^ 0xa6;
      intConstants[122] = (0xef ^ 0xa4 ^ (0xa3 ^ 0xba) << (1 << 1)) << 1;
      intConstants[123] = 0x68 ^ 0x37;
      intConstants[124] = 3 << (0x55 ^ 0x50);
   }

   /**
    * intEquals and the other one-line predicates below wrap plain comparisons. A loop written as
    * !intAtLeast(i, n) runs while i is less than n.
    */
   private static boolean intEquals(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean intAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean intGreater(int var0, int var1) {
      return var0 > var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   /**
    * Callers pass booleans converted to 1 or 0, so isNonZero(flag ? 1 : 0) equals flag and
    * isZero(flag ? 1 : 0) equals !flag.
    */
   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * In the reconnect branch, both an hp of zero and a negative hp make an entry a candidate.
    */
   private static boolean isNotPositive(int var0) {
      return var0 <= 0;
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   private static boolean intNotEqual(int var0, int var1) {
      return var0 != var1;
   }

   /**
    * Returns -1, 0 or 1, in the same way as Long.compare. tick passes elapsed milliseconds and
    * 3000, and isPositive of the result is true only above 3000 ms. An elapsed time of exactly
    * 3000 therefore still waits.
    */
   private static int compareLong(long var0, long var2) {
      return var0 < var2 ? -1 : (var0 == var2 ? 0 : 1);
   }

   /**
    * Resets the flags to false and nulls messages and the constant table. Afterwards init, tick,
    * toString and runConnectionLoop throw NullPointerException when they read intConstants, until
    * cinitclone rebuilds it. A loop that is already running leaves at its next loaded check.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      messages = null;
      greeted = false;
      intConstants = null;
   }
}
