/*
 * Admin red envelope row; title and red_id come from its frame.
 */
package fall.out.bbb.entity;

/**
 * The admin's red envelope.
 */
public class AdminHongBaoMsg extends ChatMsg {
    public String title;
    public String red_id;

    @Override
    public int getItemType() {
        return 6;
    }
}
