/*
 * Row for an envelope claim, carrying bonus_money from its frame.
 */
package fall.out.bbb.entity;

/**
 * Someone received an amount from a red envelope.
 */
public class GainHongBaoMsg extends ChatMsg {
    public String bonus_money;

    @Override
    public int getItemType() {
        return 7;
    }
}
