package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class DataLoader {
   
   public int index;
   public Result settings;
   public Player state;
   public AnimationData table;

   public boolean ready ;
   
   
   public final int currentValue() {
      return this.table.entries[this.index].value;
   }

   public static boolean loaded ;
   public static boolean authenticated ;
   public static ItemList items ;
   public static boolean connected ;
   // Number table; also holds the bytes of the encoded strings used in load()
   private static int[] _initConstants;
   
   static {
      Static.regClass(90);

      cinitclone();
   }

   
   public static void load() {
      while(!loaded) {
         try {
            if(!connected) {
               GameScreen2.showDefaultNotice();
            }

            Thread.sleep(3120L);
            // Strings are stored as byte pairs and decoded at runtime
            String hostKey = StringDecoder.pairsToString(new byte[]{
                  (byte) _initConstants[1], (byte) _initConstants[3], (byte) _initConstants[1], (byte) _initConstants[6],
                  (byte) _initConstants[1], (byte) _initConstants[3], (byte) _initConstants[1], (byte) _initConstants[11],
                  (byte) _initConstants[1], (byte) _initConstants[14], (byte) _initConstants[1], (byte) _initConstants[17],
                  (byte) _initConstants[1], (byte) _initConstants[20], (byte) _initConstants[1], (byte) _initConstants[6]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[]{
                  (byte) _initConstants[1], (byte) _initConstants[24], (byte) _initConstants[1], (byte) _initConstants[25],
                  (byte) _initConstants[1], (byte) _initConstants[26], (byte) _initConstants[1], (byte) _initConstants[27],
                  (byte) _initConstants[1], (byte) _initConstants[28], (byte) _initConstants[1], (byte) _initConstants[24],
                  (byte) _initConstants[1], (byte) _initConstants[29], (byte) _initConstants[1], (byte) _initConstants[30],
                  (byte) _initConstants[1], (byte) _initConstants[32], (byte) _initConstants[1], (byte) _initConstants[35],
                  (byte) _initConstants[1], (byte) _initConstants[27], (byte) _initConstants[1], (byte) _initConstants[3],
                  (byte) _initConstants[1], (byte) _initConstants[42], (byte) _initConstants[1], (byte) _initConstants[45],
                  (byte) _initConstants[1], (byte) _initConstants[48], (byte) _initConstants[1], (byte) _initConstants[51],
                  (byte) _initConstants[1], (byte) _initConstants[27], (byte) _initConstants[1], (byte) _initConstants[56],
                  (byte) _initConstants[1], (byte) _initConstants[59], (byte) _initConstants[1], (byte) _initConstants[62],
                  (byte) _initConstants[1], (byte) _initConstants[65], (byte) _initConstants[1], (byte) _initConstants[27],
                  (byte) _initConstants[1], (byte) _initConstants[70], (byte) _initConstants[1], (byte) _initConstants[70]}));
            int port = _initConstants[73];

            try (Socket socket = GameSync.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), _initConstants[2] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               if(!authenticated) {
                  writer.println(GameScreen3.clientId);
                  connected = _initConstants[2] != 0;
               }

               String response = reader.readLine().trim();
               String replyKey = StringDecoder.pairsToString(new byte[]{
                     (byte) _initConstants[1], (byte) _initConstants[20], (byte) _initConstants[1], (byte) _initConstants[74],
                     (byte) _initConstants[1], (byte) _initConstants[65], (byte) _initConstants[1], (byte) _initConstants[20],
                     (byte) _initConstants[1], (byte) _initConstants[74], (byte) _initConstants[1], (byte) _initConstants[6],
                     (byte) _initConstants[1], (byte) _initConstants[3], (byte) _initConstants[1], (byte) _initConstants[17]});
               authenticated = response.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(new byte[]{
                     (byte) _initConstants[1], (byte) _initConstants[42], (byte) _initConstants[1], (byte) _initConstants[75],
                     (byte) _initConstants[1], (byte) _initConstants[76], (byte) _initConstants[1], (byte) _initConstants[77],
                     (byte) _initConstants[1], (byte) _initConstants[76], (byte) _initConstants[1], (byte) _initConstants[78],
                     (byte) _initConstants[1], (byte) _initConstants[79], (byte) _initConstants[1], (byte) _initConstants[80],
                     (byte) _initConstants[1], (byte) _initConstants[81], (byte) _initConstants[1], (byte) _initConstants[27],
                     (byte) _initConstants[1], (byte) _initConstants[62], (byte) _initConstants[1], (byte) _initConstants[70]})));
               if(authenticated) {
                  String header = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int i = _initConstants[1]; i < lineCount; ++i) {
                     body.append(reader.readLine());
                     String lineKey = StringDecoder.pairsToString(new byte[]{
                           (byte) _initConstants[1], (byte) _initConstants[23], (byte) _initConstants[1], (byte) _initConstants[82],
                           (byte) _initConstants[1], (byte) _initConstants[74], (byte) _initConstants[1], (byte) _initConstants[83],
                           (byte) _initConstants[1], (byte) _initConstants[51], (byte) _initConstants[1], (byte) _initConstants[3],
                           (byte) _initConstants[1], (byte) _initConstants[82], (byte) _initConstants[1], (byte) _initConstants[84]});
                     body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(new byte[]{
                           (byte) _initConstants[1], (byte) _initConstants[85], (byte) _initConstants[1], (byte) _initConstants[86],
                           (byte) _initConstants[1], (byte) _initConstants[14], (byte) _initConstants[1], (byte) _initConstants[87],
                           (byte) _initConstants[1], (byte) _initConstants[3], (byte) _initConstants[1], (byte) _initConstants[56],
                           (byte) _initConstants[1], (byte) _initConstants[48], (byte) _initConstants[1], (byte) _initConstants[28],
                           (byte) _initConstants[1], (byte) _initConstants[88], (byte) _initConstants[1], (byte) _initConstants[6],
                           (byte) _initConstants[1], (byte) _initConstants[89], (byte) _initConstants[1], (byte) _initConstants[70]})));
                  }

                  String footer = reader.readLine();
                  GameClient.replies.addElement(header);
                  GameClient.replies.addElement(body.toString());
                  GameClient.replies.addElement(footer);
                  String records = reader.readLine();
                  String fields = reader.readLine();
                  String listKey = StringDecoder.pairsToString(new byte[]{
                        (byte) _initConstants[1], (byte) _initConstants[14], (byte) _initConstants[1], (byte) _initConstants[23],
                        (byte) _initConstants[1], (byte) _initConstants[17], (byte) _initConstants[1], (byte) _initConstants[90],
                        (byte) _initConstants[1], (byte) _initConstants[23], (byte) _initConstants[1], (byte) _initConstants[6],
                        (byte) _initConstants[1], (byte) _initConstants[91], (byte) _initConstants[1], (byte) _initConstants[51]});
                  String[] entries = GameLoop.split(fields, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(new byte[]{
                        (byte) _initConstants[1], (byte) _initConstants[17], (byte) _initConstants[1], (byte) _initConstants[42],
                        (byte) _initConstants[1], (byte) _initConstants[92], (byte) _initConstants[1], (byte) _initConstants[28],
                        (byte) _initConstants[1], (byte) _initConstants[32], (byte) _initConstants[1], (byte) _initConstants[17],
                        (byte) _initConstants[1], (byte) _initConstants[24], (byte) _initConstants[1], (byte) _initConstants[30],
                        (byte) _initConstants[1], (byte) _initConstants[90], (byte) _initConstants[1], (byte) _initConstants[85],
                        (byte) _initConstants[1], (byte) _initConstants[62], (byte) _initConstants[1], (byte) _initConstants[70]})));

                  for(int i = _initConstants[1]; i < entries.length; ++i) {
                     items.addElement(entries[i].trim());
                  }

                  GameScreen2.pendingScreen = null;

                  try {
                     String recordKey = StringDecoder.pairsToString(new byte[]{
                           (byte) _initConstants[1], (byte) _initConstants[14], (byte) _initConstants[1], (byte) _initConstants[23],
                           (byte) _initConstants[1], (byte) _initConstants[17], (byte) _initConstants[1], (byte) _initConstants[90],
                           (byte) _initConstants[1], (byte) _initConstants[23], (byte) _initConstants[1], (byte) _initConstants[6],
                           (byte) _initConstants[1], (byte) _initConstants[91], (byte) _initConstants[1], (byte) _initConstants[51]});
                     String[] rows = GameLoop.split(records, StringDecoder.decryptBlowfish(recordKey, StringDecoder.pairsToString(new byte[]{
                           (byte) _initConstants[1], (byte) _initConstants[17], (byte) _initConstants[1], (byte) _initConstants[42],
                           (byte) _initConstants[1], (byte) _initConstants[92], (byte) _initConstants[1], (byte) _initConstants[28],
                           (byte) _initConstants[1], (byte) _initConstants[32], (byte) _initConstants[1], (byte) _initConstants[17],
                           (byte) _initConstants[1], (byte) _initConstants[24], (byte) _initConstants[1], (byte) _initConstants[30],
                           (byte) _initConstants[1], (byte) _initConstants[90], (byte) _initConstants[1], (byte) _initConstants[85],
                           (byte) _initConstants[1], (byte) _initConstants[62], (byte) _initConstants[1], (byte) _initConstants[70]})));
                     MainMidlet.names = new String[rows.length];
                     MainMidlet.values = new String[rows.length];
                     MainMidlet.weights = new short[rows.length];
                     MainMidlet.kinds = new byte[rows.length];
                     MainMidlet.indexes = new int[rows.length];

                     for(int i = _initConstants[1]; i < rows.length; ++i) {
                        String row = rows[i].trim();
                        String columnKey = StringDecoder.pairsToString(new byte[]{
                              (byte) _initConstants[1], (byte) _initConstants[93], (byte) _initConstants[1], (byte) _initConstants[3],
                              (byte) _initConstants[1], (byte) _initConstants[83], (byte) _initConstants[1], (byte) _initConstants[91],
                              (byte) _initConstants[1], (byte) _initConstants[23], (byte) _initConstants[1], (byte) _initConstants[3],
                              (byte) _initConstants[1], (byte) _initConstants[65], (byte) _initConstants[1], (byte) _initConstants[20]});
                        String[] columns = GameLoop.split(row, StringDecoder.decryptBlowfish(columnKey, StringDecoder.pairsToString(new byte[]{
                              (byte) _initConstants[1], (byte) _initConstants[51], (byte) _initConstants[1], (byte) _initConstants[94],
                              (byte) _initConstants[1], (byte) _initConstants[75], (byte) _initConstants[1], (byte) _initConstants[20],
                              (byte) _initConstants[1], (byte) _initConstants[23], (byte) _initConstants[1], (byte) _initConstants[17],
                              (byte) _initConstants[1], (byte) _initConstants[95], (byte) _initConstants[1], (byte) _initConstants[96],
                              (byte) _initConstants[1], (byte) _initConstants[97], (byte) _initConstants[1], (byte) _initConstants[81],
                              (byte) _initConstants[1], (byte) _initConstants[23], (byte) _initConstants[1], (byte) _initConstants[70]})));
                        MainMidlet.names[i] = columns[_initConstants[1]];
                        MainMidlet.values[i] = columns[_initConstants[2]];
                        MainMidlet.weights[i] = Short.parseShort(columns[_initConstants[4]]);
                        MainMidlet.kinds[i] = Byte.parseByte(columns[_initConstants[5]]);
                        MainMidlet.indexes[i] = i;
                     }

                     MainMidlet.saveState();
                     StoreManager.deleteAllStores();
                     GameScreen2.initScreens();
                     GameScreen2.mapView.refresh();
                     loaded = _initConstants[1] != 0;
                  } catch (Exception e) {
                     String errorKey = StringDecoder.pairsToString(new byte[]{
                           (byte) _initConstants[1], (byte) _initConstants[90], (byte) _initConstants[1], (byte) _initConstants[84],
                           (byte) _initConstants[1], (byte) _initConstants[65], (byte) _initConstants[1], (byte) _initConstants[84],
                           (byte) _initConstants[1], (byte) _initConstants[90], (byte) _initConstants[1], (byte) _initConstants[65],
                           (byte) _initConstants[1], (byte) _initConstants[91], (byte) _initConstants[1], (byte) _initConstants[14]});
                     GameScreen2.showNotice(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(new byte[]{
                           (byte) _initConstants[1], (byte) _initConstants[99], (byte) _initConstants[1], (byte) _initConstants[35],
                           (byte) _initConstants[1], (byte) _initConstants[91], (byte) _initConstants[1], (byte) _initConstants[82],
                           (byte) _initConstants[1], (byte) _initConstants[100], (byte) _initConstants[1], (byte) _initConstants[67],
                           (byte) _initConstants[1], (byte) _initConstants[45], (byte) _initConstants[1], (byte) _initConstants[101],
                           (byte) _initConstants[1], (byte) _initConstants[48], (byte) _initConstants[1], (byte) _initConstants[102],
                           (byte) _initConstants[1], (byte) _initConstants[91], (byte) _initConstants[1], (byte) _initConstants[77],
                           (byte) _initConstants[1], (byte) _initConstants[103], (byte) _initConstants[1], (byte) _initConstants[6],
                           (byte) _initConstants[1], (byte) _initConstants[6], (byte) _initConstants[1], (byte) _initConstants[51],
                           (byte) _initConstants[1], (byte) _initConstants[6], (byte) _initConstants[1], (byte) _initConstants[62],
                           (byte) _initConstants[1], (byte) _initConstants[67], (byte) _initConstants[1], (byte) _initConstants[76],
                           (byte) _initConstants[1], (byte) _initConstants[104], (byte) _initConstants[1], (byte) _initConstants[85],
                           (byte) _initConstants[1], (byte) _initConstants[32], (byte) _initConstants[1], (byte) _initConstants[100],
                           (byte) _initConstants[1], (byte) _initConstants[30], (byte) _initConstants[1], (byte) _initConstants[78],
                           (byte) _initConstants[1], (byte) _initConstants[23], (byte) _initConstants[1], (byte) _initConstants[93],
                           (byte) _initConstants[1], (byte) _initConstants[42], (byte) _initConstants[1], (byte) _initConstants[95],
                           (byte) _initConstants[1], (byte) _initConstants[48], (byte) _initConstants[1], (byte) _initConstants[32],
                           (byte) _initConstants[1], (byte) _initConstants[101], (byte) _initConstants[1], (byte) _initConstants[102],
                           (byte) _initConstants[1], (byte) _initConstants[6], (byte) _initConstants[1], (byte) _initConstants[80],
                           (byte) _initConstants[1], (byte) _initConstants[45], (byte) _initConstants[1], (byte) _initConstants[82],
                           (byte) _initConstants[1], (byte) _initConstants[45], (byte) _initConstants[1], (byte) _initConstants[100],
                           (byte) _initConstants[1], (byte) _initConstants[104], (byte) _initConstants[1], (byte) _initConstants[26],
                           (byte) _initConstants[1], (byte) _initConstants[77], (byte) _initConstants[1], (byte) _initConstants[70]})));
                  }
               } else {
                  GameScreen2.showNotice(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               String failureKey = StringDecoder.pairsToString(new byte[]{
                     (byte) _initConstants[1], (byte) _initConstants[23], (byte) _initConstants[1], (byte) _initConstants[14],
                     (byte) _initConstants[1], (byte) _initConstants[91], (byte) _initConstants[1], (byte) _initConstants[11],
                     (byte) _initConstants[1], (byte) _initConstants[82], (byte) _initConstants[1], (byte) _initConstants[20],
                     (byte) _initConstants[1], (byte) _initConstants[3], (byte) _initConstants[1], (byte) _initConstants[14]});
               GameScreen2.showNotice(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(new byte[]{
                     (byte) _initConstants[1], (byte) _initConstants[24], (byte) _initConstants[1], (byte) _initConstants[102],
                     (byte) _initConstants[1], (byte) _initConstants[96], (byte) _initConstants[1], (byte) _initConstants[117],
                     (byte) _initConstants[1], (byte) _initConstants[35], (byte) _initConstants[1], (byte) _initConstants[96],
                     (byte) _initConstants[1], (byte) _initConstants[92], (byte) _initConstants[1], (byte) _initConstants[93],
                     (byte) _initConstants[1], (byte) _initConstants[81], (byte) _initConstants[1], (byte) _initConstants[99],
                     (byte) _initConstants[1], (byte) _initConstants[90], (byte) _initConstants[1], (byte) _initConstants[27],
                     (byte) _initConstants[1], (byte) _initConstants[14], (byte) _initConstants[1], (byte) _initConstants[91],
                     (byte) _initConstants[1], (byte) _initConstants[116], (byte) _initConstants[1], (byte) _initConstants[27],
                     (byte) _initConstants[1], (byte) _initConstants[82], (byte) _initConstants[1], (byte) _initConstants[11],
                     (byte) _initConstants[1], (byte) _initConstants[101], (byte) _initConstants[1], (byte) _initConstants[89],
                     (byte) _initConstants[1], (byte) _initConstants[113], (byte) _initConstants[1], (byte) _initConstants[103],
                     (byte) _initConstants[1], (byte) _initConstants[88], (byte) _initConstants[1], (byte) _initConstants[67],
                     (byte) _initConstants[1], (byte) _initConstants[87], (byte) _initConstants[1], (byte) _initConstants[88],
                     (byte) _initConstants[1], (byte) _initConstants[76], (byte) _initConstants[1], (byte) _initConstants[113],
                     (byte) _initConstants[1], (byte) _initConstants[84], (byte) _initConstants[1], (byte) _initConstants[45],
                     (byte) _initConstants[1], (byte) _initConstants[113], (byte) _initConstants[1], (byte) _initConstants[81],
                     (byte) _initConstants[1], (byte) _initConstants[51], (byte) _initConstants[1], (byte) _initConstants[28],
                     (byte) _initConstants[1], (byte) _initConstants[72], (byte) _initConstants[1], (byte) _initConstants[30],
                     (byte) _initConstants[1], (byte) _initConstants[101], (byte) _initConstants[1], (byte) _initConstants[51],
                     (byte) _initConstants[1], (byte) _initConstants[17], (byte) _initConstants[1], (byte) _initConstants[78],
                     (byte) _initConstants[1], (byte) _initConstants[28], (byte) _initConstants[1], (byte) _initConstants[99],
                     (byte) _initConstants[1], (byte) _initConstants[6], (byte) _initConstants[1], (byte) _initConstants[32],
                     (byte) _initConstants[1], (byte) _initConstants[114], (byte) _initConstants[1], (byte) _initConstants[48],
                     (byte) _initConstants[1], (byte) _initConstants[62], (byte) _initConstants[1], (byte) _initConstants[80],
                     (byte) _initConstants[1], (byte) _initConstants[74], (byte) _initConstants[1], (byte) _initConstants[116],
                     (byte) _initConstants[1], (byte) _initConstants[93], (byte) _initConstants[1], (byte) _initConstants[88],
                     (byte) _initConstants[1], (byte) _initConstants[14], (byte) _initConstants[1], (byte) _initConstants[62],
                     (byte) _initConstants[1], (byte) _initConstants[70], (byte) _initConstants[1], (byte) _initConstants[70]})));
            }
         } catch (Exception e) {
            continue;
         }
      }
   }

   private static final void initConstants() {
      _initConstants = new int[124];
      _initConstants[0] = 16;
      _initConstants[1] = 0;
      _initConstants[2] = 1;
      _initConstants[3] = 55;
      _initConstants[4] = 2;
      _initConstants[5] = 3;
      _initConstants[6] = 50;
      _initConstants[7] = 4;
      _initConstants[8] = 5;
      _initConstants[9] = 6;
      _initConstants[10] = 7;
      _initConstants[11] = 102;
      _initConstants[12] = 8;
      _initConstants[13] = 9;
      _initConstants[14] = 100;
      _initConstants[15] = 10;
      _initConstants[16] = 11;
      _initConstants[17] = 51;
      _initConstants[18] = 12;
      _initConstants[19] = 13;
      _initConstants[20] = 54;
      _initConstants[21] = 14;
      _initConstants[22] = 15;
      _initConstants[23] = 48;
      _initConstants[24] = 83;
      _initConstants[25] = 73;
      _initConstants[26] = 75;
      _initConstants[27] = 119;
      _initConstants[28] = 80;
      _initConstants[29] = 110;
      _initConstants[30] = 106;
      _initConstants[31] = 17;
      _initConstants[32] = 84;
      _initConstants[33] = 18;
      _initConstants[34] = 19;
      _initConstants[35] = 71;
      _initConstants[36] = 20;
      _initConstants[37] = 21;
      _initConstants[38] = 22;
      _initConstants[39] = 23;
      _initConstants[40] = 24;
      _initConstants[41] = 25;
      _initConstants[42] = 108;
      _initConstants[43] = 26;
      _initConstants[44] = 27;
      _initConstants[45] = 116;
      _initConstants[46] = 28;
      _initConstants[47] = 29;
      _initConstants[48] = 109;
      _initConstants[49] = 30;
      _initConstants[50] = 31;
      _initConstants[51] = 52;
      _initConstants[52] = 32;
      _initConstants[53] = 33;
      _initConstants[54] = 34;
      _initConstants[55] = 35;
      _initConstants[56] = 111;
      _initConstants[57] = 36;
      _initConstants[58] = 37;
      _initConstants[59] = 107;
      _initConstants[60] = 38;
      _initConstants[61] = 39;
      _initConstants[62] = 103;
      _initConstants[63] = 40;
      _initConstants[64] = 41;
      _initConstants[65] = 56;
      _initConstants[66] = 42;
      _initConstants[67] = 43;
      _initConstants[68] = 44;
      _initConstants[69] = 45;
      _initConstants[70] = 61;
      _initConstants[71] = 46;
      _initConstants[72] = 47;
      _initConstants[73] = 6666;
      _initConstants[74] = 98;
      _initConstants[75] = 72;
      _initConstants[76] = 115;
      _initConstants[77] = 77;
      _initConstants[78] = 117;
      _initConstants[79] = 90;
      _initConstants[80] = 81;
      _initConstants[81] = 79;
      _initConstants[82] = 49;
      _initConstants[83] = 97;
      _initConstants[84] = 57;
      _initConstants[85] = 104;
      _initConstants[86] = 86;
      _initConstants[87] = 121;
      _initConstants[88] = 78;
      _initConstants[89] = 85;
      _initConstants[90] = 53;
      _initConstants[91] = 99;
      _initConstants[92] = 114;
      _initConstants[93] = 101;
      _initConstants[94] = 67;
      _initConstants[95] = 113;
      _initConstants[96] = 65;
      _initConstants[97] = 120;
      _initConstants[98] = 88;
      _initConstants[99] = 105;
      _initConstants[100] = 89;
      _initConstants[101] = 87;
      _initConstants[102] = 122;
      _initConstants[103] = 66;
      _initConstants[104] = 118;
      _initConstants[105] = 58;
      _initConstants[106] = 59;
      _initConstants[107] = 60;
      _initConstants[108] = 62;
      _initConstants[109] = 63;
      _initConstants[110] = 64;
      _initConstants[111] = 68;
      _initConstants[112] = 69;
      _initConstants[113] = 70;
      _initConstants[114] = 74;
      _initConstants[115] = 76;
      _initConstants[116] = 82;
      _initConstants[117] = 112;
      _initConstants[118] = 91;
      _initConstants[119] = 92;
      _initConstants[120] = 93;
      _initConstants[121] = 94;
      _initConstants[122] = 95;
      _initConstants[123] = 96;
   }


   public static void clears() {
      loaded = false;
      authenticated = false;
      items = null;
      connected = false;
      _initConstants = null;
   }

   public static void cinitclone() {
      initConstants();
      items = new ItemList();
   }

}
