/*
 * Own image row, chosen for image frames under the signed-in user's name.
 */
package fall.out.bbb.entity;

/**
 * The signed-in user's image or GIF; content is its address.
 */
public class MineChatGifMsg extends ChatMsg {
    @Override
    public int getItemType() {
        return 3;
    }
}
