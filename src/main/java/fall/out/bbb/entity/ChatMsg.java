/*
 * Holds the fields every chat row carries, filled from a socket frame. Subclasses add only their
 * item type and their kind-specific fields. Each kind's item type must differ from the others' so
 * the adapter picks the right layout and cast.
 */
package fall.out.bbb.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A chat room row. Each kind returns its own item type, which RoomChatAapter pairs with a layout
 * and casts back to the kind.
 */
public abstract class ChatMsg implements MultiItemEntity {
    public String username;
    public String nickName;
    /** An avatar's number for users, an image address for the admin and the game plan. */
    public String avatar;
    public String gradename;
    public String level;
    /** The text, or an image's address. */
    public String content;
    /** Seconds since 1970. */
    public String time;
    /** Adjacent rows with equal timeDate show the time once. */
    public String timeDate;
    /** A red envelope's status: "1" claimable, "2" received, "3" none left. */
    public String hbStatus;
}
