package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class AutoBot extends BaseTask {

   private boolean autoAttack;
   private boolean autoLoot;
   private long lastActionTime = 0L;
   public static boolean stopped;
   public static boolean loggedIn;
   public static LinkClient serverList;
   public static boolean greeted;

   static {
      Static.regClass(50);
      cinitclone();
   }

   public static void cinitclone() {
      serverList = new LinkClient();
   }

   public final void setup(int mode, int level, boolean autoAttack, boolean autoLoot) {
      super.reset();
      this.mode = mode;
      this.level = level;
      this.running = Config.forMode(mode);
      this.autoAttack = autoAttack;
      this.autoLoot = autoLoot;
      this.ready = true;
   }

   public boolean hasTarget() {
      return this.ready && World.links.size() > 0 && ((ServerLink7)World.links.firstElement()).serverId != Entity.getPlayer().id;
   }

   @Override
   public final void act() {
      if(BaseTask.isBusy(Entity.getPlayer())) {
         BaseTask.setBusy(true);
      } else if(Config.autoMode == this.mode && (this.running || this.level == Config.autoLevel)) {
         CommandHandler.pollTimer();
         Entity player = Entity.getPlayer();
         if(this.autoLoot && World.links.size() > 1 && player.inventory.count == 6) {
            for(int i = 0; i < player.sessions.size(); ++i) {
               Session autoLootItem = (Session)player.sessions.elementAt(i);
               if(autoLootItem != null && autoLootItem.view.kind == 4) {
                  if(System.currentTimeMillis() - this.lastActionTime > 3000L) {
                     for(int j = 0; j < World.links.size(); ++j) {
                        ServerLink7 entry = (ServerLink7)World.links.elementAt(j);
                        if(entry.serverId != player.id && entry.region != null && entry.region.hp <= 0) {
                           int oldX = player.x;
                           int oldY = player.y;
                           Entity monster = entry.region;
                           // move next to the other entity, act there, then move back
                           Entity.teleport(monster.x, monster.y);
                           SyncClient11.pause(500L);
                           if(BaseTask.isBusy(monster)) {
                              this.lastActionTime = System.currentTimeMillis();
                              PacketSender.getInstance().sendIntX(entry.serverId);
                              autoLootItem.startTime = System.currentTimeMillis();
                              autoLootItem.visible = true;
                              player.applyTemplate(World.templates[autoLootItem.view.id], 0);
                              SyncClient11.pause(1000L);
                           }
                           Entity.teleport(oldX, oldY);
                           return;
                        }
                     }
                  }
                  break;
               }
            }
         }

         Entity target;
         if(World.links.size() > 0) {
            target = ((ServerLink7)World.links.firstElement()).region;
         } else {
            target = null;
         }

         if(this.autoAttack && this.hasTarget() && target != null && player.inventory.count == 6) {
            for(int i = 0; i < player.sessions.size(); ++i) {
               Session entry = (Session)player.sessions.elementAt(i);
               if(entry != null && !entry.isExpired() && entry.view.kind == 2 && (entry.view.id < 67 || entry.view.id > 72)) {
                  System.currentTimeMillis();

                  for(int j = 0; j < target.sessions.size(); ++j) {
                     target.sessions.elementAt(j);
                  }

                  int oldX = player.x;
                  int oldY = player.y;
                  Entity.teleport(target.x, target.y);
                  SyncClient11.pause(200L);
                  Entity.teleport(target.x, target.y);
                  PacketSender.getInstance().sendShortOnly(entry.view.id);
                  PacketSender.getInstance().sendPlayerByte();
                  entry.startTime = System.currentTimeMillis();
                  entry.visible = true;
                  player.applyTemplate(World.templates[entry.view.id], 0);
                  SyncClient11.pause(1000L);
                  Entity.teleport(oldX, oldY);
                  return;
               }
            }
         }
      } else {
         this.setup(this.mode, this.level, true, true);
      }

   }

   @Override
   public final String toString() {
      if(this.autoAttack && this.autoLoot) {
         String key = StringDecoder.packBytes(new byte[]{0, 48, 0, 51, 0, 54, 0, 49, 0, 57, 0, 98, 0, 53, 0, 54});
         return StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(new byte[]{0, 69, 0, 104, 0, 110, 0, 82, 0, 69, 0, 53, 0, 102, 0, 79, 0, 98, 0, 99, 0, 75, 0, 52, 0, 80, 0, 108, 0, 120, 0, 73, 0, 75, 0, 77, 0, 111, 0, 90, 0, 67, 0, 65, 0, 61, 0, 61}));
      }
      String text;
      if(this.autoLoot) {
         String key = StringDecoder.packBytes(new byte[]{0, 99, 0, 98, 0, 56, 0, 98, 0, 50, 0, 100, 0, 57, 0, 100});
         text = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(new byte[]{0, 112, 0, 114, 0, 51, 0, 56, 0, 121, 0, 121, 0, 68, 0, 84, 0, 66, 0, 88, 0, 67, 0, 86, 0, 55, 0, 49, 0, 79, 0, 50, 0, 74, 0, 69, 0, 122, 0, 43, 0, 99, 0, 103, 0, 61, 0, 61}));
      } else {
         String key = StringDecoder.packBytes(new byte[]{0, 54, 0, 100, 0, 102, 0, 55, 0, 97, 0, 52, 0, 98, 0, 51});
         text = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(new byte[]{0, 115, 0, 111, 0, 80, 0, 113, 0, 69, 0, 50, 0, 106, 0, 100, 0, 72, 0, 56, 0, 115, 0, 61}));
      }
      return text;
   }

   public static void runConnectLoop() {
      try {
         boolean newsAdded = false;
         while(!stopped) {
            try {
               if(!greeted) {
                  GameDisplay.showRetry();
               }

               Thread.sleep(3120L);
               String hostKey = StringDecoder.packBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
               int port = 6666;
               try {
                  try(Socket socket = SyncClient11.openSocket(host, port)) {
                     OutputStream outputStream = socket.getOutputStream();
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                     InputStream inputStream = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                     if(!loggedIn) {
                        writer.println(LoginScreen.footerText);
                        greeted = true;
                     }

                     String reply = reader.readLine().trim();
                     String replyKey = StringDecoder.packBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                     loggedIn = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                     if(loggedIn) {
                        String header = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();

                        for(int i = 0; i < lineCount; ++i) {
                           StringBuffer line = buffer.append(reader.readLine());
                           String separatorKey = StringDecoder.packBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                           line.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }

                        String footer = reader.readLine();
                        if(!newsAdded) {
                           StartupScreen.entries.addElement(header);
                           StartupScreen.entries.addElement(buffer.toString());
                           StartupScreen.entries.addElement(footer);
                           newsAdded = true;
                        }
                        String recordData = reader.readLine();
                        String serverData = reader.readLine();
                        String splitKey = StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                        String[] servers = CommandHandler.split(serverData, StringDecoder.decryptBlowfish(splitKey, StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        serverList = new LinkClient();

                        for(int i = 0; i < servers.length; ++i) {
                           serverList.addElement(servers[i].trim());
                        }

                        GameDisplay.activeDialog = null;

                        try {
                           String recordSplitKey = StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                           String[] records = CommandHandler.split(recordData, StringDecoder.decryptBlowfish(recordSplitKey, StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                           MainMidlet.entryKeys = new String[records.length];
                           MainMidlet.entryValues = new String[records.length];
                           MainMidlet.entryCodes = new short[records.length];
                           MainMidlet.entryTypes = new byte[records.length];
                           MainMidlet.entryIds = new int[records.length];

                           for(int i = 0; i < records.length; ++i) {
                              String record = records[i].trim();
                              String fieldKey = StringDecoder.packBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                              String[] fields = CommandHandler.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                              MainMidlet.entryKeys[i] = fields[0];
                              MainMidlet.entryValues[i] = fields[1];
                              MainMidlet.entryCodes[i] = Short.parseShort(fields[2]);
                              MainMidlet.entryTypes[i] = Byte.parseByte(fields[3]);
                              MainMidlet.entryIds[i] = i;
                           }

                           MainMidlet.saveRecords();
                           RecordSync.resetStore();
                           GameDisplay.initScreens();
                           GameDisplay.menuManager.refresh();
                           stopped = true;
                        } catch (Exception recordError) {
                           String errorKey = StringDecoder.packBytes(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                           GameDisplay.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                     } else {
                        GameDisplay.showError(reader.readLine());
                     }
                  }
               } catch (Exception connectError) {
                  connectError.printStackTrace();
                  String errorKey = StringDecoder.packBytes(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
                  GameDisplay.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
               }
            } catch (Exception retry) {
               // try again on the next pass
               continue;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public static void clears() {
      stopped = false;
      loggedIn = false;
      serverList = null;
      greeted = false;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
