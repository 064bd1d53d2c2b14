package app.net8;

import runtime.StringDecoder;

import app.common.Static;
import app.net4.Unit;
import app.common.Task;
import app.common.Player;
import app.common.World;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.PacketSender;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;

public class ServerSync5 extends Task {
   public static boolean phaseOne;
   public static boolean phaseTwo;
   public static boolean phaseThree;
   public static boolean retryOne;
   public static boolean retryTwo;
   public static boolean retryThree;
   public static boolean needsJoin;
   public static boolean needsLeave;
   public static boolean initialized;
   public static boolean loadDone;
   public static boolean authorized;
   public static StringList serverList;
   public static boolean keepAlive;
   private long lastSyncTime;
   private static int[] constants;

   static {
      Static.regClass(139);
      cinitclone();
   }

   public ServerSync5() {
   }

   public static void cinitclone() {
      initConstants();
      serverList = new StringList();
   }

   // Reads a Calendar field in the configured time zone.
   public static int getClockField(int field) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(
         StringDecoder.packBytes(new byte[]{
            (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12],
            (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[12]
         }),
         StringDecoder.packBytes(new byte[]{
            (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26],
            (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30],
            (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[40],
            (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[50],
            (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62],
            (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[32],
            (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[74],
            (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[83]
         }))));
      return calendar.get(field);
   }

   public static int getRegionCode() {
      if (Player.current().level >= constants[48] && Player.current().level <= constants[61]) {
         return constants[84];
      } else if (Player.current().level >= constants[63] && Player.current().level <= constants[12]) {
         return constants[85];
      } else if (Player.current().level >= constants[28] && Player.current().level <= constants[78]) {
         return constants[86];
      } else if (Player.current().level >= constants[79] && Player.current().level <= constants[87]) {
         return constants[88];
      } else if (Player.current().level >= constants[89] && Player.current().level <= constants[90]) {
         return constants[91];
      } else {
         return Player.current().level >= constants[53] ? constants[92] : constants[93];
      }
   }

   public static String getRegionName() {
      if (Player.current().level >= constants[48] && Player.current().level <= constants[61]) {
         return StringDecoder.decryptBlowfish(
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[50],
               (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[6]
            }),
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[27],
               (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[87],
               (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[80]
            }));
      } else if (Player.current().level >= constants[63] && Player.current().level <= constants[12]) {
         return StringDecoder.decryptBlowfish(
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9],
               (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[97]
            }),
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[98],
               (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[53],
               (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[80]
            }));
      } else if (Player.current().level >= constants[28] && Player.current().level <= constants[78]) {
         return StringDecoder.decryptBlowfish(
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[28],
               (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[97]
            }),
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[96],
               (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[103],
               (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[80]
            }));
      } else if (Player.current().level >= constants[79] && Player.current().level <= constants[87]) {
         return StringDecoder.decryptBlowfish(
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[104],
               (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[95]
            }),
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[23],
               (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[30],
               (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[80]
            }));
      } else if (Player.current().level >= constants[89] && Player.current().level <= constants[90]) {
         return StringDecoder.decryptBlowfish(
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[75],
               (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[75]
            }),
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[108],
               (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[96],
               (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[80]
            }));
      } else if (Player.current().level >= constants[53]) {
         return StringDecoder.decryptBlowfish(
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[19],
               (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[75]
            }),
            StringDecoder.packBytes(new byte[]{
               (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[103],
               (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[86],
               (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[80]
            }));
      } else {
         return "";
      }
   }

   public void init() {
      super.reset();
      this.homeZone = getRegionCode();
      this.caption = World.mapName(getRegionCode());
      this.homeArea = constants[110];
      phaseOne = constants[1] != 0;
      phaseTwo = constants[1] != 0;
      phaseThree = constants[1] != 0;
      retryOne = constants[1] != 0;
      retryTwo = constants[1] != 0;
      retryThree = constants[1] != 0;
      initialized = constants[1] != 0;
   }

   @Override
   protected void tick() {
      if (isDone(Player.current())) {
         this.finish(constants[1] != 0);
      } else {
         if (World.players.size() > constants[2]) {
            PacketSender.getInstance().sendCmd83();
         }

         if (getRegionCode() == constants[92]) {
            this.runStateMachine();
         } else if (Player.currentMap == this.homeZone) {
            this.setGoal(constants[93], Task.location(Player.spawnX, Player.spawnY, Player.spawnZ));
         } else {
            this.travelTo(this.homeZone, this.homeArea, constants[93], constants[93]);
         }

      }
   }

   private void runStateMachine() {
      int hour = getClockField(constants[16]);
      int minute = getClockField(constants[17]);
      if ((Player.currentMap == constants[92] || Player.currentMap == constants[111] || Player.currentMap == constants[112])
         && Player.stateCode == 0
         && (phaseOne || phaseTwo || phaseThree || retryOne || retryTwo || retryThree)) {
         phaseOne = constants[1] != 0;
         phaseTwo = constants[1] != 0;
         phaseThree = constants[1] != 0;
         retryOne = constants[1] != 0;
         retryTwo = constants[1] != 0;
         retryThree = constants[1] != 0;
         this.homeZone = constants[92];
      }

      if (!phaseOne && !phaseTwo && !phaseThree) {
         if (Player.currentMap == constants[92]) {
            if (!hasNearbyTarget() && retryOne) {
               phaseOne = constants[2] != 0;
               SocketFactory.pause(250L);
               return;
            }

            if (!retryOne && !hasNearbyTarget()) {
               this.setGoal(constants[113], constants[93]);
               return;
            }

            if (hasNearbyTarget()) {
               retryOne = constants[2] != 0;
               selectNearestTarget();
               return;
            }
         } else {
            this.travelTo(constants[92], constants[110], constants[93], constants[93]);
         }
      } else if (phaseOne && !phaseTwo && !phaseThree) {
         if (Player.currentMap == constants[111]) {
            if (!hasNearbyTarget() && retryTwo) {
               phaseTwo = constants[2] != 0;
               SocketFactory.pause(250L);
               return;
            }

            if (!retryTwo && !hasNearbyTarget()) {
               this.setGoal(constants[114], constants[93]);
               return;
            }

            if (hasNearbyTarget()) {
               retryTwo = constants[2] != 0;
               selectNearestTarget();
               return;
            }
         } else {
            this.travelTo(constants[111], constants[110], constants[93], constants[93]);
         }
      } else if (phaseOne && phaseTwo && !phaseThree) {
         if (Player.currentMap == constants[112]) {
            if (retryThree && !hasNearbyTarget()) {
               phaseThree = constants[2] != 0;
               SocketFactory.pause(250L);
               return;
            }

            if (!retryThree && !hasNearbyTarget()) {
               if (hour != Task.timerHour && (hour != Task.timerHour + constants[2] || minute >= Task.timerMinute)) {
                  this.setGoal(constants[115], constants[93]);
               } else {
                  if (Player.stateCode < constants[80]) {
                     this.setGoal(constants[115], constants[93]);
                     return;
                  }

                  if (System.currentTimeMillis() - this.lastSyncTime >= 30000L) {
                     Task.showMessage(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[95],
                              (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[6]
                           }),
                           StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[118],
                              (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[119],
                              (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[120], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[24],
                              (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87],
                              (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[121],
                              (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[80]
                           })
                        )
                     );
                     this.lastSyncTime = System.currentTimeMillis();
                     sendJoin();
                     sendLeave();
                  }
               }
            }

            if (hasNearbyTarget()) {
               retryThree = constants[2] != 0;
               selectNearestTarget();
               return;
            }
         } else {
            this.travelTo(constants[112], constants[110], constants[93], constants[93]);
         }
      } else if (phaseOne && phaseTwo && phaseThree) {
         if (Player.currentMap != constants[92] && Player.currentMap != constants[111] && Player.currentMap != constants[112]) {
            this.travelTo(constants[92], constants[110], constants[93], constants[93]);
            return;
         }

         if (System.currentTimeMillis() - this.lastSyncTime >= 30000L) {
            Task.showMessage(
               StringDecoder.decryptBlowfish(
                  StringDecoder.packBytes(new byte[]{
                     (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[6],
                     (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[3]
                  }),
                  StringDecoder.packBytes(new byte[]{
                     (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[119],
                     (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[19],
                     (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[24],
                     (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[122], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[19],
                     (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[9],
                     (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[123], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[80]
                  })
               )
            );
            this.lastSyncTime = System.currentTimeMillis();
            sendJoin();
            sendLeave();
         }
      }
   }

   public static void sendJoin() {
      int hour = getClockField(constants[16]);
      int minute = getClockField(constants[17]);
      if (needsJoin && !needsLeave && hour == Task.timerHour + constants[2] && minute == constants[2]) {
         StringList list = new StringList();
         list.addElement(Player.current());
         PacketSender.getInstance().sendActorsAndPlayers(new StringList(), list, constants[4]);
         needsJoin = constants[1] != 0;
         Session.clearScreens();
      }
   }

   public static void sendLeave() {
      if (needsLeave && !needsJoin) {
         Session.clearScreens();
         SocketFactory.pause(1000L);
         SocketFactory.processPending();
         needsLeave = constants[1] != 0;
      }
   }

   public static boolean hasNearbyTarget() {
      for (int index = constants[1]; index < World.items.size(); index++) {
         if (((Unit)World.items.elementAt(index)).model.kind == constants[34]) {
            return constants[2] != 0;
         }
      }

      return constants[1] != 0;
   }

   public static void selectNearestTarget() {
      int bestDist = constants[32];
      Unit best = null;
      Player player = Player.current();

      for (int index = constants[1]; index < World.items.size(); index++) {
         Unit candidate = (Unit)World.items.elementAt(index);
         int dist = approximateDistance(player.x, player.y, candidate.x, candidate.y);
         if ((bestDist == constants[93] || dist < bestDist)
            && (
               Task.isListed(Task.primaryIds, candidate.model.slot)
                  || player.hudSlot.index == constants[2] && candidate.model.slot == constants[124]
            )
            && (
               Task.countListed(Task.primaryIds) > constants[4]
                  || candidate.model.kind == constants[34]
                  || candidate.model.enabled && Task.isListed(Task.secondaryIds, candidate.model.slot)
            )) {
            bestDist = dist;
            best = candidate;
         }
      }

      if (best != null) {
         PacketSender.getInstance().sendCmdMinus14(best.kind);
      }
   }

   // Integer square root of the squared distance, found by Newton's iteration.
   public static int approximateDistance(int x1, int y1, int x2, int y2) {
      int sq;
      if ((sq = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)) <= 0) {
         return constants[1];
      } else {
         int guess = (sq + constants[2]) / constants[4];

         int prev;
         do {
            prev = guess;
            guess = guess / constants[4] + sq / (guess << constants[2]);
         } while (Math.abs(prev - guess) > constants[2]);

         return guess;
      }
   }

   @Override
   public String toString() {
      return String.valueOf(
         new StringBuilder(
            StringDecoder.decryptBlowfish(
               StringDecoder.packBytes(new byte[]{
                  (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[97],
                  (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[50]
               }),
               StringDecoder.packBytes(new byte[]{
                  (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[120], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[107],
                  (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[50],
                  (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[109],
                  (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[125], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[90],
                  (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[23],
                  (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[123], (byte)constants[1], (byte)constants[121],
                  (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[90],
                  (byte)constants[1], (byte)constants[126], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[12]
               })
            )
         ).append(getRegionName())
      );
   }

   public static void runLoop() {
      while (loadDone) {
         try {
            if (!keepAlive) {
               Session.showHelp();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.packBytes(new byte[]{
                  (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[67],
                  (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[28]
               }),
               StringDecoder.packBytes(new byte[]{
                  (byte)constants[1], (byte)constants[121], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[107],
                  (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[121], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[108],
                  (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[9],
                  (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[50],
                  (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[122],
                  (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[80]
               })
            );
            int port = constants[127];

            try (Socket socket = SocketFactory.connect(host, port)) {
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0
               );
               BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
               if (!authorized) {
                  writer.println(Protocol.title);
                  keepAlive = constants[2] != 0;
               }

               String response = reader.readLine().trim();
               authorized = response.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.packBytes(new byte[]{
                        (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[73],
                        (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[30]
                     }),
                     StringDecoder.packBytes(new byte[]{
                        (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[120], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[99],
                        (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[128], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[103],
                        (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[122], (byte)constants[1], (byte)constants[80]
                     })
                  )
               );
               if (authorized) {
                  String title = reader.readLine();
                  String countLine = reader.readLine();
                  int count = Integer.parseInt(countLine);
                  StringBuffer buffer = new StringBuffer();

                  for (int index = constants[1]; index < count; index++) {
                     buffer.append(reader.readLine()).append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[6],
                              (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[75]
                           }),
                           StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[98],
                              (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[102],
                              (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[80]
                           })
                        )
                     );
                  }

                  String footer = reader.readLine();
                  Results.messages3.addElement(title);
                  Results.messages3.addElement(buffer.toString());
                  Results.messages3.addElement(footer);
                  String itemLine = reader.readLine();
                  String serverLine = reader.readLine();
                  String[] servers = Network.split(serverLine,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[56],
                           (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[50]
                        }),
                        StringDecoder.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102],
                           (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[121], (byte)constants[1], (byte)constants[108],
                           (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[122], (byte)constants[1], (byte)constants[80]
                        })
                     ));

                  for (int index = constants[1]; index < servers.length; index++) {
                     serverList.addElement(servers[index].trim());
                  }

                  Session.activeDialog = null;

                  try {
                     String[] items = Network.split(itemLine,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[56],
                              (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[50]
                           }),
                           StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102],
                              (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[121], (byte)constants[1], (byte)constants[108],
                              (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[122], (byte)constants[1], (byte)constants[80]
                           })
                        ));
                     ItemTable.names = new String[items.length];
                     ItemTable.values = new String[items.length];
                     ItemTable.weights = new short[items.length];
                     ItemTable.levels = new byte[items.length];
                     ItemTable.ids = new int[items.length];

                     for (int index = constants[1]; index < items.length; index++) {
                        String item = items[index].trim();
                        String[] parts = Network.split(item,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.packBytes(new byte[]{
                                 (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[104],
                                 (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[73]
                              }),
                              StringDecoder.packBytes(new byte[]{
                                 (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[120], (byte)constants[1], (byte)constants[73],
                                 (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[123],
                                 (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[80]
                              })
                           ));
                        ItemTable.names[index] = parts[constants[1]];
                        ItemTable.values[index] = parts[constants[2]];
                        ItemTable.weights[index] = Short.parseShort(parts[constants[4]]);
                        ItemTable.levels[index] = Byte.parseByte(parts[constants[5]]);
                        ItemTable.ids[index] = index;
                     }

                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     loadDone = constants[1] != 0;
                  } catch (Exception e) {
                     Session.showStatus(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[75],
                              (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[97]
                           }),
                           StringDecoder.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[12],
                              (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[119],
                              (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[126], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[99],
                              (byte)constants[1], (byte)constants[125], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[50],
                              (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[122], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[32],
                              (byte)constants[1], (byte)constants[129], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[90],
                              (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[128], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[116],
                              (byte)constants[1], (byte)constants[40], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[105],
                              (byte)constants[1], (byte)constants[119], (byte)constants[1], (byte)constants[126], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[103],
                              (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90],
                              (byte)constants[1], (byte)constants[129], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80]
                           })
                        )
                     );
                  }
               } else {
                  Session.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               Session.showStatus(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.packBytes(new byte[]{
                        (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[67],
                        (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[97]
                     }),
                     StringDecoder.packBytes(new byte[]{
                        (byte)constants[1], (byte)constants[121], (byte)constants[1], (byte)constants[126], (byte)constants[1], (byte)constants[123], (byte)constants[1], (byte)constants[83],
                        (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[123], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[116],
                        (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[107],
                        (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[107],
                        (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[119], (byte)constants[1], (byte)constants[23],
                        (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[125], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[65],
                        (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[89],
                        (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[24],
                        (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[108],
                        (byte)constants[1], (byte)constants[119], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[128],
                        (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[105],
                        (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[122], (byte)constants[1], (byte)constants[103],
                        (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[100],
                        (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[122], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[80]
                     })
                  )
               );
            }
         } catch (Exception e) {
         }
      }
   }

   private static void initConstants() {
      constants = new int[134];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = 3 << (1 << 1) & (3 << (1 << 1) ^ -1);
      constants[2] = 1;
      constants[3] = 3 << (1 << (1 << 1));
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (48 ^ 69) << 1 ^ 118 + 92 - 111 + 40;
      constants[7] = 1 << (1 << 1);
      constants[8] = (117 ^ 98) << (1 << 1) ^ 51 ^ 106;
      constants[9] = 158 ^ 171 ^ 1 << 1;
      constants[10] = 3 << 1;
      constants[11] = 135 ^ 128;
      constants[12] = 184 ^ 137;
      constants[13] = 1 << 3;
      constants[14] = (24 ^ 47) << 1 ^ 79 ^ 40;
      constants[15] = (105 ^ 108) << 1;
      constants[16] = (57 ^ 60) ^ (171 ^ 172) << 1;
      constants[17] = 3 << (1 << 1);
      constants[18] = 108 ^ 97;
      constants[19] = (131 ^ 132) << 3;
      constants[20] = ((107 ^ 108) << (1 << (1 << 1)) ^ (71 ^ 48)) << 1;
      constants[21] = 231 ^ 140 ^ (136 ^ 145) << (1 << 1);
      constants[22] = 1 << (3 << 1);
      constants[23] = (93 ^ 88) << 1 ^ 66 ^ 29;
      constants[24] = 22 ^ 89;
      constants[25] = (3 + 6 - -108 + 20 ^ (35 ^ 6) << (1 << 1)) << (1 << 1);
      constants[26] = (2 ^ 15) << 3;
      constants[27] = 79 ^ 84 ^ (105 ^ 82) << 1;
      constants[28] = ((19 ^ 30) << 3 ^ 103 ^ 22) << 1;
      constants[29] = 255 ^ 164 ^ (94 ^ 89) << (1 << 1);
      constants[30] = 51 ^ 0;
      constants[31] = 52 ^ 37;
      constants[32] = 248 ^ 139;
      constants[33] = (44 ^ 37) << 1;
      constants[34] = 119 ^ 100;
      constants[35] = 2 + 193 - 144 + 160 ^ (130 ^ 149) << 3;
      constants[36] = ((15 ^ 16) << 1 ^ 55 ^ 12) << (1 << 1);
      constants[37] = 1 ^ 88 ^ (166 ^ 181) << (1 << 1);
      constants[38] = (186 ^ 177) << 1;
      constants[39] = 128 ^ 151;
      constants[40] = (120 ^ 99) << (1 << 1);
      constants[41] = 3 << 3;
      constants[42] = 60 ^ 37;
      constants[43] = (1 << (55 ^ 50) ^ 57 ^ 22) << 3;
      constants[44] = ((66 ^ 105) << 1 ^ 123 ^ 32) << 1;
      constants[45] = 78 + 110 - 96 + 49 ^ (14 ^ 69) << 1;
      constants[46] = (105 ^ 110) << (1 << 1);
      constants[47] = 173 ^ 176;
      constants[48] = (180 ^ 187) << 1;
      constants[49] = 131 ^ 156;
      constants[50] = (232 ^ 161 ^ (92 ^ 77) << (1 << 1)) << (1 << 1);
      constants[51] = 1 << ((54 ^ 33) << 1 ^ 163 ^ 136);
      constants[52] = (91 ^ 78) << (1 << 1) ^ 243 ^ 134;
      constants[53] = (46 ^ 3) << 1;
      constants[54] = ((114 ^ 71) ^ (67 ^ 74) << (1 << 1)) << 1;
      constants[55] = (74 ^ 69) << (1 << 1) ^ 179 ^ 172;
      constants[56] = 91 ^ 110;
      constants[57] = (34 + 121 - 81 + 87 ^ (153 ^ 140) << 3) << (1 << 1);
      constants[58] = 223 ^ 142 ^ (174 ^ 179) << (1 << 1);
      constants[59] = ((106 ^ 117) << (1 << 1) ^ 198 ^ 177) << 3;
      constants[60] = (44 ^ 63) << 1;
      constants[61] = 145 ^ 140 ^ (51 ^ 46) << 1;
      constants[62] = (130 ^ 171) << 1;
      constants[63] = ((220 ^ 195) << 1 ^ 178 ^ 137) << 3;
      constants[64] = (175 ^ 154) << 1 ^ 125 ^ 62;
      constants[65] = 3 << 1 ^ 21 ^ 56;
      constants[66] = (15 + 160 - 20 + 32 ^ (93 ^ 10) << 1) << 1;
      constants[67] = (62 ^ 13) << 1;
      constants[68] = ((72 ^ 69) << 3 ^ 208 ^ 179) << (1 << 1);
      constants[69] = (134 ^ 151) << (1 << 1) ^ 103 ^ 14;
      constants[70] = 0 ^ 73;
      constants[71] = ((7 ^ 14) << (1 << (1 << 1)) ^ 107 + 42 - 81 + 67) << 1;
      constants[72] = 238 ^ 193;
      constants[73] = (12 ^ 43 ^ (144 ^ 159) << (1 << 1)) << 1;
      constants[74] = (52 ^ 31) << 1;
      constants[75] = 41 ^ 16;
      constants[76] = (87 ^ 80) & ~(169 ^ 174) ^ 247 ^ 152;
      constants[77] = (137 ^ 148) << 1;
      constants[78] = 125 ^ 70;
      constants[79] = (108 ^ 99) << (1 << 1);
      constants[80] = (155 ^ 136) << (1 << 1) ^ 231 ^ 150;
      constants[81] = ((145 ^ 136) << (1 << 1) ^ 117 ^ 14) << 1;
      constants[82] = (153 ^ 148) << 3 ^ 63 ^ 104;
      constants[83] = (3 << (61 ^ 56) ^ 127 ^ 24) << (1 << (1 << 1));
      constants[84] = 97 ^ 58;
      constants[85] = (65 ^ 110) << 1;
      constants[86] = 57 ^ 80;
      constants[87] = 5 ^ 64;
      constants[88] = (165 ^ 156) << 1;
      constants[89] = (109 ^ 78) << 1;
      constants[90] = 244 ^ 173;
      constants[91] = 184 ^ 153 ^ (55 ^ 32) << (1 << 1);
      constants[92] = ((239 ^ 196) << 1) + (108 + 103 - 96 + 14) - ((69 ^ 80) << 3) + ((157 ^ 170) << 1);
      constants[93] = -1;
      constants[94] = 203 ^ 128;
      constants[95] = (163 ^ 146) << 1;
      constants[96] = (11 + 56 - -46 + 62 ^ (63 ^ 44) << 3) << 1;
      constants[97] = (82 ^ 115 ^ (119 ^ 112) << 3) << (1 << 1);
      constants[98] = 80 ^ 41;
      constants[99] = 250 ^ 129 ^ (96 ^ 123) << 1;
      constants[100] = (10 ^ 45) << 1;
      constants[101] = (116 ^ 101) << (1 << 1);
      constants[102] = (59 ^ 62) << (1 << (1 << 1));
      constants[103] = 3 << (126 ^ 123) ^ (139 ^ 186);
      constants[104] = 235 ^ 136;
      constants[105] = (149 ^ 128) << (1 << 1);
      constants[106] = (3 << (1 << (1 << 1)) ^ (157 ^ 136)) << 1;
      constants[107] = 3 + 41 - -117 + 74 ^ (82 ^ 117) << (1 << 1);
      constants[108] = (22 ^ 35) << 1;
      constants[109] = (205 ^ 168) << 1 ^ 42 + 184 - 114 + 75;
      constants[110] = -2;
      constants[111] = ((77 ^ 40) << 1 ^ 3 + 89 - 88 + 129) << 1;
      constants[112] = (13 ^ 60) + (30 + 71 - 7 + 39) - ((99 ^ 106) << 3) + (27 ^ 42);
      constants[113] = 139 + 129 - 252 + 183;
      constants[114] = (110 ^ 119) << 3;
      constants[115] = (66 ^ 33) << 1;
      constants[116] = 24 ^ 125;
      constants[117] = 144 + 160 - 277 + 176 ^ (127 ^ 110) << 3;
      constants[118] = (176 ^ 163) << (1 << 1);
      constants[119] = 45 ^ 102 ^ (184 ^ 191) << (1 << 1);
      constants[120] = (96 ^ 79 ^ (78 ^ 93) << 1) << 3;
      constants[121] = 59 ^ 24 ^ (193 ^ 198) << (1 << (1 << 1));
      constants[122] = 66 ^ 37;
      constants[123] = 134 ^ 199;
      constants[124] = (18 ^ 127) << 1;
      constants[125] = (19 ^ 122 ^ (34 ^ 43) << 3) << 1;
      constants[126] = ((35 ^ 18) << 1 ^ (220 ^ 131)) << 1;
      constants[127] = 3119 + 1762 - 4665 + 3117 << 1;
      constants[128] = (243 ^ 156) << 1 ^ 15 + 115 - 55 + 96;
      constants[129] = (98 + 152 - 245 + 152 ^ (232 ^ 187) << 1) << 1;
      constants[130] = (162 ^ 181) << (1 << 1);
      constants[131] = 192 ^ 161 ^ (37 ^ 42) << (1 << 1);
      constants[132] = 158 ^ 193;
      constants[133] = 3 << (169 ^ 172);
   }

   public static void clears() {
      phaseOne = false;
      phaseTwo = false;
      phaseThree = false;
      retryOne = false;
      retryTwo = false;
      retryThree = false;
      needsJoin = false;
      needsLeave = false;
      initialized = false;
      loadDone = false;
      authorized = false;
      serverList = null;
      keepAlive = false;
      constants = null;
   }
}
