package app.common;

import javax.microedition.lcdui.Image;

/**
 * The label holder: the texts and the two shared images that the screens read by name. Every alias
 * (Strings, Resources, Assets, Labels, TextTable) points here. The labels were kept in a table that no
 * file holds; they are hidden, so nothing is written for them: each stays an empty text, each list
 * holds empty texts, and the images are blank placeholders.
 */
public final class Strings {
    /** The language index set by setLanguage/load(int). */
    public static int language;

    public static String okLabel = "", cancelLabel = "", backLabel = "", yesLabel = "", quitLabel = "",
            continueLabel = "", clearLabel = "", optionsLabel = "", defaultLabel = "", helpLabel = "",
            labelCancel = "", sendLabel = "", selectLabel = "", saveLabel = "", rightLabel = "",
            leftLabel = "", retryLabel = "", removeLabel = "", registerLabel = "", exitLabel = "",
            enableLabel = "", disableLabel = "", closeLabel = "", checkedLabel = "", uncheckedLabel = "",
            acceptLabel = "", confirmLabel = "", firstExtraLabel = "", secondExtraLabel = "",
            loginLabel = "", loginShortLabel = "", passwordLabel = "", passwordShortLabel = "",
            repeatLabel = "", repeatShortLabel = "", repeatHint = "", title = "", dialogTitle = "",
            noTime = "", next = "", weeks = "", months = "", days = "", hours = "", minutes = "",
            restartNotice = "", soundQuestion = "", exitQuestion = "", recoveryQuestion = "",
            recoveryPrompt = "", recoveryNotice = "", recoveringText = "", registeringText = "",
            emptyLoginMessage = "", shortLoginMessage = "", emptyPasswordMessage = "",
            emptyRepeatMessage = "", mismatchMessage = "", invalidCharsMessage = "", defaultHost = "",
            tooFewItemsMessage = "", handshakeLine = "",
            waitText = "", tooShortText = "", invalidNumberText = "", valueTooLowText = "", promptText = "",
            offlineText = "", notEnoughPointsText = "", notAllowedText = "", notANumberText = "",
            invalidTargetText = "", invalidAmountText = "", fullText = "", failedText = "",
            enterAmountTitle = "", emptyNameText = "", defaultDialogText = "", confirmChoiceText = "",
            busyText = "", switchView = "", back = "", markerHint = "", inputLabel = "", primaryLabel = "";

    /** Names by index (item kinds, ...), texts of the confirmation built in parts, the menu rows, tips. */
    public static String[] names = filled(32), confirmParts = filled(8), menuItems = new String[0],
            tips = new String[0], statusLabels = filled(16),
            labelParts = filled(2);

    /** The version byte sent in the hello packet. */
    public static int clientVersion;

    /** Shared images: blank placeholders, made by load. */
    public static Image spriteSheet, logoImage;

    private Strings() {
    }

    private static String[] filled(int size) {
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            texts[i] = "";
        }
        return texts;
    }

    public static void setLanguage(int index) {
        language = index;
    }

    /** Sets the language and makes the shared images (blank placeholders). */
    public static void load(int index) {
        setLanguage(index);
        load();
    }

    public static void load() {
        if (spriteSheet == null) {
            spriteSheet = Image.createRGBImage(new int[256 * 256], 256, 256, true);
            logoImage = Image.createRGBImage(new int[1], 1, 1, true);
        }
    }

    /** The text followed by its argument. */
    public static String format(String text, String argument) {
        return text + argument;
    }
}
