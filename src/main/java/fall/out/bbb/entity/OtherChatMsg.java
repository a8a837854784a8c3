/*
 * Text row for anyone else, or for anyone when signed out.
 */
package fall.out.bbb.entity;

/**
 * Another user's text.
 */
public class OtherChatMsg extends ChatMsg {
    @Override
    public int getItemType() {
        return 2;
    }
}
