package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.Player;
import app.common.World;
import app.common.Table;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.PacketSender;
import app.net6.RecordSync;
import app.net9.StringList;
import unnamed.Deadline;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class OptionsScreen extends Task {
   public static boolean stopped = false;
   public static boolean authenticated = false;
   public static StringList entries = null;
   public static boolean sessionOpen = false;
   // Lookup table for the numeric literals used in this class
   private static int[] constants;

   static {
      Static.regClass(91);
      initStatics();
   }

   public static void initStatics() {
      initConstants();
      entries = new StringList();
   }

   public OptionsScreen() {
      super.reset();
   }

   public boolean accepts(Player gameState) {
      return atLeast(gameState.stage, constants[0]) ? (constants[1] != 0) : (constants[2] != 0);
   }

   public void handle(Player gameState, int targetMap, byte targetSlot) {
      switch (gameState.stage) {
         case 0:
            Table worker = Actor.tiles[targetSlot];

            for (int row = constants[2]; !atLeast(row, worker.table.length); ++row) {
               String cell = worker.table[row][constants[2]];
               String key = StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13],
                     (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[15]});
               String data = StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                     (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                     (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[39],
                     (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[51],
                     (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[54],
                     (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[69]});
               if (isTrue(cell.equals(StringDecoder.decryptBlowfish(key, data)) ? 1 : 0)) {
                  World.select(targetSlot, row, constants[2]);
                  Task.awaitReply();
                  return;
               }
            }

            return;
         case 1:
            if (isFalse(gameState.cursor.position)) {
               World.select(targetSlot, constants[2], constants[2]);
               PacketSender.getInstance().sendCmd13(targetSlot, constants[1], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[1])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[2], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[5])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[1], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[6])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[5], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[8])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[2], constants[72]);
               Task.awaitReply();
            }

            return;
         case 2:
            if (isFalse(gameState.cursor.position)) {
               for (int index = constants[2]; !atLeast(index, gameState.items.length); ++index) {
                  Deadline item;
                  if (isNotNull(item = gameState.items[index]) && isEqual(item.session.slot, constants[73])) {
                     PacketSender.getInstance().sendCmd11(item.slot);
                     break;
                  }
               }

               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[1])) {
               if (isEqual(Player.currentMap, constants[37])) {
                  setTarget(constants[72]);
                  selectOption(constants[2], constants[1]);
               } else {
                  travelTo(constants[37], constants[72], constants[72], constants[72]);
               }
            }

            return;
         case 3:
            if (isFalse(gameState.cursor.position)) {
               SocketFactory.pause(2000L);
               World.select(constants[8], constants[2], constants[2]);
               PacketSender.getInstance().sendCmd47(constants[0], constants[2], constants[6]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[1])) {
               for (int index = constants[2]; !atLeast(index, gameState.items.length); ++index) {
                  Deadline item;
                  if (isNotNull(item = gameState.items[index]) && isEqual(item.session.slot, constants[38])) {
                     PacketSender.getInstance().sendCmd11(item.slot);
                     break;
                  }
               }

               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[5])) {
               if (isEqual(Player.currentMap, constants[38])) {
                  setTarget(constants[72]);
                  selectOption(constants[1], constants[1]);
               } else {
                  travelTo(constants[38], constants[72], constants[72], constants[72]);
               }
            } else if (isEqual(gameState.cursor.position, constants[6])) {
               if (isEqual(Player.currentMap, constants[38])) {
                  setTarget(constants[72]);
                  selectOption(constants[5], constants[1]);
               } else {
                  travelTo(constants[38], constants[72], constants[72], constants[72]);
               }
            }

            return;
         case 4:
            if (isFalse(gameState.cursor.position)) {
               if (isEqual(Player.currentMap, constants[35])) {
                  setTarget(constants[72]);
                  selectOption(constants[72], constants[1]);
               } else {
                  travelTo(constants[35], constants[72], constants[72], constants[72]);
               }
            } else if (isEqual(gameState.cursor.position, constants[1])) {
               if (isEqual(Player.currentMap, constants[35])) {
                  setTarget(constants[74]);
                  selectOption(constants[6], constants[1]);
               } else {
                  travelTo(constants[35], constants[72], constants[72], constants[72]);
               }
            } else if (isEqual(gameState.cursor.position, constants[5])) {
               if (isEqual(Player.currentMap, constants[38])) {
                  setTarget(constants[75]);
                  selectOption(constants[8], constants[1]);
               } else {
                  travelTo(constants[38], constants[72], constants[72], constants[72]);
               }
            }

            return;
         case 5:
            if (isFalse(gameState.cursor.position)) {
               if (isEqual(Player.currentMap, constants[34])) {
                  setTarget(constants[72]);
                  selectOption(constants[6], constants[1]);
               } else {
                  travelTo(constants[34], constants[72], constants[72], constants[72]);
               }
            } else if (isEqual(gameState.cursor.position, constants[1])) {
               if (isEqual(Player.currentMap, constants[34])) {
                  setTarget(constants[76]);
                  selectOption(constants[77], constants[1]);
               } else {
                  travelTo(constants[34], constants[72], constants[72], constants[72]);
               }
            }

            return;
         case 6:
            if (isFalse(gameState.cursor.position)) {
               if (isEqual(Player.currentMap, constants[43])) {
                  setTarget(constants[72]);
                  selectOption(constants[72], constants[1]);
               } else {
                  travelTo(constants[43], constants[72], constants[72], constants[72]);
               }
            } else if (isEqual(gameState.cursor.position, constants[1])) {
               travelTo(constants[5], constants[78], constants[72], constants[72]);
               SocketFactory.pause(500L);
            } else if (isEqual(gameState.cursor.position, constants[5])) {
               travelTo(constants[79], constants[78], constants[72], constants[72]);
               SocketFactory.pause(500L);
            } else if (isEqual(gameState.cursor.position, constants[6])) {
               travelTo(constants[43], constants[78], constants[72], constants[72]);
               SocketFactory.pause(500L);
            }

            return;
         case 7:
            if (isFalse(gameState.cursor.position)) {
               if (isEqual(Player.currentMap, constants[79])) {
                  setTarget(constants[72]);
                  selectOption(constants[72], constants[1]);
               } else {
                  travelTo(constants[79], constants[72], constants[72], constants[72]);
               }
            } else if (isEqual(gameState.cursor.position, constants[1])) {
               travelTo(targetMap, constants[78], constants[72], constants[72]);
               World.select(targetSlot, constants[2], constants[2]);
               PacketSender.getInstance().sendCmd13(targetSlot, constants[1], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[5])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[2], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[6])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[1], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[8])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[1], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[9])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[5], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[11])) {
               World.select(targetSlot, constants[2], constants[2]);
               PacketSender.getInstance().sendCmd13(targetSlot, constants[5], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[12])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[2], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[14])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[5], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[0])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[5], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[16])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[1], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[17])) {
               World.select(targetSlot, constants[2], constants[2]);
               PacketSender.getInstance().sendCmd13(targetSlot, constants[2], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[19])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[1], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[20])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[5], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[21])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[5], constants[72]);
               Task.awaitReply();
            } else if (isEqual(gameState.cursor.position, constants[22])) {
               PacketSender.getInstance().sendCmd13(targetSlot, constants[1], constants[72]);
               Task.awaitReply();
            }

            return;
         case 8:
            if (isFalse(gameState.cursor.position)) {
               if (isEqual(Player.currentMap, constants[43])) {
                  setTarget(constants[72]);
                  selectOption(constants[72], constants[1]);
               } else {
                  travelTo(constants[43], constants[72], constants[72], constants[72]);
               }
            } else {
               travelTo(targetMap, constants[78], constants[72], constants[72]);
               World.clearSelection(targetSlot);
               Table targetWorker = Actor.tiles[targetSlot];

               for (int row = constants[2]; !atLeast(row, targetWorker.table.length); ++row) {
                  String cell = targetWorker.table[row][constants[2]];
                  String key = StringDecoder.packBytes(new byte[]{
                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13],
                        (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[15]});
                  String data = StringDecoder.packBytes(new byte[]{
                        (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[39],
                        (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[51],
                        (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[54],
                        (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[69]});
                  if (isTrue(cell.equals(StringDecoder.decryptBlowfish(key, data)) ? 1 : 0)) {
                     World.select(targetSlot, row, constants[2]);
                     Task.awaitReply();
                     SocketFactory.pause(1000L);
                     return;
                  }
               }
            }
         default:
      }
   }

   @Override
   protected void tick() {
      Player gameState = Player.current();
      if (isTrue(accepts(gameState) ? 1 : 0)) {
         String key = StringDecoder.packBytes(new byte[]{
               (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[81],
               (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[13]});
         String data = StringDecoder.packBytes(new byte[]{
               (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[36],
               (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[88],
               (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[69]});
         Task.showMessage(StringDecoder.decryptBlowfish(key, data));
         Task.current = null;
      } else {
         byte targetMap = World.targetMap();
         byte targetSlot = World.targetSlot();
         if (isTrue(isDone(gameState) ? 1 : 0)) {
            finish(constants[2] != 0);
         } else if (isNull(gameState.cursor)) {
            if (notEqual(Player.currentMap, targetMap)) {
               travelTo(targetMap, constants[78], constants[72], constants[72]);
            } else {
               World.select(targetSlot, constants[2], constants[2]);
               PacketSender.getInstance().sendCmd13(targetSlot, constants[2], constants[72]);
               Task.awaitReply();
               targetId = constants[72];
            }
         } else if (atLeast(gameState.cursor.position, gameState.cursor.slots.length - constants[1])) {
            if (notEqual(Player.currentMap, targetMap)) {
               travelTo(targetMap, constants[78], constants[72], constants[72]);
            } else {
               World.select(targetSlot, constants[2], constants[2]);
               PacketSender.getInstance().sendCmd13(targetSlot, constants[2], constants[72]);
               Task.awaitReply();
               targetId = constants[72];
            }
         } else {
            handle(gameState, targetMap, targetSlot);
         }
      }

   }

   @Override
   public String toString() {
      String key = StringDecoder.packBytes(new byte[]{
            (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[4],
            (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94]});
      String data = StringDecoder.packBytes(new byte[]{
            (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[92],
            (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[28],
            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[99],
            (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[23],
            (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[95],
            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[69]});
      return StringDecoder.decryptBlowfish(key, data);
   }

   // Repeatedly connects to the server and loads the announcement and entry tables until loading succeeds.
   public static void connectLoop() {
      while (!isFalse(stopped ? 1 : 0)) {
         try {
            if (isFalse(sessionOpen ? 1 : 0)) {
               Session.showHelp();
            }

            Thread.sleep(3120L);
            String hostKey = StringDecoder.packBytes(new byte[]{
                  (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[15],
                  (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[18]});
            String hostData = StringDecoder.packBytes(new byte[]{
                  (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[86],
                  (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[105],
                  (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[81],
                  (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[80],
                  (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[51],
                  (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[69]});
            String host = StringDecoder.decryptBlowfish(hostKey, hostData);
            int port = constants[109];

            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[1] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               if (isFalse(authenticated ? 1 : 0)) {
                  writer.println(Protocol.title);
                  sessionOpen = constants[1] != 0;
               }

               String reply = reader.readLine().trim();
               String replyKey = StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[77],
                     (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[101]});
               String replyData = StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[39], (byte) constants[2], (byte) constants[95],
                     (byte) constants[2], (byte) constants[39], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[66],
                     (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[69]});
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyData));
               if (isTrue(authenticated ? 1 : 0)) {
                  String header = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int line = constants[2]; !atLeast(line, lineCount); ++line) {
                     StringBuffer appended = body.append(reader.readLine());
                     String separatorKey = StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[88],
                           (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[4]});
                     String separatorData = StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[23],
                           (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[103],
                           (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[69]});
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, separatorData));
                  }

                  String footer = reader.readLine();
                  Results.messages3.addElement(header);
                  Results.messages3.addElement(body.toString());
                  Results.messages3.addElement(footer);
                  String tableText = reader.readLine();
                  String entryText = reader.readLine();
                  String entryKey = StringDecoder.packBytes(new byte[]{
                        (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[92],
                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[80]});
                  String entryData = StringDecoder.packBytes(new byte[]{
                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[103],
                        (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[105],
                        (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[69]});
                  String[] entryParts = Network.split(entryText, StringDecoder.decryptBlowfish(entryKey, entryData));

                  for (int part = constants[2]; !atLeast(part, entryParts.length); ++part) {
                     entries.addElement(entryParts[part].trim());
                  }

                  Session.activeDialog = null;

                  try {
                     String tableKey = StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[92],
                           (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[80]});
                     String tableData = StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[103],
                           (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[105],
                           (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[69]});
                     String[] rows = Network.split(tableText, StringDecoder.decryptBlowfish(tableKey, tableData));
                     ItemTable.names = new String[rows.length];
                     ItemTable.values = new String[rows.length];
                     ItemTable.weights = new short[rows.length];
                     ItemTable.levels = new byte[rows.length];
                     ItemTable.ids = new int[rows.length];

                     for (int row = constants[2]; !atLeast(row, rows.length); ++row) {
                        String rowText = rows[row].trim();
                        String cellKey = StringDecoder.packBytes(new byte[]{
                              (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[93],
                              (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[77]});
                        String cellData = StringDecoder.packBytes(new byte[]{
                              (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[77],
                              (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[96],
                              (byte) constants[2], (byte) constants[113], (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[69]});
                        String[] cells = Network.split(rowText, StringDecoder.decryptBlowfish(cellKey, cellData));
                        ItemTable.names[row] = cells[constants[2]];
                        ItemTable.values[row] = cells[constants[1]];
                        ItemTable.weights[row] = Short.parseShort(cells[constants[5]]);
                        ItemTable.levels[row] = Byte.parseByte(cells[constants[6]]);
                        ItemTable.ids[row] = row;
                     }

                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     stopped = constants[2] != 0;
                  } catch (Exception parseError) {
                     String errorKey = StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[4],
                           (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[7]});
                     String errorData = StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94],
                           (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[115],
                           (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[95],
                           (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[80],
                           (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[39],
                           (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[97],
                           (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13],
                           (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[106],
                           (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[66],
                           (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[97],
                           (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[69]});
                     Session.showStatus(StringDecoder.decryptBlowfish(errorKey, errorData));
                  }
               } else {
                  Session.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               String errorKey = StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[15],
                     (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[7]});
               String errorData = StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[123],
                     (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[13],
                     (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[86],
                     (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[86],
                     (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[90],
                     (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[42],
                     (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[39], (byte) constants[2], (byte) constants[57],
                     (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[84],
                     (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[105],
                     (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[30],
                     (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[106],
                     (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[66],
                     (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[36],
                     (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[69]});
               Session.showStatus(StringDecoder.decryptBlowfish(errorKey, errorData));
            }
         } catch (Exception ignored) {
            continue;
         }
      }
   }

   private static void initConstants() {
      constants = new int[130];
      constants[0] = 0x58 ^ 0x4b ^ (0xa1 ^ 0xac) << 1;
      constants[1] = 1;
      constants[2] = (0xfc ^ 0xbb) & ~(0x70 ^ 0x37);
      constants[3] = 1 << (1 << (1 << 1));
      constants[4] = 0xb9 ^ 0x8e ^ (0xa5 ^ 0xa2) << 1;
      constants[5] = 1 << 1;
      constants[6] = 3;
      constants[7] = (0x83 ^ 0x9a) << (1 << 1);
      constants[8] = 1 << (1 << 1);
      constants[9] = (0x1d ^ 0x40) << 1 ^ 4 + 163 - 50 + 74;
      constants[10] = 3 << (1 << (1 << 1));
      constants[11] = 3 << 1;
      constants[12] = 0x4c ^ 0x4b;
      constants[13] = 0xd ^ 0x7e ^ (0x5d ^ 0x56) << 1;
      constants[14] = 1 << 3;
      constants[15] = ((0x37 ^ 0x4c) << 1 ^ 77 + 70 - 22 + 72) << 1;
      constants[16] = (1 << 3 ^ (0x40 ^ 0x4d)) << 1;
      constants[17] = 0xb2 ^ 0xb9;
      constants[18] = (0x47 ^ 0x5e) << 1;
      constants[19] = 3 << (1 << 1);
      constants[20] = 0xc8 ^ 0xc5;
      constants[21] = (0xc6 ^ 0xc1) << 1;
      constants[22] = 0x99 ^ 0x96;
      constants[23] = 0x4a ^ 0x33;
      constants[24] = (0x2b ^ 0x26) << 3 ^ (0x5c ^ 0x67);
      constants[25] = (34 + 86 - -36 + 13 ^ 1 << (0xbe ^ 0xb9)) << 1;
      constants[26] = (0x10 ^ 0x31) << 1;
      constants[27] = (0xae ^ 0x8b ^ (0xde ^ 0xc1) << 1) << (1 << 1);
      constants[28] = ((0xb6 ^ 0xab) << 1 ^ (0x8d ^ 0xbe)) << 3;
      constants[29] = 0xde ^ 0xaf;
      constants[30] = 0xa6 ^ 0x81 ^ (0x18 ^ 0x31) << 1;
      constants[31] = 0xb2 ^ 0xa3;
      constants[32] = (0x6e ^ 0x67) << 1;
      constants[33] = 0x61 ^ 0x72;
      constants[34] = (0x40 ^ 0x13 ^ (0x5d ^ 0x76) << 1) << (1 << 1);
      constants[35] = 0x49 ^ 0x5c;
      constants[36] = (0xb8 ^ 0x9f) << 1;
      constants[37] = (0x40 ^ 0x4b) << 1;
      constants[38] = 0x82 ^ 0x95;
      constants[39] = 0x85 ^ 0xc6 ^ 3 << (1 << (1 << 1));
      constants[40] = 3 << 3;
      constants[41] = (0x8c ^ 0x97) << (1 << 1) ^ (0x32 ^ 0x47);
      constants[42] = 0x16 ^ 0x7f ^ (0x4d ^ 0x6c) << 1;
      constants[43] = (7 ^ 0xa) << 1;
      constants[44] = 0x20 ^ 0x3b;
      constants[45] = (0x75 ^ 0x78) << 3;
      constants[46] = ((0x40 ^ 1) << 1 ^ 28 + 62 - 25 + 68) << (1 << 1);
      constants[47] = 0x9a ^ 0x87;
      constants[48] = 0xa8 ^ 0xc3;
      constants[49] = ((0x6e ^ 0x75) << (1 << 1) ^ (0x2c ^ 0x4f)) << 1;
      constants[50] = (0x47 ^ 0x56) << 1 ^ (0xa8 ^ 0x95);
      constants[51] = (0x7c ^ 0x79) << (1 << 1) ^ (0x2f ^ 0x5c);
      constants[52] = 1 << (0x30 ^ 0x51 ^ (0x4f ^ 0x56) << (1 << 1));
      constants[53] = (0x9e ^ 0x93) << 1 ^ (0x1f ^ 0x24);
      constants[54] = (153 + 32 - 37 + 35 ^ (0xc9 ^ 0x8c) << 1) << 1;
      constants[55] = (0x2f ^ 0x3e) << 1;
      constants[56] = 0x64 ^ 0x47;
      constants[57] = (0x57 ^ 0x74) << 1;
      constants[58] = (0x41 ^ 0x48) << (1 << 1);
      constants[59] = 0x2f ^ 0x7e ^ (0x74 ^ 0x69) << (1 << 1);
      constants[60] = (0x85 ^ 0xb4) << 1;
      constants[61] = ((0xbe ^ 0x81) << 1 ^ (0xd4 ^ 0xb9)) << 1;
      constants[62] = 0x73 ^ 0x54;
      constants[63] = (0x27 ^ 0x22) << 3;
      constants[64] = 0x8d ^ 0xa4;
      constants[65] = (0x55 ^ 0x40) << 1;
      constants[66] = 0xd0 ^ 0x81;
      constants[67] = ((0x54 ^ 0x51) << (0x30 ^ 0x35) ^ 75 + 24 - 30 + 102) << (1 << 1);
      constants[68] = 74 + 73 - 117 + 137 ^ (0xdd ^ 0x98) << 1;
      constants[69] = 0x21 ^ 0x1c;
      constants[70] = (171 + 98 - 264 + 206 ^ (0x1a ^ 0x2b) << (1 << 1)) << 1;
      constants[71] = 89 + 9 - 30 + 117 ^ (0xde ^ 0x95) << 1;
      constants[72] = -1;
      constants[73] = (0xd2 ^ 0xb3) << 1;
      constants[74] = 69 + 162 - 195 + 173;
      constants[75] = (0x4e ^ 0x27) << 1;
      constants[76] = 35 + 1 - 33 + 128 + ((0x95 ^ 0x9c) << 3) - (37 + 63 - 79 + 106) + (61 + 84 - 51 + 41);
      constants[77] = (8 ^ 0x13) << 1;
      constants[78] = -2;
      constants[79] = 0x1a ^ 0x5d;
      constants[80] = (0x55 ^ 0x58) << (1 << 1);
      constants[81] = 0x24 ^ 0x13;
      constants[82] = 0x32 ^ 0x79;
      constants[83] = (0x67 ^ 0x74) << (1 << 1);
      constants[84] = 1 ^ 0x4e;
      constants[85] = (0xba ^ 0xc3 ^ (0x14 ^ 0x19) << 3) << (1 << 1);
      constants[86] = 0x1a ^ 0x6d;
      constants[87] = (40 + 141 - 119 + 167 ^ 3 << (3 << 1)) << 1;
      constants[88] = 4 ^ 0x65;
      constants[89] = (0xb8 ^ 0x95) << 1;
      constants[90] = 0x57 ^ 2;
      constants[91] = (0x36 ^ 0x31) << 3;
      constants[92] = 0x93 ^ 0xa6;
      constants[93] = 0x53 ^ 0x30;
      constants[94] = 0x12 ^ 0x23;
      constants[95] = 0xb ^ 0x46;
      constants[96] = (0x46 ^ 0x4d) << 1 ^ (0x42 ^ 0x15);
      constants[97] = 0x77 ^ 0x2e;
      constants[98] = 0x48 ^ 0xd;
      constants[99] = (0x42 ^ 0x5f) << (1 << 1);
      constants[100] = (54 + 74 - 39 + 92 ^ (0x9f ^ 0xc0) << 1) << 3;
      constants[101] = 0xa2 ^ 0x91;
      constants[102] = 1 ^ (0x4f ^ 0x46) << 3;
      constants[103] = ((0x41 ^ 0x6e) << 1 ^ (0x5d ^ 6)) << (1 << (1 << 1));
      constants[104] = (0x78 ^ 0x4f) << 1;
      constants[105] = (0x4d ^ 0x78) << 1;
      constants[106] = ((0xd6 ^ 0x81) << 1 ^ 177 + 183 - 309 + 136) << (1 << 1);
      constants[107] = (0xaa ^ 0xa7) << 1 ^ (0xf7 ^ 0x80);
      constants[108] = 90 + 61 - 103 + 145 ^ (0xd1 ^ 0x86) << 1;
      constants[109] = 2995 + 740 - 1561 + 1159 << 1;
      constants[110] = ((0xa2 ^ 0xa9) << (1 << (1 << 1)) ^ 128 + 109 - 153 + 71) << 1;
      constants[111] = (9 ^ 0x30) << 1;
      constants[112] = 0xca ^ 0x89;
      constants[113] = (0xa3 ^ 0xac) << 3;
      constants[114] = 0xe3 ^ 0x8a;
      constants[115] = 0x62 ^ 0x27 ^ (0x71 ^ 0x78) << 1;
      constants[116] = (0x31 ^ 0x4c ^ (0xb8 ^ 0x9b) << 1) << 1;
      constants[117] = (0x11 ^ 0xc) << 1;
      constants[118] = 0x8f ^ 0xb6 ^ 1 << 1;
      constants[119] = ((0x3d ^ 0x38) << 1 ^ (0x7a ^ 0x7f)) << (1 << 1);
      constants[120] = (0x88 ^ 0x97) << 1;
      constants[121] = 0x54 ^ 0x6b;
      constants[122] = 1 << (3 << 1);
      constants[123] = ((0x3a ^ 0x37) << (1 << 1) ^ (0xab ^ 0x98)) << (1 << (1 << 1));
      constants[124] = 0xc ^ 0x63 ^ (0x27 ^ 0x2a) << (1 << 1);
      constants[125] = (0xbf ^ 0x98 ^ 3 << (1 << (1 << 1))) << (1 << 1);
      constants[126] = 9 ^ 0x54;
      constants[127] = ((0x65 ^ 0x4e) << (1 << 1) ^ 89 + 40 - 35 + 37) << 1;
      constants[128] = 0xc0 ^ 0x9f;
      constants[129] = 3 << (41 + 8 - -76 + 10 ^ (0x46 ^ 7) << 1);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isDifferent(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public static void clears() {
      stopped = false;
      authenticated = false;
      entries = null;
      sessionOpen = false;
      constants = null;
   }
}
