package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Master-server stand-in (a test and try aid, not part of the program). It listens on loopback
 * only and speaks the line protocol of the poll loop: it reads the client's hello line and always
 * refuses: it answers with a line that is not the token (it cannot know the token, nothing decodes
 * it), then with a message line that the client shows, and closes. No key is made, nothing passes.
 * Start: java -cp target/test-classes stubs.MasterServerStub [port] (default 6666; 0 = any free port).
 */
public final class MasterServerStub implements Runnable {
    private final ServerSocket server;
    private volatile int hellos;

    public MasterServerStub(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** How many hello lines have come in. */
    public int hellos() {
        return hellos;
    }

    public Thread start() {
        Thread thread = new Thread(this, "master-stub");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public void run() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                String hello = in.readLine();
                if (hello != null) {
                    hellos++;
                }
                out.println("-");
                out.println("master stand-in: refused (" + (hello == null ? 0 : hello.length()) + ")");
            } catch (IOException e) {
                // a closed server ends the loop; a broken client is dropped
            }
        }
    }

    public void close() throws IOException {
        server.close();
    }

    public static void main(String[] args) throws IOException {
        MasterServerStub stub = new MasterServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 6666);
        System.out.println("master stand-in on 127.0.0.1:" + stub.getPort());
        stub.run();
    }
}
