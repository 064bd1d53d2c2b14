/*
 * Moves a missile in two phases and, separately, runs a static retry loop that fetches
 * announcements, a catalog and a server list from a socket server. update() reads the shared
 * integer table constants and the array frameLimits, both built by cinitclone() when the class
 * loads. It moves the instance along an arc, or toward the first entry of World.players.
 * runConnection() loops while loggedIn is true and uses authorized and sentHello to decide when to
 * greet the server. On a full load it fills Catalog, Announcements and serverList, then refreshes
 * the game. clears() empties all static state, so cinitclone() must run again before either method
 * is used.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Missile
{
   /**
    * runConnection's loop ends once this is false; only a successful catalog load sets it false
    * there.
    */
   public static boolean loggedIn;
   /**
    * True only while the last reply matched the expected string; while it is false each pass sends
    * ClientInfo.greeting first, and every failure path clears it.
    */
   public static boolean authorized;
   /**
    * Once set it is cleared only by clears(), so Game.onConnecting() runs only on passes before
    * the first greeting.
    */
   public static boolean sentHello;
   private int x;
   private int y;
   private int velX;
   private int velY;
   private int frame;
   private int targetX;
   private int targetY;
   private int angle;
   /**
    * Values 1 to 3 select the arc phase of update(); 0, 4 and any other value select homing.
    */
   private int state;
   /**
    * cinitclone() sets this to {4, 1, 4}; update() reads only element 0, so the homing frame
    * counter cycles 0 to 3.
    */
   private static int[] frameLimits;
   public static ItemList serverList;
   /**
    * Filled by initConstants(); the indices used include 0→3, 1→0, 3→1, 5→2, 7→4, 8→-2, 9→6 and
    * 74→6666.
    */
   private static int[] constants;

   // States 1 to 3 fly an arc under gravity; any other state homes in on the first player
   // and removes the missile once it reaches the player's bounds.
   public final void update()
   {
      // With constants[7] = 4 this holds for states 1, 2 and 3.
      if (isPositive(this.state) && intLess(this.state, constants[7]))
      {
         this.x += this.velX;
         this.y += this.velY;
         // Gravity: velY grows by 2 every tick of the arc.
         this.velY += constants[5];
         // These two steps pull velX one unit per tick toward the range -2 to 2, so velX 5 becomes
         // 4 on the next tick.
         if (intLess(this.velX, constants[8]))
         {
            ++this.velX;
         }

         if (intGreater(this.velX, constants[5]))
         {
            --this.velX;
         }

         // The phase changes only when velY lands exactly on 6. Starting from -4 it goes -2, 0, 2,
         // 4, 6 and switches on the fifth tick.
         if (intEquals(this.velY, constants[9]))
         {
            // State 2 drops to 0, and states 1 and 3 go to 4; both results fall into the homing
            // branch on the next call.
            if (intEquals(this.state, constants[5]))
            {
               this.state = constants[1];
            }
            else
            {
               this.state = constants[7];
            }

            // angle restarts at 11, and the velocity is re-aimed from the current position at the
            // stored target.
            this.angle = constants[6];
            this.velX = MathUtil.stepX(MathUtil.direction(this.targetX - this.x, this.targetY - this.y), this.angle);
            this.velY = MathUtil.stepY(MathUtil.direction(this.targetX - this.x, this.targetY - this.y), this.angle);
         }
      }
      else
      {
         // The target is read again every tick, so homing follows a moving player.
         Player player = (Player)World.players.elementAt(constants[1]);
         this.targetX = player.x;
         // The aim point is halfHeight above player.y, so the hit box below spans player.y -
         // 2*halfHeight to player.y vertically.
         this.targetY = player.y - player.halfHeight;
         this.x += this.velX;
         this.y += this.velY;
         // angle grows by 1 on each homing tick before the new velocity is computed from it.
         this.angle += constants[3];
         this.velX = MathUtil.stepX(MathUtil.direction(this.targetX - this.x, this.targetY - this.y), this.angle);
         this.velY = MathUtil.stepY(MathUtil.direction(this.targetX - this.x, this.targetY - this.y), this.angle);
         this.frame += constants[3];
         if (intEquals(this.frame, frameLimits[constants[1]]))
         {
            this.frame = constants[1];
         }

         // All four comparisons are strict, so a missile exactly on the box edge is not removed.
         if (intLess(this.x, this.targetX + player.halfWidth) && intGreater(this.x, this.targetX - player.halfWidth) && intLess(this.y, this.targetY + player.halfHeight) && intGreater(this.y, this.targetY - player.halfHeight))
         {
            World.projectiles.removeElement(this);
         }
      }

   }

   /**
    * Reconnects to the server every few seconds while {@link #loggedIn} is set; a fully loaded
    * catalog clears the flag and ends the loop.
    */
   public static void runConnection()
   {
      // If loggedIn is already false on entry, the method returns at once.
      while (!isZero(loggedIn ? 1 : 0))
      {
         try
         {
            if (isZero(sentHello ? 1 : 0))
            {
               Game.onConnecting();
            }

            // Waits about three seconds before every attempt, the first included; an interrupt
            // lands in the outer catch and the loop retries.
            Thread.sleep(3120L);
            // Strings are kept encoded and decoded at runtime.
            String hostKey = StringCodec.decode(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
            String host = StringCodec.decrypt(hostKey, StringCodec.decode(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
            // constants[74] is 6666.
            int port = constants[74];

            // try-with-resources closes the socket at the end of each pass, whether it succeeds or
            // fails.
            try (Socket socket = Connections.open(host, port))
            {
               OutputStream outputStream = socket.getOutputStream();
               // constants[3] is 1, so auto-flush is on and println sends the greeting at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               if (isZero(authorized ? 1 : 0))
               {
                  writer.println(ClientInfo.greeting);
                  sentHello = constants[3] != 0;
               }

               // readLine returns null when the server closes the stream, so trim throws and the
               // catch below clears authorized.
               String reply = reader.readLine().trim();
               String replyKey = StringCodec.decode(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
               authorized = reply.equals(StringCodec.decrypt(replyKey, StringCodec.decode(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
               if (isNonZero(authorized ? 1 : 0))
               {
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Reads lineCount lines and puts the same separator after each; a count of 0 or
                  // less leaves body empty.
                  for (int line = constants[1]; !intAtLeast(line, lineCount); ++line)
                  {
                     body.append(reader.readLine());
                     String separatorKey = StringCodec.decode(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                     body.append(StringCodec.decrypt(separatorKey, StringCodec.decode(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  String footer = reader.readLine();
                  // The catalog and the server list each arrive as one line, split below by
                  // separator strings.
                  String catalogData = reader.readLine();
                  String serverData = reader.readLine();
                  String listKey = StringCodec.decode(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                  String[] servers = TextUtil.splitString(serverData, StringCodec.decrypt(listKey, StringCodec.decode(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                  // This is cleared even when the catalog parsing below fails.
                  Game.pendingScreen = null;

                  try
                  {
                     String recordKey = StringCodec.decode(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                     String[] records = TextUtil.splitString(catalogData, StringCodec.decrypt(recordKey, StringCodec.decode(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                     // All five Catalog arrays are replaced before any record is parsed, so a
                     // failure partway leaves them sized for every record but only partly filled.
                     Catalog.names = new String[records.length];
                     Catalog.values = new String[records.length];
                     Catalog.codes = new short[records.length];
                     Catalog.types = new byte[records.length];
                     Catalog.ids = new int[records.length];

                     for (int index = constants[1]; !intAtLeast(index, records.length); ++index)
                     {
                        String record = records[index].trim();
                        String fieldKey = StringCodec.decode(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                        String[] fields = TextUtil.splitString(record, StringCodec.decrypt(fieldKey, StringCodec.decode(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                        // Each record needs at least four fields: name, value, a short code and a
                        // byte type; fewer fields or a bad number throws into the catch below.
                        Catalog.names[index] = fields[constants[1]];
                        Catalog.values[index] = fields[constants[3]];
                        Catalog.codes[index] = Short.parseShort(fields[constants[5]]);
                        Catalog.types[index] = Byte.parseByte(fields[constants[0]]);
                        // ids keeps each record's position in the received line.
                        Catalog.ids[index] = index;
                     }

                     // The three entries and the servers are appended only once the catalog has
                     // parsed, so a pass that fails on the catalog adds nothing.
                     Announcements.entries.addElement(title);
                     Announcements.entries.addElement(body.toString());
                     Announcements.entries.addElement(footer);
                     for (int index = constants[1]; !intAtLeast(index, servers.length); ++index)
                     {
                        serverList.addElement(servers[index].trim());
                     }

                     // These refreshes run only after all data is stored; loggedIn then becomes
                     // false (constants[1] is 0), which ends the loop.
                     Catalog.load();
                     Store.refresh();
                     Game.reload();
                     Game.menu.rebuild();
                     loggedIn = constants[1] != 0;
                  }
                  catch (Exception e)
                  {
                     // The next pass opens a new socket, which must be greeted again.
                     authorized = false;
                     String messageKey = StringCodec.decode(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                     Game.showMessage(StringCodec.decrypt(messageKey, StringCodec.decode(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                  }
               }
               else
               {
                  // On a mismatched reply the server's next line is shown, and the loop tries
                  // again because loggedIn is still true.
                  Game.showMessage(reader.readLine());
               }
            }
            catch (Exception e)
            {
               // Failures opening the socket or reading the reply or counts land here; because
               // authorized is cleared, the next pass greets again.
               e.printStackTrace();
               authorized = false;
               String messageKey = StringCodec.decode(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
               Game.showMessage(StringCodec.decrypt(messageKey, StringCodec.decode(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
            }
         }
         catch (Exception e)
         {
            // Try again on the next pass.
            continue;
         }
      }

   }

   // Numeric constants shared by the movement and connection code.
   private static void initConstants()
   {
      // Code reads this table as constants[i], so changing an entry changes every use of that
      // index in the class.
      constants = new int[]{
         3, 0, 10, 1, 5, 2, 11, 4, -2, 6,
         16, 55, 50, 7, 102, 8, 9, 100, 51, 12,
         13, 54, 14, 15, 48, 83, 73, 75, 119, 80,
         110, 106, 17, 84, 18, 19, 71, 20, 21, 22,
         23, 24, 25, 108, 26, 27, 116, 28, 29, 109,
         30, 31, 52, 32, 33, 34, 35, 111, 36, 37,
         107, 38, 39, 103, 40, 41, 56, 42, 43, 44,
         45, 61, 46, 47, 6666, 98, 72, 115, 77, 117,
         90, 81, 79, 49, 97, 57, 104, 86, 121, 78,
         85, 53, 99, 114, 101, 67, 113, 65, 120, 88,
         105, 89, 87, 122, 66, 118, 58, 59, 60, 62,
         63, 64, 68, 69, 70, 74, 76, 82, 112, 91,
         92, 93, 94, 95, 96
      };
   }

   private static boolean intEquals(int left, int right)
   {
      return left == right;
   }

   /**
    * Loops here run while !intAtLeast(i, n), that is while i < n.
    */
   private static boolean intAtLeast(int left, int right)
   {
      return left >= right;
   }

   private static boolean intLess(int left, int right)
   {
      return left < right;
   }

   private static boolean intGreater(int left, int right)
   {
      return left > right;
   }

   private static boolean isNonZero(int value)
   {
      return value != 0;
   }

   private static boolean isZero(int value)
   {
      return value == 0;
   }

   private static boolean isPositive(int value)
   {
      return value > 0;
   }

   /**
    * Runs when the class loads, so constants and frameLimits exist before update() or
    * runConnection() is first called.
    */
   static
   {
      Static.regClass(62);
      cinitclone();
   }

   /**
    * constants is built first because every later step indexes into it; only limits becomes
    * frameLimits, and a fresh serverList replaces any old one.
    */
   public static void cinitclone()
   {
      initConstants();
      int[] firstLimits = new int[constants[0]];
      firstLimits[constants[1]] = constants[2];
      firstLimits[constants[3]] = constants[4];
      firstLimits[constants[5]] = constants[6];
      int[] secondLimits = new int[constants[0]];
      secondLimits[constants[1]] = constants[2];
      secondLimits[constants[3]] = constants[4];
      secondLimits[constants[5]] = constants[6];
      int[] limits = new int[constants[0]];
      limits[constants[1]] = constants[7];
      limits[constants[3]] = constants[3];
      limits[constants[5]] = constants[7];
      frameLimits = limits;
      serverList = new ItemList();
   }

   /**
    * Resets every static field to its initial value; constants and frameLimits become null, so
    * cinitclone() must run again before update() or runConnection().
    */
   public static void clears()
   {
      frameLimits = null;
      loggedIn = false;
      authorized = false;
      serverList = null;
      sentHello = false;
      constants = null;
   }
}
