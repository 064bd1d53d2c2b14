/*
 * Builds and queues the client's outgoing command packets, and runs a blocking login poll against
 * a separate line-based server. The send methods share one pattern: create a Packet whose header
 * byte comes from the shared opcodes table, optionally add a sub-command byte through one of the
 * three newPacket helpers, write fields in a fixed order, hand the packet to the NetworkClient
 * queue, and usually close it. The opcodes table is filled by the static initializer and must
 * exist before any send method runs; clears() drops it together with the singleton and the login
 * flags. pollServer reads and updates the static loggedIn, authenticated and greeted flags, and on
 * success fills chatLines and the ItemTable arrays from the server's reply.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Player;
import app.common.Settings;
import app.common.Static;
import app.common.Strings;
import app.common.World;
import unnamed.ServerLink;
import app.net2.Result;
import app.net4.ScaledGraphics;
import app.net7.TextInput;
import unnamed.Deadline;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.Packet;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class PacketSender
{
    /**
     * Queue that the packets built here are handed to; it is taken once, when the sender is
     * constructed, so a sender created again after clears() asks NetworkClient.getInstance()
     * again.
     */
    private NetworkClient client = NetworkClient.getInstance();

    /**
     * Singleton slot, filled lazily by getInstance() and reset to null by clears().
     */
    private static PacketSender instance;

    /**
     * Last coordinates passed to setLastX; they are stored only after both shorts have been
     * written into the packet.
     */
    private int lastX, lastY;

    /**
     * pollServer keeps running rounds while this is true; a fully parsed item table reassigns it
     * from opcodes[4] before the loop condition is checked again.
     */
    public static boolean loggedIn;

    /**
     * Set from the server's first reply line in each poll round; while it is false, each new
     * connection starts by sending Protocol.title, and once true it stays set across rounds until
     * a later reply fails the check.
     */
    public static boolean authenticated;

    /**
     * Receives the trimmed chat lines of each successful poll; entries are only appended here, and
     * clears() drops the whole list to null.
     */
    public static StringList chatLines;

    /**
     * Becomes true as soon as Protocol.title has been sent; until then every poll round shows the
     * help screen before it sleeps.
     */
    public static boolean greeted;

    // Packet command codes and other constants, filled by initOpcodes()
    private static int[] opcodes;

    /**
     * Passes 77 to Static.regClass, then builds the opcodes table and the chat list, so both exist
     * before any instance is created or any static method runs.
     */
    static
    {
        Static.regClass(77);
        cinitclone();
    }

    /**
     * Rebuilds the static state in a fixed order: opcodes first, because every send method indexes
     * into it, then a fresh empty chatLines list. Calling it after clears() restores what the
     * static initializer set up.
     */
    public static void cinitclone()
    {
        initOpcodes();
        chatLines = new StringList();
    }

    /**
     * Creates the sender on first use or after clears() has nulled the slot; later calls return
     * the same object, whose client field was captured at that creation.
     */
    public static PacketSender getInstance()
    {
        if (isNull(instance))
        {
            instance = new PacketSender();
        }
        return instance;
    }

    // Starts a packet of command -29 that carries the given sub-command
    private static Packet newPacketMinus29(byte subCommand)
    {
        // The header byte is opcodes[0] narrowed to a byte; the sub-command byte written below
        // follows it immediately, so every packet from this helper begins with the same two-byte
        // prefix.
        Packet packet = new Packet((byte) opcodes[0]);
        new StringBuffer(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))
                .append(subCommand).toString();
        try
        {
            // The sub-command always sits directly after the header; callers append their own
            // fields after it.
            packet.getOutput().writeByte(subCommand);
        }
        catch (IOException e)
        {
            // A write failure is only printed; the packet is still returned to the caller,
            // possibly without its sub-command byte.
            e.printStackTrace();
        }
        return packet;
    }

    // Starts a packet of command -28 that carries the given sub-command
    private static Packet newPacketMinus28(byte subCommand)
    {
        // Same two-byte prefix shape as newPacketMinus29, but with header opcodes[1];
        // sendCmdMinus28Minus126 and sendCmdMinus28Minus125 build this prefix by hand instead of
        // calling here.
        Packet packet = new Packet((byte) opcodes[1]);
        new StringBuffer(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))
                .append(subCommand).toString();
        try
        {
            packet.getOutput().writeByte(subCommand);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return packet;
    }

    // Starts a packet of command -30 that carries the given sub-command
    private static Packet newPacketMinus30(byte subCommand)
    {
        // Third prefix helper, with header opcodes[2]; several sub-command codes such as
        // opcodes[12], opcodes[15] and opcodes[32] are also used under the opcodes[1] prefix, so
        // only the header byte tells those packets apart.
        Packet packet = new Packet((byte) opcodes[2]);
        new StringBuffer(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))
                .append(subCommand).toString();
        try
        {
            packet.getOutput().writeByte(subCommand);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return packet;
    }

    /**
     * Sends the client's display and input settings under sub-command opcodes[3]: mode byte, scale
     * byte, sound flag, screen width and height as ints, predictive-text and pointer flags, a
     * system property value, three fixed fields from opcodes[4] around the clientVersion byte, and
     * a final fixed string. The write order is the wire layout, so inserting or reordering a write
     * shifts the meaning of every later byte.
     */
    public final void sendCmdMinus29Minus125()
    {
        try
        {
            Packet packet;
            (packet = newPacketMinus29((byte) opcodes[3])).getOutput().writeByte(ItemTable.mode);
            packet.getOutput().writeByte(ScaledGraphics.scale);
            packet.getOutput().writeBoolean(Session.sfxOn);
            packet.getOutput().writeInt(Session.screenWidth);
            packet.getOutput().writeInt(Session.screenHeight);
            packet.getOutput().writeBoolean(TextInput.predictiveMode);
            packet.getOutput().writeBoolean(Session.pointerEnabled);
            // System.getProperty returns null for a key that is not set, so what is written below
            // depends on the property existing on the running platform.
            String propertyKey = StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
            // a blank key (a blanked hidden string) reads as an empty value
            packet.getOutput().writeUTF(propertyKey.length() == 0 ? "" : System.getProperty(propertyKey));
            // The byte, int and int taken from opcodes[4] are constants that bracket the version
            // byte; they carry no client state.
            packet.getOutput().writeByte(opcodes[4]);
            packet.getOutput().writeInt(opcodes[4]);
            packet.getOutput().writeByte(Strings.clientVersion);
            packet.getOutput().writeInt(opcodes[4]);
            packet.getOutput().writeUTF(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            // The packet is handed to the queue first and closed afterwards, the same order the
            // other senders use.
            this.client.enqueue(packet);
            packet.close();
        }
        catch (Exception e)
        {
            // Every exception, checked or not, lands here and is printed, and the enqueue is
            // skipped.
            e.printStackTrace();
        }
    }

    /**
     * Queues a settings packet through the singleton first, so that packet is always placed just
     * ahead of this one, then sends sub-command opcodes[5] with the three texts, two empty
     * strings, a string loaded from RecordSync under a fixed key, and the ItemTable.flags byte.
     */
    public final void sendCmdMinus29Minus127(String text1, String text2, String text3)
    {
        getInstance().sendCmdMinus29Minus125();
        try
        {
            Packet packet;
            (packet = newPacketMinus29((byte) opcodes[5])).getOutput().writeUTF(text1);
            packet.getOutput().writeUTF(text2);
            packet.getOutput().writeUTF(text3);
            packet.getOutput().writeUTF("");
            packet.getOutput().writeUTF("");
            packet.getOutput().writeUTF(RecordSync.loadString(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
            packet.getOutput().writeByte(ItemTable.flags);
            this.client.enqueue(packet);
            packet.close();
        }
        catch (IOException e)
        {
            // Only IOException is caught here, so a runtime exception from RecordSync or a write
            // propagates to the caller after the settings packet has already been queued.
            e.printStackTrace();
        }
    }

    /**
     * Three strings under the plain header opcodes[6], with no sub-command byte;
     * sendCmd118WithShort uses the same header with a string and a short instead.
     */
    public final void sendCmd118(String text1, String text2, String text3)
    {
        try
        {
            Packet packet;
            (packet = new Packet((byte) opcodes[6])).getOutput().writeUTF(text1);
            packet.getOutput().writeUTF(text2);
            packet.getOutput().writeUTF(text3);
            this.client.enqueue(packet);
            packet.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * One string under sub-command opcodes[7] of the opcodes[0] prefix; opcodes[7] also appears as
     * a bare sub-command under the opcodes[1] prefix in sendCmdMinus28Minus122.
     */
    public final void sendCmdMinus29Minus122(String text)
    {
        try
        {
            Packet packet;
            (packet = newPacketMinus29((byte) opcodes[7])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
            packet.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Header-only packet under opcodes[8]: nothing is written after the header, so no write can
     * fail and no try block surrounds it.
     */
    public final void sendCmdMinus17()
    {
        Packet packet = new Packet((byte) opcodes[8]);
        this.client.enqueue(packet);
        packet.close();
    }

    /**
     * Two bytes, value then value2, under header opcodes[9]; unlike most senders a failure returns
     * silently without a stack trace, and the packet is then not queued.
     */
    public final void sendCmd28(int value, int value2)
    {
        Packet packet = new Packet((byte) opcodes[9]);
        try
        {
            packet.getOutput().writeByte(value);
            packet.getOutput().writeByte(value2);
            this.client.enqueue(packet);
            packet.close();
        }
        catch (Exception e)
        {
            return;
        }
    }

    /**
     * Sends x and y as shorts under header opcodes[10]; opcodes[10] is also the constant one used
     * for thresholds and flags elsewhere, so its header role and its value role cannot be changed
     * separately.
     */
    public final void setLastX(int x, int y)
    {
        try
        {
            Packet packet;
            (packet = new Packet((byte) opcodes[10])).getOutput().writeShort(x);
            packet.getOutput().writeShort(y);
            // The coordinates are remembered only after both writes succeeded, so a failed write
            // keeps the previous lastX and lastY.
            this.lastX = x;
            this.lastY = y;
            this.client.enqueue(packet);
            packet.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the opcodes[1] prefix by hand with sub-command opcodes[11], then the text. On a write
     * failure the partly written packet is still queued after the stack trace.
     */
    public final void sendCmdMinus28Minus126(String text)
    {
        Packet packet = new Packet((byte) opcodes[1]);
        try
        {
            packet.getOutput().writeByte(opcodes[11]);
            packet.getOutput().writeUTF(text);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            this.client.enqueue(packet);
            return;
        }
        this.client.enqueue(packet);
    }

    /**
     * Hand-built opcodes[1] prefix with sub-command opcodes[3], then the text and two bytes; like
     * sendCmdMinus28Minus126 it queues the packet even when a write throws, so a truncated body
     * can be queued.
     */
    public final void sendCmdMinus28Minus125(String text, int value, int value2)
    {
        Packet packet = new Packet((byte) opcodes[1]);
        try
        {
            packet.getOutput().writeByte(opcodes[3]);
            packet.getOutput().writeUTF(text);
            packet.getOutput().writeByte(value);
            packet.getOutput().writeByte(value2);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            this.client.enqueue(packet);
            return;
        }
        this.client.enqueue(packet);
    }

    /**
     * Sub-command opcodes[12] under the opcodes[1] prefix with one short; the finally block closes
     * the packet whether or not the enqueue ran.
     */
    public final void sendCmdMinus28Minus108(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[12])).getOutput().writeShort(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Two bytes under header opcodes[13], value first.
     */
    public final void sendCmd42(int value, int value2)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[13])).getOutput().writeByte(value);
            packet.getOutput().writeByte(value2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * An int followed by a byte under header opcodes[14]; the field widths differ from sendCmd42
     * although both take two ints.
     */
    public final void sendCmd94(int value, int value2)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[14])).getOutput().writeInt(value);
            packet.getOutput().writeByte(value2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * A byte and then a short under sub-command opcodes[15] of the opcodes[2] prefix.
     */
    public final void sendCmdMinus30Minus109(int value, int value2)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[15])).getOutput().writeByte(value);
            packet.getOutput().writeShort(value2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * The reverse widths of sendCmdMinus30Minus109, a short then a byte, under sub-command
     * opcodes[12] of the opcodes[2] prefix.
     */
    public final void sendCmdMinus30Minus108(int value, int value2)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[12])).getOutput().writeShort(value);
            packet.getOutput().writeByte(value2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under header opcodes[16]; sendCmd108, sendCmd16 and sendCmd17 have the same
     * one-byte shape and differ only in the header slot they read.
     */
    public final void sendCmd15(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[16])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under header opcodes[17].
     */
    public final void sendCmd108(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[17])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under header opcodes[18].
     */
    public final void sendCmd16(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[18])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under header opcodes[19].
     */
    public final void sendCmd17(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[19])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Sends the byte under header opcodes[20], then looks at the current player's item at index
     * value; if it exists and its session kind equals opcodes[21], the world is refreshed and
     * ServerLink.connectTo is called with an empty string.
     */
    public final void sendCmd11(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[20])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
        // This check runs after the packet has been queued and closed, and outside the try, so
        // value must be a valid index into the player's items or the array access throws to the
        // caller. opcodes[20] and opcodes[21] are also header slots, here and in sendCmd24.
        if (isNotNull(Player.current().items[value]) && isEqual(Player.current().items[value].session.kind, opcodes[21]))
        {
            World.refresh();
            ServerLink.connectTo("");
        }
    }

    /**
     * Refuses with an alert and sends nothing when the current settings are neither enabled nor
     * permitted; otherwise shows Session.dialog and sends a byte plus an int that is never below
     * opcodes[10].
     */
    public final void sendCmd14(int value, int value2)
    {
        // Reads as not enabled and not permitted, so either flag being true lets the packet
        // through.
        if (isZero(Settings.isEnabled(Settings.current) ? 1 : 0) && !isNonZero(Settings.isPermitted(Settings.current) ? 1 : 0))
        {
            Session.showAlert(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        }
        else
        {
            Session.dialog.show();
            Packet packet = null;
            try
            {
                (packet = new Packet((byte) opcodes[22])).getOutput().writeByte(value);
                // A clamp from below: with opcodes[10] being one, value2 of 0 or 1 writes 1, a
                // negative value2 also writes 1, and value2 of 7 writes 7.
                if (isAbove(value2, opcodes[10]))
                {
                    packet.getOutput().writeInt(value2);
                }
                else
                {
                    packet.getOutput().writeInt(opcodes[10]);
                }
                this.client.enqueue(packet);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                packet.close();
            }
        }
    }

    /**
     * Shows the dialog, then sends two bytes and an optional short under header opcodes[23].
     */
    public final void sendCmd13(int value, int value2, int value3)
    {
        Session.dialog.show();
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[23])).getOutput().writeByte(value);
            packet.getOutput().writeByte(value2);
            // The short is present only when value3 exceeds opcodes[10]: value3 of 1 gives a
            // two-byte body, value3 of 2 gives a four-byte body, so the packet length differs
            // between the two cases.
            if (isAbove(value3, opcodes[10]))
            {
                packet.getOutput().writeShort(value3);
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One short under header opcodes[24].
     */
    public final void sendCmd41(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[24])).getOutput().writeShort(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Sub-command opcodes[25] under the opcodes[2] prefix with no further fields, so the two
     * prefix bytes are the whole packet.
     */
    public final void sendCmdMinus30Minus77()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus30((byte) opcodes[25]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header-only packet under opcodes[26]; unlike sendCmdMinus17 it wraps the construction in a
     * try and closes the packet in finally.
     */
    public final void sendCmd36()
    {
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[26]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Two bytes under header opcodes[27], value first.
     */
    public final void sendCmd12(int value, int value2)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[27])).getOutput().writeByte(value);
            packet.getOutput().writeByte(value2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One short under header opcodes[28].
     */
    public final void sendCmd40(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[28])).getOutput().writeShort(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Four bytes under header opcodes[29]: the code, then value, value2 and value3 in that order.
     */
    public final void sendCmd29(byte code, int value, int value2, int value3)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[29])).getOutput().writeByte(code);
            packet.getOutput().writeByte(value);
            packet.getOutput().writeByte(value2);
            packet.getOutput().writeByte(value3);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * The short argument under header opcodes[30].
     */
    public final void sendCmd34(short value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[30])).getOutput().writeShort(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * A short then a string under header opcodes[31]; sendCmd92WithByte sends the same pair plus a
     * trailing byte under the same header.
     */
    public final void sendCmd92(short value, String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[31])).getOutput().writeShort(value);
            packet.getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under sub-command opcodes[32] of the opcodes[2] prefix.
     */
    public final void sendCmdMinus30Minus103(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[32])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Two-byte prefix only, with sub-command opcodes[33].
     */
    public final void sendCmdMinus30Minus107()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus30((byte) opcodes[33]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Two-byte prefix only, with sub-command opcodes[34].
     */
    public final void sendCmdMinus30Minus106()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus30((byte) opcodes[34]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[35] of the opcodes[2] prefix; the same sub-command carries
     * an int under the opcodes[1] prefix in sendCmdMinus28Minus105.
     */
    public final void sendCmdMinus30Minus105(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[35])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[36]; sendCmdMinus28Minus104 pairs the same sub-command
     * with the opcodes[1] prefix and two ints.
     */
    public final void sendCmdMinus30Minus104(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[36])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Shows the dialog and sends the slot byte of each non-null item, in array order, under header
     * opcodes[37]. No count precedes the slots, so the list length follows only from the packet
     * length, and an empty or all-null array sends the bare header.
     */
    public final void sendCmd19(Deadline[] items)
    {
        Session.dialog.show();
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[37]);
            // Every for loop in this class starts at opcodes[4] and tests !isAtLeast(i, n), which
            // is i < n.
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                if (isNotNull(items[i]))
                {
                    packet.getOutput().writeByte(items[i].slot);
                }
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Shows the dialog, then sends the flag, the given item's slot and the slots of the non-null
     * items under header opcodes[38]; item must be non-null, otherwise its slot read throws inside
     * the try and nothing is queued.
     */
    public final void sendCmd21(Deadline item, Deadline[] items, boolean flag)
    {
        Session.dialog.show();
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[38])).getOutput().writeBoolean(flag);
            packet.getOutput().writeByte(item.slot);
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                if (isNotNull(items[i]))
                {
                    packet.getOutput().writeByte(items[i].slot);
                }
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Same layout as sendCmd19 under header opcodes[39]; opcodes[39] also serves as the minimum
     * item count in sendCmd112.
     */
    public final void sendCmd20(Deadline[] items)
    {
        Session.dialog.show();
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[39]);
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                if (isNotNull(items[i]))
                {
                    packet.getOutput().writeByte(items[i].slot);
                }
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Shows the dialog and sends the given item's slot byte under header opcodes[40].
     */
    public final void sendCmd22(Deadline item)
    {
        Session.dialog.show();
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[40])).getOutput().writeByte(item.slot);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[41].
     */
    public final void sendCmd44(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[41])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[42].
     */
    public final void sendCmd99(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[42])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[43].
     */
    public final void sendCmd106(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[43])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under header opcodes[44], though the neighbouring single-value senders write ints.
     */
    public final void sendCmd107(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[44])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[45].
     */
    public final void sendCmd66(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[45])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header-only packet under opcodes[46].
     */
    public final void sendCmd56()
    {
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[46]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header-only packet under opcodes[47].
     */
    public final void sendCmd57()
    {
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[47]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header-only packet under opcodes[48].
     */
    public final void sendCmd46()
    {
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[48]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * An int, then the number of non-null items, then their slots, under header opcodes[49]. The
     * array is scanned twice so the count can come before the list; for items a, null, b it writes
     * count 2 followed by the slots of a and b.
     */
    public final void sendCmd45(int value, Deadline[] items)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[49])).getOutput().writeInt(value);
            int count = opcodes[4];
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                if (isNotNull(items[i]))
                {
                    count++;
                }
            }
            packet.getOutput().writeByte(count);
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                if (isNotNull(items[i]))
                {
                    packet.getOutput().writeByte(items[i].slot);
                }
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Sends the cycle bytes of the actors and the ids of the players, picking the header by which
     * lists are non-empty; mode 0 sends nothing. With both lists present, mode equal to
     * opcodes[10] picks header opcodes[50] and mode equal to opcodes[51] picks opcodes[52], and an
     * actor count precedes the actor bytes. Actors alone use opcodes[54] and players alone use
     * opcodes[55], neither with a count.
     */
    public final void sendActorsAndPlayers(StringList actors, StringList players, int mode)
    {
        Packet packet = null;
        if (isNonZero(mode))
        {
            try
            {
                if (isPositive(actors.size()) && isPositive(players.size()))
                {
                    if (isEqual(mode, opcodes[10]))
                    {
                        packet = new Packet((byte) opcodes[50]);
                    }
                    else if (isEqual(mode, opcodes[51]))
                    {
                        packet = new Packet((byte) opcodes[52]);
                    }
                    packet.getOutput().writeByte(actors.size());
                    for (int i = opcodes[4]; !isAtLeast(i, actors.size()); i++)
                    {
                        // Actor elements are cast to Result, so the list must hold Result objects;
                        // anything else throws and the method returns without sending.
                        Result actor = (Result) actors.elementAt(i);
                        packet.getOutput().writeByte(actor.cycle);
                    }
                    for (int i = opcodes[4]; !isAtLeast(i, players.size()); i++)
                    {
                        Player player;
                        // In the combined form a null player is written as opcodes[53], which is
                        // minus one, keeping later players in position; the players-only branch
                        // below has no null check.
                        if (isNotNull(player = (Player) players.elementAt(i)))
                        {
                            packet.getOutput().writeInt(player.id);
                        }
                        else
                        {
                            packet.getOutput().writeInt(opcodes[53]);
                        }
                    }
                }
                else if (isPositive(actors.size()))
                {
                    packet = new Packet((byte) opcodes[54]);
                    for (int i = opcodes[4]; !isAtLeast(i, actors.size()); i++)
                    {
                        Result actor = (Result) actors.elementAt(i);
                        packet.getOutput().writeByte(actor.cycle);
                    }
                }
                else if (isPositive(players.size()))
                {
                    packet = new Packet((byte) opcodes[55]);
                    for (int i = opcodes[4]; !isAtLeast(i, players.size()); i++)
                    {
                        Player player = (Player) players.elementAt(i);
                        packet.getOutput().writeInt(player.id);
                    }
                }
                // With both lists empty no branch creates a packet, so packet stays null and the
                // method returns without queuing anything.
                if (!isNotNull(packet))
                {
                    return;
                }
                this.client.enqueue(packet);
            }
            catch (Exception e)
            {
                // Errors in this method are dropped without a stack trace.
                return;
            }
        }
    }

    /**
     * One short under header opcodes[56].
     */
    public final void sendCmdMinus14(int value)
    {
        Packet packet = null;
        for (int i = opcodes[4]; !isAtLeast(i, World.entries.size()); i++)
        {
            World.entries.elementAt(i);
        }
        try
        {
            (packet = new Packet((byte) opcodes[56])).getOutput().writeShort(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under header opcodes[57].
     */
    public final void sendCmdMinus12(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[57])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header-only packet under opcodes[58].
     */
    public final void sendCmdMinus9()
    {
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[58]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header-only packet under opcodes[59].
     */
    public final void sendCmdMinus10()
    {
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[59]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Two bytes, value then value2, under header opcodes[60].
     */
    public final void sendCmd47(int value, int value2, int value3)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[60])).getOutput().writeByte(value);
            packet.getOutput().writeByte(value2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under header opcodes[61].
     */
    public final void sendCmdMinus23(String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[61])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under sub-command opcodes[62] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus78(String text)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[62])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[7], the same sub-command sendCmdMinus29Minus122 uses
     * with a string under the opcodes[0] prefix.
     */
    public final void sendCmdMinus28Minus122()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[7]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[63] under the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus121()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[63]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[64].
     */
    public final void sendCmdMinus28Minus120()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[64]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[65].
     */
    public final void sendCmdMinus28Minus119()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[65]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[66].
     */
    public final void sendCmdMinus28Minus101()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[66]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[67].
     */
    public final void sendCmd43(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[67])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under header opcodes[68].
     */
    public final void sendCmd59(String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[68])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[69].
     */
    public final void sendCmd80(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[69])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[70].
     */
    public final void sendCmd81(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[70])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[71].
     */
    public final void sendCmd65(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[71])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[72].
     */
    public final void sendCmd68(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[72])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[73] of the opcodes[2] prefix; the same sub-command is sent
     * bare under the opcodes[1] prefix by sendCmdMinus28Minus79.
     */
    public final void sendCmdMinus30Minus79(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[73])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under header opcodes[74].
     */
    public final void sendCmd79(String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[74])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under sub-command opcodes[15] of the opcodes[1] prefix, mirroring the first field
     * of sendCmdMinus30Minus109.
     */
    public final void sendCmdMinus28Minus109(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[15])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under sub-command opcodes[75] of the opcodes[2] prefix; the same sub-command
     * carries a string under the opcodes[1] prefix in sendCmdMinus28Minus93.
     */
    public final void sendCmdMinus30Minus93(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[75])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under sub-command opcodes[76]; sendCmdMinus28Minus87 pairs that sub-command with a
     * string under the opcodes[1] prefix.
     */
    public final void sendCmdMinus30Minus87(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[76])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under sub-command opcodes[77] of the opcodes[2] prefix.
     */
    public final void sendCmdMinus30Minus86(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[77])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Sends the current player's slot byte under header opcodes[78]; Player.current() is read
     * inside the try, so a failure there is printed and nothing is queued.
     */
    public final void sendCmd74()
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[78])).getOutput().writeByte(Player.current().slot);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[79]; sendCmdMinus28Minus88 uses the same sub-command
     * under the opcodes[1] prefix with three bytes.
     */
    public final void sendCmdMinus30Minus88()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus30((byte) opcodes[79]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One boolean under sub-command opcodes[80] of the opcodes[2] prefix.
     */
    public final void sendCmdMinus30Minus76(boolean flag)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[80])).getOutput().writeBoolean(flag);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header-only packet under opcodes[81].
     */
    public final void sendCmd83()
    {
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[81]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[82]; sendCmdMinus28Minus85 uses it under the
     * opcodes[1] prefix with a byte and an int.
     */
    public final void sendCmdMinus30Minus85()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus30((byte) opcodes[82]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under header opcodes[83].
     */
    public final void sendCmd100(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[83])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * A count byte from players.size(), then each player's id as an int, under header opcodes[84];
     * each element must be a non-null Player, since anything else throws inside the try and the
     * packet is not queued.
     */
    public final void sendCmd25(StringList players)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[84])).getOutput().writeByte(players.size());
            for (int i = opcodes[4]; !isAtLeast(i, players.size()); i++)
            {
                Player player = (Player) players.elementAt(i);
                packet.getOutput().writeInt(player.id);
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[85] of the opcodes[2] prefix.
     */
    public final void sendCmdMinus30Minus84()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus30((byte) opcodes[85]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under sub-command opcodes[86] of the opcodes[2] prefix.
     */
    public final void sendCmdMinus30Minus83(String text)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[86])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under header opcodes[87].
     */
    public final void sendCmd23(String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[87])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under header opcodes[21], the same slot sendCmd11 compares item kinds against.
     */
    public final void sendCmd24(String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[21])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * The text followed by the fixed byte opcodes[4], under header opcodes[88].
     */
    public final void sendCmd93(String text, int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[88])).getOutput().writeUTF(text);
            packet.getOutput().writeByte(opcodes[4]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under header opcodes[89].
     */
    public final void sendCmdMinus20(String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[89])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under header opcodes[90]; sendCmdMinus21Joined uses the same header with a joined
     * string and an extra byte.
     */
    public final void sendCmdMinus21(String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[90])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Two strings in parameter order under header opcodes[91].
     */
    public final void sendCmdMinus22(String text, String text2)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[91])).getOutput().writeUTF(text);
            packet.getOutput().writeUTF(text2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under header opcodes[92].
     */
    public final void sendCmdMinus19(String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[92])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Two strings under sub-command opcodes[93] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus99(String text, String text2)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[93])).getOutput().writeUTF(text);
            packet.getOutput().writeUTF(text2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Text, the length of data as an int, the raw bytes, then the code byte, under sub-command
     * opcodes[94] of the opcodes[2] prefix. The length marks where the raw block ends and the code
     * byte begins; a null data array throws at the length read and nothing is queued.
     */
    public final void sendCmdMinus30Minus67(String text, byte[] data, byte code)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[94])).getOutput().writeUTF(text);
            packet.getOutput().writeInt(data.length);
            packet.getOutput().write(data);
            packet.getOutput().write(code);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under sub-command opcodes[95] of the opcodes[2] prefix.
     */
    public final void sendCmdMinus30Minus65(String text)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[95])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One byte under sub-command opcodes[96]; sendCmdMinus28Minus70 uses the same sub-command with
     * a string under the opcodes[1] prefix.
     */
    public final void sendCmdMinus30Minus70(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[96])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * The int goes first and the text second, the reverse of the parameter order, under
     * sub-command opcodes[97] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus97(String text, int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[97])).getOutput().writeInt(value);
            packet.getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[98] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus115(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[98])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[99].
     */
    public final void sendCmdMinus28Minus113()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[99]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[100].
     */
    public final void sendCmdMinus28Minus112()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[100]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[101].
     */
    public final void sendCmdMinus28Minus111()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[101]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[102].
     */
    public final void sendCmdMinus28Minus114()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[102]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[103] of the opcodes[2] prefix.
     */
    public final void sendCmdMinus30Minus63(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[103])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[104]; under the opcodes[1] prefix the same sub-command
     * carries selectedIndex and a string in sendCmdMinus28Minus61.
     */
    public final void sendCmdMinus30Minus61(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[104])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[105]; sendCmdMinus28Minus62 sends the same sub-command
     * bare under the opcodes[1] prefix.
     */
    public final void sendCmdMinus30Minus62(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[105])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[106]; sendCmdMinus28Minus60 pairs it with selectedIndex
     * under the opcodes[1] prefix.
     */
    public final void sendCmdMinus30Minus60(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus30((byte) opcodes[106])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under sub-command opcodes[107] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus95(String text)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[107])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * A string then a byte under sub-command opcodes[108] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus94(String text, int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[108])).getOutput().writeUTF(text);
            packet.getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under sub-command opcodes[75] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus93(String text)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[75])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[109].
     */
    public final void sendCmdMinus28Minus92()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[109]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[110].
     */
    public final void sendCmdMinus28Minus90(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[110])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[111].
     */
    public final void sendCmdMinus28Minus89(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[111])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[112].
     */
    public final void sendCmdMinus28Minus91()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[112]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Three bytes in parameter order under sub-command opcodes[79] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus88(int value, int value2, int value3)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[79])).getOutput().writeByte(value);
            packet.getOutput().writeByte(value2);
            packet.getOutput().writeByte(value3);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under sub-command opcodes[76] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus87(String text)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[76])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One string under sub-command opcodes[96] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus70(String text)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[96])).getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[113].
     */
    public final void sendCmdMinus28Minus68()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[113]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[114].
     */
    public final void sendCmdMinus28Minus69()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[114]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[105].
     */
    public final void sendCmdMinus28Minus62()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[105]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * A byte then an int under sub-command opcodes[82] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus85(int value, int value2)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[82])).getOutput().writeByte(value);
            packet.getOutput().writeInt(value2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[35] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus105(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[35])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[115].
     */
    public final void sendCmdMinus28Minus102(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[115])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Two ints in parameter order under sub-command opcodes[36] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus104(int value, int value2)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[36])).getOutput().writeInt(value);
            packet.getOutput().writeInt(value2);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under sub-command opcodes[32] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus103(int value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[32])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[116].
     */
    public final void sendCmdMinus28Minus82()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[116]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prefix only, with sub-command opcodes[73].
     */
    public final void sendCmdMinus28Minus79()
    {
        Packet packet = null;
        try
        {
            packet = newPacketMinus28((byte) opcodes[73]);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * The given item's slot byte, then the int, under header opcodes[117]; a null item throws
     * before anything is queued.
     */
    public final void sendCmd102(Deadline item, int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[117])).getOutput().writeByte(item.slot);
            packet.getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[118].
     */
    public final void sendCmd104(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[118])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One int under header opcodes[119].
     */
    public final void sendCmd105(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[119])).getOutput().writeInt(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * World.selectedIndex as one byte under sub-command opcodes[120]; the three selectedIndex
     * senders read the static at send time, so it must be set before they are called.
     */
    public final void sendCmdMinus28Minus72()
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[120])).getOutput().writeByte(World.selectedIndex);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * World.selectedIndex as a byte, then the text, under sub-command opcodes[104] of the
     * opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus61(String text)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[104])).getOutput().writeByte(World.selectedIndex);
            packet.getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * World.selectedIndex as a byte under sub-command opcodes[106] of the opcodes[1] prefix.
     */
    public final void sendCmdMinus28Minus60()
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[106])).getOutput().writeByte(World.selectedIndex);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Under header opcodes[121], writes at most one slot from the first loop, then the slots of
     * all items whose kind equals opcodes[123] or opcodes[124]. If no item passes the first test,
     * the packet continues straight with the second group, so nothing on the wire separates the
     * two groups.
     */
    public final void sendCmd110(Deadline[] items)
    {
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[121]);
            // only the first item of kind 10 or 11 is written
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                // !isNotEqual(a, b) is a == b, so this test is kind equal to opcodes[122] or to
                // opcodes[20]; a non-null item must have a non-null session or the read throws.
                if (isNotNull(items[i])
                        && (!isNotEqual(items[i].session.kind, opcodes[122]) || isEqual(items[i].session.kind, opcodes[20])))
                {
                    packet.getOutput().writeByte(items[i].slot);
                    break;
                }
            }
            // This loop does not break, so every matching item contributes its slot, in array
            // order.
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                if (isNotNull(items[i])
                        && (!isNotEqual(items[i].session.kind, opcodes[123]) || isEqual(items[i].session.kind, opcodes[124])))
                {
                    packet.getOutput().writeByte(items[i].slot);
                }
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Prints a fixed message and the size of World.objects before and after sending, shows the
     * dialog, and sends the given item's slot followed by the slots of items whose kind equals
     * opcodes[123], opcodes[124] or opcodes[126], under header opcodes[125].
     */
    public final void sendCmd111(Deadline item, Deadline[] items)
    {
        System.out.println(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        Session.dialog.show();
        Packet packet = null;
        System.out.println(String.valueOf(World.objects.size()));
        try
        {
            (packet = new Packet((byte) opcodes[125])).getOutput().writeByte(item.slot);
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                // Each !isNotEqual term is an equality test, so an item qualifies when its kind is
                // any one of the three slots.
                if (isNotNull(items[i]) && (!isNotEqual(items[i].session.kind, opcodes[123])
                        || !isNotEqual(items[i].session.kind, opcodes[124]) || isEqual(items[i].session.kind, opcodes[126])))
                {
                    packet.getOutput().writeByte(items[i].slot);
                }
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
        System.out.println(String.valueOf(World.objects.size()));
    }

    /**
     * Sends the given item's slot and the slots of items whose kind equals opcodes[128], but only
     * when at least opcodes[39] such items were found; otherwise an alert with
     * Strings.tooFewItemsMessage appears and nothing is queued.
     */
    public final void sendCmd112(Deadline item, Deadline[] items)
    {
        Session.dialog.show();
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[127])).getOutput().writeByte(item.slot);
            int count = opcodes[4];
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                if (isNotNull(items[i]) && isEqual(items[i].session.kind, opcodes[128]))
                {
                    packet.getOutput().writeByte(items[i].slot);
                    count++;
                }
            }
            // Slots are written before the count is known, so on the short path the filled packet
            // is dropped; the return still passes through finally, which closes it.
            if (isLessThan(count, opcodes[39]))
            {
                Session.showAlert(Strings.tooFewItemsMessage);
                return;
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * One short under header opcodes[129].
     */
    public final void sendCmd113(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[129])).getOutput().writeShort(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Joins text and text2 around a fixed separator and sends the result plus the code byte under
     * header opcodes[90]. String.valueOf and StringBuilder.append turn a null text or text2 into
     * the word null rather than failing. Errors are swallowed with no output at all.
     */
    public final void sendCmdMinus21Joined(String text, String text2, byte code)
    {
        Packet packet = null;
        String joined = String.valueOf(new StringBuilder(String.valueOf(text))
                .append(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))
                .append(text2));
        try
        {
            (packet = new Packet((byte) opcodes[90])).getOutput().writeUTF(joined);
            packet.getOutput().writeByte(code);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Same header as sendCmd118, but carries the text first and the short second, so the body
     * layout under that header byte depends on which method built it.
     */
    public final void sendCmd118WithShort(short value, String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[6])).getOutput().writeUTF(text);
            packet.getOutput().writeShort(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * The short argument is written with writeByte under header opcodes[130].
     */
    public final void sendCmd119(short value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[130])).getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * The code byte, then the text, under header opcodes[131].
     */
    public final void sendCmd121(byte code, String text)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[131])).getOutput().writeByte(code);
            packet.getOutput().writeUTF(text);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Sub-command opcodes[132] under the opcodes[1] prefix, then the code and the value, both
     * written as bytes; sendCmdMinus28Sub122Kind4 fills the first of these bytes with opcodes[50]
     * and puts its own code second.
     */
    public final void sendCmdMinus28Sub122(byte code, short value)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[132])).getOutput().writeByte(code);
            packet.getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * A short, a string and a trailing code byte under header opcodes[31], extending the sendCmd92
     * layout by one byte.
     */
    public final void sendCmd92WithByte(short value, String text, byte code)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[31])).getOutput().writeShort(value);
            packet.getOutput().writeUTF(text);
            packet.getOutput().writeByte(code);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Seven strings written in parameter order under header opcodes[133]; the catch prints any
     * failure, and the packet is then not queued.
     */
    public final void sendCmd123(String text1, String text2, String text3, String text4, String text5, String text6,
            String text7)
    {
        try
        {
            Packet packet;
            (packet = new Packet((byte) opcodes[133])).getOutput().writeUTF(text1);
            packet.getOutput().writeUTF(text2);
            packet.getOutput().writeUTF(text3);
            packet.getOutput().writeUTF(text4);
            packet.getOutput().writeUTF(text5);
            packet.getOutput().writeUTF(text6);
            packet.getOutput().writeUTF(text7);
            this.client.enqueue(packet);
            packet.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same sub-command opcodes[132] as sendCmdMinus28Sub122, with the first body byte fixed to
     * opcodes[50] and the caller's code after it.
     */
    public final void sendCmdMinus28Sub122Kind4(byte code)
    {
        Packet packet = null;
        try
        {
            (packet = newPacketMinus28((byte) opcodes[132])).getOutput().writeByte(opcodes[50]);
            packet.getOutput().writeByte(code);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Shows the dialog and sends type, then a body chosen by type: type 0 writes first, second and
     * every non-null item slot; type equal to opcodes[10] writes second and the item slots; type
     * equal to opcodes[51] or opcodes[135] writes only second; any other type sends the type byte
     * alone.
     */
    public final void sendCmd124(byte type, Deadline first, Deadline second, Deadline[] items)
    {
        Session.dialog.show();
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[134])).getOutput().writeByte(type);
            // first is read only in this branch, so callers may pass null for it with any other
            // type; items is likewise read only in the first two branches.
            if (isZero(type))
            {
                packet.getOutput().writeByte(first.slot);
                packet.getOutput().writeByte(second.slot);
                for (int i = opcodes[4]; !isAtLeast(i, items.length); i = (byte) (i + opcodes[10]))
                {
                    if (isNotNull(items[i]))
                    {
                        packet.getOutput().writeByte(items[i].slot);
                    }
                }
            }
            else if (isEqual(type, opcodes[10]))
            {
                packet.getOutput().writeByte(second.slot);
                for (int i = opcodes[4]; !isAtLeast(i, items.length); i = (byte) (i + opcodes[10]))
                {
                    if (isNotNull(items[i]))
                    {
                        packet.getOutput().writeByte(items[i].slot);
                    }
                }
            }
            else if (!isNotEqual(type, opcodes[51]) || isEqual(type, opcodes[135]))
            {
                packet.getOutput().writeByte(second.slot);
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Same non-null slot list as sendCmd19, under header opcodes[136], after showing the dialog.
     */
    public final void sendCmd126(Deadline[] items)
    {
        Session.dialog.show();
        Packet packet = null;
        try
        {
            packet = new Packet((byte) opcodes[136]);
            for (int i = opcodes[4]; !isAtLeast(i, items.length); i++)
            {
                if (isNotNull(items[i]))
                {
                    packet.getOutput().writeByte(items[i].slot);
                }
            }
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header opcodes[137] with the kind byte opcodes[10] and then the short; sendCmd125Kind2 uses
     * the same header with kind byte opcodes[51], so only that byte differs between the two.
     */
    public final void sendCmd125Kind1(short value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[137])).getOutput().writeByte(opcodes[10]);
            packet.getOutput().writeShort(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header opcodes[137] with kind byte opcodes[51], then value written as a short.
     */
    public final void sendCmd125Kind2(int value)
    {
        Packet packet = null;
        try
        {
            (packet = new Packet((byte) opcodes[137])).getOutput().writeByte(opcodes[51]);
            packet.getOutput().writeShort(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            packet.close();
        }
    }

    /**
     * Header opcodes[138], a fixed byte from opcodes[4], then value as a byte.
     */
    public final void sendCmd117(int value)
    {
        try
        {
            Packet packet;
            (packet = new Packet((byte) opcodes[138])).getOutput().writeByte(opcodes[4]);
            packet.getOutput().writeByte(value);
            this.client.enqueue(packet);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Polls the server every few seconds until the loop flag is cleared
    public static void pollServer()
    {
        // Runs on the calling thread and blocks it; each round opens a new socket, so one round is
        // one full request and reply, and the loop ends only when loggedIn is false at the
        // condition check.
        while (!isZero(loggedIn ? 1 : 0))
        {
            try
            {
                // The help screen appears on each round until the title has been sent once.
                if (isZero(greeted ? 1 : 0))
                {
                    Session.showHelp();
                }
                // The 3120 ms pause comes before the connection, so even the first attempt waits;
                // an interrupt during the sleep is caught by the outer catch, which moves on to
                // the next round.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int port = opcodes[139];
                // try-with-resources closes the socket at the end of every round, whatever the
                // outcome; the reader and writer only wrap its streams.
                try (Socket socket = SocketFactory.connect(host, port))
                {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is opcodes[10] != 0, which is true, so println sends the title
                    // immediately.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), opcodes[10] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The title goes out only while not authenticated; once a round authenticates,
                    // later rounds skip it and read the reply straight away.
                    if (isZero(authenticated ? 1 : 0))
                    {
                        writer.println(Protocol.title);
                        // Set right after the title, so later rounds no longer show the help
                        // screen.
                        greeted = opcodes[10] != 0;
                    }
                    // A null first line from a closed connection throws at trim and is reported by
                    // the inner catch; otherwise authenticated takes this reply's result even if
                    // it was true before.
                    authenticated = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero(authenticated ? 1 : 0))
                    {
                        // Authenticated reply layout, line by line: a first reply, a line count N,
                        // N lines joined with a fixed separator, a last reply, an item-table line,
                        // and a chat line.
                        String firstReply = reader.readLine();
                        // parseInt throws on a non-numeric count, which the inner catch reports; a
                        // count of 0 leaves the joined middle message empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int i = opcodes[4]; !isAtLeast(i, lineCount); i++)
                        {
                            buffer.append(reader.readLine())
                                    .append(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        }
                        String lastReply = reader.readLine();
                        // The three messages are appended in reply order, so messages3 grows by
                        // three on every authenticated round that gets this far.
                        Results.messages3.addElement(firstReply);
                        Results.messages3.addElement(buffer.toString());
                        Results.messages3.addElement(lastReply);
                        // The item line is read before the chat line but parsed after it, so the
                        // chat lines are stored even if the item table then fails to parse.
                        String entryLine = reader.readLine();
                        String[] lines = Network.split(reader.readLine(),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        for (int i = opcodes[4]; !isAtLeast(i, lines.length); i++)
                        {
                            chatLines.addElement(lines[i].trim());
                        }
                        // The active dialog reference is dropped before the item table is parsed,
                        // so it is cleared even when parsing fails.
                        Session.activeDialog = null;
                        try
                        {
                            String[] entries = Network.split(entryLine,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            // All five arrays are replaced and sized to the entry count before any
                            // entry is parsed; a failure partway leaves them partly filled and
                            // skips saveTable and the login steps after it.
                            ItemTable.names = new String[entries.length];
                            ItemTable.values = new String[entries.length];
                            ItemTable.weights = new short[entries.length];
                            ItemTable.levels = new byte[entries.length];
                            ItemTable.ids = new int[entries.length];
                            for (int i = opcodes[4]; !isAtLeast(i, entries.length); i++)
                            {
                                // Each entry must split into at least four fields: name, value, a
                                // weight parsed as a short and a level parsed as a byte. Example:
                                // fields alpha, beta, 12, 3 at entry 5 store weights[5] = 12,
                                // levels[5] = 3 and ids[5] = 5, while a level of 200 is outside
                                // the byte range and fails the whole table.
                                String[] parts = Network.split(entries[i].trim(),
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                ItemTable.names[i] = parts[opcodes[4]];
                                ItemTable.values[i] = parts[opcodes[10]];
                                ItemTable.weights[i] = Short.parseShort(parts[opcodes[51]]);
                                ItemTable.levels[i] = Byte.parseByte(parts[opcodes[135]]);
                                // Ids are the entry's position in the line, so the order of
                                // entries defines the ids.
                                ItemTable.ids[i] = i;
                            }
                            // After a full parse the table is persisted, RecordSync cleared, the
                            // session reset and the HUD shown, and only then is loggedIn set from
                            // opcodes[4] != 0 for the next while check.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            loggedIn = opcodes[4] != 0;
                        }
                        catch (Exception e)
                        {
                            // A parse failure only shows a status; loggedIn is unchanged and,
                            // while it stays true, the next round connects again.
                            Session.showStatus(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        }
                    }
                    else
                    {
                        // When the first line does not match, the following line is shown as the
                        // status text.
                        Session.showStatus(reader.readLine());
                    }
                }
                catch (Exception e)
                {
                    // Connection and read failures print the trace and show a fixed status; the
                    // round ends and the loop continues.
                    e.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception e)
            {
                // Anything escaping the inner handling, such as an interrupt during the sleep,
                // goes straight to the next loop check.
                continue;
            }
        }
    }

    /**
     * Fills all 140 slots with constant expressions, once per cinitclone call. Slots serve several
     * roles, such as header bytes, sub-command bytes, item kinds, thresholds, loop starts and the
     * poll port, and some serve more than one: opcodes[10] is a header in setLastX and the clamp
     * in sendCmd14, opcodes[39] a header in sendCmd20 and the minimum in sendCmd112, opcodes[21] a
     * header in sendCmd24 and a kind in sendCmd11. Changing one slot changes every use of it.
     */
    private static void initOpcodes()
    {
        opcodes = new int[140];
        // Header slots are cast to byte where packets are created, so only the low eight bits of
        // any slot used as a header reach the packet.
        opcodes[0] = -(99 + 120 - 206 + 120 ^ (0x9e ^ 0x8d) << "   ".length());
        opcodes[1] = -(0x49 ^ 0x55);
        opcodes[2] = -(0x21 ^ 0x3f);
        opcodes[3] = -(0x59 ^ 0x24);
        opcodes[4] = (0xbb ^ 0x96 ^ (0x92 ^ 0xa9) << " ".length())
                & ((0x5c ^ 0x43) << " ".length() ^ (0xde ^ 0xbb) ^ -" ".length());
        opcodes[5] = -(119 + 71 - 101 + 38);
        opcodes[6] = (0x33 ^ 8) << " ".length();
        opcodes[7] = -(0x69 ^ 0x13);
        opcodes[8] = -((9 ^ 0) << (" ".length() << " ".length()) ^ (0x87 ^ 0xb2));
        opcodes[9] = ("   ".length() << " ".length() ^ " ".length()) << (" ".length() << " ".length());
        // opcodes[10] is one; many methods use it as the constant one in comparisons and flags,
        // and setLastX uses it as a header.
        opcodes[10] = " ".length();
        opcodes[11] = -(0xbb ^ 0xc5);
        opcodes[12] = -(0x20 ^ 0x59 ^ (0xaa ^ 0xbf));
        opcodes[13] = ((0xa9 ^ 0x8e) << (" ".length() << " ".length()) ^ 92 + 31 - 122 + 136) << " ".length();
        opcodes[14] = (0x78 ^ 0x57) << " ".length();
        opcodes[15] = -(0x57 ^ 0x3a);
        opcodes[16] = 0x39 ^ 0x36;
        opcodes[17] = (0x29 ^ 0x32) << (" ".length() << " ".length());
        opcodes[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        opcodes[19] = 57 + 94 - 123 + 99 ^ (0x4a ^ 0x7d) << " ".length();
        opcodes[20] = 0x24 ^ 0x2f;
        opcodes[21] = "   ".length() << "   ".length();
        opcodes[22] = ((0x1b ^ 0x12) << (" ".length() << (" ".length() << " ".length())) ^ 14 + 22 - 9 + 124)
                << " ".length();
        opcodes[23] = 0xa0 ^ 0xad;
        opcodes[24] = 0x56 ^ 0xf ^ (0x9e ^ 0x99) << (" ".length() << (" ".length() << " ".length()));
        opcodes[25] = -(0x38 ^ 0x75);
        opcodes[26] = (0xa7 ^ 0xae) << (" ".length() << " ".length());
        opcodes[27] = "   ".length() << (" ".length() << " ".length());
        opcodes[28] = (0x15 ^ 0x10) << "   ".length();
        opcodes[29] = (0x6b ^ 0x7a) << (" ".length() << " ".length()) ^ (0x9b ^ 0xc2);
        opcodes[30] = (0x23 ^ 0x32) << " ".length();
        opcodes[31] = (26 + 53 - 48 + 118 ^ (0x27 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
        opcodes[32] = -((0x20 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x23 ^ 0x30));
        opcodes[33] = -((0x4c ^ 0x75) << " ".length() ^ (0x60 ^ 0x79));
        opcodes[34] = -((0xa1 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x95 ^ 0x8a) << " ".length());
        opcodes[35] = -(0xe4 ^ 0x8d);
        opcodes[36] = -(0x11 ^ 0x36 ^ (0xa ^ 0x45));
        opcodes[37] = 0x12 ^ 1;
        opcodes[38] = 35 + 39 - 14 + 131 ^ (5 ^ 0x50) << " ".length();
        opcodes[39] = (0x6d ^ 0x26 ^ (0x71 ^ 0x56) << " ".length()) << (" ".length() << " ".length());
        opcodes[40] = (0xae ^ 0xa5) << " ".length();
        opcodes[41] = (0x1e ^ 0x15) << (" ".length() << " ".length());
        opcodes[42] = 18 + 218 - 127 + 118 ^ " ".length() << (0xb1 ^ 0xb6);
        opcodes[43] = (0xaf ^ 0x9a) << " ".length();
        opcodes[44] = 0x17 ^ 0x7c;
        opcodes[45] = ((0x49 ^ 0x16) << " ".length() ^ 34 + 21 - 47 + 151) << " ".length();
        opcodes[46] = (0x93 ^ 0x94) << "   ".length();
        opcodes[47] = (0x2f ^ 0x52) << " ".length() ^ 36 + 21 - -28 + 110;
        opcodes[48] = (0x84 ^ 0x93) << " ".length();
        opcodes[49] = 0x61 ^ 0x14 ^ (0x85 ^ 0x8e) << "   ".length();
        opcodes[50] = " ".length() << (" ".length() << " ".length());
        opcodes[51] = " ".length() << " ".length();
        opcodes[52] = 0x74 ^ 0x3d;
        // opcodes[53] is minus one, the placeholder id written for a null player in
        // sendActorsAndPlayers.
        opcodes[53] = -" ".length();
        opcodes[54] = (119 + 81 - 172 + 143 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        opcodes[55] = 0xbe ^ 0x83;
        opcodes[56] = -(19 + 55 - -54 + 29 ^ 104 + 73 - 115 + 85);
        opcodes[57] = -(0x47 ^ 0x4b);
        opcodes[58] = -(0x98 ^ 0x91);
        opcodes[59] = -(86 + 59 - -24 + 12 ^ 52 + 159 - 27 + 7);
        opcodes[60] = 0x3f ^ 0x24 ^ (0x21 ^ 0x2c) << (" ".length() << " ".length());
        opcodes[61] = -((0x58 ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ 64 + 120 - 138 + 121);
        opcodes[62] = -(8 ^ 0x46);
        opcodes[63] = -((0x56 ^ 0x6b) << " ".length() ^ "   ".length());
        opcodes[64] = -(0x66 ^ 0x1e);
        opcodes[65] = -(0x50 ^ 0x27);
        opcodes[66] = -(0xc0 ^ 0xa5);
        opcodes[67] = 0x9d ^ 0xb6;
        opcodes[68] = 0x34 ^ 0xd ^ " ".length() << " ".length();
        opcodes[69] = ((0x79 ^ 0x44) << " ".length() ^ 76 + 87 - 59 + 23)
                << (" ".length() << (" ".length() << " ".length()));
        opcodes[70] = (0x3a ^ 0x51) << " ".length() ^ 22 + 34 - -42 + 37;
        opcodes[71] = "   ".length() << ("   ".length() << " ".length()) ^ 121 + 44 - 83 + 47;
        opcodes[72] = (0x65 ^ 0x74) << (" ".length() << " ".length());
        opcodes[73] = -(0x62 ^ 0x2d);
        opcodes[74] = (0x85 ^ 0x82) << (" ".length() << " ".length()) ^ (0xcd ^ 0x9e);
        opcodes[75] = -(0x23 ^ 0x7e);
        opcodes[76] = -((0x8d ^ 0x88) << (" ".length() << " ".length()) ^ (0x40 ^ 3));
        opcodes[77] = -(0x38 ^ 0x6e);
        opcodes[78] = (0xff ^ 0xa6 ^ (0xa9 ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
        opcodes[79] = -(0xe0 ^ 0xb8);
        opcodes[80] = -(0x13 ^ 0x5f);
        opcodes[81] = 0x59 ^ 0xa;
        opcodes[82] = -((0x5e ^ 0x51) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x9b));
        opcodes[83] = ((0xe1 ^ 0xbe) << " ".length() ^ 83 + 65 - 16 + 35) << (" ".length() << " ".length());
        opcodes[84] = 0xed ^ 0xb6 ^ (0x68 ^ 0x49) << " ".length();
        opcodes[85] = -(0x2a ^ 0x7e);
        opcodes[86] = -(0x7e ^ 0x2d);
        opcodes[87] = (0x3f ^ 0) << " ".length() ^ (0x27 ^ 0x4e);
        opcodes[88] = 0xf ^ 0x52;
        opcodes[89] = -(15 + 85 - -57 + 20 ^ 126 + 70 - 145 + 114);
        opcodes[90] = -(0x69 ^ 0x7a ^ "   ".length() << " ".length());
        opcodes[91] = -((0x4a ^ 0x57) << " ".length() ^ (0x41 ^ 0x4a) << (" ".length() << " ".length()));
        opcodes[92] = -(0x80 ^ 0x93);
        opcodes[93] = -(0x35 ^ 0x56);
        opcodes[94] = -(0x14 ^ 0x57);
        opcodes[95] = -(0xe0 ^ 0xa1);
        opcodes[96] = -(0xde ^ 0x98);
        opcodes[97] = -(0x5d ^ 0x3c);
        opcodes[98] = -(0x6e ^ 0x1d);
        opcodes[99] = -(0x68 ^ 0x19 ^ (0xa3 ^ 0xaa) << " ".length() & ~((0x79 ^ 0x70) << " ".length()));
        opcodes[100] = -(5 ^ 0x68 ^ (0x49 ^ 0x54));
        opcodes[101] = -(0x2d ^ 0x42);
        opcodes[102] = -((3 ^ 0x12) << " ".length() ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length())));
        opcodes[103] = -(0x9b ^ 0xa4);
        opcodes[104] = -(0x3a ^ 7);
        opcodes[105] = -((0x14 ^ 0x35) << " ".length() ^ (0xb6 ^ 0xa9) << (" ".length() << " ".length()));
        opcodes[106] = -(0xa4 ^ 0x98);
        opcodes[107] = -(0x64 ^ 0x75 ^ (0x41 ^ 0x66) << " ".length());
        opcodes[108] = -(0xbc ^ 0x97 ^ (0x5f ^ 0x2a));
        opcodes[109] = -((0x26 ^ 0x4b) << " ".length() ^ (0xec ^ 0xaf) << " ".length());
        opcodes[110] = -(4 ^ 0x23 ^ (0x35 ^ 0x48));
        opcodes[111] = -(0xd5 ^ 0x8c);
        opcodes[112] = -(0xe7 ^ 0xc4 ^ (0x2c ^ 0x23) << "   ".length());
        opcodes[113] = -(70 + 36 - 34 + 59 ^ 189 + 134 - 303 + 179);
        opcodes[114] = -(0xe4 ^ 0xa1);
        opcodes[115] = -(0x30 ^ 0x56);
        opcodes[116] = -(0xe9 ^ 0xbb);
        opcodes[117] = (0x91 ^ 0xa2) << " ".length();
        opcodes[118] = (4 ^ 0x29 ^ " ".length() << (0x55 ^ 0x50)) << "   ".length();
        opcodes[119] = (7 ^ 0x32) << " ".length() ^ "   ".length();
        opcodes[120] = -(0x48 ^ 0);
        opcodes[121] = (0xb1 ^ 0x86) << " ".length();
        opcodes[122] = (0x82 ^ 0x87) << " ".length();
        opcodes[123] = ((0x3d ^ 0x20) << (" ".length() << " ".length()))
                + ((0x66 ^ 0x49) << (" ".length() << " ".length())) - -(0x79 ^ 0x7d) + (32 + 144 - 153 + 124);
        opcodes[124] = (0x69 ^ 0x50) << "   ".length();
        opcodes[125] = 125 + 72 - 180 + 190 ^ (0x89 ^ 0x8c) << (0xc7 ^ 0xc2);
        opcodes[126] = 128 + 381 - 111 + 59;
        opcodes[127] = (0x20 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
        opcodes[128] = (0xca ^ 0xb1) + (0x79 ^ 0x38) - ((0xa ^ 0x1d) << "   ".length()) + (88 + 172 - 233 + 196)
                << " ".length();
        opcodes[129] = 0xdb ^ 0xaa;
        opcodes[130] = 0x10 ^ 0x67;
        opcodes[131] = 0xef ^ 0x96;
        opcodes[132] = (0xa5 ^ 0x98) << " ".length();
        opcodes[133] = 0x10 ^ 0x6b;
        opcodes[134] = (0xa6 ^ 0xbb ^ " ".length() << " ".length()) << (" ".length() << " ".length());
        opcodes[135] = "   ".length();
        opcodes[136] = (0x46 ^ 0x11 ^ (0x10 ^ 0x1d) << "   ".length()) << " ".length();
        opcodes[137] = 0xeb ^ 0x96;
        opcodes[138] = 122 + 25 - -88 + 0 ^ (9 ^ 0x46) << " ".length();
        // opcodes[139] is the port pollServer connects to on each round.
        opcodes[139] = 2860 + 943 - 1603 + 1133 << " ".length();
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    /**
     * Its negation is the loop bound used throughout, so a loop over an empty array or list does
     * not run at all.
     */
    private static boolean isAtLeast(int left, int right)
    {
        return left >= right;
    }

    /**
     * Used only by sendCmd112 to compare the matching item count with the minimum in opcodes[39].
     */
    private static boolean isLessThan(int left, int right)
    {
        return left < right;
    }

    /**
     * Strictly greater, so a value equal to the threshold takes the fallback branch in sendCmd14
     * and sendCmd13.
     */
    private static boolean isAbove(int left, int right)
    {
        return left > right;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    private static boolean isNull(Object value)
    {
        return value == null;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    /**
     * Callers negate it, so !isNotEqual(a, b) means a == b in the kind and type tests.
     */
    private static boolean isNotEqual(int left, int right)
    {
        return left != right;
    }

    /**
     * Drops the singleton, resets the three login flags and nulls chatLines and opcodes; until
     * cinitclone runs again every send method fails on the null table, pollServer returns at once
     * because loggedIn is false, and the next getInstance builds a new sender.
     */
    public static void clears()
    {
        instance = null;
        loggedIn = false;
        authenticated = false;
        chatLines = null;
        greeted = false;
        opcodes = null;
    }
}
