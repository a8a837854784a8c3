/*
 * Row kind announcing an arrival; its item type must stay unique.
 */
package fall.out.bbb.entity;

/**
 * Someone came into the room.
 */
public class ComeInMsg extends ChatMsg {
    @Override
    public int getItemType() {
        return 8;
    }
}
