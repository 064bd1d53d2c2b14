package app.common;

/**
 * A definition of the world table World.R, the entry that id 106
 * (unnamed.Session) pairs with a number. Aliases: RemoteClient3, PageConfig, PageInfo, SyncClient8.
 */
public final class PageInfo {
    /** The number format of the label (the `type` of other copies). */
    public byte version;
    /** The category code that picks the base of the relative number. */
    public byte count;
    /** The title template with the hidden placeholder. */
    public String title;
}
