/*
 * Shows speech bubbles above a Player and runs a loop that loads an item table and messages from a
 * server. open splits text into parts, and create builds one bubble per part, adding it to
 * SessionManager.sessionLog and setting it as the owner's chatPopup. update follows the owner and
 * removes the bubble when its ticks run out or the owner points elsewhere, and handle draws it.
 * For multi-part text the static current tracks the shown part, and command 8000 from a shared
 * MenuItem moves it forward. connectLoop retries every 3120 ms while stopped is set, replacing
 * ItemTable's arrays, queuing messages and entries, and clearing stopped once a reply parses.
 */
package unnamed;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net3.SessionManager;
import app.common.EventHandler;
import app.common.Player;
import app.net9.StringList;
import app.net7.MenuItem;
import app.net4.ScaledGraphics;
import javax.microedition.lcdui.Graphics;
import app.net9.CodecState;
import app.common.Strings;
import app.net4.Renderer2;
import app.common.Fonts;
import app.net.Session;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
public final class ChatPopup
extends SessionManager
implements EventHandler {

    /**
     * First bubble of a multi-part sequence, moved forward by onCommand; it is null after the last
     * part or when only a single part was opened.
     */
    public static ChatPopup current;
    /**
     * Every part of the multi-part text, shared by all bubbles of the sequence; index is the part
     * this bubble shows.
     */
    private String[] items;
    private int index;
    /**
     * Remaining lifetime in update calls; the bubble is removed on the call that leaves it at
     * zero, so 1000 lasts exactly 1000 calls.
     */
    private int ticks;
    private Player owner;
    private String[] lines;
    /**
     * While true, connectLoop keeps retrying; only a fully parsed reply or clears sets it false.
     */
    public static boolean stopped;
    /**
     * Last known owner position, refreshed by each update while owner is set.
     */
    private int anchorX;
    private int anchorY;
    /**
     * Slide offset in pixels: it starts at 7 and drops by one per update down to 1, so the bubble
     * sinks six pixels over six calls.
     */
    private int scroll;
    /**
     * Lift above the anchor, owner.height plus 10; it stays 0 until the first update.
     */
    private int rowOffset;
    /**
     * Bubble width in pixels, set in create; text wraps to 10 pixels less.
     */
    private int width = 100;
    private boolean dirty = false;
    public static boolean authenticated;
    /**
     * Trimmed entries from the last line of each successful server reply.
     */
    public static StringList entries;
    /**
     * Set once a login request has been sent; while true, connectLoop no longer calls
     * Session.showHelp.
     */
    public static boolean pending;
    /**
     * Created with the first bubble as handler and id 8000; later bubbles of the sequence keep the
     * same instance.
     */
    public MenuItem job;

    static {
        Static.regClass(144);
        // clears sets entries to null, and calling cinitclone again recreates it.
        cinitclone();
    }

    public static void cinitclone() {
        entries = new StringList();
    }

    /**
     * Splits text on a Blowfish-decrypted separator and shows the first part for 1000 ticks. A
     * single part gives a plain bubble and leaves current untouched. Several parts make the first
     * bubble current and attach a MenuItem with id 8000 whose command shows the next part; text
     * holding two separators gives three parts, with index 0 shown first.
     */
    public static void open(String text, int duration, Player player) {
        byte[] keyBytes = {0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57};
        String key = StringDecoder.packBytes(keyBytes);
        byte[] separatorBytes = {0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85,
                0, 61};
        String[] parts = CodecState.splitString(text,
                StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(separatorBytes)), 0);
        if (parts.length == 1) {
            create(parts[0], 1000, player);
        } else {
            current = create(parts[0], 1000, player);
            current.index = 0;
            current.items = parts;
            current.job = new MenuItem(Strings.next, current, 8000, null);
        }
    }

    /**
     * Width is 100, or 64 for text under 10 chars, and 128 on a 128-pixel-wide screen whatever the
     * length; "Hello" on a 176-wide screen gets 64 and wraps to 54. Setting owner.chatPopup makes
     * the owner's earlier bubble remove itself on its next update.
     */
    public static ChatPopup create(String text, int ticks, Player owner) {
        ChatPopup popup = new ChatPopup();
        if (text.length() < 10) {
            popup.width = 64;
        }
        if (Session.screenWidth == 128) {
            popup.width = 128;
        }
        popup.lines = Fonts.wrapFont.wrap(text, popup.width - 10);
        popup.ticks = ticks;
        popup.owner = owner;
        // Copied here so the bubble has a position before its first update.
        popup.anchorX = owner.x;
        popup.anchorY = owner.y;
        owner.chatPopup = popup;
        popup.scroll = 7;
        SessionManager.sessionLog.addElement(popup);
        return popup;
    }

    /**
     * Because && binds tighter than ||, the owner checks only count when owner is set; with no
     * owner, only ticks reaching zero removes the bubble from both lists.
     */
    @Override
    public final void update() {
        if (this.owner != null) {
            this.anchorX = this.owner.x;
            this.anchorY = this.owner.y;
            this.rowOffset = this.owner.height + 10;
        }
        if (this.ticks > 0) {
            this.ticks = this.ticks - 1;
        }
        if (this.scroll > 1) {
            this.scroll = this.scroll - 1;
        }
        if (this.owner != null && this.owner.chatPopup != null && this.owner.chatPopup != this || this.owner != null && this.owner.chatPopup == null || this.ticks == 0) {
            SessionManager.clientMessages.removeElement(this);
            SessionManager.sessionLog.removeElement(this);
        }
    }

    /**
     * Draws a white rounded box with a black border, tail frame 941 below it and one centred row
     * every 12 pixels. Example: two lines, anchorY 200, rowOffset 40, scroll 1 give a box top of
     * 200-40-15+1-24-10 = 112 and a height of 37, a tail starting at 148 and rows at 118 and 130.
     */
    @Override
    public final void handle(ScaledGraphics g) {
        int x = this.anchorX;
        int y = this.anchorY;
        g.setColor(16777215);
        g.fillScaledRoundRect(x - this.width / 2 - 1, y - this.rowOffset - 15 + this.scroll - this.lines.length * 12 - 10, this.width + 2, (this.lines.length + 1) * 12 + 1, 12, 12);
        g.setColor(0);
        g.drawScaledRoundRect(x - this.width / 2 - 1, y - this.rowOffset - 15 + this.scroll - this.lines.length * 12 - 10, this.width + 1, (this.lines.length + 1) * 12, 12, 12);
        Renderer2.drawFrame(g, 941, x - 3, y - this.rowOffset - 15 + this.scroll + 2, 0, Graphics.TOP | Graphics.HCENTER);
        int row = 0;
        while (row < this.lines.length) {
            Fonts.labelFont.draw(g, this.lines[row], x, y - this.rowOffset - 15 + this.scroll + row * 12 - this.lines.length * 12 - 4, Fonts.CENTER);
            ++row;
        }
    }

    /**
     * Works on the static current, not this. Past the last part it clears the owner's chatPopup,
     * so the last bubble removes itself on its next update, and drops current. Otherwise the next
     * bubble takes over items, job and the current bubble's remaining ticks rather than a fresh
     * 1000; 300 ticks left gives the next part 300.
     */
    @Override
    public final void onCommand(int id, Object source) {
        if (id == 8000) {
            int nextIndex = current.index;
            nextIndex = nextIndex + 1;
            if (nextIndex >= current.items.length) {
                current.owner.chatPopup = null;
                current = null;
                return;
            }
            ChatPopup next = ChatPopup.create(current.items[nextIndex], current.ticks, current.owner);
            next.index = nextIndex;
            next.items = current.items;
            next.job = current.job;
            current = next;
        }
    }

    /**
     * Blocks its thread while running; every Exception is caught, so it returns only once stopped
     * is false.
     */
    public static void connectLoop() {
        // Loops while stopped is set; a pass that loads everything clears it. Each pass waits
        // 3120 ms before connecting.
        while (stopped) {
            try {
                if (!pending) {
                    // Shown on each pass until the first login request sets pending.
                    Session.showHelp();
                }
                Thread.sleep(3120L);
                byte[] hostKeyBytes = {0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50};
                String hostKey = StringDecoder.packBytes(hostKeyBytes);
                byte[] hostBytes = {0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119,
                        0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61,
                        0, 61};
                String hostname = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
                int port = 6666;
                try {
                    // try-with-resources closes the socket at the end of each pass, success or
                    // not; the writer autoflushes, so println sends at once.
                    try (Socket socket = SocketFactory.connect(hostname, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each new connection starts unauthenticated, so the login request is sent
                        // on every pass, a retry after a failed parse included. Pending stays true
                        // afterwards, so the connecting screen is not shown again.
                        authenticated = false;
                        if (!authenticated) {
                            out.println(Protocol.title);
                            pending = true;
                        }
                        // At end of stream readLine returns null and trim throws, which the outer
                        // catch reports as a failure.
                        String response = in.readLine().trim();
                        byte[] expectedKeyBytes = {0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51};
                        String expectedKey = StringDecoder.packBytes(expectedKeyBytes);
                        byte[] expectedBytes = {0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0,
                                119, 0, 103, 0, 61};
                        // Only an exact match of the trimmed line counts; otherwise the following
                        // line is shown as status and stopped stays set, so the loop retries.
                        authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.packBytes(expectedBytes)));
                        if (authenticated) {
                            String title = in.readLine();
                            // A non-numeric count throws to the outer catch; zero or a negative
                            // count leaves the body empty.
                            int size = Integer.parseInt(in.readLine());
                            StringBuffer body = new StringBuffer();
                            int i = 0;
                            while (i < size) {
                                body.append(in.readLine());
                                // Same key and bytes as in open, so each body line is followed by
                                // the separator open splits on; size 2 gives line1, separator,
                                // line2, separator.
                                byte[] separatorKeyBytes = {0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57};
                                String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                                byte[] separatorBytes = {0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                        0, 78, 0, 50, 0, 85, 0, 61};
                                body.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorBytes)));
                                ++i;
                            }
                            String footer = in.readLine();
                            String itemData = in.readLine();
                            String entryData = in.readLine();
                            byte[] listKeyBytes = {0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52};
                            String listKey = StringDecoder.packBytes(listKeyBytes);
                            byte[] listSeparatorBytes = {0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                    0, 53, 0, 104, 0, 103, 0, 61};
                            // Same key and bytes as the item rows below, so both lists share one
                            // separator.
                            String[] parts = Network.split(entryData, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listSeparatorBytes)));
                            // Cleared before parsing, so it stays cleared even when a row fails.
                            Session.activeDialog = null;
                            try {
                                byte[] itemKeyBytes = {0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52};
                                String itemKey = StringDecoder.packBytes(itemKeyBytes);
                                byte[] itemSeparatorBytes = {0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0,
                                        106, 0, 53, 0, 104, 0, 103, 0, 61};
                                String[] rows = Network.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytes(itemSeparatorBytes)));
                                // The rows fill five new arrays, which replace the item arrays
                                // only once every row has parsed. A bad row keeps the old ones,
                                // and the update and refresh calls below are skipped.
                                String[] names = new String[rows.length];
                                String[] values = new String[rows.length];
                                short[] weights = new short[rows.length];
                                byte[] levels = new byte[rows.length];
                                int[] ids = new int[rows.length];
                                int k = 0;
                                while (k < rows.length) {
                                    String row = rows[k].trim();
                                    byte[] fieldKeyBytes = {0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54};
                                    String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                    byte[] fieldSeparatorBytes = {0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0,
                                            65, 0, 120, 0, 79, 0, 48, 0, 61};
                                    // Each row needs at least four fields: name, details, price
                                    // (kept as its low 16 bits) and type (must fit a byte).
                                    // Otherwise the catch below shows its message.
                                    String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldSeparatorBytes)));
                                    names[k] = fields[0];
                                    values[k] = fields[1];
                                    weights[k] = (short) Integer.parseInt(fields[2]);
                                    levels[k] = Byte.parseByte(fields[3]);
                                    // ids hold row positions, 0 to rows.length - 1.
                                    ids[k] = k;
                                    ++k;
                                }
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.levels = levels;
                                ItemTable.ids = ids;
                                // Title, body and footer are queued as three consecutive messages.
                                Results.messages3.addElement(title);
                                Results.messages3.addElement(body.toString());
                                Results.messages3.addElement(footer);
                                int j = 0;
                                while (j < parts.length) {
                                    // Entries are appended to the queue once the rows have
                                    // parsed and never replace what an earlier pass added.
                                    entries.addElement(parts[j].trim());
                                    ++j;
                                }
                                // If any of these calls throws, the item arrays are already
                                // replaced, but stopped stays set and the error status is shown.
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                // Ends the loop after this pass.
                                stopped = false;
                            }
                            catch (Exception e) {
                                byte[] errorKeyBytes = {0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100};
                                String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                byte[] errorBytes = {0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109,
                                        0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115,
                                        0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0,
                                        109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118,
                                        0, 75, 0, 77, 0, 61};
                                Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                            }
                        } else {
                            // The server's next line serves as the rejection message.
                            Session.showStatus(in.readLine());
                        }
                    }
                }
                catch (Exception e) {
                    // Connection, read and count failures land here; stopped is unchanged, so
                    // another attempt follows the next wait.
                    e.printStackTrace();
                    byte[] failureKeyBytes = {0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100};
                    String failureKey = StringDecoder.packBytes(failureKeyBytes);
                    byte[] failureBytes = {0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105,
                            0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0,
                            78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47,
                            0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0,
                            81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61};
                    Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureBytes)));
                }
            }
            catch (Exception e) {
                // retried on the next pass of the loop
            }
        }
    }

    /**
     * Resets all shared static state. entries becomes null, so cinitclone has to run before
     * anything appends to it again; a bubble that current pointed to stays in the lists until its
     * own update removes it.
     */
    public static void clears() {
        current = null;
        stopped = false;
        authenticated = false;
        entries = null;
        pending = false;
    }
}
