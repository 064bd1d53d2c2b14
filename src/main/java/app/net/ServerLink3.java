/*
 * Moves an effect object and runs a background server poll that loads shop data, with both roles
 * kept in one class. Each call to update either moves the object along a falling arc or steers it
 * toward the first actor in World.actors, removing it from World.effects on contact. pollServer
 * keeps connecting until it gets a matching reply, then reads title, body, footer, catalog and
 * item lines. It fills ItemCatalog, MessageBoard.lines and items, then refreshes the client. The
 * static flags and lists are shared by both paths; cinitclone sets them up and clears resets them.
 */
package app.net;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerLink3 {

   private int x;
   private int y;
   private int speedX;
   private int speedY;
   /**
    * Animation counter; in the homing phase it cycles from 0 up to frameLimits[0] minus one.
    */
   private int frame;
   private int targetX;
   private int targetY;
   private int speed;
   /**
    * Values 1 to 3 select the arc phase; every other value, including the 0 and 4 set on launch,
    * selects the homing phase.
    */
   private int type;
   /**
    * Only index 0 is read, as the frame wrap count of 4.
    */
   private static int[] frameLimits;
   /**
    * Loop condition of pollServer; a successful load sets it false.
    */
   public static boolean polling;
   /**
    * While true, no handshake line is written on the next connection.
    */
   public static boolean authenticated;
   public static ItemList items;
   public static boolean handshakeSent;

   static {
      Static.regClass(62);
      cinitclone();
   }

   /**
    * Runs from the static block, and can be run again after clears to restore frameLimits and a
    * fresh items list.
    */
   public static void cinitclone() {
      int[] table = new int[]{10, 5, 11};
      int[] tableCopy = new int[]{10, 5, 11};
      frameLimits = new int[]{4, 1, 4};
      items = new ItemList();
   }

   /**
    * Position moves by the old velocity before the velocity changes, so each tick uses the
    * previous tick's speed.
    */
   public final void update() {
      if(this.type > 0 && this.type < 4) {
         this.x += this.speedX;
         this.y += this.speedY;
         // Gravity of 2 per tick; since speedY only grows by 2, it reaches exactly 6 only from an
         // even start, for example -10 after 8 ticks.
         this.speedY += 2;
         // Horizontal speed decays by 1 per tick toward the range -2 to 2 and then stays there.
         if(this.speedX < -2) {
            this.speedX += 1;
         }

         if(this.speedX > 2) {
            this.speedX -= 1;
         }

         if(this.speedY == 6) {
            if(this.type == 2) {
               this.type = 0;
            } else {
               this.type = 4;
            }

            // Launches at speed 11 toward the current targetX and targetY.
            this.speed = 11;
            this.speedX = MathUtil.xComponent(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.speedY = MathUtil.yComponent(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         }
      } else {
         // Homing phase: steer towards the first actor and disappear on contact.
         BaseNPC target = (BaseNPC)World.actors.elementAt(0);
         this.targetX = target.x;
         // The aim point is the actor's y raised by its halfHeight.
         this.targetY = target.y - target.halfHeight;
         this.x += this.speedX;
         this.y += this.speedY;
         // Speed grows by 1 each tick, so after launch the ticks use 12, 13 and so on.
         this.speed += 1;
         this.speedX = MathUtil.xComponent(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         this.speedY = MathUtil.yComponent(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         this.frame += 1;
         // With frameLimits[0] at 4, frame goes 0, 1, 2, 3 and then 0 again.
         if(this.frame == frameLimits[0]) {
            this.frame = 0;
         }

         // Contact is a strict box test: within halfWidth of targetX and within halfHeight of
         // targetY, with the edges excluded.
         if(this.x < this.targetX + target.halfWidth
          && this.x > this.targetX - target.halfWidth
          && this.y < this.targetY + target.halfHeight
          && this.y > this.targetY - target.halfHeight) {
            World.effects.removeElement(this);
         }
      }
   }

   /**
    * Blocks the calling thread; each pass waits 3120 ms and then opens a new connection.
    */
   public static void pollServer() {
      while(polling) {
         try {
            if(!handshakeSent) {
               Client.prepareHandshake();
            }

            Thread.sleep(3120L);
            String hostKey = StringCipher.unpackBytes(new byte[]{
                  0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
            String host = StringCipher.decryptBlowfish(hostKey, StringCipher.unpackBytes(new byte[]{
                  0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                  0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                  0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
            int port = 6666;

            // try-with-resources closes the socket at the end of every pass, whether or not the
            // pass succeeds.
            try(Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), true);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // handshakeSent is set here so that the next pass skips Client.prepareHandshake.
               if(!authenticated) {
                  writer.println(Session.handshake);
                  handshakeSent = true;
               }

               // The first reply line, trimmed, must equal the decrypted expected string; the
               // comparison result becomes the authenticated flag.
               String reply = reader.readLine().trim();
               String replyKey = StringCipher.unpackBytes(new byte[]{
                     0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
               authenticated = reply.equals(StringCipher.decryptBlowfish(replyKey, StringCipher.unpackBytes(new byte[]{
                     0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                     0, 79, 0, 119, 0, 103, 0, 61})));
               if(authenticated) {
                  String title = reader.readLine();
                  // A non-numeric count throws and is handled by the outer catch at the connection
                  // level.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each line is followed by the separator, so two lines give line1, separator,
                  // line2, separator.
                  for(int i = 0; i < lineCount; ++i) {
                     String line = reader.readLine();
                     if(line == null) {
                        throw new EOFException();
                     }

                     body.append(line);
                     String separatorKey = StringCipher.unpackBytes(new byte[]{
                           0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                     body.append(StringCipher.decryptBlowfish(separatorKey, StringCipher.unpackBytes(new byte[]{
                           0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                           0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  // After the body the server must send footer, catalog and item lines in that
                  // order.
                  String footer = reader.readLine();
                  String catalogText = reader.readLine();
                  String itemText = reader.readLine();
                  String listKey = StringCipher.unpackBytes(new byte[]{
                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                  // Item lines are split here but added to items only after the catalog parses.
                  String[] itemLines = TextUtil.split(itemText, StringCipher.decryptBlowfish(listKey, StringCipher.unpackBytes(new byte[]{
                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                        0, 53, 0, 104, 0, 103, 0, 61})));

                  Client.activeDialog = null;

                  try {
                     String catalogKey = StringCipher.unpackBytes(new byte[]{
                           0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                     String[] catalogLines = TextUtil.split(catalogText, StringCipher.decryptBlowfish(catalogKey, StringCipher.unpackBytes(new byte[]{
                           0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                           0, 53, 0, 104, 0, 103, 0, 61})));
                     // These are parallel arrays: index i in each array belongs to catalog entry
                     // i.
                     ItemCatalog.names = new String[catalogLines.length];
                     ItemCatalog.descriptions = new String[catalogLines.length];
                     ItemCatalog.prices = new short[catalogLines.length];
                     ItemCatalog.types = new byte[catalogLines.length];
                     ItemCatalog.indices = new int[catalogLines.length];

                     for(int i = 0; i < catalogLines.length; ++i) {
                        String entry = catalogLines[i].trim();
                        String fieldKey = StringCipher.unpackBytes(new byte[]{
                              0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                        // Each entry needs at least four fields, with the third fitting a short
                        // and the fourth a byte; otherwise the inner catch runs.
                        String[] fields = TextUtil.split(entry, StringCipher.decryptBlowfish(fieldKey, StringCipher.unpackBytes(new byte[]{
                              0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                              0, 120, 0, 79, 0, 48, 0, 61})));
                        ItemCatalog.names[i] = fields[0];
                        ItemCatalog.descriptions[i] = fields[1];
                        ItemCatalog.prices[i] = Short.parseShort(fields[2]);
                        ItemCatalog.types[i] = Byte.parseByte(fields[3]);
                        ItemCatalog.indices[i] = i;
                     }

                     // The board receives exactly three entries per success, in the order title,
                     // body, footer; they and the items are added only once the catalog parsed.
                     MessageBoard.lines.addElement(title);
                     MessageBoard.lines.addElement(body.toString());
                     MessageBoard.lines.addElement(footer);
                     for(int i = 0; i < itemLines.length; ++i) {
                        items.addElement(itemLines[i].trim());
                     }

                     ItemCatalog.rebuild();
                     Shop.initStatics();
                     Client.refresh();
                     Client.display.repaint();
                     // Ends the loop after this pass; nothing else in this method clears polling.
                     polling = false;
                  } catch (Exception e) {
                     authenticated = false;
                     String errorKey = StringCipher.unpackBytes(new byte[]{
                           0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                     Client.showMessage(StringCipher.decryptBlowfish(errorKey, StringCipher.unpackBytes(new byte[]{
                           0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                           0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                           0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                           0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                           0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                           0, 118, 0, 75, 0, 77, 0, 61})));
                  }
               } else {
                  // On a mismatched reply the server's next line is shown to the user, and polling
                  // continues.
                  Client.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               authenticated = false;
               String errorKey = StringCipher.unpackBytes(new byte[]{
                     0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
               Client.showMessage(StringCipher.decryptBlowfish(errorKey, StringCipher.unpackBytes(new byte[]{
                     0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                     0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                     0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                     0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                     0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                     0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                     0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
            }
         } catch (Exception e) {
            // Any other failure (including an interrupted sleep) just starts the next attempt.
            continue;
         }
      }
   }

   /**
    * Because frameLimits becomes null, the homing phase of update needs cinitclone to run again
    * before it is used; clearing polling also stops a running loop at its next check.
    */
   public static void clears() {
      frameLimits = null;
      polling = false;
      authenticated = false;
      items = null;
      handshakeSent = false;
   }
}
