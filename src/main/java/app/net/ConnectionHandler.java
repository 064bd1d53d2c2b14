package app.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ConnectionHandler implements Runnable {

   private Connection session;
   public static boolean stopped;
   public static boolean authenticated;
   public static ServerLink4 messages;
   public static boolean greeted;
   private static int[] constants;

   ConnectionHandler(Connection session) {
      this.session = session;
   }

   @Override
   public final void run() {
      byte opcode;

      try {
         while(this.session.isConnected()) {
            opcode = this.session.input.readByte();
            if (this.session.encrypted) {
               opcode = Connection.encodeByteFor(this.session, opcode);
            }

            int length;
            // an opcode of -32 announces a 4-byte length header
            if (intEquals(opcode, constants[0])) {
               opcode = this.session.input.readByte();
               if (this.session.encrypted) {
                  opcode = Connection.encodeByteFor(this.session, opcode);
               }

               byte b1 = this.session.encrypted ? Connection.encodeByteFor(this.session, this.session.input.readByte()) : this.session.input.readByte();
               byte b2 = this.session.encrypted ? Connection.encodeByteFor(this.session, this.session.input.readByte()) : this.session.input.readByte();
               byte b3 = this.session.encrypted ? Connection.encodeByteFor(this.session, this.session.input.readByte()) : this.session.input.readByte();
               byte b4 = this.session.encrypted ? Connection.encodeByteFor(this.session, this.session.input.readByte()) : this.session.input.readByte();
               length = (b1 & constants[1]) << constants[2] | (b2 & constants[1]) << constants[3] | (b3 & constants[1]) << constants[4] | b4 & constants[1];
            } else if (this.session.encrypted) {
               byte b1 = this.session.input.readByte();
               byte b2 = this.session.input.readByte();
               length = (Connection.encodeByteFor(this.session, b1) & constants[1]) << constants[4] | Connection.encodeByteFor(this.session, b2) & constants[1];
            } else {
               length = this.session.input.readUnsignedShort();
            }

            if (length < 0) {
               throw new IOException("Invalid packet length: " + length);
            }

            // the buffer grows as bytes arrive, up to the announced length
            byte[] data = new byte[Math.min(length, 0xFFFF)];
            int read = constants[5];
            int offset = constants[5];

            while(intNotEqual(read, constants[54]) && !isAtLeast(offset, length)) {
               if (isAtLeast(offset, data.length)) {
                  data = Arrays.copyOf(data, (int) Math.min((long) length, data.length * 2L));
               }

               if (isPositive(read = this.session.input.read(data, offset, data.length - offset))) {
                  offset += read;
                  this.session.counter += read + constants[6];
                  int sent = Connection.getInstance().counter + Connection.getInstance().bytesSent;
                  byte[] kbKeyBytes = new byte[constants[3]];
                  kbKeyBytes[constants[5]] = (byte) constants[5];
                  kbKeyBytes[constants[8]] = (byte) constants[9];
                  kbKeyBytes[constants[10]] = (byte) constants[5];
                  kbKeyBytes[constants[11]] = (byte) constants[12];
                  kbKeyBytes[constants[13]] = (byte) constants[5];
                  kbKeyBytes[constants[6]] = (byte) constants[14];
                  kbKeyBytes[constants[15]] = (byte) constants[5];
                  kbKeyBytes[constants[16]] = (byte) constants[17];
                  kbKeyBytes[constants[4]] = (byte) constants[5];
                  kbKeyBytes[constants[18]] = (byte) constants[19];
                  kbKeyBytes[constants[20]] = (byte) constants[5];
                  kbKeyBytes[constants[21]] = (byte) constants[19];
                  kbKeyBytes[constants[22]] = (byte) constants[5];
                  kbKeyBytes[constants[23]] = (byte) constants[24];
                  kbKeyBytes[constants[25]] = (byte) constants[5];
                  kbKeyBytes[constants[26]] = (byte) constants[27];
                  String kbKey = StringDecoder.fromBytes(kbKeyBytes);
                  byte[] kbBytes = new byte[constants[2]];
                  kbBytes[constants[5]] = (byte) constants[5];
                  kbBytes[constants[8]] = (byte) constants[28];
                  kbBytes[constants[10]] = (byte) constants[5];
                  kbBytes[constants[11]] = (byte) constants[29];
                  kbBytes[constants[13]] = (byte) constants[5];
                  kbBytes[constants[6]] = (byte) constants[30];
                  kbBytes[constants[15]] = (byte) constants[5];
                  kbBytes[constants[16]] = (byte) constants[31];
                  kbBytes[constants[4]] = (byte) constants[5];
                  kbBytes[constants[18]] = (byte) constants[32];
                  kbBytes[constants[20]] = (byte) constants[5];
                  kbBytes[constants[21]] = (byte) constants[33];
                  kbBytes[constants[22]] = (byte) constants[5];
                  kbBytes[constants[23]] = (byte) constants[34];
                  kbBytes[constants[25]] = (byte) constants[5];
                  kbBytes[constants[26]] = (byte) constants[35];
                  kbBytes[constants[3]] = (byte) constants[5];
                  kbBytes[constants[36]] = (byte) constants[37];
                  kbBytes[constants[38]] = (byte) constants[5];
                  kbBytes[constants[39]] = (byte) constants[40];
                  kbBytes[constants[41]] = (byte) constants[5];
                  kbBytes[constants[42]] = (byte) constants[43];
                  kbBytes[constants[44]] = (byte) constants[5];
                  kbBytes[constants[45]] = (byte) constants[46];
                  byte[] suffixKeyBytes = new byte[constants[3]];
                  suffixKeyBytes[constants[5]] = (byte) constants[5];
                  suffixKeyBytes[constants[8]] = (byte) constants[27];
                  suffixKeyBytes[constants[10]] = (byte) constants[5];
                  suffixKeyBytes[constants[11]] = (byte) constants[17];
                  suffixKeyBytes[constants[13]] = (byte) constants[5];
                  suffixKeyBytes[constants[6]] = (byte) constants[12];
                  suffixKeyBytes[constants[15]] = (byte) constants[5];
                  suffixKeyBytes[constants[16]] = (byte) constants[47];
                  suffixKeyBytes[constants[4]] = (byte) constants[5];
                  suffixKeyBytes[constants[18]] = (byte) constants[12];
                  suffixKeyBytes[constants[20]] = (byte) constants[5];
                  suffixKeyBytes[constants[21]] = (byte) constants[9];
                  suffixKeyBytes[constants[22]] = (byte) constants[5];
                  suffixKeyBytes[constants[23]] = (byte) constants[14];
                  suffixKeyBytes[constants[25]] = (byte) constants[5];
                  suffixKeyBytes[constants[26]] = (byte) constants[14];
                  String suffixKey = StringDecoder.fromBytes(suffixKeyBytes);
                  byte[] suffixBytes = new byte[constants[2]];
                  suffixBytes[constants[5]] = (byte) constants[5];
                  suffixBytes[constants[8]] = (byte) constants[48];
                  suffixBytes[constants[10]] = (byte) constants[5];
                  suffixBytes[constants[11]] = (byte) constants[37];
                  suffixBytes[constants[13]] = (byte) constants[5];
                  suffixBytes[constants[6]] = (byte) constants[34];
                  suffixBytes[constants[15]] = (byte) constants[5];
                  suffixBytes[constants[16]] = (byte) constants[49];
                  suffixBytes[constants[4]] = (byte) constants[5];
                  suffixBytes[constants[18]] = (byte) constants[50];
                  suffixBytes[constants[20]] = (byte) constants[5];
                  suffixBytes[constants[21]] = (byte) constants[51];
                  suffixBytes[constants[22]] = (byte) constants[5];
                  suffixBytes[constants[23]] = (byte) constants[52];
                  suffixBytes[constants[25]] = (byte) constants[5];
                  suffixBytes[constants[26]] = (byte) constants[29];
                  suffixBytes[constants[3]] = (byte) constants[5];
                  suffixBytes[constants[36]] = (byte) constants[53];
                  suffixBytes[constants[38]] = (byte) constants[5];
                  suffixBytes[constants[39]] = (byte) constants[49];
                  suffixBytes[constants[41]] = (byte) constants[5];
                  suffixBytes[constants[42]] = (byte) constants[30];
                  suffixBytes[constants[44]] = (byte) constants[5];
                  suffixBytes[constants[45]] = (byte) constants[46];
                  this.session.host = String.valueOf(sent / constants[7]) + StringDecoder.decryptBlowfish(kbKey, StringDecoder.fromBytes(kbBytes)) + sent % constants[7] / constants[32] + StringDecoder.decryptBlowfish(suffixKey, StringDecoder.fromBytes(suffixBytes));
               }
            }

            if (!isAtLeast(offset, length)) {
               throw new IOException("Stream ended inside a packet");
            }

            if (this.session.encrypted) {
               for(int idx = constants[5]; !isAtLeast(idx, data.length); ++idx) {
                  data[idx] = Connection.encodeByteFor(this.session, data[idx]);
               }
            }

            PacketStream packet = new PacketStream(opcode, data);

            try {
               if (intEquals(packet.type, constants[55])) {
                  this.readPayload(packet);
                  continue;
               }

               this.session.listener.handlePacket(packet);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } catch (Exception ignored) {
      }

      if (this.session.connected) {
         if (isNotNull(this.session.listener)) {
            if (isPositive(compareLong(System.currentTimeMillis() - this.session.lastTime, 500L))) {
               Codec listener = this.session.listener;
               SyncManager.processFrame();
            } else {
               this.session.listener.onDisconnect();
            }
         }

         if (isNotNull(this.session.socket)) {
            Connection.cleanupFor(this.session);
         }
      }

   }

   private void readPayload(PacketStream s) {
      try {
         int size = s.getInputData().readByte();
         this.session.key = new byte[size];

         int i;
         for(i = constants[5]; !isAtLeast(i, size); ++i) {
            this.session.key[i] = s.getInputData().readByte();
         }

         for(i = constants[5]; !isAtLeast(i, this.session.key.length - constants[8]); ++i) {
            this.session.key[i + constants[8]] ^= this.session.key[i];
         }

         this.session.encrypted = constants[8] != 0;
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public static void connectAndServe() {
      while(!isZero(stopped ? 1 : 0)) {
         try {
            if (isZero(greeted ? 1 : 0)) {
               GameScreen2.showHelp();
            }

            Thread.sleep(3120L);
            byte[] hostKeyBytes = new byte[constants[3]];
            hostKeyBytes[constants[5]] = (byte) constants[5];
            hostKeyBytes[constants[8]] = (byte) constants[47];
            hostKeyBytes[constants[10]] = (byte) constants[5];
            hostKeyBytes[constants[11]] = (byte) constants[24];
            hostKeyBytes[constants[13]] = (byte) constants[5];
            hostKeyBytes[constants[6]] = (byte) constants[47];
            hostKeyBytes[constants[15]] = (byte) constants[5];
            hostKeyBytes[constants[16]] = (byte) constants[32];
            hostKeyBytes[constants[4]] = (byte) constants[5];
            hostKeyBytes[constants[18]] = (byte) constants[12];
            hostKeyBytes[constants[20]] = (byte) constants[5];
            hostKeyBytes[constants[21]] = (byte) constants[56];
            hostKeyBytes[constants[22]] = (byte) constants[5];
            hostKeyBytes[constants[23]] = (byte) constants[57];
            hostKeyBytes[constants[25]] = (byte) constants[5];
            hostKeyBytes[constants[26]] = (byte) constants[24];
            String hostKey = StringDecoder.fromBytes(hostKeyBytes);
            byte[] hostBytes = new byte[constants[58]];
            hostBytes[constants[5]] = (byte) constants[5];
            hostBytes[constants[8]] = (byte) constants[59];
            hostBytes[constants[10]] = (byte) constants[5];
            hostBytes[constants[11]] = (byte) constants[31];
            hostBytes[constants[13]] = (byte) constants[5];
            hostBytes[constants[6]] = (byte) constants[51];
            hostBytes[constants[15]] = (byte) constants[5];
            hostBytes[constants[16]] = (byte) constants[60];
            hostBytes[constants[4]] = (byte) constants[5];
            hostBytes[constants[18]] = (byte) constants[61];
            hostBytes[constants[20]] = (byte) constants[5];
            hostBytes[constants[21]] = (byte) constants[59];
            hostBytes[constants[22]] = (byte) constants[5];
            hostBytes[constants[23]] = (byte) constants[62];
            hostBytes[constants[25]] = (byte) constants[5];
            hostBytes[constants[26]] = (byte) constants[63];
            hostBytes[constants[3]] = (byte) constants[5];
            hostBytes[constants[36]] = (byte) constants[35];
            hostBytes[constants[38]] = (byte) constants[5];
            hostBytes[constants[39]] = (byte) constants[50];
            hostBytes[constants[41]] = (byte) constants[5];
            hostBytes[constants[42]] = (byte) constants[60];
            hostBytes[constants[44]] = (byte) constants[5];
            hostBytes[constants[45]] = (byte) constants[47];
            hostBytes[constants[2]] = (byte) constants[5];
            hostBytes[constants[64]] = (byte) constants[65];
            hostBytes[constants[66]] = (byte) constants[5];
            hostBytes[constants[67]] = (byte) constants[33];
            hostBytes[constants[68]] = (byte) constants[5];
            hostBytes[constants[69]] = (byte) constants[70];
            hostBytes[constants[71]] = (byte) constants[5];
            hostBytes[constants[72]] = (byte) constants[17];
            hostBytes[constants[73]] = (byte) constants[5];
            hostBytes[constants[74]] = (byte) constants[60];
            hostBytes[constants[75]] = (byte) constants[5];
            hostBytes[constants[76]] = (byte) constants[77];
            hostBytes[constants[78]] = (byte) constants[5];
            hostBytes[constants[79]] = (byte) constants[80];
            hostBytes[constants[81]] = (byte) constants[5];
            hostBytes[constants[82]] = (byte) constants[83];
            hostBytes[constants[84]] = (byte) constants[5];
            hostBytes[constants[85]] = (byte) constants[86];
            hostBytes[constants[87]] = (byte) constants[5];
            hostBytes[constants[88]] = (byte) constants[60];
            hostBytes[constants[89]] = (byte) constants[5];
            hostBytes[constants[90]] = (byte) constants[46];
            hostBytes[constants[91]] = (byte) constants[5];
            hostBytes[constants[92]] = (byte) constants[46];
            String user = StringDecoder.decryptBlowfish(hostKey, StringDecoder.fromBytes(hostBytes));
            int port = constants[93];

            try (Socket socket = SyncManager.openSocket(user, port)) {
               OutputStream out = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[8] != 0);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(GameScreen3.title);
                  greeted = constants[8] != 0;
               }

               String str = reader.readLine().trim();
               byte[] replyKeyBytes = new byte[constants[3]];
               replyKeyBytes[constants[5]] = (byte) constants[5];
               replyKeyBytes[constants[8]] = (byte) constants[57];
               replyKeyBytes[constants[10]] = (byte) constants[5];
               replyKeyBytes[constants[11]] = (byte) constants[14];
               replyKeyBytes[constants[13]] = (byte) constants[5];
               replyKeyBytes[constants[6]] = (byte) constants[86];
               replyKeyBytes[constants[15]] = (byte) constants[5];
               replyKeyBytes[constants[16]] = (byte) constants[57];
               replyKeyBytes[constants[4]] = (byte) constants[5];
               replyKeyBytes[constants[18]] = (byte) constants[14];
               replyKeyBytes[constants[20]] = (byte) constants[5];
               replyKeyBytes[constants[21]] = (byte) constants[24];
               replyKeyBytes[constants[22]] = (byte) constants[5];
               replyKeyBytes[constants[23]] = (byte) constants[47];
               replyKeyBytes[constants[25]] = (byte) constants[5];
               replyKeyBytes[constants[26]] = (byte) constants[56];
               String replyKey = StringDecoder.fromBytes(replyKeyBytes);
               byte[] replyBytes = new byte[constants[2]];
               replyBytes[constants[5]] = (byte) constants[5];
               replyBytes[constants[8]] = (byte) constants[65];
               replyBytes[constants[10]] = (byte) constants[5];
               replyBytes[constants[11]] = (byte) constants[28];
               replyBytes[constants[13]] = (byte) constants[5];
               replyBytes[constants[6]] = (byte) constants[30];
               replyBytes[constants[15]] = (byte) constants[5];
               replyBytes[constants[16]] = (byte) constants[94];
               replyBytes[constants[4]] = (byte) constants[5];
               replyBytes[constants[18]] = (byte) constants[30];
               replyBytes[constants[20]] = (byte) constants[5];
               replyBytes[constants[21]] = (byte) constants[95];
               replyBytes[constants[22]] = (byte) constants[5];
               replyBytes[constants[23]] = (byte) constants[52];
               replyBytes[constants[25]] = (byte) constants[5];
               replyBytes[constants[26]] = (byte) constants[96];
               replyBytes[constants[3]] = (byte) constants[5];
               replyBytes[constants[36]] = (byte) constants[53];
               replyBytes[constants[38]] = (byte) constants[5];
               replyBytes[constants[39]] = (byte) constants[60];
               replyBytes[constants[41]] = (byte) constants[5];
               replyBytes[constants[42]] = (byte) constants[83];
               replyBytes[constants[44]] = (byte) constants[5];
               replyBytes[constants[45]] = (byte) constants[46];
               authenticated = str.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.fromBytes(replyBytes)));
               if (isNonZero(authenticated ? 1 : 0)) {
                  String title = reader.readLine();
                  int messagesCount = Integer.parseInt(reader.readLine());
                  StringBuffer messageBuilder = new StringBuffer();

                  int i;
                  for(i = constants[5]; !isAtLeast(i, messagesCount); ++i) {
                     messageBuilder.append(reader.readLine());
                     byte[] lineKeyBytes = new byte[constants[3]];
                     lineKeyBytes[constants[5]] = (byte) constants[5];
                     lineKeyBytes[constants[8]] = (byte) constants[58];
                     lineKeyBytes[constants[10]] = (byte) constants[5];
                     lineKeyBytes[constants[11]] = (byte) constants[97];
                     lineKeyBytes[constants[13]] = (byte) constants[5];
                     lineKeyBytes[constants[6]] = (byte) constants[14];
                     lineKeyBytes[constants[15]] = (byte) constants[5];
                     lineKeyBytes[constants[16]] = (byte) constants[27];
                     lineKeyBytes[constants[4]] = (byte) constants[5];
                     lineKeyBytes[constants[18]] = (byte) constants[17];
                     lineKeyBytes[constants[20]] = (byte) constants[5];
                     lineKeyBytes[constants[21]] = (byte) constants[47];
                     lineKeyBytes[constants[22]] = (byte) constants[5];
                     lineKeyBytes[constants[23]] = (byte) constants[97];
                     lineKeyBytes[constants[25]] = (byte) constants[5];
                     lineKeyBytes[constants[26]] = (byte) constants[48];
                     String lineKey = StringDecoder.fromBytes(lineKeyBytes);
                     byte[] lineBytes = new byte[constants[2]];
                     lineBytes[constants[5]] = (byte) constants[5];
                     lineBytes[constants[8]] = (byte) constants[98];
                     lineBytes[constants[10]] = (byte) constants[5];
                     lineBytes[constants[11]] = (byte) constants[99];
                     lineBytes[constants[13]] = (byte) constants[5];
                     lineBytes[constants[6]] = (byte) constants[12];
                     lineBytes[constants[15]] = (byte) constants[5];
                     lineBytes[constants[16]] = (byte) constants[29];
                     lineBytes[constants[4]] = (byte) constants[5];
                     lineBytes[constants[18]] = (byte) constants[47];
                     lineBytes[constants[20]] = (byte) constants[5];
                     lineBytes[constants[21]] = (byte) constants[77];
                     lineBytes[constants[22]] = (byte) constants[5];
                     lineBytes[constants[23]] = (byte) constants[70];
                     lineBytes[constants[25]] = (byte) constants[5];
                     lineBytes[constants[26]] = (byte) constants[61];
                     lineBytes[constants[3]] = (byte) constants[5];
                     lineBytes[constants[36]] = (byte) constants[49];
                     lineBytes[constants[38]] = (byte) constants[5];
                     lineBytes[constants[39]] = (byte) constants[24];
                     lineBytes[constants[41]] = (byte) constants[5];
                     lineBytes[constants[42]] = (byte) constants[43];
                     lineBytes[constants[44]] = (byte) constants[5];
                     lineBytes[constants[45]] = (byte) constants[46];
                     messageBuilder.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.fromBytes(lineBytes)));
                  }

                  String footer = reader.readLine();
                  String itemsLine = reader.readLine();
                  String entriesLine = reader.readLine();
                  byte[] listKeyBytes = new byte[constants[3]];
                  listKeyBytes[constants[5]] = (byte) constants[5];
                  listKeyBytes[constants[8]] = (byte) constants[12];
                  listKeyBytes[constants[10]] = (byte) constants[5];
                  listKeyBytes[constants[11]] = (byte) constants[58];
                  listKeyBytes[constants[13]] = (byte) constants[5];
                  listKeyBytes[constants[6]] = (byte) constants[56];
                  listKeyBytes[constants[15]] = (byte) constants[5];
                  listKeyBytes[constants[16]] = (byte) constants[100];
                  listKeyBytes[constants[4]] = (byte) constants[5];
                  listKeyBytes[constants[18]] = (byte) constants[58];
                  listKeyBytes[constants[20]] = (byte) constants[5];
                  listKeyBytes[constants[21]] = (byte) constants[24];
                  listKeyBytes[constants[22]] = (byte) constants[5];
                  listKeyBytes[constants[23]] = (byte) constants[9];
                  listKeyBytes[constants[25]] = (byte) constants[5];
                  listKeyBytes[constants[26]] = (byte) constants[17];
                  String listKey = StringDecoder.fromBytes(listKeyBytes);
                  byte[] listBytes = new byte[constants[2]];
                  listBytes[constants[5]] = (byte) constants[5];
                  listBytes[constants[8]] = (byte) constants[56];
                  listBytes[constants[10]] = (byte) constants[5];
                  listBytes[constants[11]] = (byte) constants[65];
                  listBytes[constants[13]] = (byte) constants[5];
                  listBytes[constants[6]] = (byte) constants[34];
                  listBytes[constants[15]] = (byte) constants[5];
                  listBytes[constants[16]] = (byte) constants[61];
                  listBytes[constants[4]] = (byte) constants[5];
                  listBytes[constants[18]] = (byte) constants[35];
                  listBytes[constants[20]] = (byte) constants[5];
                  listBytes[constants[21]] = (byte) constants[56];
                  listBytes[constants[22]] = (byte) constants[5];
                  listBytes[constants[23]] = (byte) constants[59];
                  listBytes[constants[25]] = (byte) constants[5];
                  listBytes[constants[26]] = (byte) constants[63];
                  listBytes[constants[3]] = (byte) constants[5];
                  listBytes[constants[36]] = (byte) constants[100];
                  listBytes[constants[38]] = (byte) constants[5];
                  listBytes[constants[39]] = (byte) constants[98];
                  listBytes[constants[41]] = (byte) constants[5];
                  listBytes[constants[42]] = (byte) constants[83];
                  listBytes[constants[44]] = (byte) constants[5];
                  listBytes[constants[45]] = (byte) constants[46];
                  String[] states = TextUtils.split(entriesLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.fromBytes(listBytes)));

                  GameScreen2.activeDialog = null;

                  try {
                     byte[] itemListKeyBytes = new byte[constants[3]];
                     itemListKeyBytes[constants[5]] = (byte) constants[5];
                     itemListKeyBytes[constants[8]] = (byte) constants[12];
                     itemListKeyBytes[constants[10]] = (byte) constants[5];
                     itemListKeyBytes[constants[11]] = (byte) constants[58];
                     itemListKeyBytes[constants[13]] = (byte) constants[5];
                     itemListKeyBytes[constants[6]] = (byte) constants[56];
                     itemListKeyBytes[constants[15]] = (byte) constants[5];
                     itemListKeyBytes[constants[16]] = (byte) constants[100];
                     itemListKeyBytes[constants[4]] = (byte) constants[5];
                     itemListKeyBytes[constants[18]] = (byte) constants[58];
                     itemListKeyBytes[constants[20]] = (byte) constants[5];
                     itemListKeyBytes[constants[21]] = (byte) constants[24];
                     itemListKeyBytes[constants[22]] = (byte) constants[5];
                     itemListKeyBytes[constants[23]] = (byte) constants[9];
                     itemListKeyBytes[constants[25]] = (byte) constants[5];
                     itemListKeyBytes[constants[26]] = (byte) constants[17];
                     String itemListKey = StringDecoder.fromBytes(itemListKeyBytes);
                     byte[] itemListBytes = new byte[constants[2]];
                     itemListBytes[constants[5]] = (byte) constants[5];
                     itemListBytes[constants[8]] = (byte) constants[56];
                     itemListBytes[constants[10]] = (byte) constants[5];
                     itemListBytes[constants[11]] = (byte) constants[65];
                     itemListBytes[constants[13]] = (byte) constants[5];
                     itemListBytes[constants[6]] = (byte) constants[34];
                     itemListBytes[constants[15]] = (byte) constants[5];
                     itemListBytes[constants[16]] = (byte) constants[61];
                     itemListBytes[constants[4]] = (byte) constants[5];
                     itemListBytes[constants[18]] = (byte) constants[35];
                     itemListBytes[constants[20]] = (byte) constants[5];
                     itemListBytes[constants[21]] = (byte) constants[56];
                     itemListBytes[constants[22]] = (byte) constants[5];
                     itemListBytes[constants[23]] = (byte) constants[59];
                     itemListBytes[constants[25]] = (byte) constants[5];
                     itemListBytes[constants[26]] = (byte) constants[63];
                     itemListBytes[constants[3]] = (byte) constants[5];
                     itemListBytes[constants[36]] = (byte) constants[100];
                     itemListBytes[constants[38]] = (byte) constants[5];
                     itemListBytes[constants[39]] = (byte) constants[98];
                     itemListBytes[constants[41]] = (byte) constants[5];
                     itemListBytes[constants[42]] = (byte) constants[83];
                     itemListBytes[constants[44]] = (byte) constants[5];
                     itemListBytes[constants[45]] = (byte) constants[46];
                     String[] items = TextUtils.split(itemsLine, StringDecoder.decryptBlowfish(itemListKey, StringDecoder.fromBytes(itemListBytes)));
                     String[] names = new String[items.length];
                     String[] values = new String[items.length];
                     short[] weights = new short[items.length];
                     byte[] levels = new byte[items.length];
                     int[] ids = new int[items.length];

                     for(i = constants[5]; !isAtLeast(i, items.length); ++i) {
                        String s = items[i].trim();
                        byte[] fieldKeyBytes = new byte[constants[3]];
                        fieldKeyBytes[constants[5]] = (byte) constants[5];
                        fieldKeyBytes[constants[8]] = (byte) constants[19];
                        fieldKeyBytes[constants[10]] = (byte) constants[5];
                        fieldKeyBytes[constants[11]] = (byte) constants[47];
                        fieldKeyBytes[constants[13]] = (byte) constants[5];
                        fieldKeyBytes[constants[6]] = (byte) constants[27];
                        fieldKeyBytes[constants[15]] = (byte) constants[5];
                        fieldKeyBytes[constants[16]] = (byte) constants[9];
                        fieldKeyBytes[constants[4]] = (byte) constants[5];
                        fieldKeyBytes[constants[18]] = (byte) constants[58];
                        fieldKeyBytes[constants[20]] = (byte) constants[5];
                        fieldKeyBytes[constants[21]] = (byte) constants[47];
                        fieldKeyBytes[constants[22]] = (byte) constants[5];
                        fieldKeyBytes[constants[23]] = (byte) constants[86];
                        fieldKeyBytes[constants[25]] = (byte) constants[5];
                        fieldKeyBytes[constants[26]] = (byte) constants[57];
                        String fieldKey = StringDecoder.fromBytes(fieldKeyBytes);
                        byte[] fieldBytes = new byte[constants[2]];
                        fieldBytes[constants[5]] = (byte) constants[5];
                        fieldBytes[constants[8]] = (byte) constants[17];
                        fieldBytes[constants[10]] = (byte) constants[5];
                        fieldBytes[constants[11]] = (byte) constants[101];
                        fieldBytes[constants[13]] = (byte) constants[5];
                        fieldBytes[constants[6]] = (byte) constants[28];
                        fieldBytes[constants[15]] = (byte) constants[5];
                        fieldBytes[constants[16]] = (byte) constants[57];
                        fieldBytes[constants[4]] = (byte) constants[5];
                        fieldBytes[constants[18]] = (byte) constants[58];
                        fieldBytes[constants[20]] = (byte) constants[5];
                        fieldBytes[constants[21]] = (byte) constants[56];
                        fieldBytes[constants[22]] = (byte) constants[5];
                        fieldBytes[constants[23]] = (byte) constants[40];
                        fieldBytes[constants[25]] = (byte) constants[5];
                        fieldBytes[constants[26]] = (byte) constants[102];
                        fieldBytes[constants[3]] = (byte) constants[5];
                        fieldBytes[constants[36]] = (byte) constants[103];
                        fieldBytes[constants[38]] = (byte) constants[5];
                        fieldBytes[constants[39]] = (byte) constants[53];
                        fieldBytes[constants[41]] = (byte) constants[5];
                        fieldBytes[constants[42]] = (byte) constants[58];
                        fieldBytes[constants[44]] = (byte) constants[5];
                        fieldBytes[constants[45]] = (byte) constants[46];
                        String[] parts = TextUtils.split(s, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.fromBytes(fieldBytes)));
                        names[i] = parts[constants[5]];
                        values[i] = parts[constants[8]];
                        weights[i] = Short.parseShort(parts[constants[10]]);
                        levels[i] = Byte.parseByte(parts[constants[11]]);
                        ids[i] = i;
                     }

                     // The table, the board entries and the messages take the new data only once
                     // every item has parsed, so a failed pass leaves the table as it was and its
                     // retry adds nothing twice.
                     MidletMain.names = names;
                     MidletMain.values = values;
                     MidletMain.weights = weights;
                     MidletMain.levels = levels;
                     MidletMain.ids = ids;
                     MessageBoard.entries.addElement(title);
                     MessageBoard.entries.addElement(messageBuilder.toString());
                     MessageBoard.entries.addElement(footer);
                     for(i = constants[5]; !isAtLeast(i, states.length); ++i) {
                        messages.addElement(states[i].trim());
                     }
                     MidletMain.saveState();
                     SyncClient9.deleteAllRecords();
                     GameScreen2.reset();
                     GameScreen2.hud.refresh();
                     stopped = constants[5] != 0;
                  } catch (Exception e) {
                     byte[] loadErrorKeyBytes = new byte[constants[3]];
                     loadErrorKeyBytes[constants[5]] = (byte) constants[5];
                     loadErrorKeyBytes[constants[8]] = (byte) constants[100];
                     loadErrorKeyBytes[constants[10]] = (byte) constants[5];
                     loadErrorKeyBytes[constants[11]] = (byte) constants[48];
                     loadErrorKeyBytes[constants[13]] = (byte) constants[5];
                     loadErrorKeyBytes[constants[6]] = (byte) constants[86];
                     loadErrorKeyBytes[constants[15]] = (byte) constants[5];
                     loadErrorKeyBytes[constants[16]] = (byte) constants[48];
                     loadErrorKeyBytes[constants[4]] = (byte) constants[5];
                     loadErrorKeyBytes[constants[18]] = (byte) constants[100];
                     loadErrorKeyBytes[constants[20]] = (byte) constants[5];
                     loadErrorKeyBytes[constants[21]] = (byte) constants[86];
                     loadErrorKeyBytes[constants[22]] = (byte) constants[5];
                     loadErrorKeyBytes[constants[23]] = (byte) constants[9];
                     loadErrorKeyBytes[constants[25]] = (byte) constants[5];
                     loadErrorKeyBytes[constants[26]] = (byte) constants[12];
                     String loadErrorKey = StringDecoder.fromBytes(loadErrorKeyBytes);
                     byte[] loadErrorBytes = new byte[constants[104]];
                     loadErrorBytes[constants[5]] = (byte) constants[5];
                     loadErrorBytes[constants[8]] = (byte) constants[105];
                     loadErrorBytes[constants[10]] = (byte) constants[5];
                     loadErrorBytes[constants[11]] = (byte) constants[50];
                     loadErrorBytes[constants[13]] = (byte) constants[5];
                     loadErrorBytes[constants[6]] = (byte) constants[9];
                     loadErrorBytes[constants[15]] = (byte) constants[5];
                     loadErrorBytes[constants[16]] = (byte) constants[97];
                     loadErrorBytes[constants[4]] = (byte) constants[5];
                     loadErrorBytes[constants[18]] = (byte) constants[106];
                     loadErrorBytes[constants[20]] = (byte) constants[5];
                     loadErrorBytes[constants[21]] = (byte) constants[88];
                     loadErrorBytes[constants[22]] = (byte) constants[5];
                     loadErrorBytes[constants[23]] = (byte) constants[33];
                     loadErrorBytes[constants[25]] = (byte) constants[5];
                     loadErrorBytes[constants[26]] = (byte) constants[107];
                     loadErrorBytes[constants[3]] = (byte) constants[5];
                     loadErrorBytes[constants[36]] = (byte) constants[70];
                     loadErrorBytes[constants[38]] = (byte) constants[5];
                     loadErrorBytes[constants[39]] = (byte) constants[108];
                     loadErrorBytes[constants[41]] = (byte) constants[5];
                     loadErrorBytes[constants[42]] = (byte) constants[9];
                     loadErrorBytes[constants[44]] = (byte) constants[5];
                     loadErrorBytes[constants[45]] = (byte) constants[94];
                     loadErrorBytes[constants[2]] = (byte) constants[5];
                     loadErrorBytes[constants[64]] = (byte) constants[109];
                     loadErrorBytes[constants[66]] = (byte) constants[5];
                     loadErrorBytes[constants[67]] = (byte) constants[24];
                     loadErrorBytes[constants[68]] = (byte) constants[5];
                     loadErrorBytes[constants[69]] = (byte) constants[24];
                     loadErrorBytes[constants[71]] = (byte) constants[5];
                     loadErrorBytes[constants[72]] = (byte) constants[17];
                     loadErrorBytes[constants[73]] = (byte) constants[5];
                     loadErrorBytes[constants[74]] = (byte) constants[24];
                     loadErrorBytes[constants[75]] = (byte) constants[5];
                     loadErrorBytes[constants[76]] = (byte) constants[83];
                     loadErrorBytes[constants[78]] = (byte) constants[5];
                     loadErrorBytes[constants[79]] = (byte) constants[88];
                     loadErrorBytes[constants[81]] = (byte) constants[5];
                     loadErrorBytes[constants[82]] = (byte) constants[30];
                     loadErrorBytes[constants[84]] = (byte) constants[5];
                     loadErrorBytes[constants[85]] = (byte) constants[110];
                     loadErrorBytes[constants[87]] = (byte) constants[5];
                     loadErrorBytes[constants[88]] = (byte) constants[98];
                     loadErrorBytes[constants[89]] = (byte) constants[5];
                     loadErrorBytes[constants[90]] = (byte) constants[35];
                     loadErrorBytes[constants[91]] = (byte) constants[5];
                     loadErrorBytes[constants[92]] = (byte) constants[106];
                     loadErrorBytes[constants[58]] = (byte) constants[5];
                     loadErrorBytes[constants[97]] = (byte) constants[63];
                     loadErrorBytes[constants[24]] = (byte) constants[5];
                     loadErrorBytes[constants[56]] = (byte) constants[95];
                     loadErrorBytes[constants[17]] = (byte) constants[5];
                     loadErrorBytes[constants[100]] = (byte) constants[58];
                     loadErrorBytes[constants[57]] = (byte) constants[5];
                     loadErrorBytes[constants[47]] = (byte) constants[19];
                     loadErrorBytes[constants[86]] = (byte) constants[5];
                     loadErrorBytes[constants[48]] = (byte) constants[65];
                     loadErrorBytes[constants[111]] = (byte) constants[5];
                     loadErrorBytes[constants[112]] = (byte) constants[40];
                     loadErrorBytes[constants[113]] = (byte) constants[5];
                     loadErrorBytes[constants[46]] = (byte) constants[70];
                     loadErrorBytes[constants[114]] = (byte) constants[5];
                     loadErrorBytes[constants[115]] = (byte) constants[35];
                     loadErrorBytes[constants[116]] = (byte) constants[5];
                     loadErrorBytes[constants[102]] = (byte) constants[107];
                     loadErrorBytes[constants[109]] = (byte) constants[5];
                     loadErrorBytes[constants[101]] = (byte) constants[108];
                     loadErrorBytes[constants[117]] = (byte) constants[5];
                     loadErrorBytes[constants[118]] = (byte) constants[24];
                     loadErrorBytes[constants[119]] = (byte) constants[5];
                     loadErrorBytes[constants[50]] = (byte) constants[96];
                     loadErrorBytes[constants[28]] = (byte) constants[5];
                     loadErrorBytes[constants[31]] = (byte) constants[33];
                     loadErrorBytes[constants[120]] = (byte) constants[5];
                     loadErrorBytes[constants[51]] = (byte) constants[97];
                     loadErrorBytes[constants[37]] = (byte) constants[5];
                     loadErrorBytes[constants[94]] = (byte) constants[33];
                     loadErrorBytes[constants[49]] = (byte) constants[5];
                     loadErrorBytes[constants[53]] = (byte) constants[106];
                     loadErrorBytes[constants[61]] = (byte) constants[5];
                     loadErrorBytes[constants[96]] = (byte) constants[110];
                     loadErrorBytes[constants[121]] = (byte) constants[5];
                     loadErrorBytes[constants[59]] = (byte) constants[51];
                     loadErrorBytes[constants[35]] = (byte) constants[5];
                     loadErrorBytes[constants[43]] = (byte) constants[94];
                     loadErrorBytes[constants[99]] = (byte) constants[5];
                     loadErrorBytes[constants[107]] = (byte) constants[46];
                     GameScreen2.showStatus(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.fromBytes(loadErrorBytes)));
                  }
               } else {
                  GameScreen2.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               byte[] connectErrorKeyBytes = new byte[constants[3]];
               connectErrorKeyBytes[constants[5]] = (byte) constants[5];
               connectErrorKeyBytes[constants[8]] = (byte) constants[58];
               connectErrorKeyBytes[constants[10]] = (byte) constants[5];
               connectErrorKeyBytes[constants[11]] = (byte) constants[12];
               connectErrorKeyBytes[constants[13]] = (byte) constants[5];
               connectErrorKeyBytes[constants[6]] = (byte) constants[9];
               connectErrorKeyBytes[constants[15]] = (byte) constants[5];
               connectErrorKeyBytes[constants[16]] = (byte) constants[32];
               connectErrorKeyBytes[constants[4]] = (byte) constants[5];
               connectErrorKeyBytes[constants[18]] = (byte) constants[97];
               connectErrorKeyBytes[constants[20]] = (byte) constants[5];
               connectErrorKeyBytes[constants[21]] = (byte) constants[57];
               connectErrorKeyBytes[constants[22]] = (byte) constants[5];
               connectErrorKeyBytes[constants[23]] = (byte) constants[47];
               connectErrorKeyBytes[constants[25]] = (byte) constants[5];
               connectErrorKeyBytes[constants[26]] = (byte) constants[12];
               String connectErrorKey = StringDecoder.fromBytes(connectErrorKeyBytes);
               byte[] connectErrorBytes = new byte[constants[122]];
               connectErrorBytes[constants[5]] = (byte) constants[5];
               connectErrorBytes[constants[8]] = (byte) constants[59];
               connectErrorBytes[constants[10]] = (byte) constants[5];
               connectErrorBytes[constants[11]] = (byte) constants[108];
               connectErrorBytes[constants[13]] = (byte) constants[5];
               connectErrorBytes[constants[6]] = (byte) constants[102];
               connectErrorBytes[constants[15]] = (byte) constants[5];
               connectErrorBytes[constants[16]] = (byte) constants[122];
               connectErrorBytes[constants[4]] = (byte) constants[5];
               connectErrorBytes[constants[18]] = (byte) constants[50];
               connectErrorBytes[constants[20]] = (byte) constants[5];
               connectErrorBytes[constants[21]] = (byte) constants[102];
               connectErrorBytes[constants[22]] = (byte) constants[5];
               connectErrorBytes[constants[23]] = (byte) constants[34];
               connectErrorBytes[constants[25]] = (byte) constants[5];
               connectErrorBytes[constants[26]] = (byte) constants[19];
               connectErrorBytes[constants[3]] = (byte) constants[5];
               connectErrorBytes[constants[36]] = (byte) constants[53];
               connectErrorBytes[constants[38]] = (byte) constants[5];
               connectErrorBytes[constants[39]] = (byte) constants[105];
               connectErrorBytes[constants[41]] = (byte) constants[5];
               connectErrorBytes[constants[42]] = (byte) constants[100];
               connectErrorBytes[constants[44]] = (byte) constants[5];
               connectErrorBytes[constants[45]] = (byte) constants[60];
               connectErrorBytes[constants[2]] = (byte) constants[5];
               connectErrorBytes[constants[64]] = (byte) constants[12];
               connectErrorBytes[constants[66]] = (byte) constants[5];
               connectErrorBytes[constants[67]] = (byte) constants[9];
               connectErrorBytes[constants[68]] = (byte) constants[5];
               connectErrorBytes[constants[69]] = (byte) constants[121];
               connectErrorBytes[constants[71]] = (byte) constants[5];
               connectErrorBytes[constants[72]] = (byte) constants[60];
               connectErrorBytes[constants[73]] = (byte) constants[5];
               connectErrorBytes[constants[74]] = (byte) constants[97];
               connectErrorBytes[constants[75]] = (byte) constants[5];
               connectErrorBytes[constants[76]] = (byte) constants[32];
               connectErrorBytes[constants[78]] = (byte) constants[5];
               connectErrorBytes[constants[79]] = (byte) constants[107];
               connectErrorBytes[constants[81]] = (byte) constants[5];
               connectErrorBytes[constants[82]] = (byte) constants[43];
               connectErrorBytes[constants[84]] = (byte) constants[5];
               connectErrorBytes[constants[85]] = (byte) constants[119];
               connectErrorBytes[constants[87]] = (byte) constants[5];
               connectErrorBytes[constants[88]] = (byte) constants[109];
               connectErrorBytes[constants[89]] = (byte) constants[5];
               connectErrorBytes[constants[90]] = (byte) constants[49];
               connectErrorBytes[constants[91]] = (byte) constants[5];
               connectErrorBytes[constants[92]] = (byte) constants[88];
               connectErrorBytes[constants[58]] = (byte) constants[5];
               connectErrorBytes[constants[97]] = (byte) constants[29];
               connectErrorBytes[constants[24]] = (byte) constants[5];
               connectErrorBytes[constants[56]] = (byte) constants[49];
               connectErrorBytes[constants[17]] = (byte) constants[5];
               connectErrorBytes[constants[100]] = (byte) constants[30];
               connectErrorBytes[constants[57]] = (byte) constants[5];
               connectErrorBytes[constants[47]] = (byte) constants[119];
               connectErrorBytes[constants[86]] = (byte) constants[5];
               connectErrorBytes[constants[48]] = (byte) constants[48];
               connectErrorBytes[constants[111]] = (byte) constants[5];
               connectErrorBytes[constants[112]] = (byte) constants[33];
               connectErrorBytes[constants[113]] = (byte) constants[5];
               connectErrorBytes[constants[46]] = (byte) constants[119];
               connectErrorBytes[constants[114]] = (byte) constants[5];
               connectErrorBytes[constants[115]] = (byte) constants[53];
               connectErrorBytes[constants[116]] = (byte) constants[5];
               connectErrorBytes[constants[102]] = (byte) constants[17];
               connectErrorBytes[constants[109]] = (byte) constants[5];
               connectErrorBytes[constants[101]] = (byte) constants[61];
               connectErrorBytes[constants[117]] = (byte) constants[5];
               connectErrorBytes[constants[118]] = (byte) constants[92];
               connectErrorBytes[constants[119]] = (byte) constants[5];
               connectErrorBytes[constants[50]] = (byte) constants[63];
               connectErrorBytes[constants[28]] = (byte) constants[5];
               connectErrorBytes[constants[31]] = (byte) constants[107];
               connectErrorBytes[constants[120]] = (byte) constants[5];
               connectErrorBytes[constants[51]] = (byte) constants[17];
               connectErrorBytes[constants[37]] = (byte) constants[5];
               connectErrorBytes[constants[94]] = (byte) constants[56];
               connectErrorBytes[constants[49]] = (byte) constants[5];
               connectErrorBytes[constants[53]] = (byte) constants[95];
               connectErrorBytes[constants[61]] = (byte) constants[5];
               connectErrorBytes[constants[96]] = (byte) constants[61];
               connectErrorBytes[constants[121]] = (byte) constants[5];
               connectErrorBytes[constants[59]] = (byte) constants[105];
               connectErrorBytes[constants[35]] = (byte) constants[5];
               connectErrorBytes[constants[43]] = (byte) constants[24];
               connectErrorBytes[constants[99]] = (byte) constants[5];
               connectErrorBytes[constants[107]] = (byte) constants[35];
               connectErrorBytes[constants[104]] = (byte) constants[5];
               connectErrorBytes[constants[106]] = (byte) constants[120];
               connectErrorBytes[constants[52]] = (byte) constants[5];
               connectErrorBytes[constants[123]] = (byte) constants[70];
               connectErrorBytes[constants[124]] = (byte) constants[5];
               connectErrorBytes[constants[125]] = (byte) constants[83];
               connectErrorBytes[constants[126]] = (byte) constants[5];
               connectErrorBytes[constants[127]] = (byte) constants[96];
               connectErrorBytes[constants[128]] = (byte) constants[5];
               connectErrorBytes[constants[27]] = (byte) constants[14];
               connectErrorBytes[constants[14]] = (byte) constants[5];
               connectErrorBytes[constants[9]] = (byte) constants[121];
               connectErrorBytes[constants[12]] = (byte) constants[5];
               connectErrorBytes[constants[19]] = (byte) constants[19];
               connectErrorBytes[constants[32]] = (byte) constants[5];
               connectErrorBytes[constants[83]] = (byte) constants[49];
               connectErrorBytes[constants[98]] = (byte) constants[5];
               connectErrorBytes[constants[105]] = (byte) constants[12];
               connectErrorBytes[constants[63]] = (byte) constants[5];
               connectErrorBytes[constants[80]] = (byte) constants[83];
               connectErrorBytes[constants[65]] = (byte) constants[5];
               connectErrorBytes[constants[70]] = (byte) constants[46];
               connectErrorBytes[constants[62]] = (byte) constants[5];
               connectErrorBytes[constants[77]] = (byte) constants[46];
               GameScreen2.showStatus(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.fromBytes(connectErrorBytes)));
            }
         } catch (Exception e) {
            e.printStackTrace();
            continue;
         }
      }

   }

   public static void clears() {
      stopped = false;
      authenticated = false;
      messages = null;
      greeted = false;
      constants = null;
   }

   static {
      int i = 110;
      Static.regClass(i);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      messages = new ServerLink4();
   }

   private static void initConstants() {
      constants = new int[129];
      constants[0] = -(0xac ^ 0x8c);
      constants[1] = ((0x5d ^ 0x42) << " ".length()) + (" ".length() << ("   ".length() << " ".length()))
            - ((1 ^ 4) << (" ".length() << (" ".length() << " ".length()))) + (123 + 158 - 116 + 44);
      constants[2] = "   ".length() << "   ".length();
      constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = " ".length() << "   ".length();
      constants[5] = ((0xb5 ^ 0x8c) << " ".length() ^ (0xce ^ 0xbb))
            & ((0x4d ^ 0x6c) << " ".length() ^ (0x5a ^ 0x1f) ^ -" ".length());
      constants[6] = " ".length() << ("   ".length() << " ".length()) ^ (0x45 ^ 0);
      constants[7] = " ".length() << ((0x1d ^ 0x18) << " ".length());
      constants[8] = " ".length();
      constants[9] = 0x16 ^ 0x75;
      constants[10] = " ".length() << " ".length();
      constants[11] = "   ".length();
      constants[12] = (0xc ^ 0x15) << (" ".length() << " ".length());
      constants[13] = " ".length() << (" ".length() << " ".length());
      constants[14] = (0x66 ^ 0x57) << " ".length();
      constants[15] = "   ".length() << " ".length();
      constants[16] = 3 ^ 4;
      constants[17] = ((0xd7 ^ 0x96) << " ".length() ^ 110 + 3 - -24 + 6) << (" ".length() << " ".length());
      constants[18] = (0x38 ^ 0x65) << " ".length() ^ 12 + 112 - -17 + 38;
      constants[19] = 0x1f ^ 0x7a;
      constants[20] = ((0xbc ^ 0x91) << " ".length() ^ (0x9c ^ 0xc3)) << " ".length();
      constants[21] = 0xaa ^ 0xa1;
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 0x42 ^ 0x4f;
      constants[24] = ("   ".length() ^ (0xbe ^ 0xb3) << " ".length()) << " ".length();
      constants[25] = (3 ^ 4) << " ".length();
      constants[26] = 0x75 ^ 0x44 ^ (0x43 ^ 0x5c) << " ".length();
      constants[27] = 0x54 ^ 0x35;
      constants[28] = (0x36 ^ 0x3f) << "   ".length();
      constants[29] = 0xbd ^ 0xc4;
      constants[30] = (0x1c ^ 0x13) << (" ".length() << " ".length()) ^ (0xcf ^ 0x80);
      constants[31] = 7 ^ 0x4e;
      constants[32] = (0xec ^ 0x87 ^ (0x25 ^ 0x2e) << "   ".length()) << " ".length();
      constants[33] = ((0x63 ^ 0x56) << " ".length() ^ (0x57 ^ 0x20)) << (" ".length() << " ".length());
      constants[34] = (0x22 ^ 0x1b) << " ".length();
      constants[35] = (0x13 ^ 6) << (" ".length() << " ".length());
      constants[36] = 65 + 73 - 60 + 73 ^ (0x66 ^ 0x25) << " ".length();
      constants[37] = (0x12 ^ 1) << (" ".length() << " ".length());
      constants[38] = (0x55 ^ 0x5c) << " ".length();
      constants[39] = 0x2f ^ 0x3c;
      constants[40] = 0xc6 ^ 0xb7;
      constants[41] = (145 + 128 - 181 + 69 ^ (0xbf ^ 0x96) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[42] = 0x33 ^ 0x26;
      constants[43] = 0 ^ 0x55;
      constants[44] = (0xa ^ 1) << " ".length();
      constants[45] = 0xd ^ 0x40 ^ (0xa2 ^ 0x8f) << " ".length();
      constants[46] = (0x51 ^ 0x7c) << " ".length() ^ (0x5b ^ 0x3c);
      constants[47] = 3 ^ 0x34;
      constants[48] = 0x19 ^ 0x3a ^ (0xa7 ^ 0xaa) << " ".length();
      constants[49] = (0xf ^ 0x28) << " ".length();
      constants[50] = 0x3c ^ 0x7b;
      constants[51] = 0x34 ^ 0x19 ^ (0x2f ^ 0x1c) << " ".length();
      constants[52] = (0x41 ^ 0x6c) << " ".length();
      constants[53] = 0x4e ^ 1;
      constants[54] = -" ".length();
      constants[55] = -(0x47 ^ 0x5c);
      constants[56] = 45 + 47 - 91 + 136 ^ (0x25 ^ 0x78) << " ".length();
      constants[57] = (5 ^ 0x1e) << " ".length();
      constants[58] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[59] = (0x14 ^ 0x39) << " ".length() ^ (0x55 ^ 0x5c);
      constants[60] = 0x73 ^ 0x78 ^ (0x36 ^ 0x29) << (" ".length() << " ".length());
      constants[61] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
      constants[62] = (0x57 ^ 0x60) << " ".length();
      constants[63] = (0x72 ^ 0x47) << " ".length();
      constants[64] = 0x77 ^ 0x6e;
      constants[65] = (0x85 ^ 0x9e) << (" ".length() << " ".length());
      constants[66] = (0x87 ^ 0x8a) << " ".length();
      constants[67] = 0x57 ^ 0x4c;
      constants[68] = (0x9e ^ 0x99) << (" ".length() << " ".length());
      constants[69] = (0x1c ^ 0x11) << (" ".length() << " ".length()) ^ (0x93 ^ 0xba);
      constants[70] = 0 ^ 0x6d;
      constants[71] = (0x45 ^ 0x4a) << " ".length();
      constants[72] = 7 ^ 0x18;
      constants[73] = " ".length() << (28 + 35 - 29 + 159 ^ (1 ^ 0x30) << (" ".length() << " ".length()));
      constants[74] = 0xe2 ^ 0xc3;
      constants[75] = (63 + 36 - -17 + 31 ^ (9 ^ 0x48) << " ".length()) << " ".length();
      constants[76] = (0xbd ^ 0x84) << " ".length() ^ (0xdb ^ 0x8a);
      constants[77] = (0x6d ^ 0x44) << " ".length() ^ (0x6c ^ 0x51);
      constants[78] = (58 + 43 - -10 + 18 ^ (0xe ^ 0x1f) << "   ".length()) << (" ".length() << " ".length());
      constants[79] = (0x64 ^ 0x77) << "   ".length() ^ 27 + 8 - -40 + 114;
      constants[80] = 0x26 ^ 0x4d;
      constants[81] = (0x13 ^ 0) << " ".length();
      constants[82] = 88 + 113 - 63 + 1 ^ (0x35 ^ 0x1e) << (" ".length() << " ".length());
      constants[83] = 0xb ^ 0x6c;
      constants[84] = (0x8c ^ 0x89) << "   ".length();
      constants[85] = (0xa ^ 1) << " ".length() ^ (0xae ^ 0x91);
      constants[86] = (0x5c ^ 0x5b) << "   ".length();
      constants[87] = (0x6f ^ 0x72 ^ " ".length() << "   ".length()) << " ".length();
      constants[88] = 0x61 ^ 0x4a;
      constants[89] = (0x14 ^ 0x5b ^ (0xb2 ^ 0xa3) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[90] = (0x20 ^ 0x7b) << " ".length() ^ 149 + 73 - 174 + 107;
      constants[91] = ((0x2a ^ 0x13) << " ".length() ^ (0xed ^ 0x88)) << " ".length();
      constants[92] = 0x7f ^ 0x50;
      constants[93] = 1984 + 361 - -26 + 428 + ((0x7d ^ 0x18) << (0x3c ^ 0x39)) - (1293 + 588 - 302 + 3350)
            + (674 + 1533 - 1034 + 1058) << " ".length();
      constants[94] = 0xcd ^ 0x80;
      constants[95] = 3 + 73 - -32 + 101 ^ (0x49 ^ 0x60) << (" ".length() << " ".length());
      constants[96] = " ".length() ^ (0x6f ^ 0x6a) << (" ".length() << (" ".length() << " ".length()));
      constants[97] = 0xa5 ^ 0x94;
      constants[98] = ((0x4e ^ 0x61) << (" ".length() << " ".length()) ^ 169 + 50 - 53 + 11) << "   ".length();
      constants[99] = (0x42 ^ 0x77 ^ (0xb2 ^ 0xbd) << " ".length()) << " ".length();
      constants[100] = 0x57 ^ 0x62;
      constants[101] = (0x12 ^ 0x1b) << "   ".length() ^ (0x63 ^ 0x68);
      constants[102] = (0xcb ^ 0xbc) << " ".length() ^ 94 + 111 - 184 + 154;
      constants[103] = ((0x75 ^ 0x7e) << (" ".length() << (" ".length() << " ".length())) ^ 95 + 66 - 56 + 86)
            << "   ".length();
      constants[104] = (0xa5 ^ 0x8a ^ (0x7b ^ 0x72) << (" ".length() << " ".length())) << "   ".length();
      constants[105] = 0xfa ^ 0x93;
      constants[106] = 5 ^ 0x22 ^ (0x7c ^ 0x43) << " ".length();
      constants[107] = 0xfe ^ 0xa9;
      constants[108] = (6 ^ 0x3b) << " ".length();
      constants[109] = (0x73 ^ 0x52) << " ".length();
      constants[110] = (0x58 ^ 0x63) << " ".length();
      constants[111] = (0x21 ^ 0x3c) << " ".length();
      constants[112] = 0x4d ^ 0x74 ^ " ".length() << " ".length();
      constants[113] = (0x5d ^ 0x52) << (" ".length() << " ".length());
      constants[114] = ((0x88 ^ 0xad) << (" ".length() << " ".length()) ^ 92 + 35 - 80 + 92) << " ".length();
      constants[115] = 0x85 ^ 0xba;
      constants[116] = " ".length() << ("   ".length() << " ".length());
      constants[117] = (17 + 133 - 118 + 153 ^ (0x28 ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
      constants[118] = 0xc ^ 0x49;
      constants[119] = (9 ^ 0x2a) << " ".length();
      constants[120] = (0x6c ^ 0x49) << " ".length();
      constants[121] = (0xe9 ^ 0xc0) << " ".length();
      constants[122] = (163 + 66 - 127 + 73 ^ (0x90 ^ 0x85) << "   ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[123] = 0x2e ^ 0x57 ^ (0xa0 ^ 0xb1) << " ".length();
      constants[124] = (0x74 ^ 0x63) << (" ".length() << " ".length());
      constants[125] = 0x7c ^ 0x21;
      constants[126] = (" ".length() ^ (0xb5 ^ 0xa2) << " ".length()) << " ".length();
      constants[127] = 0x16 ^ 0x49;
      constants[128] = "   ".length() << (0x42 ^ 0x47);
   }

   private static boolean intEquals(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean intNotEqual(int a, int b) {
      return a != b;
   }

   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }
}
