/*
 * Runs a single-line text bar with two soft keys, plus a blocking poll loop that fetches item and
 * message data from a server into shared static state. getInstance lazily builds one instance. Its
 * constructor places a TextInput just above two MenuItem widgets. startSession or beginSession
 * then set the user name and mark the bar as connected, and dispatch paints it only while
 * connected is true. onCommand handles event 8000 by passing the text to the World listener, and
 * event 8001 by deleting one character, resetting connected and calling closeInput once the text
 * is empty. pollServer loops while stopped is true: it sleeps, connects, sends Protocol.title
 * until a reply matches an expected line, then reads a header, a counted body, a footer, an item
 * line and a message line into ItemTable, Results.messages3 and messageList.
 */
package unnamed;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.NetworkGame;
import app.ItemTable;
import app.common.EventHandler;
import app.common.Strings;
import app.common.World;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.GameCanvas;
import app.net4.ScaledGraphics;
import app.net6.RecordSync;
import app.net7.MenuItem;
import app.net7.TextInput;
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
 * Passes itself as the second argument to both MenuItem widgets and receives commands through
 * onCommand. The text-bar state is per instance, while stopped, authenticated, handshakeSent,
 * messageList and the constants table are static and shared with pollServer.
 */
public final class ServerSync2 implements EventHandler {
   /**
    * Filled once by initConstants and read by the constructor and pollServer for sizes, indices
    * and byte values. clears sets it to null, so any of that code run before cinitclone runs again
    * throws a NullPointerException.
    */
   private static int[] constants;

   // Lookup table for the numeric constants used throughout this class.
   private static void initConstants() {
      // Slots 0 to 125 are each assigned exactly once below. The highest slot read anywhere in the
      // class is constants[125], so a read past it needs a larger array.
      constants = new int[126];
      constants[0] = (65 ^ 67) << 1 & ~((65 ^ 58) << 1);
      constants[1] = (90 ^ 39 ^ 3 << 3 & ~(3 << 3)) << (3 << 1);
      constants[2] = 1;
      constants[3] = (1923 + 458 - 1767 + 1323 << (1 << 1)) + ((172 ^ 129) << (3 << 1)) - (254 + 468 - -76 + 77 << 3) + (2365 + 2023 - 4274 + 4259);
      constants[4] = 1 << (139 ^ 142) ^ (65 ^ 84);
      constants[5] = 1 << (1 << (1 << 1));
      constants[6] = (176 ^ 133) << 1 ^ (216 ^ 129);
      constants[7] = 1 << 1;
      constants[8] = 3;
      constants[9] = 16 + 0 - -159 + 70 ^ (1 ^ 48) << (1 << 1);
      constants[10] = 1 << (1 << 1);
      constants[11] = 138 ^ 143;
      constants[12] = 162 + 186 - 174 + 21 ^ (147 ^ 192) << 1;
      constants[13] = 3 << 1;
      constants[14] = 69 + 80 - 111 + 93 ^ (135 ^ 166) << (1 << 1);
      constants[15] = 3 << (1 << (1 << 1));
      constants[16] = 1 << 3;
      constants[17] = 178 ^ 187;
      constants[18] = (97 ^ 122) << 1;
      constants[19] = (61 ^ 56) << 1;
      constants[20] = 142 + 68 - 83 + 16 ^ (154 ^ 187) << (1 << 1);
      constants[21] = (0 ^ 45 ^ (13 ^ 2) << 1) << 1;
      constants[22] = 3 << (1 << 1);
      constants[23] = 200 ^ 197;
      constants[24] = 83 ^ 100;
      constants[25] = (32 ^ 39) << 1;
      constants[26] = 37 + 72 - -29 + 43 ^ (91 ^ 6) << 1;
      constants[27] = ((92 ^ 87) << 3 ^ (219 ^ 154)) << (1 << 1);
      constants[28] = 3 << 3;
      constants[29] = (190 ^ 177 ^ (6 ^ 3) << 3) << 1;
      constants[30] = (100 ^ 111) << 3;
      constants[31] = ((208 ^ 137) << 1 ^ 70 + 64 - 9 + 38) << (1 << 1);
      constants[32] = 195 ^ 178;
      constants[33] = 79 ^ 56;
      constants[34] = 38 ^ 31;
      constants[35] = ((172 ^ 165) << (1 << (1 << 1)) ^ 128 + 91 - 64 + 10) << 1;
      constants[36] = (63 ^ 32) << 3 ^ 154 + 58 - 38 + 13;
      constants[37] = (170 ^ 139) << (1 << 1) ^ 119 + 39 - 58 + 49;
      constants[38] = 45 ^ 64;
      constants[39] = (53 ^ 80 ^ (15 ^ 20) << (1 << 1)) << 1;
      constants[40] = 66 ^ 81;
      constants[41] = (63 ^ 58) << (1 << 1);
      constants[42] = 22 ^ 101 ^ (182 ^ 133) << 1;
      constants[43] = (173 ^ 160) << (1 << 1);
      constants[44] = (126 ^ 73 ^ (75 ^ 68) << (1 << 1)) << 1;
      constants[45] = 234 ^ 179 ^ (163 ^ 132) << 1;
      constants[46] = 86 ^ 107;
      constants[47] = 1 << (37 ^ 32);
      constants[48] = (84 ^ 81) << 3;
      constants[49] = (129 ^ 152) << 1;
      constants[50] = 206 ^ 157;
      constants[51] = 1 << (3 << 1) ^ (117 ^ 124);
      constants[52] = 205 ^ 134;
      constants[53] = (154 ^ 159) << (1 << (1 << 1));
      constants[54] = (116 ^ 53 ^ (0 ^ 59) << 1) << 1;
      constants[55] = ((215 ^ 140) << 1 ^ 54 + 101 - 107 + 115) << (1 << 1);
      constants[56] = 94 ^ 25;
      constants[57] = (109 ^ 78) << 1 ^ (213 ^ 138);
      constants[58] = (54 ^ 123 ^ (63 ^ 20) << 1) << (1 << 1);
      constants[59] = (160 ^ 187 ^ (46 ^ 37) << 1) << 1;
      constants[60] = 10 ^ 17;
      constants[61] = (28 ^ 1) << (1 << 1);
      constants[62] = ((129 ^ 148) << 3 ^ 103 + 71 - 38 + 39) << (1 << 1);
      constants[63] = 54 ^ 37 ^ (89 ^ 94) << 1;
      constants[64] = (86 ^ 89) << 1;
      constants[65] = 38 ^ 57;
      constants[66] = 31 ^ 62;
      constants[67] = ((62 ^ 27) << (1 << 1) ^ 131 + 112 - 208 + 98) << 1;
      constants[68] = (182 ^ 167) << 1 ^ 1;
      constants[69] = 80 ^ 63;
      constants[70] = (24 ^ 17) << (1 << 1);
      constants[71] = (156 ^ 137) << 3 ^ 46 + 70 - 47 + 72;
      constants[72] = (68 ^ 119) << 1 ^ (158 ^ 147);
      constants[73] = (82 + 44 - 74 + 75 ^ (174 ^ 181) << (1 << 1)) << 1;
      constants[74] = 91 + 122 - 161 + 137 ^ (93 ^ 16) << 1;
      constants[75] = (17 ^ 12) << (1 << 1) ^ (34 ^ 49);
      constants[76] = (188 ^ 167) << (1 << 1) ^ (114 ^ 55);
      constants[77] = (228 ^ 129 ^ (122 ^ 75) << 1) << 3;
      constants[78] = (214 ^ 195) << 1;
      constants[79] = 134 ^ 173;
      constants[80] = (61 ^ 92 ^ (168 ^ 157) << 1) << (1 << 1);
      constants[81] = 123 ^ 86;
      constants[82] = (209 ^ 198) << 1;
      constants[83] = 161 ^ 142;
      constants[84] = 3281 + 988 - 1114 + 178 << 1;
      constants[85] = (177 ^ 128) << 1;
      constants[86] = ((98 ^ 77) << 1 ^ (1 ^ 86)) << 3;
      constants[87] = 209 ^ 162;
      constants[88] = 121 ^ 74 ^ (126 ^ 65) << 1;
      constants[89] = 95 ^ 42;
      constants[90] = ((124 ^ 63) << 1 ^ 139 + 86 - 109 + 55) << 1;
      constants[91] = 56 ^ 105;
      constants[92] = 92 ^ 19;
      constants[93] = 68 ^ 37;
      constants[94] = (24 ^ 21) << 3;
      constants[95] = (83 ^ 120) << 1;
      constants[96] = 122 ^ 3;
      constants[97] = 226 ^ 183;
      constants[98] = 243 ^ 144 ^ (32 ^ 21) & ~(110 ^ 91);
      constants[99] = (12 ^ 53) << 1;
      constants[100] = 95 ^ 30;
      constants[101] = (185 ^ 182) << 3;
      constants[102] = 173 ^ 196;
      constants[103] = 67 ^ 26;
      constants[104] = 107 + 203 - 141 + 82 ^ (135 ^ 172) << (1 << 1);
      constants[105] = ((147 ^ 158) << 1 ^ (176 ^ 151)) << 1;
      constants[106] = (156 ^ 189) << 1;
      constants[107] = (49 ^ 10) << 1;
      constants[108] = (31 ^ 2) << 1;
      constants[109] = 62 ^ 5;
      constants[110] = (22 ^ 25) << (1 << 1);
      constants[111] = ((38 ^ 73) << 1 ^ 40 + 81 - -69 + 3) << 1;
      constants[112] = (67 ^ 92) << 3 ^ 93 + 64 - -21 + 21;
      constants[113] = 1 << (3 << 1);
      constants[114] = (161 ^ 150) << (1 << 1) ^ 67 + 140 - 89 + 35;
      constants[115] = (129 ^ 162 ^ (14 ^ 63) & ~(34 ^ 19)) << 1;
      constants[116] = (3 << (176 ^ 181) ^ (122 ^ 63)) << 1;
      constants[117] = (209 ^ 194) << (1 << 1);
      constants[118] = (2 ^ 45 ^ 3 << 1) << 1;
      constants[119] = (153 ^ 146 ^ 3 << (1 << (1 << 1))) << (1 << (1 << 1));
      constants[120] = (76 ^ 117) << (1 << 1) ^ 162 + 123 - 226 + 132;
      constants[121] = (184 ^ 175) << (1 << 1);
      constants[122] = 1 << 3 ^ (68 ^ 17);
      constants[123] = (73 ^ 102) << 1;
      constants[124] = 107 ^ 52;
      constants[125] = 3 << (239 ^ 190 ^ (100 ^ 113) << (1 << 1));
   }

   /**
    * Lazily created singleton. getInstance builds it on first use, and clears sets it back to null
    * so the next call creates a fresh one.
    */
   private static ServerSync2 instance;
   /**
    * The editable text bar. The constructor fixes its bounds, title and maximum length; onCommand
    * reads, trims character by character and empties its text; dispatch paints it.
    */
   public TextInput session;
   /**
    * Gates painting in dispatch. startSession and beginSession set it to constants[2] != 0, which
    * is true because constants[2] is 1. Event 8001 on an emptied bar writes back the constructor's
    * starting value.
    */
   public boolean connected;
   /**
    * Receiver of sent text and of closeInput. Only startSession assigns it. Event 8000 does
    * nothing while it is null, and event 8001 skips closeInput while it is null.
    */
   World listener;
   /**
    * Time of the last accepted send, from System.currentTimeMillis. Starting at 0 lets the first
    * send through, because the gap to any current clock reading is far above 1000.
    */
   private long lastEventTime = 0L;
   /**
    * Left soft-key widget at x = constants[2], on the row directly below the bottom edge of the
    * text bar.
    */
   public MenuItem primaryWidget;
   /**
    * Right soft-key widget. Both session starters and every accepted send reset its label to
    * Strings.clearLabel.
    */
   public MenuItem secondaryWidget;
   public MenuItem pendingWidget;
   /**
    * Sent along with each message and shown as the bar's hint. Every startSession or beginSession
    * call replaces it.
    */
   public String userName;
   /**
    * pollServer loops only while this is true, so a caller must set it before calling pollServer.
    * A fully parsed exchange writes constants[0] != 0 into it, and clears resets it to false.
    */
   public static boolean stopped;
   /**
    * This is set from the first reply line of each exchange. While it is false, every connection
    * begins by sending Protocol.title.
    */
   public static boolean authenticated;
   /**
    * Collects each trimmed message from successful exchanges. cinitclone creates it and clears
    * sets it to null. Nothing in this class empties it between exchanges.
    */
   public static StringList messageList;
   /**
    * Becomes true the first time Protocol.title is written. Until then, each poll pass calls
    * Session.showHelp before sleeping. clears resets it.
    */
   public static boolean handshakeSent;

   static {
      // Registers the class first, then builds the constants table and messageList. The
      // constructor and pollServer both read that table, so it must exist before either runs.
      Static.regClass(65);
      cinitclone();
   }

   /**
    * Rebuilds what clears drops: it refills constants and creates a new, empty messageList.
    * Calling it while messages are stored replaces the list and discards them.
    */
   public static void cinitclone() {
      initConstants();
      messageList = new StringList();
   }

   /**
    * Returns the single instance, constructing it on the first call or on the first call after
    * clears. Construction reads Session, NetworkGame and GameCanvas.instance, so those must be
    * ready before that call.
    */
   public static ServerSync2 getInstance() {
      ServerSync2 result;
      if (isNull(instance)) {
         instance = new ServerSync2();
         "".length();
         if (((0x19 ^ 0x5C) & ~(120 ^ 61)) <= -" ".length()) {
            return null;
         }

         result = instance;
      } else {
         result = instance;
      }

      return result;
   }

   /**
    * Lays out the bar and both soft keys from screen metrics read once, here. A later change to
    * Session.screenWidth or screenHeight does not move them.
    */
   protected ServerSync2() {
      // Starts with the same value that event 8001 writes when the text becomes empty, so a new
      // bar and a cleared bar paint the same way.
      this.connected = constants[0] != 0;
      // Both widgets share y = screenHeight - offsetY + constants[2], which is one row below the
      // bar's bottom edge computed further down.
      this.primaryWidget = new MenuItem(Strings.leftLabel, this, constants[1], (String)null, constants[2], Session.screenHeight - NetworkGame.offsetY + constants[2]);
      // Mirrors the left key on the right edge: x is screenWidth minus constants[4].
      this.secondaryWidget = new MenuItem(Strings.rightLabel, this, constants[3], (String)null, Session.screenWidth - constants[4], Session.screenHeight - NetworkGame.offsetY + constants[2]);
      this.pendingWidget = null;
      this.session = new TextInput();
      TextInput editor = this.session;
      // prefixBytes and bodyBytes are filled store by store, each constants[0] store followed by a
      // varying value. StringDecoder.packBytes then turns each array into a String, and the two
      // Strings become the two arguments to decryptBlowfish.
      byte[] prefixBytes = new byte[constants[5]];
      prefixBytes[constants[0]] = (byte)constants[0];
      prefixBytes[constants[2]] = (byte)constants[6];
      prefixBytes[constants[7]] = (byte)constants[0];
      prefixBytes[constants[8]] = (byte)constants[9];
      prefixBytes[constants[10]] = (byte)constants[0];
      prefixBytes[constants[11]] = (byte)constants[12];
      prefixBytes[constants[13]] = (byte)constants[0];
      prefixBytes[constants[14]] = (byte)constants[15];
      prefixBytes[constants[16]] = (byte)constants[0];
      prefixBytes[constants[17]] = (byte)constants[18];
      prefixBytes[constants[19]] = (byte)constants[0];
      prefixBytes[constants[20]] = (byte)constants[21];
      prefixBytes[constants[22]] = (byte)constants[0];
      prefixBytes[constants[23]] = (byte)constants[24];
      prefixBytes[constants[25]] = (byte)constants[0];
      prefixBytes[constants[26]] = (byte)constants[27];
      String prefix = StringDecoder.packBytes(prefixBytes);
      byte[] bodyBytes = new byte[constants[28]];
      bodyBytes[constants[0]] = (byte)constants[0];
      bodyBytes[constants[2]] = (byte)constants[29];
      bodyBytes[constants[7]] = (byte)constants[0];
      bodyBytes[constants[8]] = (byte)constants[30];
      bodyBytes[constants[10]] = (byte)constants[0];
      bodyBytes[constants[11]] = (byte)constants[31];
      bodyBytes[constants[13]] = (byte)constants[0];
      bodyBytes[constants[14]] = (byte)constants[32];
      bodyBytes[constants[16]] = (byte)constants[0];
      bodyBytes[constants[17]] = (byte)constants[33];
      bodyBytes[constants[19]] = (byte)constants[0];
      bodyBytes[constants[20]] = (byte)constants[34];
      bodyBytes[constants[22]] = (byte)constants[0];
      bodyBytes[constants[23]] = (byte)constants[35];
      bodyBytes[constants[25]] = (byte)constants[0];
      bodyBytes[constants[26]] = (byte)constants[36];
      bodyBytes[constants[5]] = (byte)constants[0];
      bodyBytes[constants[37]] = (byte)constants[38];
      bodyBytes[constants[39]] = (byte)constants[0];
      bodyBytes[constants[40]] = (byte)constants[29];
      bodyBytes[constants[41]] = (byte)constants[0];
      bodyBytes[constants[42]] = (byte)constants[43];
      bodyBytes[constants[44]] = (byte)constants[0];
      bodyBytes[constants[45]] = (byte)constants[46];
      // The bar's title is the result of decryptBlowfish on the two packed Strings. pollServer
      // builds every fixed text it needs with this same two-array scheme.
      editor.title = StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytes(bodyBytes));
      this.session.left = constants[5];
      // left is constants[5], and the width is the canvas's logical width at construction time
      // minus constants[47].
      this.session.width = GameCanvas.instance.getLogicalWidth() - constants[47];
      // Height is NetworkGame.spawnX plus constants[7], which is 2. top is computed from height
      // two lines down, so height must be set first.
      this.session.height = NetworkGame.spawnX + constants[7];
      // the bar stands on the soft-key row, where its two widgets are
      this.session.top = Session.screenHeight - NetworkGame.offsetY - this.session.height;
      // True, since constants[2] is 1.
      this.session.focused = constants[2] != 0;
      // Caps the number of characters the bar accepts at constants[48].
      this.session.setMaxLength(constants[48]);
   }

   /**
    * Prepares the bar to send to listener. The input mode and hint always change, but listener and
    * connected are set only when the bar is empty and no dialog is open. For example, with
    * leftover text "hi", a new call keeps the earlier listener and leaves connected as it was, so
    * the next send still goes to the earlier listener.
    */
   public final void startSession(int textIndex, World listener, String userName) {
      // Resets the right soft key to its clear label even when the rest of the call changes
      // nothing.
      this.secondaryWidget.label = Strings.clearLabel;
      this.userName = userName;
      // textIndex goes unchanged to TextInput.setInputMode, which defines its meaning.
      this.session.setInputMode(textIndex);
      "".length();
      // Both tests must pass: getText() equals "" and Session.activeDialog is null. pollServer
      // sets activeDialog to null on each authenticated exchange, which can make this branch
      // reachable.
      if (isZero(this.session.getText().equals("") ? 1 : 0) && isNull(Session.activeDialog)) {
         // Replacing the listener only here means a bar that still holds text keeps sending to
         // whatever listener it had.
         this.listener = listener;
         this.connected = constants[2] != 0;
      }

      // Runs last and unconditionally, so the hint follows userName even when the bar was not
      // opened.
      this.session.hint = userName;
   }

   /**
    * Unlike startSession, this never sets listener. The editor is shown only while no screen is
    * open, and showEditor() is called only when Session.pointerEnabled is also true.
    */
   public final void beginSession(String userName) {
      // Sets the clear label and userName whatever the state, as startSession does, but ignores
      // any text already in the bar.
      this.secondaryWidget.label = Strings.clearLabel;
      this.userName = userName;
      // With no dialog open, the bar is marked connected, and openTextBox also runs, but only when
      // Session.pointerEnabled is true.
      if (isNull(Session.activeDialog)) {
         this.connected = constants[2] != 0;
         if (isNonZero(Session.pointerEnabled ? 1 : 0)) {
            this.session.openTextBox();
         }
      }

      this.session.hint = userName;
   }

   /**
    * Paints the bar only while connected is true. The two soft-key widgets are not painted here.
    */
   public final void dispatch(ScaledGraphics graphics) {
      if (isNonZero(this.connected ? 1 : 0)) {
         this.session.paint(graphics);
      }

   }

   /**
    * Handles two ids, 8000 to send the current text and 8001 to delete one character; any other id
    * does nothing. The local check holds a different comparison result in each case.
    */
   @Override
   public final void onCommand(int eventId, Object data) {
      int check;
      switch(eventId) {
      case 8000:
         if (isNotNull(this.listener)) {
            // Limits sends to one per second. For example, with lastEventTime 10000 and now 10400
            // the gap is 400, compareLongs returns -1 and the press is dropped with the text kept.
            // At now 11000 the gap is exactly 1000, compareLongs returns 0, and the send goes
            // through. If the clock moves backwards, the gap is negative and sends stay blocked
            // until it passes 1000 again.
            long now = System.currentTimeMillis();
            check = compareLongs(now - this.lastEventTime, 1000L);
            if (isNegative(check)) {
               return;
            }

            // Stamped before sending, so a send that throws still counts toward the one-second
            // limit.
            this.lastEventTime = now;
            // The listener receives the text and userName before the bar is emptied, so it sees
            // the full text.
            this.listener.sendMessage(this.session.getText(), this.userName);
            // Emptying the bar after a send leaves connected unchanged; only event 8001 resets it.
            this.session.setText("");
            this.secondaryWidget.label = Strings.clearLabel;
         }
         break;
      // Deletes one character. When that leaves the text empty, connected returns to its starting
      // value and any listener gets closeInput. For example, text "ab" needs two 8001 events, and
      // only the second one resets connected and calls closeInput.
      case 8001:
         this.session.deleteChar();
         check = this.session.getText().equals("") ? 1 : 0;
         if (isNonZero(check)) {
            this.connected = constants[0] != 0;
            // as with a send: a bar opened without text has no listener yet
            if (isNotNull(this.listener)) {
               this.listener.closeInput();
            }
         }
      }

   }

   // Polls the server every few seconds for as long as the flag stays set.
   public static void pollServer() {
      // The outer try only turns whatever escapes the loop into an unchecked throw through
      // rethrow, so the method declares no checked exceptions.
      try {
         "".length();
         if (((27 + 38 - -108 + 4 ^ (37 ^ 10) << (" ".length() << " ".length())) << " ".length() & (((24 ^ 69) << " ".length() ^ 110 + 112 - 71 + 32) << " ".length() ^ -" ".length())) != 0) {
            return;
         }

         // Reads as "while stopped is true". stopped defaults to false, so a call made without
         // setting it first returns at once.
         while(!isZero(stopped ? 1 : 0)) {
            try {
               // Until the title has been sent once, each pass shows the help screen before
               // waiting.
               if (isZero(handshakeSent ? 1 : 0)) {
                  Session.showHelp();
               }

               // Every pass, including the first, waits 3120 ms before connecting. An interrupt
               // here throws InterruptedException, which the catch at the bottom of the loop
               // absorbs, so the loop keeps going.
               Thread.sleep(3120L);
               // hostPrefixBytes and hostBytes use the same two-array scheme as the constructor's
               // title and supply the two arguments for the host name.
               byte[] hostPrefixBytes = new byte[constants[5]];
               hostPrefixBytes[constants[0]] = (byte)constants[0];
               hostPrefixBytes[constants[2]] = (byte)constants[24];
               hostPrefixBytes[constants[7]] = (byte)constants[0];
               hostPrefixBytes[constants[8]] = (byte)constants[49];
               hostPrefixBytes[constants[10]] = (byte)constants[0];
               hostPrefixBytes[constants[11]] = (byte)constants[24];
               hostPrefixBytes[constants[13]] = (byte)constants[0];
               hostPrefixBytes[constants[14]] = (byte)constants[21];
               hostPrefixBytes[constants[16]] = (byte)constants[0];
               hostPrefixBytes[constants[17]] = (byte)constants[27];
               hostPrefixBytes[constants[19]] = (byte)constants[0];
               hostPrefixBytes[constants[20]] = (byte)constants[6];
               hostPrefixBytes[constants[22]] = (byte)constants[0];
               hostPrefixBytes[constants[23]] = (byte)constants[18];
               hostPrefixBytes[constants[25]] = (byte)constants[0];
               hostPrefixBytes[constants[26]] = (byte)constants[49];
               String hostPrefix = StringDecoder.packBytes(hostPrefixBytes);
               byte[] hostBytes = new byte[constants[15]];
               hostBytes[constants[0]] = (byte)constants[0];
               hostBytes[constants[2]] = (byte)constants[50];
               hostBytes[constants[7]] = (byte)constants[0];
               hostBytes[constants[8]] = (byte)constants[51];
               hostBytes[constants[10]] = (byte)constants[0];
               hostBytes[constants[11]] = (byte)constants[52];
               hostBytes[constants[13]] = (byte)constants[0];
               hostBytes[constants[14]] = (byte)constants[33];
               hostBytes[constants[16]] = (byte)constants[0];
               hostBytes[constants[17]] = (byte)constants[53];
               hostBytes[constants[19]] = (byte)constants[0];
               hostBytes[constants[20]] = (byte)constants[50];
               hostBytes[constants[22]] = (byte)constants[0];
               hostBytes[constants[23]] = (byte)constants[54];
               hostBytes[constants[25]] = (byte)constants[0];
               hostBytes[constants[26]] = (byte)constants[35];
               hostBytes[constants[5]] = (byte)constants[0];
               hostBytes[constants[37]] = (byte)constants[55];
               hostBytes[constants[39]] = (byte)constants[0];
               hostBytes[constants[40]] = (byte)constants[56];
               hostBytes[constants[41]] = (byte)constants[0];
               hostBytes[constants[42]] = (byte)constants[33];
               hostBytes[constants[44]] = (byte)constants[0];
               hostBytes[constants[45]] = (byte)constants[24];
               hostBytes[constants[28]] = (byte)constants[0];
               hostBytes[constants[57]] = (byte)constants[58];
               hostBytes[constants[59]] = (byte)constants[0];
               hostBytes[constants[60]] = (byte)constants[61];
               hostBytes[constants[62]] = (byte)constants[0];
               hostBytes[constants[63]] = (byte)constants[38];
               hostBytes[constants[64]] = (byte)constants[0];
               hostBytes[constants[65]] = (byte)constants[43];
               hostBytes[constants[47]] = (byte)constants[0];
               hostBytes[constants[66]] = (byte)constants[33];
               hostBytes[constants[67]] = (byte)constants[0];
               hostBytes[constants[68]] = (byte)constants[69];
               hostBytes[constants[70]] = (byte)constants[0];
               hostBytes[constants[71]] = (byte)constants[72];
               hostBytes[constants[73]] = (byte)constants[0];
               hostBytes[constants[74]] = (byte)constants[75];
               hostBytes[constants[48]] = (byte)constants[0];
               hostBytes[constants[76]] = (byte)constants[77];
               hostBytes[constants[78]] = (byte)constants[0];
               hostBytes[constants[79]] = (byte)constants[33];
               hostBytes[constants[80]] = (byte)constants[0];
               hostBytes[constants[81]] = (byte)constants[46];
               hostBytes[constants[82]] = (byte)constants[0];
               hostBytes[constants[83]] = (byte)constants[46];
               // host is rebuilt on every pass, so each retry repeats the decryptBlowfish call.
               String host = StringDecoder.decryptBlowfish(hostPrefix, StringDecoder.packBytes(hostBytes));
               // The port is a fixed value from constants[84].
               int port = constants[84];

               try {
                  // Holds the first Throwable of this exchange, so that a later failure while
                  // closing is attached to it instead of replacing it.
                  Throwable primary = null;

                  try {
                     // If connect fails, the Throwable passes through the merging catch below into
                     // catch (Exception failure). That handler prints the trace and shows an error
                     // status before the loop sleeps and retries.
                     Socket socket = SocketFactory.connect(host, port);

                     // The socket is closed on every path; a failure while closing is added to the first one.
                     exchange: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Auto-flush is on because constants[2] != 0 is true, so println sends
                           // the title at once. Without it, the title could sit in the buffer
                           // while readLine below waits for a reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                           InputStream inputStream = socket.getInputStream();
                           // Both directions use UTF-8 explicitly, independent of the platform's
                           // default charset.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // The title goes out only while authenticated is false. After a
                           // matching reply, later connections go straight to reading.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(Protocol.title);
                              handshakeSent = constants[2] != 0;
                           }

                           // readLine returns null when the server closes without sending a line,
                           // and trim then throws a NullPointerException that ends in the failure
                           // handler. Trimming also keeps surrounding whitespace from spoiling the
                           // comparison below.
                           String reply = reader.readLine().trim();
                           // The expected reply is built with the same two-array scheme and
                           // compared using equals, so case and every character must match.
                           byte[] expectedPrefixBytes = new byte[constants[5]];
                           expectedPrefixBytes[constants[0]] = (byte)constants[0];
                           expectedPrefixBytes[constants[2]] = (byte)constants[18];
                           expectedPrefixBytes[constants[7]] = (byte)constants[0];
                           expectedPrefixBytes[constants[8]] = (byte)constants[85];
                           expectedPrefixBytes[constants[10]] = (byte)constants[0];
                           expectedPrefixBytes[constants[11]] = (byte)constants[77];
                           expectedPrefixBytes[constants[13]] = (byte)constants[0];
                           expectedPrefixBytes[constants[14]] = (byte)constants[18];
                           expectedPrefixBytes[constants[16]] = (byte)constants[0];
                           expectedPrefixBytes[constants[17]] = (byte)constants[85];
                           expectedPrefixBytes[constants[19]] = (byte)constants[0];
                           expectedPrefixBytes[constants[20]] = (byte)constants[49];
                           expectedPrefixBytes[constants[22]] = (byte)constants[0];
                           expectedPrefixBytes[constants[23]] = (byte)constants[24];
                           expectedPrefixBytes[constants[25]] = (byte)constants[0];
                           expectedPrefixBytes[constants[26]] = (byte)constants[6];
                           String expectedPrefix = StringDecoder.packBytes(expectedPrefixBytes);
                           byte[] expectedBytes = new byte[constants[28]];
                           expectedBytes[constants[0]] = (byte)constants[0];
                           expectedBytes[constants[2]] = (byte)constants[58];
                           expectedBytes[constants[7]] = (byte)constants[0];
                           expectedBytes[constants[8]] = (byte)constants[86];
                           expectedBytes[constants[10]] = (byte)constants[0];
                           expectedBytes[constants[11]] = (byte)constants[87];
                           expectedBytes[constants[13]] = (byte)constants[0];
                           expectedBytes[constants[14]] = (byte)constants[88];
                           expectedBytes[constants[16]] = (byte)constants[0];
                           expectedBytes[constants[17]] = (byte)constants[87];
                           expectedBytes[constants[19]] = (byte)constants[0];
                           expectedBytes[constants[20]] = (byte)constants[89];
                           expectedBytes[constants[22]] = (byte)constants[0];
                           expectedBytes[constants[23]] = (byte)constants[90];
                           expectedBytes[constants[25]] = (byte)constants[0];
                           expectedBytes[constants[26]] = (byte)constants[91];
                           expectedBytes[constants[5]] = (byte)constants[0];
                           expectedBytes[constants[37]] = (byte)constants[92];
                           expectedBytes[constants[39]] = (byte)constants[0];
                           expectedBytes[constants[40]] = (byte)constants[33];
                           expectedBytes[constants[41]] = (byte)constants[0];
                           expectedBytes[constants[42]] = (byte)constants[75];
                           expectedBytes[constants[44]] = (byte)constants[0];
                           expectedBytes[constants[45]] = (byte)constants[46];
                           // Overwritten on every exchange. A later reply that does not match sets
                           // it back to false, and the next connection sends the title again.
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedPrefix, StringDecoder.packBytes(expectedBytes)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // After a match, the stream is read strictly in this order: header,
                              // line count, that many body lines, footer, item line, message line.
                              // Reading in any other order would parse the wrong line.
                              String header = reader.readLine();
                              // A count that is not a number throws NumberFormatException. This
                              // read sits outside the inner parse try, so it reaches the general
                              // failure handler rather than the parse-error status.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Collects the body. Each line is followed by a separator, including
                              // the last one.
                              StringBuffer body = new StringBuffer();
                              int line = constants[0];
                              "".length();
                              if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }

                              // For example, lineCount 2 with lines "a" and "b" gives a + S + b +
                              // S, where S is the separator. A count of 0 or below leaves the body
                              // empty, because isAtLeast(0, count) is already true. If the stream
                              // ends early, the missing line is appended as the text "null".
                              for (; !isAtLeast(line, lineCount); line++) {
                                 StringBuffer appended = body.append(reader.readLine());
                                 // The separator is rebuilt from the same constants on every
                                 // iteration, so every body line gets the same separator.
                                 byte[] separatorPrefixBytes = new byte[constants[5]];
                                 separatorPrefixBytes[constants[0]] = (byte)constants[0];
                                 separatorPrefixBytes[constants[2]] = (byte)constants[15];
                                 separatorPrefixBytes[constants[7]] = (byte)constants[0];
                                 separatorPrefixBytes[constants[8]] = (byte)constants[9];
                                 separatorPrefixBytes[constants[10]] = (byte)constants[0];
                                 separatorPrefixBytes[constants[11]] = (byte)constants[85];
                                 separatorPrefixBytes[constants[13]] = (byte)constants[0];
                                 separatorPrefixBytes[constants[14]] = (byte)constants[93];
                                 separatorPrefixBytes[constants[16]] = (byte)constants[0];
                                 separatorPrefixBytes[constants[17]] = (byte)constants[43];
                                 separatorPrefixBytes[constants[19]] = (byte)constants[0];
                                 separatorPrefixBytes[constants[20]] = (byte)constants[24];
                                 separatorPrefixBytes[constants[22]] = (byte)constants[0];
                                 separatorPrefixBytes[constants[23]] = (byte)constants[9];
                                 separatorPrefixBytes[constants[25]] = (byte)constants[0];
                                 separatorPrefixBytes[constants[26]] = (byte)constants[34];
                                 String separatorPrefix = StringDecoder.packBytes(separatorPrefixBytes);
                                 byte[] separatorBytes = new byte[constants[28]];
                                 separatorBytes[constants[0]] = (byte)constants[0];
                                 separatorBytes[constants[2]] = (byte)constants[94];
                                 separatorBytes[constants[7]] = (byte)constants[0];
                                 separatorBytes[constants[8]] = (byte)constants[95];
                                 separatorBytes[constants[10]] = (byte)constants[0];
                                 separatorBytes[constants[11]] = (byte)constants[27];
                                 separatorBytes[constants[13]] = (byte)constants[0];
                                 separatorBytes[constants[14]] = (byte)constants[96];
                                 separatorBytes[constants[16]] = (byte)constants[0];
                                 separatorBytes[constants[17]] = (byte)constants[24];
                                 separatorBytes[constants[19]] = (byte)constants[0];
                                 separatorBytes[constants[20]] = (byte)constants[69];
                                 separatorBytes[constants[22]] = (byte)constants[0];
                                 separatorBytes[constants[23]] = (byte)constants[38];
                                 separatorBytes[constants[25]] = (byte)constants[0];
                                 separatorBytes[constants[26]] = (byte)constants[53];
                                 separatorBytes[constants[5]] = (byte)constants[0];
                                 separatorBytes[constants[37]] = (byte)constants[29];
                                 separatorBytes[constants[39]] = (byte)constants[0];
                                 separatorBytes[constants[40]] = (byte)constants[49];
                                 separatorBytes[constants[41]] = (byte)constants[0];
                                 separatorBytes[constants[42]] = (byte)constants[97];
                                 separatorBytes[constants[44]] = (byte)constants[0];
                                 separatorBytes[constants[45]] = (byte)constants[46];
                                 appended.append(StringDecoder.decryptBlowfish(separatorPrefix, StringDecoder.packBytes(separatorBytes)));
                                 "".length();
                              }

                              // Three more lines follow the body. entryData and messageData are
                              // both split on one delimiter further down.
                              String footer = reader.readLine();
                              String entryData = reader.readLine();
                              String messageData = reader.readLine();
                              // listPrefixBytes and listDelimiterBytes hold the same values as
                              // entryPrefixBytes and entryDelimiterBytes below, so messages and
                              // entries are split on the same delimiter.
                              byte[] listPrefixBytes = new byte[constants[5]];
                              listPrefixBytes[constants[0]] = (byte)constants[0];
                              listPrefixBytes[constants[2]] = (byte)constants[27];
                              listPrefixBytes[constants[7]] = (byte)constants[0];
                              listPrefixBytes[constants[8]] = (byte)constants[15];
                              listPrefixBytes[constants[10]] = (byte)constants[0];
                              listPrefixBytes[constants[11]] = (byte)constants[6];
                              listPrefixBytes[constants[13]] = (byte)constants[0];
                              listPrefixBytes[constants[14]] = (byte)constants[4];
                              listPrefixBytes[constants[16]] = (byte)constants[0];
                              listPrefixBytes[constants[17]] = (byte)constants[15];
                              listPrefixBytes[constants[19]] = (byte)constants[0];
                              listPrefixBytes[constants[20]] = (byte)constants[49];
                              listPrefixBytes[constants[22]] = (byte)constants[0];
                              listPrefixBytes[constants[23]] = (byte)constants[98];
                              listPrefixBytes[constants[25]] = (byte)constants[0];
                              listPrefixBytes[constants[26]] = (byte)constants[43];
                              String listPrefix = StringDecoder.packBytes(listPrefixBytes);
                              byte[] listDelimiterBytes = new byte[constants[28]];
                              listDelimiterBytes[constants[0]] = (byte)constants[0];
                              listDelimiterBytes[constants[2]] = (byte)constants[6];
                              listDelimiterBytes[constants[7]] = (byte)constants[0];
                              listDelimiterBytes[constants[8]] = (byte)constants[58];
                              listDelimiterBytes[constants[10]] = (byte)constants[0];
                              listDelimiterBytes[constants[11]] = (byte)constants[99];
                              listDelimiterBytes[constants[13]] = (byte)constants[0];
                              listDelimiterBytes[constants[14]] = (byte)constants[53];
                              listDelimiterBytes[constants[16]] = (byte)constants[0];
                              listDelimiterBytes[constants[17]] = (byte)constants[55];
                              listDelimiterBytes[constants[19]] = (byte)constants[0];
                              listDelimiterBytes[constants[20]] = (byte)constants[6];
                              listDelimiterBytes[constants[22]] = (byte)constants[0];
                              listDelimiterBytes[constants[23]] = (byte)constants[50];
                              listDelimiterBytes[constants[25]] = (byte)constants[0];
                              listDelimiterBytes[constants[26]] = (byte)constants[35];
                              listDelimiterBytes[constants[5]] = (byte)constants[0];
                              listDelimiterBytes[constants[37]] = (byte)constants[4];
                              listDelimiterBytes[constants[39]] = (byte)constants[0];
                              listDelimiterBytes[constants[40]] = (byte)constants[94];
                              listDelimiterBytes[constants[41]] = (byte)constants[0];
                              listDelimiterBytes[constants[42]] = (byte)constants[75];
                              listDelimiterBytes[constants[44]] = (byte)constants[0];
                              listDelimiterBytes[constants[45]] = (byte)constants[46];
                              // Network.split is this program's own method, so it defines how
                              // empty fields or a missing delimiter come out.
                              String[] messages = Network.split(messageData, StringDecoder.decryptBlowfish(listPrefix, StringDecoder.packBytes(listDelimiterBytes)));
                              // index starts at constants[0] and is used only by the message loop,
                              // which runs after every item has parsed.
                              int index = constants[0];
                              "".length();
                              if (" ".length() << " ".length() == 0) {
                                 return;
                              }

                              // Cleared before parsing starts, so any open dialog is dropped even
                              // if the entries then fail to parse. This also meets the
                              // activeDialog == null tests in startSession and beginSession.
                              Session.activeDialog = null;

                              // From here on, a bad number or a missing field goes to parseError.
                              // That handler shows a status and leaves the loop running with
                              // stopped unchanged.
                              try {
                                 byte[] entryPrefixBytes = new byte[constants[5]];
                                 entryPrefixBytes[constants[0]] = (byte)constants[0];
                                 entryPrefixBytes[constants[2]] = (byte)constants[27];
                                 entryPrefixBytes[constants[7]] = (byte)constants[0];
                                 entryPrefixBytes[constants[8]] = (byte)constants[15];
                                 entryPrefixBytes[constants[10]] = (byte)constants[0];
                                 entryPrefixBytes[constants[11]] = (byte)constants[6];
                                 entryPrefixBytes[constants[13]] = (byte)constants[0];
                                 entryPrefixBytes[constants[14]] = (byte)constants[4];
                                 entryPrefixBytes[constants[16]] = (byte)constants[0];
                                 entryPrefixBytes[constants[17]] = (byte)constants[15];
                                 entryPrefixBytes[constants[19]] = (byte)constants[0];
                                 entryPrefixBytes[constants[20]] = (byte)constants[49];
                                 entryPrefixBytes[constants[22]] = (byte)constants[0];
                                 entryPrefixBytes[constants[23]] = (byte)constants[98];
                                 entryPrefixBytes[constants[25]] = (byte)constants[0];
                                 entryPrefixBytes[constants[26]] = (byte)constants[43];
                                 String entryPrefix = StringDecoder.packBytes(entryPrefixBytes);
                                 byte[] entryDelimiterBytes = new byte[constants[28]];
                                 entryDelimiterBytes[constants[0]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[2]] = (byte)constants[6];
                                 entryDelimiterBytes[constants[7]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[8]] = (byte)constants[58];
                                 entryDelimiterBytes[constants[10]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[11]] = (byte)constants[99];
                                 entryDelimiterBytes[constants[13]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[14]] = (byte)constants[53];
                                 entryDelimiterBytes[constants[16]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[17]] = (byte)constants[55];
                                 entryDelimiterBytes[constants[19]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[20]] = (byte)constants[6];
                                 entryDelimiterBytes[constants[22]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[23]] = (byte)constants[50];
                                 entryDelimiterBytes[constants[25]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[26]] = (byte)constants[35];
                                 entryDelimiterBytes[constants[5]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[37]] = (byte)constants[4];
                                 entryDelimiterBytes[constants[39]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[40]] = (byte)constants[94];
                                 entryDelimiterBytes[constants[41]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[42]] = (byte)constants[75];
                                 entryDelimiterBytes[constants[44]] = (byte)constants[0];
                                 entryDelimiterBytes[constants[45]] = (byte)constants[46];
                                 // One string per item. The number of entries sets the length of
                                 // every ItemTable array.
                                 String[] entries = Network.split(entryData, StringDecoder.decryptBlowfish(entryPrefix, StringDecoder.packBytes(entryDelimiterBytes)));
                                 // All five ItemTable arrays are replaced with new arrays of the
                                 // same length, so they can be indexed together with one entry
                                 // index.
                                 ItemTable.names = new String[entries.length];
                                 ItemTable.values = new String[entries.length];
                                 ItemTable.weights = new short[entries.length];
                                 ItemTable.levels = new byte[entries.length];
                                 ItemTable.ids = new int[entries.length];
                                 int entryIndex = constants[0];
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }

                                 // Each entry is trimmed and split into fields read by position:
                                 // constants[0], 1, 2 and 3 give name, value, weight and level.
                                 // For example, weight "300" parses as a short, but level "200"
                                 // fails Byte.parseByte because a byte holds only -128 to 127,
                                 // which sends control to parseError.
                                 for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                    String entry = entries[entryIndex].trim();
                                    byte[] fieldPrefixBytes = new byte[constants[5]];
                                    fieldPrefixBytes[constants[0]] = (byte)constants[0];
                                    fieldPrefixBytes[constants[2]] = (byte)constants[12];
                                    fieldPrefixBytes[constants[7]] = (byte)constants[0];
                                    fieldPrefixBytes[constants[8]] = (byte)constants[24];
                                    fieldPrefixBytes[constants[10]] = (byte)constants[0];
                                    fieldPrefixBytes[constants[11]] = (byte)constants[93];
                                    fieldPrefixBytes[constants[13]] = (byte)constants[0];
                                    fieldPrefixBytes[constants[14]] = (byte)constants[98];
                                    fieldPrefixBytes[constants[16]] = (byte)constants[0];
                                    fieldPrefixBytes[constants[17]] = (byte)constants[15];
                                    fieldPrefixBytes[constants[19]] = (byte)constants[0];
                                    fieldPrefixBytes[constants[20]] = (byte)constants[24];
                                    fieldPrefixBytes[constants[22]] = (byte)constants[0];
                                    fieldPrefixBytes[constants[23]] = (byte)constants[77];
                                    fieldPrefixBytes[constants[25]] = (byte)constants[0];
                                    fieldPrefixBytes[constants[26]] = (byte)constants[18];
                                    String fieldPrefix = StringDecoder.packBytes(fieldPrefixBytes);
                                    byte[] fieldDelimiterBytes = new byte[constants[28]];
                                    fieldDelimiterBytes[constants[0]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[2]] = (byte)constants[43];
                                    fieldDelimiterBytes[constants[7]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[8]] = (byte)constants[36];
                                    fieldDelimiterBytes[constants[10]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[11]] = (byte)constants[86];
                                    fieldDelimiterBytes[constants[13]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[14]] = (byte)constants[18];
                                    fieldDelimiterBytes[constants[16]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[17]] = (byte)constants[15];
                                    fieldDelimiterBytes[constants[19]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[20]] = (byte)constants[6];
                                    fieldDelimiterBytes[constants[22]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[23]] = (byte)constants[32];
                                    fieldDelimiterBytes[constants[25]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[26]] = (byte)constants[100];
                                    fieldDelimiterBytes[constants[5]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[37]] = (byte)constants[101];
                                    fieldDelimiterBytes[constants[39]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[40]] = (byte)constants[92];
                                    fieldDelimiterBytes[constants[41]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[42]] = (byte)constants[15];
                                    fieldDelimiterBytes[constants[44]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[45]] = (byte)constants[46];
                                    // The field delimiter comes from its own pair of arrays and
                                    // differs from the entry delimiter's arrays, so one entry can
                                    // hold several fields.
                                    String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldPrefix, StringDecoder.packBytes(fieldDelimiterBytes)));
                                    // An entry with fewer fields than the highest position read
                                    // throws ArrayIndexOutOfBoundsException, which parseError
                                    // catches. Extra fields are ignored.
                                    ItemTable.names[entryIndex] = fields[constants[0]];
                                    ItemTable.values[entryIndex] = fields[constants[2]];
                                    // Short.parseShort accepts -32768 to 32767 and rejects
                                    // anything else, including surrounding spaces inside a field.
                                    ItemTable.weights[entryIndex] = Short.parseShort(fields[constants[7]]);
                                    ItemTable.levels[entryIndex] = Byte.parseByte(fields[constants[8]]);
                                    // ids record each entry's position in the list, so three
                                    // entries get 0, 1 and 2. The server line carries no id of its
                                    // own.
                                    ItemTable.ids[entryIndex] = entryIndex;
                                 }

                                 // The three elements and the messages are added only once every
                                 // entry has parsed, so a retried exchange adds no second set.
                                 Results.messages3.addElement(header);
                                 // header, body and footer are added to Results.messages3 as three
                                 // consecutive elements. body holds the counted lines with their
                                 // separators.
                                 Results.messages3.addElement(body.toString());
                                 Results.messages3.addElement(footer);
                                 // Each message is trimmed before it is stored. messageList must
                                 // not be null here; after clears without a later cinitclone this
                                 // line throws, and parseError catches it.
                                 for (; !isAtLeast(index, messages.length); index++) {
                                    messageList.addElement(messages[index].trim());
                                 }

                                 // Runs only after every entry and message has been stored, so
                                 // saveTable sees the complete new arrays. RecordSync.clearAll,
                                 // Session.reset and showing the HUD follow in that order.
                                 ItemTable.saveTable();
                                 RecordSync.clearAll();
                                 Session.reset();
                                 Session.hud.show();
                                 // Writes constants[0] != 0 into the loop flag, the same
                                 // expression used for connected's starting value. The socket is
                                 // still closed on the way out of the exchange.
                                 stopped = constants[0] != 0;
                              } catch (Exception parseError) {
                                 byte[] parseErrorPrefixBytes = new byte[constants[5]];
                                 parseErrorPrefixBytes[constants[0]] = (byte)constants[0];
                                 parseErrorPrefixBytes[constants[2]] = (byte)constants[4];
                                 parseErrorPrefixBytes[constants[7]] = (byte)constants[0];
                                 parseErrorPrefixBytes[constants[8]] = (byte)constants[34];
                                 parseErrorPrefixBytes[constants[10]] = (byte)constants[0];
                                 parseErrorPrefixBytes[constants[11]] = (byte)constants[77];
                                 parseErrorPrefixBytes[constants[13]] = (byte)constants[0];
                                 parseErrorPrefixBytes[constants[14]] = (byte)constants[34];
                                 parseErrorPrefixBytes[constants[16]] = (byte)constants[0];
                                 parseErrorPrefixBytes[constants[17]] = (byte)constants[4];
                                 parseErrorPrefixBytes[constants[19]] = (byte)constants[0];
                                 parseErrorPrefixBytes[constants[20]] = (byte)constants[77];
                                 parseErrorPrefixBytes[constants[22]] = (byte)constants[0];
                                 parseErrorPrefixBytes[constants[23]] = (byte)constants[98];
                                 parseErrorPrefixBytes[constants[25]] = (byte)constants[0];
                                 parseErrorPrefixBytes[constants[26]] = (byte)constants[27];
                                 String parseErrorPrefix = StringDecoder.packBytes(parseErrorPrefixBytes);
                                 byte[] parseErrorBytes = new byte[constants[30]];
                                 parseErrorBytes[constants[0]] = (byte)constants[0];
                                 parseErrorBytes[constants[2]] = (byte)constants[102];
                                 parseErrorBytes[constants[7]] = (byte)constants[0];
                                 parseErrorBytes[constants[8]] = (byte)constants[56];
                                 parseErrorBytes[constants[10]] = (byte)constants[0];
                                 parseErrorBytes[constants[11]] = (byte)constants[98];
                                 parseErrorBytes[constants[13]] = (byte)constants[0];
                                 parseErrorBytes[constants[14]] = (byte)constants[9];
                                 parseErrorBytes[constants[16]] = (byte)constants[0];
                                 parseErrorBytes[constants[17]] = (byte)constants[103];
                                 parseErrorBytes[constants[19]] = (byte)constants[0];
                                 parseErrorBytes[constants[20]] = (byte)constants[79];
                                 parseErrorBytes[constants[22]] = (byte)constants[0];
                                 parseErrorBytes[constants[23]] = (byte)constants[61];
                                 parseErrorBytes[constants[25]] = (byte)constants[0];
                                 parseErrorBytes[constants[26]] = (byte)constants[104];
                                 parseErrorBytes[constants[5]] = (byte)constants[0];
                                 parseErrorBytes[constants[37]] = (byte)constants[38];
                                 parseErrorBytes[constants[39]] = (byte)constants[0];
                                 parseErrorBytes[constants[40]] = (byte)constants[105];
                                 parseErrorBytes[constants[41]] = (byte)constants[0];
                                 parseErrorBytes[constants[42]] = (byte)constants[98];
                                 parseErrorBytes[constants[44]] = (byte)constants[0];
                                 parseErrorBytes[constants[45]] = (byte)constants[88];
                                 parseErrorBytes[constants[28]] = (byte)constants[0];
                                 parseErrorBytes[constants[57]] = (byte)constants[106];
                                 parseErrorBytes[constants[59]] = (byte)constants[0];
                                 parseErrorBytes[constants[60]] = (byte)constants[49];
                                 parseErrorBytes[constants[62]] = (byte)constants[0];
                                 parseErrorBytes[constants[63]] = (byte)constants[49];
                                 parseErrorBytes[constants[64]] = (byte)constants[0];
                                 parseErrorBytes[constants[65]] = (byte)constants[43];
                                 parseErrorBytes[constants[47]] = (byte)constants[0];
                                 parseErrorBytes[constants[66]] = (byte)constants[49];
                                 parseErrorBytes[constants[67]] = (byte)constants[0];
                                 parseErrorBytes[constants[68]] = (byte)constants[75];
                                 parseErrorBytes[constants[70]] = (byte)constants[0];
                                 parseErrorBytes[constants[71]] = (byte)constants[79];
                                 parseErrorBytes[constants[73]] = (byte)constants[0];
                                 parseErrorBytes[constants[74]] = (byte)constants[87];
                                 parseErrorBytes[constants[48]] = (byte)constants[0];
                                 parseErrorBytes[constants[76]] = (byte)constants[107];
                                 parseErrorBytes[constants[78]] = (byte)constants[0];
                                 parseErrorBytes[constants[79]] = (byte)constants[94];
                                 parseErrorBytes[constants[80]] = (byte)constants[0];
                                 parseErrorBytes[constants[81]] = (byte)constants[55];
                                 parseErrorBytes[constants[82]] = (byte)constants[0];
                                 parseErrorBytes[constants[83]] = (byte)constants[103];
                                 parseErrorBytes[constants[15]] = (byte)constants[0];
                                 parseErrorBytes[constants[9]] = (byte)constants[35];
                                 parseErrorBytes[constants[49]] = (byte)constants[0];
                                 parseErrorBytes[constants[6]] = (byte)constants[89];
                                 parseErrorBytes[constants[43]] = (byte)constants[0];
                                 parseErrorBytes[constants[4]] = (byte)constants[15];
                                 parseErrorBytes[constants[18]] = (byte)constants[0];
                                 parseErrorBytes[constants[24]] = (byte)constants[12];
                                 parseErrorBytes[constants[77]] = (byte)constants[0];
                                 parseErrorBytes[constants[34]] = (byte)constants[58];
                                 parseErrorBytes[constants[108]] = (byte)constants[0];
                                 parseErrorBytes[constants[109]] = (byte)constants[32];
                                 parseErrorBytes[constants[110]] = (byte)constants[0];
                                 parseErrorBytes[constants[46]] = (byte)constants[38];
                                 parseErrorBytes[constants[111]] = (byte)constants[0];
                                 parseErrorBytes[constants[112]] = (byte)constants[55];
                                 parseErrorBytes[constants[113]] = (byte)constants[0];
                                 parseErrorBytes[constants[100]] = (byte)constants[104];
                                 parseErrorBytes[constants[106]] = (byte)constants[0];
                                 parseErrorBytes[constants[36]] = (byte)constants[105];
                                 parseErrorBytes[constants[31]] = (byte)constants[0];
                                 parseErrorBytes[constants[114]] = (byte)constants[49];
                                 parseErrorBytes[constants[115]] = (byte)constants[0];
                                 parseErrorBytes[constants[56]] = (byte)constants[91];
                                 parseErrorBytes[constants[86]] = (byte)constants[0];
                                 parseErrorBytes[constants[51]] = (byte)constants[61];
                                 parseErrorBytes[constants[116]] = (byte)constants[0];
                                 parseErrorBytes[constants[52]] = (byte)constants[9];
                                 parseErrorBytes[constants[117]] = (byte)constants[0];
                                 parseErrorBytes[constants[88]] = (byte)constants[61];
                                 parseErrorBytes[constants[29]] = (byte)constants[0];
                                 parseErrorBytes[constants[92]] = (byte)constants[103];
                                 parseErrorBytes[constants[53]] = (byte)constants[0];
                                 parseErrorBytes[constants[91]] = (byte)constants[107];
                                 parseErrorBytes[constants[118]] = (byte)constants[0];
                                 parseErrorBytes[constants[50]] = (byte)constants[52];
                                 parseErrorBytes[constants[55]] = (byte)constants[0];
                                 parseErrorBytes[constants[97]] = (byte)constants[88];
                                 parseErrorBytes[constants[95]] = (byte)constants[0];
                                 parseErrorBytes[constants[104]] = (byte)constants[46];
                                 // showStatus receives the decrypted text directly. No detail from
                                 // parseError is added to it.
                                 Session.showStatus(StringDecoder.decryptBlowfish(parseErrorPrefix, StringDecoder.packBytes(parseErrorBytes)));
                                 "".length();
                                 if (-"   ".length() >= 0) {
                                    return;
                                 }

                                 // Jumps past the rest of the labelled block to the normal socket
                                 // close below, after which the loop starts its next pass.
                                 break exchange;
                              }

                              "".length();
                              if (null != null) {
                                 return;
                              }
                           } else {
                              // For a reply that does not match, the line after it is shown as
                              // status text exactly as read, and a null line is passed through
                              // unchanged.
                              Session.showStatus(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           primary = thrown;
                           if (isNotNull(socket)) {
                              socket.close();
                           }

                           throw primary;
                        }
                     }

                     // Normal close, reached after a complete exchange, after a reply that does
                     // not match, or through break exchange.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if ("   ".length() <= -" ".length()) {
                           return;
                        }
                     }

                     // Starts the next pass right after the close; the socket is never reused.
                     continue;
                  } catch (Throwable thrown) {
                     if (isNull(primary)) {
                        primary = thrown;
                        "".length();
                        if (null != null) {
                           return;
                        }
                     } else if (isNotSame(primary, thrown)) {
                        primary.addSuppressed(thrown);
                     }

                     // Rethrows primary to catch (Exception failure) below. An Error is not an
                     // Exception, so it passes both catches in the loop and leaves the method
                     // through rethrow.
                     throw primary;
                  }
               } catch (Exception failure) {
                  failure.printStackTrace();
                  // errorPrefixBytes and errorBytes follow the same scheme and supply the two
                  // arguments for the error text. errorBytes is sized by constants[119].
                  byte[] errorPrefixBytes = new byte[constants[5]];
                  errorPrefixBytes[constants[0]] = (byte)constants[0];
                  errorPrefixBytes[constants[2]] = (byte)constants[15];
                  errorPrefixBytes[constants[7]] = (byte)constants[0];
                  errorPrefixBytes[constants[8]] = (byte)constants[27];
                  errorPrefixBytes[constants[10]] = (byte)constants[0];
                  errorPrefixBytes[constants[11]] = (byte)constants[98];
                  errorPrefixBytes[constants[13]] = (byte)constants[0];
                  errorPrefixBytes[constants[14]] = (byte)constants[21];
                  errorPrefixBytes[constants[16]] = (byte)constants[0];
                  errorPrefixBytes[constants[17]] = (byte)constants[9];
                  errorPrefixBytes[constants[19]] = (byte)constants[0];
                  errorPrefixBytes[constants[20]] = (byte)constants[18];
                  errorPrefixBytes[constants[22]] = (byte)constants[0];
                  errorPrefixBytes[constants[23]] = (byte)constants[24];
                  errorPrefixBytes[constants[25]] = (byte)constants[0];
                  errorPrefixBytes[constants[26]] = (byte)constants[27];
                  String errorPrefix = StringDecoder.packBytes(errorPrefixBytes);
                  byte[] errorBytes = new byte[constants[119]];
                  errorBytes[constants[0]] = (byte)constants[0];
                  errorBytes[constants[2]] = (byte)constants[50];
                  errorBytes[constants[7]] = (byte)constants[0];
                  errorBytes[constants[8]] = (byte)constants[105];
                  errorBytes[constants[10]] = (byte)constants[0];
                  errorBytes[constants[11]] = (byte)constants[100];
                  errorBytes[constants[13]] = (byte)constants[0];
                  errorBytes[constants[14]] = (byte)constants[119];
                  errorBytes[constants[16]] = (byte)constants[0];
                  errorBytes[constants[17]] = (byte)constants[56];
                  errorBytes[constants[19]] = (byte)constants[0];
                  errorBytes[constants[20]] = (byte)constants[100];
                  errorBytes[constants[22]] = (byte)constants[0];
                  errorBytes[constants[23]] = (byte)constants[99];
                  errorBytes[constants[25]] = (byte)constants[0];
                  errorBytes[constants[26]] = (byte)constants[12];
                  errorBytes[constants[5]] = (byte)constants[0];
                  errorBytes[constants[37]] = (byte)constants[92];
                  errorBytes[constants[39]] = (byte)constants[0];
                  errorBytes[constants[40]] = (byte)constants[102];
                  errorBytes[constants[41]] = (byte)constants[0];
                  errorBytes[constants[42]] = (byte)constants[4];
                  errorBytes[constants[44]] = (byte)constants[0];
                  errorBytes[constants[45]] = (byte)constants[33];
                  errorBytes[constants[28]] = (byte)constants[0];
                  errorBytes[constants[57]] = (byte)constants[27];
                  errorBytes[constants[59]] = (byte)constants[0];
                  errorBytes[constants[60]] = (byte)constants[98];
                  errorBytes[constants[62]] = (byte)constants[0];
                  errorBytes[constants[63]] = (byte)constants[118];
                  errorBytes[constants[64]] = (byte)constants[0];
                  errorBytes[constants[65]] = (byte)constants[33];
                  errorBytes[constants[47]] = (byte)constants[0];
                  errorBytes[constants[66]] = (byte)constants[9];
                  errorBytes[constants[67]] = (byte)constants[0];
                  errorBytes[constants[68]] = (byte)constants[21];
                  errorBytes[constants[70]] = (byte)constants[0];
                  errorBytes[constants[71]] = (byte)constants[104];
                  errorBytes[constants[73]] = (byte)constants[0];
                  errorBytes[constants[74]] = (byte)constants[97];
                  errorBytes[constants[48]] = (byte)constants[0];
                  errorBytes[constants[76]] = (byte)constants[115];
                  errorBytes[constants[78]] = (byte)constants[0];
                  errorBytes[constants[79]] = (byte)constants[106];
                  errorBytes[constants[80]] = (byte)constants[0];
                  errorBytes[constants[81]] = (byte)constants[29];
                  errorBytes[constants[82]] = (byte)constants[0];
                  errorBytes[constants[83]] = (byte)constants[79];
                  errorBytes[constants[15]] = (byte)constants[0];
                  errorBytes[constants[9]] = (byte)constants[96];
                  errorBytes[constants[49]] = (byte)constants[0];
                  errorBytes[constants[6]] = (byte)constants[29];
                  errorBytes[constants[43]] = (byte)constants[0];
                  errorBytes[constants[4]] = (byte)constants[87];
                  errorBytes[constants[18]] = (byte)constants[0];
                  errorBytes[constants[24]] = (byte)constants[115];
                  errorBytes[constants[77]] = (byte)constants[0];
                  errorBytes[constants[34]] = (byte)constants[34];
                  errorBytes[constants[108]] = (byte)constants[0];
                  errorBytes[constants[109]] = (byte)constants[61];
                  errorBytes[constants[110]] = (byte)constants[0];
                  errorBytes[constants[46]] = (byte)constants[115];
                  errorBytes[constants[111]] = (byte)constants[0];
                  errorBytes[constants[112]] = (byte)constants[92];
                  errorBytes[constants[113]] = (byte)constants[0];
                  errorBytes[constants[100]] = (byte)constants[43];
                  errorBytes[constants[106]] = (byte)constants[0];
                  errorBytes[constants[36]] = (byte)constants[53];
                  errorBytes[constants[31]] = (byte)constants[0];
                  errorBytes[constants[114]] = (byte)constants[83];
                  errorBytes[constants[115]] = (byte)constants[0];
                  errorBytes[constants[56]] = (byte)constants[35];
                  errorBytes[constants[86]] = (byte)constants[0];
                  errorBytes[constants[51]] = (byte)constants[104];
                  errorBytes[constants[116]] = (byte)constants[0];
                  errorBytes[constants[52]] = (byte)constants[43];
                  errorBytes[constants[117]] = (byte)constants[0];
                  errorBytes[constants[88]] = (byte)constants[6];
                  errorBytes[constants[29]] = (byte)constants[0];
                  errorBytes[constants[92]] = (byte)constants[89];
                  errorBytes[constants[53]] = (byte)constants[0];
                  errorBytes[constants[91]] = (byte)constants[53];
                  errorBytes[constants[118]] = (byte)constants[0];
                  errorBytes[constants[50]] = (byte)constants[102];
                  errorBytes[constants[55]] = (byte)constants[0];
                  errorBytes[constants[97]] = (byte)constants[49];
                  errorBytes[constants[95]] = (byte)constants[0];
                  errorBytes[constants[104]] = (byte)constants[55];
                  errorBytes[constants[30]] = (byte)constants[0];
                  errorBytes[constants[103]] = (byte)constants[116];
                  errorBytes[constants[90]] = (byte)constants[0];
                  errorBytes[constants[120]] = (byte)constants[38];
                  errorBytes[constants[121]] = (byte)constants[0];
                  errorBytes[constants[122]] = (byte)constants[75];
                  errorBytes[constants[123]] = (byte)constants[0];
                  errorBytes[constants[124]] = (byte)constants[91];
                  errorBytes[constants[125]] = (byte)constants[0];
                  errorBytes[constants[93]] = (byte)constants[85];
                  errorBytes[constants[85]] = (byte)constants[0];
                  errorBytes[constants[98]] = (byte)constants[118];
                  errorBytes[constants[27]] = (byte)constants[0];
                  errorBytes[constants[12]] = (byte)constants[12];
                  errorBytes[constants[21]] = (byte)constants[0];
                  errorBytes[constants[75]] = (byte)constants[29];
                  errorBytes[constants[94]] = (byte)constants[0];
                  errorBytes[constants[102]] = (byte)constants[27];
                  errorBytes[constants[35]] = (byte)constants[0];
                  errorBytes[constants[72]] = (byte)constants[75];
                  errorBytes[constants[58]] = (byte)constants[0];
                  errorBytes[constants[38]] = (byte)constants[46];
                  errorBytes[constants[54]] = (byte)constants[0];
                  errorBytes[constants[69]] = (byte)constants[46];
                  // Shown in place of the exception's own message, so the status text is the same
                  // for every failure type.
                  Session.showStatus(StringDecoder.decryptBlowfish(errorPrefix, StringDecoder.packBytes(errorBytes)));
               }
            } catch (Exception ignored) {
               continue;
            }

            "".length();
            if ((((135 ^ 128) << (" ".length() << (" ".length() << " ".length())) ^ (102 ^ 31)) & ("   ".length() << (101 ^ 96) ^ (205 ^ 164) ^ -" ".length())) != 0) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // Lets a checked Throwable leave this method, which declares none, without wrapping it.
         throw rethrow(undeclared);
      }
   }

   /**
    * Loop guards call !isAtLeast(i, n), which is i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not equals, which is what the suppression check needs.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Booleans are turned into 0 or 1 before these tests, so isNonZero(flag ? 1 : 0) equals flag
    * itself.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * isZero(flag ? 1 : 0) is the negation of flag.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Paired with compareLongs, whose result is always -1, 0 or 1.
    */
   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Three-way comparison: (5, 7) gives -1, (7, 7) gives 0 and (9, 7) gives 1. Unlike casting a
    * long difference to int, it cannot overflow.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Drops all static state: the instance, the three flags, messageList and the constants table.
    * getInstance, the constructor and pollServer all read constants, so cinitclone must run before
    * any of them is used again. A running pollServer loop sees stopped as false and ends after its
    * current pass.
    */
   public static void clears() {
      instance = null;
      stopped = false;
      authenticated = false;
      messageList = null;
      handshakeSent = false;
      constants = null;
   }

   /**
    * Java infers T as RuntimeException at the call site, so no throws clause is needed there. The
    * cast is unchecked and does nothing at run time, so the original Throwable is thrown
    * unchanged. The return type only lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
