package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.Player;
import app.common.Trade;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.PacketSender;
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

public class SessionTask extends Task {
   private String host;
   private int port;
   private long lastAttempt;
   public static boolean running;
   public static boolean handshakeOk;
   public static StringList messages;
   public static boolean flushPending;
   private static int[] constants;

   static {
      Static.regClass(158);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      messages = new StringList();
   }

   public SessionTask(String host, int port) {
      super.reset();
      this.host = host;
      this.port = port;
   }

   public Deadline[] collectMatching(int count, int id) {
      Deadline[] inventory = Player.current().items;
      Deadline[] matches = new Deadline[constants[0]];
      int found = constants[1];
      int index = constants[1];

      while(!isAtLeast(index, inventory.length)) {
         if (isNotNull(inventory[index]) && isEqual(inventory[index].session.slot, id) && isZero(inventory[index].changed ? 1 : 0) && isPositive(count)) {
            matches[found++] = inventory[index];
            count--;
         }

         ++index;
      }

      return matches;
   }

   @Override
   protected void tick() {
      if (isNonZero(this.isDone(Player.current()) ? 1 : 0)) {
         this.finish(constants[1] != 0);
      } else if (isNonZero(Task.hasItem(this.port) ? 1 : 0)) {
         Player partner;
         if (isNotNull(partner = SocketFactory.findByName(this.host))) {
            if (isAtMost(Math.abs(partner.x - Player.current().x), constants[2]) && !isGreater(Math.abs(partner.y - Player.current().y), constants[2])) {
               if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastAttempt, 5000L))) {
                  PacketSender.getInstance().sendCmd66(partner.id);
                  this.lastAttempt = System.currentTimeMillis();
               }
            } else {
               Player.moveTo(partner.x, partner.y);
            }
         }

         if (isNonZero(Trade.open ? 1 : 0)) {
            int count = isAtLeast(Task.countItems(this.port), constants[0]) ? constants[0] : Task.countItems(this.port);
            Trade.current().offerStatus = constants[1];
            Deadline[] offered = this.collectMatching(count, this.port);
            Trade.items = offered;
            PacketSender.getInstance().sendCmd45(constants[1], Trade.items);
            Trade.current().acceptStatus = constants[3];
            long start = System.currentTimeMillis();

            // wait up to five seconds while the trade stays open
            while(!isNonNegative(compareLong(System.currentTimeMillis() - start, 5000L))) {
               SocketFactory.pause(100L);
               if (isZero(Trade.open ? 1 : 0)) {
                  return;
               }
            }

            PacketSender.getInstance().sendCmdMinus30Minus77();
            Trade.current().acceptStatus = constants[3];
            System.currentTimeMillis();
            int slot = constants[1];

            while(!isAtLeast(slot, constants[0])) {
               if (isNotNull(offered[slot])) {
                  Player.current().items[offered[slot].slot] = null;
               }

               ++slot;
            }

            while(!isZero(Trade.open ? 1 : 0)) {
               SocketFactory.pause(200L);
            }

            return;
         }
      } else {
         byte[] noticeKeyBytes = new byte[constants[4]];
         noticeKeyBytes[constants[1]] = (byte)constants[1];
         noticeKeyBytes[constants[3]] = (byte)constants[5];
         noticeKeyBytes[constants[6]] = (byte)constants[1];
         noticeKeyBytes[constants[7]] = (byte)constants[8];
         noticeKeyBytes[constants[9]] = (byte)constants[1];
         noticeKeyBytes[constants[10]] = (byte)constants[5];
         noticeKeyBytes[constants[11]] = (byte)constants[1];
         noticeKeyBytes[constants[12]] = (byte)constants[13];
         noticeKeyBytes[constants[14]] = (byte)constants[1];
         noticeKeyBytes[constants[15]] = (byte)constants[16];
         noticeKeyBytes[constants[17]] = (byte)constants[1];
         noticeKeyBytes[constants[18]] = (byte)constants[19];
         noticeKeyBytes[constants[0]] = (byte)constants[1];
         noticeKeyBytes[constants[20]] = (byte)constants[8];
         noticeKeyBytes[constants[21]] = (byte)constants[1];
         noticeKeyBytes[constants[22]] = (byte)constants[23];
         String noticeKey = StringDecoder.packBytes(noticeKeyBytes);
         byte[] noticeBytes = new byte[constants[24]];
         noticeBytes[constants[1]] = (byte)constants[1];
         noticeBytes[constants[3]] = (byte)constants[25];
         noticeBytes[constants[6]] = (byte)constants[1];
         noticeBytes[constants[7]] = (byte)constants[23];
         noticeBytes[constants[9]] = (byte)constants[1];
         noticeBytes[constants[10]] = (byte)constants[26];
         noticeBytes[constants[11]] = (byte)constants[1];
         noticeBytes[constants[12]] = (byte)constants[27];
         noticeBytes[constants[14]] = (byte)constants[1];
         noticeBytes[constants[15]] = (byte)constants[28];
         noticeBytes[constants[17]] = (byte)constants[1];
         noticeBytes[constants[18]] = (byte)constants[29];
         noticeBytes[constants[0]] = (byte)constants[1];
         noticeBytes[constants[20]] = (byte)constants[24];
         noticeBytes[constants[21]] = (byte)constants[1];
         noticeBytes[constants[22]] = (byte)constants[30];
         noticeBytes[constants[4]] = (byte)constants[1];
         noticeBytes[constants[31]] = (byte)constants[32];
         noticeBytes[constants[33]] = (byte)constants[1];
         noticeBytes[constants[34]] = (byte)constants[35];
         noticeBytes[constants[36]] = (byte)constants[1];
         noticeBytes[constants[37]] = (byte)constants[38];
         noticeBytes[constants[39]] = (byte)constants[1];
         noticeBytes[constants[40]] = (byte)constants[29];
         noticeBytes[constants[41]] = (byte)constants[1];
         noticeBytes[constants[42]] = (byte)constants[43];
         noticeBytes[constants[44]] = (byte)constants[1];
         noticeBytes[constants[45]] = (byte)constants[46];
         noticeBytes[constants[47]] = (byte)constants[1];
         noticeBytes[constants[48]] = (byte)constants[46];
         noticeBytes[constants[49]] = (byte)constants[1];
         noticeBytes[constants[50]] = (byte)constants[51];
         noticeBytes[constants[52]] = (byte)constants[1];
         noticeBytes[constants[53]] = (byte)constants[23];
         noticeBytes[constants[54]] = (byte)constants[1];
         noticeBytes[constants[55]] = (byte)constants[56];
         noticeBytes[constants[57]] = (byte)constants[1];
         noticeBytes[constants[58]] = (byte)constants[5];
         noticeBytes[constants[59]] = (byte)constants[1];
         noticeBytes[constants[60]] = (byte)constants[61];
         noticeBytes[constants[62]] = (byte)constants[1];
         noticeBytes[constants[63]] = (byte)constants[24];
         noticeBytes[constants[64]] = (byte)constants[1];
         noticeBytes[constants[65]] = (byte)constants[66];
         noticeBytes[constants[67]] = (byte)constants[1];
         noticeBytes[constants[68]] = (byte)constants[28];
         noticeBytes[constants[69]] = (byte)constants[1];
         noticeBytes[constants[70]] = (byte)constants[71];
         noticeBytes[constants[23]] = (byte)constants[1];
         noticeBytes[constants[72]] = (byte)constants[73];
         noticeBytes[constants[2]] = (byte)constants[1];
         noticeBytes[constants[5]] = (byte)constants[74];
         noticeBytes[constants[30]] = (byte)constants[1];
         noticeBytes[constants[8]] = (byte)constants[75];
         noticeBytes[constants[74]] = (byte)constants[1];
         noticeBytes[constants[76]] = (byte)constants[76];
         noticeBytes[constants[77]] = (byte)constants[1];
         noticeBytes[constants[78]] = (byte)constants[79];
         noticeBytes[constants[80]] = (byte)constants[1];
         noticeBytes[constants[81]] = (byte)constants[51];
         noticeBytes[constants[82]] = (byte)constants[1];
         noticeBytes[constants[83]] = (byte)constants[43];
         noticeBytes[constants[84]] = (byte)constants[1];
         noticeBytes[constants[85]] = (byte)constants[86];
         noticeBytes[constants[87]] = (byte)constants[1];
         noticeBytes[constants[88]] = (byte)constants[46];
         noticeBytes[constants[89]] = (byte)constants[1];
         noticeBytes[constants[75]] = (byte)constants[88];
         noticeBytes[constants[90]] = (byte)constants[1];
         noticeBytes[constants[86]] = (byte)constants[73];
         noticeBytes[constants[46]] = (byte)constants[1];
         noticeBytes[constants[91]] = (byte)constants[2];
         noticeBytes[constants[92]] = (byte)constants[1];
         noticeBytes[constants[93]] = (byte)constants[5];
         noticeBytes[constants[94]] = (byte)constants[1];
         noticeBytes[constants[79]] = (byte)constants[51];
         noticeBytes[constants[95]] = (byte)constants[1];
         noticeBytes[constants[96]] = (byte)constants[76];
         noticeBytes[constants[66]] = (byte)constants[1];
         noticeBytes[constants[43]] = (byte)constants[76];
         noticeBytes[constants[97]] = (byte)constants[1];
         noticeBytes[constants[98]] = (byte)constants[5];
         noticeBytes[constants[99]] = (byte)constants[1];
         noticeBytes[constants[73]] = (byte)constants[100];
         noticeBytes[constants[27]] = (byte)constants[1];
         noticeBytes[constants[101]] = (byte)constants[102];
         noticeBytes[constants[103]] = (byte)constants[1];
         noticeBytes[constants[26]] = (byte)constants[83];
         Session.showNotice(StringDecoder.decryptBlowfish(noticeKey, StringDecoder.packBytes(noticeBytes)));
         Task.current = null;
      }

   }

   @Override
   public String toString() {
      byte[] prefixKeyBytes = new byte[constants[4]];
      prefixKeyBytes[constants[1]] = (byte)constants[1];
      prefixKeyBytes[constants[3]] = (byte)constants[13];
      prefixKeyBytes[constants[6]] = (byte)constants[1];
      prefixKeyBytes[constants[7]] = (byte)constants[19];
      prefixKeyBytes[constants[9]] = (byte)constants[1];
      prefixKeyBytes[constants[10]] = (byte)constants[16];
      prefixKeyBytes[constants[11]] = (byte)constants[1];
      prefixKeyBytes[constants[12]] = (byte)constants[104];
      prefixKeyBytes[constants[14]] = (byte)constants[1];
      prefixKeyBytes[constants[15]] = (byte)constants[19];
      prefixKeyBytes[constants[17]] = (byte)constants[1];
      prefixKeyBytes[constants[18]] = (byte)constants[77];
      prefixKeyBytes[constants[0]] = (byte)constants[1];
      prefixKeyBytes[constants[20]] = (byte)constants[30];
      prefixKeyBytes[constants[21]] = (byte)constants[1];
      prefixKeyBytes[constants[22]] = (byte)constants[13];
      String prefixKey = StringDecoder.packBytes(prefixKeyBytes);
      byte[] prefixBytes = new byte[constants[87]];
      prefixBytes[constants[1]] = (byte)constants[1];
      prefixBytes[constants[3]] = (byte)constants[35];
      prefixBytes[constants[6]] = (byte)constants[1];
      prefixBytes[constants[7]] = (byte)constants[8];
      prefixBytes[constants[9]] = (byte)constants[1];
      prefixBytes[constants[10]] = (byte)constants[105];
      prefixBytes[constants[11]] = (byte)constants[1];
      prefixBytes[constants[12]] = (byte)constants[29];
      prefixBytes[constants[14]] = (byte)constants[1];
      prefixBytes[constants[15]] = (byte)constants[2];
      prefixBytes[constants[17]] = (byte)constants[1];
      prefixBytes[constants[18]] = (byte)constants[38];
      prefixBytes[constants[0]] = (byte)constants[1];
      prefixBytes[constants[20]] = (byte)constants[13];
      prefixBytes[constants[21]] = (byte)constants[1];
      prefixBytes[constants[22]] = (byte)constants[94];
      prefixBytes[constants[4]] = (byte)constants[1];
      prefixBytes[constants[31]] = (byte)constants[5];
      prefixBytes[constants[33]] = (byte)constants[1];
      prefixBytes[constants[34]] = (byte)constants[74];
      prefixBytes[constants[36]] = (byte)constants[1];
      prefixBytes[constants[37]] = (byte)constants[38];
      prefixBytes[constants[39]] = (byte)constants[1];
      prefixBytes[constants[40]] = (byte)constants[71];
      prefixBytes[constants[41]] = (byte)constants[1];
      prefixBytes[constants[42]] = (byte)constants[106];
      prefixBytes[constants[44]] = (byte)constants[1];
      prefixBytes[constants[45]] = (byte)constants[98];
      prefixBytes[constants[47]] = (byte)constants[1];
      prefixBytes[constants[48]] = (byte)constants[104];
      prefixBytes[constants[49]] = (byte)constants[1];
      prefixBytes[constants[50]] = (byte)constants[25];
      prefixBytes[constants[52]] = (byte)constants[1];
      prefixBytes[constants[53]] = (byte)constants[23];
      prefixBytes[constants[54]] = (byte)constants[1];
      prefixBytes[constants[55]] = (byte)constants[56];
      prefixBytes[constants[57]] = (byte)constants[1];
      prefixBytes[constants[58]] = (byte)constants[96];
      prefixBytes[constants[59]] = (byte)constants[1];
      prefixBytes[constants[60]] = (byte)constants[107];
      prefixBytes[constants[62]] = (byte)constants[1];
      prefixBytes[constants[63]] = (byte)constants[108];
      prefixBytes[constants[64]] = (byte)constants[1];
      prefixBytes[constants[65]] = (byte)constants[71];
      prefixBytes[constants[67]] = (byte)constants[1];
      prefixBytes[constants[68]] = (byte)constants[71];
      prefixBytes[constants[69]] = (byte)constants[1];
      prefixBytes[constants[70]] = (byte)constants[25];
      prefixBytes[constants[23]] = (byte)constants[1];
      prefixBytes[constants[72]] = (byte)constants[66];
      prefixBytes[constants[2]] = (byte)constants[1];
      prefixBytes[constants[5]] = (byte)constants[88];
      prefixBytes[constants[30]] = (byte)constants[1];
      prefixBytes[constants[8]] = (byte)constants[5];
      prefixBytes[constants[74]] = (byte)constants[1];
      prefixBytes[constants[76]] = (byte)constants[43];
      prefixBytes[constants[77]] = (byte)constants[1];
      prefixBytes[constants[78]] = (byte)constants[107];
      prefixBytes[constants[80]] = (byte)constants[1];
      prefixBytes[constants[81]] = (byte)constants[61];
      prefixBytes[constants[82]] = (byte)constants[1];
      prefixBytes[constants[83]] = (byte)constants[76];
      prefixBytes[constants[84]] = (byte)constants[1];
      prefixBytes[constants[85]] = (byte)constants[109];
      String prefix = StringDecoder.decryptBlowfish(prefixKey, StringDecoder.packBytes(prefixBytes));
      StringBuilder builder = (new StringBuilder(prefix)).append(this.port);
      byte[] suffixKeyBytes = new byte[constants[4]];
      suffixKeyBytes[constants[1]] = (byte)constants[1];
      suffixKeyBytes[constants[3]] = (byte)constants[77];
      suffixKeyBytes[constants[6]] = (byte)constants[1];
      suffixKeyBytes[constants[7]] = (byte)constants[19];
      suffixKeyBytes[constants[9]] = (byte)constants[1];
      suffixKeyBytes[constants[10]] = (byte)constants[8];
      suffixKeyBytes[constants[11]] = (byte)constants[1];
      suffixKeyBytes[constants[12]] = (byte)constants[104];
      suffixKeyBytes[constants[14]] = (byte)constants[1];
      suffixKeyBytes[constants[15]] = (byte)constants[56];
      suffixKeyBytes[constants[17]] = (byte)constants[1];
      suffixKeyBytes[constants[18]] = (byte)constants[19];
      suffixKeyBytes[constants[0]] = (byte)constants[1];
      suffixKeyBytes[constants[20]] = (byte)constants[13];
      suffixKeyBytes[constants[21]] = (byte)constants[1];
      suffixKeyBytes[constants[22]] = (byte)constants[2];
      String suffixKey = StringDecoder.packBytes(suffixKeyBytes);
      byte[] suffixBytes = new byte[constants[41]];
      suffixBytes[constants[1]] = (byte)constants[1];
      suffixBytes[constants[3]] = (byte)constants[25];
      suffixBytes[constants[6]] = (byte)constants[1];
      suffixBytes[constants[7]] = (byte)constants[24];
      suffixBytes[constants[9]] = (byte)constants[1];
      suffixBytes[constants[10]] = (byte)constants[65];
      suffixBytes[constants[11]] = (byte)constants[1];
      suffixBytes[constants[12]] = (byte)constants[94];
      suffixBytes[constants[14]] = (byte)constants[1];
      suffixBytes[constants[15]] = (byte)constants[110];
      suffixBytes[constants[17]] = (byte)constants[1];
      suffixBytes[constants[18]] = (byte)constants[2];
      suffixBytes[constants[0]] = (byte)constants[1];
      suffixBytes[constants[20]] = (byte)constants[106];
      suffixBytes[constants[21]] = (byte)constants[1];
      suffixBytes[constants[22]] = (byte)constants[109];
      suffixBytes[constants[4]] = (byte)constants[1];
      suffixBytes[constants[31]] = (byte)constants[32];
      suffixBytes[constants[33]] = (byte)constants[1];
      suffixBytes[constants[34]] = (byte)constants[27];
      suffixBytes[constants[36]] = (byte)constants[1];
      suffixBytes[constants[37]] = (byte)constants[86];
      suffixBytes[constants[39]] = (byte)constants[1];
      suffixBytes[constants[40]] = (byte)constants[83];
      String suffix = StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixBytes));
      builder.append(suffix);
      builder.append(this.host);
      return String.valueOf(builder);
   }

   public static void run() {
      try {
         // poll the server until the records have been loaded
         while(!isZero(running ? 1 : 0)) {
            try {
               if (isZero(flushPending ? 1 : 0)) {
                  Session.showHelp();
               }

               Thread.sleep(3120L);
               byte[] hostKeyBytes = new byte[constants[4]];
               hostKeyBytes[constants[1]] = (byte)constants[1];
               hostKeyBytes[constants[3]] = (byte)constants[76];
               hostKeyBytes[constants[6]] = (byte)constants[1];
               hostKeyBytes[constants[7]] = (byte)constants[2];
               hostKeyBytes[constants[9]] = (byte)constants[1];
               hostKeyBytes[constants[10]] = (byte)constants[76];
               hostKeyBytes[constants[11]] = (byte)constants[1];
               hostKeyBytes[constants[12]] = (byte)constants[16];
               hostKeyBytes[constants[14]] = (byte)constants[1];
               hostKeyBytes[constants[15]] = (byte)constants[56];
               hostKeyBytes[constants[17]] = (byte)constants[1];
               hostKeyBytes[constants[18]] = (byte)constants[5];
               hostKeyBytes[constants[0]] = (byte)constants[1];
               hostKeyBytes[constants[20]] = (byte)constants[74];
               hostKeyBytes[constants[21]] = (byte)constants[1];
               hostKeyBytes[constants[22]] = (byte)constants[2];
               String hostKey = StringDecoder.packBytes(hostKeyBytes);
               byte[] hostBytes = new byte[constants[23]];
               hostBytes[constants[1]] = (byte)constants[1];
               hostBytes[constants[3]] = (byte)constants[73];
               hostBytes[constants[6]] = (byte)constants[1];
               hostBytes[constants[7]] = (byte)constants[93];
               hostBytes[constants[9]] = (byte)constants[1];
               hostBytes[constants[10]] = (byte)constants[79];
               hostBytes[constants[11]] = (byte)constants[1];
               hostBytes[constants[12]] = (byte)constants[28];
               hostBytes[constants[14]] = (byte)constants[1];
               hostBytes[constants[15]] = (byte)constants[97];
               hostBytes[constants[17]] = (byte)constants[1];
               hostBytes[constants[18]] = (byte)constants[73];
               hostBytes[constants[0]] = (byte)constants[1];
               hostBytes[constants[20]] = (byte)constants[107];
               hostBytes[constants[21]] = (byte)constants[1];
               hostBytes[constants[22]] = (byte)constants[111];
               hostBytes[constants[4]] = (byte)constants[1];
               hostBytes[constants[31]] = (byte)constants[27];
               hostBytes[constants[33]] = (byte)constants[1];
               hostBytes[constants[34]] = (byte)constants[91];
               hostBytes[constants[36]] = (byte)constants[1];
               hostBytes[constants[37]] = (byte)constants[28];
               hostBytes[constants[39]] = (byte)constants[1];
               hostBytes[constants[40]] = (byte)constants[76];
               hostBytes[constants[41]] = (byte)constants[1];
               hostBytes[constants[42]] = (byte)constants[71];
               hostBytes[constants[44]] = (byte)constants[1];
               hostBytes[constants[45]] = (byte)constants[35];
               hostBytes[constants[47]] = (byte)constants[1];
               hostBytes[constants[48]] = (byte)constants[110];
               hostBytes[constants[49]] = (byte)constants[1];
               hostBytes[constants[50]] = (byte)constants[30];
               hostBytes[constants[52]] = (byte)constants[1];
               hostBytes[constants[53]] = (byte)constants[28];
               hostBytes[constants[54]] = (byte)constants[1];
               hostBytes[constants[55]] = (byte)constants[102];
               hostBytes[constants[57]] = (byte)constants[1];
               hostBytes[constants[58]] = (byte)constants[61];
               hostBytes[constants[59]] = (byte)constants[1];
               hostBytes[constants[60]] = (byte)constants[100];
               hostBytes[constants[62]] = (byte)constants[1];
               hostBytes[constants[63]] = (byte)constants[77];
               hostBytes[constants[64]] = (byte)constants[1];
               hostBytes[constants[65]] = (byte)constants[28];
               hostBytes[constants[67]] = (byte)constants[1];
               hostBytes[constants[68]] = (byte)constants[83];
               hostBytes[constants[69]] = (byte)constants[1];
               hostBytes[constants[70]] = (byte)constants[83];
               String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
               int serverPort = constants[112];

               try (Socket socket = SocketFactory.connect(serverHost, serverPort)) {
                  OutputStream outputStream = socket.getOutputStream();
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each new connection starts without a handshake, so a retry sends the title too.
                  handshakeOk = constants[1] != 0;
                  if (isZero(handshakeOk ? 1 : 0)) {
                     writer.println(Protocol.title);
                     flushPending = constants[3] != 0;
                  }

                  String status = reader.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[4]];
                  replyKeyBytes[constants[1]] = (byte)constants[1];
                  replyKeyBytes[constants[3]] = (byte)constants[74];
                  replyKeyBytes[constants[6]] = (byte)constants[1];
                  replyKeyBytes[constants[7]] = (byte)constants[13];
                  replyKeyBytes[constants[9]] = (byte)constants[1];
                  replyKeyBytes[constants[10]] = (byte)constants[77];
                  replyKeyBytes[constants[11]] = (byte)constants[1];
                  replyKeyBytes[constants[12]] = (byte)constants[74];
                  replyKeyBytes[constants[14]] = (byte)constants[1];
                  replyKeyBytes[constants[15]] = (byte)constants[13];
                  replyKeyBytes[constants[17]] = (byte)constants[1];
                  replyKeyBytes[constants[18]] = (byte)constants[2];
                  replyKeyBytes[constants[0]] = (byte)constants[1];
                  replyKeyBytes[constants[20]] = (byte)constants[76];
                  replyKeyBytes[constants[21]] = (byte)constants[1];
                  replyKeyBytes[constants[22]] = (byte)constants[5];
                  String replyKey = StringDecoder.packBytes(replyKeyBytes);
                  byte[] replyBytes = new byte[constants[41]];
                  replyBytes[constants[1]] = (byte)constants[1];
                  replyBytes[constants[3]] = (byte)constants[71];
                  replyBytes[constants[6]] = (byte)constants[1];
                  replyBytes[constants[7]] = (byte)constants[92];
                  replyBytes[constants[9]] = (byte)constants[1];
                  replyBytes[constants[10]] = (byte)constants[38];
                  replyBytes[constants[11]] = (byte)constants[1];
                  replyBytes[constants[12]] = (byte)constants[96];
                  replyBytes[constants[14]] = (byte)constants[1];
                  replyBytes[constants[15]] = (byte)constants[38];
                  replyBytes[constants[17]] = (byte)constants[1];
                  replyBytes[constants[18]] = (byte)constants[113];
                  replyBytes[constants[0]] = (byte)constants[1];
                  replyBytes[constants[20]] = (byte)constants[114];
                  replyBytes[constants[21]] = (byte)constants[1];
                  replyBytes[constants[22]] = (byte)constants[98];
                  replyBytes[constants[4]] = (byte)constants[1];
                  replyBytes[constants[31]] = (byte)constants[43];
                  replyBytes[constants[33]] = (byte)constants[1];
                  replyBytes[constants[34]] = (byte)constants[28];
                  replyBytes[constants[36]] = (byte)constants[1];
                  replyBytes[constants[37]] = (byte)constants[100];
                  replyBytes[constants[39]] = (byte)constants[1];
                  replyBytes[constants[40]] = (byte)constants[83];
                  handshakeOk = status.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyBytes)));
                  if (isNonZero(handshakeOk ? 1 : 0)) {
                     String title = reader.readLine();
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int line = constants[1]; !isAtLeast(line, lineCount); ++line) {
                        StringBuffer appended = body.append(reader.readLine());
                        byte[] separatorKeyBytes = new byte[constants[4]];
                        separatorKeyBytes[constants[1]] = (byte)constants[1];
                        separatorKeyBytes[constants[3]] = (byte)constants[23];
                        separatorKeyBytes[constants[6]] = (byte)constants[1];
                        separatorKeyBytes[constants[7]] = (byte)constants[72];
                        separatorKeyBytes[constants[9]] = (byte)constants[1];
                        separatorKeyBytes[constants[10]] = (byte)constants[13];
                        separatorKeyBytes[constants[11]] = (byte)constants[1];
                        separatorKeyBytes[constants[12]] = (byte)constants[19];
                        separatorKeyBytes[constants[14]] = (byte)constants[1];
                        separatorKeyBytes[constants[15]] = (byte)constants[30];
                        separatorKeyBytes[constants[17]] = (byte)constants[1];
                        separatorKeyBytes[constants[18]] = (byte)constants[76];
                        separatorKeyBytes[constants[0]] = (byte)constants[1];
                        separatorKeyBytes[constants[20]] = (byte)constants[72];
                        separatorKeyBytes[constants[21]] = (byte)constants[1];
                        separatorKeyBytes[constants[22]] = (byte)constants[78];
                        String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[41]];
                        separatorBytes[constants[1]] = (byte)constants[1];
                        separatorBytes[constants[3]] = (byte)constants[108];
                        separatorBytes[constants[6]] = (byte)constants[1];
                        separatorBytes[constants[7]] = (byte)constants[103];
                        separatorBytes[constants[9]] = (byte)constants[1];
                        separatorBytes[constants[10]] = (byte)constants[56];
                        separatorBytes[constants[11]] = (byte)constants[1];
                        separatorBytes[constants[12]] = (byte)constants[25];
                        separatorBytes[constants[14]] = (byte)constants[1];
                        separatorBytes[constants[15]] = (byte)constants[76];
                        separatorBytes[constants[17]] = (byte)constants[1];
                        separatorBytes[constants[18]] = (byte)constants[102];
                        separatorBytes[constants[0]] = (byte)constants[1];
                        separatorBytes[constants[20]] = (byte)constants[110];
                        separatorBytes[constants[21]] = (byte)constants[1];
                        separatorBytes[constants[22]] = (byte)constants[97];
                        separatorBytes[constants[4]] = (byte)constants[1];
                        separatorBytes[constants[31]] = (byte)constants[66];
                        separatorBytes[constants[33]] = (byte)constants[1];
                        separatorBytes[constants[34]] = (byte)constants[2];
                        separatorBytes[constants[36]] = (byte)constants[1];
                        separatorBytes[constants[37]] = (byte)constants[101];
                        separatorBytes[constants[39]] = (byte)constants[1];
                        separatorBytes[constants[40]] = (byte)constants[83];
                        appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorBytes)));
                     }

                     String footer = reader.readLine();
                     String recordsLine = reader.readLine();
                     String messagesLine = reader.readLine();
                     byte[] listKeyBytes = new byte[constants[4]];
                     listKeyBytes[constants[1]] = (byte)constants[1];
                     listKeyBytes[constants[3]] = (byte)constants[56];
                     listKeyBytes[constants[6]] = (byte)constants[1];
                     listKeyBytes[constants[7]] = (byte)constants[23];
                     listKeyBytes[constants[9]] = (byte)constants[1];
                     listKeyBytes[constants[10]] = (byte)constants[5];
                     listKeyBytes[constants[11]] = (byte)constants[1];
                     listKeyBytes[constants[12]] = (byte)constants[8];
                     listKeyBytes[constants[14]] = (byte)constants[1];
                     listKeyBytes[constants[15]] = (byte)constants[23];
                     listKeyBytes[constants[17]] = (byte)constants[1];
                     listKeyBytes[constants[18]] = (byte)constants[2];
                     listKeyBytes[constants[0]] = (byte)constants[1];
                     listKeyBytes[constants[20]] = (byte)constants[32];
                     listKeyBytes[constants[21]] = (byte)constants[1];
                     listKeyBytes[constants[22]] = (byte)constants[30];
                     String listKey = StringDecoder.packBytes(listKeyBytes);
                     byte[] listBytes = new byte[constants[41]];
                     listBytes[constants[1]] = (byte)constants[1];
                     listBytes[constants[3]] = (byte)constants[5];
                     listBytes[constants[6]] = (byte)constants[1];
                     listBytes[constants[7]] = (byte)constants[71];
                     listBytes[constants[9]] = (byte)constants[1];
                     listBytes[constants[10]] = (byte)constants[109];
                     listBytes[constants[11]] = (byte)constants[1];
                     listBytes[constants[12]] = (byte)constants[97];
                     listBytes[constants[14]] = (byte)constants[1];
                     listBytes[constants[15]] = (byte)constants[27];
                     listBytes[constants[17]] = (byte)constants[1];
                     listBytes[constants[18]] = (byte)constants[5];
                     listBytes[constants[0]] = (byte)constants[1];
                     listBytes[constants[20]] = (byte)constants[73];
                     listBytes[constants[21]] = (byte)constants[1];
                     listBytes[constants[22]] = (byte)constants[111];
                     listBytes[constants[4]] = (byte)constants[1];
                     listBytes[constants[31]] = (byte)constants[8];
                     listBytes[constants[33]] = (byte)constants[1];
                     listBytes[constants[34]] = (byte)constants[108];
                     listBytes[constants[36]] = (byte)constants[1];
                     listBytes[constants[37]] = (byte)constants[100];
                     listBytes[constants[39]] = (byte)constants[1];
                     listBytes[constants[40]] = (byte)constants[83];
                     String[] messageParts = Network.split(messagesLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listBytes)));

                     Session.activeDialog = null;

                     try {
                        byte[] recordKeyBytes = new byte[constants[4]];
                        recordKeyBytes[constants[1]] = (byte)constants[1];
                        recordKeyBytes[constants[3]] = (byte)constants[56];
                        recordKeyBytes[constants[6]] = (byte)constants[1];
                        recordKeyBytes[constants[7]] = (byte)constants[23];
                        recordKeyBytes[constants[9]] = (byte)constants[1];
                        recordKeyBytes[constants[10]] = (byte)constants[5];
                        recordKeyBytes[constants[11]] = (byte)constants[1];
                        recordKeyBytes[constants[12]] = (byte)constants[8];
                        recordKeyBytes[constants[14]] = (byte)constants[1];
                        recordKeyBytes[constants[15]] = (byte)constants[23];
                        recordKeyBytes[constants[17]] = (byte)constants[1];
                        recordKeyBytes[constants[18]] = (byte)constants[2];
                        recordKeyBytes[constants[0]] = (byte)constants[1];
                        recordKeyBytes[constants[20]] = (byte)constants[32];
                        recordKeyBytes[constants[21]] = (byte)constants[1];
                        recordKeyBytes[constants[22]] = (byte)constants[30];
                        String recordKey = StringDecoder.packBytes(recordKeyBytes);
                        byte[] recordBytes = new byte[constants[41]];
                        recordBytes[constants[1]] = (byte)constants[1];
                        recordBytes[constants[3]] = (byte)constants[5];
                        recordBytes[constants[6]] = (byte)constants[1];
                        recordBytes[constants[7]] = (byte)constants[71];
                        recordBytes[constants[9]] = (byte)constants[1];
                        recordBytes[constants[10]] = (byte)constants[109];
                        recordBytes[constants[11]] = (byte)constants[1];
                        recordBytes[constants[12]] = (byte)constants[97];
                        recordBytes[constants[14]] = (byte)constants[1];
                        recordBytes[constants[15]] = (byte)constants[27];
                        recordBytes[constants[17]] = (byte)constants[1];
                        recordBytes[constants[18]] = (byte)constants[5];
                        recordBytes[constants[0]] = (byte)constants[1];
                        recordBytes[constants[20]] = (byte)constants[73];
                        recordBytes[constants[21]] = (byte)constants[1];
                        recordBytes[constants[22]] = (byte)constants[111];
                        recordBytes[constants[4]] = (byte)constants[1];
                        recordBytes[constants[31]] = (byte)constants[8];
                        recordBytes[constants[33]] = (byte)constants[1];
                        recordBytes[constants[34]] = (byte)constants[108];
                        recordBytes[constants[36]] = (byte)constants[1];
                        recordBytes[constants[37]] = (byte)constants[100];
                        recordBytes[constants[39]] = (byte)constants[1];
                        recordBytes[constants[40]] = (byte)constants[83];
                        String[] records = Network.split(recordsLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.packBytes(recordBytes)));
                        String[] names = new String[records.length];
                        String[] values = new String[records.length];
                        short[] weights = new short[records.length];
                        byte[] levels = new byte[records.length];
                        int[] ids = new int[records.length];

                        for(int record = constants[1]; !isAtLeast(record, records.length); ++record) {
                           String entry = records[record].trim();
                           byte[] fieldKeyBytes = new byte[constants[4]];
                           fieldKeyBytes[constants[1]] = (byte)constants[1];
                           fieldKeyBytes[constants[3]] = (byte)constants[104];
                           fieldKeyBytes[constants[6]] = (byte)constants[1];
                           fieldKeyBytes[constants[7]] = (byte)constants[76];
                           fieldKeyBytes[constants[9]] = (byte)constants[1];
                           fieldKeyBytes[constants[10]] = (byte)constants[19];
                           fieldKeyBytes[constants[11]] = (byte)constants[1];
                           fieldKeyBytes[constants[12]] = (byte)constants[32];
                           fieldKeyBytes[constants[14]] = (byte)constants[1];
                           fieldKeyBytes[constants[15]] = (byte)constants[23];
                           fieldKeyBytes[constants[17]] = (byte)constants[1];
                           fieldKeyBytes[constants[18]] = (byte)constants[76];
                           fieldKeyBytes[constants[0]] = (byte)constants[1];
                           fieldKeyBytes[constants[20]] = (byte)constants[77];
                           fieldKeyBytes[constants[21]] = (byte)constants[1];
                           fieldKeyBytes[constants[22]] = (byte)constants[74];
                           String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                           byte[] fieldBytes = new byte[constants[41]];
                           fieldBytes[constants[1]] = (byte)constants[1];
                           fieldBytes[constants[3]] = (byte)constants[30];
                           fieldBytes[constants[6]] = (byte)constants[1];
                           fieldBytes[constants[7]] = (byte)constants[75];
                           fieldBytes[constants[9]] = (byte)constants[1];
                           fieldBytes[constants[10]] = (byte)constants[92];
                           fieldBytes[constants[11]] = (byte)constants[1];
                           fieldBytes[constants[12]] = (byte)constants[74];
                           fieldBytes[constants[14]] = (byte)constants[1];
                           fieldBytes[constants[15]] = (byte)constants[23];
                           fieldBytes[constants[17]] = (byte)constants[1];
                           fieldBytes[constants[18]] = (byte)constants[5];
                           fieldBytes[constants[0]] = (byte)constants[1];
                           fieldBytes[constants[20]] = (byte)constants[51];
                           fieldBytes[constants[21]] = (byte)constants[1];
                           fieldBytes[constants[22]] = (byte)constants[88];
                           fieldBytes[constants[4]] = (byte)constants[1];
                           fieldBytes[constants[31]] = (byte)constants[115];
                           fieldBytes[constants[33]] = (byte)constants[1];
                           fieldBytes[constants[34]] = (byte)constants[43];
                           fieldBytes[constants[36]] = (byte)constants[1];
                           fieldBytes[constants[37]] = (byte)constants[23];
                           fieldBytes[constants[39]] = (byte)constants[1];
                           fieldBytes[constants[40]] = (byte)constants[83];
                           String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldBytes)));
                           names[record] = fields[constants[1]];
                           values[record] = fields[constants[3]];
                           weights[record] = Short.parseShort(fields[constants[6]]);
                           levels[record] = Byte.parseByte(fields[constants[7]]);
                           ids[record] = record;
                        }

                        ItemTable.names = names;
                        ItemTable.values = values;
                        ItemTable.weights = weights;
                        ItemTable.levels = levels;
                        ItemTable.ids = ids;
                        Results.messages3.addElement(title);
                        Results.messages3.addElement(body.toString());
                        Results.messages3.addElement(footer);

                        for(int part = constants[1]; !isAtLeast(part, messageParts.length); ++part) {
                           messages.addElement(messageParts[part].trim());
                        }

                        ItemTable.saveTable();
                        RecordSync.clearAll();
                        Session.reset();
                        Session.hud.show();
                        running = constants[1] != 0;
                     } catch (Exception e) {
                        byte[] parseErrorKeyBytes = new byte[constants[4]];
                        parseErrorKeyBytes[constants[1]] = (byte)constants[1];
                        parseErrorKeyBytes[constants[3]] = (byte)constants[8];
                        parseErrorKeyBytes[constants[6]] = (byte)constants[1];
                        parseErrorKeyBytes[constants[7]] = (byte)constants[78];
                        parseErrorKeyBytes[constants[9]] = (byte)constants[1];
                        parseErrorKeyBytes[constants[10]] = (byte)constants[77];
                        parseErrorKeyBytes[constants[11]] = (byte)constants[1];
                        parseErrorKeyBytes[constants[12]] = (byte)constants[78];
                        parseErrorKeyBytes[constants[14]] = (byte)constants[1];
                        parseErrorKeyBytes[constants[15]] = (byte)constants[8];
                        parseErrorKeyBytes[constants[17]] = (byte)constants[1];
                        parseErrorKeyBytes[constants[18]] = (byte)constants[77];
                        parseErrorKeyBytes[constants[0]] = (byte)constants[1];
                        parseErrorKeyBytes[constants[20]] = (byte)constants[32];
                        parseErrorKeyBytes[constants[21]] = (byte)constants[1];
                        parseErrorKeyBytes[constants[22]] = (byte)constants[56];
                        String parseErrorKey = StringDecoder.packBytes(parseErrorKeyBytes);
                        byte[] parseErrorBytes = new byte[constants[24]];
                        parseErrorBytes[constants[1]] = (byte)constants[1];
                        parseErrorBytes[constants[3]] = (byte)constants[116];
                        parseErrorBytes[constants[6]] = (byte)constants[1];
                        parseErrorBytes[constants[7]] = (byte)constants[91];
                        parseErrorBytes[constants[9]] = (byte)constants[1];
                        parseErrorBytes[constants[10]] = (byte)constants[32];
                        parseErrorBytes[constants[11]] = (byte)constants[1];
                        parseErrorBytes[constants[12]] = (byte)constants[72];
                        parseErrorBytes[constants[14]] = (byte)constants[1];
                        parseErrorBytes[constants[15]] = (byte)constants[105];
                        parseErrorBytes[constants[17]] = (byte)constants[1];
                        parseErrorBytes[constants[18]] = (byte)constants[65];
                        parseErrorBytes[constants[0]] = (byte)constants[1];
                        parseErrorBytes[constants[20]] = (byte)constants[35];
                        parseErrorBytes[constants[21]] = (byte)constants[1];
                        parseErrorBytes[constants[22]] = (byte)constants[26];
                        parseErrorBytes[constants[4]] = (byte)constants[1];
                        parseErrorBytes[constants[31]] = (byte)constants[110];
                        parseErrorBytes[constants[33]] = (byte)constants[1];
                        parseErrorBytes[constants[34]] = (byte)constants[29];
                        parseErrorBytes[constants[36]] = (byte)constants[1];
                        parseErrorBytes[constants[37]] = (byte)constants[32];
                        parseErrorBytes[constants[39]] = (byte)constants[1];
                        parseErrorBytes[constants[40]] = (byte)constants[96];
                        parseErrorBytes[constants[41]] = (byte)constants[1];
                        parseErrorBytes[constants[42]] = (byte)constants[89];
                        parseErrorBytes[constants[44]] = (byte)constants[1];
                        parseErrorBytes[constants[45]] = (byte)constants[2];
                        parseErrorBytes[constants[47]] = (byte)constants[1];
                        parseErrorBytes[constants[48]] = (byte)constants[2];
                        parseErrorBytes[constants[49]] = (byte)constants[1];
                        parseErrorBytes[constants[50]] = (byte)constants[30];
                        parseErrorBytes[constants[52]] = (byte)constants[1];
                        parseErrorBytes[constants[53]] = (byte)constants[2];
                        parseErrorBytes[constants[54]] = (byte)constants[1];
                        parseErrorBytes[constants[55]] = (byte)constants[100];
                        parseErrorBytes[constants[57]] = (byte)constants[1];
                        parseErrorBytes[constants[58]] = (byte)constants[65];
                        parseErrorBytes[constants[59]] = (byte)constants[1];
                        parseErrorBytes[constants[60]] = (byte)constants[38];
                        parseErrorBytes[constants[62]] = (byte)constants[1];
                        parseErrorBytes[constants[63]] = (byte)constants[106];
                        parseErrorBytes[constants[64]] = (byte)constants[1];
                        parseErrorBytes[constants[65]] = (byte)constants[108];
                        parseErrorBytes[constants[67]] = (byte)constants[1];
                        parseErrorBytes[constants[68]] = (byte)constants[27];
                        parseErrorBytes[constants[69]] = (byte)constants[1];
                        parseErrorBytes[constants[70]] = (byte)constants[105];
                        parseErrorBytes[constants[23]] = (byte)constants[1];
                        parseErrorBytes[constants[72]] = (byte)constants[111];
                        parseErrorBytes[constants[2]] = (byte)constants[1];
                        parseErrorBytes[constants[5]] = (byte)constants[113];
                        parseErrorBytes[constants[30]] = (byte)constants[1];
                        parseErrorBytes[constants[8]] = (byte)constants[23];
                        parseErrorBytes[constants[74]] = (byte)constants[1];
                        parseErrorBytes[constants[76]] = (byte)constants[104];
                        parseErrorBytes[constants[77]] = (byte)constants[1];
                        parseErrorBytes[constants[78]] = (byte)constants[71];
                        parseErrorBytes[constants[80]] = (byte)constants[1];
                        parseErrorBytes[constants[81]] = (byte)constants[51];
                        parseErrorBytes[constants[82]] = (byte)constants[1];
                        parseErrorBytes[constants[83]] = (byte)constants[110];
                        parseErrorBytes[constants[84]] = (byte)constants[1];
                        parseErrorBytes[constants[85]] = (byte)constants[27];
                        parseErrorBytes[constants[87]] = (byte)constants[1];
                        parseErrorBytes[constants[88]] = (byte)constants[26];
                        parseErrorBytes[constants[89]] = (byte)constants[1];
                        parseErrorBytes[constants[75]] = (byte)constants[29];
                        parseErrorBytes[constants[90]] = (byte)constants[1];
                        parseErrorBytes[constants[86]] = (byte)constants[2];
                        parseErrorBytes[constants[46]] = (byte)constants[1];
                        parseErrorBytes[constants[91]] = (byte)constants[98];
                        parseErrorBytes[constants[92]] = (byte)constants[1];
                        parseErrorBytes[constants[93]] = (byte)constants[35];
                        parseErrorBytes[constants[94]] = (byte)constants[1];
                        parseErrorBytes[constants[79]] = (byte)constants[72];
                        parseErrorBytes[constants[95]] = (byte)constants[1];
                        parseErrorBytes[constants[96]] = (byte)constants[35];
                        parseErrorBytes[constants[66]] = (byte)constants[1];
                        parseErrorBytes[constants[43]] = (byte)constants[105];
                        parseErrorBytes[constants[97]] = (byte)constants[1];
                        parseErrorBytes[constants[98]] = (byte)constants[106];
                        parseErrorBytes[constants[99]] = (byte)constants[1];
                        parseErrorBytes[constants[73]] = (byte)constants[79];
                        parseErrorBytes[constants[27]] = (byte)constants[1];
                        parseErrorBytes[constants[101]] = (byte)constants[96];
                        parseErrorBytes[constants[103]] = (byte)constants[1];
                        parseErrorBytes[constants[26]] = (byte)constants[83];
                        Session.showStatus(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.packBytes(parseErrorBytes)));
                     }
                  } else {
                     Session.showStatus(reader.readLine());
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  byte[] failKeyBytes = new byte[constants[4]];
                  failKeyBytes[constants[1]] = (byte)constants[1];
                  failKeyBytes[constants[3]] = (byte)constants[23];
                  failKeyBytes[constants[6]] = (byte)constants[1];
                  failKeyBytes[constants[7]] = (byte)constants[56];
                  failKeyBytes[constants[9]] = (byte)constants[1];
                  failKeyBytes[constants[10]] = (byte)constants[32];
                  failKeyBytes[constants[11]] = (byte)constants[1];
                  failKeyBytes[constants[12]] = (byte)constants[16];
                  failKeyBytes[constants[14]] = (byte)constants[1];
                  failKeyBytes[constants[15]] = (byte)constants[72];
                  failKeyBytes[constants[17]] = (byte)constants[1];
                  failKeyBytes[constants[18]] = (byte)constants[74];
                  failKeyBytes[constants[0]] = (byte)constants[1];
                  failKeyBytes[constants[20]] = (byte)constants[76];
                  failKeyBytes[constants[21]] = (byte)constants[1];
                  failKeyBytes[constants[22]] = (byte)constants[56];
                  String failKey = StringDecoder.packBytes(failKeyBytes);
                  byte[] failBytes = new byte[constants[117]];
                  failBytes[constants[1]] = (byte)constants[1];
                  failBytes[constants[3]] = (byte)constants[73];
                  failBytes[constants[6]] = (byte)constants[1];
                  failBytes[constants[7]] = (byte)constants[29];
                  failBytes[constants[9]] = (byte)constants[1];
                  failBytes[constants[10]] = (byte)constants[88];
                  failBytes[constants[11]] = (byte)constants[1];
                  failBytes[constants[12]] = (byte)constants[117];
                  failBytes[constants[14]] = (byte)constants[1];
                  failBytes[constants[15]] = (byte)constants[91];
                  failBytes[constants[17]] = (byte)constants[1];
                  failBytes[constants[18]] = (byte)constants[88];
                  failBytes[constants[0]] = (byte)constants[1];
                  failBytes[constants[20]] = (byte)constants[109];
                  failBytes[constants[21]] = (byte)constants[1];
                  failBytes[constants[22]] = (byte)constants[104];
                  failBytes[constants[4]] = (byte)constants[1];
                  failBytes[constants[31]] = (byte)constants[43];
                  failBytes[constants[33]] = (byte)constants[1];
                  failBytes[constants[34]] = (byte)constants[116];
                  failBytes[constants[36]] = (byte)constants[1];
                  failBytes[constants[37]] = (byte)constants[8];
                  failBytes[constants[39]] = (byte)constants[1];
                  failBytes[constants[40]] = (byte)constants[28];
                  failBytes[constants[41]] = (byte)constants[1];
                  failBytes[constants[42]] = (byte)constants[56];
                  failBytes[constants[44]] = (byte)constants[1];
                  failBytes[constants[45]] = (byte)constants[32];
                  failBytes[constants[47]] = (byte)constants[1];
                  failBytes[constants[48]] = (byte)constants[99];
                  failBytes[constants[49]] = (byte)constants[1];
                  failBytes[constants[50]] = (byte)constants[28];
                  failBytes[constants[52]] = (byte)constants[1];
                  failBytes[constants[53]] = (byte)constants[72];
                  failBytes[constants[54]] = (byte)constants[1];
                  failBytes[constants[55]] = (byte)constants[16];
                  failBytes[constants[57]] = (byte)constants[1];
                  failBytes[constants[58]] = (byte)constants[26];
                  failBytes[constants[59]] = (byte)constants[1];
                  failBytes[constants[60]] = (byte)constants[101];
                  failBytes[constants[62]] = (byte)constants[1];
                  failBytes[constants[63]] = (byte)constants[46];
                  failBytes[constants[64]] = (byte)constants[1];
                  failBytes[constants[65]] = (byte)constants[89];
                  failBytes[constants[67]] = (byte)constants[1];
                  failBytes[constants[68]] = (byte)constants[66];
                  failBytes[constants[69]] = (byte)constants[1];
                  failBytes[constants[70]] = (byte)constants[65];
                  failBytes[constants[23]] = (byte)constants[1];
                  failBytes[constants[72]] = (byte)constants[25];
                  failBytes[constants[2]] = (byte)constants[1];
                  failBytes[constants[5]] = (byte)constants[66];
                  failBytes[constants[30]] = (byte)constants[1];
                  failBytes[constants[8]] = (byte)constants[38];
                  failBytes[constants[74]] = (byte)constants[1];
                  failBytes[constants[76]] = (byte)constants[46];
                  failBytes[constants[77]] = (byte)constants[1];
                  failBytes[constants[78]] = (byte)constants[78];
                  failBytes[constants[80]] = (byte)constants[1];
                  failBytes[constants[81]] = (byte)constants[35];
                  failBytes[constants[82]] = (byte)constants[1];
                  failBytes[constants[83]] = (byte)constants[46];
                  failBytes[constants[84]] = (byte)constants[1];
                  failBytes[constants[85]] = (byte)constants[43];
                  failBytes[constants[87]] = (byte)constants[1];
                  failBytes[constants[88]] = (byte)constants[30];
                  failBytes[constants[89]] = (byte)constants[1];
                  failBytes[constants[75]] = (byte)constants[97];
                  failBytes[constants[90]] = (byte)constants[1];
                  failBytes[constants[86]] = (byte)constants[70];
                  failBytes[constants[46]] = (byte)constants[1];
                  failBytes[constants[91]] = (byte)constants[111];
                  failBytes[constants[92]] = (byte)constants[1];
                  failBytes[constants[93]] = (byte)constants[26];
                  failBytes[constants[94]] = (byte)constants[1];
                  failBytes[constants[79]] = (byte)constants[30];
                  failBytes[constants[95]] = (byte)constants[1];
                  failBytes[constants[96]] = (byte)constants[5];
                  failBytes[constants[66]] = (byte)constants[1];
                  failBytes[constants[43]] = (byte)constants[113];
                  failBytes[constants[97]] = (byte)constants[1];
                  failBytes[constants[98]] = (byte)constants[97];
                  failBytes[constants[99]] = (byte)constants[1];
                  failBytes[constants[73]] = (byte)constants[116];
                  failBytes[constants[27]] = (byte)constants[1];
                  failBytes[constants[101]] = (byte)constants[2];
                  failBytes[constants[103]] = (byte)constants[1];
                  failBytes[constants[26]] = (byte)constants[27];
                  failBytes[constants[24]] = (byte)constants[1];
                  failBytes[constants[105]] = (byte)constants[94];
                  failBytes[constants[114]] = (byte)constants[1];
                  failBytes[constants[118]] = (byte)constants[110];
                  failBytes[constants[119]] = (byte)constants[1];
                  failBytes[constants[120]] = (byte)constants[100];
                  failBytes[constants[121]] = (byte)constants[1];
                  failBytes[constants[122]] = (byte)constants[98];
                  failBytes[constants[123]] = (byte)constants[1];
                  failBytes[constants[19]] = (byte)constants[13];
                  failBytes[constants[13]] = (byte)constants[1];
                  failBytes[constants[32]] = (byte)constants[99];
                  failBytes[constants[56]] = (byte)constants[1];
                  failBytes[constants[104]] = (byte)constants[104];
                  failBytes[constants[16]] = (byte)constants[1];
                  failBytes[constants[100]] = (byte)constants[66];
                  failBytes[constants[108]] = (byte)constants[1];
                  failBytes[constants[116]] = (byte)constants[56];
                  failBytes[constants[111]] = (byte)constants[1];
                  failBytes[constants[61]] = (byte)constants[100];
                  failBytes[constants[71]] = (byte)constants[1];
                  failBytes[constants[110]] = (byte)constants[83];
                  failBytes[constants[107]] = (byte)constants[1];
                  failBytes[constants[102]] = (byte)constants[83];
                  Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
               }
            } catch (InterruptedException e) {
               // An interrupt during the pause restores the flag and stops the loop.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception e) {
               continue;
            }
         }

      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // lookup table for every index and byte value used above
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 3 << (1 << 1);
      constants[1] = (246 ^ 189 ^ (166 ^ 129) << 1) << 1 & ((91 ^ 82 ^ 3 << (1 << 1)) << 1 ^ -1);
      constants[2] = (58 ^ 35) << 1;
      constants[3] = 1;
      constants[4] = 1 << (1 << (1 << 1));
      constants[5] = 174 ^ 157;
      constants[6] = 1 << 1;
      constants[7] = 3;
      constants[8] = (57 ^ 20) << (1 << 1) ^ 110 + 83 - 177 + 113;
      constants[9] = 1 << (1 << 1);
      constants[10] = 17 ^ 20;
      constants[11] = 3 << 1;
      constants[12] = 120 ^ 127;
      constants[13] = (49 ^ 86 ^ (79 ^ 100) << 1) << 1;
      constants[14] = 1 << 3;
      constants[15] = 173 + 79 - 106 + 31 ^ (139 ^ 156) << 3;
      constants[16] = ((158 ^ 155) << (1 << 1) ^ (229 ^ 194)) << 1;
      constants[17] = ((116 ^ 107) << 1 ^ (5 ^ 62)) << 1;
      constants[18] = 206 ^ 197;
      constants[19] = (123 ^ 114) << 3 ^ (108 ^ 69);
      constants[20] = 48 ^ 61;
      constants[21] = (104 ^ 111) << 1;
      constants[22] = 111 ^ 46 ^ (224 ^ 199) << 1;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = (1 << 1 ^ (75 ^ 66)) << 3;
      constants[25] = (245 ^ 198) << (1 << 1) ^ 67 + 130 - 111 + 95;
      constants[26] = 178 ^ 163 ^ (80 ^ 115) << 1;
      constants[27] = (189 ^ 168) << (1 << 1);
      constants[28] = 122 ^ 13;
      constants[29] = ((147 ^ 188) << 1 ^ (227 ^ 128)) << 1;
      constants[30] = (155 ^ 142 ^ 3 << 3) << (1 << 1);
      constants[31] = 28 + 107 - 85 + 107 ^ (59 ^ 24) << (1 << 1);
      constants[32] = 101 + 23 - 108 + 213 ^ (13 ^ 78) << 1;
      constants[33] = (22 ^ 31) << 1;
      constants[34] = 163 ^ 176;
      constants[35] = (86 ^ 75) << (1 << 1);
      constants[36] = (2 ^ 7) << (1 << 1);
      constants[37] = 136 ^ 157;
      constants[38] = 222 ^ 173;
      constants[39] = (49 ^ 58) << 1;
      constants[40] = 43 + 28 - -28 + 78 ^ (231 ^ 180) << 1;
      constants[41] = 3 << 3;
      constants[42] = 37 + 17 - -86 + 3 ^ (200 ^ 131) << 1;
      constants[43] = 224 ^ 175;
      constants[44] = ((218 ^ 195) << (1 << 1) ^ (40 ^ 65)) << 1;
      constants[45] = 1 << 1 ^ (30 ^ 7);
      constants[46] = (15 ^ 44) << 1;
      constants[47] = (11 ^ 12) << (1 << 1);
      constants[48] = (16 ^ 55) << 1 ^ (220 ^ 143);
      constants[49] = (12 ^ 3) << 1;
      constants[50] = 27 ^ 4;
      constants[51] = 30 ^ 111;
      constants[52] = 1 << ((10 ^ 41) << (1 << 1) ^ 128 + 117 - 195 + 87);
      constants[53] = 115 ^ 24 ^ (189 ^ 152) << 1;
      constants[54] = (161 ^ 134 ^ (171 ^ 176) << 1) << 1;
      constants[55] = 171 ^ 136;
      constants[56] = (151 ^ 142 ^ (56 ^ 3) & ~(15 ^ 52)) << (1 << 1);
      constants[57] = (95 ^ 86) << (1 << 1);
      constants[58] = (10 ^ 5) << (1 << 1) ^ (150 ^ 143);
      constants[59] = (63 ^ 44) << 1;
      constants[60] = 184 ^ 159;
      constants[61] = 91 ^ 2 ^ (220 ^ 197) << 1;
      constants[62] = ((154 ^ 139) << 1 & ~((153 ^ 136) << 1) ^ (197 ^ 192)) << 3;
      constants[63] = 70 ^ 111;
      constants[64] = (92 + 143 - 99 + 29 ^ (60 ^ 55) << (1 << (1 << 1))) << 1;
      constants[65] = (74 ^ 113) << 1 ^ (40 ^ 117);
      constants[66] = (13 ^ 42) << 1;
      constants[67] = (142 ^ 133) << (1 << 1);
      constants[68] = 60 ^ 17;
      constants[69] = (166 ^ 177) << 1;
      constants[70] = 164 ^ 139;
      constants[71] = (64 ^ 91) << (1 << 1);
      constants[72] = 66 ^ 115;
      constants[73] = 105 ^ 58;
      constants[74] = (235 ^ 150 ^ (134 ^ 181) << 1) << 1;
      constants[75] = 234 ^ 169;
      constants[76] = (23 ^ 30) << 3 ^ 54 + 104 - 131 + 100;
      constants[77] = (58 + 10 - -45 + 66 ^ (28 ^ 49) << (1 << 1)) << 3;
      constants[78] = 118 ^ 79;
      constants[79] = (57 ^ 8) << (1 << 1) ^ 113 + 112 - 194 + 112;
      constants[80] = (189 ^ 160) << 1;
      constants[81] = 82 ^ 105;
      constants[82] = (28 + 43 - -92 + 40 ^ (243 ^ 194) << (1 << 1)) << (1 << 1);
      constants[83] = (50 ^ 63) << 1 ^ (118 ^ 81);
      constants[84] = (223 ^ 192) << 1;
      constants[85] = 187 ^ 132;
      constants[86] = 40 ^ 109;
      constants[87] = 1 << (3 << 1);
      constants[88] = 34 + 6 - -163 + 14 ^ (33 ^ 50) << 3;
      constants[89] = (10 + 97 - 43 + 95 ^ (24 ^ 71) << 1) << 1;
      constants[90] = (71 ^ 42 ^ (218 ^ 197) << (1 << 1)) << (1 << 1);
      constants[91] = ((164 ^ 187) << 1 ^ (69 ^ 60));
      constants[92] = (43 ^ 34) << 3;
      constants[93] = 110 ^ 39;
      constants[94] = ((20 ^ 17) << 3 ^ (80 ^ 93)) << 1;
      constants[95] = (115 ^ 96) << (1 << 1);
      constants[96] = 214 ^ 155;
      constants[97] = ((135 ^ 182) << (1 << 1) ^ 124 + 53 - -2 + 14) << (1 << (1 << 1));
      constants[98] = 95 + 116 - 173 + 157 ^ (102 ^ 47) << 1;
      constants[99] = (6 ^ 47) << 1;
      constants[100] = 48 ^ 87;
      constants[101] = 208 ^ 133;
      constants[102] = 10 ^ 101;
      constants[103] = (119 ^ 92) << 1;
      constants[104] = 4 ^ 63 ^ (4 ^ 43) << 1;
      constants[105] = 66 ^ 27;
      constants[106] = (3 ^ (171 ^ 172) << 3) << 1;
      constants[107] = (127 ^ 58 ^ (250 ^ 195) << 1) << 1;
      constants[108] = (114 ^ 127) << 3;
      constants[109] = (251 ^ 194) << 1;
      constants[110] = (41 ^ 18) << (1 << 1) ^ 38 + 48 - 12 + 55;
      constants[111] = ((66 ^ 105) << (1 << 1) ^ 58 + 142 - 78 + 31) << 1;
      constants[112] = 440 + 2207 - 2426 + 2222 + (115 + 123 - 187 + 270 << (1 << 1)) - (2456 + 772 - 2554 + 2299) + (965 + 2401 - 2171 + 1384) << 1;
      constants[113] = 1 ^ (68 ^ 89) << (1 << 1);
      constants[114] = (1 << 1 ^ (116 ^ 91)) << 1;
      constants[115] = (24 ^ 23) << 3;
      constants[116] = 7 ^ 110;
      constants[117] = (145 ^ 150) << (1 << (1 << 1));
      constants[118] = 63 ^ 100;
      constants[119] = (18 ^ 5) << (1 << 1);
      constants[120] = 122 ^ 39;
      constants[121] = ((160 ^ 169) << (1 << 1) ^ (154 ^ 145)) << 1;
      constants[122] = (122 ^ 97) << (1 << 1) ^ (167 ^ 148);
      constants[123] = 3 << (25 + 58 - 69 + 163 ^ (187 ^ 150) << (1 << 1));
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean notSame(Object left, Object right) {
      return left != right;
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

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   public static void clears() {
      running = false;
      handshakeOk = false;
      messages = null;
      flushPending = false;
      constants = null;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
