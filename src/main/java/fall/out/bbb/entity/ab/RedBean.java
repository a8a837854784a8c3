/*
 * Plain holder filled by RedBagOpenTask and read by RedBagDialog; every field is a public string
 * except type.
 */
package fall.out.bbb.entity.ab;

/**
 * The answer to opening a red envelope: ABcode 10000 received money, 310001 received before,
 * 10004 none left; any other code is a failure that msg explains.
 */
public class RedBean {
    public String ABcode;
    public String money;
    public String msg;
    /** 2: an envelope of the chat room. */
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
