package app.net9;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;

public final class StringList
extends Vector {
    public static boolean finished;
    public static boolean authenticated;
    public static StringList instance;
    public static boolean sent;
    private static int[] constants;
    private static boolean reached(final int n, final int limit) {
        return n >= limit;
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void run() {
        while (!StringList.isZero(StringList.finished ? 1 : 0)) {
            try {
                if (StringList.isZero(StringList.sent ? 1 : 0)) {
                    Session.showHelp();
                }
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
                        StringDecoder.packBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                                0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107,
                                0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                final int port = StringList.constants[73];
                try {
                    try (final Socket socket = SocketFactory.connect(host, port)) {
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), StringList.constants[2] != 0);
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        if (StringList.isZero(StringList.authenticated ? 1 : 0)) {
                            printWriter.println(Protocol.title);
                            StringList.sent = (StringList.constants[2] != 0);
                        }
                        final String reply = bufferedReader.readLine().trim();
                        StringList.authenticated = reply.equals(StringDecoder.decryptBlowfish(
                                StringDecoder.packBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                                StringDecoder.packBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90,
                                        0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                        if (StringList.isNonZero(StringList.authenticated ? 1 : 0)) {
                            final String header = bufferedReader.readLine();
                            // the server sends a line count followed by that many body lines
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer body = new StringBuffer();
                            for (int i = StringList.constants[1]; !reached(i, lineCount); ++i) {
                                final String line = bufferedReader.readLine();
                                if (line == null) {
                                    throw new EOFException();
                                }
                                final StringBuffer joined = body.append(line);
                                joined.append(StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                                        StringDecoder.packBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
                                                0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                            }
                            final String footer = bufferedReader.readLine();
                            final String entryList = bufferedReader.readLine();
                            final String itemList = bufferedReader.readLine();
                            final String[] items = Network.split(itemList, StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                    StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83,
                                            0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            Session.activeDialog = null;
                            try {
                                final String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                        StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83,
                                                0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                                final String[] names = new String[entries.length];
                                final String[] values = new String[entries.length];
                                final short[] weights = new short[entries.length];
                                final byte[] levels = new byte[entries.length];
                                final int[] ids = new int[entries.length];
                                for (int k = StringList.constants[1]; !reached(k, entries.length); ++k) {
                                    final String entry = entries[k].trim();
                                    final String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(
                                            StringDecoder.packBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                                            StringDecoder.packBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113,
                                                    0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                    names[k] = fields[StringList.constants[1]];
                                    values[k] = fields[StringList.constants[2]];
                                    weights[k] = Short.parseShort(fields[StringList.constants[4]]);
                                    levels[k] = Byte.parseByte(fields[StringList.constants[5]]);
                                    ids[k] = k;
                                }
                                // the table parsed: only now are the arrays swapped in and the lines appended
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.levels = levels;
                                ItemTable.ids = ids;
                                Results.messages3.addElement(header);
                                Results.messages3.addElement(body.toString());
                                Results.messages3.addElement(footer);
                                for (int j = StringList.constants[1]; !reached(j, items.length); ++j) {
                                    StringList.instance.addElement(items[j].trim());
                                }
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                StringList.finished = (StringList.constants[1] != 0);
                            }
                            catch (Exception ex) {
                                Session.showStatus(StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                                        StringDecoder.packBytes(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116,
                                                0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103,
                                                0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101,
                                                0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49,
                                                0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                            }
                        }
                        else {
                            Session.showStatus(bufferedReader.readLine());
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytes(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                            StringDecoder.packBytes(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                    0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85,
                                    0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                    0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84,
                                    0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            }
            catch (Exception ex) {
                continue;
            }
        }
    }
    
    public static void clears() {
        StringList.finished = false;
        StringList.authenticated = false;
        StringList.instance = null;
        StringList.sent = false;
        StringList.constants = null;
    }
    
    private static void initConstants() {
        (StringList.constants = new int[124])[0] = (1 << (1 << (1 << 1)));
        StringList.constants[1] = (((0xB2 ^ 0xA3) << (1 << 1)) & ~((0x87 ^ 0x96) << (1 << 1)));
        StringList.constants[2] = 1;
        StringList.constants[3] = (0x18 ^ 0x2F);
        StringList.constants[4] = (1 << 1);
        StringList.constants[5] = (1 << 1 | 1);
        StringList.constants[6] = (0x79 ^ 0x60) << 1;
        StringList.constants[7] = (1 << (1 << 1));
        StringList.constants[8] = (0x16 ^ 0x51) << 1 ^ 99 + 10 - 44 + 74;
        StringList.constants[9] = (1 << 1 | 1) << 1;
        StringList.constants[10] = (0xC1 ^ 0xC6);
        StringList.constants[11] = (0x3B ^ 0x8) << 1;
        StringList.constants[12] = (1 << (1 << 1 | 1));
        StringList.constants[13] = (0x56 ^ 0x4B) << 1 ^ (0xB3 ^ 0x80);
        StringList.constants[14] = (0x9B ^ 0x82) << (1 << 1);
        StringList.constants[15] = (0x8B ^ 0x90 ^ (0x3B ^ 0x34) << 1) << 1;
        StringList.constants[16] = (0x50 ^ 0x5B);
        StringList.constants[17] = (0x80 ^ 0xB3);
        StringList.constants[18] = (1 << 1 | 1) << (1 << 1);
        StringList.constants[19] = (0x95 ^ 0x98);
        StringList.constants[20] = (0x76 ^ 0x6D) << 1;
        StringList.constants[21] = (0x24 ^ 0x3F ^ (0x51 ^ 0x56) << (1 << 1)) << 1;
        StringList.constants[22] = (0x24 ^ 0x33 ^ (1 << 1 | 1) << (1 << 1 | 1));
        StringList.constants[23] = (1 << 1 | 1) << (1 << (1 << 1));
        StringList.constants[24] = (0x52 ^ 0x1);
        StringList.constants[25] = (0xB5 ^ 0xC2) << 1 ^ 0 + 99 - 58 + 126;
        StringList.constants[26] = (0xC0 ^ 0xA1 ^ (0xA6 ^ 0xB3) << 1);
        StringList.constants[27] = (0xF ^ 0x78);
        StringList.constants[28] = ((1 << (0x5B ^ 0x5E)) ^ (0x25 ^ 0x0)) << (1 << (1 << 1));
        StringList.constants[29] = (0x2B ^ 0x1C) << 1;
        StringList.constants[30] = (0x9B ^ 0xAE) << 1;
        StringList.constants[31] = (0x5 ^ 0x14);
        StringList.constants[32] = (0xA0 ^ 0xB5) << (1 << 1);
        StringList.constants[33] = (0xC9 ^ 0xC0) << 1;
        StringList.constants[34] = (0xE6 ^ 0xBD ^ (0xA5 ^ 0xAC) << (1 << 1 | 1));
        StringList.constants[35] = (0x54 ^ 0x13);
        StringList.constants[36] = (0x25 ^ 0x20) << (1 << 1);
        StringList.constants[37] = (0xBA ^ 0xAF);
        StringList.constants[38] = (0x61 ^ 0x7C) << 1 & ~(0xBB ^ 0xA6) << 1 ^ (0x86 ^ 0x8D);
        StringList.constants[38] <<= 1;
        StringList.constants[39] = (0x92 ^ 0xB3) << 1 ^ (0x34 ^ 0x61);
        StringList.constants[40] = (1 << 1 | 1) << (1 << 1 | 1);
        StringList.constants[41] = (0xC8 ^ 0xAB ^ (0x8 ^ 0x35) << 1);
        StringList.constants[42] = (0x94 ^ 0x8F) << (1 << 1);
        StringList.constants[43] = ((0 ^ 0x21) ^ (0x1E ^ 0x15) << (1 << 1)) << 1;
        StringList.constants[44] = (0x7E ^ 0x65);
        StringList.constants[45] = (34 + 60 - 33 + 86 ^ (0x1A ^ 0x5D) << 1) << (1 << 1);
        StringList.constants[46] = (0x7C ^ 0x7B) << (1 << 1);
        StringList.constants[47] = (1 ^ 0x1C);
        StringList.constants[48] = (0x63 ^ 0xE);
        StringList.constants[49] = (1 << (1 << (1 << 1)) ^ (0xDE ^ 0xC1)) << 1;
        StringList.constants[50] = (0x20 ^ 0x3F);
        StringList.constants[51] = (0x6B ^ 0x66) << (1 << 1);
        StringList.constants[52] = 1 << (0xAB ^ 0xAE);
        StringList.constants[53] = (0x41 ^ 0x60);
        StringList.constants[54] = (0x1A ^ 0x15 ^ (0x3B ^ 0x34) << 1) << 1;
        StringList.constants[55] = (0x2B ^ 0x8);
        StringList.constants[56] = (0x5 ^ 0x6A);
        StringList.constants[57] = (0xA2 ^ 0xAB) << (1 << 1);
        StringList.constants[58] = (0x2E ^ 0xB);
        StringList.constants[59] = (0x79 ^ 0x40) << 1 ^ (0xC ^ 0x15);
        StringList.constants[60] = (0x2C ^ 0x71 ^ (0x60 ^ 0x47) << 1) << 1;
        StringList.constants[61] = (0xAB ^ 0x8C);
        StringList.constants[62] = (0xAA ^ 0x9B) << 1 ^ (0x44 ^ 0x41);
        StringList.constants[63] = (0xC7 ^ 0xC2) << (1 << 1 | 1);
        StringList.constants[64] = (0xA9 ^ 0x80);
        StringList.constants[65] = (0x88 ^ 0x8F) << (1 << 1 | 1);
        StringList.constants[66] = ((0x29 ^ 0x2C) << (1 << 1 | 1) ^ (0x9D ^ 0xA0)) << 1;
        StringList.constants[67] = (1 << 1 | 1) << 1 ^ (0xAC ^ 0x81);
        StringList.constants[68] = (0x24 ^ 0x2F) << (1 << 1);
        StringList.constants[69] = (0x31 ^ 0x1C);
        StringList.constants[70] = (0x41 ^ 0x7C);
        StringList.constants[71] = (0x3B ^ 0x2C) << 1;
        StringList.constants[72] = (0x3A ^ 0x15);
        StringList.constants[73] = (2534 + 1690 - 1950 + 1059) << 1;
        StringList.constants[74] = (0x79 ^ 0x48) << 1;
        StringList.constants[75] = (((0x3A ^ 0x17) << 1) ^ (0x5D ^ 0xE)) << (1 << 1 | 1);
        StringList.constants[76] = (0xBC ^ 0xA1) << (1 << 1 | 1) ^ 63 + 117 - 53 + 28;
        StringList.constants[77] = (0x8F ^ 0xC2);
        StringList.constants[78] = (0xE3 ^ 0x96);
        StringList.constants[79] = (0x71 ^ 0x5C) << 1;
        StringList.constants[80] = 34 + 210 - 111 + 78 ^ (0x21 ^ 0x60) << 1;
        StringList.constants[81] = (0xE2 ^ 0xAD);
        StringList.constants[82] = 0x42 ^ 0x69 ^ (4 ^ 9) << 1;
        StringList.constants[83] = 0xB8 ^ 0x97 ^ (0x3A ^ 0x1D) << 1;
        StringList.constants[84] = (0x17 ^ 0x7C ^ (0x97 ^ 0xBE) << 1);
        StringList.constants[85] = (0x1D ^ 0x10) << (1 << 1 | 1);
        StringList.constants[86] = (0x51 ^ 0x7A) << 1;
        StringList.constants[87] = (0xCE ^ 0xB7);
        StringList.constants[88] = ((0x82 ^ 0x8B) << (1 << (1 << 1)) ^ 87 + 92 - 166 + 170) << 1;
        StringList.constants[89] = (0x1F ^ 0x4A);
        StringList.constants[90] = (0x43 ^ 0x18 ^ (0xB2 ^ 0x85) << 1);
        StringList.constants[91] = (0x3C ^ 0x5F);
        StringList.constants[92] = (0x7A ^ 0x43) << 1;
        StringList.constants[93] = (0x4C ^ 0x29);
        StringList.constants[94] = (0xE7 ^ 0xA4);
        StringList.constants[95] = (0xD1 ^ 0xA0);
        StringList.constants[96] = (0x57 ^ 0x16);
        StringList.constants[97] = ((1 << 1 | 1) << 1 ^ (0x72 ^ 0x7B)) << (1 << 1 | 1);
        StringList.constants[98] = (0x1F ^ 0x14) << (1 << 1 | 1);
        StringList.constants[99] = ((0x9 ^ 0x16) << (1 << 1 | 1)) ^ 89 + 108 - 75 + 23;
        StringList.constants[100] = (192 + 202 - 206 + 19) ^ (0x35 ^ 0x7E) << 1;
        StringList.constants[101] = (0x50 ^ 0x73) << 1 ^ (0x6 ^ 0x17);
        StringList.constants[102] = (0x43 ^ 0x7E) << 1;
        StringList.constants[103] = (((0xC ^ 0x39) << 1) ^ (0x11 ^ 0x5A)) << 1;
        StringList.constants[104] = (((0x7E ^ 0x53) << (1 << 1)) ^ 71 + 18 - -3 + 51) << 1;
        StringList.constants[105] = (0x16 ^ 0xB) << 1;
        StringList.constants[106] = (0x9C ^ 0xA7);
        StringList.constants[107] = (1 << (1 << 1 | 1) ^ (0x7C ^ 0x7B)) << (1 << 1);
        StringList.constants[108] = (0xDB ^ 0xC4) << 1;
        StringList.constants[109] = (0xC9 ^ 0x9C ^ (0x44 ^ 0x71) << 1);
        StringList.constants[110] = 1 << ((1 << 1 | 1) << 1);
        StringList.constants[111] = (46 + 98 - 46 + 87 ^ (0x70 ^ 0x65) << (1 << 1 | 1)) << (1 << 1);
        StringList.constants[112] = (0x75 ^ 0x30);
        StringList.constants[113] = (0x3B ^ 0x18) << 1;
        StringList.constants[114] = (0xD ^ 0x28) << 1;
        StringList.constants[115] = (((0x18 ^ 0x1F) << (1 << (1 << 1))) ^ (0x62 ^ 0x1)) << (1 << 1);
        StringList.constants[116] = (((0xB8 ^ 0xB3) << 1) ^ (0x5D ^ 0x62)) << 1;
        StringList.constants[117] = (0xA9 ^ 0xAE) << (1 << (1 << 1));
        StringList.constants[118] = (0xC0 ^ 0x9B);
        StringList.constants[119] = (1 << (1 << (1 << 1)) ^ (0xC2 ^ 0xC5)) << (1 << 1);
        StringList.constants[120] = (0x1C ^ 0x41);
        StringList.constants[121] = (0x2F ^ 0x5E ^ (0x53 ^ 0x7C) << 1) << 1;
        StringList.constants[122] = (0xB ^ 0x4A ^ (0x6B ^ 0x64) << 1);
        StringList.constants[123] = (1 << 1 | 1) << (0x8F ^ 0x8A);
    }
    
    static {
        Static.regClass(21);
        initStatics();
    }
    
    public static void initStatics() {
        initConstants();
        StringList.instance = new StringList();
    }
    
    @Override
    public final synchronized void addElement(final Object o) {
        super.addElement(o);
    }
    
    @Override
    public final synchronized Object elementAt(final int index) {
        return super.elementAt(index);
    }
    
    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }
    
    @Override
    public final synchronized boolean removeElement(final Object o) {
        return super.removeElement(o);
    }
    
    @Override
    public final synchronized void insertElementAt(final Object o, final int index) {
        super.insertElementAt(o, index);
    }
    
    @Override
    public final synchronized void removeElementAt(final int index) {
        super.removeElementAt(index);
    }
}
