/*
 * Row kind for game plans; its item type must stay unique.
 */
package fall.out.bbb.entity;

/**
 * A game plan from the planner.
 */
public class GamePlanMsg extends ChatMsg {
    @Override
    public int getItemType() {
        return 9;
    }
}
