/*
 * A chat text-entry control kept as a single shared instance, plus a static routine that polls a
 * remote server for login status, a news block and the game server list. The instance owns a
 * TextInput and two menu buttons whose event ids, 8000 and 8001, are routed back into handleEvent,
 * where one sends the text to the World listener and the other deletes characters and closes the
 * chat once the field is empty. connect or open must run first, since they set ready, which gates
 * painting and input. pollServer loops on the static finished flag, opening one socket per pass
 * and filling ServerList, NewsFeed and entries only when the server reports success. The static
 * flags carry state between passes, and clears resets them all.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerConnection3 implements EventHandler
{
  /**
   * Built on the first getInstance call; clears sets it back to null so the next call builds a
   * fresh one.
   */
  private static ServerConnection3 instance;
  public TextInput ref;
  /**
   * Set by connect or open only while no overlay is shown; cleared when deletes empty the field,
   * which also stops paint from drawing the input.
   */
  public boolean ready;
  /**
   * Stored only by connect, and only when the field already holds text, so after open alone a send
   * press does nothing.
   */
  World listener;
  /**
   * Milliseconds of the last accepted send; starting at 0 lets the first send pass the one-second
   * gap check.
   */
  private long lastTimestamp;
  
  public MenuItem outgoing;
  public MenuItem incoming;
  public MenuItem pending;
  public String host;
  
  /**
   * Loop condition for pollServer, which does nothing unless this is true; only a pass that parses
   * every server record sets it back to false.
   */
  public static boolean finished;
  /**
   * Kept across passes, so the login line is written only while this is false; each status line
   * recomputes it.
   */
  public static boolean authenticated;
  public static SyncClient8 entries;
  /**
   * Once the first login line is sent this turns true, and later passes skip showConnecting.
   */
  public static boolean resetRequested;
  
  public static ServerConnection3 getInstance()
  {
    if (isNull(instance)) {
      return instance = new ServerConnection3();
    }
    return instance;
  }
  
  protected ServerConnection3()
  {
    this.ready = false;
    this.lastTimestamp = 0L;
    // The ids 8000 and 8001 are the cases handleEvent switches on; both buttons sit one pixel
    // below the top of the last tile row, one at x=1 and the other 53 pixels in from the right
    // edge.
    this.outgoing = new MenuItem(Constants.sendLabel, this, 8000, null, 1, GameCanvasScreen.screenHeight - GameController.tileHeight + 1);
    this.incoming = new MenuItem(Constants.clearLabel, this, 8001, null, GameCanvasScreen.screenWidth - 53, GameCanvasScreen.screenHeight - GameController.tileHeight + 1);
    this.pending = null;
    
    this.ref = new TextInput();
    this.ref.title = StringDecoder.decryptBlowfish(
      StringDecoder.bytesToChars(new byte[] { 0, 51, 0, 49, 0, 101, 0, 48, 0, 54, 0, 102, 0, 55, 0, 100 }), 
      StringDecoder.bytesToChars(new byte[] { 0, 78, 0, 88, 0, 68, 0, 113, 0, 119, 0, 57, 0, 106, 0, 67, 
      0, 109, 0, 78, 0, 52, 0, 61 }));
    
    this.ref.left = 16;
    // The field starts at x=16 and leaves 16 pixels on each side, so a 240-pixel canvas gives a
    // width of 208.
    this.ref.width = (GameCanvas.instance.getCanvasWidth() - 32);
    this.ref.height = (GameController.baseX + 2);
    this.ref.focused = true;
    this.ref.setMaxLength(40);
  }
  
  /**
   * The port argument is passed straight to setInputType; the chat only opens when the field
   * already has text, otherwise just the label and host change.
   */
  public final void connect(int port, World listener, String host)
  {
    this.incoming.label = Constants.closeLabel;
    this.host = host;
    this.ref.setInputType(port);
    if (!this.ref.getText().equals("") && isNull(GameCanvasScreen.overlay)) {
      this.listener = listener;
      this.ready = true;
    }
    this.ref.host = host;
  }
  
  /**
   * Unlike connect, this opens even with an empty field and leaves the listener untouched; on
   * touch screens it also raises the keyboard.
   */
  public final void open(String host)
  {
    this.incoming.label = Constants.closeLabel;
    this.host = host;
    if (isNull(GameCanvasScreen.overlay)) {
      this.ready = true;
      if (GameCanvasScreen.touchScreen) {
        this.ref.showKeyboard();
      }
    }
    this.ref.host = host;
  }
  
  public final void paint(Painter painter)
  {
    if (this.ready) {
      this.ref.paint(painter);
    }
  }
  
  @Override
  public final void handleEvent(int id, Object source)
  {
    switch (id) {
      case 8000:
        // Without a listener the case falls to break and the text stays in the field.
        if (this.listener != null) {
          long now;
          // ignore sends that come less than a second apart
          if ((now = System.currentTimeMillis()) - this.lastTimestamp < 1000L) {
            return;
          }
          this.lastTimestamp = now;
          this.listener.sendChat(this.ref.getText(), this.host);
          this.ref.setText("");
          this.incoming.label = Constants.closeLabel;
          return;
        }
        break;
      // Removes one character per press; only when that leaves the field empty does the chat hide
      // and the listener get closeChat.
      case 8001:
        this.ref.deleteChar();
        if (this.ref.getText().equals("")) {
          this.ready = false;
          if (this.listener != null) {
            this.listener.closeChat();
          }
        }
        break;
      default:
        break;
    }
  }
  
  /**
   * Blocks the calling thread until a pass succeeds; each pass waits 3120 ms before connecting, so
   * a result takes at least that long.
   */
  public static void pollServer()
  {
    // keeps polling while the flag is set; a fully loaded server list clears it
    while (finished) {
      try {
        if (!resetRequested) {
          GameCanvasScreen.showConnecting();
        }
        Thread.sleep(3120L);
        String address = StringDecoder.decryptBlowfish(
          StringDecoder.bytesToChars(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }), 
          StringDecoder.bytesToChars(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 
          0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 
          0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
        int port = 6666;
        try {
          // try-with-resources closes the socket at the end of every pass, whether it succeeds or
          // throws.
          try (Socket socket = Network.openSocket(address, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // Auto-flush is on, so println puts the login line on the wire at once, before the
            // status read blocks.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
            InputStream inputStream = socket.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            if (!authenticated) {
              writer.println(Credentials.loginLine);
              resetRequested = true;
            }
            // A missing status line makes trim throw, which reaches the outer catch and shows the
            // error message before the loop retries.
            String status = reader.readLine().trim();
            authenticated = status.equals(StringDecoder.decryptBlowfish(
              StringDecoder.bytesToChars(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), 
              StringDecoder.bytesToChars(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 
              0, 79, 0, 119, 0, 103, 0, 61 })));
            if (authenticated) {
              // news block: title, line count, lines, footer
              String title = reader.readLine();
              // A non-numeric count throws NumberFormatException into the outer catch, so the pass
              // ends before any state is replaced.
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer text = new StringBuffer();
              // A decoded string follows each line, so a count of 2 gives line1, string, line2,
              // string.
              for (int line = 0; line < lineCount; line++) {
                StringBuffer appended = text.append(reader.readLine());
                appended.append(StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToChars(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), 
                  StringDecoder.bytesToChars(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 
                  0, 78, 0, 50, 0, 85, 0, 61 })));
              }
              String footer = reader.readLine();
              // The server line comes before the entry line on the wire, but the entry line is
              // parsed first.
              String serverData = reader.readLine();
              String entryData = reader.readLine();
              String[] entryParts = TextUtil.split(entryData, StringDecoder.decryptBlowfish(
                StringDecoder.bytesToChars(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), 
                StringDecoder.bytesToChars(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 
                0, 53, 0, 104, 0, 103, 0, 61 })));
              // Entries replace the previous list and are added before the server list is
              // parsed, so they stay even if that parse fails.
              entries = new SyncClient8();
              for (int index = 0; index < entryParts.length; index++) {
                entries.addElement(entryParts[index].trim());
              }
              // With the overlay cleared, later connect or open calls can make the chat ready even
              // if the server parse below fails.
              GameCanvasScreen.overlay = null;
              try {
                String[] servers = TextUtil.split(serverData, StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToChars(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), 
                  StringDecoder.bytesToChars(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 
                  0, 53, 0, 104, 0, 103, 0, 61 })));
                // The five arrays are sized to the record count and filled in parallel by index; a
                // record with fewer than four fields, or a bad number, throws into the inner catch
                // and leaves them partly filled.
                ServerList.names = new String[servers.length];
                ServerList.addresses = new String[servers.length];
                ServerList.ports = new short[servers.length];
                ServerList.types = new byte[servers.length];
                ServerList.order = new int[servers.length];
                for (int index = 0; index < servers.length; index++) {
                  String server = servers[index].trim();
                  String[] fields = TextUtil.split(server, StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToChars(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), 
                    StringDecoder.bytesToChars(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 
                    0, 120, 0, 79, 0, 48, 0, 61 })));
                  ServerList.names[index] = fields[0];
                  ServerList.addresses[index] = fields[1];
                  ServerList.ports[index] = Short.parseShort(fields[2]);
                  ServerList.types[index] = Byte.parseByte(fields[3]);
                  // order starts as 0..n-1, and ServerList.sort then works on it.
                  ServerList.order[index] = index;
                }
                // The three news items are appended only after every record parses, so a failed
                // parse adds none.
                NewsFeed.items.addElement(title);
                NewsFeed.items.addElement(text.toString());
                NewsFeed.items.addElement(footer);
                ServerList.sort();
                ServerBrowser.rebuild();
                GameCanvasScreen.updateLayout();
                GameCanvasScreen.menu.reload();
                finished = false;
              }
              catch (Exception parseError) {
                GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToChars(new byte[] { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }), 
                  StringDecoder.bytesToChars(new byte[] { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 
                  0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 
                  0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 
                  0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 
                  0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 
                  0, 118, 0, 75, 0, 77, 0, 61 })));
              }
            } else {
              // On a rejected status the next line from the server is shown as the message, and
              // polling continues.
              GameCanvasScreen.showMessage(reader.readLine());
            }
          }
        }
        catch (Exception error) {
          error.printStackTrace();
          GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(
            StringDecoder.bytesToChars(new byte[] { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }), 
            StringDecoder.bytesToChars(new byte[] { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 
            0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 
            0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 
            0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 
            0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 
            0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 
            0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
        }
      }
      catch (Exception ignored) {
        continue;
      }
    }
  }
  
  private static boolean isNull(Object paramObject)
  {
    return paramObject == null;
  }
  
  /**
   * Run from the static block, so entries starts as an empty list rather than null.
   */
  public static void cinitclone()
  {
    entries = new SyncClient8();
  }
  
  /**
   * After this, finished is false, so pollServer returns at once until the flag is set again.
   */
  public static void clears()
  {
    instance = null;
    finished = false;
    authenticated = false;
    entries = null;
    resetRequested = false;
  }
  
  static
  {
    Static.regClass(65);cinitclone();
  }
}
