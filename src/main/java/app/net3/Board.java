/*
 * Runs a task that keeps the player at a recorded map and area and performs one step of a chosen
 * mode on each tick; separately, a static loop polls a remote server. setup stores the current map
 * and area as home and saves the mode, and tick then finishes the task, travels back home or calls
 * step. On each pass, run sleeps and then connects. It sends a title line until the server's first
 * reply matches an expected text, then reads a subject, a multi-line message, senders, header
 * entries and an item list in a fixed order. Parsed item records replace the five ItemTable arrays
 * together, and session state is then reset. Every literal text and most integers come from the
 * constants table, so initStatics must run before toString or run, and clears undoes it.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.Player;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Builds on Task, whose reset, isDone, finish, travelTo and step calls carry out the per-tick
 * behaviour. The only instance state is the mode plus the inherited home map and area. Everything
 * run touches is static and shared by every Board instance and by whatever thread calls run.
 */
public class Board extends Task {

    /**
     * Passed to step on every tick that is neither finished nor away from home. toString also
     * picks its middle text by comparing this value with constants[0], which is 1. Mode 1 gets one
     * text, and every other value gets the other, including the default 0 left before setup is
     * called.
     */
    public int mode;
    /**
     * Checked at the top of each pass of the loop in run, so clearing it stops polling only after
     * the current pass finishes, including its sleep and any open connection. Within this class it
     * is assigned only after a full item table has been installed, and in clears, which sets it
     * false.
     */
    public static boolean running;
    /**
     * Reassigned on every connection from whether the server's first reply matches the expected
     * text. While it is true the title line is not sent, so after one matching exchange later
     * connections go straight to reading a reply. It falls back to false on the next mismatch or
     * when clears runs.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed header entries from each matched exchange. Entries are only appended
     * here and never removed, so two successful passes with the same header line store every entry
     * twice. initStatics replaces it with a new empty list, and clears sets it to null, so
     * initStatics must run again before run reaches the header step.
     */
    public static StringList pending;
    /**
     * Decides whether run calls Session.showHelp at the start of a pass. It becomes true only when
     * the title line is sent, which needs a connection to open while authenticated is false. Until
     * that happens, help is shown on every pass, including passes whose connection attempt fails.
     */
    public static boolean greeted;

    // Table of obfuscated integer constants used throughout this class.
    private static int[] constants;

    static { Static.regClass(12); initStatics(); }

    /**
     * Runs from the static initializer when the class loads, and must run again after clears
     * before toString or run are used, because clears nulls both the table and the list. The table
     * is filled first since every string, index and array size in this class is read from it. The
     * three boolean flags are left as they are.
     */
    public static void initStatics() {
        initConstants();
        // Creates a fresh empty list, so any header entries gathered before this call are dropped
        // rather than carried over.
        Board.pending = new StringList();
    }

    /**
     * Leaves mode at 0 and the home map and area at whatever the superclass holds, so setup has to
     * be called before the task is ticked if travel and step are to use a chosen home and mode.
     */
    public Board() {
    }

    /**
     * Calls super.reset() first, then takes the player's current map and area as the home that
     * tick compares against, so calling setup from a different place moves the home. The mode
     * argument is stored as given, with no range check; any value other than 1 only changes what
     * step receives and which middle text toString picks.
     */
    public void setup(int mode) {
        super.reset();
        this.homeZone = Player.currentMap;
        this.homeArea = Player.currentArea;
        this.mode = mode;
    }

    @Override
    protected void tick() {
        // Exactly one of three actions runs per call, in priority order. The task finishes when
        // isDone reports true for the current player; otherwise it travels home when the player is
        // active but elsewhere; otherwise it performs a step. Because the finish check comes
        // first, a finished task never travels home.
        if (this.isDone(Player.current())) {
            // constants[0] is " ".length(), which is 1, so the comparison is true and finish is
            // always given true here.
            this.finish(constants[0] != 0);
        } else if (Player.active && (Player.currentMap != this.homeZone || Player.currentArea != this.homeArea)) {
            // A change in either the map or the area is enough to trigger travel, since the two
            // checks are joined by ||. Travel is skipped while Player.active is false, so an
            // inactive player falls through to step even when away from home. The other arguments
            // to travelTo are constants[1], which is -2, and constants[2], which is -1, passed
            // twice.
            this.travelTo(this.homeZone, constants[1], constants[2], constants[2]);
        } else {
            // Reached when the player is at home, and also whenever Player.active is false,
            // whatever the player's location.
            this.step(this.mode);
        }
    }

    /**
     * Builds a description from three decrypted parts: a fixed head, a middle chosen by mode, and
     * a fixed tail. Each part is made the same way. A key byte array and a cipher byte array are
     * filled at indices read from constants, each is packed to a string with
     * StringDecoder.packBytes, and the pair goes to StringDecoder.decryptBlowfish. Nothing is
     * cached, so every call repeats all the decryption, and a null table after clears makes the
     * first array allocation throw.
     */
    @Override
    public String toString() {
        // Key array for the head text. Its length is constants[3], the same length every key array
        // in this class is given, and each slot is written from a table entry.
        byte[] headKeyBytes = new byte[constants[3]];
        headKeyBytes[constants[4]] = (byte) constants[4];
        headKeyBytes[constants[0]] = (byte) constants[5];
        headKeyBytes[constants[6]] = (byte) constants[4];
        headKeyBytes[constants[7]] = (byte) constants[8];
        headKeyBytes[constants[9]] = (byte) constants[4];
        headKeyBytes[constants[10]] = (byte) constants[11];
        headKeyBytes[constants[12]] = (byte) constants[4];
        headKeyBytes[constants[13]] = (byte) constants[14];
        headKeyBytes[constants[15]] = (byte) constants[4];
        headKeyBytes[constants[16]] = (byte) constants[17];
        headKeyBytes[constants[18]] = (byte) constants[4];
        headKeyBytes[constants[19]] = (byte) constants[20];
        headKeyBytes[constants[21]] = (byte) constants[4];
        headKeyBytes[constants[22]] = (byte) constants[23];
        headKeyBytes[constants[24]] = (byte) constants[4];
        headKeyBytes[constants[25]] = (byte) constants[8];
        // Packs the filled key array into the string form that decryptBlowfish takes as its key.
        String headKey = StringDecoder.packBytes(headKeyBytes);
        // Cipher array for the head, sized by constants[26]. The middle and tail cipher arrays are
        // sized by other table entries.
        byte[] headBytes = new byte[constants[26]];
        headBytes[constants[4]] = (byte) constants[4];
        headBytes[constants[0]] = (byte) constants[27];
        headBytes[constants[6]] = (byte) constants[4];
        headBytes[constants[7]] = (byte) constants[28];
        headBytes[constants[9]] = (byte) constants[4];
        headBytes[constants[10]] = (byte) constants[29];
        headBytes[constants[12]] = (byte) constants[4];
        headBytes[constants[13]] = (byte) constants[30];
        headBytes[constants[15]] = (byte) constants[4];
        headBytes[constants[16]] = (byte) constants[31];
        headBytes[constants[18]] = (byte) constants[4];
        headBytes[constants[19]] = (byte) constants[32];
        headBytes[constants[21]] = (byte) constants[4];
        headBytes[constants[22]] = (byte) constants[33];
        headBytes[constants[24]] = (byte) constants[4];
        headBytes[constants[25]] = (byte) constants[34];
        headBytes[constants[3]] = (byte) constants[4];
        headBytes[constants[35]] = (byte) constants[36];
        headBytes[constants[37]] = (byte) constants[4];
        headBytes[constants[38]] = (byte) constants[39];
        headBytes[constants[40]] = (byte) constants[4];
        headBytes[constants[41]] = (byte) constants[42];
        headBytes[constants[43]] = (byte) constants[4];
        headBytes[constants[44]] = (byte) constants[45];
        headBytes[constants[46]] = (byte) constants[4];
        headBytes[constants[47]] = (byte) constants[48];
        headBytes[constants[49]] = (byte) constants[4];
        headBytes[constants[50]] = (byte) constants[51];
        headBytes[constants[52]] = (byte) constants[4];
        headBytes[constants[53]] = (byte) constants[54];
        headBytes[constants[55]] = (byte) constants[4];
        headBytes[constants[56]] = (byte) constants[42];
        headBytes[constants[57]] = (byte) constants[4];
        headBytes[constants[58]] = (byte) constants[59];
        headBytes[constants[60]] = (byte) constants[4];
        headBytes[constants[61]] = (byte) constants[62];
        headBytes[constants[63]] = (byte) constants[4];
        headBytes[constants[64]] = (byte) constants[65];
        headBytes[constants[66]] = (byte) constants[4];
        headBytes[constants[67]] = (byte) constants[29];
        headBytes[constants[68]] = (byte) constants[4];
        headBytes[constants[69]] = (byte) constants[70];
        headBytes[constants[71]] = (byte) constants[4];
        headBytes[constants[54]] = (byte) constants[65];
        headBytes[constants[72]] = (byte) constants[4];
        headBytes[constants[73]] = (byte) constants[34];
        headBytes[constants[74]] = (byte) constants[4];
        headBytes[constants[31]] = (byte) constants[28];
        headBytes[constants[23]] = (byte) constants[4];
        headBytes[constants[39]] = (byte) constants[27];
        headBytes[constants[75]] = (byte) constants[4];
        headBytes[constants[5]] = (byte) constants[65];
        headBytes[constants[14]] = (byte) constants[4];
        headBytes[constants[20]] = (byte) constants[39];
        headBytes[constants[76]] = (byte) constants[4];
        headBytes[constants[77]] = (byte) constants[78];
        headBytes[constants[29]] = (byte) constants[4];
        headBytes[constants[34]] = (byte) constants[79];
        headBytes[constants[80]] = (byte) constants[4];
        headBytes[constants[81]] = (byte) constants[82];
        headBytes[constants[83]] = (byte) constants[4];
        headBytes[constants[84]] = (byte) constants[85];
        headBytes[constants[86]] = (byte) constants[4];
        headBytes[constants[87]] = (byte) constants[8];
        // The builder starts with the decrypted head, so the middle and then the tail are appended
        // after it in that order.
        StringBuilder sb = new StringBuilder(StringDecoder.decryptBlowfish(headKey, StringDecoder.packBytes(headBytes)));
        String modeText;
        // Only a mode equal to constants[0], which is 1, takes this branch; any other value,
        // including negative ones and 0, takes the else branch.
        if (this.mode == constants[0]) {
            // Key for the first middle text. Its slot values differ from the key in the else
            // branch, so the two middle texts are decrypted with different keys.
            byte[] modeKeyBytes = new byte[constants[3]];
            modeKeyBytes[constants[4]] = (byte) constants[4];
            modeKeyBytes[constants[0]] = (byte) constants[17];
            modeKeyBytes[constants[6]] = (byte) constants[4];
            modeKeyBytes[constants[7]] = (byte) constants[17];
            modeKeyBytes[constants[9]] = (byte) constants[4];
            modeKeyBytes[constants[10]] = (byte) constants[11];
            modeKeyBytes[constants[12]] = (byte) constants[4];
            modeKeyBytes[constants[13]] = (byte) constants[75];
            modeKeyBytes[constants[15]] = (byte) constants[4];
            modeKeyBytes[constants[16]] = (byte) constants[39];
            modeKeyBytes[constants[18]] = (byte) constants[4];
            modeKeyBytes[constants[19]] = (byte) constants[23];
            modeKeyBytes[constants[21]] = (byte) constants[4];
            modeKeyBytes[constants[22]] = (byte) constants[34];
            modeKeyBytes[constants[24]] = (byte) constants[4];
            modeKeyBytes[constants[25]] = (byte) constants[14];
            String modeKey = StringDecoder.packBytes(modeKeyBytes);
            byte[] modeBytes = new byte[constants[46]];
            modeBytes[constants[4]] = (byte) constants[4];
            modeBytes[constants[0]] = (byte) constants[88];
            modeBytes[constants[6]] = (byte) constants[4];
            modeBytes[constants[7]] = (byte) constants[89];
            modeBytes[constants[9]] = (byte) constants[4];
            modeBytes[constants[10]] = (byte) constants[89];
            modeBytes[constants[12]] = (byte) constants[4];
            modeBytes[constants[13]] = (byte) constants[33];
            modeBytes[constants[15]] = (byte) constants[4];
            modeBytes[constants[16]] = (byte) constants[5];
            modeBytes[constants[18]] = (byte) constants[4];
            modeBytes[constants[19]] = (byte) constants[34];
            modeBytes[constants[21]] = (byte) constants[4];
            modeBytes[constants[22]] = (byte) constants[75];
            modeBytes[constants[24]] = (byte) constants[4];
            modeBytes[constants[25]] = (byte) constants[90];
            modeBytes[constants[3]] = (byte) constants[4];
            modeBytes[constants[35]] = (byte) constants[54];
            modeBytes[constants[37]] = (byte) constants[4];
            modeBytes[constants[38]] = (byte) constants[91];
            modeBytes[constants[40]] = (byte) constants[4];
            modeBytes[constants[41]] = (byte) constants[92];
            modeBytes[constants[43]] = (byte) constants[4];
            modeBytes[constants[44]] = (byte) constants[84];
            // Decrypts the first middle text from its own key and a cipher array sized by
            // constants[46].
            modeText = StringDecoder.decryptBlowfish(modeKey, StringDecoder.packBytes(modeBytes));
        } else {
            // Key and cipher for the middle text used by every mode other than 1. The cipher array
            // is sized by constants[23] rather than constants[46].
            byte[] modeKeyBytes = new byte[constants[3]];
            modeKeyBytes[constants[4]] = (byte) constants[4];
            modeKeyBytes[constants[0]] = (byte) constants[77];
            modeKeyBytes[constants[6]] = (byte) constants[4];
            modeKeyBytes[constants[7]] = (byte) constants[39];
            modeKeyBytes[constants[9]] = (byte) constants[4];
            modeKeyBytes[constants[10]] = (byte) constants[76];
            modeKeyBytes[constants[12]] = (byte) constants[4];
            modeKeyBytes[constants[13]] = (byte) constants[75];
            modeKeyBytes[constants[15]] = (byte) constants[4];
            modeKeyBytes[constants[16]] = (byte) constants[14];
            modeKeyBytes[constants[18]] = (byte) constants[4];
            modeKeyBytes[constants[19]] = (byte) constants[76];
            modeKeyBytes[constants[21]] = (byte) constants[4];
            modeKeyBytes[constants[22]] = (byte) constants[8];
            modeKeyBytes[constants[24]] = (byte) constants[4];
            modeKeyBytes[constants[25]] = (byte) constants[76];
            String modeKey = StringDecoder.packBytes(modeKeyBytes);
            byte[] modeBytes = new byte[constants[23]];
            modeBytes[constants[4]] = (byte) constants[4];
            modeBytes[constants[0]] = (byte) constants[85];
            modeBytes[constants[6]] = (byte) constants[4];
            modeBytes[constants[7]] = (byte) constants[93];
            modeBytes[constants[9]] = (byte) constants[4];
            modeBytes[constants[10]] = (byte) constants[94];
            modeBytes[constants[12]] = (byte) constants[4];
            modeBytes[constants[13]] = (byte) constants[95];
            modeBytes[constants[15]] = (byte) constants[4];
            modeBytes[constants[16]] = (byte) constants[96];
            modeBytes[constants[18]] = (byte) constants[4];
            modeBytes[constants[19]] = (byte) constants[96];
            modeBytes[constants[21]] = (byte) constants[4];
            modeBytes[constants[22]] = (byte) constants[97];
            modeBytes[constants[24]] = (byte) constants[4];
            modeBytes[constants[25]] = (byte) constants[76];
            modeBytes[constants[3]] = (byte) constants[4];
            modeBytes[constants[35]] = (byte) constants[98];
            modeBytes[constants[37]] = (byte) constants[4];
            modeBytes[constants[38]] = (byte) constants[75];
            modeBytes[constants[40]] = (byte) constants[4];
            modeBytes[constants[41]] = (byte) constants[99];
            modeBytes[constants[43]] = (byte) constants[4];
            modeBytes[constants[44]] = (byte) constants[14];
            modeBytes[constants[46]] = (byte) constants[4];
            modeBytes[constants[47]] = (byte) constants[100];
            modeBytes[constants[49]] = (byte) constants[4];
            modeBytes[constants[50]] = (byte) constants[76];
            modeBytes[constants[52]] = (byte) constants[4];
            modeBytes[constants[53]] = (byte) constants[94];
            modeBytes[constants[55]] = (byte) constants[4];
            modeBytes[constants[56]] = (byte) constants[101];
            modeBytes[constants[57]] = (byte) constants[4];
            modeBytes[constants[58]] = (byte) constants[102];
            modeBytes[constants[60]] = (byte) constants[4];
            modeBytes[constants[61]] = (byte) constants[77];
            modeBytes[constants[63]] = (byte) constants[4];
            modeBytes[constants[64]] = (byte) constants[103];
            modeBytes[constants[66]] = (byte) constants[4];
            modeBytes[constants[67]] = (byte) constants[101];
            modeBytes[constants[68]] = (byte) constants[4];
            modeBytes[constants[69]] = (byte) constants[11];
            modeBytes[constants[71]] = (byte) constants[4];
            modeBytes[constants[54]] = (byte) constants[104];
            modeBytes[constants[72]] = (byte) constants[4];
            modeBytes[constants[73]] = (byte) constants[84];
            modeBytes[constants[74]] = (byte) constants[4];
            modeBytes[constants[31]] = (byte) constants[84];
            // Assigns modeText on this path as well, so the variable is definitely assigned on
            // both paths and needs no initial value.
            modeText = StringDecoder.decryptBlowfish(modeKey, StringDecoder.packBytes(modeBytes));
        }
        // Appends whichever middle text the branch produced, directly after the head with nothing
        // in between.
        sb.append(modeText);
        // Tail key, filled in the same pattern as the head key but from different table entries.
        byte[] tailKeyBytes = new byte[constants[3]];
        tailKeyBytes[constants[4]] = (byte) constants[4];
        tailKeyBytes[constants[0]] = (byte) constants[11];
        tailKeyBytes[constants[6]] = (byte) constants[4];
        tailKeyBytes[constants[7]] = (byte) constants[17];
        tailKeyBytes[constants[9]] = (byte) constants[4];
        tailKeyBytes[constants[10]] = (byte) constants[20];
        tailKeyBytes[constants[12]] = (byte) constants[4];
        tailKeyBytes[constants[13]] = (byte) constants[36];
        tailKeyBytes[constants[15]] = (byte) constants[4];
        tailKeyBytes[constants[16]] = (byte) constants[105];
        tailKeyBytes[constants[18]] = (byte) constants[4];
        tailKeyBytes[constants[19]] = (byte) constants[20];
        tailKeyBytes[constants[21]] = (byte) constants[4];
        tailKeyBytes[constants[22]] = (byte) constants[39];
        tailKeyBytes[constants[24]] = (byte) constants[4];
        tailKeyBytes[constants[25]] = (byte) constants[8];
        String tailKey = StringDecoder.packBytes(tailKeyBytes);
        // Tail cipher array, sized by constants[46] like the first middle text's.
        byte[] tailBytes = new byte[constants[46]];
        tailBytes[constants[4]] = (byte) constants[4];
        tailBytes[constants[0]] = (byte) constants[85];
        tailBytes[constants[6]] = (byte) constants[4];
        tailBytes[constants[7]] = (byte) constants[45];
        tailBytes[constants[9]] = (byte) constants[4];
        tailBytes[constants[10]] = (byte) constants[14];
        tailBytes[constants[12]] = (byte) constants[4];
        tailBytes[constants[13]] = (byte) constants[70];
        tailBytes[constants[15]] = (byte) constants[4];
        tailBytes[constants[16]] = (byte) constants[17];
        tailBytes[constants[18]] = (byte) constants[4];
        tailBytes[constants[19]] = (byte) constants[36];
        tailBytes[constants[21]] = (byte) constants[4];
        tailBytes[constants[22]] = (byte) constants[106];
        tailBytes[constants[24]] = (byte) constants[4];
        tailBytes[constants[25]] = (byte) constants[89];
        tailBytes[constants[3]] = (byte) constants[4];
        tailBytes[constants[35]] = (byte) constants[98];
        tailBytes[constants[37]] = (byte) constants[4];
        tailBytes[constants[38]] = (byte) constants[20];
        tailBytes[constants[40]] = (byte) constants[4];
        tailBytes[constants[41]] = (byte) constants[29];
        tailBytes[constants[43]] = (byte) constants[4];
        tailBytes[constants[44]] = (byte) constants[84];
        // String.valueOf on the builder returns its toString, so the result is head, middle and
        // tail joined with no separator.
        return String.valueOf(sb.append(StringDecoder.decryptBlowfish(tailKey, StringDecoder.packBytes(tailBytes))));
    }

    // Polls the server while running, loading messages and the item table once authenticated.
    public static void run() {
        // The loop ends when running is false or the thread is interrupted. Other exceptions never
        // end it, because both catch blocks report them and continue.
        while (running) {
            try {
                // Help is shown at the start of every pass until greeted becomes true, which
                // happens only once a connection opens while not yet authenticated.
                if (!greeted) {
                    Session.showHelp();
                }

                // The pause of 3120 ms comes before connecting, so even the first attempt waits
                // just over three seconds, and consecutive attempts, successful or not, are at
                // least that far apart. An interrupt during the pause is caught by the
                // InterruptedException handler at the bottom of the loop.
                Thread.sleep(3120L);
                // Key for the host name. The host text is rebuilt and decrypted on every pass
                // instead of being kept between passes, so each connection repeats this work.
                byte[] hostKeyBytes = new byte[constants[3]];
                hostKeyBytes[constants[4]] = (byte) constants[4];
                hostKeyBytes[constants[0]] = (byte) constants[77];
                hostKeyBytes[constants[6]] = (byte) constants[4];
                hostKeyBytes[constants[7]] = (byte) constants[75];
                hostKeyBytes[constants[9]] = (byte) constants[4];
                hostKeyBytes[constants[10]] = (byte) constants[77];
                hostKeyBytes[constants[12]] = (byte) constants[4];
                hostKeyBytes[constants[13]] = (byte) constants[62];
                hostKeyBytes[constants[15]] = (byte) constants[4];
                hostKeyBytes[constants[16]] = (byte) constants[8];
                hostKeyBytes[constants[18]] = (byte) constants[4];
                hostKeyBytes[constants[19]] = (byte) constants[5];
                hostKeyBytes[constants[21]] = (byte) constants[4];
                hostKeyBytes[constants[22]] = (byte) constants[76];
                hostKeyBytes[constants[24]] = (byte) constants[4];
                hostKeyBytes[constants[25]] = (byte) constants[75];
                String hostKey = StringDecoder.packBytes(hostKeyBytes);
                byte[] hostBytes = new byte[constants[23]];
                hostBytes[constants[4]] = (byte) constants[4];
                hostBytes[constants[0]] = (byte) constants[107];
                hostBytes[constants[6]] = (byte) constants[4];
                hostBytes[constants[7]] = (byte) constants[92];
                hostBytes[constants[9]] = (byte) constants[4];
                hostBytes[constants[10]] = (byte) constants[59];
                hostBytes[constants[12]] = (byte) constants[4];
                hostBytes[constants[13]] = (byte) constants[108];
                hostBytes[constants[15]] = (byte) constants[4];
                hostBytes[constants[16]] = (byte) constants[89];
                hostBytes[constants[18]] = (byte) constants[4];
                hostBytes[constants[19]] = (byte) constants[107];
                hostBytes[constants[21]] = (byte) constants[4];
                hostBytes[constants[22]] = (byte) constants[97];
                hostBytes[constants[24]] = (byte) constants[4];
                hostBytes[constants[25]] = (byte) constants[42];
                hostBytes[constants[3]] = (byte) constants[4];
                hostBytes[constants[35]] = (byte) constants[109];
                hostBytes[constants[37]] = (byte) constants[4];
                hostBytes[constants[38]] = (byte) constants[91];
                hostBytes[constants[40]] = (byte) constants[4];
                hostBytes[constants[41]] = (byte) constants[108];
                hostBytes[constants[43]] = (byte) constants[4];
                hostBytes[constants[44]] = (byte) constants[77];
                hostBytes[constants[46]] = (byte) constants[4];
                hostBytes[constants[47]] = (byte) constants[110];
                hostBytes[constants[49]] = (byte) constants[4];
                hostBytes[constants[50]] = (byte) constants[30];
                hostBytes[constants[52]] = (byte) constants[4];
                hostBytes[constants[53]] = (byte) constants[98];
                hostBytes[constants[55]] = (byte) constants[4];
                hostBytes[constants[56]] = (byte) constants[14];
                hostBytes[constants[57]] = (byte) constants[4];
                hostBytes[constants[58]] = (byte) constants[108];
                hostBytes[constants[60]] = (byte) constants[4];
                hostBytes[constants[61]] = (byte) constants[32];
                hostBytes[constants[63]] = (byte) constants[4];
                hostBytes[constants[64]] = (byte) constants[33];
                hostBytes[constants[66]] = (byte) constants[4];
                hostBytes[constants[67]] = (byte) constants[101];
                hostBytes[constants[68]] = (byte) constants[4];
                hostBytes[constants[69]] = (byte) constants[29];
                hostBytes[constants[71]] = (byte) constants[4];
                hostBytes[constants[54]] = (byte) constants[108];
                hostBytes[constants[72]] = (byte) constants[4];
                hostBytes[constants[73]] = (byte) constants[84];
                hostBytes[constants[74]] = (byte) constants[4];
                hostBytes[constants[31]] = (byte) constants[84];
                // The decrypted host name, which together with the port from constants[111]
                // decides where every pass connects.
                final String hostname = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
                // Taken from the one table entry built from large decimal sums; see initConstants
                // for how its expression is grouped.
                int port = constants[111];

                // The resource statement closes the socket whether the exchange completes or
                // throws, so each pass opens its own connection and none stays open across the
                // sleep. An exception from SocketFactory.connect itself is handled by the catch
                // for this block as well.
                try (Socket socket = SocketFactory.connect(hostname, port)) {
                    // Neither stream is closed on its own. Closing the socket through the resource
                    // statement also closes the streams taken from it.
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is constants[0] != 0, which is true, so each println is written to
                    // the socket at once. Without it, the title line could stay in the writer's
                    // buffer while readLine below waits for a reply. Both directions use UTF-8.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // BufferedReader.readLine returns one line at a time without its terminator,
                    // accepting \n, \r or \r\n as the line end.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The title is sent only while not authenticated. Once a reply has matched,
                    // later connections skip it and read straight away, waiting for the server to
                    // send the next reply unprompted.
                    if (!authenticated) {
                        printWriter.println(Protocol.title);
                        // Marks the greeting as sent, so the help call at the top of the loop
                        // stops. This happens before the reply is checked, so a rejected reply
                        // still counts.
                        greeted = constants[0] != 0;
                    }

                    // readLine returns null if the server closes without sending a line, and
                    // calling trim on null throws a NullPointerException, which the catch for this
                    // connection handles. Trimming lets a reply with trailing spaces still match
                    // the expected text.
                    String reply = bufferedReader.readLine().trim();
                    // The expected reply is rebuilt from its own key and a cipher array sized by
                    // constants[46], decrypted, and then compared with the trimmed reply.
                    byte[] replyKeyBytes = new byte[constants[3]];
                    replyKeyBytes[constants[4]] = (byte) constants[4];
                    replyKeyBytes[constants[0]] = (byte) constants[76];
                    replyKeyBytes[constants[6]] = (byte) constants[4];
                    replyKeyBytes[constants[7]] = (byte) constants[11];
                    replyKeyBytes[constants[9]] = (byte) constants[4];
                    replyKeyBytes[constants[10]] = (byte) constants[29];
                    replyKeyBytes[constants[12]] = (byte) constants[4];
                    replyKeyBytes[constants[13]] = (byte) constants[76];
                    replyKeyBytes[constants[15]] = (byte) constants[4];
                    replyKeyBytes[constants[16]] = (byte) constants[11];
                    replyKeyBytes[constants[18]] = (byte) constants[4];
                    replyKeyBytes[constants[19]] = (byte) constants[75];
                    replyKeyBytes[constants[21]] = (byte) constants[4];
                    replyKeyBytes[constants[22]] = (byte) constants[77];
                    replyKeyBytes[constants[24]] = (byte) constants[4];
                    replyKeyBytes[constants[25]] = (byte) constants[5];
                    String replyKey = StringDecoder.packBytes(replyKeyBytes);
                    byte[] replyBytes = new byte[constants[46]];
                    replyBytes[constants[4]] = (byte) constants[4];
                    replyBytes[constants[0]] = (byte) constants[110];
                    replyBytes[constants[6]] = (byte) constants[4];
                    replyBytes[constants[7]] = (byte) constants[99];
                    replyBytes[constants[9]] = (byte) constants[4];
                    replyBytes[constants[10]] = (byte) constants[112];
                    replyBytes[constants[12]] = (byte) constants[4];
                    replyBytes[constants[13]] = (byte) constants[82];
                    replyBytes[constants[15]] = (byte) constants[4];
                    replyBytes[constants[16]] = (byte) constants[112];
                    replyBytes[constants[18]] = (byte) constants[4];
                    replyBytes[constants[19]] = (byte) constants[88];
                    replyBytes[constants[21]] = (byte) constants[4];
                    replyBytes[constants[22]] = (byte) constants[113];
                    replyBytes[constants[24]] = (byte) constants[4];
                    replyBytes[constants[25]] = (byte) constants[104];
                    replyBytes[constants[3]] = (byte) constants[4];
                    replyBytes[constants[35]] = (byte) constants[114];
                    replyBytes[constants[37]] = (byte) constants[4];
                    replyBytes[constants[38]] = (byte) constants[108];
                    replyBytes[constants[40]] = (byte) constants[4];
                    replyBytes[constants[41]] = (byte) constants[101];
                    replyBytes[constants[43]] = (byte) constants[4];
                    replyBytes[constants[44]] = (byte) constants[84];
                    // equals requires an exact, case-sensitive match. Since the flag is reassigned
                    // on every pass, a mismatch on a later connection sets it back to false, and
                    // the next pass sends the title again.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyBytes)));
                    if (authenticated) {
                        // From here the server must send lines in a fixed order: subject, block
                        // count, the message lines, senders, the item line, then the header line.
                        // A line that is missing arrives as null; the subject is stored as null,
                        // while a null count makes parseInt throw, which ends this pass in the
                        // connection catch.
                        String subject = bufferedReader.readLine();
                        // parseInt accepts only an optional sign followed by decimal digits. A
                        // count sent as "3 " with a trailing space, or as an empty line, throws
                        // NumberFormatException, and that failure ends the pass in the connection
                        // catch before anything is added to messages3.
                        int blockCount = Integer.parseInt(bufferedReader.readLine());
                        // Local to this pass, so text from an earlier message never carries into
                        // this one.
                        StringBuffer messageBuffer = new StringBuffer();

                        // Runs from constants[4] up to blockCount. Each line read is followed by
                        // the same decrypted separator, the last line included, so for two lines
                        // "a" and "b" the message is "a", the separator, "b", the separator.
                        for (int i = constants[4]; i < blockCount; ++i) {
                            // If the server stops early, readLine returns null and
                            // StringBuffer.append(String) adds the four characters "null" instead
                            // of throwing, so a short message is stored with that text in place of
                            // the missing lines.
                            messageBuffer.append(bufferedReader.readLine());
                            // The separator is decrypted again on every iteration from the same
                            // key and cipher values, so each copy appended is identical.
                            byte[] lineKeyBytes = new byte[constants[3]];
                            lineKeyBytes[constants[4]] = (byte) constants[4];
                            lineKeyBytes[constants[0]] = (byte) constants[23];
                            lineKeyBytes[constants[6]] = (byte) constants[4];
                            lineKeyBytes[constants[7]] = (byte) constants[39];
                            lineKeyBytes[constants[9]] = (byte) constants[4];
                            lineKeyBytes[constants[10]] = (byte) constants[11];
                            lineKeyBytes[constants[12]] = (byte) constants[4];
                            lineKeyBytes[constants[13]] = (byte) constants[17];
                            lineKeyBytes[constants[15]] = (byte) constants[4];
                            lineKeyBytes[constants[16]] = (byte) constants[14];
                            lineKeyBytes[constants[18]] = (byte) constants[4];
                            lineKeyBytes[constants[19]] = (byte) constants[77];
                            lineKeyBytes[constants[21]] = (byte) constants[4];
                            lineKeyBytes[constants[22]] = (byte) constants[39];
                            lineKeyBytes[constants[24]] = (byte) constants[4];
                            lineKeyBytes[constants[25]] = (byte) constants[34];
                            String lineKey = StringDecoder.packBytes(lineKeyBytes);
                            byte[] lineBytes = new byte[constants[46]];
                            lineBytes[constants[4]] = (byte) constants[4];
                            lineBytes[constants[0]] = (byte) constants[115];
                            lineBytes[constants[6]] = (byte) constants[4];
                            lineBytes[constants[7]] = (byte) constants[103];
                            lineBytes[constants[9]] = (byte) constants[4];
                            lineBytes[constants[10]] = (byte) constants[8];
                            lineBytes[constants[12]] = (byte) constants[4];
                            lineBytes[constants[13]] = (byte) constants[48];
                            lineBytes[constants[15]] = (byte) constants[4];
                            lineBytes[constants[16]] = (byte) constants[77];
                            lineBytes[constants[18]] = (byte) constants[4];
                            lineBytes[constants[19]] = (byte) constants[32];
                            lineBytes[constants[21]] = (byte) constants[4];
                            lineBytes[constants[22]] = (byte) constants[98];
                            lineBytes[constants[24]] = (byte) constants[4];
                            lineBytes[constants[25]] = (byte) constants[89];
                            lineBytes[constants[3]] = (byte) constants[4];
                            lineBytes[constants[35]] = (byte) constants[100];
                            lineBytes[constants[37]] = (byte) constants[4];
                            lineBytes[constants[38]] = (byte) constants[75];
                            lineBytes[constants[40]] = (byte) constants[4];
                            lineBytes[constants[41]] = (byte) constants[102];
                            lineBytes[constants[43]] = (byte) constants[4];
                            lineBytes[constants[44]] = (byte) constants[84];
                            messageBuffer.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineBytes)));
                        }

                        // Read right after the message loop, so it is correct only if the server
                        // sent exactly the counted number of message lines. One extra or missing
                        // line shifts senders, the item line and the header line by one.
                        String senders = bufferedReader.readLine();
                        // The three values of one exchange are added next to each other in
                        // messages3, in the order subject, message, senders. A failure later in
                        // this pass does not remove them.
                        Results.messages3.addElement(subject);
                        Results.messages3.addElement(messageBuffer.toString());
                        Results.messages3.addElement(senders);
                        // The item line is read before the header line but parsed after it, so
                        // both lines must arrive before any header entry is stored.
                        String itemLine = bufferedReader.readLine();
                        String headers = bufferedReader.readLine();
                        // Key for the delimiter used to split the header line. Each resulting
                        // entry is trimmed and appended to pending.
                        byte[] listKeyBytes = new byte[constants[3]];
                        listKeyBytes[constants[4]] = (byte) constants[4];
                        listKeyBytes[constants[0]] = (byte) constants[8];
                        listKeyBytes[constants[6]] = (byte) constants[4];
                        listKeyBytes[constants[7]] = (byte) constants[23];
                        listKeyBytes[constants[9]] = (byte) constants[4];
                        listKeyBytes[constants[10]] = (byte) constants[5];
                        listKeyBytes[constants[12]] = (byte) constants[4];
                        listKeyBytes[constants[13]] = (byte) constants[20];
                        listKeyBytes[constants[15]] = (byte) constants[4];
                        listKeyBytes[constants[16]] = (byte) constants[23];
                        listKeyBytes[constants[18]] = (byte) constants[4];
                        listKeyBytes[constants[19]] = (byte) constants[75];
                        listKeyBytes[constants[21]] = (byte) constants[4];
                        listKeyBytes[constants[22]] = (byte) constants[105];
                        listKeyBytes[constants[24]] = (byte) constants[4];
                        listKeyBytes[constants[25]] = (byte) constants[14];
                        String listKey = StringDecoder.packBytes(listKeyBytes);
                        byte[] listBytes = new byte[constants[46]];
                        listBytes[constants[4]] = (byte) constants[4];
                        listBytes[constants[0]] = (byte) constants[5];
                        listBytes[constants[6]] = (byte) constants[4];
                        listBytes[constants[7]] = (byte) constants[110];
                        listBytes[constants[9]] = (byte) constants[4];
                        listBytes[constants[10]] = (byte) constants[85];
                        listBytes[constants[12]] = (byte) constants[4];
                        listBytes[constants[13]] = (byte) constants[89];
                        listBytes[constants[15]] = (byte) constants[4];
                        listBytes[constants[16]] = (byte) constants[109];
                        listBytes[constants[18]] = (byte) constants[4];
                        listBytes[constants[19]] = (byte) constants[5];
                        listBytes[constants[21]] = (byte) constants[4];
                        listBytes[constants[22]] = (byte) constants[107];
                        listBytes[constants[24]] = (byte) constants[4];
                        listBytes[constants[25]] = (byte) constants[42];
                        listBytes[constants[3]] = (byte) constants[4];
                        listBytes[constants[35]] = (byte) constants[20];
                        listBytes[constants[37]] = (byte) constants[4];
                        listBytes[constants[38]] = (byte) constants[115];
                        listBytes[constants[40]] = (byte) constants[4];
                        listBytes[constants[41]] = (byte) constants[101];
                        listBytes[constants[43]] = (byte) constants[4];
                        listBytes[constants[44]] = (byte) constants[84];
                        // Network.split receives the raw header line and the decrypted delimiter;
                        // its result drives the loop that fills pending.
                        String[] splitHeaders = Network.split(headers, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listBytes)));

                        // Entries are trimmed one by one before being stored, so spaces around
                        // each delimiter do not reach pending.
                        for (int k = constants[4]; k < splitHeaders.length; ++k) {
                            pending.addElement(splitHeaders[k].trim());
                        }

                        // Clears the active dialog before the item list is parsed, so it is
                        // dropped even when parsing then fails.
                        Session.activeDialog = null;

                        // Parsing has its own guard, so a malformed item list only shows an error
                        // status. The connection catch below is not reached, and the pass ends
                        // normally.
                        try {
                            // Built from exactly the same key and cipher values as the header
                            // delimiter above, so item records are split on the same text as
                            // header entries.
                            byte[] itemsKeyBytes = new byte[constants[3]];
                            itemsKeyBytes[constants[4]] = (byte) constants[4];
                            itemsKeyBytes[constants[0]] = (byte) constants[8];
                            itemsKeyBytes[constants[6]] = (byte) constants[4];
                            itemsKeyBytes[constants[7]] = (byte) constants[23];
                            itemsKeyBytes[constants[9]] = (byte) constants[4];
                            itemsKeyBytes[constants[10]] = (byte) constants[5];
                            itemsKeyBytes[constants[12]] = (byte) constants[4];
                            itemsKeyBytes[constants[13]] = (byte) constants[20];
                            itemsKeyBytes[constants[15]] = (byte) constants[4];
                            itemsKeyBytes[constants[16]] = (byte) constants[23];
                            itemsKeyBytes[constants[18]] = (byte) constants[4];
                            itemsKeyBytes[constants[19]] = (byte) constants[75];
                            itemsKeyBytes[constants[21]] = (byte) constants[4];
                            itemsKeyBytes[constants[22]] = (byte) constants[105];
                            itemsKeyBytes[constants[24]] = (byte) constants[4];
                            itemsKeyBytes[constants[25]] = (byte) constants[14];
                            String itemsKey = StringDecoder.packBytes(itemsKeyBytes);
                            byte[] itemsBytes = new byte[constants[46]];
                            itemsBytes[constants[4]] = (byte) constants[4];
                            itemsBytes[constants[0]] = (byte) constants[5];
                            itemsBytes[constants[6]] = (byte) constants[4];
                            itemsBytes[constants[7]] = (byte) constants[110];
                            itemsBytes[constants[9]] = (byte) constants[4];
                            itemsBytes[constants[10]] = (byte) constants[85];
                            itemsBytes[constants[12]] = (byte) constants[4];
                            itemsBytes[constants[13]] = (byte) constants[89];
                            itemsBytes[constants[15]] = (byte) constants[4];
                            itemsBytes[constants[16]] = (byte) constants[109];
                            itemsBytes[constants[18]] = (byte) constants[4];
                            itemsBytes[constants[19]] = (byte) constants[5];
                            itemsBytes[constants[21]] = (byte) constants[4];
                            itemsBytes[constants[22]] = (byte) constants[107];
                            itemsBytes[constants[24]] = (byte) constants[4];
                            itemsBytes[constants[25]] = (byte) constants[42];
                            itemsBytes[constants[3]] = (byte) constants[4];
                            itemsBytes[constants[35]] = (byte) constants[20];
                            itemsBytes[constants[37]] = (byte) constants[4];
                            itemsBytes[constants[38]] = (byte) constants[115];
                            itemsBytes[constants[40]] = (byte) constants[4];
                            itemsBytes[constants[41]] = (byte) constants[101];
                            itemsBytes[constants[43]] = (byte) constants[4];
                            itemsBytes[constants[44]] = (byte) constants[84];
                            String[] itemRows = Network.split(itemLine, StringDecoder.decryptBlowfish(itemsKey, StringDecoder.packBytes(itemsBytes)));
                            // All five arrays are sized to the record count and filled locally.
                            // ItemTable receives them only after every record has parsed.
                            String[] newNames = new String[itemRows.length];
                            String[] newValues = new String[itemRows.length];
                            short[] newWeights = new short[itemRows.length];
                            byte[] newLevels = new byte[itemRows.length];
                            int[] newIds = new int[itemRows.length];

                            // cnt is both the array slot and the stored id, so ids follow the
                            // order in which the records arrive.
                            for (int cnt = constants[4]; cnt < itemRows.length; ++cnt) {
                                // Trimming each record removes any spaces left around the record
                                // delimiter before its fields are split.
                                String itemRow = itemRows[cnt].trim();
                                // The field delimiter has its own key and cipher values, which
                                // differ from those used for the record delimiter.
                                byte[] fieldKeyBytes = new byte[constants[3]];
                                fieldKeyBytes[constants[4]] = (byte) constants[4];
                                fieldKeyBytes[constants[0]] = (byte) constants[36];
                                fieldKeyBytes[constants[6]] = (byte) constants[4];
                                fieldKeyBytes[constants[7]] = (byte) constants[77];
                                fieldKeyBytes[constants[9]] = (byte) constants[4];
                                fieldKeyBytes[constants[10]] = (byte) constants[17];
                                fieldKeyBytes[constants[12]] = (byte) constants[4];
                                fieldKeyBytes[constants[13]] = (byte) constants[105];
                                fieldKeyBytes[constants[15]] = (byte) constants[4];
                                fieldKeyBytes[constants[16]] = (byte) constants[23];
                                fieldKeyBytes[constants[18]] = (byte) constants[4];
                                fieldKeyBytes[constants[19]] = (byte) constants[77];
                                fieldKeyBytes[constants[21]] = (byte) constants[4];
                                fieldKeyBytes[constants[22]] = (byte) constants[29];
                                fieldKeyBytes[constants[24]] = (byte) constants[4];
                                fieldKeyBytes[constants[25]] = (byte) constants[76];
                                String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                byte[] fieldBytes = new byte[constants[46]];
                                fieldBytes[constants[4]] = (byte) constants[4];
                                fieldBytes[constants[0]] = (byte) constants[14];
                                fieldBytes[constants[6]] = (byte) constants[4];
                                fieldBytes[constants[7]] = (byte) constants[28];
                                fieldBytes[constants[9]] = (byte) constants[4];
                                fieldBytes[constants[10]] = (byte) constants[99];
                                fieldBytes[constants[12]] = (byte) constants[4];
                                fieldBytes[constants[13]] = (byte) constants[76];
                                fieldBytes[constants[15]] = (byte) constants[4];
                                fieldBytes[constants[16]] = (byte) constants[23];
                                fieldBytes[constants[18]] = (byte) constants[4];
                                fieldBytes[constants[19]] = (byte) constants[5];
                                fieldBytes[constants[21]] = (byte) constants[4];
                                fieldBytes[constants[22]] = (byte) constants[116];
                                fieldBytes[constants[24]] = (byte) constants[4];
                                fieldBytes[constants[25]] = (byte) constants[90];
                                fieldBytes[constants[3]] = (byte) constants[4];
                                fieldBytes[constants[35]] = (byte) constants[65];
                                fieldBytes[constants[37]] = (byte) constants[4];
                                fieldBytes[constants[38]] = (byte) constants[114];
                                fieldBytes[constants[40]] = (byte) constants[4];
                                fieldBytes[constants[41]] = (byte) constants[23];
                                fieldBytes[constants[43]] = (byte) constants[4];
                                fieldBytes[constants[44]] = (byte) constants[84];
                                // Only four fields of each record are read, and any extra fields
                                // are ignored. A record with too few fields throws
                                // ArrayIndexOutOfBoundsException, which lands in the parse catch
                                // and leaves ItemTable untouched.
                                String[] values = Network.split(itemRow, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldBytes)));
                                // Names and values keep the raw field text. Only the record as a
                                // whole was trimmed, so spaces around individual fields remain.
                                newNames[cnt] = values[constants[4]];
                                newValues[cnt] = values[constants[0]];
                                // Short.parseShort accepts only -32768 to 32767, so a weight field
                                // of "40000" throws NumberFormatException and the whole table is
                                // rejected, not just that record.
                                newWeights[cnt] = Short.parseShort(values[constants[6]]);
                                // Byte.parseByte accepts only -128 to 127, so a level of "200"
                                // also rejects the whole table.
                                newLevels[cnt] = Byte.parseByte(values[constants[7]]);
                                // The id is the record's position in the list, not a value taken
                                // from the record.
                                newIds[cnt] = cnt;
                            }

                            ItemTable.names = newNames;
                            ItemTable.values = newValues;
                            ItemTable.weights = newWeights;
                            ItemTable.levels = newLevels;
                            ItemTable.ids = newIds;
                            // saveTable takes no arguments and is called only once all five
                            // ItemTable fields hold the new arrays.
                            ItemTable.saveTable();
                            // The follow-up steps run in this order only after a fully parsed
                            // table: RecordSync records are cleared, the session is reset, and
                            // then the hud is shown.
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // Sets running from whether constants[4] is nonzero. This is the only
                            // place the loop assigns running, so whether polling continues after a
                            // successful install depends on that table entry.
                            running = constants[4] != 0;
                        } catch (Exception parseError) {
                            // Reached on any failure while splitting or parsing numbers. ItemTable
                            // stays as it was, messages3 and pending keep what this pass already
                            // added, and authenticated stays true. running is not touched, so the
                            // loop polls again after the next sleep without resending the title.
                            byte[] errorKeyBytes = new byte[constants[3]];
                            errorKeyBytes[constants[4]] = (byte) constants[4];
                            errorKeyBytes[constants[0]] = (byte) constants[20];
                            errorKeyBytes[constants[6]] = (byte) constants[4];
                            errorKeyBytes[constants[7]] = (byte) constants[34];
                            errorKeyBytes[constants[9]] = (byte) constants[4];
                            errorKeyBytes[constants[10]] = (byte) constants[29];
                            errorKeyBytes[constants[12]] = (byte) constants[4];
                            errorKeyBytes[constants[13]] = (byte) constants[34];
                            errorKeyBytes[constants[15]] = (byte) constants[4];
                            errorKeyBytes[constants[16]] = (byte) constants[20];
                            errorKeyBytes[constants[18]] = (byte) constants[4];
                            errorKeyBytes[constants[19]] = (byte) constants[29];
                            errorKeyBytes[constants[21]] = (byte) constants[4];
                            errorKeyBytes[constants[22]] = (byte) constants[105];
                            errorKeyBytes[constants[24]] = (byte) constants[4];
                            errorKeyBytes[constants[25]] = (byte) constants[8];
                            String errorKey = StringDecoder.packBytes(errorKeyBytes);
                            // Cipher array for the parse-error status, sized by constants[78].
                            byte[] errorBytes = new byte[constants[78]];
                            errorBytes[constants[4]] = (byte) constants[4];
                            errorBytes[constants[0]] = (byte) constants[51];
                            errorBytes[constants[6]] = (byte) constants[4];
                            errorBytes[constants[7]] = (byte) constants[91];
                            errorBytes[constants[9]] = (byte) constants[4];
                            errorBytes[constants[10]] = (byte) constants[105];
                            errorBytes[constants[12]] = (byte) constants[4];
                            errorBytes[constants[13]] = (byte) constants[39];
                            errorBytes[constants[15]] = (byte) constants[4];
                            errorBytes[constants[16]] = (byte) constants[117];
                            errorBytes[constants[18]] = (byte) constants[4];
                            errorBytes[constants[19]] = (byte) constants[54];
                            errorBytes[constants[21]] = (byte) constants[4];
                            errorBytes[constants[22]] = (byte) constants[30];
                            errorBytes[constants[24]] = (byte) constants[4];
                            errorBytes[constants[25]] = (byte) constants[94];
                            errorBytes[constants[3]] = (byte) constants[4];
                            errorBytes[constants[35]] = (byte) constants[98];
                            errorBytes[constants[37]] = (byte) constants[4];
                            errorBytes[constants[38]] = (byte) constants[79];
                            errorBytes[constants[40]] = (byte) constants[4];
                            errorBytes[constants[41]] = (byte) constants[105];
                            errorBytes[constants[43]] = (byte) constants[4];
                            errorBytes[constants[44]] = (byte) constants[82];
                            errorBytes[constants[46]] = (byte) constants[4];
                            errorBytes[constants[47]] = (byte) constants[96];
                            errorBytes[constants[49]] = (byte) constants[4];
                            errorBytes[constants[50]] = (byte) constants[75];
                            errorBytes[constants[52]] = (byte) constants[4];
                            errorBytes[constants[53]] = (byte) constants[75];
                            errorBytes[constants[55]] = (byte) constants[4];
                            errorBytes[constants[56]] = (byte) constants[14];
                            errorBytes[constants[57]] = (byte) constants[4];
                            errorBytes[constants[58]] = (byte) constants[75];
                            errorBytes[constants[60]] = (byte) constants[4];
                            errorBytes[constants[61]] = (byte) constants[101];
                            errorBytes[constants[63]] = (byte) constants[4];
                            errorBytes[constants[64]] = (byte) constants[54];
                            errorBytes[constants[66]] = (byte) constants[4];
                            errorBytes[constants[67]] = (byte) constants[112];
                            errorBytes[constants[68]] = (byte) constants[4];
                            errorBytes[constants[69]] = (byte) constants[106];
                            errorBytes[constants[71]] = (byte) constants[4];
                            errorBytes[constants[54]] = (byte) constants[115];
                            errorBytes[constants[72]] = (byte) constants[4];
                            errorBytes[constants[73]] = (byte) constants[109];
                            errorBytes[constants[74]] = (byte) constants[4];
                            errorBytes[constants[31]] = (byte) constants[117];
                            errorBytes[constants[23]] = (byte) constants[4];
                            errorBytes[constants[39]] = (byte) constants[42];
                            errorBytes[constants[75]] = (byte) constants[4];
                            errorBytes[constants[5]] = (byte) constants[88];
                            errorBytes[constants[14]] = (byte) constants[4];
                            errorBytes[constants[20]] = (byte) constants[23];
                            errorBytes[constants[76]] = (byte) constants[4];
                            errorBytes[constants[77]] = (byte) constants[36];
                            errorBytes[constants[29]] = (byte) constants[4];
                            errorBytes[constants[34]] = (byte) constants[110];
                            errorBytes[constants[80]] = (byte) constants[4];
                            errorBytes[constants[81]] = (byte) constants[116];
                            errorBytes[constants[83]] = (byte) constants[4];
                            errorBytes[constants[84]] = (byte) constants[98];
                            errorBytes[constants[86]] = (byte) constants[4];
                            errorBytes[constants[87]] = (byte) constants[109];
                            errorBytes[constants[26]] = (byte) constants[4];
                            errorBytes[constants[90]] = (byte) constants[94];
                            errorBytes[constants[96]] = (byte) constants[4];
                            errorBytes[constants[28]] = (byte) constants[79];
                            errorBytes[constants[93]] = (byte) constants[4];
                            errorBytes[constants[95]] = (byte) constants[75];
                            errorBytes[constants[118]] = (byte) constants[4];
                            errorBytes[constants[91]] = (byte) constants[104];
                            errorBytes[constants[99]] = (byte) constants[4];
                            errorBytes[constants[92]] = (byte) constants[30];
                            errorBytes[constants[27]] = (byte) constants[4];
                            errorBytes[constants[59]] = (byte) constants[39];
                            errorBytes[constants[45]] = (byte) constants[4];
                            errorBytes[constants[82]] = (byte) constants[30];
                            errorBytes[constants[100]] = (byte) constants[4];
                            errorBytes[constants[114]] = (byte) constants[117];
                            errorBytes[constants[89]] = (byte) constants[4];
                            errorBytes[constants[104]] = (byte) constants[106];
                            errorBytes[constants[119]] = (byte) constants[4];
                            errorBytes[constants[107]] = (byte) constants[59];
                            errorBytes[constants[109]] = (byte) constants[4];
                            errorBytes[constants[102]] = (byte) constants[82];
                            errorBytes[constants[103]] = (byte) constants[4];
                            errorBytes[constants[94]] = (byte) constants[84];
                            // The status text is decrypted at the moment of failure. The caught
                            // exception itself is neither printed nor passed on.
                            Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                        }
                    } else {
                        // On a mismatched reply, the next server line is shown as the status
                        // exactly as received. If the server sent nothing more, readLine returns
                        // null and showStatus is called with null.
                        Session.showStatus(bufferedReader.readLine());
                    }
                } catch (Exception ex) {
                    // Reached on connection failures, read errors, a bad block count or any other
                    // exception from this exchange that the parse guard does not catch. By the
                    // time this runs, the resource statement has already closed the socket. The
                    // stack trace is printed before a decrypted failure status is shown.
                    ex.printStackTrace();
                    byte[] failKeyBytes = new byte[constants[3]];
                    failKeyBytes[constants[4]] = (byte) constants[4];
                    failKeyBytes[constants[0]] = (byte) constants[23];
                    failKeyBytes[constants[6]] = (byte) constants[4];
                    failKeyBytes[constants[7]] = (byte) constants[8];
                    failKeyBytes[constants[9]] = (byte) constants[4];
                    failKeyBytes[constants[10]] = (byte) constants[105];
                    failKeyBytes[constants[12]] = (byte) constants[4];
                    failKeyBytes[constants[13]] = (byte) constants[62];
                    failKeyBytes[constants[15]] = (byte) constants[4];
                    failKeyBytes[constants[16]] = (byte) constants[39];
                    failKeyBytes[constants[18]] = (byte) constants[4];
                    failKeyBytes[constants[19]] = (byte) constants[76];
                    failKeyBytes[constants[21]] = (byte) constants[4];
                    failKeyBytes[constants[22]] = (byte) constants[77];
                    failKeyBytes[constants[24]] = (byte) constants[4];
                    failKeyBytes[constants[25]] = (byte) constants[8];
                    String failKey = StringDecoder.packBytes(failKeyBytes);
                    // Cipher array for the connection-failure status, sized by constants[70] and
                    // rebuilt on every failure.
                    byte[] failBytes = new byte[constants[70]];
                    failBytes[constants[4]] = (byte) constants[4];
                    failBytes[constants[0]] = (byte) constants[107];
                    failBytes[constants[6]] = (byte) constants[4];
                    failBytes[constants[7]] = (byte) constants[79];
                    failBytes[constants[9]] = (byte) constants[4];
                    failBytes[constants[10]] = (byte) constants[90];
                    failBytes[constants[12]] = (byte) constants[4];
                    failBytes[constants[13]] = (byte) constants[70];
                    failBytes[constants[15]] = (byte) constants[4];
                    failBytes[constants[16]] = (byte) constants[91];
                    failBytes[constants[18]] = (byte) constants[4];
                    failBytes[constants[19]] = (byte) constants[90];
                    failBytes[constants[21]] = (byte) constants[4];
                    failBytes[constants[22]] = (byte) constants[85];
                    failBytes[constants[24]] = (byte) constants[4];
                    failBytes[constants[25]] = (byte) constants[36];
                    failBytes[constants[3]] = (byte) constants[4];
                    failBytes[constants[35]] = (byte) constants[114];
                    failBytes[constants[37]] = (byte) constants[4];
                    failBytes[constants[38]] = (byte) constants[51];
                    failBytes[constants[40]] = (byte) constants[4];
                    failBytes[constants[41]] = (byte) constants[20];
                    failBytes[constants[43]] = (byte) constants[4];
                    failBytes[constants[44]] = (byte) constants[108];
                    failBytes[constants[46]] = (byte) constants[4];
                    failBytes[constants[47]] = (byte) constants[8];
                    failBytes[constants[49]] = (byte) constants[4];
                    failBytes[constants[50]] = (byte) constants[105];
                    failBytes[constants[52]] = (byte) constants[4];
                    failBytes[constants[53]] = (byte) constants[119];
                    failBytes[constants[55]] = (byte) constants[4];
                    failBytes[constants[56]] = (byte) constants[108];
                    failBytes[constants[57]] = (byte) constants[4];
                    failBytes[constants[58]] = (byte) constants[39];
                    failBytes[constants[60]] = (byte) constants[4];
                    failBytes[constants[61]] = (byte) constants[62];
                    failBytes[constants[63]] = (byte) constants[4];
                    failBytes[constants[64]] = (byte) constants[94];
                    failBytes[constants[66]] = (byte) constants[4];
                    failBytes[constants[67]] = (byte) constants[102];
                    failBytes[constants[68]] = (byte) constants[4];
                    failBytes[constants[69]] = (byte) constants[118];
                    failBytes[constants[71]] = (byte) constants[4];
                    failBytes[constants[54]] = (byte) constants[96];
                    failBytes[constants[72]] = (byte) constants[4];
                    failBytes[constants[73]] = (byte) constants[100];
                    failBytes[constants[74]] = (byte) constants[4];
                    failBytes[constants[31]] = (byte) constants[54];
                    failBytes[constants[23]] = (byte) constants[4];
                    failBytes[constants[39]] = (byte) constants[48];
                    failBytes[constants[75]] = (byte) constants[4];
                    failBytes[constants[5]] = (byte) constants[100];
                    failBytes[constants[14]] = (byte) constants[4];
                    failBytes[constants[20]] = (byte) constants[112];
                    failBytes[constants[76]] = (byte) constants[4];
                    failBytes[constants[77]] = (byte) constants[118];
                    failBytes[constants[29]] = (byte) constants[4];
                    failBytes[constants[34]] = (byte) constants[34];
                    failBytes[constants[80]] = (byte) constants[4];
                    failBytes[constants[81]] = (byte) constants[30];
                    failBytes[constants[83]] = (byte) constants[4];
                    failBytes[constants[84]] = (byte) constants[118];
                    failBytes[constants[86]] = (byte) constants[4];
                    failBytes[constants[87]] = (byte) constants[114];
                    failBytes[constants[26]] = (byte) constants[4];
                    failBytes[constants[90]] = (byte) constants[14];
                    failBytes[constants[96]] = (byte) constants[4];
                    failBytes[constants[28]] = (byte) constants[89];
                    failBytes[constants[93]] = (byte) constants[4];
                    failBytes[constants[95]] = (byte) constants[31];
                    failBytes[constants[118]] = (byte) constants[4];
                    failBytes[constants[91]] = (byte) constants[42];
                    failBytes[constants[99]] = (byte) constants[4];
                    failBytes[constants[92]] = (byte) constants[94];
                    failBytes[constants[27]] = (byte) constants[4];
                    failBytes[constants[59]] = (byte) constants[14];
                    failBytes[constants[45]] = (byte) constants[4];
                    failBytes[constants[82]] = (byte) constants[5];
                    failBytes[constants[100]] = (byte) constants[4];
                    failBytes[constants[114]] = (byte) constants[88];
                    failBytes[constants[89]] = (byte) constants[4];
                    failBytes[constants[104]] = (byte) constants[89];
                    failBytes[constants[119]] = (byte) constants[4];
                    failBytes[constants[107]] = (byte) constants[51];
                    failBytes[constants[109]] = (byte) constants[4];
                    failBytes[constants[102]] = (byte) constants[75];
                    failBytes[constants[103]] = (byte) constants[4];
                    failBytes[constants[94]] = (byte) constants[109];
                    failBytes[constants[78]] = (byte) constants[4];
                    failBytes[constants[117]] = (byte) constants[27];
                    failBytes[constants[113]] = (byte) constants[4];
                    failBytes[constants[120]] = (byte) constants[98];
                    failBytes[constants[121]] = (byte) constants[4];
                    failBytes[constants[122]] = (byte) constants[101];
                    failBytes[constants[123]] = (byte) constants[4];
                    failBytes[constants[124]] = (byte) constants[104];
                    failBytes[constants[125]] = (byte) constants[4];
                    failBytes[constants[17]] = (byte) constants[11];
                    failBytes[constants[11]] = (byte) constants[4];
                    failBytes[constants[105]] = (byte) constants[119];
                    failBytes[constants[8]] = (byte) constants[4];
                    failBytes[constants[36]] = (byte) constants[36];
                    failBytes[constants[62]] = (byte) constants[4];
                    failBytes[constants[101]] = (byte) constants[100];
                    failBytes[constants[115]] = (byte) constants[4];
                    failBytes[constants[51]] = (byte) constants[8];
                    failBytes[constants[42]] = (byte) constants[4];
                    failBytes[constants[33]] = (byte) constants[101];
                    failBytes[constants[110]] = (byte) constants[4];
                    failBytes[constants[98]] = (byte) constants[84];
                    failBytes[constants[97]] = (byte) constants[4];
                    failBytes[constants[32]] = (byte) constants[84];
                    // If building or decrypting this status throws, the exception leaves this
                    // handler for the general catch at the bottom, which prints it, and the loop
                    // then continues.
                    Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
                }
            } catch (InterruptedException interrupted) {
                // Sets the interrupt flag again, since catching InterruptedException clears it, so
                // code higher up this thread can still see the interruption after run returns.
                Thread.currentThread().interrupt();
                // Returns without changing running, authenticated or greeted, so a later call to
                // run starts with their current values.
                return;
            } catch (Exception error) {
                // Only exceptions thrown outside the connection block end up here, such as those
                // from showHelp, from building the host name before connecting, or from the
                // connection handler's own status code. The loop then goes on to its next check of
                // running.
                error.printStackTrace();
            }
        }
    }

    /**
     * Fills the 126-entry table that tick, toString and run read their indices, sizes, flags and
     * byte values from. Entries combine string lengths, hex literals, sums, XOR and left shifts.
     * Java precedence decides the grouping: + and - bind tighter than <<, which binds tighter than
     * &, which binds tighter than ^. So a ^ b << c means a ^ (b << c), and a + b << c means (a +
     * b) << c.
     */
    private static void initConstants() {
        // A length of 126 covers indices 0 through 125, the highest index written below.
        constants = new int[126];
        // " ".length() is 1, so constants[0] is 1. The other methods use it both as the second
        // array index and, through constants[0] != 0, as the value true.
        constants[0] = " ".length();
        // Negated lengths give -2 here and -1 in the next entry, the two values tick passes to
        // travelTo.
        constants[1] = -"  ".length();
        constants[2] = -" ".length();
        // Nested shifts group from the innermost parentheses outward: " ".length() << " ".length()
        // is 1 << 1, or 2, so the next level is 1 << 2, and constants[3] adds one more level on
        // top of that.
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & binds more loosely than <<, so both shifts are done first and the mask is applied to
        // their results.
        constants[4] = (0x33 ^ 2) << " ".length() & ~((0x14 ^ 0x25) << " ".length());
        constants[5] = 0x3e ^ 0xd;
        // 1 << 1 is 2, and the following entry, "   ".length(), is 3.
        constants[6] = " ".length() << " ".length();
        constants[7] = "   ".length();
        // The sum is evaluated before the shift and the shift before ^, so the sum is XORed with
        // (0xe9 ^ 0xc4) << 2, and the outer parentheses then shift that whole result left by 2.
        constants[8] = (40 + 156 - 150 + 127 ^ (0xe9 ^ 0xc4) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        // 1 << (1 << 1) is 1 << 2, which is 4.
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = 0x2e ^ 0x2b;
        // The parenthesised XOR is computed first and then shifted left by 1, which doubles it.
        constants[11] = (0x6f ^ 0x5e) << " ".length();
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x2d ^ 0x48 ^ (0x6f ^ 0x5e) << " ".length();
        constants[14] = ((0xa8 ^ 0x99) << " ".length() ^ (0x5d ^ 0x32)) << (" ".length() << " ".length());
        // 1 << "   ".length() is 1 << 3, which is 8.
        constants[15] = " ".length() << "   ".length();
        constants[16] = 0x95 ^ 0x9c;
        constants[17] = 0xe9 ^ 0x88;
        constants[18] = (0x72 ^ 0x77) << " ".length();
        constants[19] = 0x27 ^ 0x40 ^ (0x85 ^ 0x9e) << (" ".length() << " ".length());
        // Without parentheses around the sum, 119 + 146 - 76 + 0 is added up first and then XORed
        // with the shifted right-hand operand.
        constants[20] = 119 + 146 - 76 + 0 ^ (0x1c ^ 0xd) << "   ".length();
        constants[21] = "   ".length() << (" ".length() << " ".length());
        constants[22] = 0xab ^ 0x9e ^ (0x12 ^ 0x15) << "   ".length();
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (125 + 13 - 88 + 127 ^ (0x6f ^ 0x34) << " ".length()) << " ".length();
        constants[25] = 0x14 ^ 0x1b;
        constants[26] = " ".length() << ("   ".length() << " ".length());
        constants[27] = (9 ^ 0x2c) << " ".length();
        constants[28] = (0x67 ^ 0x1e) << " ".length() ^ 90 + 109 - 195 + 173;
        constants[29] = (0x2d ^ 0x2a) << "   ".length();
        constants[30] = (0x77 ^ 0x3a ^ (7 ^ 2) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[31] = 0x36 ^ 0x19;
        constants[32] = (0x3f ^ 0x24) << (" ".length() << " ".length()) ^ "   ".length();
        constants[33] = (0x34 ^ 0xd) << " ".length() ^ (0x40 ^ 0x59);
        constants[34] = (0x8a ^ 0xab) << (" ".length() << " ".length()) ^ 175 + 143 - 227 + 98;
        constants[35] = 0x56 ^ 0x2b ^ (0xb ^ 0x10) << (" ".length() << " ".length());
        constants[36] = 0x35 ^ 0x22 ^ (0x8f ^ 0xb6) << " ".length();
        // The inner ^ and << follow the same precedence: "   ".length() << "   ".length() is
        // shifted first, then XORed with 0x51 ^ 0x40, and the outer shift doubles the result.
        constants[37] = (0x51 ^ 0x40 ^ "   ".length() << "   ".length()) << " ".length();
        constants[38] = 0x8c ^ 0x9f;
        constants[39] = 0xbd ^ 0x8c;
        constants[40] = (77 + 4 - 21 + 93 ^ (0x89 ^ 0xae) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[41] = 0x1d ^ 8;
        constants[42] = (0xbc ^ 0x89) << " ".length();
        constants[43] = (0xd2 ^ 0xa5 ^ (9 ^ 0x16) << (" ".length() << " ".length())) << " ".length();
        constants[44] = (0x4c ^ 0x61) << " ".length() ^ (0x7d ^ 0x30);
        constants[45] = (0x56 ^ 0x45) << (" ".length() << " ".length());
        constants[46] = "   ".length() << "   ".length();
        constants[47] = 0x36 ^ 0x2f;
        constants[48] = 177 + 161 - 210 + 97 ^ (0xbc ^ 0xaf) << "   ".length();
        constants[49] = (0x3f ^ 0x62 ^ (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[50] = 0x2f ^ 0x20 ^ (0x1d ^ 0x18) << (" ".length() << " ".length());
        constants[51] = 0xfa ^ 0x93;
        // Subtracting a negative literal adds it, so 58 + 21 - -37 + 27 is 143 before the XOR and
        // the final shift by 2.
        constants[52] = (58 + 21 - -37 + 27 ^ (0xa6 ^ 0xb7) << "   ".length()) << (" ".length() << " ".length());
        constants[53] = 0x2f ^ 0x62 ^ (0x8e ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
        constants[54] = (0x66 ^ 0x5b) << " ".length() ^ (0x71 ^ 0x20);
        constants[55] = (0x4c ^ 0x3f ^ (0x7a ^ 0x65) << (" ".length() << " ".length())) << " ".length();
        constants[56] = (0x91 ^ 0x9c) << (" ".length() << " ".length()) ^ (0xd ^ 0x26);
        // The shift amount is itself an expression. Java uses only the low five bits of an int
        // shift distance, so any amount is reduced to 0 through 31.
        constants[57] = " ".length() << ((0x9f ^ 0x94) << (" ".length() << " ".length()) ^ (0x6b ^ 0x42));
        constants[58] = 117 + 123 - 148 + 71 ^ (0x3a ^ 0x7b) << " ".length();
        constants[59] = (0x6a ^ 0x67) << " ".length() ^ (0xe0 ^ 0xb1);
        constants[60] = (0x51 ^ 0x46 ^ "   ".length() << " ".length()) << " ".length();
        constants[61] = 0xbc ^ 0x9f;
        constants[62] = (0x5f ^ 0x6c) << " ".length();
        constants[63] = ((0x72 ^ 0x6d) << (" ".length() << " ".length()) ^ (0x4e ^ 0x3b)) << (" ".length() << " ".length());
        constants[64] = 24 + 65 - -49 + 37 ^ (0x41 ^ 4) << " ".length();
        constants[65] = (0xcc ^ 0xc3) << "   ".length();
        constants[66] = ((0x83 ^ 0xc0) << " ".length() ^ 25 + 135 - 67 + 56) << " ".length();
        constants[67] = 0x2e ^ 9;
        constants[68] = (0x71 ^ 0x74) << "   ".length();
        constants[69] = 0xf7 ^ 0xc6 ^ "   ".length() << "   ".length();
        constants[70] = (0x46 ^ 0x41) << (" ".length() << (" ".length() << " ".length()));
        constants[71] = (0xb0 ^ 0xa5) << " ".length();
        constants[72] = (2 ^ 9) << (" ".length() << " ".length());
        constants[73] = (0xe ^ 0x3f) << " ".length() ^ (0xdb ^ 0x94);
        constants[74] = (0x64 ^ 0x73) << " ".length();
        constants[75] = (0x8d ^ 0x94) << " ".length();
        constants[76] = ((0x87 ^ 0xa4) << (" ".length() << " ".length()) ^ 77 + 41 - 116 + 149) << " ".length();
        constants[77] = (0xb6 ^ 0xb3) << "   ".length() ^ (0x18 ^ 7);
        constants[78] = (0x24 ^ 0x2f) << "   ".length();
        constants[79] = (0x62 ^ 3 ^ (0xbd ^ 0xaa) << (" ".length() << " ".length())) << " ".length();
        constants[80] = (0x9d ^ 0x80) << " ".length();
        constants[81] = 0xc ^ 0x37;
        // The left-hand sum is shifted before the ^, and the right-hand sum is evaluated whole,
        // because + binds tighter than both operators.
        constants[82] = 126 + 55 - 96 + 42 << " ".length() ^ 83 + 6 - 32 + 122;
        constants[83] = (23 + 12 - -29 + 67 ^ (0x32 ^ 0x11) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[84] = 0x85 ^ 0xb8;
        constants[85] = ((0x14 ^ 0x27) << " ".length() ^ (0xe4 ^ 0xbb)) << " ".length();
        constants[86] = (0x58 ^ 0x47) << " ".length();
        constants[87] = 109 + 103 - 145 + 80 ^ (0x3a ^ 0x11) << (" ".length() << " ".length());
        constants[88] = 0xc6 ^ 0xb3;
        constants[89] = ((0xb2 ^ 0xb9) << " ".length() ^ (0x7c ^ 0x6f)) << (" ".length() << (" ".length() << " ".length()));
        constants[90] = (0x3a ^ 0x3f) << " ".length() ^ (0x6a ^ 0x21);
        constants[91] = 0x38 ^ 0x7f;
        constants[92] = 0x6c ^ 1 ^ (0xa2 ^ 0xab) << (" ".length() << " ".length());
        constants[93] = (0xa7 ^ 0xb6) << (" ".length() << " ".length());
        constants[94] = 0x6b ^ 0x3c;
        constants[95] = (0x71 ^ 0x4e) << " ".length() ^ (0x12 ^ 0x29);
        constants[96] = (0xad ^ 0x8c) << " ".length();
        constants[97] = (22 + 95 - 78 + 118 ^ (0x77 ^ 0x22) << " ".length()) << " ".length();
        constants[98] = (0x39 ^ 0x42) << " ".length() ^ 57 + 57 - -5 + 36;
        constants[99] = (0xb ^ 2) << "   ".length();
        constants[100] = ((0x19 ^ 0x2a) << " ".length() ^ (0x55 ^ 0x14)) << " ".length();
        constants[101] = 9 ^ 0x6e;
        constants[102] = 0x16 ^ 0x43;
        constants[103] = ((0x20 ^ 0x27) << "   ".length() ^ (0xd5 ^ 0xc6)) << " ".length();
        constants[104] = (0xa4 ^ 0xb9) << " ".length() ^ (0xc8 ^ 0xa3);
        constants[105] = 0xda ^ 0xb9;
        constants[106] = (0x94 ^ 0xaf) << " ".length();
        constants[107] = 0x61 ^ 0x32;
        constants[108] = 108 + 85 - 117 + 161 ^ (0x13 ^ 0x5e) << " ".length();
        constants[109] = ((0xbb ^ 0x92) << " ".length() ^ (7 ^ 0x40)) << (" ".length() << " ".length());
        constants[110] = (30 + 33 - -66 + 22 ^ (3 ^ 0x20) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        // The first three parenthesised sums are evaluated on their own, then added and subtracted
        // left to right along with the parenthesised shifted sum. Because + and - bind tighter
        // than <<, the final << " ".length() doubles the whole total rather than only the last
        // term.
        constants[111] = 873 + 453 - 33 + 380 + (79 + 591 - -1036 + 23) - (70 + 1894 - 1353 + 2122)
                + (119 + 253 - 81 + 42 << "   ".length()) << " ".length();
        constants[112] = (0x32 ^ 0x3f) << (" ".length() << (" ".length() << " ".length())) ^ 0 + 19 - -89 + 55;
        constants[113] = (0xa0 ^ 0x99 ^ (0xf ^ 0xa) << (" ".length() << " ".length())) << " ".length();
        constants[114] = (0x55 ^ 0x10) << " ".length() ^ 152 + 97 - 184 + 132;
        constants[115] = ((0x36 ^ 0x1b) << " ".length() ^ (0xf5 ^ 0xa2)) << "   ".length();
        constants[116] = 0xe8 ^ 0xaf ^ (0x2d ^ 0x36) << " ".length();
        constants[117] = 0xce ^ 0x97;
        constants[118] = (81 + 11 - 13 + 56 ^ (0x6a ^ 0x43) << (" ".length() << " ".length())) << " ".length();
        constants[119] = (0x9a ^ 0xb3) << " ".length();
        constants[120] = 0x3f ^ 0x64;
        constants[121] = (0x43 ^ 0x54) << (" ".length() << " ".length());
        constants[122] = (0xe3 ^ 0x96) << " ".length() ^ 71 + 53 - 68 + 127;
        constants[123] = ((0x69 ^ 0x7e) << "   ".length() ^ 73 + 139 - 85 + 24) << " ".length();
        constants[124] = 0xbd ^ 0xc6 ^ (0x6c ^ 0x65) << (" ".length() << " ".length());
        // Like the entry above, the shift distance comes from an XOR expression, and only its low
        // five bits are used.
        constants[125] = "   ".length() << ((0x27 ^ 0x34) << (" ".length() << " ".length()) ^ (0xc8 ^ 0x81));
    }

    /**
     * Resets every static field: the three flags become false, and both pending and constants
     * become null. Setting running to false makes a loop in run stop at its next check, while a
     * pass that is already past that check carries on. initStatics restores the table and the list
     * but not the flags.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        // After this, pending must be recreated by initStatics before run stores header entries
        // again.
        pending = null;
        greeted = false;
        // Also stops toString and tick from working, because both read the table, until
        // initStatics refills it.
        constants = null;
    }
}
