package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;

public class NetClient extends Task {

   private long lastActionTime;
   public static boolean readyA;
   public static boolean readyB;
   public static boolean readyC;
   public static boolean pendingB;
   public static boolean pendingC;
   public static boolean pendingD;
   public static boolean joined;
   public static boolean left;
   public static boolean initialized;
   public static boolean finished;
   public static boolean authenticated;
   public static SyncClient8 queue;
   public static boolean keepAlive;
   private static int[] constants;

   static {
      Static.regClass(139);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();

      queue = new SyncClient8();
   }

   public static int getTimeField(int field) {
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone(StringDecoder.decryptBlowfish(
                StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[12])
                }),
                StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[23]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[25]), (byte)(constants[1]), (byte)(constants[26]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[29]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[32]), (byte)(constants[1]), (byte)(constants[35]), (byte)(constants[1]), (byte)(constants[29]), (byte)(constants[1]), (byte)(constants[40]), (byte)(constants[1]), (byte)(constants[43]), (byte)(constants[1]), (byte)(constants[40]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[53]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[59]), (byte)(constants[1]), (byte)(constants[62]), (byte)(constants[1]), (byte)(constants[65]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[70]), (byte)(constants[1]), (byte)(constants[32]), (byte)(constants[1]), (byte)(constants[65]), (byte)(constants[1]), (byte)(constants[43]), (byte)(constants[1]), (byte)(constants[59]), (byte)(constants[1]), (byte)(constants[74]), (byte)(constants[1]), (byte)(constants[76]), (byte)(constants[1]), (byte)(constants[59]), (byte)(constants[1]), (byte)(constants[26]), (byte)(constants[1]), (byte)(constants[83])
                })));
        calendar.setTimeZone(timeZone);
        return calendar.get(field);
    }

   public static int getMode() {
      if (intGreaterOrEqual(Player.f().x, constants[48]) && intLessOrEqual(Player.f().x, constants[61]))
         return constants[84];
      if (intGreaterOrEqual(Player.f().x, constants[63]) && intLessOrEqual(Player.f().x, constants[12]))
         return constants[85];
      if (intGreaterOrEqual(Player.f().x, constants[28]) && intLessOrEqual(Player.f().x, constants[78]))
         return constants[86];
      if (intGreaterOrEqual(Player.f().x, constants[79]) && intLessOrEqual(Player.f().x, constants[87]))
         return constants[88];
      if (intGreaterOrEqual(Player.f().x, constants[89]) && intLessOrEqual(Player.f().x, constants[90]))
         return constants[91];
      else if (intGreaterOrEqual(Player.f().x, constants[53]))
         return constants[92];
      else
         return constants[93];
   }

   public static String getHost() {
      if (intGreaterOrEqual(Player.f().x, constants[48]) && intLessOrEqual(Player.f().x, constants[61])) {
         return StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[6])
                 }),
                 StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[94]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[72]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[59]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[96]), (byte)(constants[1]), (byte)(constants[87]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[87]), (byte)(constants[1]), (byte)(constants[70]), (byte)(constants[1]), (byte)(constants[80])
                 }));
      }
      if (intGreaterOrEqual(Player.f().x, constants[63]) && intLessOrEqual(Player.f().x, constants[12])) {
         return StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[73]), (byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[97])
                 }),
                 StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[87]), (byte)(constants[1]), (byte)(constants[73]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[98]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[25]), (byte)(constants[1]), (byte)(constants[86]), (byte)(constants[1]), (byte)(constants[53]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[70]), (byte)(constants[1]), (byte)(constants[80])
                 }));
      }
      if (intGreaterOrEqual(Player.f().x, constants[28]) && intLessOrEqual(Player.f().x, constants[78])) {
         return StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[97])
                 }),
                 StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[99]), (byte)(constants[1]), (byte)(constants[100]), (byte)(constants[1]), (byte)(constants[101]), (byte)(constants[1]), (byte)(constants[96]), (byte)(constants[1]), (byte)(constants[65]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[103]), (byte)(constants[1]), (byte)(constants[32]), (byte)(constants[1]), (byte)(constants[26]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[80])
                 }));
      }
      if (intGreaterOrEqual(Player.f().x, constants[79]) && intLessOrEqual(Player.f().x, constants[87])) {
         return StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[95])
                 }),
                 StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[89]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[96]), (byte)(constants[1]), (byte)(constants[23]), (byte)(constants[1]), (byte)(constants[105]), (byte)(constants[1]), (byte)(constants[53]), (byte)(constants[1]), (byte)(constants[106]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[43]), (byte)(constants[1]), (byte)(constants[26]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[80])
                 }));
      }
      if (intGreaterOrEqual(Player.f().x, constants[89]) && intLessOrEqual(Player.f().x, constants[90])) {
         return StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[73]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[75])
                 }),
                 StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[106]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[53]), (byte)(constants[1]), (byte)(constants[108]), (byte)(constants[1]), (byte)(constants[109]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[70]), (byte)(constants[1]), (byte)(constants[96]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[80])
                 }));
      }
      if (intGreaterOrEqual(Player.f().x, constants[53])) {
         return StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[75])
                 }),
                 StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[101]), (byte)(constants[1]), (byte)(constants[106]), (byte)(constants[1]), (byte)(constants[72]), (byte)(constants[1]), (byte)(constants[103]), (byte)(constants[1]), (byte)(constants[87]), (byte)(constants[1]), (byte)(constants[65]), (byte)(constants[1]), (byte)(constants[86]), (byte)(constants[1]), (byte)(constants[86]), (byte)(constants[1]), (byte)(constants[87]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[80])
                 }));
      } else {
         return "";
      }
   }

   public void init() {
      super.b();

      c = getMode();
      b = Settings.g(getMode());
      d = constants[110];

      readyA = (constants[1] != 0);
      readyB = (constants[1] != 0);
      readyC = (constants[1] != 0);
      pendingB = (constants[1] != 0);
      pendingC = (constants[1] != 0);
      pendingD = (constants[1] != 0);
      initialized = (constants[1] != 0);
   }

   @Override
   protected void tick() {
      if (isNonZero(b(Player.f()) ? 1 : 0))
         a((constants[1] != 0));
      else {
         if (intGreater(World.z.size(), constants[2]))
            ServerConnection.getInstance().sendPause();
         if (intEquals(getMode(), constants[92]))
            connect();
         else if (intEquals(Settings.o, c))
            b(constants[93], a(Player.cl, Player.cm, Player.cn_2));
         else
            a(c, d, constants[93], constants[93]);
      }
   }

   private void connect() {
      int currentHour = getTimeField(constants[16]);
      int currentMinute = getTimeField(constants[17]);
      if (
         ((!intNotEqual(Settings.o, constants[92])) || (!intNotEqual(Settings.o, constants[111])) || (intEquals(Settings.o, constants[112])))
             && (isZero(Player.by)) && ((!isZero(readyA ? 1 : 0)) || (!isZero(readyB ? 1 : 0)) || (!isZero(readyC ? 1 : 0)) || (!isZero(pendingB ? 1 : 0)) || (!isZero(pendingC ? 1 : 0)) || (isNonZero(pendingD ? 1 : 0)))
      ) {
         readyA = (constants[1] != 0);
         readyB = (constants[1] != 0);
         readyC = (constants[1] != 0);
         pendingB = (constants[1] != 0);
         pendingC = (constants[1] != 0);
         pendingD = (constants[1] != 0);

         c = constants[92];
      }

      if (isZero(readyA ? 1 : 0) && isZero(readyB ? 1 : 0) && isZero(readyC ? 1 : 0)) {
         if (intEquals(Settings.o, constants[92])) {
            if (isZero(isBlocked() ? 1 : 0) && isNonZero(pendingB ? 1 : 0)) {
               readyA = (constants[2] != 0);
               ServerSync8.pause(250L);
            } else if (isZero(pendingB ? 1 : 0) && isZero(isBlocked() ? 1 : 0)) {
               b(constants[113], constants[93]);
            } else if (isNonZero(isBlocked() ? 1 : 0)) {
               pendingB = (constants[2] != 0);

               selectNearest();
            }
         } else
            a(constants[92], constants[110], constants[93], constants[93]);
      } else if (isNonZero(readyA ? 1 : 0) && isZero(readyB ? 1 : 0) && isZero(readyC ? 1 : 0)) {
         if (intEquals(Settings.o, constants[111])) {
            if (isZero(isBlocked() ? 1 : 0) && isNonZero(pendingC ? 1 : 0)) {
               readyB = (constants[2] != 0);
               ServerSync8.pause(250L);
            } else if (isZero(pendingC ? 1 : 0) && isZero(isBlocked() ? 1 : 0)) {
               b(constants[114], constants[93]);
            } else if (isNonZero(isBlocked() ? 1 : 0)) {
               pendingC = (constants[2] != 0);

               selectNearest();
            }
         } else
            a(constants[111], constants[110], constants[93], constants[93]);
      } else if (isNonZero(readyA ? 1 : 0) && isNonZero(readyB ? 1 : 0) && isZero(readyC ? 1 : 0)) {
         if (intEquals(Settings.o, constants[112])) {
            if (isNonZero(pendingD ? 1 : 0) && isZero(isBlocked() ? 1 : 0)) {
               readyC = (constants[2] != 0);
               ServerSync8.pause(250L);
               return;
            } else if (isZero(pendingD ? 1 : 0) && isZero(isBlocked() ? 1 : 0)) {
               if (intEquals(currentHour, SettingsForm.currentLevel) || (intEquals(currentHour, SettingsForm.currentLevel + constants[2]) && intLess(currentMinute, SettingsForm.attempts))) {
                  if (intLess(Player.by, constants[80])) {
                     b(constants[115], constants[93]);
                     return;
                  } else if (isNonNegative(compareLong(System.currentTimeMillis() - lastActionTime, 30000L))) {
                     Bot.log(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[116]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[116]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[6])
                           }),
                           StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[117]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[118]), (byte)(constants[1]), (byte)(constants[65]), (byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[65]), (byte)(constants[1]), (byte)(constants[119]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[120]), (byte)(constants[1]), (byte)(constants[108]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[89]), (byte)(constants[1]), (byte)(constants[94]), (byte)(constants[1]), (byte)(constants[87]), (byte)(constants[1]), (byte)(constants[99]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[121]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[103]), (byte)(constants[1]), (byte)(constants[80]), (byte)(constants[1]), (byte)(constants[80])
                           })));

                     lastActionTime = System.currentTimeMillis();

                     sendPending();
                     flushPending();
                  }
               } else
                  b(constants[115], constants[93]);
            }
            if (isNonZero(isBlocked() ? 1 : 0)) {
               pendingD = (constants[2] != 0);

               selectNearest();
            }
         } else
            a(constants[112], constants[110], constants[93], constants[93]);
      } else if (isNonZero(readyA ? 1 : 0) && isNonZero(readyB ? 1 : 0) && isNonZero(readyC ? 1 : 0)) {
         if (intNotEqual(Settings.o, constants[92]) && intNotEqual(Settings.o, constants[111]) && intNotEqual(Settings.o, constants[112]))
            a(constants[92], constants[110], constants[93], constants[93]);
         else if (isNonNegative(compareLong(System.currentTimeMillis() - lastActionTime, 30000L))) {
            Bot.log(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[116]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[3])
                    }),
                    StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[96]), (byte)(constants[1]), (byte)(constants[73]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[119]), (byte)(constants[1]), (byte)(constants[117]), (byte)(constants[1]), (byte)(constants[96]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[90]), (byte)(constants[1]), (byte)(constants[118]), (byte)(constants[1]), (byte)(constants[90]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[99]), (byte)(constants[1]), (byte)(constants[122]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[43]), (byte)(constants[1]), (byte)(constants[106]), (byte)(constants[1]), (byte)(constants[117]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[123]), (byte)(constants[1]), (byte)(constants[80]), (byte)(constants[1]), (byte)(constants[80])
               })));

            lastActionTime = System.currentTimeMillis();

            sendPending();
            flushPending();
         }
      }
   }

   public static void sendPending() {
      int currentHour = getTimeField(constants[16]);
      int currentMinute = getTimeField(constants[17]);
      if ((isNonZero(joined ? 1 : 0)) && !(isNonZero(left ? 1 : 0)) && (intEquals(currentHour, SettingsForm.currentLevel + constants[2])) && (intEquals(currentMinute, constants[2]))) {
         SyncClient8 edited = new SyncClient8();
         edited.addElement(Player.f());

         ServerConnection.getInstance().sendLists(new SyncClient8(), edited, constants[4]);
         joined = (constants[1] != 0);
         Bot.pop();
      }
   }

   public static void flushPending() {
      if ((isNonZero(left ? 1 : 0)) && !(isNonZero(joined ? 1 : 0))) {
         Bot.pop();
         ServerSync8.pause(1000L);
         ServerSync8.refresh();

         left = (constants[1] != 0);
      }
   }

   public static boolean isBlocked() {
      for (int i = constants[1]; !intGreaterOrEqual(i, World.G.size()); i++) {
         Sprite2 slot = (Sprite2) World.G.elementAt(i);
         if (intEquals(slot.shape.b, constants[34]))
            return (constants[2] != 0);
      }

      return (constants[1] != 0);
   }

   public static void selectNearest() {
      int br = constants[32];
      Sprite2 bs = null;
      Player player = Player.f();
      for (int i = constants[1]; !intGreaterOrEqual(i, World.G.size()); i++) {
         Sprite2 slot = (Sprite2) World.G.elementAt(i);
         int delta2 = distance(player.j, player.k, slot.x, slot.y);
         if (((!intNotEqual(br, constants[93])) || intLess(delta2, br))
                 && !(isZero(Bot.isListed(slot.shape) ? 1 : 0) && (!intEquals(player.aw.a, constants[2]) || !intEquals(slot.shape.a, constants[124])))
                 && (!intLessOrEqual(Bot.countFreeSlots(), constants[4]) || !intNotEqual(slot.shape.b, constants[34]) || (isNonZero(slot.shape.i ? 1 : 0) && isNonZero(Bot.hasObjectOfType(slot.shape.a) ? 1 : 0)))) {
            br = delta2;
            bs = slot;
         }
      }

      if (isNotNull(bs))
         ServerConnection.getInstance().sendBroadcastShort(((Sprite) (bs)).id);
   }

   // Integer square root of the squared distance, by Newton's method.
   public static int distance(int x1, int y1, int x2, int y2) {
      int d = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
      if (isNonPositive(d))
         return constants[1];
      int od;
      int x = (d + constants[2]) / constants[4];
      do {
         od = x;
         x = x / constants[4] + d / (x << constants[2]);
      } while (!intLessOrEqual(Math.abs(od - x), constants[2]));
      return x;
   }

   @Override
   public String toString() {
      return String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[50])
              }),
              StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[98]), (byte)(constants[1]), (byte)(constants[120]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[106]), (byte)(constants[1]), (byte)(constants[100]), (byte)(constants[1]), (byte)(constants[74]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[101]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[109]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[125]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[90]), (byte)(constants[1]), (byte)(constants[74]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[23]), (byte)(constants[1]), (byte)(constants[101]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[123]), (byte)(constants[1]), (byte)(constants[121]), (byte)(constants[1]), (byte)(constants[72]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[90]), (byte)(constants[1]), (byte)(constants[126]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[12])
              }))).append(getHost()));
   }

   public static void runLoop() {
      while (!isZero(finished ? 1 : 0)) {
         try {
            if (isZero(keepAlive ? 1 : 0))
               GameCanvasScreen.showNetworkDialog();
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[73]), (byte)(constants[1]), (byte)(constants[28])
              }),
              StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[121]), (byte)(constants[1]), (byte)(constants[70]), (byte)(constants[1]), (byte)(constants[94]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[121]), (byte)(constants[1]), (byte)(constants[96]), (byte)(constants[1]), (byte)(constants[108]), (byte)(constants[1]), (byte)(constants[105]), (byte)(constants[1]), (byte)(constants[29]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[40]), (byte)(constants[1]), (byte)(constants[25]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[76]), (byte)(constants[1]), (byte)(constants[35]), (byte)(constants[1]), (byte)(constants[122]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[80]), (byte)(constants[1]), (byte)(constants[80])
              }));
            int port = constants[127];
            try (Socket socket = ServerSync8.openSocket(host, port)) {
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                       StandardCharsets.UTF_8), (constants[2] != 0));
               BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                       StandardCharsets.UTF_8));

               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(GameScreen2.caption);

                  keepAlive = (constants[2] != 0);
               }

               String checkA = reader.readLine().trim();

               authenticated = checkA
                      .equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[73]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[73]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[30])
                         }),
                         StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[40]), (byte)(constants[1]), (byte)(constants[120]), (byte)(constants[1]), (byte)(constants[32]), (byte)(constants[1]), (byte)(constants[99]), (byte)(constants[1]), (byte)(constants[32]), (byte)(constants[1]), (byte)(constants[128]), (byte)(constants[1]), (byte)(constants[53]), (byte)(constants[1]), (byte)(constants[103]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[122]), (byte)(constants[1]), (byte)(constants[80])
                         })));
               if (isNonZero(authenticated ? 1 : 0)) {
                  String name = reader.readLine();
                  String bodyLines = reader.readLine();

                  int lines = Integer.parseInt(bodyLines);

                  StringBuffer body = new StringBuffer();
                  for (int i = constants[1]; !intGreaterOrEqual(i, lines); i++) {
                     String chunk = reader.readLine();
                     body.append(chunk).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[75])
                           }),
                           StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[26]), (byte)(constants[1]), (byte)(constants[74]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[98]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[76]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[100]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[23]), (byte)(constants[1]), (byte)(constants[80])
                              })));
                  }
                  String tail = reader.readLine();

                  GameScreen4.results.addElement(name);
                  GameScreen4.results.addElement(body.toString());
                  GameScreen4.results.addElement(tail);

                  String locs = reader.readLine();
                  String presets = reader.readLine();

                  String[] lc = Bot.split(presets, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[50])
                        }),
                        StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[40]), (byte)(constants[1]), (byte)(constants[88]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[105]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[121]), (byte)(constants[1]), (byte)(constants[108]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[26]), (byte)(constants[1]), (byte)(constants[122]), (byte)(constants[1]), (byte)(constants[80])
                        })));

                  for (int i = constants[1]; !intGreaterOrEqual(i, lc.length); i++)
                     queue.addElement(lc[i].trim());

                  GameCanvasScreen.activeDialog = null;
                  try {
                     String Input = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[50])
                           }),
                           StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[40]), (byte)(constants[1]), (byte)(constants[88]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[105]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[121]), (byte)(constants[1]), (byte)(constants[108]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[26]), (byte)(constants[1]), (byte)(constants[122]), (byte)(constants[1]), (byte)(constants[80])
                           }));
                     String[] notationNames = Bot.split(locs, Input);

                     ChatMidlet.names = new String[notationNames.length];
                     ChatMidlet.values = new String[notationNames.length];
                     ChatMidlet.weights = new short[notationNames.length];
                     ChatMidlet.flags = new byte[notationNames.length];
                     ChatMidlet.ids = new int[notationNames.length];

                     for (int i = constants[1]; !intGreaterOrEqual(i, notationNames.length); i++) {
                        String split = notationNames[i].trim();
                        String Input2 = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[116]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[6]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[73])
                              }),
                              StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[117]), (byte)(constants[1]), (byte)(constants[120]), (byte)(constants[1]), (byte)(constants[73]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[109]), (byte)(constants[1]), (byte)(constants[123]), (byte)(constants[1]), (byte)(constants[43]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[80])
                              }));
                        String[] subparts = Bot.split(split, Input2);

                        ChatMidlet.names[i] = subparts[constants[1]];
                        ChatMidlet.values[i] = subparts[constants[2]];
                        ChatMidlet.weights[i] = Short.parseShort(subparts[constants[4]]);
                        ChatMidlet.flags[i] = Byte.parseByte(subparts[constants[5]]);
                        ChatMidlet.ids[i] = i;
                     }

                     ChatMidlet.saveList();

                     RecordSync.deleteAll();

                     GameCanvasScreen.initScreens();
                     GameCanvasScreen.hudScreen.c();

                     finished = (constants[1] != 0);
                  } catch (Exception ex) {
                     GameCanvasScreen.d(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[19]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[97])
                           }),
                           StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[86]), (byte)(constants[1]), (byte)(constants[29]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[90]), (byte)(constants[1]), (byte)(constants[65]), (byte)(constants[1]), (byte)(constants[25]), (byte)(constants[1]), (byte)(constants[119]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[126]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[99]), (byte)(constants[1]), (byte)(constants[125]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[122]), (byte)(constants[1]), (byte)(constants[65]), (byte)(constants[1]), (byte)(constants[32]), (byte)(constants[1]), (byte)(constants[129]), (byte)(constants[1]), (byte)(constants[26]), (byte)(constants[1]), (byte)(constants[105]), (byte)(constants[1]), (byte)(constants[90]), (byte)(constants[1]), (byte)(constants[108]), (byte)(constants[1]), (byte)(constants[128]), (byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[116]), (byte)(constants[1]), (byte)(constants[40]), (byte)(constants[1]), (byte)(constants[109]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[105]), (byte)(constants[1]), (byte)(constants[119]), (byte)(constants[1]), (byte)(constants[126]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[103]), (byte)(constants[1]), (byte)(constants[25]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[25]), (byte)(constants[1]), (byte)(constants[90]), (byte)(constants[1]), (byte)(constants[129]), (byte)(constants[1]), (byte)(constants[94]), (byte)(constants[1]), (byte)(constants[99]), (byte)(constants[1]), (byte)(constants[80])
                           })));
                  }
               } else {
                  GameCanvasScreen.d(reader.readLine());
               }
            } catch (Exception ex) {
               ex.printStackTrace();

               GameCanvasScreen.d(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[3]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[73]), (byte)(constants[1]), (byte)(constants[9]), (byte)(constants[1]), (byte)(constants[97])
                     }),
                     StringDecoder.bytesToChars(new byte[]{(byte)(constants[1]), (byte)(constants[121]), (byte)(constants[1]), (byte)(constants[126]), (byte)(constants[1]), (byte)(constants[123]), (byte)(constants[1]), (byte)(constants[83]), (byte)(constants[1]), (byte)(constants[29]), (byte)(constants[1]), (byte)(constants[123]), (byte)(constants[1]), (byte)(constants[88]), (byte)(constants[1]), (byte)(constants[116]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[86]), (byte)(constants[1]), (byte)(constants[56]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[104]), (byte)(constants[1]), (byte)(constants[62]), (byte)(constants[1]), (byte)(constants[107]), (byte)(constants[1]), (byte)(constants[12]), (byte)(constants[1]), (byte)(constants[67]), (byte)(constants[1]), (byte)(constants[119]), (byte)(constants[1]), (byte)(constants[23]), (byte)(constants[1]), (byte)(constants[89]), (byte)(constants[1]), (byte)(constants[125]), (byte)(constants[1]), (byte)(constants[100]), (byte)(constants[1]), (byte)(constants[65]), (byte)(constants[1]), (byte)(constants[98]), (byte)(constants[1]), (byte)(constants[100]), (byte)(constants[1]), (byte)(constants[32]), (byte)(constants[1]), (byte)(constants[89]), (byte)(constants[1]), (byte)(constants[75]), (byte)(constants[1]), (byte)(constants[25]), (byte)(constants[1]), (byte)(constants[89]), (byte)(constants[1]), (byte)(constants[24]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[72]), (byte)(constants[1]), (byte)(constants[108]), (byte)(constants[1]), (byte)(constants[119]), (byte)(constants[1]), (byte)(constants[50]), (byte)(constants[1]), (byte)(constants[30]), (byte)(constants[1]), (byte)(constants[128]), (byte)(constants[1]), (byte)(constants[102]), (byte)(constants[1]), (byte)(constants[86]), (byte)(constants[1]), (byte)(constants[28]), (byte)(constants[1]), (byte)(constants[105]), (byte)(constants[1]), (byte)(constants[106]), (byte)(constants[1]), (byte)(constants[27]), (byte)(constants[1]), (byte)(constants[122]), (byte)(constants[1]), (byte)(constants[103]), (byte)(constants[1]), (byte)(constants[95]), (byte)(constants[1]), (byte)(constants[62]), (byte)(constants[1]), (byte)(constants[116]), (byte)(constants[1]), (byte)(constants[100]), (byte)(constants[1]), (byte)(constants[97]), (byte)(constants[1]), (byte)(constants[122]), (byte)(constants[1]), (byte)(constants[80]), (byte)(constants[1]), (byte)(constants[80])
                  })));
            }
         } catch (Exception ex) {
            // any other failure is ignored and the next attempt follows
         }
      }
   }

   private static void initConstants() {
      constants = new int[134];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = "   ".length() << (" ".length() << " ".length())
              & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x30 ^ 0x45) << " ".length() ^ 118 + 92 - 111 + 40;
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x75 ^ 0x62) << (" ".length() << " ".length()) ^ (0x33 ^ 0x6a);
      constants[9] = 0x9e ^ 0xab ^ " ".length() << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x87 ^ 0x80;
      constants[12] = 0xb8 ^ 0x89;
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0x18 ^ 0x2f) << " ".length() ^ (0x4f ^ 0x28);
      constants[15] = (0x69 ^ 0x6c) << " ".length();
      constants[16] = 0x39 ^ 0x3c ^ (0xab ^ 0xac) << " ".length();
      constants[17] = "   ".length() << (" ".length() << " ".length());
      constants[18] = 0x6c ^ 0x61;
      constants[19] = (0x83 ^ 0x84) << "   ".length();
      constants[20] = ((0x6b ^ 0x6c) << (" ".length() << (" ".length() << " ".length())) ^ (0x47 ^ 0x30))
              << " ".length();
      constants[21] = 0xe7 ^ 0x8c ^ (0x88 ^ 0x91) << (" ".length() << " ".length());
      constants[22] = " ".length() << ("   ".length() << " ".length());
      constants[23] = (0x5d ^ 0x58) << " ".length() ^ (0x42 ^ 0x1d);
      constants[24] = 0x16 ^ 0x59;
      constants[25] = (3 + 6 - -108 + 20 ^ (0x23 ^ 6) << (" ".length() << " ".length()))
              << (" ".length() << " ".length());
      constants[26] = (2 ^ 0xf) << "   ".length();
      constants[27] = 0x4f ^ 0x54 ^ (0x69 ^ 0x52) << " ".length();
      constants[28] = ((0x13 ^ 0x1e) << "   ".length() ^ (0x67 ^ 0x16)) << " ".length();
      constants[29] = 0xff ^ 0xa4 ^ (0x5e ^ 0x59) << (" ".length() << " ".length());
      constants[30] = 0x33 ^ 0;
      constants[31] = 0x34 ^ 0x25;
      constants[32] = 0xf8 ^ 0x8b;
      constants[33] = (0x2c ^ 0x25) << " ".length();
      constants[34] = 0x77 ^ 0x64;
      constants[35] = 2 + 193 - 144 + 160 ^ (0x82 ^ 0x95) << "   ".length();
      constants[36] = ((0xf ^ 0x10) << " ".length() ^ (0x37 ^ 0xc)) << (" ".length() << " ".length());
      constants[37] = 1 ^ 0x58 ^ (0xa6 ^ 0xb5) << (" ".length() << " ".length());
      constants[38] = (0xba ^ 0xb1) << " ".length();
      constants[39] = 0x80 ^ 0x97;
      constants[40] = (0x78 ^ 0x63) << (" ".length() << " ".length());
      constants[41] = "   ".length() << "   ".length();
      constants[42] = 0x3c ^ 0x25;
      constants[43] = (" ".length() << (0x37 ^ 0x32) ^ (0x16 ^ 0x39)) << "   ".length();
      constants[44] = ((0x42 ^ 0x69) << " ".length() ^ (0x20 ^ 0x7b)) << " ".length();
      constants[45] = 78 + 110 - 96 + 49 ^ (0xe ^ 0x45) << " ".length();
      constants[46] = (0x69 ^ 0x6e) << (" ".length() << " ".length());
      constants[47] = 0xad ^ 0xb0;
      constants[48] = (0xb4 ^ 0xbb) << " ".length();
      constants[49] = 0x83 ^ 0x9c;
      constants[50] = (0xe8 ^ 0xa1 ^ (0x5c ^ 0x4d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[51] = " ".length() << ((0x36 ^ 0x21) << " ".length() ^ (0xa3 ^ 0x88));
      constants[52] = (0x5b ^ 0x4e) << (" ".length() << " ".length()) ^ (0xf3 ^ 0x86);
      constants[53] = (0x2e ^ 3) << " ".length();
      constants[54] = (0x72 ^ 0x47 ^ (0x43 ^ 0x4a) << (" ".length() << " ".length())) << " ".length();
      constants[55] = (0x4a ^ 0x45) << (" ".length() << " ".length()) ^ (0xb3 ^ 0xac);
      constants[56] = 0x5b ^ 0x6e;
      constants[57] = (34 + 121 - 81 + 87 ^ (0x99 ^ 0x8c) << "   ".length()) << (" ".length() << " ".length());
      constants[58] = 0xdf ^ 0x8e ^ (0xae ^ 0xb3) << (" ".length() << " ".length());
      constants[59] = ((0x6a ^ 0x75) << (" ".length() << " ".length()) ^ (0xc6 ^ 0xb1)) << "   ".length();
      constants[60] = (0x2c ^ 0x3f) << " ".length();
      constants[61] = 0x91 ^ 0x8c ^ (0x33 ^ 0x2e) << " ".length();
      constants[62] = (0x82 ^ 0xab) << " ".length();
      constants[63] = ((0xdc ^ 0xc3) << " ".length() ^ (0xb2 ^ 0x89)) << "   ".length();
      constants[64] = (0xaf ^ 0x9a) << " ".length() ^ (0x7d ^ 0x3e);
      constants[65] = "   ".length() << " ".length() ^ (0x15 ^ 0x38);
      constants[66] = (15 + 160 - 20 + 32 ^ (0x5d ^ 0xa) << " ".length()) << " ".length();
      constants[67] = (0x3e ^ 0xd) << " ".length();
      constants[68] = ((0x48 ^ 0x45) << "   ".length() ^ (0xd0 ^ 0xb3)) << (" ".length() << " ".length());
      constants[69] = (0x86 ^ 0x97) << (" ".length() << " ".length()) ^ (0x67 ^ 0xe);
      constants[70] = 0 ^ 0x49;
      constants[71] = ((7 ^ 0xe) << (" ".length() << (" ".length() << " ".length())) ^ 107 + 42 - 81 + 67)
              << " ".length();
      constants[72] = 0xee ^ 0xc1;
      constants[73] = (0xc ^ 0x2b ^ (0x90 ^ 0x9f) << (" ".length() << " ".length())) << " ".length();
      constants[74] = (0x34 ^ 0x1f) << " ".length();
      constants[75] = 0x29 ^ 0x10;
      constants[76] = (0x57 ^ 0x50) & ~(0xa9 ^ 0xae) ^ (0xf7 ^ 0x98);
      constants[77] = (0x89 ^ 0x94) << " ".length();
      constants[78] = 0x7d ^ 0x46;
      constants[79] = (0x6c ^ 0x63) << (" ".length() << " ".length());
      constants[80] = (0x9b ^ 0x88) << (" ".length() << " ".length()) ^ (0xe7 ^ 0x96);
      constants[81] = ((0x91 ^ 0x88) << (" ".length() << " ".length()) ^ (0x75 ^ 0xe)) << " ".length();
      constants[82] = (0x99 ^ 0x94) << "   ".length() ^ (0x3f ^ 0x68);
      constants[83] = ("   ".length() << (0x3d ^ 0x38) ^ (0x18 ^ 0x7f))
              << (" ".length() << (" ".length() << " ".length()));
      constants[84] = 0x61 ^ 0x3a;
      constants[85] = (0x41 ^ 0x6e) << " ".length();
      constants[86] = 0x39 ^ 0x50;
      constants[87] = 5 ^ 0x40;
      constants[88] = (0xa5 ^ 0x9c) << " ".length();
      constants[89] = (0x6d ^ 0x4e) << " ".length();
      constants[90] = 0xf4 ^ 0xad;
      constants[91] = 0xb8 ^ 0x99 ^ (0x37 ^ 0x20) << (" ".length() << " ".length());
      constants[92] = ((0xef ^ 0xc4) << " ".length()) + (108 + 103 - 96 + 14) - ((0x45 ^ 0x50) << "   ".length())
              + ((0x9d ^ 0xaa) << " ".length());
      constants[93] = -" ".length();
      constants[94] = 0xcb ^ 0x80;
      constants[95] = (0xa3 ^ 0x92) << " ".length();
      constants[96] = (11 + 56 - -46 + 62 ^ (0x3f ^ 0x2c) << "   ".length()) << " ".length();
      constants[97] = (0x52 ^ 0x73 ^ (0x77 ^ 0x70) << "   ".length()) << (" ".length() << " ".length());
      constants[98] = 0x50 ^ 0x29;
      constants[99] = 0xfa ^ 0x81 ^ (0x60 ^ 0x7b) << " ".length();
      constants[100] = (0xa ^ 0x2d) << " ".length();
      constants[101] = (0x74 ^ 0x65) << (" ".length() << " ".length());
      constants[102] = (0x3b ^ 0x3e) << (" ".length() << (" ".length() << " ".length()));
      constants[103] = "   ".length() << (0x7e ^ 0x7b) ^ (0x8b ^ 0xba);
      constants[104] = 0xeb ^ 0x88;
      constants[105] = (0x95 ^ 0x80) << (" ".length() << " ".length());
      constants[106] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0x88))
              << " ".length();
      constants[107] = 3 + 41 - -117 + 74 ^ (0x52 ^ 0x75) << (" ".length() << " ".length());
      constants[108] = (0x16 ^ 0x23) << " ".length();
      constants[109] = (0xcd ^ 0xa8) << " ".length() ^ 42 + 184 - 114 + 75;
      constants[110] = -"  ".length();
      constants[111] = ((0x4d ^ 0x28) << " ".length() ^ 3 + 89 - 88 + 129) << " ".length();
      constants[112] = (0xd ^ 0x3c) + (30 + 71 - 7 + 39) - ((0x63 ^ 0x6a) << "   ".length()) + (0x1b ^ 0x2a);
      constants[113] = 139 + 129 - 252 + 183;
      constants[114] = (0x6e ^ 0x77) << "   ".length();
      constants[115] = (0x42 ^ 0x21) << " ".length();
      constants[116] = 0x18 ^ 0x7d;
      constants[117] = 144 + 160 - 277 + 176 ^ (0x7f ^ 0x6e) << "   ".length();
      constants[118] = (0xb0 ^ 0xa3) << (" ".length() << " ".length());
      constants[119] = 0x2d ^ 0x66 ^ (0xb8 ^ 0xbf) << (" ".length() << " ".length());
      constants[120] = (0x60 ^ 0x4f ^ (0x4e ^ 0x5d) << " ".length()) << "   ".length();
      constants[121] = 0x3b ^ 0x18 ^ (0xc1 ^ 0xc6) << (" ".length() << (" ".length() << " ".length()));
      constants[122] = 0x42 ^ 0x25;
      constants[123] = 0x86 ^ 0xc7;
      constants[124] = (0x12 ^ 0x7f) << " ".length();
      constants[125] = (0x13 ^ 0x7a ^ (0x22 ^ 0x2b) << "   ".length()) << " ".length();
      constants[126] = ((0x23 ^ 0x12) << " ".length() ^ (0xdc ^ 0x83)) << " ".length();
      constants[127] = 3119 + 1762 - 4665 + 3117 << " ".length();
      constants[128] = (0xf3 ^ 0x9c) << " ".length() ^ 15 + 115 - 55 + 96;
      constants[129] = (98 + 152 - 245 + 152 ^ (0xe8 ^ 0xbb) << " ".length()) << " ".length();
      constants[130] = (0xa2 ^ 0xb5) << (" ".length() << " ".length());
      constants[131] = 0xc0 ^ 0xa1 ^ (0x25 ^ 0x2a) << (" ".length() << " ".length());
      constants[132] = 0x9e ^ 0xc1;
      constants[133] = "   ".length() << (0xa9 ^ 0xac);
   }

   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   private static boolean intGreaterOrEqual(int first, int second) {
      return first >= second;
   }

   private static boolean intLess(int first, int second) {
      return first < second;
   }

   private static boolean intLessOrEqual(int first, int second) {
      return first <= second;
   }

   private static boolean intGreater(int first, int second) {
      return first > second;
   }

   private static boolean notSame(Object first, Object second) {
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

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean intNotEqual(int first, int second) {
      return first != second;
   }

   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   public static void clears() {
      readyA = false;
      readyB = false;
      readyC = false;
      pendingB = false;
      pendingC = false;
      pendingD = false;
      joined = false;
      left = false;
      initialized = false;
      finished = false;
      authenticated = false;
      queue = null;
      keepAlive = false;
      constants = null;
   }
}
