/*
 * Image row for anyone else, or for anyone when signed out.
 */
package fall.out.bbb.entity;

/**
 * Another user's image or GIF; content is its address.
 */
public class OtherChatGifMsg extends ChatMsg {
    @Override
    public int getItemType() {
        return 4;
    }
}
