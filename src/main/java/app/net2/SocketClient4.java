/*
 * Runs a retry loop that connects to a server, checks its first reply against an expected string,
 * then reads messages, a delimited list and an item table, stores them in shared static holders
 * and finally brings up the HUD. Every hidden string, including the address, the expected reply,
 * the separators and the status texts, is rebuilt on each pass from byte arrays whose indices and
 * values come from the constants table, then decrypted with StringDecoder.decryptBlowfish. The
 * static flags carry state between passes: handshaked decides whether help is shown, authenticated
 * decides whether the title is sent, and loaded keeps the loop alive. initStatics, run by the
 * static initializer, must fill constants and serverList before connectAndSync runs, and clears
 * undoes both.
 */
package app.net2;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Static;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

// 客户端同步类，负责连接远端服务器并同步数据
// 连接服务器获取消息、列表和道具表等数据
public final class SocketClient4
{
    /**
     * Java runs static initializers in the order they are written, so this call to Static.regClass
     * with 66 happens before the block below fills the constants table and serverList.
     */
    static
    {
        Static.regClass(66);
    }

    public int pending;

    public Object[] entries;

    public Object[] backupEntries;

    // 为 true 时同步循环继续运行，同步成功后置为 false
    public static boolean loaded;

    // 是否已通过认证
    public static boolean authenticated;

    // 会话队列（保存服务器返回的数据）
    public static StringList serverList;

    // 是否已发送握手
    public static boolean handshaked;

    /**
     * Lookup table that connectAndSync reads for every array length, index and byte value, for the
     * socket timeout, and for the autoflush, handshake and loop-flag comparisons. Only
     * initConstants fills it and clears sets it to null, so any pass that runs while it is null
     * throws before it connects.
     */
    private static int[] constants;

    /**
     * Runs initStatics once when the class is initialized, so the first call to connectAndSync
     * finds the constants table and an empty serverList without the caller preparing them.
     */
    static
    {
        initStatics();
    }

    // 初始化静态变量：常量表 + 创建会话队列
    public static void initStatics()
    {
        // initConstants has to run first, because connectAndSync indexes constants at almost every
        // step. Calling it again allocates a new array, but the contents come out identical, since
        // they are built only from literals and string lengths.
        initConstants();
        // Each call replaces serverList with a new empty list, which discards entries added by an
        // earlier connectAndSync. The listed guard inside connectAndSync is a local variable and
        // knows nothing about this replacement.
        serverList = new StringList();
    }

    // 连接服务器并同步游戏资源
    // 流程：
    //   1. 在 loaded 为 true 时循环，每次等待 3120 毫秒
    //   2. 解密连接地址，建立 Socket
    //   3. 未认证时发送握手，读取服务器应答并校验
    //   4. 认证成功后读取消息并加入 GameScreen.messageQueue
    //   5. 读取列表数据加入 serverList，解析道具表
    //   6. 加载游戏界面，设置 loaded = false 结束循环
    // 有异常时显示错误消息，然后重试
    public static void connectAndSync()
    {
        // Nothing in this method sets loaded to true, so the caller must set it first; otherwise
        // the method returns at once. The loop ends when loaded becomes false or when the thread
        // is interrupted; an interrupt restores the interrupt status and returns.
        boolean queued = false;
        // queued and listed live only as long as one call of connectAndSync. They stop a retry
        // within the same call from queuing the messages or appending the list a second time, but
        // a later call starts both at false again.
        boolean listed = false;
        // The condition is read only at the top of each pass, so a change to loaded made during a
        // pass takes effect only after that pass finishes, including its 3120 ms wait and any
        // blocking socket reads.
        while (SocketClient4.loaded)
        {
            // The outer try separates three outcomes. An interrupt ends the method. Any other
            // exception that gets past the inner handler is printed, and the loop retries. A pass
            // that completes normally also falls through to the next check of loaded.
            try
            {
                // handshaked stays false until some pass has sent the title, so help is shown
                // before every attempt up to then, the first attempt included, and before the
                // wait.
                if (!SocketClient4.handshaked)
                {
                    Session.showHelp();
                }
                // The wait comes before the connection attempt, so even the first attempt starts
                // 3120 ms after the call, and retries after errors are spaced by the same delay.
                // An interrupt during the wait goes to the InterruptedException handler, which
                // ends the method.
                Thread.sleep(3120L);
                // 以下为加密的服务器地址
                final byte[] keyBytes = new byte[constants[0]];
                // The index and the value of each write both come from the constants table, so the
                // key's length, layout and content all depend on initConstants. Changing one entry
                // there can alter several of the strings built in this method at once. Every other
                // write stores constants[1], which is also the first index written.
                keyBytes[constants[1]] = (byte) constants[1];
                keyBytes[constants[2]] = (byte) constants[3];
                keyBytes[constants[4]] = (byte) constants[1];
                keyBytes[constants[5]] = (byte) constants[6];
                keyBytes[constants[7]] = (byte) constants[1];
                keyBytes[constants[8]] = (byte) constants[3];
                keyBytes[constants[9]] = (byte) constants[1];
                keyBytes[constants[10]] = (byte) constants[11];
                keyBytes[constants[12]] = (byte) constants[1];
                keyBytes[constants[13]] = (byte) constants[14];
                keyBytes[constants[15]] = (byte) constants[1];
                keyBytes[constants[16]] = (byte) constants[17];
                keyBytes[constants[18]] = (byte) constants[1];
                keyBytes[constants[19]] = (byte) constants[20];
                keyBytes[constants[21]] = (byte) constants[1];
                keyBytes[constants[22]] = (byte) constants[6];
                // packBytes turns the finished array into the key string passed to decryptBlowfish
                // below. Both arrays are local and rebuilt on every pass, so none of this material
                // survives between attempts.
                final String text0 = StringDecoder.packBytes(keyBytes);
                // The ciphertext array is sized by constants[23]. Its first sixteen writes reuse
                // the same index entries as the key array, and the writes that follow move on to
                // further table entries.
                final byte[] textBytes = new byte[constants[23]];
                textBytes[constants[1]] = (byte) constants[1];
                textBytes[constants[2]] = (byte) constants[24];
                textBytes[constants[4]] = (byte) constants[1];
                textBytes[constants[5]] = (byte) constants[25];
                textBytes[constants[7]] = (byte) constants[1];
                textBytes[constants[8]] = (byte) constants[26];
                textBytes[constants[9]] = (byte) constants[1];
                textBytes[constants[10]] = (byte) constants[27];
                textBytes[constants[12]] = (byte) constants[1];
                textBytes[constants[13]] = (byte) constants[28];
                textBytes[constants[15]] = (byte) constants[1];
                textBytes[constants[16]] = (byte) constants[24];
                textBytes[constants[18]] = (byte) constants[1];
                textBytes[constants[19]] = (byte) constants[29];
                textBytes[constants[21]] = (byte) constants[1];
                textBytes[constants[22]] = (byte) constants[30];
                // constants[0] sized the key array but serves here as an index, so this array must
                // be longer than the key array. If initConstants lets constants[23] fall to
                // constants[0] or below, this write throws ArrayIndexOutOfBoundsException and the
                // outermost catch prints it.
                textBytes[constants[0]] = (byte) constants[1];
                textBytes[constants[31]] = (byte) constants[32];
                textBytes[constants[33]] = (byte) constants[1];
                textBytes[constants[34]] = (byte) constants[35];
                textBytes[constants[36]] = (byte) constants[1];
                textBytes[constants[37]] = (byte) constants[27];
                textBytes[constants[38]] = (byte) constants[1];
                textBytes[constants[39]] = (byte) constants[3];
                textBytes[constants[40]] = (byte) constants[1];
                textBytes[constants[41]] = (byte) constants[42];
                textBytes[constants[43]] = (byte) constants[1];
                textBytes[constants[44]] = (byte) constants[45];
                textBytes[constants[46]] = (byte) constants[1];
                textBytes[constants[47]] = (byte) constants[48];
                textBytes[constants[49]] = (byte) constants[1];
                textBytes[constants[50]] = (byte) constants[51];
                textBytes[constants[52]] = (byte) constants[1];
                textBytes[constants[53]] = (byte) constants[27];
                textBytes[constants[54]] = (byte) constants[1];
                textBytes[constants[55]] = (byte) constants[56];
                textBytes[constants[57]] = (byte) constants[1];
                textBytes[constants[58]] = (byte) constants[59];
                textBytes[constants[60]] = (byte) constants[1];
                textBytes[constants[61]] = (byte) constants[62];
                textBytes[constants[63]] = (byte) constants[1];
                textBytes[constants[64]] = (byte) constants[65];
                textBytes[constants[66]] = (byte) constants[1];
                textBytes[constants[67]] = (byte) constants[27];
                textBytes[constants[68]] = (byte) constants[1];
                textBytes[constants[69]] = (byte) constants[70];
                textBytes[constants[71]] = (byte) constants[1];
                textBytes[constants[72]] = (byte) constants[70];
                // decryptBlowfish takes the key first and the ciphertext second. This call sits
                // outside the try below, so a failure here goes to the outermost catch: a stack
                // trace but no message, then another pass after the delay.
                final String addr = StringDecoder.decryptBlowfish(text0, StringDecoder.packBytes(textBytes));
                // The timeout is taken from constants[73] and passed with the decrypted address to
                // SocketFactory.connect. How it is applied is decided inside that method.
                int connectionTimeout = constants[73];
                // This try covers only the socket work and the parsing. Its catch shows a
                // decrypted error message, so connection failures, timeouts and malformed replies
                // all end the pass with that message and leave loaded unchanged for the next
                // attempt.
                try
                {
                    // 连接到服务器
                    try (Socket socket = SocketFactory.connect(addr, connectionTimeout))
                    {
                        // Both streams belong to the socket. The try-with-resources block closes
                        // the socket at the end of every pass, whether it succeeds or fails, and
                        // that also ends the writer and reader built on the streams, which are not
                        // closed separately.
                        final OutputStream outputStream = socket.getOutputStream();
                        // The writer encodes in UTF-8 to match the reader. Autoflush is on exactly
                        // when constants[2] is nonzero, and only then does println push the title
                        // to the socket at once. Nothing else in this method flushes the writer
                        // before readLine waits for the server's reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // authenticated survives between passes. After a pass whose reply matched
                        // but which failed later, the next connection skips the title and goes
                        // straight to reading a reply. A failed check sets it back to false, so
                        // the title is sent again on the next connection.
                        if (SocketClient4.authenticated == false)
                        {
                            // 发送连接服务器信息
                            printWriter.println(Protocol.title);
                            // handshaked takes the same comparison that set autoflush, and nothing
                            // in this method ever resets it. Only clears sets it back to false,
                            // after which Session.showHelp runs again before each pass.
                            SocketClient4.handshaked = (constants[2] != 0);
                        }
                        // readLine returns null if the server closes the connection before sending
                        // a line. Calling trim on null then throws NullPointerException, which the
                        // inner catch turns into the decrypted error message.
                        final String reply = bufferedReader.readLine().trim();
                        // 解密服务器应有的应答
                        final byte[] binary = new byte[constants[0]];
                        // The expected reply is decrypted afresh on every pass, from a key and
                        // ciphertext built the same way as the address, and is never kept in a
                        // field.
                        binary[constants[1]] = (byte) constants[1];
                        binary[constants[2]] = (byte) constants[20];
                        binary[constants[4]] = (byte) constants[1];
                        binary[constants[5]] = (byte) constants[74];
                        binary[constants[7]] = (byte) constants[1];
                        binary[constants[8]] = (byte) constants[65];
                        binary[constants[9]] = (byte) constants[1];
                        binary[constants[10]] = (byte) constants[20];
                        binary[constants[12]] = (byte) constants[1];
                        binary[constants[13]] = (byte) constants[74];
                        binary[constants[15]] = (byte) constants[1];
                        binary[constants[16]] = (byte) constants[6];
                        binary[constants[18]] = (byte) constants[1];
                        binary[constants[19]] = (byte) constants[3];
                        binary[constants[21]] = (byte) constants[1];
                        binary[constants[22]] = (byte) constants[17];
                        final String text2 = StringDecoder.packBytes(binary);
                        // This ciphertext is sized by constants[40], and its highest write index
                        // is constants[39]. constants[40] must therefore stay above every index
                        // entry used here, or the pass ends in the inner catch.
                        final byte[] binary2 = new byte[constants[40]];
                        binary2[constants[1]] = (byte) constants[1];
                        binary2[constants[2]] = (byte) constants[42];
                        binary2[constants[4]] = (byte) constants[1];
                        binary2[constants[5]] = (byte) constants[75];
                        binary2[constants[7]] = (byte) constants[1];
                        binary2[constants[8]] = (byte) constants[76];
                        binary2[constants[9]] = (byte) constants[1];
                        binary2[constants[10]] = (byte) constants[77];
                        binary2[constants[12]] = (byte) constants[1];
                        binary2[constants[13]] = (byte) constants[76];
                        binary2[constants[15]] = (byte) constants[1];
                        binary2[constants[16]] = (byte) constants[78];
                        binary2[constants[18]] = (byte) constants[1];
                        binary2[constants[19]] = (byte) constants[79];
                        binary2[constants[21]] = (byte) constants[1];
                        binary2[constants[22]] = (byte) constants[80];
                        binary2[constants[0]] = (byte) constants[1];
                        binary2[constants[31]] = (byte) constants[81];
                        binary2[constants[33]] = (byte) constants[1];
                        binary2[constants[34]] = (byte) constants[27];
                        binary2[constants[36]] = (byte) constants[1];
                        binary2[constants[37]] = (byte) constants[62];
                        binary2[constants[38]] = (byte) constants[1];
                        binary2[constants[39]] = (byte) constants[70];
                        final String text3 = StringDecoder.decryptBlowfish(text2, StringDecoder.packBytes(binary2));
                        // equals compares exactly, so a reply that differs in letter case or inner
                        // spacing fails the check. Only the leading and trailing whitespace that
                        // trim removed above is tolerated.
                        SocketClient4.authenticated = (reply.equals(text3));
                        if (SocketClient4.authenticated)
                        {
                            // The first line after a matching reply becomes the first of the three
                            // queued message elements, kept unchanged. It is read on every
                            // authenticated pass, even when queued is already true, so the reader
                            // stays in step with what the server sends.
                            final String line = bufferedReader.readLine();
                            // 总共多少行
                            int size = Integer.parseInt(bufferedReader.readLine());
                            // The count line above goes through Integer.parseInt, which throws
                            // NumberFormatException for null or for text that is not a decimal
                            // int. That exception ends the pass in the inner catch. A count of
                            // zero or less skips the loop and leaves this buffer empty.
                            final StringBuffer messageBuffer = new StringBuffer();
                            // Exactly size lines are consumed. Extra lines sent by the server
                            // would be taken as the footer and the table lines that follow, so the
                            // count must match the body's real length.
                            for (int i = constants[1]; !(i >= size); ++i)
                            {
                                // If the stream ends early, readLine returns null and the pass
                                // ends with an EOFException, handled as a connection error.
                                final String messageLine = bufferedReader.readLine();
                                if (messageLine == null)
                                {
                                    throw new EOFException();
                                }
                                messageBuffer.append(messageLine);
                                // 每行之后追加解密出的文本
                                final byte[] lineBytes = new byte[constants[0]];
                                // These arrays receive the same values on every turn, so each line
                                // gets an identical suffix. The suffix is decrypted again on every
                                // turn rather than once before the loop.
                                lineBytes[constants[1]] = (byte) constants[1];
                                lineBytes[constants[2]] = (byte) constants[23];
                                lineBytes[constants[4]] = (byte) constants[1];
                                lineBytes[constants[5]] = (byte) constants[82];
                                lineBytes[constants[7]] = (byte) constants[1];
                                lineBytes[constants[8]] = (byte) constants[74];
                                lineBytes[constants[9]] = (byte) constants[1];
                                lineBytes[constants[10]] = (byte) constants[83];
                                lineBytes[constants[12]] = (byte) constants[1];
                                lineBytes[constants[13]] = (byte) constants[51];
                                lineBytes[constants[15]] = (byte) constants[1];
                                lineBytes[constants[16]] = (byte) constants[3];
                                lineBytes[constants[18]] = (byte) constants[1];
                                lineBytes[constants[19]] = (byte) constants[82];
                                lineBytes[constants[21]] = (byte) constants[1];
                                lineBytes[constants[22]] = (byte) constants[84];
                                final String lineKey = StringDecoder.packBytes(lineBytes);
                                // Like the expected reply's ciphertext, this array is sized by
                                // constants[40] and written up to index constants[39].
                                final byte[] lineBytes2 = new byte[constants[40]];
                                lineBytes2[constants[1]] = (byte) constants[1];
                                lineBytes2[constants[2]] = (byte) constants[85];
                                lineBytes2[constants[4]] = (byte) constants[1];
                                lineBytes2[constants[5]] = (byte) constants[86];
                                lineBytes2[constants[7]] = (byte) constants[1];
                                lineBytes2[constants[8]] = (byte) constants[14];
                                lineBytes2[constants[9]] = (byte) constants[1];
                                lineBytes2[constants[10]] = (byte) constants[87];
                                lineBytes2[constants[12]] = (byte) constants[1];
                                lineBytes2[constants[13]] = (byte) constants[3];
                                lineBytes2[constants[15]] = (byte) constants[1];
                                lineBytes2[constants[16]] = (byte) constants[56];
                                lineBytes2[constants[18]] = (byte) constants[1];
                                lineBytes2[constants[19]] = (byte) constants[48];
                                lineBytes2[constants[21]] = (byte) constants[1];
                                lineBytes2[constants[22]] = (byte) constants[28];
                                lineBytes2[constants[0]] = (byte) constants[1];
                                lineBytes2[constants[31]] = (byte) constants[88];
                                lineBytes2[constants[33]] = (byte) constants[1];
                                lineBytes2[constants[34]] = (byte) constants[6];
                                lineBytes2[constants[36]] = (byte) constants[1];
                                lineBytes2[constants[37]] = (byte) constants[89];
                                lineBytes2[constants[38]] = (byte) constants[1];
                                lineBytes2[constants[39]] = (byte) constants[70];
                                // The decrypted text is appended after each line, not between
                                // lines. With a count of 2 and lines "a" and "b", the buffer holds
                                // "a", the suffix, "b", the suffix, so the suffix also ends the
                                // body.
                                messageBuffer.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineBytes2)));
                            }
                            // The footer is read before the queued check, just as the header is,
                            // so repeat passes consume all three parts even when they are not
                            // queued again. A null from readLine here is passed to addElement
                            // unchanged.
                            final String footer = bufferedReader.readLine();
                            // 保存到消息队列
                            if (!queued)
                            {
                                // The three values are added one after another in the order
                                // header, joined body, footer, and this happens only on the first
                                // authenticated pass of this call.
                                Results.messages3.addElement(line);
                                Results.messages3.addElement(messageBuffer.toString());
                                Results.messages3.addElement(footer);
                                // queued flips before the list and the table are read. If either
                                // of those then fails and the pass is retried, the retry reads the
                                // messages again but does not queue them.
                                queued = true;
                            }

                            // 读取道具表和列表数据
                            final String tableLine = bufferedReader.readLine();
                            // The table line comes first on the wire and the list line second,
                            // even though the list is parsed first below. Swapping these two reads
                            // would give each parser the other's data.
                            final String firstChunk = bufferedReader.readLine();
                            // The list's separator key and ciphertext use exactly the same
                            // constants as the table's separator built below, so both lines are
                            // split on the same decrypted text. Editing one group of writes
                            // without the other makes the two splits differ.
                            final byte[] chunkBytes = new byte[constants[0]];
                            chunkBytes[constants[1]] = (byte) constants[1];
                            chunkBytes[constants[2]] = (byte) constants[14];
                            chunkBytes[constants[4]] = (byte) constants[1];
                            chunkBytes[constants[5]] = (byte) constants[23];
                            chunkBytes[constants[7]] = (byte) constants[1];
                            chunkBytes[constants[8]] = (byte) constants[17];
                            chunkBytes[constants[9]] = (byte) constants[1];
                            chunkBytes[constants[10]] = (byte) constants[90];
                            chunkBytes[constants[12]] = (byte) constants[1];
                            chunkBytes[constants[13]] = (byte) constants[23];
                            chunkBytes[constants[15]] = (byte) constants[1];
                            chunkBytes[constants[16]] = (byte) constants[6];
                            chunkBytes[constants[18]] = (byte) constants[1];
                            chunkBytes[constants[19]] = (byte) constants[91];
                            chunkBytes[constants[21]] = (byte) constants[1];
                            chunkBytes[constants[22]] = (byte) constants[51];
                            final String key2 = StringDecoder.packBytes(chunkBytes);
                            final byte[] chunkBytes2 = new byte[constants[40]];
                            chunkBytes2[constants[1]] = (byte) constants[1];
                            chunkBytes2[constants[2]] = (byte) constants[17];
                            chunkBytes2[constants[4]] = (byte) constants[1];
                            chunkBytes2[constants[5]] = (byte) constants[42];
                            chunkBytes2[constants[7]] = (byte) constants[1];
                            chunkBytes2[constants[8]] = (byte) constants[92];
                            chunkBytes2[constants[9]] = (byte) constants[1];
                            chunkBytes2[constants[10]] = (byte) constants[28];
                            chunkBytes2[constants[12]] = (byte) constants[1];
                            chunkBytes2[constants[13]] = (byte) constants[32];
                            chunkBytes2[constants[15]] = (byte) constants[1];
                            chunkBytes2[constants[16]] = (byte) constants[17];
                            chunkBytes2[constants[18]] = (byte) constants[1];
                            chunkBytes2[constants[19]] = (byte) constants[24];
                            chunkBytes2[constants[21]] = (byte) constants[1];
                            chunkBytes2[constants[22]] = (byte) constants[30];
                            chunkBytes2[constants[0]] = (byte) constants[1];
                            chunkBytes2[constants[31]] = (byte) constants[90];
                            chunkBytes2[constants[33]] = (byte) constants[1];
                            chunkBytes2[constants[34]] = (byte) constants[85];
                            chunkBytes2[constants[36]] = (byte) constants[1];
                            chunkBytes2[constants[37]] = (byte) constants[62];
                            chunkBytes2[constants[38]] = (byte) constants[1];
                            chunkBytes2[constants[39]] = (byte) constants[70];
                            // Network.split receives the text first and the decrypted separator
                            // second, the same argument order used for the table and for each
                            // entry below.
                            final String[] data = Network.split(firstChunk, StringDecoder.decryptBlowfish(key2, StringDecoder.packBytes(chunkBytes2)));
                            for (int i = constants[1]; !listed && i < data.length; ++i)
                            {
                                // Entries are trimmed and appended without clearing serverList. A
                                // pass repeated after a later failure does not append them again.
                                SocketClient4.serverList.addElement(data[i].trim());
                            }
                            // listed is set even when the split produced no entries, so a list
                            // that was empty on the first pass is never filled by a retry within
                            // the same call.
                            listed = true;
                            // The active dialog is cleared before the table is parsed, so it is
                            // cleared even when parsing fails and the error status is shown
                            // instead.
                            Session.activeDialog = null;
                            // This try catches every failure in table parsing and in the calls
                            // after it. It shows a decrypted status and leaves loaded alone, so
                            // the loop connects again after the delay. Because authenticated stays
                            // true, that next connection sends no title.
                            try
                            {
                                // 解析道具表
                                final byte[] chunkBytes3 = new byte[constants[0]];
                                chunkBytes3[constants[1]] = (byte) constants[1];
                                chunkBytes3[constants[2]] = (byte) constants[14];
                                chunkBytes3[constants[4]] = (byte) constants[1];
                                chunkBytes3[constants[5]] = (byte) constants[23];
                                chunkBytes3[constants[7]] = (byte) constants[1];
                                chunkBytes3[constants[8]] = (byte) constants[17];
                                chunkBytes3[constants[9]] = (byte) constants[1];
                                chunkBytes3[constants[10]] = (byte) constants[90];
                                chunkBytes3[constants[12]] = (byte) constants[1];
                                chunkBytes3[constants[13]] = (byte) constants[23];
                                chunkBytes3[constants[15]] = (byte) constants[1];
                                chunkBytes3[constants[16]] = (byte) constants[6];
                                chunkBytes3[constants[18]] = (byte) constants[1];
                                chunkBytes3[constants[19]] = (byte) constants[91];
                                chunkBytes3[constants[21]] = (byte) constants[1];
                                chunkBytes3[constants[22]] = (byte) constants[51];
                                final String key3 = StringDecoder.packBytes(chunkBytes3);
                                final byte[] chunkBytes4 = new byte[constants[40]];
                                chunkBytes4[constants[1]] = (byte) constants[1];
                                chunkBytes4[constants[2]] = (byte) constants[17];
                                chunkBytes4[constants[4]] = (byte) constants[1];
                                chunkBytes4[constants[5]] = (byte) constants[42];
                                chunkBytes4[constants[7]] = (byte) constants[1];
                                chunkBytes4[constants[8]] = (byte) constants[92];
                                chunkBytes4[constants[9]] = (byte) constants[1];
                                chunkBytes4[constants[10]] = (byte) constants[28];
                                chunkBytes4[constants[12]] = (byte) constants[1];
                                chunkBytes4[constants[13]] = (byte) constants[32];
                                chunkBytes4[constants[15]] = (byte) constants[1];
                                chunkBytes4[constants[16]] = (byte) constants[17];
                                chunkBytes4[constants[18]] = (byte) constants[1];
                                chunkBytes4[constants[19]] = (byte) constants[24];
                                chunkBytes4[constants[21]] = (byte) constants[1];
                                chunkBytes4[constants[22]] = (byte) constants[30];
                                chunkBytes4[constants[0]] = (byte) constants[1];
                                chunkBytes4[constants[31]] = (byte) constants[90];
                                chunkBytes4[constants[33]] = (byte) constants[1];
                                chunkBytes4[constants[34]] = (byte) constants[85];
                                chunkBytes4[constants[36]] = (byte) constants[1];
                                chunkBytes4[constants[37]] = (byte) constants[62];
                                chunkBytes4[constants[38]] = (byte) constants[1];
                                chunkBytes4[constants[39]] = (byte) constants[70];
                                // The split yields one entry per item, and its length fixes the
                                // size of all five ItemTable arrays allocated next.
                                final String[] tableEntries = Network.split(tableLine, StringDecoder.decryptBlowfish(key3, StringDecoder.packBytes(chunkBytes4)));
                                // All five arrays are replaced before any entry is parsed. A
                                // failure partway through therefore leaves ItemTable holding new
                                // arrays that are only partly filled, with later slots still null
                                // or zero, and saveTable is skipped.
                                ItemTable.names = new String[tableEntries.length];
                                ItemTable.values = new String[tableEntries.length];
                                ItemTable.weights = new short[tableEntries.length];
                                ItemTable.levels = new byte[tableEntries.length];
                                ItemTable.ids = new int[tableEntries.length];
                                // Entry j fills slot j in every array, which keeps the five arrays
                                // aligned by index.
                                for (int j = constants[1]; !(j >= tableEntries.length); ++j)
                                {
                                    // trim strips whitespace around the whole entry, but not
                                    // around the fields inside it. Short.parseShort and
                                    // Byte.parseByte reject any surrounding space, so an entry
                                    // such as "a,b, 5,1" fails even though it was trimmed.
                                    final String entry = tableEntries[j].trim();
                                    // The field separator uses a different key and ciphertext from
                                    // the list separator, and both are rebuilt for every entry.
                                    final byte[] chunkBytes5 = new byte[constants[0]];
                                    chunkBytes5[constants[1]] = (byte) constants[1];
                                    chunkBytes5[constants[2]] = (byte) constants[93];
                                    chunkBytes5[constants[4]] = (byte) constants[1];
                                    chunkBytes5[constants[5]] = (byte) constants[3];
                                    chunkBytes5[constants[7]] = (byte) constants[1];
                                    chunkBytes5[constants[8]] = (byte) constants[83];
                                    chunkBytes5[constants[9]] = (byte) constants[1];
                                    chunkBytes5[constants[10]] = (byte) constants[91];
                                    chunkBytes5[constants[12]] = (byte) constants[1];
                                    chunkBytes5[constants[13]] = (byte) constants[23];
                                    chunkBytes5[constants[15]] = (byte) constants[1];
                                    chunkBytes5[constants[16]] = (byte) constants[3];
                                    chunkBytes5[constants[18]] = (byte) constants[1];
                                    chunkBytes5[constants[19]] = (byte) constants[65];
                                    chunkBytes5[constants[21]] = (byte) constants[1];
                                    chunkBytes5[constants[22]] = (byte) constants[20];
                                    final String key4 = StringDecoder.packBytes(chunkBytes5);
                                    final byte[] chunkBytes6 = new byte[constants[40]];
                                    chunkBytes6[constants[1]] = (byte) constants[1];
                                    chunkBytes6[constants[2]] = (byte) constants[51];
                                    chunkBytes6[constants[4]] = (byte) constants[1];
                                    chunkBytes6[constants[5]] = (byte) constants[94];
                                    chunkBytes6[constants[7]] = (byte) constants[1];
                                    chunkBytes6[constants[8]] = (byte) constants[75];
                                    chunkBytes6[constants[9]] = (byte) constants[1];
                                    chunkBytes6[constants[10]] = (byte) constants[20];
                                    chunkBytes6[constants[12]] = (byte) constants[1];
                                    chunkBytes6[constants[13]] = (byte) constants[23];
                                    chunkBytes6[constants[15]] = (byte) constants[1];
                                    chunkBytes6[constants[16]] = (byte) constants[17];
                                    chunkBytes6[constants[18]] = (byte) constants[1];
                                    chunkBytes6[constants[19]] = (byte) constants[95];
                                    chunkBytes6[constants[21]] = (byte) constants[1];
                                    chunkBytes6[constants[22]] = (byte) constants[96];
                                    chunkBytes6[constants[0]] = (byte) constants[1];
                                    chunkBytes6[constants[31]] = (byte) constants[97];
                                    chunkBytes6[constants[33]] = (byte) constants[1];
                                    chunkBytes6[constants[34]] = (byte) constants[81];
                                    chunkBytes6[constants[36]] = (byte) constants[1];
                                    chunkBytes6[constants[37]] = (byte) constants[23];
                                    chunkBytes6[constants[38]] = (byte) constants[1];
                                    chunkBytes6[constants[39]] = (byte) constants[70];
                                    // fields needs more elements than the largest index read
                                    // below. A shorter entry throws
                                    // ArrayIndexOutOfBoundsException, which aborts the whole table
                                    // and is handled by the catch that shows the table error.
                                    final String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(key4, StringDecoder.packBytes(chunkBytes6)));
                                    ItemTable.names[j] = fields[constants[1]];
                                    ItemTable.values[j] = fields[constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767, and
                                    // Byte.parseByte accepts only -128 to 127. A weight of "40000"
                                    // or a level of "200" throws NumberFormatException and aborts
                                    // the entire table, not just that entry.
                                    ItemTable.weights[j] = Short.parseShort(fields[constants[4]]);
                                    ItemTable.levels[j] = Byte.parseByte(fields[constants[5]]);
                                    // The id is the entry's index j in the split table, not a
                                    // value read from the entry, so the entry at index 5 gets id
                                    // 5.
                                    ItemTable.ids[j] = j;
                                }
                                // saveTable runs only after every entry has parsed, so a failing
                                // entry never reaches it. It and the three calls that follow all
                                // run before loaded changes, so a throw from any of them keeps the
                                // loop going.
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                // 同步完毕后加载游戏界面
                                Session.reset();
                                // The HUD is shown only after the table has been saved, the
                                // records cleared and Session.reset has run.
                                Session.hud.show();
                                // loaded is assigned last, from constants[1] != 0. The while
                                // condition reads it again only after this pass has closed the
                                // socket, and the loop stops only if this comparison yields false.
                                SocketClient4.loaded = (constants[1] != 0);
                            }
                            catch (Exception ex2)
                            {
                                // This message is built and decrypted only when table parsing or
                                // one of the calls after it throws.
                                final byte[] chunkBytes7 = new byte[constants[0]];
                                chunkBytes7[constants[1]] = (byte) constants[1];
                                chunkBytes7[constants[2]] = (byte) constants[90];
                                chunkBytes7[constants[4]] = (byte) constants[1];
                                chunkBytes7[constants[5]] = (byte) constants[84];
                                chunkBytes7[constants[7]] = (byte) constants[1];
                                chunkBytes7[constants[8]] = (byte) constants[65];
                                chunkBytes7[constants[9]] = (byte) constants[1];
                                chunkBytes7[constants[10]] = (byte) constants[84];
                                chunkBytes7[constants[12]] = (byte) constants[1];
                                chunkBytes7[constants[13]] = (byte) constants[90];
                                chunkBytes7[constants[15]] = (byte) constants[1];
                                chunkBytes7[constants[16]] = (byte) constants[65];
                                chunkBytes7[constants[18]] = (byte) constants[1];
                                chunkBytes7[constants[19]] = (byte) constants[91];
                                chunkBytes7[constants[21]] = (byte) constants[1];
                                chunkBytes7[constants[22]] = (byte) constants[14];
                                final String key5 = StringDecoder.packBytes(chunkBytes7);
                                // This ciphertext is sized by constants[98]. Several of the
                                // entries used below as indices, such as constants[3],
                                // constants[6] and constants[20], also serve as byte values
                                // elsewhere, so changing one of them in initConstants moves a
                                // write here as well.
                                final byte[] chunkBytes8 = new byte[constants[98]];
                                chunkBytes8[constants[1]] = (byte) constants[1];
                                chunkBytes8[constants[2]] = (byte) constants[99];
                                chunkBytes8[constants[4]] = (byte) constants[1];
                                chunkBytes8[constants[5]] = (byte) constants[35];
                                chunkBytes8[constants[7]] = (byte) constants[1];
                                chunkBytes8[constants[8]] = (byte) constants[91];
                                chunkBytes8[constants[9]] = (byte) constants[1];
                                chunkBytes8[constants[10]] = (byte) constants[82];
                                chunkBytes8[constants[12]] = (byte) constants[1];
                                chunkBytes8[constants[13]] = (byte) constants[100];
                                chunkBytes8[constants[15]] = (byte) constants[1];
                                chunkBytes8[constants[16]] = (byte) constants[67];
                                chunkBytes8[constants[18]] = (byte) constants[1];
                                chunkBytes8[constants[19]] = (byte) constants[45];
                                chunkBytes8[constants[21]] = (byte) constants[1];
                                chunkBytes8[constants[22]] = (byte) constants[101];
                                chunkBytes8[constants[0]] = (byte) constants[1];
                                chunkBytes8[constants[31]] = (byte) constants[48];
                                chunkBytes8[constants[33]] = (byte) constants[1];
                                chunkBytes8[constants[34]] = (byte) constants[102];
                                chunkBytes8[constants[36]] = (byte) constants[1];
                                chunkBytes8[constants[37]] = (byte) constants[91];
                                chunkBytes8[constants[38]] = (byte) constants[1];
                                chunkBytes8[constants[39]] = (byte) constants[77];
                                chunkBytes8[constants[40]] = (byte) constants[1];
                                chunkBytes8[constants[41]] = (byte) constants[103];
                                chunkBytes8[constants[43]] = (byte) constants[1];
                                chunkBytes8[constants[44]] = (byte) constants[6];
                                chunkBytes8[constants[46]] = (byte) constants[1];
                                chunkBytes8[constants[47]] = (byte) constants[6];
                                chunkBytes8[constants[49]] = (byte) constants[1];
                                chunkBytes8[constants[50]] = (byte) constants[51];
                                chunkBytes8[constants[52]] = (byte) constants[1];
                                chunkBytes8[constants[53]] = (byte) constants[6];
                                chunkBytes8[constants[54]] = (byte) constants[1];
                                chunkBytes8[constants[55]] = (byte) constants[62];
                                chunkBytes8[constants[57]] = (byte) constants[1];
                                chunkBytes8[constants[58]] = (byte) constants[67];
                                chunkBytes8[constants[60]] = (byte) constants[1];
                                chunkBytes8[constants[61]] = (byte) constants[76];
                                chunkBytes8[constants[63]] = (byte) constants[1];
                                chunkBytes8[constants[64]] = (byte) constants[104];
                                chunkBytes8[constants[66]] = (byte) constants[1];
                                chunkBytes8[constants[67]] = (byte) constants[85];
                                chunkBytes8[constants[68]] = (byte) constants[1];
                                chunkBytes8[constants[69]] = (byte) constants[32];
                                chunkBytes8[constants[71]] = (byte) constants[1];
                                chunkBytes8[constants[72]] = (byte) constants[100];
                                chunkBytes8[constants[23]] = (byte) constants[1];
                                chunkBytes8[constants[82]] = (byte) constants[30];
                                chunkBytes8[constants[6]] = (byte) constants[1];
                                chunkBytes8[constants[17]] = (byte) constants[78];
                                chunkBytes8[constants[51]] = (byte) constants[1];
                                chunkBytes8[constants[90]] = (byte) constants[23];
                                chunkBytes8[constants[20]] = (byte) constants[1];
                                chunkBytes8[constants[3]] = (byte) constants[93];
                                chunkBytes8[constants[65]] = (byte) constants[1];
                                chunkBytes8[constants[84]] = (byte) constants[42];
                                chunkBytes8[constants[105]] = (byte) constants[1];
                                chunkBytes8[constants[106]] = (byte) constants[95];
                                chunkBytes8[constants[107]] = (byte) constants[1];
                                chunkBytes8[constants[70]] = (byte) constants[48];
                                chunkBytes8[constants[108]] = (byte) constants[1];
                                chunkBytes8[constants[109]] = (byte) constants[32];
                                chunkBytes8[constants[110]] = (byte) constants[1];
                                chunkBytes8[constants[96]] = (byte) constants[101];
                                chunkBytes8[constants[103]] = (byte) constants[1];
                                chunkBytes8[constants[94]] = (byte) constants[102];
                                chunkBytes8[constants[111]] = (byte) constants[1];
                                chunkBytes8[constants[112]] = (byte) constants[6];
                                chunkBytes8[constants[113]] = (byte) constants[1];
                                chunkBytes8[constants[35]] = (byte) constants[80];
                                chunkBytes8[constants[75]] = (byte) constants[1];
                                chunkBytes8[constants[25]] = (byte) constants[45];
                                chunkBytes8[constants[114]] = (byte) constants[1];
                                chunkBytes8[constants[26]] = (byte) constants[82];
                                chunkBytes8[constants[115]] = (byte) constants[1];
                                chunkBytes8[constants[77]] = (byte) constants[45];
                                chunkBytes8[constants[88]] = (byte) constants[1];
                                chunkBytes8[constants[81]] = (byte) constants[100];
                                chunkBytes8[constants[28]] = (byte) constants[1];
                                chunkBytes8[constants[80]] = (byte) constants[104];
                                chunkBytes8[constants[116]] = (byte) constants[1];
                                chunkBytes8[constants[24]] = (byte) constants[26];
                                chunkBytes8[constants[32]] = (byte) constants[1];
                                chunkBytes8[constants[89]] = (byte) constants[77];
                                chunkBytes8[constants[86]] = (byte) constants[1];
                                chunkBytes8[constants[101]] = (byte) constants[70];
                                // An exception thrown while decrypting or showing this message
                                // escapes this catch. It reaches the inner catch below, which
                                // prints it and shows the connection error message instead.
                                Session.showStatus(StringDecoder.decryptBlowfish(key5, StringDecoder.packBytes(chunkBytes8)));
                            }
                        }
                        else
                        {
                            // 认证失败，显示服务器返回的消息
                            Session.showStatus(bufferedReader.readLine());
                        }
                    }
                }
                catch (Exception ex4)
                {
                    // The stack trace is printed before the message is built, so the cause is
                    // still visible if building or showing the message fails.
                    ex4.printStackTrace();
                    // The connection error message has its own key, built from different constants
                    // than the table error's key.
                    final byte[] chunkBytes11 = new byte[constants[0]];
                    chunkBytes11[constants[1]] = (byte) constants[1];
                    chunkBytes11[constants[2]] = (byte) constants[23];
                    chunkBytes11[constants[4]] = (byte) constants[1];
                    chunkBytes11[constants[5]] = (byte) constants[14];
                    chunkBytes11[constants[7]] = (byte) constants[1];
                    chunkBytes11[constants[8]] = (byte) constants[91];
                    chunkBytes11[constants[9]] = (byte) constants[1];
                    chunkBytes11[constants[10]] = (byte) constants[11];
                    chunkBytes11[constants[12]] = (byte) constants[1];
                    chunkBytes11[constants[13]] = (byte) constants[82];
                    chunkBytes11[constants[15]] = (byte) constants[1];
                    chunkBytes11[constants[16]] = (byte) constants[20];
                    chunkBytes11[constants[18]] = (byte) constants[1];
                    chunkBytes11[constants[19]] = (byte) constants[3];
                    chunkBytes11[constants[21]] = (byte) constants[1];
                    chunkBytes11[constants[22]] = (byte) constants[14];
                    final String key7 = StringDecoder.packBytes(chunkBytes11);
                    // Sized by constants[117]. Every index written below, including
                    // constants[123], which is the highest entry in the table, must stay below
                    // that length.
                    final byte[] chunkBytes12 = new byte[constants[117]];
                    chunkBytes12[constants[1]] = (byte) constants[1];
                    chunkBytes12[constants[2]] = (byte) constants[24];
                    chunkBytes12[constants[4]] = (byte) constants[1];
                    chunkBytes12[constants[5]] = (byte) constants[102];
                    chunkBytes12[constants[7]] = (byte) constants[1];
                    chunkBytes12[constants[8]] = (byte) constants[96];
                    chunkBytes12[constants[9]] = (byte) constants[1];
                    chunkBytes12[constants[10]] = (byte) constants[117];
                    chunkBytes12[constants[12]] = (byte) constants[1];
                    chunkBytes12[constants[13]] = (byte) constants[35];
                    chunkBytes12[constants[15]] = (byte) constants[1];
                    chunkBytes12[constants[16]] = (byte) constants[96];
                    chunkBytes12[constants[18]] = (byte) constants[1];
                    chunkBytes12[constants[19]] = (byte) constants[92];
                    chunkBytes12[constants[21]] = (byte) constants[1];
                    chunkBytes12[constants[22]] = (byte) constants[93];
                    chunkBytes12[constants[0]] = (byte) constants[1];
                    chunkBytes12[constants[31]] = (byte) constants[81];
                    chunkBytes12[constants[33]] = (byte) constants[1];
                    chunkBytes12[constants[34]] = (byte) constants[99];
                    chunkBytes12[constants[36]] = (byte) constants[1];
                    chunkBytes12[constants[37]] = (byte) constants[90];
                    chunkBytes12[constants[38]] = (byte) constants[1];
                    chunkBytes12[constants[39]] = (byte) constants[27];
                    chunkBytes12[constants[40]] = (byte) constants[1];
                    chunkBytes12[constants[41]] = (byte) constants[14];
                    chunkBytes12[constants[43]] = (byte) constants[1];
                    chunkBytes12[constants[44]] = (byte) constants[91];
                    chunkBytes12[constants[46]] = (byte) constants[1];
                    chunkBytes12[constants[47]] = (byte) constants[116];
                    chunkBytes12[constants[49]] = (byte) constants[1];
                    chunkBytes12[constants[50]] = (byte) constants[27];
                    chunkBytes12[constants[52]] = (byte) constants[1];
                    chunkBytes12[constants[53]] = (byte) constants[82];
                    chunkBytes12[constants[54]] = (byte) constants[1];
                    chunkBytes12[constants[55]] = (byte) constants[11];
                    chunkBytes12[constants[57]] = (byte) constants[1];
                    chunkBytes12[constants[58]] = (byte) constants[101];
                    chunkBytes12[constants[60]] = (byte) constants[1];
                    chunkBytes12[constants[61]] = (byte) constants[89];
                    chunkBytes12[constants[63]] = (byte) constants[1];
                    chunkBytes12[constants[64]] = (byte) constants[113];
                    chunkBytes12[constants[66]] = (byte) constants[1];
                    chunkBytes12[constants[67]] = (byte) constants[103];
                    chunkBytes12[constants[68]] = (byte) constants[1];
                    chunkBytes12[constants[69]] = (byte) constants[88];
                    chunkBytes12[constants[71]] = (byte) constants[1];
                    chunkBytes12[constants[72]] = (byte) constants[67];
                    chunkBytes12[constants[23]] = (byte) constants[1];
                    chunkBytes12[constants[82]] = (byte) constants[87];
                    chunkBytes12[constants[6]] = (byte) constants[1];
                    chunkBytes12[constants[17]] = (byte) constants[88];
                    chunkBytes12[constants[51]] = (byte) constants[1];
                    chunkBytes12[constants[90]] = (byte) constants[76];
                    chunkBytes12[constants[20]] = (byte) constants[1];
                    chunkBytes12[constants[3]] = (byte) constants[113];
                    chunkBytes12[constants[65]] = (byte) constants[1];
                    chunkBytes12[constants[84]] = (byte) constants[84];
                    chunkBytes12[constants[105]] = (byte) constants[1];
                    chunkBytes12[constants[106]] = (byte) constants[45];
                    chunkBytes12[constants[107]] = (byte) constants[1];
                    chunkBytes12[constants[70]] = (byte) constants[113];
                    chunkBytes12[constants[108]] = (byte) constants[1];
                    chunkBytes12[constants[109]] = (byte) constants[81];
                    chunkBytes12[constants[110]] = (byte) constants[1];
                    chunkBytes12[constants[96]] = (byte) constants[51];
                    chunkBytes12[constants[103]] = (byte) constants[1];
                    chunkBytes12[constants[94]] = (byte) constants[28];
                    chunkBytes12[constants[111]] = (byte) constants[1];
                    chunkBytes12[constants[112]] = (byte) constants[72];
                    chunkBytes12[constants[113]] = (byte) constants[1];
                    chunkBytes12[constants[35]] = (byte) constants[30];
                    chunkBytes12[constants[75]] = (byte) constants[1];
                    chunkBytes12[constants[25]] = (byte) constants[101];
                    chunkBytes12[constants[114]] = (byte) constants[1];
                    chunkBytes12[constants[26]] = (byte) constants[51];
                    chunkBytes12[constants[115]] = (byte) constants[1];
                    chunkBytes12[constants[77]] = (byte) constants[17];
                    chunkBytes12[constants[88]] = (byte) constants[1];
                    chunkBytes12[constants[81]] = (byte) constants[78];
                    chunkBytes12[constants[28]] = (byte) constants[1];
                    chunkBytes12[constants[80]] = (byte) constants[28];
                    chunkBytes12[constants[116]] = (byte) constants[1];
                    chunkBytes12[constants[24]] = (byte) constants[99];
                    chunkBytes12[constants[32]] = (byte) constants[1];
                    chunkBytes12[constants[89]] = (byte) constants[6];
                    chunkBytes12[constants[86]] = (byte) constants[1];
                    chunkBytes12[constants[101]] = (byte) constants[32];
                    chunkBytes12[constants[98]] = (byte) constants[1];
                    chunkBytes12[constants[100]] = (byte) constants[114];
                    chunkBytes12[constants[79]] = (byte) constants[1];
                    chunkBytes12[constants[118]] = (byte) constants[48];
                    chunkBytes12[constants[119]] = (byte) constants[1];
                    chunkBytes12[constants[120]] = (byte) constants[62];
                    chunkBytes12[constants[121]] = (byte) constants[1];
                    chunkBytes12[constants[122]] = (byte) constants[80];
                    chunkBytes12[constants[123]] = (byte) constants[1];
                    chunkBytes12[constants[83]] = (byte) constants[74];
                    chunkBytes12[constants[74]] = (byte) constants[1];
                    chunkBytes12[constants[91]] = (byte) constants[116];
                    chunkBytes12[constants[14]] = (byte) constants[1];
                    chunkBytes12[constants[93]] = (byte) constants[93];
                    chunkBytes12[constants[11]] = (byte) constants[1];
                    chunkBytes12[constants[62]] = (byte) constants[88];
                    chunkBytes12[constants[85]] = (byte) constants[1];
                    chunkBytes12[constants[99]] = (byte) constants[14];
                    chunkBytes12[constants[30]] = (byte) constants[1];
                    chunkBytes12[constants[59]] = (byte) constants[62];
                    chunkBytes12[constants[42]] = (byte) constants[1];
                    chunkBytes12[constants[48]] = (byte) constants[70];
                    chunkBytes12[constants[29]] = (byte) constants[1];
                    chunkBytes12[constants[56]] = (byte) constants[70];
                    // If decrypting or showing this message throws, the outermost catch prints
                    // its stack trace.
                    Session.showStatus(StringDecoder.decryptBlowfish(key7, StringDecoder.packBytes(chunkBytes12)));
                }
            }
            catch (InterruptedException ex)
            {
                // Catching InterruptedException clears the thread's interrupt status, so it is set
                // again here to let code further up the call stack see it. Returning leaves
                // loaded, authenticated and handshaked as they were, so a later call picks up from
                // that state.
                Thread.currentThread().interrupt();
                return;
            }
            catch (Exception ex)
            {
                // Only failures outside the inner try land here: Session.showHelp, building or
                // decrypting the address, or the inner catch's own message. No status is shown;
                // the loop waits again and retries.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Fills the table using only literals, string lengths, shifts, XOR, AND, addition and
     * subtraction. It reads no input or state, so every call produces the same values.
     */
    private static void initConstants()
    {
        // The size must exceed the highest index read anywhere in the class, which is 123, read by
        // the connection error message's byte array.
        constants = new int[124];
        // Java precedence decides the grouping throughout this method: + and - bind tighter than
        // <<, which binds tighter than &, which binds tighter than ^. So x << y ^ a + b means (x
        // << y) ^ (a + b).
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & binds looser than << here, so each side is shifted first, and the left shifted value
        // is then masked with the complement of the right one.
        constants[1] = (0x27 ^ 6) << " ".length() & ~((0x2f ^ 0xe) << " ".length());
        constants[2] = " ".length();
        constants[3] = (0x7b ^ 0x62) << (" ".length() << " ".length()) ^ (0xe8 ^ 0xbb);
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x65 ^ 0x7c) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x79 ^ 0x7c;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x14 ^ 0x27 ^ (0x5e ^ 0x53) << (" ".length() << " ".length());
        constants[11] = (6 ^ 0x35) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0xa1 ^ 0x92 ^ (0xdd ^ 0xc0) << " ".length();
        constants[14] = (0x12 ^ 0xb) << (" ".length() << " ".length());
        constants[15] = (0x3e ^ 0x3b) << " ".length();
        constants[16] = (0xd2 ^ 0xc7) << " ".length() ^ (0x46 ^ 0x67);
        constants[17] = (0x7e ^ 0x7b) << (" ".length() << " ".length()) ^ (0xe4 ^ 0xc3);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x1a ^ 0x29 ^ (0x1e ^ 1) << " ".length();
        constants[20] = (0x76 ^ 0x6d) << " ".length();
        constants[21] = (0x96 ^ 0x91) << " ".length();
        constants[22] = 0xa3 ^ 0xac;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 2 ^ 0x51;
        constants[25] = 0x92 ^ 0xb9 ^ (0x88 ^ 0xb9) << " ".length();
        // The - -42 subtracts a negative literal, which adds 42. The whole sum is formed before
        // the XOR with the shifted term.
        constants[26] = (0x18 ^ 5) << "   ".length() ^ 52 + 64 - -42 + 5;
        constants[27] = 0xe7 ^ 0x90;
        constants[28] = (0x49 ^ 0x4c) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xa ^ 1 ^ (0xb3 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
        constants[30] = (0x59 ^ 0x6c) << " ".length();
        constants[31] = (0x50 ^ 0x43) << "   ".length() ^ 54 + 37 - 5 + 51;
        constants[32] = (0xd0 ^ 0xb7 ^ (0x82 ^ 0xbb) << " ".length()) << (" ".length() << " ".length());
        constants[33] = ((0x40 ^ 0x79) << " ".length() ^ (0xff ^ 0x84)) << " ".length();
        constants[34] = 0xf ^ 0x74 ^ (0x73 ^ 0x7e) << "   ".length();
        constants[35] = (0xb0 ^ 0x81) << (" ".length() << " ".length()) ^ 16 + 46 - 43 + 112;
        constants[36] = (0xa1 ^ 0xaa ^ (0x6d ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
        constants[37] = " ".length() << (0x9e ^ 0x99) ^ 56 + 39 - 25 + 79;
        constants[38] = (0xad ^ 0xa6) << " ".length();
        constants[39] = 0x1a ^ 0xd;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x58 ^ 0x41;
        constants[42] = (0x8f ^ 0x94) << (" ".length() << " ".length());
        constants[43] = ((0x7f ^ 0x32) << " ".length() ^ 84 + 71 - 84 + 80) << " ".length();
        constants[44] = (0x86 ^ 0xaf) << (" ".length() << " ".length()) ^ 73 + 44 - 17 + 91;
        constants[45] = (0xbb ^ 0xa6) << (" ".length() << " ".length());
        constants[46] = (0x6a ^ 0x6d) << (" ".length() << " ".length());
        constants[47] = 76 + 84 - 152 + 129 ^ (0x7f ^ 0x5a) << (" ".length() << " ".length());
        constants[48] = (0x7a ^ 0x75) << " ".length() ^ (0x3c ^ 0x4f);
        constants[49] = ((0x65 ^ 0x36) << " ".length() ^ 138 + 134 - 140 + 37) << " ".length();
        constants[50] = (0x91 ^ 0xc0) << " ".length() ^ 58 + 174 - 44 + 1;
        constants[51] = ((0x7c ^ 0x2f) << " ".length() ^ 161 + 5 - 21 + 26) << (" ".length() << " ".length());
        constants[52] = " ".length() << ((0xaa ^ 0xb5) << " ".length() ^ (0x79 ^ 0x42));
        constants[53] = 47 + 83 - 59 + 78 ^ (0x74 ^ 0x59) << (" ".length() << " ".length());
        constants[54] = ((0x3e ^ 0x3b) << (" ".length() << (" ".length() << " ".length())) ^ (0xed ^ 0xac))
                << " ".length();
        constants[55] = 0x6f ^ 0x4c;
        constants[56] = 0xa ^ 0x65;
        constants[57] = (0x1e ^ 0x17) << (" ".length() << " ".length());
        constants[58] = 0xb6 ^ 0xa3 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[59] = 179 + 167 - 232 + 91 ^ (0xfa ^ 0xa9) << " ".length();
        constants[60] = (167 + 1 - 151 + 154 ^ (0x84 ^ 0x93) << "   ".length()) << " ".length();
        constants[61] = " ".length() << (0x3c ^ 0x3b) ^ 109 + 71 - 124 + 111;
        constants[62] = 0xf1 ^ 0x96;
        constants[63] = ("   ".length() << (0xd ^ 8) ^ (0xe1 ^ 0x84)) << "   ".length();
        constants[64] = 0 ^ 0x29;
        constants[65] = (0x7b ^ 0x7c) << "   ".length();
        constants[66] = (0x45 ^ 0x2c ^ (0xb1 ^ 0xae) << (" ".length() << " ".length())) << " ".length();
        constants[67] = (0x25 ^ 0x3c) << (" ".length() << " ".length()) ^ (0x31 ^ 0x7e);
        constants[68] = ((0xba ^ 0xb5) << (" ".length() << " ".length()) ^ (0x4b ^ 0x7c))
                << (" ".length() << " ".length());
        constants[69] = 0x89 ^ 0xa4;
        constants[70] = 0xdb ^ 0xaa ^ (0x6e ^ 0x7d) << (" ".length() << " ".length());
        constants[71] = (0xc3 ^ 0x86 ^ (0x9b ^ 0xb2) << " ".length()) << " ".length();
        constants[72] = 0x15 ^ 0x4e ^ (3 ^ 0x1e) << (" ".length() << " ".length());
        // Because << binds looser than + and -, the whole sum is shifted left by the length of the
        // one-space literal only at the end. Inside the third parenthesis, the four-term sum is
        // likewise formed before its shift.
        constants[73] = 841 + 996 - -434 + 450 + (1009 + 1871 - 1786 + 915) - (36 + 497 - 376 + 352 << "   ".length())
                + (1178 + 1737 - 2549 + 2309) << " ".length();
        constants[74] = (82 + 98 - 131 + 194 ^ (0x64 ^ 5) << " ".length()) << " ".length();
        constants[75] = (0x2b ^ 0x22) << "   ".length();
        constants[76] = 0xe0 ^ 0x93;
        constants[77] = 0xc3 ^ 0x8e;
        constants[78] = 78 + 51 - -32 + 58 ^ (0x72 ^ 0x25) << " ".length();
        constants[79] = (0x6f ^ 0x40 ^ " ".length() << " ".length()) << " ".length();
        constants[80] = 0x2d ^ 0x7c;
        constants[81] = 0x18 ^ 0x57;
        constants[82] = (0x40 ^ 0x3b) << " ".length() ^ 87 + 113 - 127 + 126;
        constants[83] = 0x66 ^ 7;
        constants[84] = 0x21 ^ 0x58 ^ " ".length() << ("   ".length() << " ".length());
        constants[85] = ("   ".length() << " ".length() ^ (0x1b ^ 0x10)) << "   ".length();
        constants[86] = ((0x2a ^ 0x2f) << "   ".length() ^ "   ".length()) << " ".length();
        constants[87] = 0x54 ^ 0x5b ^ (0x42 ^ 0x79) << " ".length();
        constants[88] = (0x22 ^ 5) << " ".length();
        constants[89] = 109 + 33 - 126 + 179 ^ (0xe5 ^ 0xae) << " ".length();
        constants[90] = 0xb7 ^ 0xa6 ^ (0x2b ^ 0x22) << (" ".length() << " ".length());
        constants[91] = (0xbd ^ 0xa6) << " ".length() ^ (0x51 ^ 4);
        constants[92] = (0x90 ^ 0xa3 ^ (0xaf ^ 0xaa) << " ".length()) << " ".length();
        constants[93] = 205 + 65 - 97 + 54 ^ (0x26 ^ 0x65) << " ".length();
        constants[94] = 0x22 ^ 0x61;
        constants[95] = 0x3f ^ 0x4e;
        constants[96] = 0x7e ^ 5 ^ (0xae ^ 0xb3) << " ".length();
        constants[97] = ((0xad ^ 0x88) << (" ".length() << " ".length()) ^ 102 + 54 - 141 + 140) << "   ".length();
        constants[98] = (0x15 ^ 0x2e ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[99] = (0x40 ^ 0x79) << " ".length() ^ (0x5f ^ 0x44);
        constants[100] = (0xa9 ^ 0xa6) << (" ".length() << " ".length()) ^ (0x54 ^ 0x31);
        constants[101] = (0xa2 ^ 0xab) << "   ".length() ^ (8 ^ 0x17);
        constants[102] = (0x69 ^ 0x54) << " ".length();
        constants[103] = ((0xa1 ^ 0x88) << " ".length() ^ (0x22 ^ 0x51)) << " ".length();
        constants[104] = ((0x8b ^ 0x8c) << (" ".length() << " ".length()) ^ (0x8f ^ 0xa8)) << " ".length();
        constants[105] = (0x51 ^ 0x4c) << " ".length();
        // Both XOR operands in the AND are the same pair in swapped order, so the left term is a
        // value ANDed with its own complement, which is zero. Only the final XOR remains.
        constants[106] = (0xc5 ^ 0xc2) & ~(0xc2 ^ 0xc5) ^ (0x7c ^ 0x47);
        constants[107] = (0xcb ^ 0xc4) << (" ".length() << " ".length());
        constants[108] = (0x32 ^ 7 ^ (0x6d ^ 0x78) << " ".length()) << " ".length();
        constants[109] = 7 ^ 0x38;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0x66 ^ 0x71) << "   ".length() ^ 165 + 17 - 141 + 128) << (" ".length() << " ".length());
        constants[112] = (0x50 ^ 0x31) << " ".length() ^ 2 + 85 - 40 + 88;
        constants[113] = (40 + 0 - 3 + 92 ^ (0xff ^ 0xae) << " ".length()) << " ".length();
        constants[114] = (0x44 ^ 0x61) << " ".length();
        constants[115] = ((0x15 ^ 0x10) << (0xf ^ 0xa) ^ 47 + 101 - 26 + 57) << (" ".length() << " ".length());
        constants[116] = (0x5b ^ 0x52 ^ " ".length() << (0 ^ 5)) << " ".length();
        constants[117] = (0x17 ^ 0x64 ^ (5 ^ 0x18) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0xc2 ^ 0x99;
        constants[119] = (145 + 124 - 243 + 143 ^ (0x1b ^ 0x44) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0x6a ^ 0x35 ^ " ".length() << " ".length();
        constants[121] = ((0x65 ^ 0x46) << " ".length() ^ (0x28 ^ 0x41)) << " ".length();
        constants[122] = 0x40 ^ 0x77 ^ (0x45 ^ 0x48) << "   ".length();
        // This last entry is read only as an index into the connection error ciphertext.
        constants[123] = "   ".length() << (0x81 ^ 0x84);
    }

    /**
     * clears() resets every static. If loaded is later set true without calling initStatics again,
     * each pass throws as soon as it reads the null constants after the delay. The outermost catch
     * prints its stack trace, and the loop repeats every 3120 ms without connecting.
     */
    public static void clears()
    {
        // A loop already running stops only when its current pass ends and the while condition
        // reads this field again. ItemTable, Results.messages3 and Session are not touched, so
        // data from a finished sync stays in place.
        SocketClient4.loaded = false;
        SocketClient4.authenticated = false;
        // If only the constants were restored afterwards, the list append would throw
        // NullPointerException inside the inner try, and the pass would end with the connection
        // error message. initStatics restores both the table and the list.
        SocketClient4.serverList = null;
        // With handshaked false again, Session.showHelp runs before every pass until a title is
        // sent. Because authenticated is also false, the next connection sends the title.
        SocketClient4.handshaked = false;
        SocketClient4.constants = null;
    }
}
