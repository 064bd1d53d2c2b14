package app.net9;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Player;
import app.common.SpriteActor;
import app.net3.SessionManager;
import app.net4.Point2;
import app.common.Strings;
import app.net4.Renderer2;
import app.net4.ScaledGraphics;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

public final class Projectile extends SessionManager {
   private int velocityX;
   private int velocityY;
   private short speed = (short) constants[40];
   private int heading;
   private int posX;
   private int posY;
   private int age;
   private boolean enabled = constants[0] != 0;
   private int originX;
   private int originY;
   private Player target;
   private Point2 targetPoint;
   private boolean fromPlayer;
   private int kind;
   private int mode;
   private static int stepCounter;
   private static int shotType;
   private static Vector effects;
   private int facing;
   private int frame = constants[0];
   private int frameIndex;
   private static byte[] frameTable;
   private static int[] angleTable;
   private static int[] thresholdTable;
   public static boolean finished;
   public static boolean authenticated;
   public static StringList chatLog;
   public static boolean needsRefresh;
   private static int[] constants;

   static {
      Static.regClass(9);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      effects = new Vector<>();
      stepCounter = constants[2];
      byte[] frames = new byte[constants[1]];
      frames[constants[2]] = (byte) constants[2];
      frames[constants[3]] = (byte) constants[3];
      frames[constants[4]] = (byte) constants[2];
      frames[constants[5]] = (byte) constants[2];
      frames[constants[6]] = (byte) constants[3];
      frames[constants[7]] = (byte) constants[2];
      frames[constants[8]] = (byte) constants[2];
      frames[constants[9]] = (byte) constants[3];
      frames[constants[10]] = (byte) constants[2];
      frames[constants[11]] = (byte) constants[2];
      frames[constants[12]] = (byte) constants[3];
      frames[constants[13]] = (byte) constants[2];
      frames[constants[14]] = (byte) constants[2];
      frames[constants[15]] = (byte) constants[3];
      frames[constants[16]] = (byte) constants[2];
      frames[constants[17]] = (byte) constants[2];
      frames[constants[18]] = (byte) constants[3];
      frames[constants[19]] = (byte) constants[2];
      frameTable = frames;
      int[] angles = new int[constants[20]];
      angles[constants[4]] = constants[7];
      angles[constants[21]] = constants[6];
      angles[constants[5]] = constants[6];
      angles[constants[6]] = constants[6];
      angles[constants[7]] = constants[3];
      angles[constants[22]] = constants[3];
      angles[constants[8]] = constants[4];
      angles[constants[9]] = constants[4];
      angles[constants[10]] = constants[21];
      angles[constants[23]] = constants[5];
      angles[constants[11]] = constants[5];
      angles[constants[12]] = constants[5];
      angles[constants[13]] = constants[2];
      angleTable = angles;
      int[] thresholds = new int[constants[15]];
      thresholds[constants[2]] = constants[13];
      thresholds[constants[3]] = constants[24];
      thresholds[constants[4]] = constants[25];
      thresholds[constants[21]] = constants[26];
      thresholds[constants[5]] = constants[27];
      thresholds[constants[6]] = constants[28];
      thresholds[constants[7]] = constants[29];
      thresholds[constants[22]] = constants[30];
      thresholds[constants[8]] = constants[31];
      thresholds[constants[9]] = constants[32];
      thresholds[constants[10]] = constants[33];
      thresholds[constants[23]] = constants[34];
      thresholds[constants[11]] = constants[35];
      thresholds[constants[12]] = constants[36];
      thresholds[constants[13]] = constants[37];
      thresholds[constants[20]] = constants[38];
      thresholds[constants[14]] = constants[39];
      thresholdTable = thresholds;
      chatLog = new StringList();
   }

   private void setHeading(int heading) {
      this.heading = heading;
      this.velocityX = this.speed * CodecState.cos(heading) >> constants[9];
      this.velocityY = this.speed * CodecState.sin(heading) >> constants[9];
   }

   public static void spawn(int x, int y, boolean fromPlayer, short type, int kind, int originX, int originY, Player target) {
      shotType = type;
      SessionManager.sessionLog.addElement(new Projectile(x, y, fromPlayer, type, kind, originX, originY, target));
   }

   public static void spawnAt(int x, int y, Point2 targetPoint) {
      SessionManager.sessionLog.addElement(new Projectile(x, y, targetPoint));
   }

   private Projectile(int x, int y, boolean fromPlayer, short type, int kind, int originX, int originY, Player target) {
      this.mode = constants[0];
      this.posX = x;
      this.posY = y;
      this.fromPlayer = fromPlayer;
      this.kind = kind;
      this.originX = originX;
      this.originY = originY;
      this.target = target;
      if (fromPlayer) {
         this.setHeading(stepCounter * constants[41]);
         stepCounter += constants[2];
         if (stepCounter > constants[4]) {
            stepCounter = constants[2];
         }

      } else {
         if (x > target.x) {
            this.setHeading(constants[42]);
         } else {
            this.setHeading(constants[43]);
         }

      }
   }

   private Projectile(int x, int y, Point2 targetPoint) {
      this.mode = constants[2];
      this.posX = x;
      this.posY = y;
      this.targetPoint = targetPoint;
      if (x > targetPoint.major) {
         this.setHeading(constants[42]);
      } else {
         this.setHeading(constants[43]);
      }

      this.speed = (short) constants[40];
      this.heading = constants[44];
      this.velocityX = this.speed * CodecState.cos(this.heading) >> constants[9];
      this.velocityY = this.speed * CodecState.sin(this.heading) >> constants[9];
   }

   @Override
   public final void update() {
      if (shotType > constants[45]) {
         SpriteActor trail = new SpriteActor(this.posX, this.posY, constants[3]);
         effects.addElement(trail);
      } else if (shotType > constants[46] && shotType <= constants[45]) {
         SpriteActor trail = new SpriteActor(this.posX, this.posY, constants[5]);
         effects.addElement(trail);
      } else if (shotType > constants[47] && shotType <= constants[46]) {
         SpriteActor trail = new SpriteActor(this.posX, this.posY, constants[21]);
         effects.addElement(trail);
      } else if (shotType > 0 && shotType <= constants[47]) {
         SpriteActor trail = new SpriteActor(this.posX, this.posY, constants[4]);
         effects.addElement(trail);
      }

      int offsetX;
      int offsetY;
      if (this.target != null) {
         offsetX = this.target.x - this.posX;
         offsetY = this.target.y - (this.target.height >> constants[2]) - this.posY;
         ++this.age;
         if ((CodecState.abs(offsetX) >= constants[20] || CodecState.abs(offsetY) >= constants[20]) && this.age <= constants[48]) {
            int targetAngle;
            if (Math.abs((targetAngle = CodecState.atan2(offsetX, offsetY)) - this.heading) < constants[41] || offsetX * offsetX + offsetY * offsetY > constants[49]) {
               if (Math.abs(targetAngle - this.heading) < constants[13]) {
                  this.heading = targetAngle;
               } else if (targetAngle - this.heading >= 0 && targetAngle - this.heading < constants[44] || targetAngle - this.heading < constants[50]) {
                  this.heading = CodecState.normalizeAngle(this.heading + constants[13]);
               } else {
                  this.heading = CodecState.normalizeAngle(this.heading - constants[13]);
               }
            }

            if (this.speed < constants[51]) {
               this.speed = (short) (this.speed + constants[52]);
            }

            this.velocityX = this.speed * CodecState.cos(this.heading) >> constants[9];
            this.velocityY = this.speed * CodecState.sin(this.heading) >> constants[9];
            this.posX += offsetX + this.velocityX >> constants[9];
            this.posY += offsetY + this.velocityY >> constants[9];
            int travelAngle = CodecState.atan2(offsetX + this.velocityX >> constants[9], -(offsetY + this.velocityY >> constants[9]));

            // pick the sprite frame whose angle range holds the travel direction
            int index = constants[0];
            for (int i = constants[0]; i < thresholdTable.length - constants[2]; ++i) {
               if (travelAngle >= thresholdTable[i] && travelAngle <= thresholdTable[i + constants[2]]) {
                  index = i >= constants[20] ? constants[0] : i;
                  break;
               }
            }

            this.frameIndex = index;
            this.frame = frameTable[this.frameIndex];
            this.facing = angleTable[this.frameIndex];
         }
      }

      offsetX = constants[0];
      offsetY = constants[0];
      if (this.mode != 0) {
         if (this.mode == constants[2]) {
            offsetX = this.targetPoint.major - this.posX;
            offsetY = this.targetPoint.minor - constants[9] - this.posY;
            ++this.age;
            if (CodecState.abs(offsetX) < constants[20] && CodecState.abs(offsetY) < constants[20] || this.age > constants[48]) {
               this.targetPoint.ready = constants[2] != 0;
               SessionManager.sessionLog.removeElement(this);
               return;
            }
         }
      } else {
         offsetX = this.target.x - this.posX;
         offsetY = this.target.y - constants[9] - this.posY;
         ++this.age;
         if (this.target.state == constants[5] || this.target.state == constants[12]) {
            this.posX += (this.target.x - this.posX) / constants[3];
            this.posY += (this.target.y - this.posY) / constants[3];
         }

         if (CodecState.abs(offsetX) < constants[20] && CodecState.abs(offsetY) < constants[20] || this.age > constants[48]) {
            this.target.receiveHit(this.originX, this.originY, this.fromPlayer, this.kind);
            SessionManager.sessionLog.removeElement(this);
            return;
         }
      }

      int turnAngle;
      if (Math.abs((turnAngle = CodecState.atan2(offsetX, offsetY)) - this.heading) < constants[41] || offsetX * offsetX + offsetY * offsetY > constants[49]) {
         if (Math.abs(turnAngle - this.heading) < constants[13]) {
            this.heading = turnAngle;
         } else if (turnAngle - this.heading >= 0 && turnAngle - this.heading < constants[44] || turnAngle - this.heading < constants[50]) {
            this.heading = CodecState.normalizeAngle(this.heading + constants[13]);
         } else {
            this.heading = CodecState.normalizeAngle(this.heading - constants[13]);
         }
      }

      this.posX += offsetX + this.velocityX >> constants[9];
      this.posY += offsetY + this.velocityY >> constants[9];

      for (int i = constants[0]; i < effects.size(); ++i) {
         SpriteActor effect;
         (effect = (SpriteActor) effects.elementAt(i)).update();
         if (effect.frames > constants[4]) {
            effects.removeElementAt(i--);
         }
      }

   }

   @Override
   public final void handle(ScaledGraphics graphics) {
      if (!this.fromPlayer) {
         if (shotType > constants[45]) {
            graphics.drawScaledRegion(Strings.spriteSheet, constants[0], this.frame * constants[19], constants[71], constants[19], facing, this.posX, this.posY, constants[0]);
         } else if (shotType > constants[46] && shotType <= constants[45]) {
            graphics.drawScaledRegion(Strings.spriteSheet, constants[0], constants[0], constants[12], constants[12], facing, this.posX, this.posY, constants[0]);
         } else if (shotType > constants[47] && shotType <= constants[46]) {
            graphics.drawScaledRegion(Strings.spriteSheet, constants[0], constants[0], constants[22], constants[22], facing, this.posX, this.posY, constants[0]);
         } else if (shotType > 0 && shotType <= constants[47]) {
            graphics.drawScaledRegion(Strings.spriteSheet, constants[0], constants[0], constants[22], constants[22], facing, this.posX, this.posY, constants[0]);
         }

         for (int i = constants[0]; i < effects.size(); ++i) {
            SpriteActor effect;
            if ((effect = (SpriteActor) effects.elementAt(i)) != null) {
               effect.draw(graphics);
            }
         }

      } else {
         int period = constants[7];
         int phase = Session.cooldown % period;
         if (this.kind == constants[53]) {
            if (phase < constants[21]) {
               Renderer2.drawFrame(graphics, constants[54], this.posX, this.posY, constants[0], constants[4]);
            } else {
               Renderer2.drawFrame(graphics, constants[55], this.posX, this.posY, constants[0], constants[4]);
            }

         } else if (this.kind == constants[56]) {
            int frameCount = constants[57];
            int step;
            if ((step = Session.cooldown % frameCount) < constants[21]) {
               Renderer2.drawFrame(graphics, constants[58], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[22]) {
               Renderer2.drawFrame(graphics, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[23]) {
               Renderer2.drawFrame(graphics, constants[58], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[20]) {
               Renderer2.drawFrame(graphics, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }

         } else if (this.kind == constants[61]) {
            int frameCount = constants[14];
            int step;
            if ((step = Session.cooldown % frameCount) < constants[21]) {
               Renderer2.drawFrame(graphics, constants[62], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[22]) {
               Renderer2.drawFrame(graphics, constants[63], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[23]) {
               Renderer2.drawFrame(graphics, constants[64], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[20]) {
               Renderer2.drawFrame(graphics, constants[65], this.posX, this.posY, constants[0], constants[4]);
            }

         } else if (this.kind == constants[66]) {
            int frameCount = constants[57];
            int step;
            if ((step = Session.cooldown % frameCount) < constants[21]) {
               Renderer2.drawFrame(graphics, constants[67], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[22]) {
               Renderer2.drawFrame(graphics, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[23]) {
               Renderer2.drawFrame(graphics, constants[68], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[20]) {
               Renderer2.drawFrame(graphics, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }

         } else if (this.kind == constants[69] || this.kind == constants[70]) {
            int frameCount = constants[57];
            int step;
            if ((step = Session.cooldown % frameCount) < constants[21]) {
               Renderer2.drawFrame(graphics, constants[67], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[22]) {
               Renderer2.drawFrame(graphics, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[23]) {
               Renderer2.drawFrame(graphics, constants[68], this.posX, this.posY, constants[0], constants[4]);
            } else if (step < constants[20]) {
               Renderer2.drawFrame(graphics, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         }
      }
   }

   public static void runNetworkLoop() {
      while (finished) {
         try {
            if (!needsRefresh) {
               Session.showHelp();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[46]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[109]}));
            int port = constants[112];

            try {
               try (Socket socket = SocketFactory.connect(host, port)) {
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                  // cleared as each socket opens, so the hello goes out on every pass
                  authenticated = constants[0] != 0;
                  if (!authenticated) {
                     writer.println(Protocol.title);
                     needsRefresh = constants[2] != 0;
                  }

                  String reply = reader.readLine().trim();
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[74]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[109]})));
                  if (authenticated) {
                     String title = reader.readLine();
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();

                     for (int i = constants[0]; i < lineCount; ++i) {
                        String line = reader.readLine();
                        if (line == null) {
                           break;
                        }

                        buffer.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[120], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[121]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[123], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[124], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[125], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[126], (byte) constants[0], (byte) constants[109]})));
                     }

                     String footer = reader.readLine();
                     String entryList = reader.readLine();
                     String chatLines = reader.readLine();
                     String[] chatEntries = Network.split(chatLines, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[25]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[109]})));

                     Session.activeDialog = null;

                     try {
                        String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[25]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[109]})));
                        String[] names = new String[entries.length];
                        String[] values = new String[entries.length];
                        short[] weights = new short[entries.length];
                        byte[] levels = new byte[entries.length];
                        int[] ids = new int[entries.length];

                        for (int i = constants[0]; i < entries.length; ++i) {
                           String entry = entries[i].trim();
                           String[] parts = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[120], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[75]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[130], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[131], (byte) constants[0], (byte) constants[132], (byte) constants[0], (byte) constants[133], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[109]})));
                           names[i] = parts[constants[0]];
                           values[i] = parts[constants[2]];
                           weights[i] = Short.parseShort(parts[constants[3]]);
                           levels[i] = Byte.parseByte(parts[constants[4]]);
                           ids[i] = i;
                        }

                        // the table parsed: only now are the arrays swapped in and the lines appended
                        ItemTable.names = names;
                        ItemTable.values = values;
                        ItemTable.weights = weights;
                        ItemTable.levels = levels;
                        ItemTable.ids = ids;
                        Results.messages3.addElement(title);
                        Results.messages3.addElement(buffer.toString());
                        Results.messages3.addElement(footer);
                        for (int i = constants[0]; i < chatEntries.length; ++i) {
                           chatLog.addElement(chatEntries[i].trim());
                        }

                        ItemTable.saveTable();
                        RecordSync.clearAll();
                        Session.reset();
                        Session.hud.show();
                        finished = constants[0] != 0;
                     } catch (Exception parseError) {
                        Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[45]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[135], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[136], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[137], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[138], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[139], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[135], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[131], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[136], (byte) constants[0], (byte) constants[137], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[135], (byte) constants[0], (byte) constants[139], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[109]})));
                     }
                  } else {
                     Session.showStatus(reader.readLine());
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
               Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[45]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[137], (byte) constants[0], (byte) constants[132], (byte) constants[0], (byte) constants[151], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[132], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[150], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[136], (byte) constants[0], (byte) constants[126], (byte) constants[0], (byte) constants[147], (byte) constants[0], (byte) constants[138], (byte) constants[0], (byte) constants[125], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[124], (byte) constants[0], (byte) constants[125], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[147], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[147], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[136], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[148], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[150], (byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[125], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[109]})));
            }
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
         } catch (Exception e) {
            // any other failure simply waits for the next pass
            continue;
         }
      }
   }

   private static void initConstants() {
      constants = new int[158];
      constants[0] = (0x2c ^ 0x7d) & ~(0xec ^ 0xbd);
      constants[1] = 0x79 ^ 0x2e ^ (0x7d ^ 0x5a) << " ".length();
      constants[2] = " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = "   ".length();
      constants[5] = (0xae ^ 0x8f) << " ".length() ^ (0x1b ^ 0x5c);
      constants[6] = "   ".length() << " ".length();
      constants[7] = 0x5c ^ 0x5b;
      constants[8] = 11 + 77 - -44 + 25 ^ (0x50 ^ 0x75) << (" ".length() << " ".length());
      constants[9] = (0x43 ^ 0x5e ^ "   ".length() << "   ".length()) << " ".length();
      constants[10] = (0x31 ^ 0x10) << (" ".length() << " ".length()) ^ 69 + 61 - 42 + 55;
      constants[11] = (0xbe ^ 0xb9) << " ".length() ^ "   ".length();
      constants[12] = (0x53 ^ 0x54) << " ".length();
      constants[13] = 0x2d ^ 0x7c ^ (0x22 ^ 0xd) << " ".length();
      constants[14] = (0x8c ^ 0xb3) << " ".length() ^ (0x4e ^ 0x21);
      constants[15] = ((0x7b ^ 0x64) << (" ".length() << " ".length()) ^ (0xcb ^ 0xbe)) << " ".length();
      constants[16] = 4 ^ 0x17;
      constants[17] = 0x21 ^ 0x34;
      constants[18] = (0x94 ^ 0x9f) << " ".length();
      constants[19] = (0xc1 ^ 0x9c) << " ".length() ^ 113 + 27 - 48 + 81;
      constants[20] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[21] = " ".length() << (" ".length() << " ".length());
      constants[22] = " ".length() << "   ".length();
      constants[23] = "   ".length() << (" ".length() << " ".length());
      constants[24] = 0x2d ^ 8;
      constants[25] = (0xd8 ^ 0x93 ^ (0x50 ^ 0x73) << " ".length()) << (" ".length() << " ".length());
      constants[26] = 0x63 ^ 0x28;
      constants[27] = 0xff ^ 0xa6 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[28] = 3 + 0 - -74 + 50;
      constants[29] = (0x43 ^ 4) << " ".length();
      constants[30] = 117 + 76 - 102 + 74;
      constants[31] = ((0x7a ^ 0x45) << " ".length()) + ("   ".length() << " ".length()) - -(0xa1 ^ 0x9c)
            + (" ".length() << " ".length());
      constants[32] = 27 + 19 - -81 + 90;
      constants[33] = (0x6a ^ 0x77) << "   ".length();
      constants[34] = 29 + 250 - 196 + 172;
      constants[35] = (2 ^ 0x65) + (49 + 101 - 146 + 243) - (55 + 122 - 78 + 44 << " ".length()) + (214 + 16 - 148 + 139);
      constants[36] = 246 + 201 - 290 + 150;
      constants[37] = 98 + 109 - 116 + 58 + ((0x1d ^ 0x18) << (" ".length() << (" ".length() << " ".length())))
            - ((0x20 ^ 0xf) << " ".length()) + ((0x34 ^ 0x39) << " ".length()) << " ".length();
      constants[38] = ((0x11 ^ 0x2e) << " ".length()) + (0x74 ^ 0xd) - -(0xc3 ^ 0xa1) + ((0x89 ^ 0x96) & ~(0x6a ^ 0x75));
      constants[39] = 91 + 146 - 98 + 46 << " ".length();
      constants[40] = " ".length() << (" ".length() << "   ".length());
      constants[41] = (35 + 75 - 67 + 124 ^ (0xc4 ^ 0x81) << " ".length()) << " ".length();
      constants[42] = (0xba ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
      constants[43] = (0x5c ^ 0x17) << (" ".length() << " ".length());
      constants[44] = ("   ".length() << (0x3f ^ 0x3a) ^ (0x62 ^ 0x2f)) << (" ".length() << " ".length());
      constants[45] = (0xbf ^ 0xa6) << (" ".length() << " ".length());
      constants[46] = (144 + 12 - -4 + 7 ^ (0xf3 ^ 0xac) << " ".length()) << " ".length();
      constants[47] = (0xbc ^ 0xb3) << " ".length();
      constants[48] = (0x2d ^ 0x22) << (" ".length() << " ".length());
      constants[49] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
      constants[50] = -(75 + 86 - 4 + 10 + (120 + 108 - 75 + 18) - (60 + 26 - -19 + 108) + (0x22 ^ 0x15));
      constants[51] = " ".length() << (0xc8 ^ 0xc5);
      constants[52] = " ".length() << ((0x3f ^ 0x3a) << " ".length());
      constants[53] = (0x80 ^ 0xb9) << " ".length();
      constants[54] = 150 + 1122 - 228 + 191 + (125 + 19 - 40 + 71 << (" ".length() << " ".length()))
            - (248 + 332 - -146 + 43 << " ".length()) + (36 + 240 - 226 + 401 << " ".length());
      constants[55] = 253 + 394 - 529 + 333 + ((0x7d ^ 0x5a) << (" ".length() << (" ".length() << " ".length())))
            - (395 + 259 - 637 + 864) + (244 + 562 - 584 + 891);
      constants[56] = 0x99 ^ 0xaa ^ " ".length() << ("   ".length() << " ".length());
      constants[57] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8a ^ 0x9f))
            << (" ".length() << " ".length());
      constants[58] = 465 + 833 - 1183 + 886 + (191 + 126 - 20 + 260) - (1064 + 281 - 906 + 990)
            + (477 + 384 - 771 + 535 << " ".length());
      constants[59] = 153 + 52 - -22 + 82 + ((0x8f ^ 0x86) << " ".length()) - -(1 ^ 4) + (7 ^ 0xa)
            << (" ".length() << " ".length());
      constants[60] = (" ".length() << ("   ".length() << " ".length())) + ((0x2c ^ 0x61) << "   ".length())
            - (50 + 126 - -60 + 125) + ((0x7b ^ 0x26) << (" ".length() << " ".length())) << " ".length();
      constants[61] = (0x58 ^ 0x45) << (" ".length() << " ".length());
      constants[62] = 1236 + 800 - 1235 + 598;
      constants[63] = 61 + 34 - -9 + 71 << "   ".length();
      constants[64] = 841 + 1156 - 1518 + 922;
      constants[65] = 236 + 55 - 209 + 173 + (161 + 254 - 166 + 96 << " ".length()) - (593 + 116 - 437 + 491)
            + (396 + 434 - 369 + 58) << " ".length();
      constants[66] = ((0x45 ^ 0x4c) << (" ".length() << " ".length())) + ((0x21 ^ 0x1e) << " ".length())
            - ((0xbb ^ 0xbe) << (0x8e ^ 0x8b)) + (46 + 90 - 36 + 37);
      constants[67] = ((0x53 ^ 0x4e) << "   ".length()) + (921 + 241 - 912 + 743) - ((0x4b ^ 0x60) << " ".length())
            + ((0x9b ^ 0x9e) << ("   ".length() << " ".length()));
      constants[68] = 793 + 800 - 1157 + 1025;
      constants[69] = (7 + 170 - 15 + 25 ^ (0x5f ^ 6) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[70] = 72 + 1 - -22 + 40 + ((0xf ^ 0x20) << " ".length()) - (32 + 123 - 80 + 62) + (0x58 ^ 0x1f);
      constants[71] = (0x30 ^ 0x27) << (" ".length() << " ".length()) ^ (0x22 ^ 0x61);
      constants[72] = 0x32 ^ 5;
      constants[73] = (0xb2 ^ 0x81) << " ".length();
      constants[74] = 0xae ^ 0x97 ^ (0x2c ^ 0x29) << " ".length();
      constants[75] = (123 + 172 - 286 + 214 ^ (0x88 ^ 0xb9) << (" ".length() << " ".length())) << " ".length();
      constants[76] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[77] = 0xaa ^ 0x97 ^ (0x18 ^ 0x2f) << " ".length();
      constants[78] = (0x65 ^ 0x58) << " ".length() ^ (0x68 ^ 0x5b);
      constants[79] = 0x29 ^ 0x5e;
      constants[80] = ((0x9d ^ 0xb6) << (" ".length() << " ".length()) ^ 134 + 51 - 127 + 111)
            << (" ".length() << (" ".length() << " ".length()));
      constants[81] = (1 ^ 0x36) << " ".length();
      constants[82] = (0x5c ^ 0x19 ^ (0x56 ^ 0x51) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[83] = (0x45 ^ 0x50) << (" ".length() << " ".length());
      constants[84] = 0xb1 ^ 0xbc ^ (0x57 ^ 0x72) << " ".length();
      constants[85] = "   ".length() << "   ".length();
      constants[86] = (0x1a ^ 1) << (" ".length() << " ".length());
      constants[87] = ((0x24 ^ 0x2b) << " ".length() ^ (0xb4 ^ 0xa7)) << " ".length();
      constants[88] = 0xf7 ^ 0xbc ^ (0x2d ^ 0x28) << (" ".length() << (" ".length() << " ".length()));
      constants[89] = (0x96 ^ 0x91) << (" ".length() << " ".length());
      constants[90] = (0x50 ^ 0x43) << "   ".length() ^ 70 + 3 - 35 + 95;
      constants[91] = 0x70 ^ 0x1d;
      constants[92] = " ".length() << (6 ^ 3);
      constants[93] = 0x89 ^ 0xa8;
      constants[94] = ((0xd ^ 0x1a) << (" ".length() << " ".length()) ^ (0x1b ^ 0x56)) << " ".length();
      constants[95] = " ".length() << (0x80 ^ 0x85) ^ "   ".length();
      constants[96] = 0x3c ^ 0x79 ^ (0xd ^ 0x18) << " ".length();
      constants[97] = (0x69 ^ 0x60) << (" ".length() << " ".length());
      constants[98] = 0xd1 ^ 0x98 ^ (0x9a ^ 0x8b) << " ".length();
      constants[99] = (0xbd ^ 0xae) << " ".length();
      constants[100] = 99 + 83 - 81 + 40 ^ (0x5d ^ 8) << " ".length();
      constants[101] = 0xf8 ^ 0x9f;
      constants[102] = ((0xba ^ 0x8b) << (" ".length() << " ".length()) ^ 3 + 100 - -18 + 72) << "   ".length();
      constants[103] = 0x74 ^ 0x5d;
      constants[104] = (0x5f ^ 0x58) << "   ".length();
      constants[105] = ("   ".length() << " ".length() ^ (0xa2 ^ 0xb1)) << " ".length();
      constants[106] = 0x55 ^ 0x1e ^ "   ".length() << (0x53 ^ 0x56);
      constants[107] = ((0x58 ^ 0x5f) << " ".length() ^ (0x5e ^ 0x5b)) << (" ".length() << " ".length());
      constants[108] = 0x16 ^ 0x3b;
      constants[109] = 16 + 19 - 7 + 103 ^ (0x6d ^ 0x32) << " ".length();
      constants[110] = ((0xb3 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x90 ^ 0x9b)) << " ".length();
      constants[111] = 0x59 ^ 0x5c ^ (0 ^ 0x15) << " ".length();
      constants[112] = (392 + 529 - 388 + 556 << " ".length()) + (241 + 126 - 290 + 224 << " ".length())
            - (268 + 333 - 245 + 801) + (834 + 653 - 1119 + 487 << " ".length()) << " ".length();
      constants[113] = (0x97 ^ 0xa6) << " ".length();
      constants[114] = (0x33 ^ 0x3a) << "   ".length();
      constants[115] = 0x24 ^ 0x69;
      constants[116] = 0x72 ^ 7;
      constants[117] = 0xd6 ^ 0x87;
      constants[118] = 0xc ^ 0x3b ^ (0x95 ^ 0x9a) << "   ".length();
      constants[119] = 0x12 ^ 0x23;
      constants[120] = 0xa3 ^ 0xc2;
      constants[121] = 0x18 ^ 0x21;
      constants[122] = (0xc8 ^ 0xc5) << "   ".length();
      constants[123] = (" ".length() << (" ".length() << " ".length()) ^ (0x1e ^ 0x31)) << " ".length();
      constants[124] = 0x5b ^ 0x22;
      constants[125] = ((0x3b ^ 0x1c) << " ".length() ^ (0xdf ^ 0xb6)) << " ".length();
      constants[126] = 0xbb ^ 0x92 ^ (0xac ^ 0xb3) << (" ".length() << " ".length());
      constants[127] = 0xaa ^ 0x9f;
      constants[128] = 0x6c ^ 0xf;
      constants[129] = (0xcd ^ 0xb6) << " ".length() ^ 38 + 48 - 38 + 99;
      constants[130] = 0xed ^ 0xae;
      constants[131] = 131 + 214 - 155 + 25 ^ (3 ^ 0x50) << " ".length();
      constants[132] = "   ".length() << ("   ".length() << " ".length()) ^ 30 + 29 - 46 + 116;
      constants[133] = (78 + 151 - 90 + 36 ^ (0x89 ^ 0x8c) << (0x32 ^ 0x37)) << "   ".length();
      constants[134] = (0x3e ^ 0x1d ^ (0xc3 ^ 0xc6) << "   ".length()) << "   ".length();
      constants[135] = 0xfb ^ 0xa2;
      constants[136] = 0x73 ^ 0x24;
      constants[137] = (60 + 98 - 60 + 55 ^ (0xb3 ^ 0x9a) << (" ".length() << " ".length())) << " ".length();
      constants[138] = (0x6e ^ 0x4f) << " ".length();
      constants[139] = (3 ^ 0x64 ^ (3 ^ 0x14) << (" ".length() << " ".length())) << " ".length();
      constants[140] = (11 + 10 - -22 + 92 ^ (0xe0 ^ 0xad) << " ".length()) << " ".length();
      constants[141] = (0x2d ^ 0x3e) << " ".length() ^ (0xb8 ^ 0xa5);
      constants[142] = (0xd9 ^ 0xc6) << " ".length();
      constants[143] = (0xb ^ 0x1c) << "   ".length() ^ 121 + 46 - 59 + 27;
      constants[144] = " ".length() << ("   ".length() << " ".length());
      constants[145] = (0xac ^ 0xbd) << (" ".length() << " ".length());
      constants[146] = (0x3c ^ 0x51) << " ".length() ^ 27 + 38 - -74 + 20;
      constants[147] = (0xbb ^ 0x98) << " ".length();
      constants[148] = (0x54 ^ 0x71) << " ".length();
      constants[149] = ((0xe9 ^ 0xc4) << (" ".length() << " ".length()) ^ 103 + 117 - 147 + 94)
            << (" ".length() << " ".length());
      constants[150] = (0x4b ^ 0x62) << " ".length();
      constants[151] = (0xaf ^ 0xa8) << (" ".length() << (" ".length() << " ".length()));
      constants[152] = 0x52 ^ 9;
      constants[153] = (0x3f ^ 0x28) << (" ".length() << " ".length());
      constants[154] = (0x90 ^ 0x85) << " ".length() ^ (5 ^ 0x72);
      constants[155] = (0xb8 ^ 0x97) << " ".length();
      constants[156] = 0x74 ^ 0x2b;
      constants[157] = "   ".length() << (0x84 ^ 0x81);
   }

   public static void clears() {
      shotType = 0;
      effects = null;
      frameTable = null;
      angleTable = null;
      thresholdTable = null;
      finished = false;
      authenticated = false;
      chatLog = null;
      needsRefresh = false;
      constants = null;
   }
}
