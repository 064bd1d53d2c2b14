/*
 * Runs a menu screen that draws a titled panel of selectable rows over a scrolling scene, and also
 * holds a static loop that fetches data over a socket. show lays out the panel and builds two menu
 * items. onTick scrolls the camera. processInput turns keys and touches into a row and then into a
 * call to onCommand. render draws the result from the same panel fields. runNetworkLoop connects
 * again and again, writes a handshake and checks the reply against a decrypted string; on a match
 * it reads a line-based payload into ItemTable, Results.messages3 and messages. Every number comes
 * from the constants table, which the static block fills before any other member runs.
 */
package app.net9;

import runtime.StringDecoder;
import app.common.Static;
import app.ItemTable;
import app.common.EventHandler;
import app.common.Fonts;
import app.common.Settings;
import app.common.Strings;
import app.common.World;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net4.ScaledGraphics;
import app.net6.RecordSync;
import app.net7.MenuItem;
import unnamed.Renderer;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance members make up the screen: show sets the fields that render and processInput read. The
 * static members hold connection state that runNetworkLoop reads and writes without needing an
 * instance, and that clears resets.
 */
public final class ConnectScreen2 extends NetworkGame implements EventHandler {
   /**
    * panelWidth, panelHeight, panelX and panelY are set only in show and read by render and
    * processInput. Before the first show they hold Java's default zero, so render would draw the
    * border and rows from the origin with zero width.
    */
   private int panelWidth;
   private int panelHeight;
   private int panelX;
   private int panelY;
   /**
    * This initializer reads constants, so it depends on the static block having filled the table
    * first; after clears has nulled the table, creating an instance throws NullPointerException
    * until cinitclone runs again.
    */
   private int selectedRow = ConnectScreen2.constants[0];
   /**
    * runNetworkLoop keeps going only while this flag is true. The success path of a pass reassigns
    * it from a table comparison, and clears sets it false, which ends the loop at its next check.
    */
   public static boolean stopped;
   /**
    * Reassigned on every pass of runNetworkLoop, first from a table comparison before the
    * handshake and then from the reply comparison, so it reflects only the latest connection.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed message parts of a successful payload. cinitclone replaces it with a new
    * empty list and clears sets it to null.
    */
   public static StringList messages;
   /**
    * While this is false, each pass of runNetworkLoop calls Session.showHelp before sleeping. It
    * becomes true only in the branch that writes the handshake line.
    */
   public static boolean greeted;
   /**
    * Holds every number this class uses, from layout sizes to table indexes. It is filled by
    * initConstants and nulled by clears, so each reader depends on that order.
    */
   private static int[] constants;

   static {
      // Registration with Static comes before cinitclone, and the table must be filled before any
      // instance is made because the selectedRow field initializer reads it.
      Static.regClass(119);
      cinitclone();
   }

   /**
    * Public so that state dropped by clears can be rebuilt. Each call fills a new constants array
    * and replaces messages with a new empty StringList, which drops any messages already
    * collected.
    */
   public static void cinitclone() {
      initConstants();
      messages = new StringList();
   }

   /**
    * Called each time the screen appears. The scene is loaded with the current theme before the
    * theme is reassigned from the clock, so a newly picked theme only takes effect on a later
    * show. super.show runs after the scene load but before the panel fields are set, so anything
    * it does sees the previous geometry.
    */
   @Override
   public final void show() {
      World.viewHeight = Session.screenHeight;
      // When Session.layoutMode equals the table entry, a fixed scene from the table is loaded
      // instead of the one chosen by Settings.theme.
      if (isEqual(Session.layoutMode, constants[1])) {
         Session.loadScene(constants[2]);
      } else {
         Session.loadScene(Settings.theme);
      }

      super.show();
      // World.mainScreen ends up null after this step whether or not it was set.
      if (isNotNull(World.mainScreen)) {
         World.mainScreen = null;
      }

      // The assignment sits inside the condition, so the theme is always overwritten before the
      // test. currentTimeMillis is not negative here, so the remainder is 0 to 8 and the byte cast
      // keeps it unchanged. Example: a clock of 1000 gives 1000 % 9 = 1, so the theme becomes 1
      // unless 1 equals one of the two excluded entries, in which case the replacement entry is
      // used.
      if (!isNotEqual(Settings.theme = (byte)(int)(System.currentTimeMillis() % 9L), constants[3])
         || isEqual(Settings.theme, constants[4])) {
         Settings.theme = (byte) constants[5];
      }

      // The world is activated and the camera is put at the same start value that onTick wraps
      // back to, so scrolling restarts from one place on each show.
      World.setActive(constants[6] != 0);
      World.cameraX = constants[7];
      // Default panel size. The block below can replace both dimensions together, but never only
      // one of them.
      this.panelWidth = constants[8];
      this.panelHeight = constants[9];
      // The smaller panel is used when the screen width equals one exact value or the height is at
      // or below a threshold; either condition alone is enough.
      if (!isNotEqual(Session.screenWidth, constants[10]) || isLessOrEqual(Session.screenHeight, constants[11])) {
         this.panelWidth = constants[12];
         this.panelHeight = constants[13];
      }

      // Both coordinates divide the screen size and the panel size by the same table divisor and
      // then subtract. Integer division truncates each term on its own, so an odd size can move
      // the panel by one unit.
      this.panelX = Session.screenWidth / constants[1] - this.panelWidth / constants[1];
      this.panelY = Session.screenHeight / constants[1] - this.panelHeight / constants[1];
      // On short screens the panel is raised further. This runs after the origin is computed, so
      // it moves only panelY and leaves the panel size unchanged.
      if (isLessOrEqual(Session.screenHeight, constants[14])) {
         this.panelY -= constants[15];
      }

      String label;
      // With pointer input the secondary item gets an empty label and so shows no text; with key
      // input it shows Strings.okLabel.
      if (isNonZero(Session.pointerEnabled ? 1 : 0)) {
         label = "";
      } else {
         label = Strings.okLabel;
      }

      // This command id is the one processInput fires on a release in the list, so key and pointer
      // reach onEvent the same way. The back key goes to Session.instance, not to this screen.
      this.secondaryAction = new MenuItem(label, this, constants[16], null);
      this.tertiaryAction = new MenuItem(Strings.backLabel, Session.instance, constants[17], null);
      // The selection is reset on every show, so a row chosen earlier never carries over. Key-only
      // devices start on a table row so that one row is highlighted at once; pointer devices keep
      // the entry that the field initializer also uses.
      this.selectedRow = constants[0];
      if (isZero(Session.pointerEnabled ? 1 : 0)) {
         this.selectedRow = constants[2];
      }

      // Only on pointer devices at least a given width wide are the two items moved: one is placed
      // an offset left of screenWidth divided by the table divisor and the other an offset right
      // of it. Otherwise both keep the positions MenuItem gave them.
      if (isNonZero(Session.pointerEnabled ? 1 : 0) && isGreaterOrEqual(Session.screenWidth, constants[18])) {
         this.secondaryAction.x = Session.screenWidth / constants[1] - constants[19];
         this.tertiaryAction.x = Session.screenWidth / constants[1] + constants[20];
         // The chained assignment gives both items one y value, a fixed distance above the bottom
         // edge of the screen.
         this.tertiaryAction.y = this.secondaryAction.y = Session.screenHeight - constants[21];
      }
   }

   /**
    * Draws from back to front: a solid fill over the whole screen, the scene, the panel border,
    * the title box and text, the rows, whatever super.render draws, and last the three menu items.
    * Because the items come last, the list never covers them.
    */
   @Override
   public final void render(ScaledGraphics graphics) {
      // The whole screen is cleared to one table colour first, so nothing drawn in the previous
      // frame shows through around the scene.
      graphics.setColor(constants[2]);
      graphics.fillScaledRect(constants[2], constants[2], Session.screenWidth, Session.screenHeight);
      Session.drawScene(graphics);
      // The border uses the panel fields that show sets, so it moves and resizes together with the
      // rows drawn below.
      Renderer.drawBorder(this.panelX, this.panelY, this.panelWidth, this.panelHeight, graphics);
      graphics.setColor(Renderer.fillColor);
      // The title box width follows the title's string width, and the box is centred on
      // Session.tileWidth, not on the panel. The outline below uses the same geometry and must
      // change with it.
      graphics.fillScaledRoundRect(
         Session.tileWidth - Fonts.font.stringWidth(Strings.title) / constants[1] - constants[22],
         this.panelY + constants[23],
         Fonts.font.stringWidth(Strings.title) + constants[24],
         constants[25],
         constants[4],
         constants[4]
      );
      graphics.setColor(Renderer.borderColor);
      graphics.drawScaledRoundRect(
         Session.tileWidth - Fonts.font.stringWidth(Strings.title) / constants[1] - constants[22],
         this.panelY + constants[23],
         Fonts.font.stringWidth(Strings.title) + constants[24],
         constants[25],
         constants[4],
         constants[4]
      );
      // The title text is drawn after its box and outline so it sits on top of them. It uses the
      // same vertical base as the box plus a table offset, and passes the table divisor as its
      // alignment argument.
      Fonts.font.drawString(graphics, Strings.title, Session.tileWidth, this.panelY + constants[22], constants[1]);
      // The rows are read from Strings.menuItems on every frame, so the number drawn follows that
      // array; an empty array draws no rows, but the title and items still appear.
      String[] items = Strings.menuItems;
      // The list's top edge is a table offset below panelY, so raising the panel on short screens
      // moves the rows as well.
      int top = this.panelY + constants[26];

      // Each row's y is top plus the row index times the pitch constants[19], the same pitch
      // processInput divides by. Row 2, for example, starts two pitches below top. Every row has
      // the same width, which is the panel width less a table margin.
      for (int row = constants[2]; !isGreaterOrEqual(row, items.length); row++) {
         // The normal fill and outline are drawn for every row, the selected one included, so a
         // highlight is always painted over a complete row.
         graphics.setColor(Renderer.fillColor);
         graphics.fillScaledRect(
            this.panelX + constants[15],
            top + row * constants[19],
            this.panelWidth - constants[27],
            constants[28]
         );
         graphics.setColor(constants[29]);
         graphics.drawScaledRect(
            this.panelX + constants[15],
            top + row * constants[19],
            this.panelWidth - constants[27],
            constants[28]
         );
         // The selected row gets a second fill and outline in highlight colours on top of the
         // normal ones. A selectedRow outside 0 to length minus 1 matches no drawn row, so then
         // nothing is highlighted.
         if (isEqual(row, this.selectedRow)) {
            graphics.setColor(Renderer.borderColor);
            graphics.fillScaledRect(
               this.panelX + constants[15],
               top + row * constants[19],
               this.panelWidth - constants[27],
               constants[28]
            );
            graphics.setColor(constants[30]);
            graphics.drawScaledRect(
               this.panelX + constants[15],
               top + row * constants[19],
               this.panelWidth - constants[27],
               constants[28]
            );
         }

         // The text is drawn last in each pass so it stays visible over the highlight. Its x is
         // panelX plus panelWidth divided by the table divisor, and its y is the row top plus a
         // fixed offset.
         Fonts.font.drawString(graphics, items[row], this.panelX + this.panelWidth / constants[1], top + row * constants[19] + constants[31], constants[1]);
      }

      // super.render runs after the list and before the menu items, so anything it draws lies
      // between the two.
      super.render(graphics);
      Renderer.drawItems(graphics, this.primaryAction, this.secondaryAction, this.tertiaryAction);
   }

   /**
    * Stores value as one byte under a record name that is decrypted on each call. The name and key
    * tables below are assigned exactly as in pickRandomSide, so this write and that read address
    * the same record. Nothing is cached: both strings are rebuilt every time. onCommand calls this
    * during its reset with a table entry.
    */
   public static void sideForIndex(int value) {
      // The name's ciphertext is filled slot by slot from the table and then packed into a String
      // by StringDecoder.packBytes; the array length comes from the table as well.
      byte[] nameBytes = new byte[constants[32]];
      nameBytes[constants[2]] = (byte) constants[2];
      nameBytes[constants[6]] = (byte) constants[33];
      nameBytes[constants[1]] = (byte) constants[2];
      nameBytes[constants[34]] = (byte) constants[35];
      nameBytes[constants[5]] = (byte) constants[2];
      nameBytes[constants[3]] = (byte) constants[26];
      nameBytes[constants[4]] = (byte) constants[2];
      nameBytes[constants[23]] = (byte) constants[36];
      nameBytes[constants[31]] = (byte) constants[2];
      nameBytes[constants[37]] = (byte) constants[38];
      nameBytes[constants[15]] = (byte) constants[2];
      nameBytes[constants[39]] = (byte) constants[40];
      nameBytes[constants[22]] = (byte) constants[2];
      nameBytes[constants[41]] = (byte) constants[42];
      nameBytes[constants[43]] = (byte) constants[2];
      nameBytes[constants[44]] = (byte) constants[45];
      String nameCode = StringDecoder.packBytes(nameBytes);
      // The key is built the same way, into a longer array, and is packed separately before the
      // decryption call.
      byte[] nameKeyBytes = new byte[constants[46]];
      nameKeyBytes[constants[2]] = (byte) constants[2];
      nameKeyBytes[constants[6]] = (byte) constants[36];
      nameKeyBytes[constants[1]] = (byte) constants[2];
      nameKeyBytes[constants[34]] = (byte) constants[47];
      nameKeyBytes[constants[5]] = (byte) constants[2];
      nameKeyBytes[constants[3]] = (byte) constants[48];
      nameKeyBytes[constants[4]] = (byte) constants[2];
      nameKeyBytes[constants[23]] = (byte) constants[49];
      nameKeyBytes[constants[31]] = (byte) constants[2];
      nameKeyBytes[constants[37]] = (byte) constants[50];
      nameKeyBytes[constants[15]] = (byte) constants[2];
      nameKeyBytes[constants[39]] = (byte) constants[51];
      nameKeyBytes[constants[22]] = (byte) constants[2];
      nameKeyBytes[constants[41]] = (byte) constants[52];
      nameKeyBytes[constants[43]] = (byte) constants[2];
      nameKeyBytes[constants[44]] = (byte) constants[53];
      nameKeyBytes[constants[32]] = (byte) constants[2];
      nameKeyBytes[constants[54]] = (byte) constants[20];
      nameKeyBytes[constants[55]] = (byte) constants[2];
      nameKeyBytes[constants[56]] = (byte) constants[57];
      nameKeyBytes[constants[27]] = (byte) constants[2];
      nameKeyBytes[constants[58]] = (byte) constants[59];
      nameKeyBytes[constants[24]] = (byte) constants[2];
      nameKeyBytes[constants[60]] = (byte) constants[51];
      nameKeyBytes[constants[25]] = (byte) constants[2];
      nameKeyBytes[constants[61]] = (byte) constants[62];
      nameKeyBytes[constants[21]] = (byte) constants[2];
      nameKeyBytes[constants[63]] = (byte) constants[64];
      nameKeyBytes[constants[28]] = (byte) constants[2];
      nameKeyBytes[constants[65]] = (byte) constants[66];
      nameKeyBytes[constants[67]] = (byte) constants[2];
      nameKeyBytes[constants[68]] = (byte) constants[50];
      nameKeyBytes[constants[69]] = (byte) constants[2];
      nameKeyBytes[constants[70]] = (byte) constants[20];
      nameKeyBytes[constants[71]] = (byte) constants[2];
      nameKeyBytes[constants[19]] = (byte) constants[72];
      nameKeyBytes[constants[73]] = (byte) constants[2];
      nameKeyBytes[constants[74]] = (byte) constants[45];
      nameKeyBytes[constants[75]] = (byte) constants[2];
      nameKeyBytes[constants[76]] = (byte) constants[77];
      nameKeyBytes[constants[78]] = (byte) constants[2];
      nameKeyBytes[constants[79]] = (byte) constants[80];
      nameKeyBytes[constants[81]] = (byte) constants[2];
      nameKeyBytes[constants[82]] = (byte) constants[83];
      nameKeyBytes[constants[84]] = (byte) constants[2];
      nameKeyBytes[constants[85]] = (byte) constants[86];
      nameKeyBytes[constants[87]] = (byte) constants[2];
      nameKeyBytes[constants[88]] = (byte) constants[86];
      // The decrypted name is passed straight to RecordSync.saveByte together with value; it is
      // never stored in a field.
      RecordSync.saveByte(StringDecoder.decryptBlowfish(nameCode, StringDecoder.packBytes(nameKeyBytes)), value);
   }

   /**
    * Returns whatever RecordSync.loadByte gives for the record that sideForIndex writes; the name
    * and key built here are identical to that method's, and no random value is involved anywhere
    * in this body.
    */
   public static int pickRandomSide() {
      // The same ciphertext table as in sideForIndex; if either copy changes without the other,
      // the read and the write will address different records.
      byte[] nameBytes = new byte[constants[32]];
      nameBytes[constants[2]] = (byte) constants[2];
      nameBytes[constants[6]] = (byte) constants[33];
      nameBytes[constants[1]] = (byte) constants[2];
      nameBytes[constants[34]] = (byte) constants[35];
      nameBytes[constants[5]] = (byte) constants[2];
      nameBytes[constants[3]] = (byte) constants[26];
      nameBytes[constants[4]] = (byte) constants[2];
      nameBytes[constants[23]] = (byte) constants[36];
      nameBytes[constants[31]] = (byte) constants[2];
      nameBytes[constants[37]] = (byte) constants[38];
      nameBytes[constants[15]] = (byte) constants[2];
      nameBytes[constants[39]] = (byte) constants[40];
      nameBytes[constants[22]] = (byte) constants[2];
      nameBytes[constants[41]] = (byte) constants[42];
      nameBytes[constants[43]] = (byte) constants[2];
      nameBytes[constants[44]] = (byte) constants[45];
      String nameCode = StringDecoder.packBytes(nameBytes);
      // The same key table as in sideForIndex, with every slot assigned from the same entries.
      byte[] nameKeyBytes = new byte[constants[46]];
      nameKeyBytes[constants[2]] = (byte) constants[2];
      nameKeyBytes[constants[6]] = (byte) constants[36];
      nameKeyBytes[constants[1]] = (byte) constants[2];
      nameKeyBytes[constants[34]] = (byte) constants[47];
      nameKeyBytes[constants[5]] = (byte) constants[2];
      nameKeyBytes[constants[3]] = (byte) constants[48];
      nameKeyBytes[constants[4]] = (byte) constants[2];
      nameKeyBytes[constants[23]] = (byte) constants[49];
      nameKeyBytes[constants[31]] = (byte) constants[2];
      nameKeyBytes[constants[37]] = (byte) constants[50];
      nameKeyBytes[constants[15]] = (byte) constants[2];
      nameKeyBytes[constants[39]] = (byte) constants[51];
      nameKeyBytes[constants[22]] = (byte) constants[2];
      nameKeyBytes[constants[41]] = (byte) constants[52];
      nameKeyBytes[constants[43]] = (byte) constants[2];
      nameKeyBytes[constants[44]] = (byte) constants[53];
      nameKeyBytes[constants[32]] = (byte) constants[2];
      nameKeyBytes[constants[54]] = (byte) constants[20];
      nameKeyBytes[constants[55]] = (byte) constants[2];
      nameKeyBytes[constants[56]] = (byte) constants[57];
      nameKeyBytes[constants[27]] = (byte) constants[2];
      nameKeyBytes[constants[58]] = (byte) constants[59];
      nameKeyBytes[constants[24]] = (byte) constants[2];
      nameKeyBytes[constants[60]] = (byte) constants[51];
      nameKeyBytes[constants[25]] = (byte) constants[2];
      nameKeyBytes[constants[61]] = (byte) constants[62];
      nameKeyBytes[constants[21]] = (byte) constants[2];
      nameKeyBytes[constants[63]] = (byte) constants[64];
      nameKeyBytes[constants[28]] = (byte) constants[2];
      nameKeyBytes[constants[65]] = (byte) constants[66];
      nameKeyBytes[constants[67]] = (byte) constants[2];
      nameKeyBytes[constants[68]] = (byte) constants[50];
      nameKeyBytes[constants[69]] = (byte) constants[2];
      nameKeyBytes[constants[70]] = (byte) constants[20];
      nameKeyBytes[constants[71]] = (byte) constants[2];
      nameKeyBytes[constants[19]] = (byte) constants[72];
      nameKeyBytes[constants[73]] = (byte) constants[2];
      nameKeyBytes[constants[74]] = (byte) constants[45];
      nameKeyBytes[constants[75]] = (byte) constants[2];
      nameKeyBytes[constants[76]] = (byte) constants[77];
      nameKeyBytes[constants[78]] = (byte) constants[2];
      nameKeyBytes[constants[79]] = (byte) constants[80];
      nameKeyBytes[constants[81]] = (byte) constants[2];
      nameKeyBytes[constants[82]] = (byte) constants[83];
      nameKeyBytes[constants[84]] = (byte) constants[2];
      nameKeyBytes[constants[85]] = (byte) constants[86];
      nameKeyBytes[constants[87]] = (byte) constants[2];
      nameKeyBytes[constants[88]] = (byte) constants[86];
      // The decrypted name is used only for this load and is then discarded.
      return RecordSync.loadByte(StringDecoder.decryptBlowfish(nameCode, StringDecoder.packBytes(nameKeyBytes)));
   }

   /**
    * On each tick the camera moves by one table step, and once it goes past screenWidth times a
    * multiplier plus the start value, it wraps back to that start value. super.onTick runs after
    * the move. Example: with step s and bound B, the camera takes the values start, start+s and so
    * on, and is reset only on the tick where it first exceeds B, so a value equal to B is still
    * used once.
    */
   @Override
   public final void onTick() {
      World.cameraX += constants[6];
      if (isGreater(World.cameraX, Session.screenWidth * constants[34] + constants[7])) {
         World.cameraX = constants[7];
      }

      super.onTick();
   }

   /**
    * Keys are handled first, then the pointer, then super.processInput. Session.resetFlagsR is
    * called last, after both this method and the super call have read the input flags.
    */
   @Override
   public final void processInput() {
      // Any of four held-key slots toggles the selection: a zero row becomes the entry
      // constants[6], and any other row, including the pointer-mode start value, becomes
      // constants[2]. The four tests are joined with OR, so holding several of these keys at once
      // still toggles only once per call.
      if (!isZero(Session.keyHeldFlags[constants[1]] ? 1 : 0)
         || !isZero(Session.keyHeldFlags[constants[5]] ? 1 : 0)
         || !isZero(Session.keyHeldFlags[constants[4]] ? 1 : 0)
         || isNonZero(Session.keyHeldFlags[constants[31]] ? 1 : 0)) {
         int row;
         if (isZero(this.selectedRow)) {
            row = constants[6];
         } else {
            row = constants[2];
         }

         this.selectedRow = row;
      }

      // A pointer event inside the list rectangle fires the same command that a key confirmation
      // does. The row is recomputed only when pointerMoved is set; otherwise the command uses the
      // row that was already selected.
      if (isNonZero(Session.pointerCancelled ? 1 : 0)
         && isNonZero(
            Session.isTouched(
               this.panelX + constants[15],
               this.panelY + constants[85],
               this.panelWidth - constants[15],
               constants[89]
            )
            ? 1
            : 0
         )) {
         if (isNonZero(Session.pointerMoved ? 1 : 0)) {
            // The row is the distance below the list's top divided by the row pitch, using integer
            // division. A touch 2.5 pitches below the top gives row 2, and one just below the top
            // gives row 0. A result past the last item just leaves render with nothing to
            // highlight.
            this.selectedRow = (Session.pointerY - (this.panelY + constants[85])) / constants[19];
         }

         // Passes the shared command id with a null source; onCommand ignores the source in any
         // case.
         this.onCommand(constants[16], null);
      }

      // The super call sees selectedRow already updated by the key and pointer handling above.
      super.processInput();
      Session.resetFlagsR();
   }

   /**
    * Only event 1000 does anything. The source argument is never read, and any other id goes to
    * the default branch and changes nothing.
    */
   @Override
   public final void onCommand(int event, Object source) {
      switch (event) {
         case 1000:
            // Order: the screen is dropped, every record store is deleted, the layout is rebuilt,
            // the first-run byte is set to 0, then the bootstrap scene (id 26) opens the title.
            Session.activeDialog = null;
            RecordSync.clearAll();
            Session.reset();
            // Writes a table value to the record that pickRandomSide reads. This happens after the
            // reset, so the reset cannot overwrite it unless the reset itself touches that record.
            sideForIndex(constants[2]);
            Session.selectMenu.show();
            break;
         default:
            break;
      }
   }

   /**
    * Blocks the calling thread for as long as stopped stays true, making one connection attempt
    * per pass after a sleep. A pass either installs the downloaded data and ends the loop through
    * the assignment to stopped, shows a status line from the server, or shows a decrypted failure
    * text; every failure path leads back to the next pass. The decrypted strings are rebuilt on
    * every pass.
    */
   public static void runNetworkLoop() {
      try {
         // The loop runs only while stopped is true. Because clears sets it false, a pass
         // interrupted by clears ends up back at this check and leaves the loop.
         while (!isZero(stopped ? 1 : 0)) {
            try {
               // Help is shown at the start of each pass until a handshake has been written, so it
               // repeats for as long as connections fail before that point.
               if (isZero(greeted ? 1 : 0)) {
                  Session.showHelp();
               }

               // The sleep comes before the connection, so even the first attempt waits 3120 ms,
               // and failed attempts are spaced at least that far apart.
               Thread.sleep(3120L);
               // The host's ciphertext is rebuilt from the table on every pass and packed into a
               // String.
               byte[] hostBytes = new byte[constants[32]];
               hostBytes[constants[2]] = (byte) constants[2];
               hostBytes[constants[6]] = (byte) constants[45];
               hostBytes[constants[1]] = (byte) constants[2];
               hostBytes[constants[34]] = (byte) constants[26];
               hostBytes[constants[5]] = (byte) constants[2];
               hostBytes[constants[3]] = (byte) constants[45];
               hostBytes[constants[4]] = (byte) constants[2];
               hostBytes[constants[23]] = (byte) constants[33];
               hostBytes[constants[31]] = (byte) constants[2];
               hostBytes[constants[37]] = (byte) constants[7];
               hostBytes[constants[15]] = (byte) constants[2];
               hostBytes[constants[39]] = (byte) constants[38];
               hostBytes[constants[22]] = (byte) constants[2];
               hostBytes[constants[41]] = (byte) constants[42];
               hostBytes[constants[43]] = (byte) constants[2];
               hostBytes[constants[44]] = (byte) constants[26];
               String hostCode = StringDecoder.packBytes(hostBytes);
               // The host key is built in a separate array of a different length, and is packed
               // and decrypted together with the host.
               byte[] hostKeyBytes = new byte[constants[46]];
               hostKeyBytes[constants[2]] = (byte) constants[2];
               hostKeyBytes[constants[6]] = (byte) constants[59];
               hostKeyBytes[constants[1]] = (byte) constants[2];
               hostKeyBytes[constants[34]] = (byte) constants[90];
               hostKeyBytes[constants[5]] = (byte) constants[2];
               hostKeyBytes[constants[3]] = (byte) constants[91];
               hostKeyBytes[constants[4]] = (byte) constants[2];
               hostKeyBytes[constants[23]] = (byte) constants[49];
               hostKeyBytes[constants[31]] = (byte) constants[2];
               hostKeyBytes[constants[37]] = (byte) constants[64];
               hostKeyBytes[constants[15]] = (byte) constants[2];
               hostKeyBytes[constants[39]] = (byte) constants[59];
               hostKeyBytes[constants[22]] = (byte) constants[2];
               hostKeyBytes[constants[41]] = (byte) constants[92];
               hostKeyBytes[constants[43]] = (byte) constants[2];
               hostKeyBytes[constants[44]] = (byte) constants[80];
               hostKeyBytes[constants[32]] = (byte) constants[2];
               hostKeyBytes[constants[54]] = (byte) constants[93];
               hostKeyBytes[constants[55]] = (byte) constants[2];
               hostKeyBytes[constants[56]] = (byte) constants[94];
               hostKeyBytes[constants[27]] = (byte) constants[2];
               hostKeyBytes[constants[58]] = (byte) constants[49];
               hostKeyBytes[constants[24]] = (byte) constants[2];
               hostKeyBytes[constants[60]] = (byte) constants[45];
               hostKeyBytes[constants[25]] = (byte) constants[2];
               hostKeyBytes[constants[61]] = (byte) constants[50];
               hostKeyBytes[constants[21]] = (byte) constants[2];
               hostKeyBytes[constants[63]] = (byte) constants[95];
               hostKeyBytes[constants[28]] = (byte) constants[2];
               hostKeyBytes[constants[65]] = (byte) constants[96];
               hostKeyBytes[constants[67]] = (byte) constants[2];
               hostKeyBytes[constants[68]] = (byte) constants[40];
               hostKeyBytes[constants[69]] = (byte) constants[2];
               hostKeyBytes[constants[70]] = (byte) constants[49];
               hostKeyBytes[constants[71]] = (byte) constants[2];
               hostKeyBytes[constants[19]] = (byte) constants[51];
               hostKeyBytes[constants[73]] = (byte) constants[2];
               hostKeyBytes[constants[74]] = (byte) constants[97];
               hostKeyBytes[constants[75]] = (byte) constants[2];
               hostKeyBytes[constants[76]] = (byte) constants[98];
               hostKeyBytes[constants[78]] = (byte) constants[2];
               hostKeyBytes[constants[79]] = (byte) constants[99];
               hostKeyBytes[constants[81]] = (byte) constants[2];
               hostKeyBytes[constants[82]] = (byte) constants[49];
               hostKeyBytes[constants[84]] = (byte) constants[2];
               hostKeyBytes[constants[85]] = (byte) constants[86];
               hostKeyBytes[constants[87]] = (byte) constants[2];
               hostKeyBytes[constants[88]] = (byte) constants[86];
               // The host is decrypted fresh on each pass and the port comes from table entry 100.
               // A failure in either step happens outside the connection try, so the inner catch
               // prints it and the loop tries again.
               String host = StringDecoder.decryptBlowfish(hostCode, StringDecoder.packBytes(hostKeyBytes));
               int port = constants[100];

               try {
                  // try-with-resources closes the socket at the end of every pass, including when
                  // an exception is thrown, and does so before the connection catch below runs, so
                  // no pass keeps a socket open.
                  try (Socket socket = SocketFactory.connect(host, port)) {
                     OutputStream outputStream = socket.getOutputStream();
                     // Both directions use UTF-8. The PrintWriter's auto-flush flag comes from a
                     // table comparison, and that flag decides whether println sends the handshake
                     // at once.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                           StandardCharsets.UTF_8), constants[6] != 0);
                     InputStream inputStream = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                           StandardCharsets.UTF_8));
                     // Each pass opens a new connection, so the handshake is written on every
                     // pass, a retry after a failed parse included.
                     authenticated = constants[2] != 0;
                     // The handshake is the single line Protocol.title. greeted is set in the same
                     // branch, so help stops only after a handshake has actually been written.
                     if (isZero(authenticated ? 1 : 0)) {
                        writer.println(Protocol.title);
                        greeted = constants[6] != 0;
                     }

                     // The first line is the reply. If the server closes before sending it,
                     // readLine returns null and trim throws NullPointerException, which goes to
                     // the connection catch and shows the failure text.
                     String line = reader.readLine();
                     String reply = line.trim();
                     // The expected reply's ciphertext, built from the table and packed like the
                     // others.
                     byte[] replyBytes = new byte[constants[32]];
                     replyBytes[constants[2]] = (byte) constants[2];
                     replyBytes[constants[6]] = (byte) constants[42];
                     replyBytes[constants[1]] = (byte) constants[2];
                     replyBytes[constants[34]] = (byte) constants[48];
                     replyBytes[constants[5]] = (byte) constants[2];
                     replyBytes[constants[3]] = (byte) constants[99];
                     replyBytes[constants[4]] = (byte) constants[2];
                     replyBytes[constants[23]] = (byte) constants[42];
                     replyBytes[constants[31]] = (byte) constants[2];
                     replyBytes[constants[37]] = (byte) constants[48];
                     replyBytes[constants[15]] = (byte) constants[2];
                     replyBytes[constants[39]] = (byte) constants[26];
                     replyBytes[constants[22]] = (byte) constants[2];
                     replyBytes[constants[41]] = (byte) constants[45];
                     replyBytes[constants[43]] = (byte) constants[2];
                     replyBytes[constants[44]] = (byte) constants[38];
                     String replyCode = StringDecoder.packBytes(replyBytes);
                     // The reply key uses a shorter array than the host key; its length and
                     // contents both come from the table.
                     byte[] replyKeyBytes = new byte[constants[25]];
                     replyKeyBytes[constants[2]] = (byte) constants[2];
                     replyKeyBytes[constants[6]] = (byte) constants[50];
                     replyKeyBytes[constants[1]] = (byte) constants[2];
                     replyKeyBytes[constants[34]] = (byte) constants[101];
                     replyKeyBytes[constants[5]] = (byte) constants[2];
                     replyKeyBytes[constants[3]] = (byte) constants[102];
                     replyKeyBytes[constants[4]] = (byte) constants[2];
                     replyKeyBytes[constants[23]] = (byte) constants[66];
                     replyKeyBytes[constants[31]] = (byte) constants[2];
                     replyKeyBytes[constants[37]] = (byte) constants[102];
                     replyKeyBytes[constants[15]] = (byte) constants[2];
                     replyKeyBytes[constants[39]] = (byte) constants[103];
                     replyKeyBytes[constants[22]] = (byte) constants[2];
                     replyKeyBytes[constants[41]] = (byte) constants[53];
                     replyKeyBytes[constants[43]] = (byte) constants[2];
                     replyKeyBytes[constants[44]] = (byte) constants[83];
                     replyKeyBytes[constants[32]] = (byte) constants[2];
                     replyKeyBytes[constants[54]] = (byte) constants[104];
                     replyKeyBytes[constants[55]] = (byte) constants[2];
                     replyKeyBytes[constants[56]] = (byte) constants[49];
                     replyKeyBytes[constants[27]] = (byte) constants[2];
                     replyKeyBytes[constants[58]] = (byte) constants[98];
                     replyKeyBytes[constants[24]] = (byte) constants[2];
                     replyKeyBytes[constants[60]] = (byte) constants[86];
                     // authenticated depends on exact, case-sensitive equality between the trimmed
                     // reply and the decrypted expected string; spaces around the reply do not
                     // matter because of the trim above.
                     authenticated = reply.equals(StringDecoder.decryptBlowfish(replyCode, StringDecoder.packBytes(replyKeyBytes)));
                     if (isNonZero(authenticated ? 1 : 0)) {
                        // The payload is read strictly in this order: a title line, a count line,
                        // that many body lines, a footer line, an entry list line and a message
                        // list line.
                        String title = reader.readLine();
                        // The count is parsed outside the inner try, so a count that is not a
                        // number goes to the connection catch and not to the parse-error one. A
                        // count of zero or less skips the loop and leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // Each body line is appended and then followed by the decrypted separator,
                        // so the body ends with a separator too. For lines A and B it becomes A,
                        // separator, B, separator. A line missing because the server closed is
                        // appended by StringBuffer as the four letters null.
                        for (int lineIndex = constants[2]; !isGreaterOrEqual(lineIndex, lineCount); lineIndex++) {
                           StringBuffer appended = body.append(reader.readLine());
                           // The separator's ciphertext and key are rebuilt and decrypted inside
                           // the loop, once for every body line.
                           byte[] separatorBytes = new byte[constants[32]];
                           separatorBytes[constants[2]] = (byte) constants[2];
                           separatorBytes[constants[6]] = (byte) constants[46];
                           separatorBytes[constants[1]] = (byte) constants[2];
                           separatorBytes[constants[34]] = (byte) constants[35];
                           separatorBytes[constants[5]] = (byte) constants[2];
                           separatorBytes[constants[3]] = (byte) constants[48];
                           separatorBytes[constants[4]] = (byte) constants[2];
                           separatorBytes[constants[23]] = (byte) constants[105];
                           separatorBytes[constants[31]] = (byte) constants[2];
                           separatorBytes[constants[37]] = (byte) constants[40];
                           separatorBytes[constants[15]] = (byte) constants[2];
                           separatorBytes[constants[39]] = (byte) constants[45];
                           separatorBytes[constants[22]] = (byte) constants[2];
                           separatorBytes[constants[41]] = (byte) constants[35];
                           separatorBytes[constants[43]] = (byte) constants[2];
                           separatorBytes[constants[44]] = (byte) constants[62];
                           String separatorCode = StringDecoder.packBytes(separatorBytes);
                           byte[] separatorKeyBytes = new byte[constants[25]];
                           separatorKeyBytes[constants[2]] = (byte) constants[2];
                           separatorKeyBytes[constants[6]] = (byte) constants[106];
                           separatorKeyBytes[constants[1]] = (byte) constants[2];
                           separatorKeyBytes[constants[34]] = (byte) constants[107];
                           separatorKeyBytes[constants[5]] = (byte) constants[2];
                           separatorKeyBytes[constants[3]] = (byte) constants[7];
                           separatorKeyBytes[constants[4]] = (byte) constants[2];
                           separatorKeyBytes[constants[23]] = (byte) constants[47];
                           separatorKeyBytes[constants[31]] = (byte) constants[2];
                           separatorKeyBytes[constants[37]] = (byte) constants[45];
                           separatorKeyBytes[constants[15]] = (byte) constants[2];
                           separatorKeyBytes[constants[39]] = (byte) constants[51];
                           separatorKeyBytes[constants[22]] = (byte) constants[2];
                           separatorKeyBytes[constants[41]] = (byte) constants[96];
                           separatorKeyBytes[constants[43]] = (byte) constants[2];
                           separatorKeyBytes[constants[44]] = (byte) constants[64];
                           separatorKeyBytes[constants[32]] = (byte) constants[2];
                           separatorKeyBytes[constants[54]] = (byte) constants[108];
                           separatorKeyBytes[constants[55]] = (byte) constants[2];
                           separatorKeyBytes[constants[56]] = (byte) constants[26];
                           separatorKeyBytes[constants[27]] = (byte) constants[2];
                           separatorKeyBytes[constants[58]] = (byte) constants[109];
                           separatorKeyBytes[constants[24]] = (byte) constants[2];
                           separatorKeyBytes[constants[60]] = (byte) constants[86];
                           // The separator is appended through the reference that append returned,
                           // which is the same body buffer.
                           appended.append(StringDecoder.decryptBlowfish(separatorCode, StringDecoder.packBytes(separatorKeyBytes)));
                        }

                        // Three single lines follow the body. The entry list and the message list
                        // are each one line, later split on a delimiter.
                        String footer = reader.readLine();
                        String entryList = reader.readLine();
                        String messageList = reader.readLine();
                        // The delimiter for the message list, built from its own ciphertext and
                        // key tables.
                        byte[] delimiterBytes = new byte[constants[32]];
                        delimiterBytes[constants[2]] = (byte) constants[2];
                        delimiterBytes[constants[6]] = (byte) constants[7];
                        delimiterBytes[constants[1]] = (byte) constants[2];
                        delimiterBytes[constants[34]] = (byte) constants[46];
                        delimiterBytes[constants[5]] = (byte) constants[2];
                        delimiterBytes[constants[3]] = (byte) constants[38];
                        delimiterBytes[constants[4]] = (byte) constants[2];
                        delimiterBytes[constants[23]] = (byte) constants[36];
                        delimiterBytes[constants[31]] = (byte) constants[2];
                        delimiterBytes[constants[37]] = (byte) constants[46];
                        delimiterBytes[constants[15]] = (byte) constants[2];
                        delimiterBytes[constants[39]] = (byte) constants[26];
                        delimiterBytes[constants[22]] = (byte) constants[2];
                        delimiterBytes[constants[41]] = (byte) constants[110];
                        delimiterBytes[constants[43]] = (byte) constants[2];
                        delimiterBytes[constants[44]] = (byte) constants[40];
                        String delimiterCode = StringDecoder.packBytes(delimiterBytes);
                        byte[] delimiterKeyBytes = new byte[constants[25]];
                        delimiterKeyBytes[constants[2]] = (byte) constants[2];
                        delimiterKeyBytes[constants[6]] = (byte) constants[38];
                        delimiterKeyBytes[constants[1]] = (byte) constants[2];
                        delimiterKeyBytes[constants[34]] = (byte) constants[50];
                        delimiterKeyBytes[constants[5]] = (byte) constants[2];
                        delimiterKeyBytes[constants[3]] = (byte) constants[111];
                        delimiterKeyBytes[constants[4]] = (byte) constants[2];
                        delimiterKeyBytes[constants[23]] = (byte) constants[64];
                        delimiterKeyBytes[constants[31]] = (byte) constants[2];
                        delimiterKeyBytes[constants[37]] = (byte) constants[93];
                        delimiterKeyBytes[constants[15]] = (byte) constants[2];
                        delimiterKeyBytes[constants[39]] = (byte) constants[38];
                        delimiterKeyBytes[constants[22]] = (byte) constants[2];
                        delimiterKeyBytes[constants[41]] = (byte) constants[59];
                        delimiterKeyBytes[constants[43]] = (byte) constants[2];
                        delimiterKeyBytes[constants[44]] = (byte) constants[80];
                        delimiterKeyBytes[constants[32]] = (byte) constants[2];
                        delimiterKeyBytes[constants[54]] = (byte) constants[36];
                        delimiterKeyBytes[constants[55]] = (byte) constants[2];
                        delimiterKeyBytes[constants[56]] = (byte) constants[106];
                        delimiterKeyBytes[constants[27]] = (byte) constants[2];
                        delimiterKeyBytes[constants[58]] = (byte) constants[98];
                        delimiterKeyBytes[constants[24]] = (byte) constants[2];
                        delimiterKeyBytes[constants[60]] = (byte) constants[86];
                        // The message list is split before the active dialog is cleared and before
                        // the inner try, so its parts are ready before any entry is parsed.
                        String[] parts = Network.split(messageList, StringDecoder.decryptBlowfish(delimiterCode, StringDecoder.packBytes(delimiterKeyBytes)));

                        // The dialog is cleared ahead of parsing, so it is gone even when parsing
                        // then fails and the error text is shown.
                        Session.activeDialog = null;

                        try {
                           // This ciphertext and its key are assigned exactly as for the
                           // message-list delimiter, so entries and messages are split on the same
                           // string.
                           byte[] listDelimiterBytes = new byte[constants[32]];
                           listDelimiterBytes[constants[2]] = (byte) constants[2];
                           listDelimiterBytes[constants[6]] = (byte) constants[7];
                           listDelimiterBytes[constants[1]] = (byte) constants[2];
                           listDelimiterBytes[constants[34]] = (byte) constants[46];
                           listDelimiterBytes[constants[5]] = (byte) constants[2];
                           listDelimiterBytes[constants[3]] = (byte) constants[38];
                           listDelimiterBytes[constants[4]] = (byte) constants[2];
                           listDelimiterBytes[constants[23]] = (byte) constants[36];
                           listDelimiterBytes[constants[31]] = (byte) constants[2];
                           listDelimiterBytes[constants[37]] = (byte) constants[46];
                           listDelimiterBytes[constants[15]] = (byte) constants[2];
                           listDelimiterBytes[constants[39]] = (byte) constants[26];
                           listDelimiterBytes[constants[22]] = (byte) constants[2];
                           listDelimiterBytes[constants[41]] = (byte) constants[110];
                           listDelimiterBytes[constants[43]] = (byte) constants[2];
                           listDelimiterBytes[constants[44]] = (byte) constants[40];
                           String listDelimiterCode = StringDecoder.packBytes(listDelimiterBytes);
                           byte[] listDelimiterKeyBytes = new byte[constants[25]];
                           listDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[6]] = (byte) constants[38];
                           listDelimiterKeyBytes[constants[1]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[34]] = (byte) constants[50];
                           listDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[3]] = (byte) constants[111];
                           listDelimiterKeyBytes[constants[4]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[23]] = (byte) constants[64];
                           listDelimiterKeyBytes[constants[31]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[37]] = (byte) constants[93];
                           listDelimiterKeyBytes[constants[15]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[39]] = (byte) constants[38];
                           listDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[41]] = (byte) constants[59];
                           listDelimiterKeyBytes[constants[43]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[44]] = (byte) constants[80];
                           listDelimiterKeyBytes[constants[32]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[54]] = (byte) constants[36];
                           listDelimiterKeyBytes[constants[55]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[56]] = (byte) constants[106];
                           listDelimiterKeyBytes[constants[27]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[58]] = (byte) constants[98];
                           listDelimiterKeyBytes[constants[24]] = (byte) constants[2];
                           listDelimiterKeyBytes[constants[60]] = (byte) constants[86];
                           // The entry list is split here; each element becomes one table row, so
                           // the new arrays have exactly as many rows as the split returned.
                           String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(listDelimiterCode, StringDecoder.packBytes(listDelimiterKeyBytes)));
                           // Five arrays at the new length are filled first and replace the
                           // table only once every entry has parsed. If an entry fails, the table
                           // stays as it was.
                           String[] names = new String[entries.length];
                           String[] values = new String[entries.length];
                           short[] weights = new short[entries.length];
                           byte[] levels = new byte[entries.length];
                           int[] ids = new int[entries.length];

                           for (int entryIndex = constants[2]; !isGreaterOrEqual(entryIndex, entries.length); entryIndex++) {
                              // Each entry is trimmed before its fields are split, so spaces at
                              // its ends never reach the name or level. Spaces next to an inner
                              // delimiter stay in the field and make the numeric parses fail.
                              String entry = entries[entryIndex].trim();
                              // The field delimiter is decrypted again for every entry, from
                              // tables different from the list delimiter's.
                              byte[] fieldDelimiterBytes = new byte[constants[32]];
                              fieldDelimiterBytes[constants[2]] = (byte) constants[2];
                              fieldDelimiterBytes[constants[6]] = (byte) constants[57];
                              fieldDelimiterBytes[constants[1]] = (byte) constants[2];
                              fieldDelimiterBytes[constants[34]] = (byte) constants[45];
                              fieldDelimiterBytes[constants[5]] = (byte) constants[2];
                              fieldDelimiterBytes[constants[3]] = (byte) constants[105];
                              fieldDelimiterBytes[constants[4]] = (byte) constants[2];
                              fieldDelimiterBytes[constants[23]] = (byte) constants[110];
                              fieldDelimiterBytes[constants[31]] = (byte) constants[2];
                              fieldDelimiterBytes[constants[37]] = (byte) constants[46];
                              fieldDelimiterBytes[constants[15]] = (byte) constants[2];
                              fieldDelimiterBytes[constants[39]] = (byte) constants[45];
                              fieldDelimiterBytes[constants[22]] = (byte) constants[2];
                              fieldDelimiterBytes[constants[41]] = (byte) constants[99];
                              fieldDelimiterBytes[constants[43]] = (byte) constants[2];
                              fieldDelimiterBytes[constants[44]] = (byte) constants[42];
                              String fieldDelimiterCode = StringDecoder.packBytes(fieldDelimiterBytes);
                              byte[] fieldDelimiterKeyBytes = new byte[constants[25]];
                              fieldDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[6]] = (byte) constants[40];
                              fieldDelimiterKeyBytes[constants[1]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[34]] = (byte) constants[72];
                              fieldDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[3]] = (byte) constants[101];
                              fieldDelimiterKeyBytes[constants[4]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[23]] = (byte) constants[42];
                              fieldDelimiterKeyBytes[constants[31]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[37]] = (byte) constants[46];
                              fieldDelimiterKeyBytes[constants[15]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[39]] = (byte) constants[38];
                              fieldDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[41]] = (byte) constants[112];
                              fieldDelimiterKeyBytes[constants[43]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[44]] = (byte) constants[52];
                              fieldDelimiterKeyBytes[constants[32]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[54]] = (byte) constants[113];
                              fieldDelimiterKeyBytes[constants[55]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[56]] = (byte) constants[104];
                              fieldDelimiterKeyBytes[constants[27]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[58]] = (byte) constants[46];
                              fieldDelimiterKeyBytes[constants[24]] = (byte) constants[2];
                              fieldDelimiterKeyBytes[constants[60]] = (byte) constants[86];
                              // Fields are read by position: 0 name, 1 value, 2 weight, 3 level.
                              // Extra fields are ignored, and fewer than four throws
                              // ArrayIndexOutOfBoundsException, caught below. The weight must fit
                              // a short, -32768 to 32767, and the level a byte, -128 to 127, so a
                              // level of 300 fails the whole payload.
                              String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldDelimiterCode, StringDecoder.packBytes(fieldDelimiterKeyBytes)));
                              names[entryIndex] = fields[constants[2]];
                              values[entryIndex] = fields[constants[6]];
                              weights[entryIndex] = Short.parseShort(fields[constants[1]]);
                              levels[entryIndex] = Byte.parseByte(fields[constants[34]]);
                              // Ids are just the position in the list, so the first entry gets id
                              // 0 and the ids always run from 0 without gaps.
                              ids[entryIndex] = entryIndex;
                           }
                           // Title, body and footer are added as three consecutive elements, and
                           // then the messages, only once every entry has parsed, so a failed pass
                           // adds nothing that the next one adds again.

                           ItemTable.names = names;
                           // ItemTable keeps references to the arrays built here; this method
                           // never touches them again after these assignments.
                           ItemTable.values = values;
                           ItemTable.weights = weights;
                           ItemTable.levels = levels;
                           ItemTable.ids = ids;
                           Results.messages3.addElement(title);
                           Results.messages3.addElement(body.toString());
                           Results.messages3.addElement(footer);
                           // The parts are trimmed and added to messages; entries already in the
                           // list stay there, since only cinitclone creates a new list.
                           for (int partIndex = constants[2]; !isGreaterOrEqual(partIndex, parts.length); partIndex++) {
                              messages.addElement(parts[partIndex].trim());
                           }
                           // saveTable, clearAll, reset and hud.show run in this order and are
                           // still inside the parse try, so an exception from any of them shows
                           // the parse-error text even though the table has already been replaced.
                           ItemTable.saveTable();
                           RecordSync.clearAll();
                           Session.reset();
                           Session.hud.show();
                           // Setting stopped from the table is how a successful pass can end the
                           // loop; a failed pass never reaches this line.
                           stopped = constants[2] != 0;
                        } catch (Exception parseError) {
                           // Builds the text shown when any step from the entry split to the
                           // assignment of stopped throws; the loop then goes on to its next pass.
                           byte[] errorBytes = new byte[constants[32]];
                           errorBytes[constants[2]] = (byte) constants[2];
                           errorBytes[constants[6]] = (byte) constants[36];
                           errorBytes[constants[1]] = (byte) constants[2];
                           errorBytes[constants[34]] = (byte) constants[62];
                           errorBytes[constants[5]] = (byte) constants[2];
                           errorBytes[constants[3]] = (byte) constants[99];
                           errorBytes[constants[4]] = (byte) constants[2];
                           errorBytes[constants[23]] = (byte) constants[62];
                           errorBytes[constants[31]] = (byte) constants[2];
                           errorBytes[constants[37]] = (byte) constants[36];
                           errorBytes[constants[15]] = (byte) constants[2];
                           errorBytes[constants[39]] = (byte) constants[99];
                           errorBytes[constants[22]] = (byte) constants[2];
                           errorBytes[constants[41]] = (byte) constants[110];
                           errorBytes[constants[43]] = (byte) constants[2];
                           errorBytes[constants[44]] = (byte) constants[7];
                           String errorCode = StringDecoder.packBytes(errorBytes);
                           // The error key uses its own array length from the table, and is packed
                           // and decrypted together with the error ciphertext.
                           byte[] errorKeyBytes = new byte[constants[20]];
                           errorKeyBytes[constants[2]] = (byte) constants[2];
                           errorKeyBytes[constants[6]] = (byte) constants[114];
                           errorKeyBytes[constants[1]] = (byte) constants[2];
                           errorKeyBytes[constants[34]] = (byte) constants[94];
                           errorKeyBytes[constants[5]] = (byte) constants[2];
                           errorKeyBytes[constants[3]] = (byte) constants[110];
                           errorKeyBytes[constants[4]] = (byte) constants[2];
                           errorKeyBytes[constants[23]] = (byte) constants[35];
                           errorKeyBytes[constants[31]] = (byte) constants[2];
                           errorKeyBytes[constants[37]] = (byte) constants[115];
                           errorKeyBytes[constants[15]] = (byte) constants[2];
                           errorKeyBytes[constants[39]] = (byte) constants[82];
                           errorKeyBytes[constants[22]] = (byte) constants[2];
                           errorKeyBytes[constants[41]] = (byte) constants[95];
                           errorKeyBytes[constants[43]] = (byte) constants[2];
                           errorKeyBytes[constants[44]] = (byte) constants[77];
                           errorKeyBytes[constants[32]] = (byte) constants[2];
                           errorKeyBytes[constants[54]] = (byte) constants[96];
                           errorKeyBytes[constants[55]] = (byte) constants[2];
                           errorKeyBytes[constants[56]] = (byte) constants[116];
                           errorKeyBytes[constants[27]] = (byte) constants[2];
                           errorKeyBytes[constants[58]] = (byte) constants[110];
                           errorKeyBytes[constants[24]] = (byte) constants[2];
                           errorKeyBytes[constants[60]] = (byte) constants[66];
                           errorKeyBytes[constants[25]] = (byte) constants[2];
                           errorKeyBytes[constants[61]] = (byte) constants[117];
                           errorKeyBytes[constants[21]] = (byte) constants[2];
                           errorKeyBytes[constants[63]] = (byte) constants[26];
                           errorKeyBytes[constants[28]] = (byte) constants[2];
                           errorKeyBytes[constants[65]] = (byte) constants[26];
                           errorKeyBytes[constants[67]] = (byte) constants[2];
                           errorKeyBytes[constants[68]] = (byte) constants[40];
                           errorKeyBytes[constants[69]] = (byte) constants[2];
                           errorKeyBytes[constants[70]] = (byte) constants[26];
                           errorKeyBytes[constants[71]] = (byte) constants[2];
                           errorKeyBytes[constants[19]] = (byte) constants[98];
                           errorKeyBytes[constants[73]] = (byte) constants[2];
                           errorKeyBytes[constants[74]] = (byte) constants[82];
                           errorKeyBytes[constants[75]] = (byte) constants[2];
                           errorKeyBytes[constants[76]] = (byte) constants[102];
                           errorKeyBytes[constants[78]] = (byte) constants[2];
                           errorKeyBytes[constants[79]] = (byte) constants[118];
                           errorKeyBytes[constants[81]] = (byte) constants[2];
                           errorKeyBytes[constants[82]] = (byte) constants[106];
                           errorKeyBytes[constants[84]] = (byte) constants[2];
                           errorKeyBytes[constants[85]] = (byte) constants[93];
                           errorKeyBytes[constants[87]] = (byte) constants[2];
                           errorKeyBytes[constants[88]] = (byte) constants[115];
                           errorKeyBytes[constants[46]] = (byte) constants[2];
                           errorKeyBytes[constants[35]] = (byte) constants[80];
                           errorKeyBytes[constants[26]] = (byte) constants[2];
                           errorKeyBytes[constants[38]] = (byte) constants[103];
                           errorKeyBytes[constants[40]] = (byte) constants[2];
                           errorKeyBytes[constants[36]] = (byte) constants[46];
                           errorKeyBytes[constants[42]] = (byte) constants[2];
                           errorKeyBytes[constants[45]] = (byte) constants[57];
                           errorKeyBytes[constants[99]] = (byte) constants[2];
                           errorKeyBytes[constants[62]] = (byte) constants[50];
                           errorKeyBytes[constants[119]] = (byte) constants[2];
                           errorKeyBytes[constants[120]] = (byte) constants[112];
                           errorKeyBytes[constants[121]] = (byte) constants[2];
                           errorKeyBytes[constants[86]] = (byte) constants[96];
                           errorKeyBytes[constants[122]] = (byte) constants[2];
                           errorKeyBytes[constants[123]] = (byte) constants[93];
                           errorKeyBytes[constants[124]] = (byte) constants[2];
                           errorKeyBytes[constants[52]] = (byte) constants[77];
                           errorKeyBytes[constants[117]] = (byte) constants[2];
                           errorKeyBytes[constants[72]] = (byte) constants[116];
                           errorKeyBytes[constants[125]] = (byte) constants[2];
                           errorKeyBytes[constants[126]] = (byte) constants[26];
                           errorKeyBytes[constants[89]] = (byte) constants[2];
                           errorKeyBytes[constants[94]] = (byte) constants[83];
                           errorKeyBytes[constants[101]] = (byte) constants[2];
                           errorKeyBytes[constants[90]] = (byte) constants[95];
                           errorKeyBytes[constants[127]] = (byte) constants[2];
                           errorKeyBytes[constants[91]] = (byte) constants[35];
                           errorKeyBytes[constants[128]] = (byte) constants[2];
                           errorKeyBytes[constants[66]] = (byte) constants[95];
                           errorKeyBytes[constants[108]] = (byte) constants[2];
                           errorKeyBytes[constants[104]] = (byte) constants[115];
                           errorKeyBytes[constants[64]] = (byte) constants[2];
                           errorKeyBytes[constants[83]] = (byte) constants[118];
                           errorKeyBytes[constants[129]] = (byte) constants[2];
                           errorKeyBytes[constants[59]] = (byte) constants[91];
                           errorKeyBytes[constants[93]] = (byte) constants[2];
                           errorKeyBytes[constants[109]] = (byte) constants[66];
                           errorKeyBytes[constants[107]] = (byte) constants[2];
                           errorKeyBytes[constants[77]] = (byte) constants[86];
                           // The decrypted error text is passed to Session.showStatus; the
                           // exception itself is neither printed nor kept.
                           Session.showStatus(StringDecoder.decryptBlowfish(errorCode, StringDecoder.packBytes(errorKeyBytes)));
                        }
                     } else {
                        // On a rejected reply, the server's next line is shown as the status text,
                        // and the loop sleeps and tries again on a new connection.
                        Session.showStatus(reader.readLine());
                     }
                  }
               } catch (Exception connectError) {
                  // The stack trace is printed before the failure text is built. This catch covers
                  // a failed connect, stream errors, a null reply and a bad count line.
                  connectError.printStackTrace();
                  byte[] failureBytes = new byte[constants[32]];
                  failureBytes[constants[2]] = (byte) constants[2];
                  failureBytes[constants[6]] = (byte) constants[46];
                  failureBytes[constants[1]] = (byte) constants[2];
                  failureBytes[constants[34]] = (byte) constants[7];
                  failureBytes[constants[5]] = (byte) constants[2];
                  failureBytes[constants[3]] = (byte) constants[110];
                  failureBytes[constants[4]] = (byte) constants[2];
                  failureBytes[constants[23]] = (byte) constants[33];
                  failureBytes[constants[31]] = (byte) constants[2];
                  failureBytes[constants[37]] = (byte) constants[35];
                  failureBytes[constants[15]] = (byte) constants[2];
                  failureBytes[constants[39]] = (byte) constants[42];
                  failureBytes[constants[22]] = (byte) constants[2];
                  failureBytes[constants[41]] = (byte) constants[45];
                  failureBytes[constants[43]] = (byte) constants[2];
                  failureBytes[constants[44]] = (byte) constants[7];
                  String failureCode = StringDecoder.packBytes(failureBytes);
                  // The failure key uses the longest array of these tables, with a length taken
                  // from its own table entry.
                  byte[] failureKeyBytes = new byte[constants[130]];
                  failureKeyBytes[constants[2]] = (byte) constants[2];
                  failureKeyBytes[constants[6]] = (byte) constants[59];
                  failureKeyBytes[constants[1]] = (byte) constants[2];
                  failureKeyBytes[constants[34]] = (byte) constants[116];
                  failureKeyBytes[constants[5]] = (byte) constants[2];
                  failureKeyBytes[constants[3]] = (byte) constants[52];
                  failureKeyBytes[constants[4]] = (byte) constants[2];
                  failureKeyBytes[constants[23]] = (byte) constants[130];
                  failureKeyBytes[constants[31]] = (byte) constants[2];
                  failureKeyBytes[constants[37]] = (byte) constants[94];
                  failureKeyBytes[constants[15]] = (byte) constants[2];
                  failureKeyBytes[constants[39]] = (byte) constants[52];
                  failureKeyBytes[constants[22]] = (byte) constants[2];
                  failureKeyBytes[constants[41]] = (byte) constants[111];
                  failureKeyBytes[constants[43]] = (byte) constants[2];
                  failureKeyBytes[constants[44]] = (byte) constants[57];
                  failureKeyBytes[constants[32]] = (byte) constants[2];
                  failureKeyBytes[constants[54]] = (byte) constants[104];
                  failureKeyBytes[constants[55]] = (byte) constants[2];
                  failureKeyBytes[constants[56]] = (byte) constants[114];
                  failureKeyBytes[constants[27]] = (byte) constants[2];
                  failureKeyBytes[constants[58]] = (byte) constants[36];
                  failureKeyBytes[constants[24]] = (byte) constants[2];
                  failureKeyBytes[constants[60]] = (byte) constants[49];
                  failureKeyBytes[constants[25]] = (byte) constants[2];
                  failureKeyBytes[constants[61]] = (byte) constants[7];
                  failureKeyBytes[constants[21]] = (byte) constants[2];
                  failureKeyBytes[constants[63]] = (byte) constants[110];
                  failureKeyBytes[constants[28]] = (byte) constants[2];
                  failureKeyBytes[constants[65]] = (byte) constants[129];
                  failureKeyBytes[constants[67]] = (byte) constants[2];
                  failureKeyBytes[constants[68]] = (byte) constants[49];
                  failureKeyBytes[constants[69]] = (byte) constants[2];
                  failureKeyBytes[constants[70]] = (byte) constants[35];
                  failureKeyBytes[constants[71]] = (byte) constants[2];
                  failureKeyBytes[constants[19]] = (byte) constants[33];
                  failureKeyBytes[constants[73]] = (byte) constants[2];
                  failureKeyBytes[constants[74]] = (byte) constants[77];
                  failureKeyBytes[constants[75]] = (byte) constants[2];
                  failureKeyBytes[constants[76]] = (byte) constants[109];
                  failureKeyBytes[constants[78]] = (byte) constants[2];
                  failureKeyBytes[constants[79]] = (byte) constants[89];
                  failureKeyBytes[constants[81]] = (byte) constants[2];
                  failureKeyBytes[constants[82]] = (byte) constants[117];
                  failureKeyBytes[constants[84]] = (byte) constants[2];
                  failureKeyBytes[constants[85]] = (byte) constants[108];
                  failureKeyBytes[constants[87]] = (byte) constants[2];
                  failureKeyBytes[constants[88]] = (byte) constants[82];
                  failureKeyBytes[constants[46]] = (byte) constants[2];
                  failureKeyBytes[constants[35]] = (byte) constants[47];
                  failureKeyBytes[constants[26]] = (byte) constants[2];
                  failureKeyBytes[constants[38]] = (byte) constants[108];
                  failureKeyBytes[constants[40]] = (byte) constants[2];
                  failureKeyBytes[constants[36]] = (byte) constants[102];
                  failureKeyBytes[constants[42]] = (byte) constants[2];
                  failureKeyBytes[constants[45]] = (byte) constants[89];
                  failureKeyBytes[constants[99]] = (byte) constants[2];
                  failureKeyBytes[constants[62]] = (byte) constants[62];
                  failureKeyBytes[constants[119]] = (byte) constants[2];
                  failureKeyBytes[constants[120]] = (byte) constants[95];
                  failureKeyBytes[constants[121]] = (byte) constants[2];
                  failureKeyBytes[constants[86]] = (byte) constants[89];
                  failureKeyBytes[constants[122]] = (byte) constants[2];
                  failureKeyBytes[constants[123]] = (byte) constants[104];
                  failureKeyBytes[constants[124]] = (byte) constants[2];
                  failureKeyBytes[constants[52]] = (byte) constants[40];
                  failureKeyBytes[constants[117]] = (byte) constants[2];
                  failureKeyBytes[constants[72]] = (byte) constants[64];
                  failureKeyBytes[constants[125]] = (byte) constants[2];
                  failureKeyBytes[constants[126]] = (byte) constants[88];
                  failureKeyBytes[constants[89]] = (byte) constants[2];
                  failureKeyBytes[constants[94]] = (byte) constants[80];
                  failureKeyBytes[constants[101]] = (byte) constants[2];
                  failureKeyBytes[constants[90]] = (byte) constants[77];
                  failureKeyBytes[constants[127]] = (byte) constants[2];
                  failureKeyBytes[constants[91]] = (byte) constants[40];
                  failureKeyBytes[constants[128]] = (byte) constants[2];
                  failureKeyBytes[constants[66]] = (byte) constants[38];
                  failureKeyBytes[constants[108]] = (byte) constants[2];
                  failureKeyBytes[constants[104]] = (byte) constants[103];
                  failureKeyBytes[constants[64]] = (byte) constants[2];
                  failureKeyBytes[constants[83]] = (byte) constants[64];
                  failureKeyBytes[constants[129]] = (byte) constants[2];
                  failureKeyBytes[constants[59]] = (byte) constants[114];
                  failureKeyBytes[constants[93]] = (byte) constants[2];
                  failureKeyBytes[constants[109]] = (byte) constants[26];
                  failureKeyBytes[constants[107]] = (byte) constants[2];
                  failureKeyBytes[constants[77]] = (byte) constants[93];
                  failureKeyBytes[constants[20]] = (byte) constants[2];
                  failureKeyBytes[constants[115]] = (byte) constants[127];
                  failureKeyBytes[constants[53]] = (byte) constants[2];
                  failureKeyBytes[constants[131]] = (byte) constants[96];
                  failureKeyBytes[constants[132]] = (byte) constants[2];
                  failureKeyBytes[constants[133]] = (byte) constants[98];
                  failureKeyBytes[constants[134]] = (byte) constants[2];
                  failureKeyBytes[constants[135]] = (byte) constants[83];
                  failureKeyBytes[constants[136]] = (byte) constants[2];
                  failureKeyBytes[constants[105]] = (byte) constants[48];
                  failureKeyBytes[constants[48]] = (byte) constants[2];
                  failureKeyBytes[constants[110]] = (byte) constants[129];
                  failureKeyBytes[constants[7]] = (byte) constants[2];
                  failureKeyBytes[constants[57]] = (byte) constants[57];
                  failureKeyBytes[constants[33]] = (byte) constants[2];
                  failureKeyBytes[constants[98]] = (byte) constants[108];
                  failureKeyBytes[constants[106]] = (byte) constants[2];
                  failureKeyBytes[constants[114]] = (byte) constants[7];
                  failureKeyBytes[constants[80]] = (byte) constants[2];
                  failureKeyBytes[constants[97]] = (byte) constants[98];
                  failureKeyBytes[constants[50]] = (byte) constants[2];
                  failureKeyBytes[constants[96]] = (byte) constants[86];
                  failureKeyBytes[constants[92]] = (byte) constants[2];
                  failureKeyBytes[constants[51]] = (byte) constants[86];
                  // The failure text is shown, and the loop then returns to its check on stopped
                  // without any wait beyond the next pass's sleep.
                  Session.showStatus(StringDecoder.decryptBlowfish(failureCode, StringDecoder.packBytes(failureKeyBytes)));
               }
            } catch (Exception e) {
               // Other exceptions are printed and the loop goes round again. This covers an
               // interrupt during the sleep, a failure while decrypting the host, and a failure
               // inside the connection failure handler. Only Errors and other throwables that are
               // not Exceptions reach the outer catch.
               e.printStackTrace();
               continue;
            }
         }
      } catch (Throwable undeclared$) {
         // Errors and other throwables that are not Exceptions end the loop and leave
         // runNetworkLoop unchanged. They pass through rethrow$, so no checked type has to be
         // declared.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Fills all 137 slots. Each entry is a constant integer expression made of string lengths,
    * shifts, XOR and sums, so it yields the same value on every run. Every index read elsewhere in
    * this class is below 137.
    */
   private static void initConstants() {
      // A new array is made on each call, so cinitclone after clears rebuilds the table from
      // nothing, with no stale entries.
      constants = new int[137];
      // Entry 0 is the starting selection for both the field initializer and show's pointer path.
      constants[0] = -" ".length();
      constants[1] = " ".length() << " ".length();
      constants[2] = (0x1d ^ 8) << (" ".length() << " ".length()) & ~((0xb9 ^ 0xac) << (" ".length() << " ".length()));
      constants[3] = 0x3b ^ 0x5a ^ (0x7e ^ 0x67) << (" ".length() << " ".length());
      constants[4] = "   ".length() << " ".length();
      constants[5] = " ".length() << (" ".length() << " ".length());
      constants[6] = " ".length();
      constants[7] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xe ^ 0x27))
            << (" ".length() << " ".length());
      constants[8] = (0xe8 ^ 0xbd) << " ".length();
      constants[9] = 153 + 79 - 185 + 128;
      constants[10] = " ".length() << (0x47 ^ 0x40);
      constants[11] = (0x21 ^ 0x2c) << (" ".length() << (" ".length() << " ".length()));
      constants[12] = (0x3a ^ 5) << " ".length();
      constants[13] = (" ".length() ^ " ".length() << (" ".length() << " ".length()))
            << (101 + 158 - 254 + 164 ^ (0x56 ^ 0x7d) << (" ".length() << " ".length()));
      constants[14] = (0xe6 ^ 0x9b) << " ".length();
      constants[15] = ((0x19 ^ 0) << " ".length() ^ (0xa0 ^ 0x97)) << " ".length();
      // Entry 16 is the command id given to the secondary menu item, and processInput passes the
      // same id to onCommand.
      constants[16] = (0x36 ^ 0x4b) << "   ".length();
      // Entry 17 is the command id of the back item, whose handler is Session.instance and not
      // this screen.
      constants[17] = 4971 + 7969 - 9420 + 5365;
      constants[18] = (0x81 ^ 0x84) << ("   ".length() << " ".length());
      constants[19] = (0x93 ^ 0x82) << (" ".length() << " ".length()) ^ (0xea ^ 0x8d);
      constants[20] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7f ^ 0x44))
            << "   ".length();
      constants[21] = (0xae ^ 0xa3) << " ".length();
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 0x66 ^ 0x61;
      constants[24] = ((0x3d ^ 0x72) << " ".length() ^ 1 + 87 - -26 + 35) << " ".length();
      constants[25] = "   ".length() << "   ".length();
      constants[26] = (78 + 110 - 144 + 87 ^ (0x33 ^ 0x7e) << " ".length()) << " ".length();
      constants[27] = (8 ^ 0xd) << (" ".length() << " ".length());
      constants[28] = (0x29 ^ 0x2e) << (" ".length() << " ".length());
      constants[29] = 2698344 + 2960855 - 3631348 + 1262322 + (2893991 + 2905136 - 2832156 + 1463400)
            - (274406 + 530493 - 757442 + 800796 << "   ".length()) + (391588 + 1438653 - -238648 + 2716984);
      constants[30] = 351791 + 406280 - 410162 + 124254 + (463351 + 240547 - 114830 + 203905)
            - (10841 + 2144 - -63 + 7829 << " ".length()) + (69766 + 24221 - 48540 + 112824) << "   ".length();
      constants[31] = " ".length() << "   ".length();
      constants[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[33] = (0x7c ^ 0x49 ^ "   ".length() << " ".length()) << " ".length();
      constants[34] = "   ".length();
      constants[35] = 0x8c ^ 0x97 ^ (0xd ^ 0x18) << " ".length();
      constants[36] = 0x28 ^ 0x5f ^ (0x34 ^ 0x15) << " ".length();
      constants[37] = 0x65 ^ 0x3c ^ (0x67 ^ 0x62) << (" ".length() << (" ".length() << " ".length()));
      constants[38] = 0xa1 ^ 0x92;
      constants[39] = 0xa6 ^ 0xad;
      constants[40] = (0x12 ^ 0x1f) << (" ".length() << " ".length());
      constants[41] = 0x94 ^ 0x99;
      constants[42] = ((0x7c ^ 0x43) << " ".length() ^ (0x1f ^ 0x7a)) << " ".length();
      constants[43] = (0x42 ^ 0x45) << " ".length();
      constants[44] = 0x24 ^ 0x31 ^ (0x6a ^ 0x67) << " ".length();
      constants[45] = (0xdb ^ 0x9c) << " ".length() ^ 83 + 170 - 173 + 105;
      constants[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[47] = 0x28 ^ 0x37 ^ (1 ^ 0x32) << " ".length();
      constants[48] = ((4 ^ 0x3d) << " ".length() ^ (0 ^ 0x43)) << " ".length();
      constants[49] = "   ".length() << ("   ".length() << " ".length()) ^ 3 + 94 - -33 + 53;
      constants[50] = (0x23 ^ 0x38) << (" ".length() << " ".length());
      constants[51] = 223 + 156 - 270 + 146 ^ (0x14 ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
      constants[52] = (0x7e ^ 0x5f) << (" ".length() << " ".length()) ^ 171 + 128 - 198 + 96;
      constants[53] = (0x21 ^ 0xc) << " ".length();
      constants[54] = 0xa1 ^ 0xb0;
      constants[55] = (0xc9 ^ 0xc0) << " ".length();
      constants[56] = 0x1f ^ 0xc;
      constants[57] = 0x7d ^ 0x18;
      constants[58] = (0x96 ^ 0x8b) << (" ".length() << " ".length()) ^ (0xb ^ 0x6a);
      constants[59] = (0x90 ^ 0xad) << " ".length() ^ (0x28 ^ 1);
      constants[60] = 0x79 ^ 0x16 ^ (0x12 ^ 0x1d) << "   ".length();
      constants[61] = (0x7e ^ 0x59) << (" ".length() << " ".length()) ^ 33 + 11 - -37 + 52;
      constants[62] = 0x43 ^ 0x7a;
      constants[63] = 0xb3 ^ 0x92 ^ (0x99 ^ 0x84) << " ".length();
      constants[64] = (7 ^ 2) << (" ".length() << (" ".length() << " ".length()));
      constants[65] = (0xf ^ 0x20) << " ".length() ^ (0xdb ^ 0x98);
      constants[66] = 0x78 ^ 0x35;
      constants[67] = (0x5f ^ 0x38 ^ (0xd ^ 0) << "   ".length()) << " ".length();
      constants[68] = 0x1d ^ 0x4c ^ (0x96 ^ 0xb1) << " ".length();
      constants[69] = " ".length() << (0x50 ^ 0x55);
      constants[70] = 26 + 18 - -31 + 70 ^ (0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
      constants[71] = (0x8d ^ 0x9c) << " ".length();
      constants[72] = 0xf8 ^ 0xbb;
      constants[73] = (39 + 104 - 87 + 77 ^ (0x68 ^ 0x4b) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[74] = 0x6a ^ 0x4f;
      constants[75] = (0x5c ^ 0x4f) << " ".length();
      constants[76] = 0x5f ^ 0x1a ^ (0x76 ^ 0x47) << " ".length();
      constants[77] = (0x46 ^ 0x4f) << (" ".length() << (" ".length() << " ".length())) ^ 61 + 129 - 74 + 83;
      constants[78] = (0x96 ^ 0x93) << "   ".length();
      constants[79] = 0x54 ^ 0x7d;
      constants[80] = (75 + 110 - 112 + 56 ^ (0xec ^ 0xc1) << (" ".length() << " ".length())) << " ".length();
      constants[81] = (0x55 ^ 0x40) << " ".length();
      constants[82] = (0x53 ^ 0x4c) << " ".length() ^ (0x82 ^ 0x97);
      constants[83] = 121 + 196 - 222 + 136 ^ (0x5d ^ 6) << " ".length();
      constants[84] = (0xa7 ^ 0xac) << (" ".length() << " ".length());
      constants[85] = 140 + 24 - 40 + 43 ^ (5 ^ 0x40) << " ".length();
      constants[86] = 0x74 ^ 0x49;
      constants[87] = ((0x58 ^ 0x31) << " ".length() ^ 37 + 156 - 130 + 134) << " ".length();
      constants[88] = 15 + 148 - 158 + 158 ^ (0x16 ^ 0x35) << (" ".length() << " ".length());
      constants[89] = (0xe3 ^ 0xc0) << " ".length();
      constants[90] = 0x13 ^ 0x5a;
      constants[91] = 0x62 ^ 0x19 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[92] = (113 + 96 - 89 + 55 ^ (0x8a ^ 0x99) << "   ".length()) << " ".length();
      constants[93] = ((0x3d ^ 0x68) << " ".length() ^ 168 + 139 - 267 + 151) << (" ".length() << " ".length());
      constants[94] = 0x7b ^ 0x38 ^ " ".length() << (" ".length() << " ".length());
      constants[95] = (0 ^ 0x1d) << (" ".length() << " ".length());
      constants[96] = 0x24 ^ 0x49;
      constants[97] = (0x71 ^ 0x78) << " ".length() ^ (0x6e ^ 0x17);
      constants[98] = 0xfd ^ 0x96 ^ "   ".length() << (" ".length() << " ".length());
      constants[99] = (0x50 ^ 0x57) << "   ".length();
      // Entry 100 is the port that runNetworkLoop connects to on every pass.
      constants[100] = (133 + 108 - 200 + 158 << (" ".length() << (" ".length() << " ".length())))
            + (67 + 8 - 46 + 98 << "   ".length()) - (392 + 1397 - 598 + 216)
            + (110 + 3 - 80 + 102 << (" ".length() << " ".length())) << " ".length();
      constants[101] = ((0x1f ^ 0x38) << " ".length() ^ (0x36 ^ 0x71)) << "   ".length();
      constants[102] = (0x57 ^ 0x60) << (" ".length() << " ".length()) ^ 104 + 153 - 239 + 157;
      constants[103] = 0x51 ^ 0x24;
      constants[104] = (3 ^ 0x1c) << " ".length() ^ (0x79 ^ 8);
      constants[105] = 0x43 ^ 0x22;
      constants[106] = ((0x18 ^ 0x4d) << " ".length() ^ 52 + 11 - -101 + 3) << "   ".length();
      constants[107] = ((0x6c ^ 0x41) << (" ".length() << " ".length()) ^ 49 + 138 - 136 + 108) << " ".length();
      constants[108] = (0x76 ^ 0x51) << " ".length();
      constants[109] = 0xed ^ 0xb8;
      constants[110] = 0xc8 ^ 0xab;
      constants[111] = ((0x24 ^ 0x6b) << " ".length() ^ 106 + 129 - 191 + 123) << " ".length();
      constants[112] = 33 + 125 - 85 + 142 ^ (0xdd ^ 0x8e) << " ".length();
      constants[113] = ((0x77 ^ 0x70) << (" ".length() << " ".length()) ^ (0xa0 ^ 0xb3)) << "   ".length();
      constants[114] = (0x3c ^ 0x59) << " ".length() ^ 65 + 64 - 52 + 86;
      constants[115] = 47 + 124 - -62 + 20 ^ (0xa4 ^ 0x8d) << (" ".length() << " ".length());
      constants[116] = (0x78 ^ 0x45) << " ".length();
      constants[117] = (0x5f ^ 0x7e) << " ".length();
      constants[118] = (0xac ^ 0x97) << " ".length();
      constants[119] = (0xb1 ^ 0xac) << " ".length();
      constants[120] = (0x73 ^ 0x5e) << " ".length() ^ (0x3c ^ 0x5d);
      constants[121] = (0xbc ^ 0xb3) << (" ".length() << " ".length());
      constants[122] = (0xb3 ^ 0xac) << " ".length();
      constants[123] = 0x67 ^ 0x58;
      constants[124] = " ".length() << ("   ".length() << " ".length());
      constants[125] = (0xfd ^ 0xc0 ^ (0xaa ^ 0xa1) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[126] = " ".length() ^ (0x54 ^ 0x45) << (" ".length() << " ".length());
      constants[127] = ((0x1f ^ 0x18) << (0x20 ^ 0x25) ^ 48 + 24 - -39 + 86) << " ".length();
      constants[128] = ((0x5d ^ 0x12) & ~(0x40 ^ 0xf) ^ (0x11 ^ 2)) << (" ".length() << " ".length());
      constants[129] = (103 + 77 - 157 + 110 ^ (0x24 ^ 0xf) << (" ".length() << " ".length())) << " ".length();
      constants[130] = (0x41 ^ 0x46) << (" ".length() << (" ".length() << " ".length()));
      constants[131] = 9 ^ 0x52;
      constants[132] = (36 + 39 - 28 + 80 ^ (0 ^ 0xd) << "   ".length()) << (" ".length() << " ".length());
      constants[133] = (0xb7 ^ 0x94) << " ".length() ^ (0x3b ^ 0x20);
      constants[134] = ((0xdd ^ 0xc2) << " ".length() ^ (0x54 ^ 0x45)) << " ".length();
      constants[135] = 0x9b ^ 0x92 ^ (0xa4 ^ 0x8f) << " ".length();
      constants[136] = "   ".length() << (0x19 ^ 0x1c);
   }

   /**
    * The helpers below each wrap one Java comparison. Callers turn booleans into 1 or 0 before
    * passing them, so isZero and isNonZero double as boolean tests.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * isNotSame compares references only; it never calls equals.
    */
   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * A plain null test; equivalent to the negation of isNotNull.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Puts the static state back to Java defaults and drops constants and messages. Until
    * cinitclone runs again, any member that reads either of them throws NullPointerException, a
    * new instance's field initializer included. A running runNetworkLoop sees stopped as false at
    * its next check and leaves.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      messages = null;
      greeted = false;
      constants = null;
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
      // method never returns, and the throw at the call site only satisfies the compiler.
      throw (T) thrown;
   }
}
