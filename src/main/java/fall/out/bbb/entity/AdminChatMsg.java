/*
 * Chat row kind for admin text; its item type must stay unique.
 */
package fall.out.bbb.entity;

/**
 * The admin's text.
 */
public class AdminChatMsg extends ChatMsg {
    @Override
    public int getItemType() {
        return 5;
    }
}
