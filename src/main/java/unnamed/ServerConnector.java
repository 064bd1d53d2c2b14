/*
 * Downloads startup data from a server in a retry loop and installs it into shared static state.
 * run waits, opens a socket, sends a handshake until one is accepted, and checks the first reply
 * line against an expected string. It then reads a title, a counted block of lines, a footer, a
 * catalog line and a message line. The catalog is split into items and fields that replace
 * Catalog's parallel arrays. Messages are then queued, Catalog and ClientData are rebuilt and the
 * login screen is shown. Static flags carry progress across passes, and clears resets them.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerConnector {
	/**
	 * run loops only while this is true; a full successful load or clears sets it false.
	 */
	public static boolean loaded;
	/**
	 * Holds whether the latest reply matched the expected string; while false, every pass sends
	 * the handshake again.
	 */
	public static boolean authenticated;
	/**
	 * Set once a handshake has been written; until then each pass first calls Session.flush.
	 */
	public static boolean ready;
	public static ItemList messages;
	public static TypeEntry[] types;
	public int level;
	public int ticks;
	public short flags;
	public TypeEntry type;

	public ServerConnector(byte typeIndex, int level, int ticks, short flags) {
		// types must already hold an array: null throws NullPointerException, and a negative or
		// too-large typeIndex throws ArrayIndexOutOfBoundsException.
		this.type = types[typeIndex];
		this.level = level;
		// Integer division drops the remainder, so 2500 is stored as 2 and 999 as 0.
		this.ticks = ticks / 1000;
		this.flags = flags;
	}

	public static void cinitclone() {
		// Run from the static initializer so that run can append to messages without a null check.
		messages = new ItemList();
	}

	public static void run() {
		// polls the server while the flag is set; it is cleared once all data has been received
		while (loaded) {
			try {
				if (!ready) {
					Session.flush();
				}

				// The wait comes before every attempt, including the first, so a failed pass
				// retries 3120 ms later.
				Thread.sleep(3120L);
				String hostKey = StringCodec.fromBytePairs(new byte[] {
						0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
				String host = StringCodec.decryptBlowfish(hostKey, StringCodec.fromBytePairs(new byte[] {
						0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
						0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
						0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
				int port = 6666;

				try (Socket socket = SocketOpener.openSocket(host, port)) {
					OutputStream output = socket.getOutputStream();
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), true);
					InputStream input = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
					if (!authenticated) {
						writer.println(Protocol.handshake);
						ready = true;
					}

					String reply = reader.readLine().trim();
					String replyKey = StringCodec.fromBytePairs(new byte[] {
							0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
					authenticated = reply.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.fromBytePairs(new byte[] {
							0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
							0, 79, 0, 119, 0, 103, 0, 61})));
					if (authenticated) {
						String title = reader.readLine();
						// A non-numeric count throws NumberFormatException into the outer catch;
						// zero or a negative count reads no lines.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer text = new StringBuffer();

						for (int line = 0; line < lineCount; line++) {
							// Each received line is followed by the same decoded separator, so
							// text reads line, separator, line, separator.
							StringBuffer appended = text.append(reader.readLine());
							String lineKey = StringCodec.fromBytePairs(new byte[] {
									0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
							appended.append(StringCodec.decryptBlowfish(lineKey, StringCodec.fromBytePairs(new byte[] {
									0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
									0, 78, 0, 50, 0, 85, 0, 61})));
						}

						String footer = reader.readLine();
						String catalogData = reader.readLine();
						String messageData = reader.readLine();
						String listKey = StringCodec.fromBytePairs(new byte[] {
								0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
						String[] entries = Splitter.splitString(messageData,
								StringCodec.decryptBlowfish(listKey, StringCodec.fromBytePairs(new byte[] {
										0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
										0, 53, 0, 104, 0, 103, 0, 61})));

						// This is cleared before the catalog is parsed, so it stays null even when
						// parsing fails.
						Session.classes = null;

						try {
							String catalogKey = StringCodec.fromBytePairs(new byte[] {
									0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
							String[] items = Splitter.splitString(catalogData,
									StringCodec.decryptBlowfish(catalogKey, StringCodec.fromBytePairs(new byte[] {
											0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
											0, 53, 0, 104, 0, 103, 0, 61})));
							// These arrays run in parallel: index i in each describes the same
							// item. They replace the catalog only once every item has parsed.
							String[] newNames = new String[items.length];
							String[] newDescriptions = new String[items.length];
							short[] newValues = new short[items.length];
							byte[] newKinds = new byte[items.length];
							int[] newIndices = new int[items.length];

							for (int index = 0; index < items.length; index++) {
								String item = items[index].trim();
								String fieldKey = StringCodec.fromBytePairs(new byte[] {
										0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
								String[] fields = Splitter.splitString(item,
										StringCodec.decryptBlowfish(fieldKey, StringCodec.fromBytePairs(new byte[] {
												0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
												0, 120, 0, 79, 0, 48, 0, 61})));
								newNames[index] = fields[0];
								newDescriptions[index] = fields[1];
								// Values outside -32768 to 32767 throw NumberFormatException here.
								newValues[index] = Short.parseShort(fields[2]);
								newKinds[index] = Byte.parseByte(fields[3]);
								// Records each item's own position, so indices start as 0 to n-1
								// in item order.
								newIndices[index] = index;
							}
							Catalog.names = newNames;
							Catalog.descriptions = newDescriptions;
							Catalog.values = newValues;
							Catalog.kinds = newKinds;
							Catalog.indices = newIndices;
							// The lines and entries are appended only once the catalog has parsed,
							// so a failed pass that is retried adds nothing.
							NetInfo.messages.addElement(title);
							NetInfo.messages.addElement(text.toString());
							NetInfo.messages.addElement(footer);
							for (int index = 0; index < entries.length; index++) {
								messages.addElement(entries[index].trim());
							}

							// Catalog.build and ClientData.refresh run only after the new arrays
							// and messages are in place.
							Catalog.build();
							ClientData.refresh();
							Session.showLoginScreen();
							Session.display.refresh();
							// Ends the loop after this pass; this is the only path in run that
							// stops it without an interrupt.
							loaded = false;
						} catch (Exception e) {
							String failureKey = StringCodec.fromBytePairs(new byte[] {
									0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
							Session.showMessage(StringCodec.decryptBlowfish(failureKey, StringCodec.fromBytePairs(new byte[] {
									0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
									0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
									0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
									0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
									0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
									0, 118, 0, 75, 0, 77, 0, 61})));
						}
					} else {
						// A rejected reply shows the server's next line; authenticated stays
						// false, so the next pass sends the handshake again.
						Session.showMessage(reader.readLine());
					}
				} catch (Exception e) {
					// Connection and read failures, including the unmatched-reply path, leave
					// loaded true, so the loop tries again after the wait.
					e.printStackTrace();
					String errorKey = StringCodec.fromBytePairs(new byte[] {
							0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
					Session.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.fromBytePairs(new byte[] {
							0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
							0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
							0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
							0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
							0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
							0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
							0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
				}
			} catch (InterruptedException interrupted) {
				// an interrupted wait ends the loop with the interrupt flag kept
				Thread.currentThread().interrupt();
				// Returning leaves loaded as it was, so a later call to run resumes polling.
				return;
			} catch (Exception ignored) {
				// the next pass retries
			}
		}
	}

	public static void clears() {
		// With types null the constructor fails until types is assigned again, and with messages
		// null run cannot append until cinitclone is called.
		types = null;
		loaded = false;
		authenticated = false;
		messages = null;
		ready = false;
	}

	static {
		Static.regClass(60);
		// Runs once when the class is first initialized.
		cinitclone();
	}
}
