/*
 * Own text row, chosen for text frames under the signed-in name.
 */
package fall.out.bbb.entity;

/**
 * The signed-in user's text.
 */
public class MineChatMsg extends ChatMsg {
    @Override
    public int getItemType() {
        return 1;
    }
}
