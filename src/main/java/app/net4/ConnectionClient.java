package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ConnectionClient extends OptionsScreen {

	private int stage;

	private static int[] spriteIdsA;
	
	private static int[] spriteIdsB;
	
	private static int[] sliceIds;
	
	private static int[] itemIdsA;
	
	private static int[] itemIdsB;
	
	private static int[] npcIdsA;
	
	private static int[] npcIdsB;

	public static boolean running;

	public static boolean authenticated;

	public static MessageList messages;

	public static boolean handshakeSent;

	static {
		Static.regClass(63);
		cinitclone();
	}

	public static void cinitclone() {
		spriteIdsA = new int[] {0, 1, 1, 72, 72, 27, 27};
		spriteIdsB = new int[] {0, 9, 9, 10, 10, 11, 11};
		sliceIds = new int[] {0, 0, 1, 0, 1, 0, 1};
		itemIdsA = new int[] {0, 94, 114, 99, 109, 105, 119};
		itemIdsB = new int[] {-1, 40, 49, 58, 67, 76, 85};
		npcIdsA = new int[] {-1, 41, 50, 59, 68, 77, 86};
		npcIdsB = new int[] {-1, 42, 51, 60, 69, 78, 87};
		messages = new MessageList();
	}

	public ConnectionClient() {
		super.init();
		stage = 0;
	}

	@Override
	public String toString() {
		return StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
				StringCodec.unwrap(StringCodec.decode("", "")));
	}
	
	private static int sumTickWeights() {
		Session[] entries = GameState.current().inventory;
		int v = 0;
		for (int i = 0; i < entries.length; i++) {
			Session o = entries[i];
			if (o != null) {
				if (o.stats.kind == 26) {
					if (o.stats.grade <= 3) {
						v += World.weights[o.stats.grade];
					}
				}
			}
		}
		return v;
	}
	
	@Override
	public boolean accepts(GameState totalMines) {
		if (totalMines.kind >= 17) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public void handle(GameState totalMines, int code, byte value) {
		if (totalMines.kind < 9) {
			super.handle(totalMines, (byte) code, value);
			return;
		}
		
		switch (totalMines.kind) {
			case 9:
				if (totalMines.selection.id != 0) {
					if (Settings.mode == 28) {
						setValue(-1);
						choose(-1, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(28, -1, -1, -1);
					}
					return;
				}
				if (stage == 0) {
					GameController.showNotice(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
							StringCodec.unwrap(StringCodec.decode("", ""))));
					GameController.session = null;
					return;
				}
				break;
			
			case 10:
				break;
			
			case 11:
				if (totalMines.command.id == 0) {
					if (Settings.mode == 28) {
						setValue(-1);
						choose(-1, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(28, -1, -1, -1);
					}
				} else if (totalMines.command.id == 1) {
					for (int i = 0; i < World.players.size(); i++) {
						GameState p = (GameState) World.players.elementAt(i);
						if (p != null) {
							Connection.getInstance().requestInfo(p.ticket);
						}
					}
				}
				return;
			
			case 12: {
				if (totalMines.command.id == 0) {
					if (Settings.mode == 3) {
						setValue(-1);
						choose(-1, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(3, -1, -1, -1);
					}
					return;
				}
				int m = 0;
				int b = -1;
				Session e = null;
				if (totalMines.command.id == 1) {
					m = 1;
					int[] ids = new int[] {194, 94, 114, 99, 109, 105, 119};
					b = ids[totalMines.selection.id];
					if ((e = totalMines.entries[1]) == null) {
						m = 0;
						e = GameController.findById(b);
					}
				} else if (totalMines.command.id == 2) {
					m = 1;
					b = 174;
					if ((e = totalMines.entries[9]) == null) {
						m = 0;
						e = GameController.findById(174);
					}
				} else if (totalMines.command.id == 3) {
					m = 1;
					b = totalMines.flagR == 1 ? 124 : 125;
					if ((e = totalMines.entries[8]) == null) {
						m = 0;
						e = GameController.findById(b);
					}
				}
				
				if (e == null) {
					if (Settings.mode == 4) {
						setValue(b);
						choose(-1, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(4, -1, -1, -1);
					}
					return;
				}
				
				int b2 = 0;
				int otherBudget = 0;
				if (e.isSpecial()) {
					b2 = (byte) (World.weights[e.phase] / 2);
					otherBudget = World.costs[e.phase];
				}
				else if (e.isPremium()) {
					b2 = (byte) (World.premiumWeights[e.phase] / 2);
					otherBudget = World.premiumCosts[e.phase];
				}
				else if (e.isRecent()) {
					b2 = (byte) (World.recentWeights[e.phase] / 2);
					otherBudget = World.recentCosts[e.phase];
				}
				
				if (b2 << 1 > sumTickWeights() || otherBudget << 1 > totalMines.budget) {
					if (Settings.mode == 46) {
						setValue(1);
						choose(-1, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(46, -1, -1, -1);
					}
					return;
				}
				
				if (Settings.mode != 22) {
					showMenu(22, -2, -1, -1);
					return;
				}
				
				if (m == 1) {
					Connection.getInstance().selectKind((int) e.stats.kind);
					GameFlow.sync();
				}
				
				int l = e.phase;
				World.setAction(6, 0, 0);
				GameFlow.sync();
				World.activeUnit = e;
				// Up to two rounds of feeding inventory items while the unit stays in the same phase
				for (int i = 0; i < 2 && l == e.phase; i++) {
					int c = 0;
					int d = 0;
					World.batch = new Session[18];
					for (int k = 0; k < totalMines.inventory.length && d < b2; k++) {
						Session o = totalMines.inventory[k];
						if (o != null && o.stats.kind == 26) {
							if (o.stats.grade <= 3) {
								totalMines.inventory[k] = null;
								World.batch[c++] = o;
								d += World.weights[o.stats.grade];
							}
						}
					}
					do {
						Sleeper.sleep(1000L);
						Connection.getInstance().sendBatch(World.activeUnit, World.batch, false);
						GameFlow.sync();
					} while (World.batch[0] != null);
				}
				World.activeUnit = null;
				Connection.getInstance().release(e.span);
				if (e.phase > l) {
					GameFlow.finish();
				}
				return;
			}

			case 13: {
				if (totalMines.command.id == 0) {
					if (Settings.mode == 4) {
						setValue(-1);
						choose(-1, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(4, -1, -1, -1);
					}
					return;
				}
				int segIndex;
				if (totalMines.command.id == 1) {
					segIndex = 56;
				} else if (totalMines.command.id == 2) {
					segIndex = 0;
				} else {
					segIndex = 73;
				}
				
				if (Settings.mode != segIndex) {
					if (Settings.mode != code) {
						showMenu(code, -2, -1, -1);
					} else {
						if (World.turn < 10 && totalMines.budget >= 300 * (10 - World.turn)) {
							World.setAction(3, 0, 0);
							Connection.getInstance().sendCommand(7, 1, 10 - World.turn);
							GameFlow.advance();
						} else {
							World.setAction(value, 0, 0);
							Connection.getInstance().sendChoice(value, 0);
							Settings.refresh();
						}
					}
					return;
				}
				
				if (totalMines.moveX < totalMines.moveLimitX / 2 && totalMines.moveX > 0) {
					totalMines.setState(16);
				}
				if (totalMines.moveY < totalMines.moveLimitY / 2 && totalMines.moveX > 0) {
					totalMines.setState(17);
				}
				if (World.players.size() > 0) {
					GameState p = (GameState) World.players.elementAt(0);
					if (p != null) {
						Cooldown t = Task.timer;
						if (MathUtil.abs(totalMines.tileX - p.tileX) > t.fallbackValue || MathUtil.abs(totalMines.tileY - p.tileY) > t.fallbackIndex) {
							if (totalMines.command.id == 2) {
								if (!GameState.canTrade(p)) {
									GameState.moveTo(974, 240);
									Sleeper.sleep(500L);
									Display.screens.currentScreen.onKeyPressed(-1);
									Sleeper.sleep(250L);
									Display.screens.currentScreen.onKeyReleased(-1);
									Sleeper.sleep(500L);
									return;
								} else {
									int mx;
									if (p.tileX < Settings.maxX) {
										mx = p.tileX;
									} else {
										mx = Settings.maxX - 50;
									}
									GameState.moveTo(mx, p.tileY);
								}
							} else {
								int mx;
								if (p.tileX < Settings.maxX) {
									mx = p.tileX;
								} else {
									mx = Settings.maxX - 50;
								}
								GameState.moveTo(mx, p.tileY);
							}
						}
						Task.targets.removeAllElements();
						Task.players.removeAllElements();
						Task.players.addElement(p);
						Connection.getInstance().sendTargets(Task.targets, Task.players, 1);
						if (System.currentTimeMillis() - t.startMillis >= t.duration) {
							t.startMillis = System.currentTimeMillis();
							t.visible = true;
						}
					}
				}
				return;
			}
			
			case 14: {
				Session e;
				if (totalMines.level >= 15 && (e = GameController.findById(npcIdsA[totalMines.selection.id])) != null) {
					GameController.showNotice(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
							StringCodec.unwrap(StringCodec.decode("", ""))));
					Connection.getInstance().release(e.span);
					Sleeper.sleep(1000L);
				}
				
				if (totalMines.command.id == 0) {
					if (Settings.mode == 29) {
						setValue(-1);
						choose(-1, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(29, -1, -1, -1);
					}
				} else if (totalMines.command.id == 1) {
					if (Settings.mode == 29) {
						if (GameController.countActiveEntries() > 1) {
							if (Sleeper.isAvailable(212)) {
								setValue(212);
								return;
							} else {
								reset(Settings.lastValue);
							}
						} else {
							GameController.showNotice(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
									StringCodec.unwrap(StringCodec.decode("", ""))));
							GameController.session = null;
						}
					}
					
					showMenu(29, defaultValue, -1, -1);
				} else if (totalMines.command.id == 2) {
					if (Settings.mode == 40) {
						choose(15, positionOf(GameState.posX, GameState.posY, GameState.posZ));
						setValue(213);
					} else {
						showMenu(40, -1, -1, -1);
					}
				}
				return;
			}
			
			case 15:
				if (totalMines.command.id == 0) {
					if (Settings.mode == 63) {
						setValue(-1);
						choose(-1, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(63, -1, -1, -1);
					}
				} else {
					if (Settings.mode != code) {
						showMenu(code, -2, -1, -1);
					} else {
						World.setAction(value, 0, 0);
						GameFlow.finish();
						Task.restart();
					}
				}
				return;
			
			case 16: {
				Session e;
				if (totalMines.level >= 20 && (e = GameController.findById(npcIdsB[totalMines.selection.id])) != null) {
					GameController.showNotice(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
							StringCodec.unwrap(StringCodec.decode("", ""))));
					Connection.getInstance().release(e.span);
					Sleeper.sleep(1000L);
				}
				
				if (totalMines.command.id == 0) {
					if (Settings.mode == 63) {
						setValue(-1);
						choose(-1, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(63, -1, -1, -1);
					}
				} else if (totalMines.command.id == 1) {
					if (Settings.mode == 63) {
						setValue(-1);
						choose(23, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(63, -1, -1, -1);
					}
				} else if (totalMines.command.id == 2) {
					if (Settings.mode == 47) {
						setValue(-1);
						choose(24, positionOf(GameState.posX, GameState.posY, GameState.posZ));
					} else {
						showMenu(47, -1, -1, -1);
					}
				}
				return;
			}
			
			default:
				return;
		}
		
		// Kinds 9 and 10 share this command handling
		if (totalMines.command.id == 0) {
			if (Settings.mode == 28) {
				setValue(-1);
				choose(5, positionOf(GameState.posX, GameState.posY, GameState.posZ));
			} else {
				showMenu(28, -1, -1, -1);
			}
		} else if (totalMines.command.id == 1) {
			if (Settings.mode == 4) {
				setValue(-1);
				choose(6, positionOf(GameState.posX, GameState.posY, GameState.posZ));
			} else {
				showMenu(4, -1, -1, -1);
			}
		} else if (totalMines.command.id == 2) {
			if (Settings.mode == 46) {
				setValue(-1);
				choose(7, positionOf(GameState.posX, GameState.posY, GameState.posZ));
			} else {
				showMenu(46, -1, -1, -1);
			}
		}
	}

	public static void runLoop() {
		while (running) {
			try {
				if (!handshakeSent) {
					GameCanvas.showConnecting();
				}
				Thread.sleep(3120L);
				String server = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
						StringCodec.unwrap(StringCodec.decode("", "")));
				int port = 6666;
				try {
					try (Socket s = Sleeper.openSocket(server, port)) {
						OutputStream o = s.getOutputStream();
						PrintWriter w = new PrintWriter(
								new OutputStreamWriter(o, StandardCharsets.UTF_8),
								true);
						InputStream i = s.getInputStream();
						BufferedReader r = new BufferedReader(
								new InputStreamReader(i, StandardCharsets.UTF_8));
						if (!authenticated) {
							w.println(MainScreen.helloMessage);
							handshakeSent = true;
						}
						String res = r.readLine();
						authenticated = res.trim().equals(
								StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
										StringCodec.unwrap(StringCodec.decode("", ""))));
						if (authenticated) {
							String transition = r.readLine();
							int count = Integer.parseInt(r.readLine());
							StringBuffer popupSb = new StringBuffer();
							for (int j = 0; j < count; j++) {
								popupSb.append(r.readLine()).append(
										StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
												StringCodec.unwrap(StringCodec.decode("", ""))));
							}
							String popupUrl = r.readLine();
							ConnectScreen.lines.addElement(transition);
							ConnectScreen.lines.addElement(popupSb.toString());
							ConnectScreen.lines.addElement(popupUrl);
							String infoLine = r.readLine();
							String[] messageLines = GameController.split(r.readLine(),
									StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
											StringCodec.unwrap(StringCodec.decode("", ""))));
							for (int j = 0; j < messageLines.length; j++) {
								ConnectionClient.messages.addElement(messageLines[j].trim());
							}

							GameCanvas.transition = null;

							try {
								String[] infoLines = GameController.split(infoLine,
										StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
												StringCodec.unwrap(StringCodec.decode("", ""))));
								MidletMain.names = new String[infoLines.length];
								MidletMain.values = new String[infoLines.length];
								MidletMain.sizes = new short[infoLines.length];
								MidletMain.kinds = new byte[infoLines.length];
								MidletMain.indices = new int[infoLines.length];
								for (int j = 0; j < infoLines.length; j++) {
									String[] infoValues = GameController.split(infoLines[j].trim(),
											StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
													StringCodec.unwrap(StringCodec.decode("", ""))));
									MidletMain.names[j] = infoValues[0];
									MidletMain.values[j] = infoValues[1];
									MidletMain.sizes[j] = Short.parseShort(infoValues[2]);
									MidletMain.kinds[j] = Byte.parseByte(infoValues[3]);
									MidletMain.indices[j] = j;
								}
								MidletMain.saveRecords();
								RecordStorage.deleteAllStores();
								GameCanvas.initScreens();
								GameCanvas.sceneRenderer.refresh();

								running = false;
							} catch (Exception e) {
								GameCanvas.showError(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
										StringCodec.unwrap(StringCodec.decode("", ""))));
							}
						} else {
							GameCanvas.showError(r.readLine());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					GameCanvas.showError(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
							StringCodec.unwrap(StringCodec.decode("", ""))));
				}
			} catch (Exception e) {
				// try again on the next pass
			}
		}
	}

	public static void clears() {
		spriteIdsA = null;
		spriteIdsB = null;
		sliceIds = null;
		itemIdsA = null;
		itemIdsB = null;
		npcIdsA = null;
		npcIdsB = null;
		running = false;
		authenticated = false;
		messages = null;
		handshakeSent = false;
	}
}
